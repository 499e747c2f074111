/*
 * Counts down the reward time label of the tt feed layout in whole seconds, ticking every 1000 ms.
 * Each tick lowers impl.remainingTime by 1000, so a later resume can start a new timer from what
 * is left.
 */
package com.lannevel.union.sdk.adimpl;

import android.os.CountDownTimer;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;

final class FeedPlayTimer extends CountDownTimer {
    final FeedVideoListener listener;

    FeedPlayTimer(FeedVideoListener listener, long millisInFuture) {
        super(millisInFuture, 1000);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            listener.impl.remainingTime = listener.impl.remainingTime - 1000;
            if (millisUntilFinished < 0) {
                listener.impl.ttHolder.ad_video_time.setText("0s");
            } else {
                // Integer division floors, so 4500 ms left shows "4s"; any error in the update is
                // caught.
                listener.impl.ttHolder.ad_video_time.setText("" + millisUntilFinished / 1000 + "s");
            }
        } catch (Exception e) {
        }
        BLogger.d("UAD_LOG", "downTime=" + millisUntilFinished);
    }

    @Override
    public void onFinish() {

    }
}

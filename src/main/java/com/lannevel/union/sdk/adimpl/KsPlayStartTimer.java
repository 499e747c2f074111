/*
 * Counts down ksHolder's time label from the full duration that onVideoPlayStart passes in,
 * ticking every 1000 ms. Each tick lowers impl.remainingTime by 1000 so a resume can continue from
 * it, and 7300 ms left shows "7s". Errors in the update are caught, so a tick never throws.
 */
package com.lannevel.union.sdk.adimpl;

import android.os.CountDownTimer;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;

final class KsPlayStartTimer extends CountDownTimer {
    final KsDrawAdListener listener;

    KsPlayStartTimer(KsDrawAdListener listener, long millisInFuture) {
        super(millisInFuture, 1000);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            listener.impl.remainingTime = listener.impl.remainingTime - 1000;
            if (millisUntilFinished < 0) {
                listener.impl.ksHolder.ad_video_time.setText("0s");
            } else {
                listener.impl.ksHolder.ad_video_time.setText("" + millisUntilFinished / 1000 + "s");
            }
        } catch (Exception e) {
        }
        BLogger.d("UAD_LOG", "downTime=" + millisUntilFinished);
    }

    @Override
    public void onFinish() {

    }
}

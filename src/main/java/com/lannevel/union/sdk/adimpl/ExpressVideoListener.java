/*
 * Relays the tt express ad's video events to the app's VideoListener and measures play time
 * through impl.playStartTime. Start and continue set the stamp. Pause reports the milliseconds
 * since the stamp and resets it to 0. Completion is reported and forwarded. Errors are forwarded
 * and then reported under code 60009, and the retry callback does nothing.
 */
package com.lannevel.union.sdk.adimpl;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lannevel.union.sdk.report.AdEventReporter;

final class ExpressVideoListener implements TTNativeExpressAd.ExpressVideoAdListener {
    final UnionDrawVideoAdImpl impl;

    ExpressVideoListener(UnionDrawVideoAdImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onVideoLoad() {
        if (impl.videoListener != null) {
            impl.videoListener.onVideoLoad();
        }
    }

    @Override
    public void onVideoAdStartPlay() {
        impl.playStartTime = System.currentTimeMillis();
        if (impl.videoListener != null) {
            impl.videoListener.onVideoAdStartPlay();
        }
    }

    @Override
    public void onVideoAdPaused() {
        // Reports the milliseconds since onVideoAdStartPlay or onVideoAdContinuePlay, then resets
        // the start time to 0.
        AdEventReporter.reportPlayTime(impl.adInfo, (System.currentTimeMillis() - impl.playStartTime));
        impl.playStartTime = 0;

        if (impl.videoListener != null) {
            impl.videoListener.onVideoAdPaused();
        }
    }

    @Override
    public void onVideoAdContinuePlay() {
        impl.playStartTime = System.currentTimeMillis();
        if (impl.videoListener != null) {
            impl.videoListener.onVideoAdContinuePlay();
        }
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
        if (impl.videoListener != null) {
            impl.videoListener.onProgressUpdate(current, duration);
        }
    }

    @Override
    public void onVideoAdComplete() {
        // Completion sends no play time; only pauses report play time.
        AdEventReporter.onVideoComplete(impl.adInfo);
        if (impl.videoListener != null) {
            impl.videoListener.onVideoAdComplete();
        }
    }

    @Override
    public void onVideoError(int code, int extra) {
        if (impl.videoListener != null) {
            impl.videoListener.onVideoError(code, extra);
        }

        // Both values are joined with a colon, so code 1 and extra 2 become "1:2".
        AdEventReporter.reportError(impl.adInfo.posId, "tt", 60009, "" + code + ":" + extra);
    }

    @Override
    public void onClickRetry() {

    }
}

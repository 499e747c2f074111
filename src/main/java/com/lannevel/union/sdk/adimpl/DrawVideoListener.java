/*
 * Relays tt video events from the custom draw layout to the app's VideoListener and measures play
 * time. Start and continue stamp impl.playStartTime. Pause reports the milliseconds since that
 * stamp and then zeroes it, so each stretch of playing is reported once. Completion is reported
 * before the app is told, and errors are forwarded and then reported under code 60009.
 */
package com.lannevel.union.sdk.adimpl;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.lannevel.union.sdk.report.AdEventReporter;

final class DrawVideoListener implements TTFeedAd.VideoAdListener {
    final UnionDrawVideoAdImpl impl;

    DrawVideoListener(UnionDrawVideoAdImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd ad) {
        // onVideoAdPaused reads this stamp to work out how many milliseconds were played.
        impl.playStartTime = System.currentTimeMillis();
        if (impl.videoListener != null) {
            impl.videoListener.onVideoAdStartPlay();
        }
    }

    @Override
    public void onVideoAdPaused(TTFeedAd ad) {
        // Reports the milliseconds since start or continue play, then resets the start time to 0.
        AdEventReporter.reportPlayTime(impl.adInfo, (System.currentTimeMillis() - impl.playStartTime));
        impl.playStartTime = 0;

        if (impl.videoListener != null) {
            impl.videoListener.onVideoAdPaused();
        }
    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd ad) {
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
    public void onVideoAdComplete(TTFeedAd ad) {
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

        // The detail joins both values with a colon, so code 3 with extra 5 becomes "3:5", and the
        // source tag is fixed to "tt".
        AdEventReporter.reportError(impl.adInfo.posId, "tt", 60009, "" + code + ":" + extra);
    }

    @Override
    public void onVideoLoad(TTFeedAd ad) {
        if (impl.videoListener != null) {
            impl.videoListener.onVideoLoad();
        }
    }
}

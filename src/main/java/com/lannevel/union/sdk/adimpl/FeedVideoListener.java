/*
 * Relays tt video events from the feed layout to the app's VideoListener, measures play time, and
 * drives the reward countdown in scene 1. Start stamps impl.playStartTime and replaces the static
 * videoTimer with a FeedPlayTimer that runs for the full duration. Pause reports the milliseconds
 * played and cancels the timer. Continue builds a new timer from remainingTime. Because videoTimer
 * is static, all impls share one countdown.
 */
package com.lannevel.union.sdk.adimpl;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.lannevel.union.sdk.report.AdEventReporter;

final class FeedVideoListener implements TTFeedAd.VideoAdListener {
    final UnionDrawVideoAdImpl impl;

    FeedVideoListener(UnionDrawVideoAdImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onVideoLoad(TTFeedAd ad) {
        if (impl.videoListener != null) {
            impl.videoListener.onVideoLoad();
        }
    }

    @Override
    public void onVideoAdStartPlay(TTFeedAd ad) {
        impl.playStartTime = System.currentTimeMillis();
        if (impl.videoListener != null) {
            impl.videoListener.onVideoAdStartPlay();
        }

        // Only scene 1 with a positive duration gets a countdown, and the earlier timer is
        // cancelled first so only one countdown ticks at a time.
        if (impl.scene == 1 && impl.adInfo != null && impl.adInfo.duration > 0) {
            if (UnionDrawVideoAdImpl.videoTimer != null) {
                UnionDrawVideoAdImpl.videoTimer.cancel();
                UnionDrawVideoAdImpl.videoTimer = null;
            }
            // adInfo.duration sets the timer length in milliseconds, so 15000 gives a 15 second
            // countdown.
            impl.remainingTime = (long) impl.adInfo.duration;
            UnionDrawVideoAdImpl.videoTimer = new FeedPlayTimer(this, impl.remainingTime);
            UnionDrawVideoAdImpl.videoTimer.start();
        }
    }

    @Override
    public void onVideoAdPaused(TTFeedAd ad) {
        AdEventReporter.reportPlayTime(impl.adInfo, (System.currentTimeMillis() - impl.playStartTime));
        impl.playStartTime = 0;
        if (impl.videoListener != null) {
            impl.videoListener.onVideoAdPaused();
        }
        // Cancelling keeps impl.remainingTime, which onVideoAdContinuePlay continues from.
        if (UnionDrawVideoAdImpl.videoTimer != null) {
            UnionDrawVideoAdImpl.videoTimer.cancel();
        }
    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd ad) {
        impl.playStartTime = System.currentTimeMillis();
        if (impl.videoListener != null) {
            impl.videoListener.onVideoAdContinuePlay();
        }
        // Resumes from remainingTime, which each tick lowered by 1000. For example, 15000 with 6
        // ticks before the pause gives a new timer of 9000 ms.
        if (impl.scene == 1 && impl.adInfo != null && impl.remainingTime > 0) {
            if (UnionDrawVideoAdImpl.videoTimer != null) {
                UnionDrawVideoAdImpl.videoTimer.cancel();
            }
            UnionDrawVideoAdImpl.videoTimer = new FeedPlayTimer(this, impl.remainingTime);
            UnionDrawVideoAdImpl.videoTimer.start();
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

        AdEventReporter.reportError(impl.adInfo.posId, "tt", 60009, "" + code + ":" + extra);
    }
}

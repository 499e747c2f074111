/*
 * Relays ks draw ad events to the app's listeners and to the reporters, following the same pattern
 * as the tt listeners. Click and show go to InteractionListener with a null view and type 0 and
 * are reported, and a show also starts a preload for the same slot. Video start, pause and resume
 * stamp and report play time. In scene 1 they also drive the static videoTimer, using
 * KsPlayStartTimer on start and KsPlayResumeTimer on resume.
 */
package com.lannevel.union.sdk.adimpl;

import com.kwad.sdk.api.KsDrawAd;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.preload.DrawAdPreloader;
import com.lannevel.union.sdk.report.AdEventReporter;

final class KsDrawAdListener implements KsDrawAd.AdInteractionListener {
    final UnionDrawVideoAdImpl impl;

    KsDrawAdListener(UnionDrawVideoAdImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onAdClicked() {
        if (impl.interactionListener != null) {
            impl.interactionListener.onAdClick(null, 0);
        }
        AdEventReporter.onAdClick(impl.adInfo);
    }

    @Override
    public void onAdShow() {
        if (impl.interactionListener != null) {
            impl.interactionListener.onAdShow(null, 0);
        }
        AdEventReporter.onAdShow(impl.adInfo);
        AdEventReporter.onAdShowStat(impl.adInfo);
        DrawAdPreloader.getInstance().preloadDrawAdWf(impl.adSlot);
    }

    @Override
    public void onVideoPlayEnd() {
        AdEventReporter.onVideoComplete(impl.adInfo);
        if (impl.videoListener != null) {
            impl.videoListener.onVideoAdComplete();
        }
    }

    @Override
    public void onVideoPlayError() {
        if (impl.videoListener != null) {
            // The ks callback carries no error details, so the fixed pair 403, 403 is forwarded
            // and reported as "403:403".
            impl.videoListener.onVideoError(403, 403);
        }
        AdEventReporter.reportError(impl.adInfo.posId, "ks", 60009, "403:403");
    }

    @Override
    public void onVideoPlayStart() {
        impl.playStartTime = System.currentTimeMillis();
        if (impl.videoListener != null) {
            impl.videoListener.onVideoAdStartPlay();
        }

        BLogger.d("UAD_LOG", "onVideoPlayStart");
        // The countdown runs only in scene 1 with a positive duration. The previous static timer
        // is cancelled and cleared first, and remainingTime restarts at the full duration.
        if (impl.scene == 1 && impl.adInfo != null && impl.adInfo.duration > 0) {
            if (UnionDrawVideoAdImpl.videoTimer != null) {
                UnionDrawVideoAdImpl.videoTimer.cancel();
                UnionDrawVideoAdImpl.videoTimer = null;
            }
            impl.remainingTime = (long) impl.adInfo.duration;
            UnionDrawVideoAdImpl.videoTimer = new KsPlayStartTimer(this, impl.remainingTime);
            UnionDrawVideoAdImpl.videoTimer.start();
        }
    }

    @Override
    public void onVideoPlayPause() {
        BLogger.d("UAD_LOG", "onVideoPlayPause");
        AdEventReporter.reportPlayTime(impl.adInfo, (System.currentTimeMillis() - impl.playStartTime));
        impl.playStartTime = 0;
        if (impl.videoListener != null) {
            impl.videoListener.onVideoAdPaused();
        }
        // Cancelling leaves remainingTime at its last ticked value, and onVideoPlayResume reads
        // that value.
        if (UnionDrawVideoAdImpl.videoTimer != null) {
            UnionDrawVideoAdImpl.videoTimer.cancel();
        }
    }

    @Override
    public void onVideoPlayResume() {
        BLogger.d("UAD_LOG", "onVideoPlayResume");
        impl.playStartTime = System.currentTimeMillis();
        if (impl.videoListener != null) {
            impl.videoListener.onVideoAdContinuePlay();
        }
        // A remainingTime of zero or less means no countdown was started or it has run out, so no
        // countdown is restarted.
        if (impl.scene == 1 && impl.adInfo != null && impl.remainingTime > 0) {
            if (UnionDrawVideoAdImpl.videoTimer != null) {
                UnionDrawVideoAdImpl.videoTimer.cancel();
                UnionDrawVideoAdImpl.videoTimer = null;
            }
            UnionDrawVideoAdImpl.videoTimer = new KsPlayResumeTimer(this, impl.remainingTime);
            UnionDrawVideoAdImpl.videoTimer.start();
        }
    }
}

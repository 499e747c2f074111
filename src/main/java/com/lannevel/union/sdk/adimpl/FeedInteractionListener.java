/*
 * Relays show and click events from the tt feed layout of scenes 1 to 3 to the app's
 * InteractionListener and the reporters. A show also starts a preload for the same slot. It then
 * asks slideInAdInfo to reveal the ad info bar, which happens only in scene 3, where the bar
 * starts hidden.
 */
package com.lannevel.union.sdk.adimpl;

import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.lannevel.union.sdk.preload.DrawAdPreloader;
import com.lannevel.union.sdk.report.AdEventReporter;

final class FeedInteractionListener implements TTNativeAd.AdInteractionListener {
    final UnionDrawVideoAdImpl impl;

    FeedInteractionListener(UnionDrawVideoAdImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        AdEventReporter.onAdClick(impl.adInfo);
        if (impl.interactionListener != null) {
            impl.interactionListener.onAdClick(view, 0);
        }
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        if (impl.interactionListener != null) {
            impl.interactionListener.onAdShow(null, 0);
        }

        AdEventReporter.onAdShow(impl.adInfo);
        AdEventReporter.onAdShowStat(impl.adInfo);
        DrawAdPreloader.getInstance().preloadDrawAdWf(impl.adSlot);

        // ttHolder can be null, in which case null is passed and slideInAdInfo returns at once.
        RelativeLayout adContainerLayout = null;
        if (impl.ttHolder != null) {
            adContainerLayout = impl.ttHolder.adInfoContainer;
        }
        UnionDrawVideoAdImpl.slideInAdInfo(impl, adContainerLayout);
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {

    }
}

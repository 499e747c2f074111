/*
 * Forwards show and click events from the tt custom draw layout to the app's InteractionListener
 * and to the reporters. The SDK gives no view or type on show, so null and 0 are passed on. A show
 * also asks DrawAdPreloader to preload for the same slot.
 */
package com.lannevel.union.sdk.adimpl;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.lannevel.union.sdk.preload.DrawAdPreloader;
import com.lannevel.union.sdk.report.AdEventReporter;

final class DrawInteractionListener implements TTNativeAd.AdInteractionListener {
    final UnionDrawVideoAdImpl impl;

    DrawInteractionListener(UnionDrawVideoAdImpl impl) {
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
    }

    /**
     * Nothing is reported here; clicks are reported only from onAdCreativeClick.
     */
    @Override
    public void onAdClicked(View view, TTNativeAd ad) {

    }
}

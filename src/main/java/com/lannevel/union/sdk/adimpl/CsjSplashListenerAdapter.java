/*
 * Adapts the CSJ SDK's splash listener to the union InteractionListener. Each callback first
 * reports the event against the holder's adInfo, then forwards to the listener if one was given.
 * The event is reported even when the listener is null.
 */
package com.lannevel.union.sdk.adimpl;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.report.AdEventReporter;

final class CsjSplashListenerAdapter implements com.bytedance.sdk.openadsdk.CSJSplashAd.SplashAdListener{
    final SplashAdHolder                       holder;
    final UnionSplashAd.InteractionListener    listener;

    CsjSplashListenerAdapter(SplashAdHolder splashAdHolder, UnionSplashAd.InteractionListener l) {
        holder = splashAdHolder;
        listener = l;
    }

    @Override
    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
        AdEventReporter.reportClick(holder.adInfo);
        if (listener != null) {
            // Passes the SDK's own splash view, so the receiver gets the same view that render put
            // in the container.
            listener.onAdClick(csjSplashAd.getSplashView());
        }
    }

    /**
     * The close-reason argument i is ignored, so every close is reported the same way and reaches
     * the listener as onAdTimeOver.
     */
    @Override
    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
        AdEventReporter.reportClose(holder.adInfo);
        if (listener != null) {
            listener.onAdTimeOver();
        }
    }

    @Override
    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
        AdEventReporter.reportShow(holder.adInfo);
        if (listener != null) {
            listener.onAdShow(csjSplashAd.getSplashView());
        }
    }
}

/*
 * Relays the tt express ad's click, show and render results to the app's InteractionListener,
 * passing on the SDK's view and type as they come. Clicks and shows also go to AdEventReporter,
 * and a show starts a preload for the same slot. Render success and failure are only forwarded and
 * are not reported.
 */
package com.lannevel.union.sdk.adimpl;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lannevel.union.sdk.preload.DrawAdPreloader;
import com.lannevel.union.sdk.report.AdEventReporter;

final class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final UnionDrawVideoAdImpl impl;

    ExpressInteractionListener(UnionDrawVideoAdImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onAdClicked(View view, int type) {
        if (impl.interactionListener != null) {
            impl.interactionListener.onAdClick(view, type);
        }
        // Unlike the custom layout listeners, this one runs the app callback before the click is
        // reported.
        AdEventReporter.onAdClick(impl.adInfo);
    }

    @Override
    public void onAdShow(View view, int type) {
        if (impl.interactionListener != null) {
            impl.interactionListener.onAdShow(view, type);
        }
        AdEventReporter.onAdShow(impl.adInfo);
        AdEventReporter.onAdShowStat(impl.adInfo);
        DrawAdPreloader.getInstance().preloadDrawAdWf(impl.adSlot);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        if (impl.interactionListener != null) {
            impl.interactionListener.onRenderFail(view, msg, code);
        }
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        if (impl.interactionListener != null) {
            impl.interactionListener.onRenderSuccess(view, width, height);
        }
    }
}

/*
 * Forwards the four Liquid ADX splash callbacks unchanged to the union InteractionListener and
 * drops them when no listener was set. Unlike the CSJ adapter, it makes no report calls and reads
 * nothing from the holder.
 */
package com.lannevel.union.sdk.adimpl;

import android.view.View;

import com.lannevel.adx.sdk.LiquidSplashAd;
import com.lannevel.union.sdk.UnionSplashAd;

final class LiquidInteractionForwarder implements LiquidSplashAd.InteractionListener {
    final SplashAdHolder                       holder;
    final UnionSplashAd.InteractionListener    listener;

    LiquidInteractionForwarder(SplashAdHolder splashAdHolder, UnionSplashAd.InteractionListener l) {
        holder = splashAdHolder;
        listener = l;
    }

    @Override
    public void onAdClick(View view) {
        if (listener != null) {
            listener.onAdClick(view);
        }
    }

    @Override
    public void onAdShow(View view) {
        if (listener != null) {
            listener.onAdShow(view);
        }
    }

    /**
     * Skip and time-over stay separate callbacks here, so the listener can tell a user skip from
     * the countdown ending.
     */
    @Override
    public void onAdSkip() {
        if (listener != null) {
            listener.onAdSkip();
        }
    }

    @Override
    public void onAdTimeOver() {
        if (listener != null) {
            listener.onAdTimeOver();
        }
    }
}

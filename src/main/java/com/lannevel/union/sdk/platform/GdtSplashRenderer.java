/*
 * Lets the gdt ad add its own view to the container through showAd; the splash holder calls this
 * when rendering a gdt ad.
 */
package com.lannevel.union.sdk.platform;

import android.view.ViewGroup;

import com.lannevel.union.sdk.adimpl.AdInfo;
import com.qq.e.ads.splash.SplashAD;

/**
 * Shows a gdt splash ad in the container.
 */
public final class GdtSplashRenderer {

    public static void show(ViewGroup container, SplashAD splashAD, AdInfo adInfo) {
        splashAD.showAd(container);
    }
}

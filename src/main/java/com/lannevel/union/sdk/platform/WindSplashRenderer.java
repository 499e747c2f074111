/*
 * The Wind ad puts its own view into the container; the smb splash holder calls this from render.
 */
package com.lannevel.union.sdk.platform;

import android.view.ViewGroup;

import com.sigmob.windad.Splash.WindSplashAD;

/**
 * Shows a Sigmob splash ad in the container.
 */
public final class WindSplashRenderer {

    public static void show(WindSplashAD windSplashAD, ViewGroup container) {
        windSplashAD.show(container);
    }
}

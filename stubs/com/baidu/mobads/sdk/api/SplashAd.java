/** Plain stand-in for the Baidu mobads (com.baidu.mobads) ad SDK's SplashAd: keeps a plain View made from the Context it is given and whether it is ready, so the app or a test can play the network. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    public final View splashView;
    private final boolean ready;

    public SplashAd(Context context, boolean ready) {
        this.splashView = new View(context);
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }

    public void show(ViewGroup container) {
        container.addView(splashView);
    }
}

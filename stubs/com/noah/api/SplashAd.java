/** Plain stand-in for the noah (com.noah) ad SDK's SplashAd: keeps a plain View made from the Context it is given and whether it is valid, so the app or a test can play the network. */
package com.noah.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    public final View splashView;
    private final boolean valid;

    public SplashAd(Context context, boolean valid) {
        this.splashView = new View(context);
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }

    public void showSplashAd(ViewGroup container) {
        container.addView(splashView);
    }
}

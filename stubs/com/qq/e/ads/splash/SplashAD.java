/** Plain stand-in for the gdt (com.qq.e) ad SDK's SplashAD: keeps a plain View made from the Context it is given and whether it is valid, so the app or a test can play the network. */
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAD {
    public final View splashView;
    private final boolean valid;

    public SplashAD(Context context, boolean valid) {
        this.splashView = new View(context);
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }

    public void showAd(ViewGroup container) {
        container.addView(splashView);
    }
}

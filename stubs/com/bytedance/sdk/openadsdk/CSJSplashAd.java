/** Plain stand-in for the tt (CSJ) ad SDK's CSJSplashAd: keeps a plain View made from the Context it is given and the listeners it is handed, so the app or a test can play the network. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class CSJSplashAd {
    public final View splashView;
    public int interactionType;
    public SplashAdListener splashAdListener;
    public TTAppDownloadListener downloadListener;

    public CSJSplashAd(Context context) {
        this.splashView = new View(context);
    }

    public View getSplashView() {
        return splashView;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setSplashAdListener(SplashAdListener l) {
        this.splashAdListener = l;
    }

    public void setDownloadListener(TTAppDownloadListener l) {
        this.downloadListener = l;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}

/** Plain stand-in for the kwad (com.kwad) ad SDK's KsSplashScreenAd: keeps whether the ad is enabled and the listener it is handed, so the app or a test can play the network. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd {
    public boolean adEnable;
    public SplashScreenAdInteractionListener interactionListener;

    public boolean isAdEnable() {
        return adEnable;
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        this.interactionListener = listener;
        return new View(context);
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}

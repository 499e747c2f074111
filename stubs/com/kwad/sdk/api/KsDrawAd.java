/** Plain stand-in for the kwad (com.kwad) ad SDK's KsDrawAd: keeps a plain View made from the Context it is given and the listener it is handed, so the app or a test can play the network. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsDrawAd {
    public AdInteractionListener adInteractionListener;
    public View drawView;

    public View getDrawView(Context context) {
        if (drawView == null) {
            drawView = new View(context);
        }
        return drawView;
    }

    public void setAdInteractionListener(AdInteractionListener l) {
        this.adInteractionListener = l;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}

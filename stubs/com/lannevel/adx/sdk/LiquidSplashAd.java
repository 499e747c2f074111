/** Plain stand-in for the maker's adx network SDK's LiquidSplashAd: keeps a plain View made from the Context it is given and the listener it is handed, so the app or a test can play the network. */
package com.lannevel.adx.sdk;

import android.content.Context;
import android.view.View;

public class LiquidSplashAd {
    public final View view;
    public InteractionListener interactionListener;

    public LiquidSplashAd(Context context) {
        this.view = new View(context);
    }

    public void setInteractionListener(InteractionListener l) {
        this.interactionListener = l;
    }

    public View getView() {
        return view;
    }

    public interface InteractionListener {
        void onAdClick(View view);

        void onAdShow(View view);

        void onAdSkip();

        void onAdTimeOver();
    }
}

/** Plain stand-in for the maker's adx network SDK's LiquidDrawVideoAd: keeps the ad's data, a plain View made from the Context it is given and the listener it is handed, so the app or a test can play the network. */
package com.lannevel.adx.sdk;

import android.content.Context;
import android.view.View;

public class LiquidDrawVideoAd {
    public final View view;
    public String id;
    public String title;
    public double duration;
    public InteractionListener interactionListener;
    public boolean videoStarted;

    public LiquidDrawVideoAd(Context context) {
        this.view = new View(context);
    }

    public View getView() {
        return view;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getDuration() {
        return duration;
    }

    public void setInteractionListener(InteractionListener l) {
        this.interactionListener = l;
    }

    public void render() {
        if (interactionListener != null) {
            interactionListener.onRenderSuccess(view, view.getWidth(), view.getHeight());
        }
    }

    public void startVideo() {
        this.videoStarted = true;
    }

    public void destroy() {
        this.interactionListener = null;
        this.videoStarted = false;
    }

    public interface InteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}

/** Plain stand-in for the tt (CSJ) ad SDK's TTNativeAd: keeps the ad's data and the listeners it is handed, so the app or a test can play the network. */
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TTNativeAd {
    public String title;
    public String description;
    public String buttonText;
    public TTImage icon;
    public Bitmap adLogo;
    public int interactionType;
    public AdInteractionListener interactionListener;
    public TTAppDownloadListener downloadListener;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public TTImage getIcon() {
        return icon;
    }

    public Bitmap getAdLogo() {
        return adLogo;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setDownloadListener(TTAppDownloadListener l) {
        this.downloadListener = l;
    }

    public void destroy() {
        this.interactionListener = null;
        this.downloadListener = null;
    }

    /**
     * The container is ignored and onAdShow is never called here, whereas the CSJ SDK watches the
     * registered container and reports the exposure through onAdShow once it is shown.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, final AdInteractionListener listener) {
        this.interactionListener = listener;
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (interactionListener != null) {
                            interactionListener.onAdClicked(v, TTNativeAd.this);
                        }
                    }
                });
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (interactionListener != null) {
                            interactionListener.onAdCreativeClick(v, TTNativeAd.this);
                        }
                    }
                });
            }
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}

/** Plain stand-in for the tt (CSJ) ad SDK's TTNativeExpressAd: keeps a plain View made from the Context it is given and the listeners it is handed, so the app or a test can play the network. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    public final View expressAdView;
    public int interactionType;
    public boolean canInterruptVideoPlay;
    public ExpressAdInteractionListener expressInteractionListener;
    public ExpressVideoAdListener videoAdListener;
    public TTAppDownloadListener downloadListener;

    public TTNativeExpressAd(Context context) {
        this.expressAdView = new View(context);
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setCanInterruptVideoPlay(boolean can) {
        this.canInterruptVideoPlay = can;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) {
        this.expressInteractionListener = l;
    }

    public void setVideoAdListener(ExpressVideoAdListener l) {
        this.videoAdListener = l;
    }

    public void setDownloadListener(TTAppDownloadListener l) {
        this.downloadListener = l;
    }

    /**
     * In this stub rendering never fails, and onRenderSuccess fires at once with the size of a
     * bare View that has not been laid out, so 0 by 0. The CSJ SDK instead renders the ad's
     * template first and reports onRenderFail when that fails.
     */
    public void render() {
        if (expressInteractionListener != null) {
            expressInteractionListener.onRenderSuccess(expressAdView, expressAdView.getWidth(), expressAdView.getHeight());
        }
    }

    public void destroy() {
        this.expressInteractionListener = null;
        this.videoAdListener = null;
        this.downloadListener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }
}

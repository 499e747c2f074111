/** Plain stand-in for the tt (CSJ) ad SDK's TTFeedAd: keeps the ad's data, a plain View made from the Context it is given, and the listeners it is handed, so the app or a test can play the network. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTFeedAd extends TTNativeAd {
    public final View adView;
    public TTImage videoCoverImage;
    public double videoDuration;
    public VideoAdListener videoAdListener;

    public TTFeedAd(Context context) {
        this.adView = new View(context);
    }

    public View getAdView() {
        return adView;
    }

    public TTImage getVideoCoverImage() {
        return videoCoverImage;
    }

    public double getVideoDuration() {
        return videoDuration;
    }

    public void setVideoAdListener(VideoAdListener l) {
        this.videoAdListener = l;
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}

/*
 * Defines what every network's draw video ad offers: it builds its own view in getDrawView and
 * reports back through three listener types. The example sets the video and interaction listeners
 * before getDrawView, then calls release when done.
 */
package com.lannevel.union.sdk;

import android.view.View;

import com.lannevel.union.sdk.adimpl.AdInfo;

/**
 * Draw 视频广告的统一接口，各平台的广告都通过它构建视图并回调
 */
public interface UnionDrawVideoAd {

    void destroy();

    AdInfo getAdInfo();

    String getCacheTime();

    String getCpm();

    View getDrawView();

    String getId();

    int getProType();

    String getSource();

    String getTitle();

    double getVideoDuration();

    String getWfSort();

    boolean isValid();

    void release();

    void render();

    void resume();

    void setAdInfo(AdInfo adInfo);

    void setCustomItemClickListener(CustomItemClickListener listener);

    void setInteractionListener(InteractionListener listener);

    void setVideoListener(VideoListener listener);

    String source();

    interface InteractionListener {
        void onAdClick(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    interface VideoListener {
        void onVideoLoad();

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        /**
         * Recorder logs only current, so its message does not change with duration.
         */
        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onVideoError(int errorCode, int extraCode);
    }

    interface CustomItemClickListener {
        /**
         * These have the same method names as the download dialog's listener, so one class can
         * serve both, as Recorder does.
         */
        void onCancel();

        void onDownload();

        void onTitleClick(int type);
    }
}

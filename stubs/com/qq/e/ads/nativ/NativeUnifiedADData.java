/** Plain stand-in for the gdt (com.qq.e) ad SDK's NativeUnifiedADData: keeps the ad's data and the listeners it is handed, so the app or a test can play the network. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;

import java.util.List;

public class NativeUnifiedADData {
    public String title;
    public String iconUrl;
    public boolean appAd;
    public int appStatus;
    public int progress;
    public int adPatternType;
    public AppMiitInfo appMiitInfo;
    public NativeADEventListener eventListener;
    public NativeADMediaListener mediaListener;
    public VideoOption videoOption;
    public boolean resumed;

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isAppAd() {
        return appAd;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public int getProgress() {
        return progress;
    }

    public int getAdPatternType() {
        return adPatternType;
    }

    public AppMiitInfo getAppMiitInfo() {
        return appMiitInfo;
    }

    public void bindAdToView(Context context, ViewGroup container, FrameLayout.LayoutParams params, List<View> clickViews, List<View> creativeViews) {
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onADClicked();
                }
            }
        };
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(click);
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(click);
            }
        }
    }

    /**
     * This stub ignores mediaView, only stores the option and listener, and never plays video or
     * calls any NativeADMediaListener method, whereas the gdt SDK plays the ad's video inside the
     * given MediaView and reports its progress through that listener.
     */
    public void bindMediaView(ViewGroup mediaView, VideoOption option, NativeADMediaListener listener) {
        this.videoOption = option;
        this.mediaListener = listener;
    }

    public void setNativeAdEventListener(NativeADEventListener l) {
        this.eventListener = l;
    }

    public void resume() {
        this.resumed = true;
    }

    public void destroy() {
        this.eventListener = null;
        this.mediaListener = null;
    }

    public static class AppMiitInfo {
        private final String appName;

        public AppMiitInfo(String appName) {
            this.appName = appName;
        }

        public String getAppName() {
            return appName;
        }
    }
}

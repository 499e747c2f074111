/*
 * Wraps one splash ad from any network behind a single type: the per-network setters and getters
 * hold the network's own ad object, render places it in a container, and InteractionListener
 * receives its show, click, skip and close events. render returns false when there is no container
 * or no ad, leaving the container untouched.
 */
package com.lannevel.union.sdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.lannevel.union.sdk.adimpl.AdInfo;
import com.noah.api.SplashAd;
import com.qq.e.ads.splash.SplashAD;

/**
 * 开屏广告的统一接口，各平台的开屏广告都通过它渲染到容器中
 */
public interface UnionSplashAd {

    AdInfo getAdInfo();

    com.baidu.mobads.sdk.api.SplashAd getBdSplashAd();

    String getCacheTime();

    String getCpm();

    String getId();

    InteractionListener getInteractionListener();

    KsSplashScreenAd getKsSplashAd();

    SplashAd getNoahSplashAd();

    SplashAD getSplashAD();

    String source();

    CSJSplashAd getTTSplashAd();

    View getVivoSplashView();

    String getWfSort();

    boolean isValid();

    boolean render(ViewGroup container);

    void setAdInfo(AdInfo adInfo);

    void setBdSplashAd(com.baidu.mobads.sdk.api.SplashAd splashAd);

    void setInteractionListener(InteractionListener l);

    void setNoahSplashAd(SplashAd splashAd);

    void setSplashAd(SplashAD splashAD);

    void setVivoSplashAdView(View view);

    interface InteractionListener {
        void onAdClick(View view);

        void onAdShow(View view);

        void onAdSkip();

        void onAdTimeOver();
    }
}

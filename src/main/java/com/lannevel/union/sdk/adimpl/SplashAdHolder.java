/*
 * Wraps one loaded splash ad from any of several ad SDKs behind UnionSplashAd, with the adSource
 * tag choosing which SDK-typed field is live. The tt, ks and adx ads arrive through typed
 * constructors, while other sources start from the source-only constructor and get their ad
 * through a setter. isValid combines an age limit, counted from createTime, with the SDK's own
 * readiness check. render picks the branch that matches adSource, clears the container and
 * attaches the ad's view along with listeners that report events and forward them to
 * interactionListener. The tt and adx adapters copy the listener at render time, while the ks
 * callbacks read the field when they fire.
 */
package com.lannevel.union.sdk.adimpl;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.lannevel.adx.sdk.LiquidSplashAd;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.utils.UnionActivityUtils;
import com.lannevel.union.sdk.report.AdEventReporter;
import com.lannevel.union.sdk.platform.GdtSplashRenderer;
import com.lannevel.union.sdk.platform.WindSplashRenderer;
import com.noah.api.SplashAd;
import com.qq.e.ads.splash.SplashAD;
import com.sigmob.windad.Splash.WindSplashAD;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 各平台开屏广告的统一封装
 */
public final class SplashAdHolder implements UnionSplashAd {
    private static AtomicInteger sInstanceCounter  = new AtomicInteger(0);
    private static AtomicInteger sDownloadCounter = new AtomicInteger(0);

    /**
     * render matches this tag ignoring case, but isValid compares it exactly.
     */
    private String                      adSource;
    private CSJSplashAd                 ttSplashAd;
    private SplashAD                    gdtSplashAd;
    private KsSplashScreenAd            ksSplashAd;
    private com.baidu.mobads.sdk.api.SplashAd bdSplashAd;
    private SplashAd                    noahSplashAd;
    public WindSplashAD          windSplashAd;
    private LiquidSplashAd              liquidSplashAd;
    private View                        vivoSplashView;
    /**
     * Package-private so the adapter classes in this package can read it for reporting; it is null
     * after the source-only constructor until setAdInfo is called.
     */
    AdInfo                     adInfo;
    private InteractionListener         interactionListener;

    /**
     * Set once in every constructor; both getCacheTime and isValid measure the ad's age from it.
     */
    private long createTime = 0;



    public SplashAdHolder(CSJSplashAd splashAd, AdInfo adInfo) {
        this.createTime = System.currentTimeMillis();
        this.adSource = "tt";
        this.ttSplashAd = splashAd;
        this.adInfo = adInfo;
    }

    public SplashAdHolder(KsSplashScreenAd splashAd, AdInfo adInfo) {
        this.createTime = System.currentTimeMillis();
        this.adSource = "ks";
        this.ksSplashAd = splashAd;
        this.adInfo = adInfo;
     }

    public SplashAdHolder(LiquidSplashAd splashAd, AdInfo adInfo) {
        this.createTime = System.currentTimeMillis();
        this.adSource = "adx";
        this.liquidSplashAd = splashAd;
        this.adInfo = adInfo;
    }

    /**
     * Leaves every ad field null, so the matching setter (gdt, ssp, noah, vivo) must run before
     * render or isValid can use the ad.
     */
    public SplashAdHolder(String adSource){
        this.createTime = System.currentTimeMillis();
        adInfo = null;
        this.adSource = adSource;
    }




    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

   @Override
    public com.baidu.mobads.sdk.api.SplashAd getBdSplashAd() {
        return bdSplashAd;
    }

    @Override
    public String getCacheTime() {
        // Gives whole seconds since construction, truncated by long division; for example, 65,900
        // ms gives "65".
        return "" + (System.currentTimeMillis() - createTime) / 1000;
    }

    @Override
    public String getCpm() {
        // Falls back to "0" when no adInfo is attached yet.
        if (adInfo != null) {
            return  adInfo.cpm;
        }

        return "0";
    }

  @Override
    public String getId() {
        if (adInfo != null) {
            return adInfo.id;
        }
        return "";
    }

    @Override
    public InteractionListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public KsSplashScreenAd getKsSplashAd() {
        return ksSplashAd;
    }

    @Override
    public SplashAd getNoahSplashAd() {
        return noahSplashAd;
    }

    @Override
    public SplashAD getSplashAD() {
        return gdtSplashAd;
    }

    @Override
    public String source() {
        if(adInfo != null){
            return adInfo.source;
        }
        return null;
    }

    @Override
    public com.bytedance.sdk.openadsdk.CSJSplashAd getTTSplashAd() {
        return ttSplashAd;
    }


    @Override
    public android.view.View getVivoSplashView() {
        return vivoSplashView;
    }

    @Override
    public String getWfSort() {
        return adInfo == null ? "" : adInfo.wfSort;
    }

    @Override
    public boolean isValid() {
        // A positive validDuration from adInfo replaces the default; zero, a negative value or a
        // null adInfo keeps it.
        long time = 600000L; //10分钟
        if(adInfo != null && adInfo.validDuration > 0){
            time = adInfo.validDuration;
        }
        BLogger.d("UAD_LOG", "isValid time= " + time);

        // The age check runs first, so an old ad is invalid whatever its SDK says. For example,
        // with validDuration 300000, an ad created 540000 ms ago fails here.
        if (System.currentTimeMillis() - createTime >= time) {
            return false;
        }

        // Past the age check, a source whose SDK object is set defers to that SDK's own check; tt,
        // adx, and any source whose ad is null fall through to true.
        if ( "gdt".equals(adSource)) {
            if (gdtSplashAd != null) {
                return gdtSplashAd.isValid();
            }
        }
        if ("ssp".equals(adSource)) {
            if (bdSplashAd != null) {
                return bdSplashAd.isReady();
            }
        }
        if ( "noah".equals(adSource)) {
            if (noahSplashAd != null) {
                return noahSplashAd.isValid();
            }
        }
        if( "smb".equals(adSource)) {
            if (windSplashAd != null) {
                return windSplashAd.isReady();
            }
        }
        if ("ks".equals(adSource)) {
            if (ksSplashAd != null) {
                return ksSplashAd.isAdEnable();
            }
        }

        return true;
    }



    @Override
    public boolean render(ViewGroup container) {
        // A null container returns false before anything is reported.
        if (container == null) {
            return false;
        }

        // The adx branch makes no render report, and its forwarder makes no show or click reports
        // either.
        if ("adx".equalsIgnoreCase(adSource)) {
            if (liquidSplashAd != null) {
                if (this.liquidSplashAd != null) {
                    this.liquidSplashAd.setInteractionListener(new LiquidInteractionForwarder(this, interactionListener));
                }
                // Each branch clears the container first, so only the ad's view remains in it.
                container.removeAllViews();
                container.addView(liquidSplashAd.getView());
                return true;
            }
        }

        if ("tt".equalsIgnoreCase(adSource) && ttSplashAd != null) {
            AdEventReporter.reportRender(adInfo);
            CSJSplashAd   splashAd = this.ttSplashAd;
            if (splashAd != null) {
                // The adapter captures interactionListener now, so a later setInteractionListener
                // does not reach the tt callbacks.
                splashAd.setSplashAdListener(new CsjSplashListenerAdapter(this, interactionListener));
                // 下载类广告
                if (splashAd.getInteractionType() == 4) {
                    // Only ads of this interaction type get the download listener, which reports
                    // download start and finish once each.
                    splashAd.setDownloadListener(new TtAppDownloadListenerAdapter(this));
                }
            }
            container.removeAllViews();
            container.addView(splashAd.getSplashView());
            return true;
        }

       // Showing and any listener wiring are delegated to GdtSplashRenderer; this branch only
       // reports the render and clears the container.
       if ("gdt".equalsIgnoreCase(adSource) && gdtSplashAd != null) {
            AdEventReporter.reportRender(adInfo);
            container.removeAllViews();
            GdtSplashRenderer.show(container, gdtSplashAd, adInfo);
            return true;
        }

        if ("ssp".equalsIgnoreCase(adSource) && this.bdSplashAd != null) {
            AdEventReporter.reportRender(adInfo);
            container.removeAllViews();
            this.bdSplashAd.show(container);
            return true;
        }



        if ("smb".equalsIgnoreCase(adSource) && windSplashAd != null) {
            AdEventReporter.reportRender(adInfo);
            container.removeAllViews();
            WindSplashRenderer.show(windSplashAd, container);
            return true;
        }

        if ("ks".equalsIgnoreCase(adSource) && ksSplashAd != null) {
            AdEventReporter.reportRender(adInfo);
            container.removeAllViews();
            // The view is built for the activity that UnionActivityUtils reports as current. The
            // anonymous callbacks read interactionListener when they fire, not when the view is
            // built.
            View splashView = ksSplashAd.getView(UnionActivityUtils.getInstance().getCurrentActivity(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    AdEventReporter.reportClick(adInfo);
                    if (interactionListener != null) {
                        // This SDK's click callback carries no view, so the listener receives
                        // null.
                        interactionListener.onAdClick(null);
                    }
                }

                @Override
                public void onAdShowEnd() {
                    // The end of the show is reported as a close and reaches the listener as
                    // onAdTimeOver, the same mapping the CSJ adapter uses.
                    AdEventReporter.reportClose(adInfo);
                    if (interactionListener != null) {
                        interactionListener.onAdTimeOver();
                    }
                }

                @Override
                public void onAdShowError(int errorCode, String errorMsg) {
                    // A show error is reported with the slot id and the "ks" tag, then surfaces to
                    // the listener as a skip so the caller can move on.
                    AdEventReporter.reportError(adInfo.slotId, "ks", errorCode, errorMsg);
                    if (interactionListener != null) {
                        interactionListener.onAdSkip();
                    }
                }

                @Override
                public void onAdShowStart() {
                    AdEventReporter.reportShow(adInfo);
                    if (interactionListener != null) {
                        interactionListener.onAdShow(null);
                    }
                }

                @Override
                public void onDownloadTipsDialogCancel() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onSkippedAd() {
                    AdEventReporter.reportSkip(adInfo);
                    if (interactionListener != null) {
                        interactionListener.onAdSkip();
                    }
                }
            });
            // Sized to fill the container, because the view comes back from the SDK without layout
            // params.
            splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(splashView);
            return true;
        }

        // The noah branch reports the render and clears the container even though the show call is
        // still guarded by a null check.
        if ("noah".equalsIgnoreCase(adSource) && noahSplashAd != null) {
            AdEventReporter.reportRender(adInfo);
            container.removeAllViews();

            SplashAd splashAd = noahSplashAd;
            if (splashAd != null) {
                BLogger.d("UAD_LOG","noah show...");
                splashAd.showSplashAd(container);
            }
            return true;
        }


        // Reached for an unknown source or when the ad for the source is null; the container is
        // left untouched.
        return false;
    }

    @Override
    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void setBdSplashAd(com.baidu.mobads.sdk.api.SplashAd splashAd) {
        this.bdSplashAd = splashAd;
    }

    @Override
    public void setInteractionListener(InteractionListener l) {
        // Must be called before render for the tt and adx paths, which copy the current value into
        // their adapters.
        interactionListener = l;
    }

    @Override
    public void setNoahSplashAd(SplashAd splashAd) {
        this.noahSplashAd = splashAd;
    }


    @Override
    public void setSplashAd(SplashAD splashAD) {
        this.gdtSplashAd = splashAD;
    }

    @Override
    public void setVivoSplashAdView(android.view.View view) {
        // Stored only for getVivoSplashView; render has no branch that shows it.
        this.vivoSplashView = view;
    }

}

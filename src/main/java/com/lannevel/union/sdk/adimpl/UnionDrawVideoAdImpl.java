/*
 * Wraps one draw video ad from one of five sources (tt feed, tt express, ks, adx or gdt) behind
 * UnionDrawVideoAd. Each constructor stores its SDK object and sets sourceName, and most methods
 * branch on that name and on which SDK field is non-null. setInteractionListener does the real
 * setup: it builds or renders the view, wires this package's listener classes, and reports success
 * to the app. After that, getDrawView returns the view and render starts playback or the intro
 * animation. The listener classes read and write the shared fields adInfo, playStartTime,
 * remainingTime, the holders and the static videoTimer.
 */
package com.lannevel.union.sdk.adimpl;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsDrawAd;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.LiquidDrawVideoAd;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.R;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionDrawVideoAd;
import com.lannevel.union.sdk.preload.DrawAdPreloader;
import com.lannevel.union.sdk.report.AdEventReporter;
import com.lannevel.union.sdk.ui.DrawVideoAdViewHolder;
import com.lannevel.union.sdk.ui.GDTDrawVideoAdViewHolder;
import com.lannevel.union.sdk.ui.KSDrawVideoAdViewHolder;
import com.lannevel.union.sdk.ui.TTDrawVideoAdViewHolder;
import com.lannevel.union.sdk.ui.UnionSDKDialog;
import com.lannevel.union.sdk.utils.UIUtils;
import com.lannevel.union.sdk.utils.UnionActivityUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public final class UnionDrawVideoAdImpl implements UnionDrawVideoAd {

    /**
     * setInteractionListener builds this for tt feed and gdt ads, getDrawView returns it, and
     * release clears it.
     */
    private View drawView;

    private TTDrawFeedAd ttFeedAd;
    private TTNativeExpressAd ttExpressAd;
    private KsDrawAd ksAd;
    private LiquidDrawVideoAd adxAd;

    /**
     * Defaults to "tt", so both tt constructors leave it unchanged and the other three
     * constructors overwrite it.
     */
    private String sourceName = "tt";
    private NativeUnifiedADData gdtAd;

    /**
     * Package-visible so the listener classes can read report data such as posId, duration and
     * appPackage.
     */
    AdInfo adInfo;
    UnionAdSlot adSlot;
    /**
     * Creation time in milliseconds, used as the base for getCacheTime and isValid.
     */
    private long createTime = 0;
    InteractionListener interactionListener;
    VideoListener videoListener;
    CustomItemClickListener customClickListener;

    /**
     * Layout mode. For tt feed ads, values 1 to 3 pick the feed layout and any other value picks
     * the full custom layout. In the feed and gdt layouts, 1 adds the reward text and countdown,
     * and 3 hides the info bar until it slides in.
     */
    int scene;

    /**
     * Only this tt constructor reads the scene from the slot. ks and gdt take it as a parameter,
     * and the express and adx constructors leave it at 0.
     */
    public UnionDrawVideoAdImpl(TTDrawFeedAd ad, AdInfo adInfo, UnionAdSlot adSlot) {
        this.ttFeedAd = ad;
        this.adInfo = adInfo;
        createTime = System.currentTimeMillis();
        this.adSlot = adSlot;
        scene = adSlot.getScene();
    }

    public UnionDrawVideoAdImpl(TTNativeExpressAd ad, AdInfo adInfo, UnionAdSlot adSlot) {
        this.ttExpressAd = ad;
        this.adInfo = adInfo;
        createTime = System.currentTimeMillis();
        this.adSlot = adSlot;

    }

    public UnionDrawVideoAdImpl(KsDrawAd ad, AdInfo adInfo, int scene, UnionAdSlot adSlot) {
        sourceName = "ks";
        this.ksAd = ad;
        this.adInfo = adInfo;
        this.scene = scene;
        createTime = System.currentTimeMillis();
        this.adSlot = adSlot;
    }

    public UnionDrawVideoAdImpl(LiquidDrawVideoAd ad, AdInfo adInfo, UnionAdSlot adSlot) {
        this.sourceName = "adx";
        this.adxAd = ad;
        this.adInfo = adInfo;
        createTime = System.currentTimeMillis();
        this.adSlot = adSlot;
    }

    public UnionDrawVideoAdImpl(NativeUnifiedADData gdtAd, AdInfo adInfo, int scene, UnionAdSlot adSlot) {
        sourceName = "gdt";
        this.gdtAd = gdtAd;
        this.adInfo = adInfo;
        this.scene = scene;
        this.adSlot = adSlot;
        createTime = System.currentTimeMillis();
    }

    /**
     * Converts dp to pixels and adds 0.5 so the truncation rounds to the nearest pixel. For
     * example, 28 dp at density 3.0 gives 84.5, which truncates to 84.
     */
    private static int dipToPx(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * Views of the full custom tt layout. The animator listeners and runnables check it for null
     * because release clears it while their callbacks may still be pending.
     */
    DrawVideoAdViewHolder drawHolder;
    private GDTDrawVideoAdViewHolder gdtHolder;
    /**
     * Intro animation of the detail row, kept so that render and release can cancel it.
     */
    private Animator detailAnimator;
    TTDrawVideoAdViewHolder ttHolder;
    KSDrawVideoAdViewHolder ksHolder;
    /**
     * Milliseconds of reward countdown left. It is set to the full duration at video start,
     * lowered by 1000 on each tick, and read on resume to build the next timer.
     */
    long remainingTime;

    /**
     * Builds the gdt view: it inflates the layout, fills it according to the scene, and binds the
     * click and creative views. For pattern type 2 it also binds the media view with video
     * callbacks, and the status and exposure callbacks are attached last. Returns null when gdtAd
     * is null.
     */
    private View createGdtView(final NativeUnifiedADData gdtAd) {
        if (gdtAd == null) return null;

        final Context context = AdUnionTool.getAdTool().getContext();
        View rootView = LayoutInflater.from(context).inflate(R.layout.listitem_gdt_ad_draw_video, null);
        gdtHolder = new GDTDrawVideoAdViewHolder(rootView);

        // Any exception while filling or binding the views is swallowed, so the media and event
        // listeners below are still attached.
        try {
            // Scene 3 hides the info bar, and onADExposed later slides it in through
            // slideInAdInfo.
            if (scene == 3) {
                gdtHolder.adInfoContainer.setVisibility(View.GONE);
            }

            // Scene 1 shows the reward text, and shows the time label only when adInfo has a
            // positive duration.
            if (scene == 1) {
                gdtHolder.adInfoContainer.setVisibility(View.VISIBLE);
                if (adInfo != null && adInfo.duration > 0) {
                    gdtHolder.ad_video_time.setVisibility(View.VISIBLE);
                } else {
                    gdtHolder.ad_video_time.setVisibility(View.GONE);
                }
                gdtHolder.tv_ad_desc.setText(context.getResources().getString(R.string.ad_draw_reward_desc));
            } else {
                gdtHolder.ad_video_time.setVisibility(View.GONE);
                gdtHolder.tv_ad_desc.setText(gdtAd.getTitle());
            }

            List<View> clickViews = new ArrayList<>();
            List<View> creativeViews = new ArrayList<>();
            // Scene 0 shows the detail card instead of the info bar. Only the action text is a
            // click view, and the icon is a creative view.
            if (scene == 0) {
                gdtHolder.adInfoContainer.setVisibility(View.GONE);
                gdtHolder.rl_ad_detail_card.setVisibility(View.VISIBLE);

                String appName = "";
                if (gdtAd.getAppMiitInfo() != null) {
                    appName = gdtAd.getAppMiitInfo().getAppName();
                }
                // Falls back to adInfo.appName when the SDK gives no app name or an empty one.
                if (TextUtils.isEmpty(appName) && adInfo != null) {
                    appName = adInfo.appName;
                }
                gdtHolder.tv_app_name.setText(appName);
                gdtHolder.tv_app_desc.setText(gdtAd.getTitle());

                // App ads get the download text and other ads get the landing text.
                gdtHolder.tv_video_ad_action.setText(gdtAd.isAppAd() ? R.string.feed_ad_action_download : R.string.feed_ad_action_landing);

                creativeViews.add(gdtHolder.iv_app_icon);
                clickViews.add(gdtHolder.tv_video_ad_action);

                Glide.with(context).load(gdtAd.getIconUrl()).into(gdtHolder.iv_app_icon);

                // Closing only hides the card, with no slide animation as in the tt layout.
                gdtHolder.iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gdtHolder.rl_ad_detail_card.setVisibility(View.GONE);
                    }
                });
            } else {
                gdtHolder.ad_title.setText(gdtAd.getTitle());
                gdtHolder.ad_action.setText(gdtAd.isAppAd() ? R.string.feed_ad_action_download : R.string.feed_ad_action_landing);
                // Copies the SDK icon URL into adInfo.
                adInfo.iconUrl = gdtAd.getIconUrl();
                // For non-app ads the title is a creative view handled by the SDK. App ads instead
                // open a download confirmation dialog, working as the gdt counterpart of
                // TitleClickListener.
                if (!gdtAd.isAppAd()) {
                    creativeViews.add(gdtHolder.layoutTitle);
                } else {
                    gdtHolder.layoutTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Dialog dialog = UnionSDKDialog.showDownloadSureDialog(context, new UnionSDKDialog.OnDownloadDialogBtnClickListener() {
                                @Override
                                public void onCancel() {
                                    if (customClickListener != null) {
                                        customClickListener.onCancel();
                                    }
                                }

                                @Override
                                public void onDownload() {
                                    // Confirming clicks the action view, which is registered with
                                    // the SDK as a click view below, so the SDK receives a click
                                    // as if the user had tapped it.
                                    gdtHolder.layoutAction.performClick();
                                    if (customClickListener != null) {
                                        customClickListener.onDownload();
                                    }
                                }
                            }, adInfo);
                            if (customClickListener != null) {
                                customClickListener.onTitleClick(gdtAd.getAdPatternType());
                            }
                            // The dialog is shown only while the current activity exists and is
                            // neither destroyed nor finishing.
                            if (UnionActivityUtils.getInstance().getCurrentActivity() != null && !UnionActivityUtils.getInstance().getCurrentActivity().isDestroyed() && !UnionActivityUtils.getInstance().getCurrentActivity().isFinishing()) {
                                dialog.show();
                            }
                        }
                    });
                }
                clickViews.add(gdtHolder.layoutAction);
            }
            // Binding happens after every scene branch has filled the click and creative lists.
            gdtAd.bindAdToView(context, gdtHolder.layout_container_ad, null, clickViews, creativeViews);
        } catch (Exception e) {
        }

        // Only pattern type 2 gets the media view and video callbacks; other pattern types bind no
        // player here.
        if (gdtAd.getAdPatternType() == 2) {
            VideoOption.Builder builder = new VideoOption.Builder();
            builder.setAutoPlayPolicy(1);
            builder.setAutoPlayMuted(false);
            builder.setDetailPageMuted(true);
            builder.setNeedProgressBar(false);
            // The player autoplays unmuted, is muted on the detail page, and shows no progress
            // bar.
            gdtAd.bindMediaView(gdtHolder.video_layout, builder.build(), new NativeADMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady() {

                }

                @Override
                public void onVideoLoaded(int duration) {
                    if (videoListener != null) {
                        videoListener.onVideoLoad();
                    }
                }

                // Works like FeedVideoListener: it stamps the play start, then in scene 1 with a
                // positive duration replaces the static timer with a full-duration countdown on
                // gdtHolder's time label.
                @Override
                public void onVideoStart() {
                    playStartTime = System.currentTimeMillis();
                    if (videoListener != null) {
                        videoListener.onVideoAdStartPlay();
                    }

                    if (scene == 1 && adInfo != null && adInfo.duration > 0) {
                        if (videoTimer != null) {
                            videoTimer.cancel();
                            videoTimer = null;
                        }
                        remainingTime = (long) adInfo.duration;
                        BLogger.d("UAD_LOG", "onVideoStart");
                        videoTimer = new CountDownTimer(remainingTime, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                try {
                                    // Each tick lowers remainingTime by 1000 so that onVideoResume
                                    // can build a timer for what is left. Errors in the label
                                    // update are swallowed.
                                    remainingTime = remainingTime - 1000;
                                    if (millisUntilFinished < 0) {
                                        gdtHolder.ad_video_time.setText("0s");
                                    } else {
                                        gdtHolder.ad_video_time.setText("" + millisUntilFinished / 1000 + "s");
                                    }
                                } catch (Exception e) {
                                }
                                BLogger.d("UAD_LOG", "downTime=" + millisUntilFinished);
                            }

                            @Override
                            public void onFinish() {

                            }
                        };
                        videoTimer.start();
                    }
                }

                @Override
                public void onVideoPause() {
                    // Reports the milliseconds played since start or resume, then resets the start
                    // time.
                    AdEventReporter.reportPlayTime(adInfo, (System.currentTimeMillis() - playStartTime));
                    playStartTime = 0;
                    if (videoListener != null) {
                        videoListener.onVideoAdPaused();
                    }
                    BLogger.d("UAD_LOG", "onVideoPause");
                    // The timer is only cancelled, not cleared, and remainingTime keeps what is
                    // left.
                    if (videoTimer != null) {
                        videoTimer.cancel();
                    }
                }

                @Override
                public void onVideoResume() {
                    playStartTime = System.currentTimeMillis();
                    if (videoListener != null) {
                        videoListener.onVideoAdContinuePlay();
                    }
                    BLogger.d("UAD_LOG", "onVideoResume");
                    // The countdown is rebuilt from remainingTime. Only a scene 1 start sets that
                    // field above 0, so other scenes never restart a countdown.
                    if (videoTimer != null) {
                        videoTimer.cancel();
                        videoTimer = null;
                    }
                    if (remainingTime > 0) {
                        // Example: a 15000 ms ad paused after 5 ticks resumes with 10000 ms, so
                        // the label carries on from about "10s".
                        videoTimer = new CountDownTimer(remainingTime, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                try {
                                    remainingTime = remainingTime - 1000;
                                    if (millisUntilFinished < 0) {
                                        gdtHolder.ad_video_time.setText("0s");
                                    } else {
                                        gdtHolder.ad_video_time.setText("" + millisUntilFinished / 1000 + "s");
                                    }
                                } catch (Exception e) {
                                }
                                BLogger.d("UAD_LOG", "downTime=" + millisUntilFinished);
                            }

                            @Override
                            public void onFinish() {

                            }
                        };
                        videoTimer.start();
                    }
                }

                @Override
                public void onVideoCompleted() {
                    AdEventReporter.onVideoComplete(adInfo);
                    if (videoListener != null) {
                        videoListener.onVideoAdComplete();
                    }
                    // Forces "0s" on completion, because the last tick can show "1s" or leave the
                    // label short of zero. gdtHolder is gone once release has run.
                    if (gdtHolder != null && gdtHolder.ad_video_time != null) {
                        gdtHolder.ad_video_time.setText("0s");
                    }
                }

                @Override
                public void onVideoError(AdError e) {
                    if (videoListener != null) {
                        // The gdt error carries a single code, so it fills both the code and the
                        // extra argument, and the report detail pairs the code with the error
                        // message.
                        videoListener.onVideoError(e.getErrorCode(), e.getErrorCode());
                    }
                    AdEventReporter.reportError(adInfo.posId, "gdt", 60009, "" + e.getErrorCode() + ":" + e.getErrorMsg());
                }

                @Override
                public void onVideoStop() {

                }

                @Override
                public void onVideoClicked() {

                }
            });
        }

        // On exposure it reports the show, preloads for the same slot and slides in the info bar.
        // A click is reported, an error becomes onRenderFail, and a status change refreshes the
        // action labels.
        gdtAd.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                if (interactionListener != null) {
                    interactionListener.onAdShow(null, 0);
                }
                AdEventReporter.onAdShow(adInfo);
                AdEventReporter.onAdShowStat(adInfo);
                DrawAdPreloader.getInstance().preloadDrawAdWf(adSlot);

                // gdtHolder is null after release, in which case slideInAdInfo does nothing.
                RelativeLayout adContainerLayout = null;
                if (gdtHolder != null) {
                    adContainerLayout = gdtHolder.adInfoContainer;
                }
                slideInAdInfo(UnionDrawVideoAdImpl.this, adContainerLayout);
            }

            @Override
            public void onADClicked() {
                if (interactionListener != null) {
                    interactionListener.onAdClick(null, 0);
                }
                AdEventReporter.onAdClick(adInfo);
            }

            @Override
            public void onADError(AdError e) {
                if (interactionListener != null) {
                    // A gdt ad error is passed on as a render failure with a null view.
                    interactionListener.onRenderFail(null, e.getErrorMsg(), e.getErrorCode());
                }
            }

            @Override
            public void onADStatusChanged() {
                try {
                    // Non-app ads show the landing text and skip the status switch.
                    if (!gdtAd.isAppAd()) {   //是否为应用类广告
                        gdtHolder.ad_action.setText(R.string.feed_ad_action_landing);
                        return;
                    }
                    // Maps app status to the text on both action views: 0 and 32 show the download
                    // text, 1 the open text, 4 the download percentage, 8 "安装", 16 the
                    // download-failed retry text, and any other value the landing text.
                    switch (gdtAd.getAppStatus()) {
                        case 0:
                        case 32: {
                            gdtHolder.ad_action.setText(R.string.feed_ad_action_download);
                            gdtHolder.tv_video_ad_action.setText(R.string.feed_ad_action_download);
                            break;
                        }
                        case 1: {
                            gdtHolder.ad_action.setText(R.string.draw_ad_action_open);
                            gdtHolder.tv_video_ad_action.setText(R.string.draw_ad_action_open);
                            break;
                        }
                        default: {
                            gdtHolder.ad_action.setText(R.string.feed_ad_action_landing);
                            gdtHolder.tv_video_ad_action.setText(R.string.feed_ad_action_landing);
                            break;
                        }
                        case 4: {
                            // For example, progress 42 shows "下载42%" on both views.
                            gdtHolder.ad_action.setText("下载" + gdtAd.getProgress() + "%");
                            gdtHolder.tv_video_ad_action.setText("下载" + gdtAd.getProgress() + "%");
                            break;
                        }
                        case 8: {
                            gdtHolder.ad_action.setText("安装");
                            gdtHolder.tv_video_ad_action.setText("安装");
                            break;
                        }
                        case 16: {
                            gdtHolder.ad_action.setText("下载失败，重新下载");
                            gdtHolder.tv_video_ad_action.setText("下载失败，重新下载");
                            break;
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        return rootView;
    }

    // Slides the ad info bar in a few seconds after the ad was shown (scene 3 only)
    static void slideInAdInfo(UnionDrawVideoAdImpl impl, RelativeLayout layout) {
        // A null layout returns at once, and errors while posting are swallowed.
        if (layout == null) {
            return;
        }
        try {
            if (impl.scene == 3) {
                // SlideInRunnable waits another 500 ms, so the bar shows about 3.5 s after the
                // show event.
                layout.postDelayed(new SlideInRunnable(impl, layout), 3000);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Destroys only the gdt and tt feed SDK objects; release destroys the express and adx objects
     * instead.
     */
    @Override
    public void destroy() {
        if (gdtAd != null) {
            gdtAd.destroy();
        }
        if (ttFeedAd != null) {
            ttFeedAd.destroy();
        }
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    /**
     * Seconds since construction, as a string; 125000 ms gives "125".
     */
    @Override
    public String getCacheTime() {
        return (System.currentTimeMillis() - createTime) / 1000 + "";
    }

    /**
     * Like the other getters that use adInfo, it falls back when adInfo is null: "0" here, -1 for
     * getProType, "" for getWfSort and null for source.
     */
    @Override
    public String getCpm() {
        if (adInfo != null) {
            return adInfo.cpm;
        }
        return "0";
    }

    /**
     * Returns the view for the source. adx and tt express ads supply their own view, and ks builds
     * one for the current activity on each call. tt feed and gdt return drawView, which stays null
     * until setInteractionListener builds it.
     */
    @Override
    public View getDrawView() {
        if ("adx".equalsIgnoreCase(sourceName) && adxAd != null) {
            return adxAd.getView();
        } else if ("tt".equalsIgnoreCase(sourceName) && ttFeedAd != null) {
            return drawView;
        } else if ("tt".equalsIgnoreCase(sourceName) && ttExpressAd != null) {
            return ttExpressAd.getExpressAdView();
        } else if ("ks".equalsIgnoreCase(sourceName) && ksAd != null) {
            return ksAd.getDrawView(UnionActivityUtils.getInstance().getCurrentActivity());
        } else if ("gdt".equalsIgnoreCase(sourceName) && gdtAd != null) {
            return drawView;
        }
        return null;
    }

    /**
     * adx asks its SDK object, while the other sources read adInfo.id and fall back to an empty
     * string when adInfo is null.
     */
    @Override
    public String getId() {
        if ("adx".equalsIgnoreCase(sourceName) && adxAd != null) {
            return adxAd.getId();
        } else if ("tt".equalsIgnoreCase(sourceName) && adInfo != null) {
            return adInfo.id;
        } else if ("ks".equalsIgnoreCase(sourceName) && adInfo != null) {
            return adInfo.id;
        } else if ("gdt".equalsIgnoreCase(sourceName) && adInfo != null) {
            return adInfo.id;
        }
        return "";
    }

    @Override
    public int getProType() {
        if (adInfo != null) {
            return adInfo.proType;
        }
        return -1;
    }

    @Override
    public String getSource() {
        return sourceName;
    }

    @Override
    public String getTitle() {
        // adx reads its SDK title and the other sources read adInfo.title, falling back to "".
        if ("adx".equalsIgnoreCase(sourceName) && adxAd != null) {
            return adxAd.getTitle();
        } else if ("tt".equalsIgnoreCase(sourceName) && adInfo != null) {
            return adInfo.title;
        } else if ("ks".equalsIgnoreCase(sourceName) && adInfo != null) {
            return adInfo.title;
        } else if ("gdt".equalsIgnoreCase(sourceName) && adInfo != null) {
            return adInfo.title;
        }
        return "";
    }

    /**
     * Returns seconds: adx returns adxAd's value unchanged, while the other sources convert
     * adInfo.duration from milliseconds, so 15000 gives 15.0.
     */
    @Override
    public double getVideoDuration() {
        if ("adx".equalsIgnoreCase(sourceName) && adxAd != null) {
            return adxAd.getDuration();
        } else if ("tt".equalsIgnoreCase(sourceName) && adInfo != null) {
            return adInfo.duration / 1000.0;
        } else if ("ks".equalsIgnoreCase(sourceName) && adInfo != null) {
            return adInfo.duration / 1000.0;
        } else if ("gdt".equalsIgnoreCase(sourceName) && adInfo != null) {
            return adInfo.duration / 1000.0;
        }
        return 0;
    }

    @Override
    public String getWfSort() {
        if (adInfo != null) {
            return adInfo.wfSort;
        }
        return "";
    }

    /**
     * The ad stays valid for adInfo.validTime ms when that is positive, and otherwise for 20
     * minutes (1,200,000 ms) from creation. With the default, an ad created 19 minutes ago is
     * valid and one created 21 minutes ago is not.
     */
    @Override
    public boolean isValid() {
        long validTime = 20 * 60 * 1000;
        if (adInfo != null && adInfo.validTime > 0) {
            validTime = adInfo.validTime;
        }
        return (System.currentTimeMillis() - createTime) < validTime;
    }

    /**
     * Drops SDK references, holders and listeners so that pending callbacks find nulls, and
     * cancels the intro animation and the countdown. Holders are cleared before the animator is
     * cancelled, because cancelling fires onAnimationEnd, which must then find drawHolder null.
     * Because videoTimer is static, this cancels the countdown no matter which impl started it.
     */
    @Override
    public void release() {
        if (adxAd != null) {
            adxAd.destroy();
            adxAd = null;
        }
        if (ttFeedAd != null) {
            ttFeedAd = null;
        }
        if (ttExpressAd != null) {
            ttExpressAd.destroy();
        }
        if (ksAd != null) {
            ksAd = null;
        }
        drawHolder = null;
        gdtHolder = null;
        drawView = null;
        if (detailAnimator != null) {
            detailAnimator.cancel();
            detailAnimator = null;
        }
        if (videoTimer != null) {
            videoTimer.cancel();
            videoTimer = null;
        }
        interactionListener = null;
        videoListener = null;
        customClickListener = null;
    }

    /**
     * Starts playback for adx. For the full custom tt feed layout (scenes other than 1 to 3) it
     * resets the detail views and replays the intro animation. Other sources and scenes do nothing
     * here.
     */
    @Override
    public void render() {
        // adx playback is posted to the main looper, so render may be called from another thread.
        if ("adx".equalsIgnoreCase(sourceName) && adxAd != null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    adxAd.startVideo();
                }
            });
            return;
        } else if ("tt".equalsIgnoreCase(sourceName) && ttFeedAd != null) {
            // Resets state first so that a repeated render starts the same way: the button is
            // hidden and unselected, the card is hidden at -1000, the detail row is at 0, and the
            // old animator is cancelled.
            if (scene != 1 && scene != 2 && scene != 3) {
                if (detailAnimator != null) {
                    detailAnimator.cancel();
                    detailAnimator = null;
                }
                // setInteractionListener builds drawHolder, so it must run before render for this
                // layout.
                drawHolder.btn_video_ad_action.setVisibility(View.GONE);
                drawHolder.rl_ad_detail_card.setVisibility(View.GONE);

                drawHolder.rl_ad_detail_card.setTranslationX(-1000);
                drawHolder.rl_ad_detail_card.clearAnimation();
                drawHolder.ll_ad_detail.setTranslationX(0);
                drawHolder.ll_ad_detail.clearAnimation();
                drawHolder.btn_video_ad_action.setSelected(false);

                // The animator moves ll_ad_detail. ShowAnimatorListener shows the button at 3 s
                // and selects it at 5 s, and slides the card in when the animation ends.
                detailAnimator = AnimatorInflater.loadAnimator(AdTool.getAdTool().getContext(), R.animator.draw_video_detail_anim);
                detailAnimator.setTarget(drawHolder.ll_ad_detail);
                detailAnimator.addListener(new ShowAnimatorListener(this));
                detailAnimator.start();
            }
        }
    }

    @Override
    public void resume() {
        if (gdtAd != null) {
            gdtAd.resume();
        }
    }

    /**
     * Replaces the data that all the listeners report with; views already built keep their
     * content.
     */
    @Override
    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void setCustomItemClickListener(CustomItemClickListener listener) {
        customClickListener = listener;
    }

    /**
     * Setup runs once: a later call is ignored while a listener is set, so the views and SDK
     * listeners are built only on the first call.
     */
    @Override
    public void setInteractionListener(final InteractionListener listener) {
        if (interactionListener != null) return;
        this.interactionListener = listener;
        if ("adx".equalsIgnoreCase(sourceName) && adxAd != null) {
            // For adx only render success is forwarded; show, click and render failure from the
            // adx SDK are dropped here.
            adxAd.setInteractionListener(new LiquidDrawVideoAd.InteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                }

                @Override
                public void onAdShow(View view, int type) {
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    listener.onRenderSuccess(view, width, height);
                }
            });
            adxAd.render();
        } else if ("tt".equalsIgnoreCase(sourceName) && ttFeedAd != null) {
            // Scenes other than 1, 2 and 3 use the full custom layout with the detail card, wired
            // to DrawInteractionListener, DrawVideoListener and DrawDownloadListener.
            if (scene != 1 && scene != 2 && scene != 3) {
                TTDrawFeedAd mTTAd = ttFeedAd;

                if (mTTAd != null) {

                    final Context context = AdUnionTool.getAdTool().getContext();
                    mTTAd.setCanInterruptVideoPlay(true);

                    View rootView = LayoutInflater.from(context).inflate(R.layout.listitem_ad_draw_video, null);
                    drawHolder = new DrawVideoAdViewHolder(rootView);
                    drawHolder.video_layout.setVisibility(View.VISIBLE);
                    View videoView = mTTAd.getAdView();
                    mTTAd.setCanInterruptVideoPlay(true);
                    // Uses the icon URL when there is one and the ad logo bitmap otherwise, for
                    // both the head and app icons.
                    if (mTTAd.getIcon() != null && mTTAd.getIcon().getImageUrl() != null) {
                        Glide.with(context).load(mTTAd.getIcon().getImageUrl()).into(drawHolder.iv_head_icon);
                        Glide.with(context).load(mTTAd.getIcon().getImageUrl()).into(drawHolder.iv_app_icon);
                    } else {
                        drawHolder.iv_head_icon.setImageBitmap(mTTAd.getAdLogo());
                        drawHolder.iv_app_icon.setImageBitmap(mTTAd.getAdLogo());
                    }

                    if (mTTAd.getVideoCoverImage() != null && mTTAd.getVideoCoverImage().getImageUrl() != null) {
                        Glide.with(context).load(mTTAd.getVideoCoverImage().getImageUrl()).into(drawHolder.img_thumb);
                    }

                    drawHolder.user_nick_name.setText(mTTAd.getTitle());
                    drawHolder.tv_app_name.setText(mTTAd.getTitle());
                    drawHolder.tv_desc.setText(mTTAd.getDescription());
                    drawHolder.tv_app_desc.setText(mTTAd.getDescription());
                    //创建一个Drawable
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.draw_video_ad_logo_icon);
                    //指定绘制边界
                    drawable.setBounds(0, 0, dipToPx(context, 28), dipToPx(context, 16));
                    // Appends an ad logo image after the description. The span covers "ad"
                    // (indexes 1 to 3) of " ad", so the leading space stays as a gap, and the
                    // image bounds are 28 by 16 dp.
                    ImageSpan span = new ImageSpan(drawable);
                    SpannableString string = new SpannableString(" ad");
                    string.setSpan(span, 1, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    drawHolder.tv_desc.append(string);

                    //清除已经存在的videoview
                    drawHolder.video_layout.removeAllViews();
                    drawHolder.video_layout.addView(videoView);
                    // The progress bar max is in milliseconds, so a 15.5 s video gives 15500.
                    int max = (int) (mTTAd.getVideoDuration() * 1000);
                    drawHolder.pb_ad.setMax(max);

                    // Closing slides the card out through CloseClickListener and
                    // CloseAnimatorListener.
                    drawHolder.iv_close.setOnClickListener(new CloseClickListener(this));

                    drawHolder.tv_video_ad_action.setSelected(true);
                    // When the button text equals the view_detail string, " >" is appended on both
                    // action views.
                    if (context.getResources().getString(R.string.view_detail).equals(mTTAd.getButtonText())) {
                        drawHolder.btn_video_ad_action.setText(mTTAd.getButtonText() + " >");
                        drawHolder.tv_video_ad_action.setText(mTTAd.getButtonText() + " >");
                    } else {
                        drawHolder.btn_video_ad_action.setText(mTTAd.getButtonText());
                        drawHolder.tv_video_ad_action.setText(mTTAd.getButtonText());
                    }

                    // The container and both action views are click views, and the creative list
                    // stays empty.
                    List<View> clickViews = new ArrayList<>();
                    clickViews.add(drawHolder.layout_container_ad);
                    List<View> creativeViews = new ArrayList<>();
                    clickViews.add(drawHolder.btn_video_ad_action);
                    clickViews.add(drawHolder.tv_video_ad_action);
                    mTTAd.registerViewForInteraction(drawHolder.layout_container_ad, clickViews, creativeViews, new DrawInteractionListener(this));
                    mTTAd.setVideoAdListener(new DrawVideoListener(this));
                    // Download progress is tracked only for interaction type 4.
                    if (mTTAd.getInteractionType() == 4) {
                        mTTAd.setDownloadListener(new DrawDownloadListener(this));
                    }
                    drawView = rootView;
                }
            } else {
                // Scenes 1 to 3 use the feed layout held in ttHolder, wired to
                // FeedInteractionListener and FeedVideoListener. Scene 3 hides the info bar until
                // the show event slides it in.
                TTDrawFeedAd mTTAd = ttFeedAd;
                if (mTTAd != null) {
                    final Context context = AdUnionTool.getAdTool().getContext();
                    mTTAd.setCanInterruptVideoPlay(true);

                    // drawView is the root of the feed layout itself, which getDrawView returns.
                    drawView = LayoutInflater.from(context).inflate(R.layout.listitem_tt_ad_draw_video, null);
                    ttHolder = new TTDrawVideoAdViewHolder(drawView);
                    if (scene == 3) {
                        ttHolder.adInfoContainer.setVisibility(View.GONE);
                    } else {
                        ttHolder.adInfoContainer.setVisibility(View.VISIBLE);
                    }
                    ttHolder.video_layout.setVisibility(View.VISIBLE);
                    View videoView = mTTAd.getAdView();
                    mTTAd.setCanInterruptVideoPlay(true);
                    //封面图
                    if (mTTAd.getVideoCoverImage() != null && mTTAd.getVideoCoverImage().getImageUrl() != null) {
                        Glide.with(context).load(mTTAd.getVideoCoverImage().getImageUrl()).into(ttHolder.img_thumb);
                    }
                    ttHolder.ad_title.setText(mTTAd.getTitle());
                    // Interaction type 4 labels the action with the download text, and any other
                    // type with the landing text.
                    ttHolder.ad_action.setText(mTTAd.getInteractionType() == 4 ? R.string.feed_ad_action_download : R.string.feed_ad_action_landing);
                    // Scene 1 shows the reward text, with the time label only for a positive
                    // duration; other scenes show the title.
                    if (scene == 1) {
                        if (adInfo != null && adInfo.duration > 0) {
                            ttHolder.ad_video_time.setVisibility(View.VISIBLE);
                        } else {
                            ttHolder.ad_video_time.setVisibility(View.GONE);
                        }
                        ttHolder.tv_ad_desc.setText(context.getResources().getString(R.string.ad_draw_reward_desc));
                    } else {
                        ttHolder.ad_video_time.setVisibility(View.GONE);
                        ttHolder.tv_ad_desc.setText(mTTAd.getTitle());
                    }

                    List<View> clickViews = new ArrayList<>();
                    clickViews.add(ttHolder.layout_container_ad);
                    List<View> creativeViews = new ArrayList<>();
                    // For interaction type 4 the title is not a click view; it opens the
                    // confirmation dialog through TitleClickListener instead.
                    if (mTTAd.getInteractionType() != 4) {
                        clickViews.add(ttHolder.layoutTitle);
                    } else {
                        ttHolder.layoutTitle.setOnClickListener(new TitleClickListener(this, context, mTTAd));
                    }

                    clickViews.add(ttHolder.layoutAction);

                    mTTAd.registerViewForInteraction(ttHolder.layout_container_ad, clickViews, creativeViews, new FeedInteractionListener(this));
                    //设置视频监听
                    mTTAd.setVideoAdListener(new FeedVideoListener(this));
                    if (mTTAd.getInteractionType() == 4) {
                        mTTAd.setDownloadListener(new FeedDownloadListener(this));
                    }
                    ttHolder.video_layout.removeAllViews();
                    ttHolder.video_layout.addView(videoView);
                }
            }
            // Both tt feed layouts report success at once with a size of 0 by 0, because the view
            // is built here.
            interactionListener.onRenderSuccess(drawView, 0, 0);
        } else if ("gdt".equalsIgnoreCase(sourceName) && gdtAd != null) {
            // gdt builds its view synchronously and also reports success with a size of 0 by 0.
            drawView = createGdtView(gdtAd);
            interactionListener.onRenderSuccess(drawView, 0, 0);
        } else if ("tt".equalsIgnoreCase(sourceName) && ttExpressAd != null) {
            // The express ad renders inside the SDK, and the result reaches the app through
            // ExpressInteractionListener.
            ttExpressAd.setCanInterruptVideoPlay(true);
            ttExpressAd.setExpressInteractionListener(new ExpressInteractionListener(this));

            //设置视频监听
            ttExpressAd.setVideoAdListener(new ExpressVideoListener(this));

            if (ttExpressAd.getInteractionType() == 4) {
                ttExpressAd.setDownloadListener(new ExpressDownloadListener(this));
            }

            ttExpressAd.render();
        } else if ("ks".equalsIgnoreCase(sourceName) && ksAd != null) {

            // ks reports success at once with a view built for the current activity and the sizes
            // from UIUtils, and the interaction listener is attached after that.
            if (interactionListener != null) {
                float width = UIUtils.getScreenWidthDp(UnionActivityUtils.getInstance().getCurrentActivity());
                float height = UIUtils.getHeight(UnionActivityUtils.getInstance().getCurrentActivity());
                interactionListener.onRenderSuccess(ksAd.getDrawView(UnionActivityUtils.getInstance().getCurrentActivity()), width, height);
            }

            ksAd.setAdInteractionListener(new KsDrawAdListener(this));
        }
    }

    /**
     * Can be set or changed at any time, because the video listeners read this field on every
     * callback.
     */
    @Override
    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    @Override
    public String source() {
        if (adInfo != null) {
            return adInfo.source;
        }
        return null;
    }

    /**
     * Start of the current play stretch in milliseconds, and 0 while paused; every video listener
     * in this package writes it.
     */
    long playStartTime = 0;
    /**
     * Static, so all instances share one countdown; starting scene 1 playback or releasing any ad
     * cancels the timer that is running.
     */
    static CountDownTimer videoTimer;
}

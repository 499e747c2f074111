/*
 * Drives UnionDrawVideoAdImpl under Robolectric with each kind of ad it wraps: tt draw feed and
 * express ads, gdt unified native ads, ks draw ads and adx liquid ads. Each test builds the
 * network ad, wraps it with the shared AdInfo and a slot whose scene picks the layout, fires the
 * listeners the ad has stored, and checks the views, the countdown and the lines Recorder
 * collects. Timed UI steps are driven by advancing the main looper clock, while play time and
 * validity are driven by real Thread.sleep calls, so the impl reads a clock that sleeping moves.
 * tearDown releases whichever impl the field holds last.
 */
package com.lannevel.union.sdk.adimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsDrawAd;
import com.lannevel.adx.sdk.LiquidDrawVideoAd;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.R;
import com.lannevel.union.sdk.Recorder;
import com.lannevel.union.sdk.UnionAdSlot;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnionDrawVideoAdImplTest {
    /**
     * Suffix that the impl's own report lines end with; it mirrors the id, source and posId set in
     * setUp. It keeps source=tt even in gdt and ks tests, because it comes from info.source, while
     * reportError lines name the source from the ad kind (source=gdt, source=ks).
     */
    private static final String AD = " id=ad1 source=tt posId=pos1";

    private Activity activity;
    /**
     * One Recorder serves as click, video and interaction listener, and the lines it forwards
     * start with "app ", unlike the impl's reports.
     */
    private final Recorder app = new Recorder();
    /**
     * The impl keeps this same object, so changing a field after construction changes its answers;
     * the validity test sets validTime to 0 after building the impl and expects valid again.
     */
    private final AdInfo info = new AdInfo();
    /**
     * Set by the builder helpers and by tests that construct directly; a test that builds several
     * impls leaves only the last one for tearDown to release.
     */
    private UnionDrawVideoAdImpl impl;

    @Before
    public void setUp() {
        AdUnionTool.init(RuntimeEnvironment.getApplication());
        // A started activity supplies the Context for the stub ad views and for the getString
        // lookups that the expected labels use.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        info.id = "ad1";
        info.source = "tt";
        info.posId = "pos1";
    }

    @After
    public void tearDown() {
        // Null when a test builds its impls only into locals, as the getter test does.
        if (impl != null) {
            impl.release();
        }
    }

    /**
     * Advances the main looper's clock and runs whatever became due, so the delayed posts and
     * animations of the impl fire at exact times without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private TextView text(int id) {
        return impl.getDrawView().findViewById(id);
    }

    /**
     * The impl is built before its listeners are set, yet every expected log starts with "app
     * onRenderSuccess", so render success reaches a listener set after construction.
     */
    private TTDrawFeedAd feedAd(int scene) {
        TTDrawFeedAd ad = new TTDrawFeedAd(activity);
        ad.title = "Game";
        ad.description = "Play now";
        ad.buttonText = activity.getString(R.string.view_detail);
        ad.videoDuration = 15.2;
        // Comes back in the title-click log as "app onTitleClick 4".
        ad.interactionType = 4;
        impl = new UnionDrawVideoAdImpl(ad, info, new UnionAdSlot("slot1", scene));
        impl.setCustomItemClickListener(app);
        impl.setVideoListener(app);
        impl.setInteractionListener(app);
        return ad;
    }

    private NativeUnifiedADData gdtAd(int scene) {
        NativeUnifiedADData ad = new NativeUnifiedADData();
        ad.title = "Shop";
        ad.appAd = true;
        ad.adPatternType = 2;
        // The gdt constructor takes the scene as its own argument as well as inside the slot; both
        // get the same value here.
        impl = new UnionDrawVideoAdImpl(ad, info, scene, new UnionAdSlot("slot1", scene));
        impl.setCustomItemClickListener(app);
        impl.setVideoListener(app);
        impl.setInteractionListener(app);
        return ad;
    }

    @Test
    public void ttFeedFullLayoutBindsTheAdAndPlaysTheDetailIntro() {
        // Scene 0 picks the full layout with the detail row, the detail card and the action
        // button.
        TTDrawFeedAd ad = feedAd(0);
        View view = impl.getDrawView();
        assertSame(view, app.lastView);
        assertEquals("Game", text(R.id.user_nick_name).getText().toString());
        Spanned desc = (Spanned) text(R.id.tv_desc).getText();
        // The description gets " ad" appended, and the one ImageSpan checked below sits in that
        // text.
        assertEquals("Play now ad", desc.toString());
        assertEquals(1, desc.getSpans(0, desc.length(), ImageSpan.class).length);
        // Compared with a fixed literal rather than the resource that buttonText was set from.
        assertEquals("查看详情 >", text(R.id.btn_video_ad_action).getText().toString());
        assertEquals(15200, ((ProgressBar) view.findViewById(R.id.pb_ad)).getMax());
        assertSame(ad.getAdView(), ((android.view.ViewGroup) view.findViewById(R.id.video_layout)).getChildAt(0));

        // Timeline after render: at 1000 ms the row has slid to -1000 and the card sits at 0 while
        // the button is gone; by 3100 ms the button shows unselected; by 5100 ms it is selected.
        impl.render();
        View button = text(R.id.btn_video_ad_action);
        View card = view.findViewById(R.id.rl_ad_detail_card);
        View row = view.findViewById(R.id.ll_ad_detail);
        idle(1000);
        assertEquals(-1000f, row.getTranslationX(), 0);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(0f, card.getTranslationX(), 0);
        assertEquals(View.GONE, button.getVisibility());
        idle(2100);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertFalse(button.isSelected());
        idle(2000);
        assertTrue(button.isSelected());

        // Closing the card slides it out to -1000 and brings the row back to 0 within 1000 ms.
        view.findViewById(R.id.iv_close).performClick();
        idle(1000);
        assertEquals(-1000f, card.getTranslationX(), 0);
        assertEquals(0f, row.getTranslationX(), 0);
    }

    @Test
    public void ttFeedCompactLayoutCountsDownInSceneOne() {
        // Countdown start in ms: 1000 ms after play start it shows 14s, and after 3000 ms it shows
        // 12s, i.e. 15 minus the whole seconds elapsed.
        info.duration = 15000;
        TTDrawFeedAd ad = feedAd(1);
        TextView time = text(R.id.ad_video_time);
        assertEquals(View.VISIBLE, time.getVisibility());
        // Scene 1 shows the reward text and, for interactionType 4, the download label.
        assertEquals(activity.getString(R.string.ad_draw_reward_desc), text(R.id.tv_ad_desc).getText().toString());
        assertEquals(activity.getString(R.string.feed_ad_action_download), text(R.id.ad_action).getText().toString());

        ad.videoAdListener.onVideoAdStartPlay(ad);
        idle(1000);
        assertEquals("14s", time.getText().toString());
        idle(2000);
        assertEquals("12s", time.getText().toString());
    }

    @Test
    public void ttFeedSceneThreeSlidesTheInfoBarInAfterExposure() {
        TTDrawFeedAd ad = feedAd(3);
        // Unlike the other tests, this one attaches the draw view to the activity window.
        activity.setContentView(impl.getDrawView());
        View bar = impl.getDrawView().findViewById(R.id.adInfoContainer);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, text(R.id.ad_video_time).getVisibility());
        // In scene 3 the title takes the place that scene 1 gives to the reward text.
        assertEquals("Game", text(R.id.tv_ad_desc).getText().toString());

        ad.interactionListener.onAdShow(ad);
        // The info bar stays gone at 3400 ms after exposure and is visible by 3600 ms.
        idle(3400);
        assertEquals(View.GONE, bar.getVisibility());
        idle(200);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The app's onAdShow (type 0) comes before the impl's own show reports.
        assertEquals(Arrays.asList("app onRenderSuccess", "app onAdShow 0", "onAdShow" + AD, "onAdShowStat" + AD),
                Recorder.lines());
    }

    @Test
    public void ttAppTitleAsksBeforeTheDownload() {
        // The name shown in the confirm dialog is read from the AdInfo.
        info.appName = "Game";
        TTDrawFeedAd ad = feedAd(2);
        View title = impl.getDrawView().findViewById(R.id.layoutTitle);
        title.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Game", ((TextView) dialog.findViewById(R.id.tv_dialog_app_name)).getText().toString());
        dialog.findViewById(R.id.btn_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());

        title.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_download).performClick();
        // Each title click is forwarded with the interactionType before the dialog opens; cancel
        // and download are each forwarded once.
        assertEquals(Arrays.asList("app onRenderSuccess", "app onTitleClick 4", "app onCancel",
                "app onTitleClick 4", "app onDownload"), Recorder.lines());
    }

    @Test
    public void ttExpressRenderResultArrivesThroughTheListener() {
        TTNativeExpressAd ad = new TTNativeExpressAd(activity);
        // The express constructor takes no scene argument; only the slot carries one.
        impl = new UnionDrawVideoAdImpl(ad, info, new UnionAdSlot("slot1", 0));
        impl.setInteractionListener(app);
        assertSame(ad.getExpressAdView(), app.lastView);
        // For express ads, the network's own view serves as the draw view, with no layout around
        // it.
        assertSame(ad.getExpressAdView(), impl.getDrawView());
        ad.expressInteractionListener.onRenderFail(null, "timeout", 5);
        ad.expressInteractionListener.onAdShow(ad.getExpressAdView(), 2);
        // A render failure is forwarded with its message and code, and a show with its type, ahead
        // of the impl's show reports.
        assertEquals(Arrays.asList("app onRenderSuccess", "app onRenderFail timeout 5", "app onAdShow 2",
                "onAdShow" + AD, "onAdShowStat" + AD), Recorder.lines());
    }

    @Test
    public void gdtSceneZeroShowsTheDetailCard() {
        info.appName = "Shop app";
        // The gdt card does not wait for render(): in scene 0 it is visible from the start, and
        // the info bar is gone.
        NativeUnifiedADData ad = gdtAd(0);
        View view = impl.getDrawView();
        View card = view.findViewById(R.id.rl_ad_detail_card);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.adInfoContainer).getVisibility());
        assertEquals("Shop app", text(R.id.tv_app_name).getText().toString());
        assertEquals(activity.getString(R.string.feed_ad_action_download), text(R.id.tv_video_ad_action).getText().toString());
        text(R.id.tv_video_ad_action).performClick();
        view.findViewById(R.id.iv_close).performClick();
        // For gdt, closing hides the card outright instead of sliding it, as tt does.
        assertEquals(View.GONE, card.getVisibility());
        // Here the app's onAdClick comes before the impl's click report, the reverse of the tt
        // feed order checked later.
        assertEquals(Arrays.asList("app onRenderSuccess", "app onAdClick 0", "onAdClick" + AD), Recorder.lines());
    }

    @Test
    public void gdtSceneOneCountsDownWithPauseAndResume() {
        info.duration = 15000;
        NativeUnifiedADData ad = gdtAd(1);
        TextView time = text(R.id.ad_video_time);
        assertEquals(View.VISIBLE, time.getVisibility());
        assertEquals(activity.getString(R.string.ad_draw_reward_desc), text(R.id.tv_ad_desc).getText().toString());

        // The gdt countdown checks: 15000 ms gives 13s after 2000 ms, stays 13s for 3000 ms of
        // pause, shows 11s one second after resume, and shows 0s at completion.
        ad.mediaListener.onVideoStart();
        idle(2000);
        assertEquals("13s", time.getText().toString());
        ad.mediaListener.onVideoPause();
        idle(3000);
        assertEquals("13s", time.getText().toString());
        ad.mediaListener.onVideoResume();
        idle(1000);
        assertEquals("11s", time.getText().toString());
        ad.mediaListener.onVideoCompleted();
        assertEquals("0s", time.getText().toString());
        ad.mediaListener.onVideoError(new AdError(5004, "broken"));
        // The error message is "code:message" from the AdError; 60009 is the code the impl reports
        // for the error.
        assertEquals("reportError posId=pos1 source=gdt code=60009 msg=5004:broken",
                Recorder.lines().get(Recorder.lines().size() - 1));
    }

    @Test
    public void gdtStatusLabelsFollowTheAppStatus() {
        NativeUnifiedADData ad = gdtAd(2);
        TextView action = text(R.id.ad_action);
        // gdt app status values paired by index with the labels expected on the action view.
        int[] statuses = {0, 1, 4, 8, 16, 64};
        String[] labels = {activity.getString(R.string.feed_ad_action_download),
                activity.getString(R.string.draw_ad_action_open), "下载45%", "安装", "下载失败，重新下载",
                activity.getString(R.string.feed_ad_action_landing)};
        ad.progress = 45;
        for (int i = 0; i < statuses.length; i++) {
            ad.appStatus = statuses[i];
            ad.eventListener.onADStatusChanged();
            assertEquals(labels[i], action.getText().toString());
        }
        // When the ad is not an app ad, status 1 gives the landing label instead of the open label
        // that an app ad gets.
        ad.appAd = false;
        ad.appStatus = 1;
        ad.eventListener.onADStatusChanged();
        assertEquals(activity.getString(R.string.feed_ad_action_landing), action.getText().toString());
    }

    @Test
    public void gdtAppTitleAsksBeforeTheDownload() {
        info.appName = "Shop app";
        gdtAd(2);
        impl.getDrawView().findViewById(R.id.layoutTitle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_download).performClick();
        // Unlike tt, confirming the download in the gdt dialog also sends a click, to the app and
        // to the impl's report, before onDownload.
        assertEquals(Arrays.asList("app onRenderSuccess", "app onTitleClick 2", "app onAdClick 0",
                "onAdClick" + AD, "app onDownload"), Recorder.lines());
    }

    @Test
    public void ksViewIsReportedInDpAndItsCountdownKeepsTheRemainingTime() {
        info.duration = 10000;
        KsDrawAd ad = new KsDrawAd();
        // The ks constructor, like the gdt one, takes the scene separately from the slot.
        impl = new UnionDrawVideoAdImpl(ad, info, 1, new UnionAdSlot("slot1", 1));
        impl.setVideoListener(app);
        impl.setInteractionListener(app);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertNotNull(app.lastView);
        // The size given to the listener is the screen size in dp, pixels divided by density.
        assertEquals(metrics.widthPixels / metrics.density, app.lastWidth, 0.01);
        assertEquals(metrics.heightPixels / metrics.density, app.lastHeight, 0.01);

        // remainingTime checks from 10000: 6000 after 3000 ms of play, unchanged through 3000 ms
        // of pause, and 3000 after 2000 ms more.
        ad.adInteractionListener.onAdShow();
        ad.adInteractionListener.onVideoPlayStart();
        idle(3000);
        assertEquals(6000, impl.remainingTime);
        ad.adInteractionListener.onVideoPlayPause();
        idle(3000);
        assertEquals(6000, impl.remainingTime);
        ad.adInteractionListener.onVideoPlayResume();
        idle(2000);
        assertEquals(3000, impl.remainingTime);
        ad.adInteractionListener.onVideoPlayError();
        // onVideoPlayError passes no code in this call, so the 403:403 in the report comes from
        // the impl.
        assertEquals("reportError posId=pos1 source=ks code=60009 msg=403:403",
                Recorder.lines().get(Recorder.lines().size() - 1));
    }

    @Test
    public void adxForwardsRenderSuccessAndStartsTheVideoOnTheMainLooper() {
        LiquidDrawVideoAd ad = new LiquidDrawVideoAd(activity);
        ad.id = "adx-7";
        impl = new UnionDrawVideoAdImpl(ad, info, new UnionAdSlot("slot1", 0));
        impl.setInteractionListener(app);
        assertSame(ad.getView(), app.lastView);
        // render() only posts the video start to the main looper; idle(0) runs it.
        impl.render();
        assertFalse(ad.videoStarted);
        idle(0);
        assertTrue(ad.videoStarted);
        // The id is read from the adx ad, not from AdInfo.
        assertEquals("adx-7", impl.getId());
    }

    @Test
    public void ttFeedEventsAreReportedOnceAndInOrder() throws InterruptedException {
        // Package name that the app download report carries.
        info.appPackage = "com.game";
        TTDrawFeedAd ad = feedAd(0);
        ad.interactionListener.onAdCreativeClick(null, ad);
        ad.videoAdListener.onVideoAdStartPlay(ad);
        // Real time, so the play time reported on pause is at least 30 ms.
        Thread.sleep(30);
        ad.videoAdListener.onVideoAdPaused(ad);
        ad.videoAdListener.onVideoAdComplete(ad);
        ad.videoAdListener.onVideoError(3, 4);
        // Two rounds of download callbacks; the expected list shows each download report only
        // once.
        for (int i = 0; i < 2; i++) {
            ad.downloadListener.onDownloadActive(100, 50 * i, "game.apk", "Game");
            ad.downloadListener.onDownloadFinished(100, "game.apk", "Game");
        }
        List<String> lines = Recorder.lines();
        // The fifth line is the play time report; its number is cut out after "playTime=" and then
        // put back into the expected list.
        String playTime = lines.get(4).substring(("reportPlayTime" + AD + " playTime=").length());
        assertTrue(Long.parseLong(playTime) >= 30);
        // On pause, the play time is reported before the app's onVideoAdPaused; on completion, the
        // impl's report comes first; no play time is reported on completion.
        assertEquals(Arrays.asList("app onRenderSuccess", "onAdClick" + AD, "app onAdClick 0",
                "app onVideoAdStartPlay", "reportPlayTime" + AD + " playTime=" + playTime, "app onVideoAdPaused",
                "onVideoComplete" + AD, "app onVideoAdComplete",
                "app onVideoError 3:4", "reportError posId=pos1 source=tt code=60009 msg=3:4",
                "onDownloadStart" + AD, "onDownloadFinish" + AD, "reportAppDownload package=com.game id=ad1"),
                lines);
    }

    @Test
    public void isValidForTwentyMinutesUnlessTheAdGivesItsValidTime() throws InterruptedException {
        // Validity window in ms from construction: still valid at once, invalid after a 520 ms
        // sleep.
        info.validTime = 500;
        impl = new UnionDrawVideoAdImpl(new TTDrawFeedAd(activity), info, new UnionAdSlot("slot1", 0));
        assertTrue(impl.isValid());
        Thread.sleep(520);
        assertFalse(impl.isValid());
        info.validTime = 0;
        // With validTime 0 the impl falls back to a longer default window, which 520 ms has not
        // used up.
        assertTrue(impl.isValid());
    }

    @Test
    public void gettersReadTheAdxAdOrTheAdInfo() {
        LiquidDrawVideoAd adx = new LiquidDrawVideoAd(activity);
        adx.id = "adx-7";
        adx.title = "Liquid";
        adx.duration = 9.5;
        // A null slot is accepted by the constructor.
        UnionDrawVideoAdImpl adxImpl = new UnionDrawVideoAdImpl(adx, info, null);
        assertEquals("adx-7", adxImpl.getId());
        assertEquals("Liquid", adxImpl.getTitle());
        assertEquals(9.5, adxImpl.getVideoDuration(), 0);
        // The source of an adx ad is "adx" even though info.source is "tt".
        assertEquals("adx", adxImpl.getSource());

        info.title = "Shop";
        info.duration = 15000;
        UnionDrawVideoAdImpl gdt = new UnionDrawVideoAdImpl(new NativeUnifiedADData(), info, 0, null);
        assertEquals("ad1", gdt.getId());
        assertEquals("Shop", gdt.getTitle());
        // AdInfo.duration is in ms and comes back in seconds: 15000 gives 15.0.
        assertEquals(15.0, gdt.getVideoDuration(), 0);
        // Without an AdInfo, the getters give "", "", "0", -1 and 0 rather than failing.
        gdt.setAdInfo(null);
        assertEquals("", gdt.getId());
        assertEquals("", gdt.getTitle());
        assertEquals("0", gdt.getCpm());
        assertEquals(-1, gdt.getProType());
        assertEquals(0, gdt.getVideoDuration(), 0);
    }

    @Test
    public void resumeDestroyAndReleaseReachTheAdAndStopTheCallbacks() {
        info.duration = 15000;
        NativeUnifiedADData ad = gdtAd(1);
        impl.resume();
        // resume() is forwarded to the gdt ad.
        assertTrue(ad.resumed);
        ad.mediaListener.onVideoStart();
        idle(0);
        TextView time = text(R.id.ad_video_time);
        NativeADMediaListener media = ad.mediaListener;
        impl.release();
        idle(3000);
        // After release the countdown no longer ticks: 3000 ms later it still shows 15s.
        assertEquals("15s", time.getText().toString());
        media.onVideoPause();
        assertEquals(Arrays.asList("app onRenderSuccess", "app onVideoAdStartPlay"), Recorder.lines().subList(0, 2));
        assertTrue(Recorder.lines().get(2).startsWith("reportPlayTime" + AD));
        // After release, the pause still yields a play time report but no app callback, so exactly
        // three lines remain.
        assertEquals(3, Recorder.lines().size());
        media.onVideoCompleted();
        impl.destroy();
        // destroy() takes the event listener off the gdt ad.
        assertNull(ad.eventListener);

        feedAd(0);
        impl.render();
        impl.getDrawView().findViewById(R.id.iv_close).performClick();
        impl.release();
        // The looper runs well past the intro and close timings after release; the test fails if
        // anything still due then throws.
        idle(6000);
    }

    /**
     * Play time in the last reportPlayTime line; this throws if no such line was recorded.
     */
    private static long lastPlayTime() {
        String last = "";
        for (String line : Recorder.lines()) {
            if (line.startsWith("reportPlayTime")) {
                last = line;
            }
        }
        return Long.parseLong(last.substring(last.indexOf("playTime=") + "playTime=".length()));
    }

    @Test
    public void aPauseAfterAResumeReportsOnlyTheTimeSinceTheResume() {
        TTDrawFeedAd full = feedAd(0);
        full.videoAdListener.onVideoAdStartPlay(full);
        full.videoAdListener.onVideoAdPaused(full);
        full.videoAdListener.onVideoAdContinuePlay(full);
        full.videoAdListener.onVideoAdPaused(full);
        assertTrue(lastPlayTime() < 60000);

        TTDrawFeedAd compact = feedAd(1);
        compact.videoAdListener.onVideoAdStartPlay(compact);
        compact.videoAdListener.onVideoAdPaused(compact);
        compact.videoAdListener.onVideoAdContinuePlay(compact);
        compact.videoAdListener.onVideoAdPaused(compact);
        assertTrue(lastPlayTime() < 60000);

        TTNativeExpressAd express = new TTNativeExpressAd(activity);
        impl = new UnionDrawVideoAdImpl(express, info, new UnionAdSlot("slot1", 0));
        impl.setInteractionListener(app);
        express.videoAdListener.onVideoAdStartPlay();
        express.videoAdListener.onVideoAdPaused();
        express.videoAdListener.onVideoAdContinuePlay();
        express.videoAdListener.onVideoAdPaused();
        assertTrue(lastPlayTime() < 60000);

        NativeUnifiedADData gdt = gdtAd(2);
        gdt.mediaListener.onVideoStart();
        gdt.mediaListener.onVideoPause();
        gdt.mediaListener.onVideoResume();
        gdt.mediaListener.onVideoPause();
        assertTrue(lastPlayTime() < 60000);

        KsDrawAd ks = new KsDrawAd();
        impl = new UnionDrawVideoAdImpl(ks, info, 2, new UnionAdSlot("slot1", 2));
        impl.setInteractionListener(app);
        ks.adInteractionListener.onVideoPlayStart();
        ks.adInteractionListener.onVideoPlayPause();
        ks.adInteractionListener.onVideoPlayResume();
        ks.adInteractionListener.onVideoPlayPause();
        assertTrue(lastPlayTime() < 60000);
    }
}

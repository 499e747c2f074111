/*
 * Exercises SplashAdHolder with every network's splash ad under Robolectric, replaying each ad's
 * callbacks by hand and comparing the exact order of report and app lines. A holder is built
 * either from a network ad plus AdInfo, or from a source string followed by setters. The shared
 * fixture gives the container one old child. Each render check therefore also shows that the
 * splash view ends up as the only child, and that a failed render leaves the old child in place.
 */
package com.lannevel.union.sdk.adimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.lannevel.adx.sdk.LiquidSplashAd;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.Recorder;
import com.qq.e.ads.splash.SplashAD;
import com.sigmob.windad.Splash.WindSplashAD;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashAdHolderTest {
    private Activity activity;
    private FrameLayout container;
    /**
     * One Recorder for all callbacks; its lines come from the shared log, not from this instance.
     */
    private final Recorder app = new Recorder();
    private final AdInfo info = new AdInfo();

    @Before
    public void setUp() {
        AdUnionTool.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // A leftover child that render must replace; renderFailsWithoutAContainerOrAnAd checks
        // that it survives a failed render.
        container.addView(new View(activity));
        info.id = "ad1";
        info.source = "tt";
        info.posId = "pos1";
        // slotId is used as the posId of error reports, as in posId=slot1 in the ks test.
        info.slotId = "slot1";
    }

    /**
     * Also checks that render writes exactly one reportRender line built from info, so source
     * reads tt whatever network the holder wraps.
     */
    private void assertShows(SplashAdHolder holder, View splashView) {
        assertTrue(holder.render(container));
        assertEquals(1, container.getChildCount());
        assertSame(splashView, container.getChildAt(0));
        assertEquals(Arrays.asList("reportRender id=ad1 source=tt posId=pos1"), Recorder.lines());
    }

    @Test
    public void ttSplashRendersAndForwardsEachEventAfterReportingIt() {
        CSJSplashAd ad = new CSJSplashAd(activity);
        ad.interactionType = 4;
        SplashAdHolder holder = new SplashAdHolder(ad, info);
        holder.setInteractionListener(app);
        assertShows(holder, ad.getSplashView());

        // Each event is reported before the app hears it, and a close of type 1 reaches the app as
        // onAdTimeOver.
        ad.splashAdListener.onSplashAdShow(ad);
        ad.splashAdListener.onSplashAdClick(ad);
        ad.splashAdListener.onSplashAdClose(ad, 1);
        assertSame(ad.getSplashView(), app.lastView);
        // Two active-then-finished rounds, with progress 0 then 10, yet the expected lines hold
        // one start, one finish and one app-download report: repeats are dropped.
        for (int i = 0; i < 2; i++) {
            ad.downloadListener.onDownloadActive(100, 10 * i, "f", "a");
            ad.downloadListener.onDownloadFinished(100, "f", "a");
        }
        assertEquals(Arrays.asList("reportRender id=ad1 source=tt posId=pos1",
                "reportShow id=ad1 source=tt posId=pos1", "app onAdShow",
                "reportClick id=ad1 source=tt posId=pos1", "app onAdClick",
                "reportClose id=ad1 source=tt posId=pos1", "app onAdTimeOver",
                "reportDownloadStart id=ad1 source=tt posId=pos1",
                "reportDownloadFinish id=ad1 source=tt posId=pos1",
                "reportAppDownload package=null id=ad1"), Recorder.lines());
    }

    @Test
    public void gdtSplashShowsThroughItsRenderer() {
        // A holder built from a source name gets its ad and info through setters before rendering.
        SplashAdHolder holder = new SplashAdHolder("gdt");
        holder.setAdInfo(info);
        SplashAD ad = new SplashAD(activity, true);
        holder.setSplashAd(ad);
        assertShows(holder, ad.splashView);
    }

    @Test
    public void sspSplashShowsInTheContainer() {
        SplashAdHolder holder = new SplashAdHolder("ssp");
        holder.setAdInfo(info);
        com.baidu.mobads.sdk.api.SplashAd ad = new com.baidu.mobads.sdk.api.SplashAd(activity, true);
        holder.setBdSplashAd(ad);
        assertShows(holder, ad.splashView);
    }

    @Test
    public void smbSplashShowsThroughItsRenderer() {
        SplashAdHolder holder = new SplashAdHolder("smb");
        holder.setAdInfo(info);
        // No setter is used for the smb ad; the field is assigned directly from this package.
        holder.windSplashAd = new WindSplashAD(activity, true);
        assertShows(holder, holder.windSplashAd.splashView);
    }

    @Test
    public void ksSplashForwardsItsCallbacksToTheListenerSetAfterRender() {
        KsSplashScreenAd ad = new KsSplashScreenAd();
        SplashAdHolder holder = new SplashAdHolder(ad, info);
        // render succeeds with no listener set yet, and callbacks still reach the listener added
        // afterwards.
        assertTrue(holder.render(container));
        assertEquals(1, container.getChildCount());
        holder.setInteractionListener(app);

        ad.interactionListener.onAdShowStart();
        ad.interactionListener.onAdClicked();
        ad.interactionListener.onAdShowEnd();
        // A show error reports posId from slotId and source ks rather than info's tt, then tells
        // the app onAdSkip.
        ad.interactionListener.onAdShowError(7, "no fill");
        // A skip is reported as reportSkip and also reaches the app as onAdSkip.
        ad.interactionListener.onSkippedAd();
        assertEquals(Arrays.asList("reportRender id=ad1 source=tt posId=pos1",
                "reportShow id=ad1 source=tt posId=pos1", "app onAdShow",
                "reportClick id=ad1 source=tt posId=pos1", "app onAdClick",
                "reportClose id=ad1 source=tt posId=pos1", "app onAdTimeOver",
                "reportError posId=slot1 source=ks code=7 msg=no fill", "app onAdSkip",
                "reportSkip id=ad1 source=tt posId=pos1", "app onAdSkip"), Recorder.lines());
    }

    @Test
    public void noahSplashShowsInTheContainer() {
        SplashAdHolder holder = new SplashAdHolder("noah");
        holder.setAdInfo(info);
        com.noah.api.SplashAd ad = new com.noah.api.SplashAd(activity, true);
        holder.setNoahSplashAd(ad);
        assertShows(holder, ad.splashView);
    }

    @Test
    public void adxSplashForwardsToTheListenerSetBeforeRender() {
        LiquidSplashAd ad = new LiquidSplashAd(activity);
        SplashAdHolder holder = new SplashAdHolder(ad, info);
        holder.setInteractionListener(app);
        assertTrue(holder.render(container));
        assertEquals(1, container.getChildCount());
        assertSame(ad.getView(), container.getChildAt(0));
        // Replaced after render; the expected lines hold no UAD_REPORT entries, so the adx path
        // reports neither render nor events.
        holder.setInteractionListener(new Recorder());

        ad.interactionListener.onAdShow(ad.getView());
        ad.interactionListener.onAdClick(ad.getView());
        ad.interactionListener.onAdSkip();
        ad.interactionListener.onAdTimeOver();
        assertEquals(Arrays.asList("app onAdShow", "app onAdClick", "app onAdSkip", "app onAdTimeOver"),
                Recorder.lines());
    }

    @Test
    public void isValidChecksTheAgeLimitFirstThenEachNetwork() throws InterruptedException {
        SplashAdHolder gdt = new SplashAdHolder("gdt");
        gdt.setSplashAd(new SplashAD(activity, false));
        SplashAdHolder ssp = new SplashAdHolder("ssp");
        ssp.setBdSplashAd(new com.baidu.mobads.sdk.api.SplashAd(activity, false));
        SplashAdHolder noah = new SplashAdHolder("noah");
        noah.setNoahSplashAd(new com.noah.api.SplashAd(activity, false));
        SplashAdHolder smb = new SplashAdHolder("smb");
        smb.windSplashAd = new WindSplashAD(activity, false);
        SplashAdHolder ks = new SplashAdHolder(new KsSplashScreenAd(), info);
        // Each ad was built not ready, and the ks ad's adEnable is left unset, so all five are
        // invalid.
        for (SplashAdHolder notReady : Arrays.asList(gdt, ssp, noah, smb, ks)) {
            assertFalse(notReady.isValid());
        }
        KsSplashScreenAd enabled = new KsSplashScreenAd();
        enabled.adEnable = true;
        assertTrue(new SplashAdHolder(enabled, info).isValid());
        // A gdt holder with no ad at all counts as valid.
        assertTrue(new SplashAdHolder("gdt").isValid());

        // With validDuration 5 ms, the age limit fails after a 10 ms sleep even though the ks ad
        // is enabled, so the age check decides first.
        info.validDuration = 5;
        SplashAdHolder expiring = new SplashAdHolder(enabled, info);
        Thread.sleep(10);
        assertFalse(expiring.isValid());
    }

    @Test
    public void renderFailsWithoutAContainerOrAnAd() {
        // A null container fails even with an ad, and each source name without an ad fails too.
        assertFalse(new SplashAdHolder(new CSJSplashAd(activity), info).render(null));
        for (String source : Arrays.asList("adx", "tt", "gdt", "ssp", "smb", "ks", "noah", "vivo")) {
            assertFalse(new SplashAdHolder(source).render(container));
        }
        // The fixture's old child is still the only one, and no reportRender was written.
        assertEquals(1, container.getChildCount());
        assertTrue(Recorder.lines().isEmpty());
    }

    @Test
    public void gettersFallBackWithoutAdInfo() {
        SplashAdHolder holder = new SplashAdHolder("gdt");
        // Without adInfo, cpm and cache time fall back to "0", id and wfSort to "", and source to
        // null.
        assertEquals("0", holder.getCpm());
        assertEquals("", holder.getId());
        assertEquals("", holder.getWfSort());
        assertNull(holder.source());
        assertEquals("0", holder.getCacheTime());
        info.cpm = "12.5";
        info.wfSort = "3";
        // Once info is set, the getters read its fields directly: cpm 12.5, id ad1, wfSort 3,
        // source tt.
        holder.setAdInfo(info);
        assertEquals("12.5", holder.getCpm());
        assertEquals("ad1", holder.getId());
        assertEquals("3", holder.getWfSort());
        assertEquals("tt", holder.source());
    }
}

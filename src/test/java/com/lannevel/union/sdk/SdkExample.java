/*
 * Runs the whole flow in one Robolectric test and prints the results rather than asserting them.
 * It starts the library and builds an activity and container. It then renders, in turn, a tt
 * splash, an adx splash, tt draw ads in scenes 0 and 1, and a gdt draw ad in scene 1, firing each
 * ad's callbacks by hand. After each part, print dumps the APP and UAD_REPORT lines and clears the
 * log, so every section shows only its own events.
 */
package com.lannevel.union.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.lannevel.adx.sdk.LiquidSplashAd;
import com.lannevel.union.sdk.adimpl.AdInfo;
import com.lannevel.union.sdk.adimpl.SplashAdHolder;
import com.lannevel.union.sdk.adimpl.UnionDrawVideoAdImpl;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The library at work: plays the app (its listeners) and the networks (the stand-ins' callbacks),
 * then prints what came back. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    /**
     * posId is derived from source, so "tt" gives pos-tt; duration 15000 is 15 s under AdInfo's
     * millisecond rule.
     */
    private static AdInfo adInfo(String id, String source) {
        AdInfo info = new AdInfo();
        info.id = id;
        info.source = source;
        info.posId = "pos-" + source;
        info.duration = 15000;
        return info;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void print(String title) {
        System.out.println("== " + title);
        for (String line : Recorder.lines()) {
            System.out.println("  " + line);
        }
        // Clearing makes the next section start with an empty log.
        ShadowLog.clear();
    }

    @Test
    public void run() {
        // Init runs before the activity is built, so the tracker sees its resume.
        AdUnionTool.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Recorder app = new Recorder();

        CSJSplashAd ttSplash = new CSJSplashAd(activity);
        UnionSplashAd splash = new SplashAdHolder(ttSplash, adInfo("tt-splash-1", "tt"));
        splash.setInteractionListener(app);
        System.out.println("tt splash valid=" + splash.isValid() + " rendered=" + splash.render(container));
        // These replay the network's callbacks; per SplashAdHolderTest, they print reportShow, app
        // onAdShow, reportClick, app onAdClick, reportClose and app onAdTimeOver after
        // reportRender.
        ttSplash.splashAdListener.onSplashAdShow(ttSplash);
        ttSplash.splashAdListener.onSplashAdClick(ttSplash);
        ttSplash.splashAdListener.onSplashAdClose(ttSplash, 1);
        print("tt splash");

        LiquidSplashAd adxSplash = new LiquidSplashAd(activity);
        splash = new SplashAdHolder(adxSplash, adInfo("adx-splash-1", "adx"));
        splash.setInteractionListener(app);
        System.out.println("adx splash rendered=" + splash.render(container)
                + " shown=" + (container.getChildAt(0) == adxSplash.getView()));
        // The adx path writes no UAD_REPORT lines, so this section prints only app onAdShow and
        // app onAdTimeOver.
        adxSplash.interactionListener.onAdShow(adxSplash.getView());
        adxSplash.interactionListener.onAdTimeOver();
        print("adx splash");

        for (int scene : new int[] {0, 1}) {
            TTDrawFeedAd feed = new TTDrawFeedAd(activity);
            feed.title = "Tt game";
            feed.description = "A game to play";
            feed.buttonText = "查看详情";
            UnionDrawVideoAd draw = new UnionDrawVideoAdImpl(feed, adInfo("tt-draw-" + scene, "tt"), new UnionAdSlot("draw-slot", scene));
            draw.setVideoListener(app);
            draw.setInteractionListener(app);
            View view = draw.getDrawView();
            // Scene 0 uses the full layout, so its texts sit in user_nick_name, tv_desc and
            // btn_video_ad_action; other scenes use the compact layout's ad_title, tv_ad_desc and
            // ad_action.
            if (scene == 0) {
                System.out.println("tt draw scene 0: name=" + text(view, R.id.user_nick_name)
                        + " desc=" + text(view, R.id.tv_desc) + " button=" + text(view, R.id.btn_video_ad_action));
            } else {
                System.out.println("tt draw scene 1: title=" + text(view, R.id.ad_title)
                        + " desc=" + text(view, R.id.tv_ad_desc) + " action=" + text(view, R.id.ad_action));
            }
            feed.interactionListener.onAdShow(feed);
            feed.interactionListener.onAdCreativeClick(view, feed);
            feed.videoAdListener.onVideoAdStartPlay(feed);
            // Advances the main looper's clock by 3 s, so posted countdown updates run before the
            // label is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            if (scene == 1) {
                System.out.println("tt draw scene 1 countdown after 3 s: " + text(view, R.id.ad_video_time));
            }
            // Release comes before print, so any lines it writes appear in this section.
            draw.release();
            print("tt draw scene " + scene);
        }

        NativeUnifiedADData gdt = new NativeUnifiedADData();
        gdt.title = "Gdt shop";
        gdt.adPatternType = 2;
        // Unlike the tt draw, this constructor takes an extra int before the slot.
        UnionDrawVideoAd draw = new UnionDrawVideoAdImpl(gdt, adInfo("gdt-draw-1", "gdt"), 1, new UnionAdSlot("draw-slot", 1));
        draw.setVideoListener(app);
        draw.setInteractionListener(app);
        View view = draw.getDrawView();
        System.out.println("gdt draw scene 1: title=" + text(view, R.id.ad_title) + " action=" + text(view, R.id.ad_action));
        gdt.eventListener.onADExposed();
        gdt.mediaListener.onVideoStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("gdt draw countdown after 2 s: " + text(view, R.id.ad_video_time));
        // Replays a tap on the action area after the countdown check and before release.
        view.findViewById(R.id.layoutAction).performClick();
        draw.release();
        print("gdt draw scene 1");
    }
}

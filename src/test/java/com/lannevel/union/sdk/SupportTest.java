/*
 * Checks the support pieces under Robolectric: that init hands the application to AdTool, that the
 * activity tracker follows resume and destroy, that the dialog falls back to the given context,
 * and that null ads and slots are logged or dropped without throwing.
 */
package com.lannevel.union.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;

import com.lannevel.union.sdk.adimpl.AdInfo;
import com.lannevel.union.sdk.preload.DrawAdPreloader;
import com.lannevel.union.sdk.report.AdEventReporter;
import com.lannevel.union.sdk.ui.UnionSDKDialog;
import com.lannevel.union.sdk.utils.UnionActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @Test
    public void currentActivityIsTheLastResumedUntilItIsDestroyed() {
        Application application = RuntimeEnvironment.getApplication();
        AdUnionTool.init(application);
        assertSame(application, AdUnionTool.getAdTool().getContext());
        // Both activities resume in setup, so second becomes current; destroying first leaves it
        // there, because only the tracked activity is cleared.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.pause().stop().destroy();
        assertSame(second.get(), UnionActivityUtils.getInstance().getCurrentActivity());
        second.pause().stop().destroy();
        assertNull(UnionActivityUtils.getInstance().getCurrentActivity());

        Dialog dialog = UnionSDKDialog.showDownloadSureDialog(application, new Recorder(), new AdInfo());
        // Dialog wraps its context in a theme wrapper, so the check unwraps one level to reach the
        // application.
        assertSame(application, ((ContextWrapper) dialog.getContext()).getBaseContext());
    }

    @Test
    public void aMissingAdOrSlotIsReportedOrSkippedWithoutThrowing() {
        AdEventReporter.reportClick(null);
        DrawAdPreloader.getInstance().preloadDrawAdWf(null);
        DrawAdPreloader.getInstance().preloadDrawAdWf(new UnionAdSlot("slot1", 3));
        assertEquals(Arrays.asList("reportClick adInfo=null"), Recorder.lines());
        // The preloader line is read by tag because Recorder.lines skips UAD_LOG; a size of 1
        // proves the null slot wrote nothing.
        assertEquals("preloadDrawAdWf id=slot1 scene=3", ShadowLog.getLogsForTag("UAD_LOG").get(0).msg);
        assertEquals(1, ShadowLog.getLogsForTag("UAD_LOG").size());
    }
}

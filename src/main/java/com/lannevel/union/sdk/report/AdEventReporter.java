/*
 * Every event method forwards to report, which joins the event name with describe's text, so all
 * lines share one format. reportError and reportPlayTime build their own lines because they carry
 * extra values.
 */
package com.lannevel.union.sdk.report;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.adimpl.AdInfo;

/**
 * Reports each ad event as one line under the tag UAD_REPORT: the event's name, then the ad's id,
 * source and posId. A null adInfo is reported as such.
 */
public final class AdEventReporter {
    private static final String TAG = "UAD_REPORT";

    public static void reportRender(AdInfo adInfo) {
        report("reportRender", adInfo);
    }

    public static void reportClick(AdInfo adInfo) {
        report("reportClick", adInfo);
    }

    public static void reportClose(AdInfo adInfo) {
        report("reportClose", adInfo);
    }

    public static void reportShow(AdInfo adInfo) {
        report("reportShow", adInfo);
    }

    public static void reportSkip(AdInfo adInfo) {
        report("reportSkip", adInfo);
    }

    public static void reportDownloadStart(AdInfo adInfo) {
        report("reportDownloadStart", adInfo);
    }

    public static void reportDownloadFinish(AdInfo adInfo) {
        report("reportDownloadFinish", adInfo);
    }

    /**
     * Takes posId and source as given rather than from an AdInfo, so it works when no ad is
     * loaded; for example posId=slot1 source=ks code=7 msg=no fill.
     */
    public static void reportError(String posId, String source, int code, String msg) {
        BLogger.d(TAG, "reportError posId=" + posId + " source=" + source + " code=" + code + " msg=" + msg);
    }

    public static void onAdClick(AdInfo adInfo) {
        report("onAdClick", adInfo);
    }

    public static void onAdShow(AdInfo adInfo) {
        report("onAdShow", adInfo);
    }

    public static void onAdShowStat(AdInfo adInfo) {
        report("onAdShowStat", adInfo);
    }

    public static void onVideoComplete(AdInfo adInfo) {
        report("onVideoComplete", adInfo);
    }

    public static void onDownloadStart(AdInfo adInfo) {
        report("onDownloadStart", adInfo);
    }

    public static void onDownloadFinish(AdInfo adInfo) {
        report("onDownloadFinish", adInfo);
    }

    /**
     * For example: reportPlayTime id=ad1 source=tt posId=pos1 playTime=3000.
     */
    public static void reportPlayTime(AdInfo adInfo, long playTime) {
        BLogger.d(TAG, "reportPlayTime" + describe(adInfo) + " playTime=" + playTime);
    }

    /**
     * The event name and describe's text meet with no separator, which is why describe begins with
     * a space.
     */
    private static void report(String event, AdInfo adInfo) {
        BLogger.d(TAG, event + describe(adInfo));
    }

    /**
     * For example, id ad1, source tt and posId pos1 give " id=ad1 source=tt posId=pos1"; null
     * fields print as null.
     */
    private static String describe(AdInfo adInfo) {
        if (adInfo == null) {
            return " adInfo=null";
        }
        return " id=" + adInfo.id + " source=" + adInfo.source + " posId=" + adInfo.posId;
    }
}

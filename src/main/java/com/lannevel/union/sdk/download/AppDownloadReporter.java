/*
 * Writes one log line per call, for example package=null id=ad1 when no package is known; a null
 * adInfo gives id=null instead of throwing.
 */
package com.lannevel.union.sdk.download;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.adimpl.AdInfo;

/**
 * Reports a finished app download, with its package and the ad's id, under the tag UAD_REPORT.
 */
public final class AppDownloadReporter {

    public static void report(String packageName, AdInfo adInfo) {
        BLogger.d("UAD_REPORT", "reportAppDownload package=" + packageName + " id=" + (adInfo == null ? null : adInfo.id));
    }
}

/*
 * Turns tt download progress into report events for the full custom draw layout, and the impl
 * attaches it only when the ad's interaction type is 4. Active callbacks can arrive many times
 * during one download, so two flags reduce them to one start event and one finish event. Paused,
 * failed, idle and installed callbacks report nothing.
 */
package com.lannevel.union.sdk.adimpl;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.lannevel.union.sdk.download.AppDownloadReporter;
import com.lannevel.union.sdk.report.AdEventReporter;

/**
 * Reports download start and finish for the full custom tt feed layout, each at most once per
 * listener.
 */
final class DrawDownloadListener implements TTAppDownloadListener {
    final UnionDrawVideoAdImpl impl;

    /**
     * Set on the first active callback, so later progress callbacks from the same listener are
     * ignored.
     */
    private boolean activeReported;
    private boolean finishedReported;

    DrawDownloadListener(UnionDrawVideoAdImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (!activeReported) {
            AdEventReporter.onDownloadStart(impl.adInfo);
            activeReported = true;
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // The first finish also hands the app package to AppDownloadReporter, but only when adInfo
        // exists.
        if (!finishedReported) {
            AdEventReporter.onDownloadFinish(impl.adInfo);

            if (impl.adInfo != null) {
                AppDownloadReporter.report(impl.adInfo.appPackage, impl.adInfo);
            }

            finishedReported = true;
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {

    }
}

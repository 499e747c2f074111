package com.lannevel.union.sdk.adimpl;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.lannevel.union.sdk.download.AppDownloadReporter;
import com.lannevel.union.sdk.report.AdEventReporter;

/**
 * Turns the download callbacks into at most one start report and one finish report per adapter
 * instance.
 */
final class TtAppDownloadListenerAdapter implements TTAppDownloadListener {
    final SplashAdHolder     holder;
    private boolean                 activeReported;
    private boolean                 finishedReported;

    TtAppDownloadListenerAdapter(SplashAdHolder splashAdHolder) {
        holder = splashAdHolder;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public void onDownloadActive(long total, long current, String fileName, String appName) {
        // Only the first active callback reports a download start. Later progress callbacks are
        // ignored.
        if (!activeReported) {
            AdEventReporter.reportDownloadStart(holder.adInfo);
            activeReported = true;
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public void onDownloadFailed(long total, long current, String fileName, String appName) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public void onDownloadFinished(long total, String fileName, String appName) {
        // The finish report is sent even when adInfo is null. The package report needs adInfo for
        // appPackage, so it is skipped in that case. The flag is set after both, so a second
        // finish callback reports nothing.
        if (!finishedReported) {
            AdEventReporter.reportDownloadFinish(holder.adInfo);
            if (holder.adInfo != null) {
                AppDownloadReporter.report(holder.adInfo.appPackage, holder.adInfo);
            }
            finishedReported = true;
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public void onDownloadPaused(long total, long current, String fileName, String appName) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public void onIdle() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public void onInstalled(String fileName, String appName) {
    }
}

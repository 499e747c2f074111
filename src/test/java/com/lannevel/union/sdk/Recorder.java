/*
 * Implements every listener interface the library calls back, so one object can be handed to
 * splash ads, draw ads and the dialog. Each callback logs a fixed message under APP, and some
 * store the view and size they received. lines() then merges APP and UAD_REPORT lines from
 * Robolectric's ShadowLog in log order, so tests can compare the exact order of report and app
 * events.
 */
package com.lannevel.union.sdk;

import android.util.Log;
import android.view.View;

import com.lannevel.union.sdk.ui.UnionSDKDialog;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the app's listeners: logs each callback under the tag APP, so it lines up with the
 * library's UAD_REPORT lines in one sequence.
 */
public class Recorder implements UnionSplashAd.InteractionListener, UnionDrawVideoAd.InteractionListener,
        UnionDrawVideoAd.VideoListener, UnionDrawVideoAd.CustomItemClickListener,
        UnionSDKDialog.OnDownloadDialogBtnClickListener {
    /**
     * The last view passed to a show, click or render-success callback, kept for assertSame
     * checks.
     */
    public View lastView;
    public float lastWidth;
    public float lastHeight;

    /** The APP and UAD_REPORT lines so far, in order. */
    public static List<String> lines() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Other tags, such as the preloader's UAD_LOG, are left out, so their lines must be
            // read with ShadowLog.getLogsForTag.
            if (item.tag.equals("APP") || item.tag.equals("UAD_REPORT")) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    private void log(String event) {
        Log.d("APP", event);
    }

    @Override
    public void onAdClick(View view) {
        lastView = view;
        log("app onAdClick");
    }

    @Override
    public void onAdShow(View view) {
        lastView = view;
        log("app onAdShow");
    }

    @Override
    public void onAdSkip() {
        log("app onAdSkip");
    }

    @Override
    public void onAdTimeOver() {
        log("app onAdTimeOver");
    }

    /**
     * The View-and-int overloads serve draw ads and the View-only ones serve splash ads, so their
     * messages differ by the logged type.
     */
    @Override
    public void onAdClick(View view, int type) {
        lastView = view;
        log("app onAdClick " + type);
    }

    @Override
    public void onAdShow(View view, int type) {
        lastView = view;
        log("app onAdShow " + type);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        log("app onRenderFail " + msg + " " + code);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        lastView = view;
        lastWidth = width;
        lastHeight = height;
        log("app onRenderSuccess");
    }

    @Override
    public void onVideoLoad() {
        log("app onVideoLoad");
    }

    @Override
    public void onVideoAdStartPlay() {
        log("app onVideoAdStartPlay");
    }

    @Override
    public void onVideoAdPaused() {
        log("app onVideoAdPaused");
    }

    @Override
    public void onVideoAdContinuePlay() {
        log("app onVideoAdContinuePlay");
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
        // Only current is logged, so the message does not change with duration.
        log("app onProgressUpdate " + current);
    }

    @Override
    public void onVideoAdComplete() {
        log("app onVideoAdComplete");
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
        log("app onVideoError " + errorCode + ":" + extraCode);
    }

    /**
     * Satisfies both CustomItemClickListener and the dialog listener, whose signatures match.
     */
    @Override
    public void onCancel() {
        log("app onCancel");
    }

    @Override
    public void onDownload() {
        log("app onDownload");
    }

    @Override
    public void onTitleClick(int type) {
        log("app onTitleClick " + type);
    }
}

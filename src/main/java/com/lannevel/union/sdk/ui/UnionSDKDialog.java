/*
 * Builds the download confirmation dialog from union_dialog_download_sure: Glide loads the icon,
 * the app name is set, and the two buttons are routed to OnDownloadDialogBtnClickListener. The
 * caller shows the dialog and keeps the returned reference.
 */
package com.lannevel.union.sdk.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevel.union.sdk.R;
import com.lannevel.union.sdk.adimpl.AdInfo;
import com.lannevel.union.sdk.utils.UnionActivityUtils;

public final class UnionSDKDialog {

    /**
     * Builds, but does not show, the dialog that asks before an app download. It belongs to the
     * current activity, or to the given context when there is none. Each button dismisses it first.
     */
    public static Dialog showDownloadSureDialog(Context context, final OnDownloadDialogBtnClickListener listener, AdInfo adInfo) {
        // Prefers the last resumed activity, since a dialog needs an activity window to show; the
        // given context is used only when none is tracked, for example after every activity is
        // destroyed.
        Activity activity = UnionActivityUtils.getInstance().getCurrentActivity();
        Context dialogContext = activity != null ? activity : context;
        final Dialog dialog = new Dialog(dialogContext);
        View rootView = LayoutInflater.from(dialogContext).inflate(R.layout.union_dialog_download_sure, null);
        dialog.setContentView(rootView);

        // adInfo and listener are dereferenced without checks, so both must be non-null; Glide may
        // load iconUrl into the icon after this method returns.
        Glide.with(dialogContext).load(adInfo.iconUrl).into((ImageView) rootView.findViewById(R.id.iv_dialog_app_icon));
        ((TextView) rootView.findViewById(R.id.tv_dialog_app_name)).setText(adInfo.appName);
        rootView.findViewById(R.id.btn_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback closes the dialog even if the listener throws or
                // opens something else.
                dialog.dismiss();
                listener.onCancel();
            }
        });
        rootView.findViewById(R.id.btn_dialog_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onDownload();
            }
        });
        return dialog;
    }

    public interface OnDownloadDialogBtnClickListener {
        void onCancel();

        void onDownload();
    }
}

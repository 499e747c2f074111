/*
 * Handles clicks on the title area of the tt feed layout, which the impl wires only when the ad's
 * interaction type is 4. It builds the download confirmation dialog with DownloadDialogListener
 * and tells the custom listener the interaction type. It shows the dialog only while the current
 * activity exists and is neither destroyed nor finishing.
 */
package com.lannevel.union.sdk.adimpl;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.ui.UnionSDKDialog;
import com.lannevel.union.sdk.utils.UnionActivityUtils;

final class TitleClickListener implements View.OnClickListener {
    final UnionDrawVideoAdImpl impl;
    final Context context;
    final TTDrawFeedAd ad;

    TitleClickListener(UnionDrawVideoAdImpl impl, Context context, TTDrawFeedAd ad) {
        this.impl = impl;
        this.context = context;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        BLogger.d("UAD_LOG", "gdtAdViewHolder.layoutTitle click");
        Dialog dialog = UnionSDKDialog.showDownloadSureDialog(context, new DownloadDialogListener(this), impl.adInfo);
        if (impl.customClickListener != null) {
            impl.customClickListener.onTitleClick(ad.getInteractionType());
        }
        if (UnionActivityUtils.getInstance().getCurrentActivity() != null && !UnionActivityUtils.getInstance().getCurrentActivity().isDestroyed() && !UnionActivityUtils.getInstance().getCurrentActivity().isFinishing()) {
            dialog.show();
        }
    }
}

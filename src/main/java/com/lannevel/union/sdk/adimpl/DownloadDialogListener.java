/*
 * Relays the two buttons of the download confirmation dialog that TitleClickListener opens. Cancel
 * only notifies the custom listener. Download first clicks the tt layout's action view, which is
 * registered with the SDK as a click view, and then notifies the custom listener.
 */
package com.lannevel.union.sdk.adimpl;

import com.lannevel.union.sdk.ui.UnionSDKDialog;

final class DownloadDialogListener implements UnionSDKDialog.OnDownloadDialogBtnClickListener {
    final TitleClickListener listener;

    DownloadDialogListener(TitleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel() {
        if (listener.impl.customClickListener != null) {
            listener.impl.customClickListener.onCancel();
        }
    }

    @Override
    public void onDownload() {
        listener.impl.ttHolder.layoutAction.performClick();
        if (listener.impl.customClickListener != null) {
            listener.impl.customClickListener.onDownload();
        }
    }
}

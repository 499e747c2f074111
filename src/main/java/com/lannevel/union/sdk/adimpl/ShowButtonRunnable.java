package com.lannevel.union.sdk.adimpl;

import android.view.View;

final class ShowButtonRunnable implements Runnable {
    final ShowAnimatorListener listener;

    ShowButtonRunnable(ShowAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Runs 3 s after the intro starts. It does nothing once release has cleared drawHolder.
        if (listener.impl.drawHolder == null) {
            return;
        }
        listener.impl.drawHolder.btn_video_ad_action.setVisibility(View.VISIBLE);
    }
}

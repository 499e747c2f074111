package com.lannevel.union.sdk.adimpl;

import android.view.View;

final class ShowButtonRunnable implements Runnable {
    final ShowAnimatorListener listener;

    ShowButtonRunnable(ShowAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Runs 3 s after the intro starts. It needs drawHolder to still be set.
        listener.impl.drawHolder.btn_video_ad_action.setVisibility(View.VISIBLE);
    }
}

package com.lannevel.union.sdk.adimpl;

final class SelectButtonRunnable implements Runnable {
    final ShowAnimatorListener listener;

    SelectButtonRunnable(ShowAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Runs 5 s after the intro starts, 2 s after the button appears, unless release has run.
        if (listener.impl.drawHolder == null) {
            return;
        }
        listener.impl.drawHolder.btn_video_ad_action.setSelected(true);
    }
}

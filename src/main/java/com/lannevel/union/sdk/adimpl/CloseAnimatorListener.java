package com.lannevel.union.sdk.adimpl;

import android.animation.Animator;

final class CloseAnimatorListener implements Animator.AnimatorListener {
    final CloseClickListener listener;

    CloseAnimatorListener(CloseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * -1000 is the card's closed position. Only after the card has fully closed does the detail
     * row slide back to 0 over 300 ms. Nothing moves once release has cleared drawHolder.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (listener.impl.drawHolder != null && listener.impl.drawHolder.rl_ad_detail_card.getTranslationX() == -1000) {
            listener.impl.drawHolder.ll_ad_detail.animate().translationX(0).setDuration(300).start();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}

package com.lannevel.union.sdk.adimpl;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

final class ShowAnimatorListener implements Animator.AnimatorListener {
    final UnionDrawVideoAdImpl impl;

    ShowAnimatorListener(UnionDrawVideoAdImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Delays are measured from animation start: the button appears at 3 s and is selected at 5
        // s.
        new Handler().postDelayed(new ShowButtonRunnable(this), 3000);
        new Handler().postDelayed(new SelectButtonRunnable(this), 5000);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // When the detail animation ends, the card becomes visible and slides from -1000 into
        // place over 300 ms. release cancels the animator, which ends it after drawHolder is gone.
        if (impl.drawHolder == null) {
            return;
        }
        impl.drawHolder.rl_ad_detail_card.setVisibility(View.VISIBLE);
        impl.drawHolder.rl_ad_detail_card.animate().translationX(0).setDuration(300).start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}

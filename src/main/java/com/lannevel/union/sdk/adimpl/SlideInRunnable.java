/*
 * Reveals the ad info bar. After a further 500 ms it makes the layout visible and slides it up
 * into place over 400 ms, starting from one full height of its own below. slideInAdInfo posts it
 * 3000 ms after a scene 3 show, so the bar appears about 3.5 s after exposure.
 */
package com.lannevel.union.sdk.adimpl;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

final class SlideInRunnable implements Runnable {
    final UnionDrawVideoAdImpl impl;
    final RelativeLayout layout;

    SlideInRunnable(UnionDrawVideoAdImpl impl, RelativeLayout layout) {
        this.impl = impl;
        this.layout = layout;
    }

    @Override
    public void run() {
        if (layout != null) {
            final TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
            animation.setDuration(400);
            layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    layout.setVisibility(View.VISIBLE);
                    layout.startAnimation(animation);
                }
            }, 500);
        }
    }
}

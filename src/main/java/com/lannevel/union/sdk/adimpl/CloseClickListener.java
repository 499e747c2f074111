/*
 * Slides the detail card out when the close view is tapped: the card moves to -1000 over 300 ms,
 * and CloseAnimatorListener then brings the detail row back.
 */
package com.lannevel.union.sdk.adimpl;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final UnionDrawVideoAdImpl impl;

    CloseClickListener(UnionDrawVideoAdImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onClick(View v) {
        impl.drawHolder.rl_ad_detail_card.animate().translationX(-1000).setDuration(300).setListener(new CloseAnimatorListener(this)).start();
    }
}

/*
 * Finds the countdown label once; the field is null if the root has no ad_video_time view.
 */
package com.lannevel.union.sdk.ui;

import android.view.View;
import android.widget.TextView;

import com.lannevel.union.sdk.R;

/**
 * The countdown label of a ks draw ad's view.
 */
public class KSDrawVideoAdViewHolder {
    public TextView ad_video_time;

    public KSDrawVideoAdViewHolder(View rootView) {
        ad_video_time = rootView.findViewById(R.id.ad_video_time);
    }
}

/*
 * Looks up the compact layout's views once. In the scene 1 example, the title, description and
 * action texts are read from ad_title, tv_ad_desc and ad_action, and ad_video_time shows the
 * countdown after the main looper idles 3 s. Ids absent from the root leave their fields null.
 */
package com.lannevel.union.sdk.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevel.union.sdk.R;

/**
 * The views of listitem_tt_ad_draw_video, the compact tt layout of scenes 1 to 3.
 */
public class TTDrawVideoAdViewHolder {
    public FrameLayout layout_container_ad;
    public FrameLayout video_layout;
    public ImageView img_thumb;
    public TextView ad_video_time;
    public RelativeLayout adInfoContainer;
    public View layoutTitle;
    public TextView ad_title;
    public TextView tv_ad_desc;
    public View layoutAction;
    public TextView ad_action;

    /**
     * Takes the root inflated from listitem_tt_ad_draw_video; no lookup result is checked.
     */
    public TTDrawVideoAdViewHolder(View rootView) {
        layout_container_ad = rootView.findViewById(R.id.layout_container_ad);
        video_layout = rootView.findViewById(R.id.video_layout);
        img_thumb = rootView.findViewById(R.id.img_thumb);
        ad_video_time = rootView.findViewById(R.id.ad_video_time);
        adInfoContainer = rootView.findViewById(R.id.adInfoContainer);
        layoutTitle = rootView.findViewById(R.id.layoutTitle);
        ad_title = rootView.findViewById(R.id.ad_title);
        tv_ad_desc = rootView.findViewById(R.id.tv_ad_desc);
        layoutAction = rootView.findViewById(R.id.layoutAction);
        ad_action = rootView.findViewById(R.id.ad_action);
    }
}

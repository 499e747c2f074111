/*
 * Looks up the gdt draw layout's views once. In the scene 1 example, the title and action texts
 * come from ad_title and ad_action, ad_video_time holds the countdown read after 2 s, and a click
 * on layoutAction is replayed as a user tap. An id the root lacks leaves its field null.
 */
package com.lannevel.union.sdk.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevel.union.sdk.R;

/**
 * The views of listitem_gdt_ad_draw_video: the info bar, and the detail card of scene 0.
 */
public class GDTDrawVideoAdViewHolder {
    public FrameLayout layout_container_ad;
    public FrameLayout video_layout;
    /**
     * Updated as the video plays; the example reads it after the main looper idles 2 s.
     */
    public TextView ad_video_time;
    public RelativeLayout adInfoContainer;
    public View layoutTitle;
    public TextView ad_title;
    public TextView tv_ad_desc;
    /**
     * The clickable area; the example clicks it through performClick after the countdown check.
     */
    public View layoutAction;
    public TextView ad_action;
    public RelativeLayout rl_ad_detail_card;
    public ImageView iv_app_icon;
    public TextView tv_app_name;
    public TextView tv_app_desc;
    public TextView tv_video_ad_action;
    public ImageView iv_close;

    /**
     * rootView must come from the matching layout; no lookup result is checked.
     */
    public GDTDrawVideoAdViewHolder(View rootView) {
        layout_container_ad = rootView.findViewById(R.id.layout_container_ad);
        video_layout = rootView.findViewById(R.id.video_layout);
        ad_video_time = rootView.findViewById(R.id.ad_video_time);
        adInfoContainer = rootView.findViewById(R.id.adInfoContainer);
        layoutTitle = rootView.findViewById(R.id.layoutTitle);
        ad_title = rootView.findViewById(R.id.ad_title);
        tv_ad_desc = rootView.findViewById(R.id.tv_ad_desc);
        layoutAction = rootView.findViewById(R.id.layoutAction);
        ad_action = rootView.findViewById(R.id.ad_action);
        rl_ad_detail_card = rootView.findViewById(R.id.rl_ad_detail_card);
        iv_app_icon = rootView.findViewById(R.id.iv_app_icon);
        tv_app_name = rootView.findViewById(R.id.tv_app_name);
        tv_app_desc = rootView.findViewById(R.id.tv_app_desc);
        tv_video_ad_action = rootView.findViewById(R.id.tv_video_ad_action);
        iv_close = rootView.findViewById(R.id.iv_close);
    }
}

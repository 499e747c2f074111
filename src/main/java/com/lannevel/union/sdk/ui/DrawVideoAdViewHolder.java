/*
 * Looks each view up once in the constructor, so the draw ad code binds fields instead of
 * repeating findViewById. findViewById returns null for an id missing from the given root, so a
 * root inflated from another layout leaves fields null. In the example, scene 0 reads the name,
 * description and button text from user_nick_name, tv_desc and btn_video_ad_action.
 */
package com.lannevel.union.sdk.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevel.union.sdk.R;

/**
 * The views of listitem_ad_draw_video, the full tt feed layout.
 */
public class DrawVideoAdViewHolder {
    public FrameLayout layout_container_ad;
    public FrameLayout video_layout;
    public ImageView img_thumb;
    public LinearLayout ll_ad_detail;
    public ImageView iv_head_icon;
    public TextView user_nick_name;
    public TextView tv_desc;
    public TextView btn_video_ad_action;
    public RelativeLayout rl_ad_detail_card;
    public ImageView iv_app_icon;
    public TextView tv_app_name;
    public TextView tv_app_desc;
    public TextView tv_video_ad_action;
    public ImageView iv_close;
    public ProgressBar pb_ad;

    /**
     * rootView must be the inflated root of that layout; nothing here inflates it or checks the
     * lookups.
     */
    public DrawVideoAdViewHolder(View rootView) {
        layout_container_ad = rootView.findViewById(R.id.layout_container_ad);
        video_layout = rootView.findViewById(R.id.video_layout);
        img_thumb = rootView.findViewById(R.id.img_thumb);
        ll_ad_detail = rootView.findViewById(R.id.ll_ad_detail);
        iv_head_icon = rootView.findViewById(R.id.iv_head_icon);
        user_nick_name = rootView.findViewById(R.id.user_nick_name);
        tv_desc = rootView.findViewById(R.id.tv_desc);
        btn_video_ad_action = rootView.findViewById(R.id.btn_video_ad_action);
        rl_ad_detail_card = rootView.findViewById(R.id.rl_ad_detail_card);
        iv_app_icon = rootView.findViewById(R.id.iv_app_icon);
        tv_app_name = rootView.findViewById(R.id.tv_app_name);
        tv_app_desc = rootView.findViewById(R.id.tv_app_desc);
        tv_video_ad_action = rootView.findViewById(R.id.tv_video_ad_action);
        iv_close = rootView.findViewById(R.id.iv_close);
        pb_ad = rootView.findViewById(R.id.pb_ad);
    }
}

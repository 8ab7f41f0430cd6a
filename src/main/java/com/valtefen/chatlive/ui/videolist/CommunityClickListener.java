/*
 * Callback contract between a feed row and its host. DynamicViewHolder calls each click method
 * with the position it was last bound with. It calls onVideo just before starting playback,
 * handing over the video view, cover and play button it then toggles.
 */
package com.valtefen.chatlive.ui.videolist;

import android.view.View;
import android.widget.ImageView;

import com.waynell.videolist.widget.TextureVideoView;

/**
 * 动态列表一行里的点击: 内容, 头像, 点赞, 第 picturePosition 张图片; onVideo 报告开始播放的视频控件.
 */
public interface CommunityClickListener {

    void onContentClick(View view, int position);

    void onPortraitClick(View view, int position);

    void onPraiseClick(View view, int position);

    void onImgClick(View view, int position, int picturePosition);

    void onVideo(TextureVideoView videoView, ImageView coverView, ImageView videoBtn);
}

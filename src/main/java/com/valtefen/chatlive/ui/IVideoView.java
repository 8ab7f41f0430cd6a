/*
 * Per-item actions for a video list, each taking the item position; follow, like and reply also
 * receive the views tied to that action.
 */
package com.valtefen.chatlive.ui;

import android.widget.ImageView;
import android.widget.TextView;

public interface IVideoView {

    void gift(int position);
    void avatar(int position);
    void follow(ImageView followImg, int position);
    void landscape(int position);
    void like(ImageView likeImg, TextView likeNameText, int position);
    void promote(int position);
    void reply(TextView replyImg, int position);
    void share(int position);
    void vip(int position);
}

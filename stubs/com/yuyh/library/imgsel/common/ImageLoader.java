package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the image selector library's ImageLoader: the app draws the pictures the picker lists.
 */
public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}

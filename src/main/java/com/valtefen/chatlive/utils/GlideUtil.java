package com.valtefen.chatlive.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    /**
     * Loads an image (address or resource id) cropped to the view; errorResId while loading and
     * on failure.
     */
    public static void loadImageViewCrop(Context context, Object image, ImageView imageView, int errorResId) {
        // The load follows the lifecycle of this context; one resource serves as both placeholder
        // and error image.
        Glide.with(context).load(image)
                .apply(new RequestOptions().centerCrop().placeholder(errorResId).error(errorResId))
                .into(imageView);
    }
}

/*
 * Supplies the banner library's image loader by handing each image source to Glide, which fetches
 * it and sets it into the given ImageView.
 */
package com.valtefen.chatlive.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner_lod.loader.ImageLoader;

public class ShopHomeGlideImageLoader extends ImageLoader {

    /**
     * 图片加载采用的是Glide
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}

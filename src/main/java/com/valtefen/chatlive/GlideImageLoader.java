package com.valtefen.chatlive;

import com.valtefen.chatlive.glide.ShopHomeGlideImageLoader;

/**
 * Banner image loader (Glide), the same as ShopHomeGlideImageLoader.
 */
public class GlideImageLoader extends ShopHomeGlideImageLoader {
}

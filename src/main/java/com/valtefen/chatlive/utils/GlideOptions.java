package com.valtefen.chatlive.utils;

import com.bumptech.glide.request.RequestOptions;

public class GlideOptions {

    /** Round avatar of the profile page. */
    public static RequestOptions wangShanGlideptions() {
        // Circle crop only; no placeholder or error image is set here.
        return RequestOptions.circleCropTransform();
    }
}

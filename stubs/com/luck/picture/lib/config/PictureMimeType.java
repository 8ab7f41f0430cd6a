package com.luck.picture.lib.config;

/**
 * Stand-in for the picture selector library's PictureMimeType: the kinds of media a gallery lists.
 */
public class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}

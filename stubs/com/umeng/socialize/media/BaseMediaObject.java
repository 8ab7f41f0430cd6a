package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng share SDK's media base: what a share carries, with its thumbnail.
 */
public abstract class BaseMediaObject {

    protected UMImage thumb;

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}

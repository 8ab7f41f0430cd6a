package com.luck.picture.lib.entity;

/**
 * Stand-in for the picture selector library's LocalMedia: one picked file.
 */
public class LocalMedia {

    private String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

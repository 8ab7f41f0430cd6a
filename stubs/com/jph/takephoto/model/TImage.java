package com.jph.takephoto.model;

/**
 * Stand-in for the TakePhoto library's TImage: one taken or picked picture.
 */
public class TImage {

    private String originalPath;

    public static TImage of(String originalPath) {
        TImage image = new TImage();
        image.originalPath = originalPath;
        return image;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}

package com.jph.takephoto.model;

/**
 * Stand-in for the TakePhoto library's TResult: the outcome handed to takeSuccess/takeFail.
 */
public class TResult {

    private TImage image;

    public static TResult of(TImage image) {
        TResult result = new TResult();
        result.image = image;
        return result;
    }

    public TImage getImage() {
        return image;
    }
}

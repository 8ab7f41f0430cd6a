package com.valtefen.chatlive.Interface;

/**
 * Choice made in MainStartDialogFragment: start a live, publish a video or a picture.
 */
public interface MainStartChooseCallback {

    /**
     * Called after the dialog is dismissed; the cancel button calls nothing.
     */
    void onLiveClick();

    void onVideoClick();

    void onPictureClick();
}

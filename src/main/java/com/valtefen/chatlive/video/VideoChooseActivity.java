package com.valtefen.chatlive.video;

import com.valtefen.chatlive.ui.activity.SimpleTitleActivity;

/**
 * Stand-in for choosing a local video to publish (device media and short-video service): shows
 * the title and the empty state.
 */
public class VideoChooseActivity extends SimpleTitleActivity {

    @Override
    protected String getTitleText() {
        // Only the title text is given here.
        return "选择视频";
    }
}

package com.valtefen.chatlive.ui.activity;

/**
 * 发布动态; extra "type": 1 视频, 2 图文。没有发布动态的服务端接口, 只显示标题和空状态。
 */
public class SheQuPublishContentActivity extends SimpleTitleActivity {

    @Override
    protected String getTitleText() {
        // Any type other than 1, including a missing extra (which defaults to 2), shows the
        // picture-and-text title.
        return getIntent().getIntExtra("type", 2) == 1 ? "发布视频" : "发布图文";
    }
}

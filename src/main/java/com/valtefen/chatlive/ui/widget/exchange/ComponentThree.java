/*
 * Same guide placement and styling as ComponentOne, with different text.
 */
package com.valtefen.chatlive.ui.widget.exchange;

/**
 * 首页引导第三步: 直播入口下方的说明.
 */
public class ComponentThree extends ComponentOne {

    @Override
    protected String text() {
        return "点击这里, 观看专家直播";
    }
}

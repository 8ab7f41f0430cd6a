/*
 * Reuses ComponentOne's placement and styling, changing only the displayed text.
 */
package com.valtefen.chatlive.ui.widget.exchange;

/**
 * 首页引导第二步: 问诊入口下方的说明.
 */
public class ComponentTwo extends ComponentOne {

    @Override
    protected String text() {
        return "点击这里, 快速向医生问诊";
    }
}

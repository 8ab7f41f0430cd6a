package com.valtefen.chatlive.model;

/**
 * 首页快捷入口; id 为 HomeBarGridAdapter 中的 homeBar 常量, 决定图标和标题.
 */
public class HomeBarDTONew {

    /**
     * Only values of the homeBar constants are meaningful here.
     */
    private int id;

    public HomeBarDTONew(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

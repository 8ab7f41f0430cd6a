package com.valtefen.chatlive.model;

/**
 * 筛选弹窗中的一项: 类型和显示的名称.
 */
public class PupItemDTO {

    /**
     * type has no getter. Only name is read from outside.
     */
    private String type;
    private String name;

    public PupItemDTO(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

package com.valtefen.chatlive.model;

import com.google.gson.annotations.SerializedName;

/**
 * 分类 (商城导航、首页/社区/直播的标签页); id 为 -1 表示"更多".
 */
public class CategoryListDTO {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;

    public CategoryListDTO() {
    }

    /**
     * Builds entries locally, such as the id -1 "more" entry, which has no server data.
     */
    public CategoryListDTO(int id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}

package com.valtefen.chatlive.model;

import com.google.gson.annotations.SerializedName;

/**
 * 首页文章 (articleList 中的一项, 与文章列表同样的键): 图片是相对路径.
 */
public class HomeArticalDTO {

    @SerializedName("id")
    private int id;
    /**
     * Field names differ from the JSON keys. The annotations carry the mapping, so keep them when
     * renaming.
     */
    @SerializedName("image")
    private String imgUrl;
    @SerializedName("name")
    private String title;
    /**
     * hit and praise_count arrive as strings.
     */
    @SerializedName("hit")
    private String readNum;
    @SerializedName("praise_count")
    private String upNum;

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getUpNum() {
        return upNum;
    }
}

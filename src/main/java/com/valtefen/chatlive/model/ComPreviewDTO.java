/*
 * A Gson-mapped record for one preview item: an id, image, title, content and start time, plus the
 * poster's id, nickname, user_keshi value and avatar. Fields are read and written directly, except
 * the start time, which is stored raw and converted on every read.
 */
package com.valtefen.chatlive.model;

import com.google.gson.annotations.SerializedName;
import com.valtefen.chatlive.utils.MyDateutils;

public class ComPreviewDTO {

    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String imgUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("user_id")
    private String upId;
    @SerializedName("user_nickname")
    private String upName;
    @SerializedName("user_keshi")
    private String upDep;
    @SerializedName("user_avatar")
    private String upHeadUrl;
    @SerializedName("content")
    private String content;
    @SerializedName("start_time")
    private String startDate;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpId() {
        return upId;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    /**
     * Leaves every field null until Gson or the setters fill them.
     */
    public ComPreviewDTO() {

    }

    /**
     * Leaves upId, content and startDate null, so calling getStartDate on such an object hands
     * null to MyDateutils.timet.
     */
    public ComPreviewDTO(String id, String imgUrl, String title, String upHeadUrl, String upName, String upDep) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.title = title;
        this.upHeadUrl = upHeadUrl;
        this.upName = upName;
        this.upDep = upDep;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpHeadUrl() {
        return upHeadUrl;
    }

    public void setUpHeadUrl(String upHeadUrl) {
        this.upHeadUrl = upHeadUrl;
    }

    public String getUpName() {
        return upName;
    }

    public void setUpName(String upName) {
        this.upName = upName;
    }

    public String getUpDep() {
        return upDep;
    }

    public void setUpDep(String upDep) {
        this.upDep = upDep;
    }

    /**
     * Does not hand back the field as it was set: setStartDate followed by getStartDate yields
     * MyDateutils.timet of that value. Copying between objects with this getter and setter pair
     * therefore feeds converted text back in as raw input.
     */
    public String getStartDate() {
        return MyDateutils.timet(startDate);
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}

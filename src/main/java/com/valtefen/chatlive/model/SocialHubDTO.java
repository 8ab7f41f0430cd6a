/*
 * A plain holder for one post: id, sender name and URL, send date, text, image URLs and two counts
 * kept as strings. Nothing is annotated, so any JSON mapping relies on the field names themselves.
 * toString prints every field for logging.
 */
package com.valtefen.chatlive.model;

import java.util.List;

public class SocialHubDTO {

    private String id;
    private String senderName;
    private String senderUrl;
    private String sendDate;
    private String hubContast;
    private List<String> hubImgList;
    /**
     * Both counts are strings, so incrementing one means parsing it first, and a null or
     * non-numeric value must be handled by the caller.
     */
    private String remarkNum;
    private String upNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderUrl() {
        return senderUrl;
    }

    public void setSenderUrl(String senderUrl) {
        this.senderUrl = senderUrl;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getHubContast() {
        return hubContast;
    }

    public void setHubContast(String hubContast) {
        this.hubContast = hubContast;
    }

    public List<String> getHubImgList() {
        return hubImgList;
    }

    public void setHubImgList(List<String> hubImgList) {
        this.hubImgList = hubImgList;
    }

    public String getRemarkNum() {
        return remarkNum;
    }

    public void setRemarkNum(String remarkNum) {
        this.remarkNum = remarkNum;
    }

    public String getUpNum() {
        return upNum;
    }

    public void setUpNum(String upNum) {
        this.upNum = upNum;
    }

    /**
     * Each String field is wrapped in single quotes, so a null shows as 'null' inside them, while
     * hubImgList goes through List.toString without quotes.
     */
    @Override
    public String toString() {
        return "SocialHubDTO{" +
                "id='" + id + '\'' +
                ", senderName='" + senderName + '\'' +
                ", senderUrl='" + senderUrl + '\'' +
                ", sendDate='" + sendDate + '\'' +
                ", hubContast='" + hubContast + '\'' +
                ", hubImgList=" + hubImgList +
                ", remarkNum='" + remarkNum + '\'' +
                ", upNum='" + upNum + '\'' +
                '}';
    }
}

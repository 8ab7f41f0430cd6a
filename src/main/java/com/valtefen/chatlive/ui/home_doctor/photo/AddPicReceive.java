package com.valtefen.chatlive.ui.home_doctor.photo;

/**
 * 图片列表的一格: type true 为图片 (captureUrl 先是本地路径, 上传成功后是网址), false 为添加按钮;
 * loading 0 上传中, 1 完成, 2 失败 (添加按钮始终为 1).
 */
public class AddPicReceive {
    /**
     * True for an image cell, false for the add button; the adapter picks the layout branch on
     * this.
     */
    private boolean type;
    private String captureUrl;
    private int loading = 1;

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public String getCaptureUrl() {
        return captureUrl;
    }

    public void setCaptureUrl(String captureUrl) {
        this.captureUrl = captureUrl;
    }

    /**
     * Despite the "is" prefix this returns the int state 0, 1 or 2. The default 1 shows neither
     * spinner nor failure label.
     */
    public int isLoading() {
        return loading;
    }

    public void setLoading(int loading) {
        this.loading = loading;
    }
}

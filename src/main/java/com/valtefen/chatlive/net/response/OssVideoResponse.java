package com.valtefen.chatlive.net.response;

/**
 * 上传完成的视频: object 为存储路径, full_url 为完整地址.
 */
public class OssVideoResponse {
    /**
     * object is the storage path. full_url is the complete address.
     */
    private String object;
    private String full_url;

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public String getFull_url() {
        return full_url;
    }

    public void setFull_url(String full_url) {
        this.full_url = full_url;
    }
}

package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng share SDK's UMWeb: a link to share with its title and description.
 */
public class UMWeb extends BaseMediaObject {

    private String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "UMWeb{" + url + ", " + title + ", " + description + ", thumb=" + thumb + "}";
    }
}

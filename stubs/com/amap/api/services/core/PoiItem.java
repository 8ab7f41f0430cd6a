package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK's PoiItem: one place found, with its name and address line.
 */
public class PoiItem {

    private String title;
    private String snippet;

    public PoiItem(String title, String snippet) {
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}

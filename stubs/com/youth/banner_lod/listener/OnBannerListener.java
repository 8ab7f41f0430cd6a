package com.youth.banner_lod.listener;

/**
 * Stand-in for the banner library's OnBannerListener: hears a click on a page.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}

/*
 * Relative request paths for the community banner, the preview list and the living list.
 */
package com.valtefen.chatlive.ui.home_community;

public interface HomeCommunityApi {
    String COMMUNITY_BANNER="/app/Forum/getBanner";
    String COMMUNITY_PREVIEW="/app/zhiboyugao/jinqi_lists";
    String COMMUNITY_LIVING="/app/zhiboyugao/getLivingList";
}

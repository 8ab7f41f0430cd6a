/*
 * Binds HomeCommunityFragment's views for ButterKnife. The constructor looks up each required view
 * in source, casts it to its widget type and assigns it to the matching target field, and it
 * routes taps on the search text to target.onClick. unbind first runs the base class unbind, then
 * nulls every field it set and detaches the click listener, so the fragment stops holding views
 * after teardown. The search view is the only view kept in a field, so that unbind can remove its
 * listener.
 */
package com.valtefen.chatlive.ui.home_community;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.ui.fragment.BaseFragment_ViewBinding;
import com.youth.banner_lod.Banner;

public class HomeCommunityFragment_ViewBinding<T extends HomeCommunityFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Held only so unbind can clear the click listener set in the constructor.
   */
  private View viewTvHomeSearch;

  public HomeCommunityFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_home_search, "field 'tv_home_search' and method 'onClick'");
    target.tv_home_search = finder.castView(view, R.id.tv_home_search, "field 'tv_home_search'", TextView.class);
    viewTvHomeSearch = view;
    // The debouncing listener collapses rapid repeated taps into a single onClick call on the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.appbar_home_community = finder.findRequiredViewAsType(source, R.id.appbar_home_community, "field 'appbar_home_community'", AppBarLayout.class);
    // Field bannerCommunity takes the view whose id is banner_shopping_home_layout; the field name
    // and the id differ.
    target.bannerCommunity = finder.findRequiredViewAsType(source, R.id.banner_shopping_home_layout, "field 'bannerCommunity'", Banner.class);
    target.home_preview_recycle = finder.findRequiredViewAsType(source, R.id.home_preview_recycle, "field 'home_preview_recycle'", RecyclerView.class);
    target.vp_home_community = finder.findRequiredViewAsType(source, R.id.vp_home_community, "field 'vp_home_community'", ViewPager.class);
    target.tab_home_community = finder.findRequiredViewAsType(source, R.id.tab_home_community, "field 'tab_home_community'", TabLayout.class);
    target.community_screening = finder.findRequiredViewAsType(source, R.id.community_screening, "field 'community_screening'", ImageView.class);
    target.community_release = finder.findRequiredViewAsType(source, R.id.community_release, "field 'community_release'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the clearing below works on the target captured before the base unbind
    // runs.
    T target = this.target;

    super.unbind();

    target.tv_home_search = null;
    target.appbar_home_community = null;
    target.bannerCommunity = null;
    target.home_preview_recycle = null;
    target.vp_home_community = null;
    target.tab_home_community = null;
    target.community_screening = null;
    target.community_release = null;

    // The listener is removed before the view reference is dropped, so the view no longer calls
    // back into the fragment.
    viewTvHomeSearch.setOnClickListener(null);
    viewTvHomeSearch = null;
  }
}

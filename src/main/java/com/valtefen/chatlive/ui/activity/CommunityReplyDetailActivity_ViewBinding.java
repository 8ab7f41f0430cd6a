/*
 * Connects the views of CommunityReplyDetailActivity's layout to its fields and later disconnects
 * them. The constructor resolves each of the 39 view IDs through the supplied Finder, checks each
 * view's type, and stores it in the matching activity field. unbind sets those same fields back to
 * null and forgets the activity. Construction must come first, and unbind works only once:
 * afterwards the stored target is null and a second call fails.
 */
package com.valtefen.chatlive.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.jiguang.imui.chatinput.emoji.EmojiView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.ui.widget.shimmer.EmptyLayout;
import com.valtefen.chatlive.ui.widget.shimmer.VerticalSwipeRefreshLayout;
import com.valtefen.chatlive.utils.NoScrollGridView;

/**
 * Generic over subclasses of the activity, so a subclass instance is bound with the same lookups;
 * target is protected so a subclass of this binding can reach it.
 */
public class CommunityReplyDetailActivity_ViewBinding<T extends CommunityReplyDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks a binding that has already been
   * cleared.
   */
  protected T target;

  /**
   * Fails fast: if any required view is absent from source or has a different type, the lookup
   * throws and no binding is returned. Fields assigned before the failure stay set on the
   * activity. source is what the finder searches, such as the activity itself or a root view.
   */
  public CommunityReplyDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each call finds the view by ID and casts it to the given class. The quoted field description
    // is used only in the error message when the view is missing or has the wrong type.
    target.userHeadImg = finder.findRequiredViewAsType(source, R.id.userHeadImg, "field 'userHeadImg'", CircleImageView.class);
    target.userHeadName = finder.findRequiredViewAsType(source, R.id.userHeadName, "field 'userHeadName'", TextView.class);
    target.tvDoctor = finder.findRequiredViewAsType(source, R.id.tvDoctor, "field 'tvDoctor'", TextView.class);
    target.community_item_time = finder.findRequiredViewAsType(source, R.id.community_item_time, "field 'community_item_time'", TextView.class);
    target.guanzhuImg = finder.findRequiredViewAsType(source, R.id.guanzhuImg, "field 'guanzhuImg'", ImageView.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.detail_title = finder.findRequiredViewAsType(source, R.id.detail_title, "field 'detail_title'", TextView.class);
    target.detail_content = finder.findRequiredViewAsType(source, R.id.detail_content, "field 'detail_content'", TextView.class);
    target.photosList = finder.findRequiredViewAsType(source, R.id.photosList, "field 'photosList'", NoScrollGridView.class);
    // Field names need not match the IDs: shimmerRecycler is read from shimmer_recycler_view, and
    // mEmptyLayout, mAppBarLayout and mEmojiRl also come from differently named IDs. Renaming
    // either side means editing this mapping.
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
    target.coordinatorLayout = finder.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.rootLayout = finder.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.mEmptyLayout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.swipe_refresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", VerticalSwipeRefreshLayout.class);
    target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.community_appbarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.biaoqingImg = finder.findRequiredViewAsType(source, R.id.biaoqingImg, "field 'biaoqingImg'", ImageView.class);
    // Typed as the imui library's EmojiView, so the cast fails if the layout puts a different view
    // under this ID.
    target.mEmojiRl = finder.findRequiredViewAsType(source, R.id.aurora_rl_emoji_container, "field 'mEmojiRl'", EmojiView.class);
    target.huifuEditText = finder.findRequiredViewAsType(source, R.id.huifuEditText, "field 'huifuEditText'", EditText.class);
    target.inputLayout = finder.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", LinearLayout.class);
    target.sendMessage = finder.findRequiredViewAsType(source, R.id.sendMessage, "field 'sendMessage'", TextView.class);
    target.moreOption = finder.findRequiredViewAsType(source, R.id.moreOption, "field 'moreOption'", ImageView.class);
    target.sendGift = finder.findRequiredViewAsType(source, R.id.sendGift, "field 'sendGift'", TextView.class);
    target.huifuText1 = finder.findRequiredViewAsType(source, R.id.huifuText1, "field 'huifuText1'", TextView.class);
    target.huifuText = finder.findRequiredViewAsType(source, R.id.huifuText, "field 'huifuText'", TextView.class);
    target.huifuNum = finder.findRequiredViewAsType(source, R.id.huifuNum, "field 'huifuNum'", TextView.class);
    target.zanNum = finder.findRequiredViewAsType(source, R.id.zanNum, "field 'zanNum'", TextView.class);
    target.sendGift1 = finder.findRequiredViewAsType(source, R.id.sendGift1, "field 'sendGift1'", ImageView.class);
    target.zanIcon = finder.findRequiredViewAsType(source, R.id.zanIcon, "field 'zanIcon'", ImageView.class);
    target.circleTitle = finder.findRequiredViewAsType(source, R.id.circleTitle, "field 'circleTitle'", TextView.class);
    target.communityDaren = finder.findRequiredViewAsType(source, R.id.communityDaren, "field 'communityDaren'", ImageView.class);
    target.communityVip = finder.findRequiredViewAsType(source, R.id.communityVip, "field 'communityVip'", ImageView.class);
    target.optionLayout = finder.findRequiredViewAsType(source, R.id.optionLayout, "field 'optionLayout'", RelativeLayout.class);
    target.defalutLayout = finder.findRequiredViewAsType(source, R.id.defalutLayout, "field 'defalutLayout'", RelativeLayout.class);
    target.noDataLayout = finder.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noDataLayout'", RelativeLayout.class);
    // Both of these are ConstraintLayouts, unlike the RelativeLayout blocks above; changing the
    // container type in the layout requires changing the class here too.
    target.zanFrameLayout = finder.findRequiredViewAsType(source, R.id.zanFrameLayout, "field 'zanFrameLayout'", ConstraintLayout.class);
    target.pinglunLayout = finder.findRequiredViewAsType(source, R.id.pinglunLayout, "field 'pinglunLayout'", ConstraintLayout.class);
    target.mSsl_1 = finder.findRequiredViewAsType(source, R.id.ssl_1, "field 'mSsl_1'", TextView.class);
    target.mSsl_2 = finder.findRequiredViewAsType(source, R.id.ssl_2, "field 'mSsl_2'", TextView.class);
    target.mSsl_3 = finder.findRequiredViewAsType(source, R.id.ssl_3, "field 'mSsl_3'", TextView.class);
  }

  /**
   * Releases the views once the activity no longer needs them; calling it a second time throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied to a local so the null check and the clearing below read one value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears exactly the fields the constructor set, in the same order, so the activity keeps no
    // references to the views. A field added to the constructor must also be cleared here.
    target.userHeadImg = null;
    target.userHeadName = null;
    target.tvDoctor = null;
    target.community_item_time = null;
    target.guanzhuImg = null;
    target.back = null;
    target.detail_title = null;
    target.detail_content = null;
    target.photosList = null;
    target.shimmerRecycler = null;
    target.coordinatorLayout = null;
    target.rootLayout = null;
    target.mEmptyLayout = null;
    target.swipe_refresh = null;
    target.mAppBarLayout = null;
    target.biaoqingImg = null;
    target.mEmojiRl = null;
    target.huifuEditText = null;
    target.inputLayout = null;
    target.sendMessage = null;
    target.moreOption = null;
    target.sendGift = null;
    target.huifuText1 = null;
    target.huifuText = null;
    target.huifuNum = null;
    target.zanNum = null;
    target.sendGift1 = null;
    target.zanIcon = null;
    target.circleTitle = null;
    target.communityDaren = null;
    target.communityVip = null;
    target.optionLayout = null;
    target.defalutLayout = null;
    target.noDataLayout = null;
    target.zanFrameLayout = null;
    target.pinglunLayout = null;
    target.mSsl_1 = null;
    target.mSsl_2 = null;
    target.mSsl_3 = null;

    // Forgetting the target last makes any later unbind hit the guard above.
    this.target = null;
  }
}

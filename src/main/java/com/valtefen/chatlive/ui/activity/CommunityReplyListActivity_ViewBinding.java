/*
 * Connects the 21 views of CommunityReplyListActivity's layout to its fields and releases them
 * again. The constructor looks up each ID through the Finder, type-checks the view and assigns it
 * to the activity. unbind nulls the same 21 fields and drops the activity. Binding happens once
 * per instance, and unbind is single-use because it clears target, so a repeat call fails.
 */
package com.valtefen.chatlive.ui.activity;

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

/**
 * The bound type may be any subclass of the activity; the protected target lets a subclass binding
 * reach it.
 */
public class CommunityReplyListActivity_ViewBinding<T extends CommunityReplyListActivity> implements Unbinder {
  protected T target;

  /**
   * Throws on the first view that is missing from source or has another type, leaving earlier
   * fields already assigned and returning no Unbinder.
   */
  public CommunityReplyListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name only feeds the error message; the ID and class decide which view is
    // taken.
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.moreOption = finder.findRequiredViewAsType(source, R.id.moreOption, "field 'moreOption'", ImageView.class);
    target.titleContent = finder.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.userHeadImg = finder.findRequiredViewAsType(source, R.id.userHeadImg, "field 'userHeadImg'", CircleImageView.class);
    target.userHeadName = finder.findRequiredViewAsType(source, R.id.userHeadName, "field 'userHeadName'", TextView.class);
    target.contextText = finder.findRequiredViewAsType(source, R.id.contextText, "field 'contextText'", TextView.class);
    target.communityDaren = finder.findRequiredViewAsType(source, R.id.communityDaren, "field 'communityDaren'", ImageView.class);
    target.communityVip = finder.findRequiredViewAsType(source, R.id.communityVip, "field 'communityVip'", ImageView.class);
    // Read from shimmer_recycler_view, while mEmojiRl and mEmptyLayout below come from
    // aurora_rl_emoji_container and empty_layout. Field and ID names differ, so both must be kept
    // in step when renaming.
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
    target.publishTime = finder.findRequiredViewAsType(source, R.id.publishTime, "field 'publishTime'", TextView.class);
    target.zanLayout = finder.findRequiredViewAsType(source, R.id.zanLayout, "field 'zanLayout'", RelativeLayout.class);
    target.zanTxt = finder.findRequiredViewAsType(source, R.id.zanTxt, "field 'zanTxt'", TextView.class);
    target.zanImg = finder.findRequiredViewAsType(source, R.id.zanImg, "field 'zanImg'", ImageView.class);
    target.huifuLayout = finder.findRequiredViewAsType(source, R.id.huifuLayout, "field 'huifuLayout'", RelativeLayout.class);
    target.noDataLayout = finder.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noDataLayout'", RelativeLayout.class);
    target.inputLayout = finder.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", LinearLayout.class);
    target.biaoqingImg = finder.findRequiredViewAsType(source, R.id.biaoqingImg, "field 'biaoqingImg'", ImageView.class);
    target.mEmojiRl = finder.findRequiredViewAsType(source, R.id.aurora_rl_emoji_container, "field 'mEmojiRl'", EmojiView.class);
    target.huifuEditText = finder.findRequiredViewAsType(source, R.id.huifuEditText, "field 'huifuEditText'", EditText.class);
    target.mEmptyLayout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.sendMessage = finder.findRequiredViewAsType(source, R.id.sendMessage, "field 'sendMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so this fails instead of clearing twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Mirrors the constructor field for field; any newly bound view must be nulled here as well,
    // or the activity keeps holding it.
    target.back = null;
    target.moreOption = null;
    target.titleContent = null;
    target.userHeadImg = null;
    target.userHeadName = null;
    target.contextText = null;
    target.communityDaren = null;
    target.communityVip = null;
    target.shimmerRecycler = null;
    target.publishTime = null;
    target.zanLayout = null;
    target.zanTxt = null;
    target.zanImg = null;
    target.huifuLayout = null;
    target.noDataLayout = null;
    target.inputLayout = null;
    target.biaoqingImg = null;
    target.mEmojiRl = null;
    target.huifuEditText = null;
    target.mEmptyLayout = null;
    target.sendMessage = null;

    // Cleared last so a second unbind reaches the guard above.
    this.target = null;
  }
}

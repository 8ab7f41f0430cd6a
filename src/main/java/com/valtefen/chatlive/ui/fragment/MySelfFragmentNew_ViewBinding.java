/*
 * Looks up the views the target fragment needs in the source by resource id, casts each one to its
 * widget class, and stores it in a field of the target, after the base binding has done its own
 * lookups. unbind later sets those same fields back to null. Every lookup is required, so the
 * binding must be built only once the source's views exist. A missing view makes construction fail
 * rather than leaving a field null. Each construction is meant to be matched by one unbind call
 * when the views are released.
 */
package com.valtefen.chatlive.ui.fragment;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;

/**
 * T is bounded by MySelfFragmentNew so the assignments below compile against that class's fields,
 * and a subclass of it can reuse this binding unchanged.
 */
public class MySelfFragmentNew_ViewBinding<T extends MySelfFragmentNew> extends BaseFragment_ViewBinding<T> {
  public MySelfFragmentNew_ViewBinding(T target, Finder finder, Object source) {
    // The base constructor runs first, so its views are bound before these. If one of its lookups
    // fails, construction stops before any field here is set.
    super(target, finder, source);

    // findRequiredViewAsType throws if the id is not found in source or the view is not of the
    // given class. The quoted field name is used only in that error message, so it should name the
    // field being assigned.
    target.autorImg = finder.findRequiredViewAsType(source, R.id.avatar, "field 'autorImg'", CircleImageView.class);
    target.username = finder.findRequiredViewAsType(source, R.id.video_like_num_ll, "field 'username'", TextView.class);
    target.userId = finder.findRequiredViewAsType(source, R.id.video_follow, "field 'userId'", TextView.class);
    target.editPersional = finder.findRequiredViewAsType(source, R.id.end, "field 'editPersional'", TextView.class);
    // The next three lookups cast to CircleImageView. If a field's declared type in the fragment
    // changes, the class argument here must change with it, or the cast check fails when binding.
    target.be_look_num = finder.findRequiredViewAsType(source, R.id.bgImage, "field 'be_look_num'", CircleImageView.class);
    target.be_follow_num = finder.findRequiredViewAsType(source, R.id.bg, "field 'be_follow_num'", CircleImageView.class);
    target.follow_num = finder.findRequiredViewAsType(source, R.id.frameLayout3, "field 'follow_num'", CircleImageView.class);
    target.lookMe = finder.findRequiredViewAsType(source, R.id.mViewPager, "field 'lookMe'", LinearLayout.class);
    target.guanzhuMe = finder.findRequiredViewAsType(source, R.id.h4_item_bottom, "field 'guanzhuMe'", LinearLayout.class);
    target.meguanzhu = finder.findRequiredViewAsType(source, R.id.mic_ll, "field 'meguanzhu'", LinearLayout.class);
    // Any field added to this constructor needs a matching null assignment in unbind. Otherwise
    // the fragment keeps holding that view after unbinding.
    target.myWallet = finder.findRequiredViewAsType(source, R.id.nimingLayout, "field 'myWallet'", FrameLayout.class);
    target.myVIP = finder.findRequiredViewAsType(source, R.id.nimingImage, "field 'myVIP'", FrameLayout.class);
    target.darenLayout = finder.findRequiredViewAsType(source, R.id.de_conversation_title, "field 'darenLayout'", FrameLayout.class);
    target.chatLayout = finder.findRequiredViewAsType(source, R.id.check, "field 'chatLayout'", FrameLayout.class);
    target.shiMingLayout = finder.findRequiredViewAsType(source, R.id.signatureTxt, "field 'shiMingLayout'", FrameLayout.class);
    target.promoteLayout = finder.findRequiredViewAsType(source, R.id.push_big_notification_icon, "field 'promoteLayout'", FrameLayout.class);
    target.myAlbum = finder.findRequiredViewAsType(source, R.id.nickName, "field 'myAlbum'", FrameLayout.class);
    target.beautyLayout = finder.findRequiredViewAsType(source, R.id.biaoqing, "field 'beautyLayout'", FrameLayout.class);
    target.shareLayout = finder.findRequiredViewAsType(source, R.id.shuxingTv, "field 'shareLayout'", FrameLayout.class);
    target.tieziLayout = finder.findRequiredViewAsType(source, R.id.to_left, "field 'tieziLayout'", FrameLayout.class);
    target.backCallLayout = finder.findRequiredViewAsType(source, R.id.backIv, "field 'backCallLayout'", FrameLayout.class);
    target.mountLayout = finder.findRequiredViewAsType(source, R.id.music_name, "field 'mountLayout'", FrameLayout.class);
    target.settingLayout = finder.findRequiredViewAsType(source, R.id.showHome, "field 'settingLayout'", FrameLayout.class);
    target.gonghuiLayout = finder.findRequiredViewAsType(source, R.id.group_divider, "field 'gonghuiLayout'", FrameLayout.class);
    target.videoLayout = finder.findRequiredViewAsType(source, R.id.video_player1, "field 'videoLayout'", FrameLayout.class);
    target.xdLayout = finder.findRequiredViewAsType(source, R.id.xdLayout, "field 'xdLayout'", FrameLayout.class);
    target.vip = finder.findRequiredViewAsType(source, R.id.wave_view, "field 'vip'", ImageView.class);
    target.levelIV = finder.findRequiredViewAsType(source, R.id.line2, "field 'levelIV'", ImageView.class);
    target.my_talent = finder.findRequiredViewAsType(source, R.id.noId, "field 'my_talent'", ImageView.class);
    target.anchor_level = finder.findRequiredViewAsType(source, R.id.ap_tv_1, "field 'anchor_level'", TextView.class);
    target.lookNum = finder.findRequiredViewAsType(source, R.id.mark, "field 'lookNum'", TextView.class);
    target.mSsl_1 = finder.findRequiredViewAsType(source, R.id.submitBtn, "field 'mSsl_1'", TextView.class);
    target.mSsl_2 = finder.findRequiredViewAsType(source, R.id.submit_area, "field 'mSsl_2'", TextView.class);
    target.mSsl_3 = finder.findRequiredViewAsType(source, R.id.sun, "field 'mSsl_3'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied into a local before super.unbind() so the fields below can still be cleared
    // whatever the base class does with this.target.
    T target = this.target;
    super.unbind();

    // Clearing every field set in the constructor drops the fragment's references to these views
    // while the fragment object itself can live on.
    target.autorImg = null;
    target.username = null;
    target.userId = null;
    target.editPersional = null;
    target.be_look_num = null;
    target.be_follow_num = null;
    target.follow_num = null;
    target.lookMe = null;
    target.guanzhuMe = null;
    target.meguanzhu = null;
    target.myWallet = null;
    target.myVIP = null;
    target.darenLayout = null;
    target.chatLayout = null;
    target.shiMingLayout = null;
    target.promoteLayout = null;
    target.myAlbum = null;
    target.beautyLayout = null;
    target.shareLayout = null;
    target.tieziLayout = null;
    target.backCallLayout = null;
    target.mountLayout = null;
    target.settingLayout = null;
    target.gonghuiLayout = null;
    target.videoLayout = null;
    target.xdLayout = null;
    target.vip = null;
    target.levelIV = null;
    target.my_talent = null;
    target.anchor_level = null;
    target.lookNum = null;
    target.mSsl_1 = null;
    target.mSsl_2 = null;
    target.mSsl_3 = null;
  }
}

/*
 * ButterKnife view binding for MySelfFragment1V1. The constructor first lets
 * BaseFragment_ViewBinding bind the base fields. It then looks up each required view in source by
 * resource ID, casts it to the declared widget class and assigns it to the matching field on the
 * target. unbind reverses this. The base class unbinds first, then every field set here is reset
 * to null, so the fragment holds no views after its view hierarchy is gone. Any field added to or
 * removed from the constructor needs the same change in unbind.
 */
package com.valtefen.chatlive.ui.fragment;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.server.widget.CircleImageView;

public class MySelfFragment1V1_ViewBinding<T extends MySelfFragment1V1> extends BaseFragment_ViewBinding<T> {
  public MySelfFragment1V1_ViewBinding(T target, Finder finder, Object source) {
    // Runs before the lookups below, so the base bindings exist first and the subclass can
    // override nothing they set.
    super(target, finder, source);

    // findRequiredViewAsType throws if the ID is absent from source or the view is not of the
    // given class, so binding fails on the first bad entry. The quoted string names the field in
    // that error.
    target.autorImg = finder.findRequiredViewAsType(source, R.id.avatar, "field 'autorImg'", CircleImageView.class);
    target.username = finder.findRequiredViewAsType(source, R.id.video_like_num_ll, "field 'username'", TextView.class);
    target.userId = finder.findRequiredViewAsType(source, R.id.video_follow, "field 'userId'", TextView.class);
    target.editPersional = finder.findRequiredViewAsType(source, R.id.end, "field 'editPersional'", TextView.class);
    target.be_look_num = finder.findRequiredViewAsType(source, R.id.bgImage, "field 'be_look_num'", CircleImageView.class);
    target.be_follow_num = finder.findRequiredViewAsType(source, R.id.bg, "field 'be_follow_num'", CircleImageView.class);
    target.follow_num = finder.findRequiredViewAsType(source, R.id.frameLayout3, "field 'follow_num'", CircleImageView.class);
    target.lookMe = finder.findRequiredViewAsType(source, R.id.mViewPager, "field 'lookMe'", LinearLayout.class);
    target.guanzhuMe = finder.findRequiredViewAsType(source, R.id.h4_item_bottom, "field 'guanzhuMe'", LinearLayout.class);
    target.meguanzhu = finder.findRequiredViewAsType(source, R.id.mic_ll, "field 'meguanzhu'", LinearLayout.class);
    target.myWallet = finder.findRequiredViewAsType(source, R.id.nimingLayout, "field 'myWallet'", FrameLayout.class);
    target.darenLayout = finder.findRequiredViewAsType(source, R.id.de_conversation_title, "field 'darenLayout'", FrameLayout.class);
    target.chatLayout = finder.findRequiredViewAsType(source, R.id.check, "field 'chatLayout'", FrameLayout.class);
    target.shiMingLayout = finder.findRequiredViewAsType(source, R.id.signatureTxt, "field 'shiMingLayout'", FrameLayout.class);
    target.myAlbum = finder.findRequiredViewAsType(source, R.id.nickName, "field 'myAlbum'", FrameLayout.class);
    target.beautyLayout = finder.findRequiredViewAsType(source, R.id.biaoqing, "field 'beautyLayout'", FrameLayout.class);
    target.shareLayout = finder.findRequiredViewAsType(source, R.id.shuxingTv, "field 'shareLayout'", FrameLayout.class);
    target.tieziLayout = finder.findRequiredViewAsType(source, R.id.to_left, "field 'tieziLayout'", FrameLayout.class);
    target.settingLayout = finder.findRequiredViewAsType(source, R.id.showHome, "field 'settingLayout'", FrameLayout.class);
    target.gonghuiLayout = finder.findRequiredViewAsType(source, R.id.group_divider, "field 'gonghuiLayout'", FrameLayout.class);
    target.xdLayout = finder.findRequiredViewAsType(source, R.id.xdLayout, "field 'xdLayout'", FrameLayout.class);
    target.vip = finder.findRequiredViewAsType(source, R.id.wave_view, "field 'vip'", ImageView.class);
    target.my_sex = finder.findRequiredViewAsType(source, R.id.noDataLayout, "field 'my_sex'", TextView.class);
    target.my_talent = finder.findRequiredViewAsType(source, R.id.noId, "field 'my_talent'", ImageView.class);
    target.my_location = finder.findRequiredViewAsType(source, R.id.noDataLay, "field 'my_location'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), so the field resets below do not depend on
    // this.target after the base class has finished unbinding.
    T target = this.target;

    super.unbind();

    // Nulling each bound field drops the references to the views. Any later use of these fields
    // before a new bind sees null.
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
    target.darenLayout = null;
    target.chatLayout = null;
    target.shiMingLayout = null;
    target.myAlbum = null;
    target.beautyLayout = null;
    target.shareLayout = null;
    target.tieziLayout = null;
    target.settingLayout = null;
    target.gonghuiLayout = null;
    target.xdLayout = null;
    target.vip = null;
    target.my_sex = null;
    target.my_talent = null;
    target.my_location = null;
  }
}

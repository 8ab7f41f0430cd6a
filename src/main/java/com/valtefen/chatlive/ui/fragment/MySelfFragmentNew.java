/*
 * Shows the signed-in user's profile page: a header with avatar, name, ID, badges and
 * recent-visitor thumbnails, plus a set of entries that open other screens. onResume paints the
 * header from values cached in UserInfoUtil, then getUserInfo fires two GET requests. The profile
 * response goes through initDatas, which updates the views, writes the fields back with
 * UserInfoUtil.setUserInfo and keeps guildStatus for the guild entry. onClick routes each tapped
 * view, by its ID, to an activity or to an in-app web page. The isRequest flag links the two
 * halves: entries that open screens able to change profile data set it, so the next onResume
 * fetches again.
 */
package com.valtefen.chatlive.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.ActivityUtils;
import com.valtefen.chatlive.Const;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.live.live.common.widget.gift.utils.LiveIconUtil;
import com.valtefen.chatlive.server.widget.CircleImageView;
import com.valtefen.chatlive.ui.activity.BackCallActivity;
import com.valtefen.chatlive.ui.activity.CallSettingActivity;
import com.valtefen.chatlive.ui.activity.ChatPriceActivity;
import com.valtefen.chatlive.ui.activity.DaRenRenZhengActivity;
import com.valtefen.chatlive.ui.activity.GZActivity;
import com.valtefen.chatlive.ui.activity.MountActivity;
import com.valtefen.chatlive.ui.activity.MyAlbumActivity;
import com.valtefen.chatlive.ui.activity.MyVideoActivity;
import com.valtefen.chatlive.ui.activity.MyWalletActivity1;
import com.valtefen.chatlive.ui.activity.PersonalInformationActivity;
import com.valtefen.chatlive.ui.activity.PostListActivity;
import com.valtefen.chatlive.ui.activity.PromoteActivity;
import com.valtefen.chatlive.ui.activity.RewardActivity;
import com.valtefen.chatlive.ui.activity.SettingActivity;
import com.valtefen.chatlive.ui.activity.ShiMingRenZhengActivity;
import com.valtefen.chatlive.utils.ASXUtil;
import com.valtefen.chatlive.utils.CommonUtils;
import com.valtefen.chatlive.utils.UserInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MySelfFragmentNew extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.avatar)
    CircleImageView autorImg;
    @BindView(R.id.wave_view)
    ImageView vip;
    @BindView(R.id.video_follow)
    TextView userId;
    @BindView(R.id.video_like_num_ll)
    TextView username;
    @BindView(R.id.submitBtn)
    TextView mSsl_1;
    @BindView(R.id.submit_area)
    TextView mSsl_2;
    @BindView(R.id.sun)
    TextView mSsl_3;
    @BindView(R.id.noId)
    ImageView my_talent;
    @BindView(R.id.ap_tv_1)
    TextView anchor_level;
    @BindView(R.id.line2)
    ImageView levelIV;
    @BindView(R.id.end)
    TextView editPersional;
    @BindView(R.id.bgImage)
    CircleImageView be_look_num;
    @BindView(R.id.bg)
    CircleImageView be_follow_num;
    @BindView(R.id.mark)
    TextView lookNum;
    @BindView(R.id.frameLayout3)
    CircleImageView follow_num;
    @BindView(R.id.mViewPager)
    LinearLayout lookMe;
    @BindView(R.id.h4_item_bottom)
    LinearLayout guanzhuMe;
    @BindView(R.id.mic_ll)
    LinearLayout meguanzhu;
    @BindView(R.id.nimingLayout)
    FrameLayout myWallet;
    @BindView(R.id.de_conversation_title)
    FrameLayout darenLayout;
    @BindView(R.id.check)
    FrameLayout chatLayout;
    @BindView(R.id.signatureTxt)
    FrameLayout shiMingLayout;
    @BindView(R.id.nimingImage)
    FrameLayout myVIP;
    @BindView(R.id.nickName)
    FrameLayout myAlbum;
    @BindView(R.id.biaoqing)
    FrameLayout beautyLayout;
    @BindView(R.id.shuxingTv)
    FrameLayout shareLayout;
    @BindView(R.id.to_left)
    FrameLayout tieziLayout;
    @BindView(R.id.showHome)
    FrameLayout settingLayout;
    @BindView(R.id.push_big_notification_icon)
    FrameLayout promoteLayout;
    @BindView(R.id.backIv)
    FrameLayout backCallLayout;
    @BindView(R.id.video_player1)
    FrameLayout videoLayout;
    @BindView(R.id.music_name)
    FrameLayout mountLayout;
    @BindView(R.id.group_divider)
    FrameLayout gonghuiLayout;
    @BindView(R.id.xdLayout)
    FrameLayout xdLayout;
    /**
     * ID shown in the header and passed to the user home screen. It is taken from the cache on
     * each resume and replaced by the server's user_id once a profile response is parsed.
     */
    private String mUserid;
    /**
     * Guild role from the last profile response. It stays 0 until a response arrives, and onClick
     * opens a guild page only for 1, 2 or 3.
     */
    private int guildStatus;
    /**
     * Starts true, so the first onResume fetches the profile.
     */
    private boolean isRequest = true;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_photos;
    }

    @Override
    protected void initAction() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // mContext is assigned before super.onCreate, so it is already set when the base class's
        // onCreate runs.
        mContext = getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing the fragment again after it was hidden always refetches, independent of
            // isRequest.
            getUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is painted from locally stored values first, so it is filled while the
        // network request is still in flight.
        mUserid = UserInfoUtil.getMiTencentId();
        Glide.with(mContext).load(CommonUtils.getUrl(UserInfoUtil.getAvatar())).into(autorImg);
        username.setText(UserInfoUtil.getName());
        userId.setText("ID:" + mUserid);

        // The flag is cleared before fetching, so later resumes reuse the shown data until a click
        // handler sets it again. For example, returning from Settings refetches, but returning
        // from My Album does not.
        if (isRequest) {
            isRequest = false;
            getUserInfo();
        }
    }

    /**
     * Every entry shares this fragment as its single click listener. onClick tells them apart by
     * view ID, so a new entry needs both a registration here and a case there.
     */
    @Override
    protected void initEvent() {
        //我的钱包
        myWallet.setOnClickListener(this);
        //钱包第二页
        myVIP.setOnClickListener(this);
        //达人认证
        darenLayout.setOnClickListener(this);
        //收费标准
        chatLayout.setOnClickListener(this);
        //实名认证
        shiMingLayout.setOnClickListener(this);
        //相册管理
        myAlbum.setOnClickListener(this);
        //美颜声音
        beautyLayout.setOnClickListener(this);
        //奖励
        shareLayout.setOnClickListener(this);
        //我的动态
        tieziLayout.setOnClickListener(this);
        //接听时长/自动接听
        backCallLayout.setOnClickListener(this);
        //我的坐骑
        mountLayout.setOnClickListener(this);
        //设置
        settingLayout.setOnClickListener(this);
        //推荐有奖
        promoteLayout.setOnClickListener(this);
        //我的视频
        videoLayout.setOnClickListener(this);
        //公会
        gonghuiLayout.setOnClickListener(this);
        //我的店铺
        xdLayout.setOnClickListener(this);
        //谁看过我
        lookMe.setOnClickListener(this);
        //谁关注过我
        guanzhuMe.setOnClickListener(this);
        //我关注的
        meguanzhu.setOnClickListener(this);
        //个人主页
        username.setOnClickListener(this);
        // The avatar, name and ID all lead to the same user home screen, through a shared case in
        // onClick.
        userId.setOnClickListener(this);

        autorImg.setOnClickListener(this);
        //编辑
        editPersional.setOnClickListener(this);
    }

    private void initDatas(String obj) {
        // A null response is ignored; the cached values already shown stay on screen. So is one
        // that arrives after the fragment has left its activity, which can no longer load images.
        if (obj == null || !isAdded()) {
            return;
        }
        // Every key here is read with getString or getInt, which throw JSONException when the key
        // is missing. The catch below then stops the update partway, and views after the failing
        // read keep their previous state.
        try {
            JSONObject object = new JSONObject(obj);
            mUserid = object.getString("user_id");

            // The avatar string goes through CommonUtils.getUrl before loading, the same as the
            // cached avatar in onResume.
            Glide.with(mContext).load(CommonUtils.getUrl(object.getString("avatar"))).into(autorImg);

            username.setText(object.getString("user_nickname"));

            userId.setText("ID:" + mUserid);
            //谁看过我
            String lastLookMe = object.getString("last_look_me");
            // An empty value skips the load, so the thumbnail keeps whatever it showed before.
            if (!TextUtils.isEmpty(lastLookMe)) {
                Glide.with(getActivity()).load(CommonUtils.getUrl(lastLookMe)).into(be_look_num);
            }
            //关注我
            String lastfollowMe = object.getString("last_follow_me");
            if (!TextUtils.isEmpty(lastfollowMe)) {
                Glide.with(getActivity()).load(CommonUtils.getUrl(lastfollowMe)).into(be_follow_num);
            }
            //我关注
            String lastfollow = object.getString("last_follow");
            if (!TextUtils.isEmpty(lastfollow)) {
                Glide.with(getActivity()).load(CommonUtils.getUrl(lastfollow)).into(follow_num);
            }

            // Writes the server values back to local storage, so later reads through UserInfoUtil,
            // including the next onResume, see them. The location is stored as province, city and
            // district joined by commas.
            UserInfoUtil.setUserInfo(object.getInt("sex"),
                    object.getInt("daren_status"),
                    object.getInt("is_vip"),
                    object.getString("speech_introduction"),
                    object.getInt("auth_status"),
                    object.getString("province_name") + "," + object.getString("city_name") + "," + object.getString("district_name"),
                    object.getString("tags"),
                    object.getInt("age"),
                    object.getString("signature"),
                    object.getInt("shuxing"));
            //公会状态
            guildStatus = object.getInt("guild_status");

            if (object.getInt("is_vip") == 1) {
                vip.setVisibility(View.VISIBLE);
            } else {
                vip.setVisibility(View.GONE);
            }

            // A value of 2 shows the talent badge and, when present, the level text. The level
            // text is only ever made visible here, never hidden, so in other cases its visibility
            // comes from the layout.
            if (object.getInt("daren_status") == 2) {
                my_talent.setVisibility(View.VISIBLE);
                String level = object.getString("anchor_level");
                if (!TextUtils.isEmpty(level)) {
                    anchor_level.setVisibility(View.VISIBLE);
                    anchor_level.setText(level);
                }
            } else {
                my_talent.setVisibility(View.GONE);
            }

            // The sex code selects both the background and the label through ASXUtil, and shuxing
            // selects the second tag's text.
            mSsl_1.setBackgroundResource(ASXUtil.getP_BG(object.getInt("sex")));
            mSsl_1.setText(ASXUtil.getP_S(object.getInt("sex")));
            mSsl_2.setText(ASXUtil.getP_Shu(object.getInt("shuxing")));

            String city = object.getString("city_name");
            // An empty city removes the city tag from the layout, rather than showing it blank.
            if (TextUtils.isEmpty(city)) {
                mSsl_3.setVisibility(View.GONE);
            } else {
                mSsl_3.setVisibility(View.VISIBLE);
                mSsl_3.setText(city);
            }
            // user_level must be a decimal integer string for parseInt. Levels of 100 and above
            // all use entry 99 of the level icon list. For example, "150" shows entry 99, while
            // "42" shows entry 42.
            String user_level = object.getString("user_level");
            if (!TextUtils.isEmpty(user_level)) {
                levelIV.setVisibility(View.VISIBLE);
                int levelIv = Integer.parseInt(user_level);
                if (levelIv >= 100) {
                    levelIV.setImageResource(LiveIconUtil.getLevel().get(99));
                } else {
                    levelIV.setImageResource(LiveIconUtil.getLevel().get(levelIv));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onClick(View v) {
        // One Intent is built per click and configured by whichever case matches.
        Intent intent = new Intent();
        // The whole dispatch is wrapped, so any exception while starting a screen, such as
        // getActivity() returning null, is printed instead of propagating out of the click.
        try {
            switch (v.getId()) {
                case R.id.nimingLayout://我的钱包
                    intent.setClass(getActivity(), MyWalletActivity1.class);
                    getActivity().startActivity(intent);
                    // The wallet can change profile data, so the next onResume refetches.
                    isRequest = true;
                    break;
                case R.id.nimingImage://钱包第二页
                    intent.setClass(getActivity(), MyWalletActivity1.class);
                    intent.putExtra("currentItem", 1);
                    getActivity().startActivity(intent);
                    isRequest = true;
                    break;
                case R.id.de_conversation_title://达人认证
                    intent.setClass(getActivity(), DaRenRenZhengActivity.class);
                    getActivity().startActivity(intent);
                    isRequest = true;
                    break;
                case R.id.check://收费标准
                    intent.setClass(getActivity(), ChatPriceActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.signatureTxt://实名认证
                    intent.setClass(getActivity(), ShiMingRenZhengActivity.class);
                    getActivity().startActivity(intent);
                    isRequest = true;
                    break;
                case R.id.nickName://相册管理
                    intent.setClass(getActivity(), MyAlbumActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.biaoqing://美颜声音设置
                    intent.setClass(getActivity(), CallSettingActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.shuxingTv://奖励
                    intent.setClass(getActivity(), RewardActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.to_left://我的动态
                    intent.setClass(getActivity(), PostListActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.showHome://设置
                    intent.setClass(getActivity(), SettingActivity.class);
                    getActivity().startActivity(intent);
                    isRequest = true;
                    break;
                case R.id.backIv://接听时长/自动接听
                    intent.setClass(getActivity(), BackCallActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.music_name://我的坐骑
                    intent.setClass(getActivity(), MountActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.push_big_notification_icon:// 推荐有奖
                    intent.setClass(getActivity(), PromoteActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.video_player1://我的视频
                    intent.setClass(getActivity(), MyVideoActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.group_divider://我的公会
                    // Maps the guild role to a bundled asset page. For example, guildStatus 2
                    // opens GuildCenter.html. Any other value, including the initial 0, returns
                    // without launching anything, although isRequest has already been set.
                    String url = "";
                    isRequest = true;
                    if (guildStatus == 1) {
                        url = "file:///android_asset/guild/" + "PresidentCenter.html";
                    } else if (guildStatus == 2) {
                        url = "file:///android_asset/guild/" + "GuildCenter.html";
                    } else if (guildStatus == 3) {
                        url = "file:///android_asset/guild/" + "PerCenter.html";
                    } else {
                        return;
                    }
                    // An implicit action restricted with setPackage to this app's own package, so
                    // only this app can receive it. The page address travels in the "url" extra.
                    intent.setAction("io.xchat.intent.action.webview");
                    intent.setPackage(getActivity().getPackageName());
                    intent.putExtra("url", url);
                    startActivity(intent);
                    break;
                case R.id.xdLayout://我的店铺
                    // The shop page is built from the server domain in Const rather than a bundled
                    // asset.
                    String url1 = Const.getDomain() + "/apph5/shop/myshop";
                    intent.setAction("io.xchat.intent.action.webview");
                    intent.setPackage(getActivity().getPackageName());
                    intent.putExtra("url", url1);
                    startActivity(intent);
                    break;
                case R.id.mViewPager://谁看过我
                    intent.setClass(getActivity(), GZActivity.class);
                    intent.putExtra("TYPE", 0);
                    getActivity().startActivity(intent);
                    break;
                case R.id.h4_item_bottom://谁关注过我
                    intent.setClass(getActivity(), GZActivity.class);
                    intent.putExtra("TYPE", 1);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mic_ll://我关注的
                    intent.setClass(getActivity(), GZActivity.class);
                    intent.putExtra("TYPE", 2);
                    getActivity().startActivity(intent);
                    break;
                // The avatar, name and ID share one case and open the home of mUserid.
                case R.id.avatar:
                case R.id.video_like_num_ll:
                case R.id.video_follow:
                    ActivityUtils.startUserHome(mContext, mUserid);
                    break;
                case R.id.end://编辑个人信息
                    intent.setClass(getActivity(), PersonalInformationActivity.class);
                    getActivity().startActivity(intent);
                    isRequest = true;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends two independent GET requests. The profile response goes through initDatas, and the
     * video-state response fills lookNum. onError is empty for both, so a failed request leaves
     * the screen as it was.
     */
    private void getUserInfo() {
        OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                // initDatas itself ignores a null body or a fragment that has left its activity.
                initDatas(data);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
        OKHttpUtils.getInstance().getRequest("app/shortvideo/getUserVideoState", "", new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    String status_zh = object.getString("state_zh");

                    // lookNum is shown only after "state_zh" parses. A response without that key
                    // jumps to the catch and leaves the label unchanged.
                    lookNum.setVisibility(View.VISIBLE);
                    lookNum.setText(status_zh);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }
}

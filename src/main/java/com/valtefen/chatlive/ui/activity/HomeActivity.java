package com.valtefen.chatlive.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jpeng.jptabbar.BadgeDismissListener;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.valtefen.chatlive.App;
import com.valtefen.chatlive.Const;
import com.valtefen.chatlive.Interface.ILoginView;
import com.valtefen.chatlive.Interface.MainStartChooseCallback;
import com.valtefen.chatlive.Interface.MapLoiIml;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.LoginHelper;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.event.SendToTradeEvent;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.live.live.common.utils.DialogUitl;
import com.valtefen.chatlive.live.live.common.widget.other.MainStartDialogFragment;
import com.valtefen.chatlive.live.live.push.camera.TCLivePublisherActivity;
import com.valtefen.chatlive.message.ConversationPresenter;
import com.valtefen.chatlive.message.MessageEvent;
import com.valtefen.chatlive.message.db.IMConversationDB;
import com.valtefen.chatlive.message.db.RealmConverUtils;
import com.valtefen.chatlive.message.db.RealmMessageUtils;
import com.valtefen.chatlive.message.db.SystemMessage;
import com.valtefen.chatlive.message.interf.ConversationView;
import com.valtefen.chatlive.model.EventModel2;
import com.valtefen.chatlive.net.broadcast.BroadcastManager;
import com.valtefen.chatlive.net.network.http.HttpException;
import com.valtefen.chatlive.net.response.AdLaunchScreenResponse;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.net.utils.json.JsonMananger;
import com.valtefen.chatlive.server.widget.LoadDialog;
import com.valtefen.chatlive.socket.SocketUtil;
import com.valtefen.chatlive.ui.home_community.HomeCommunityFragment;
import com.valtefen.chatlive.ui.home_doctor.NewHomeDoctorFragment;
import com.valtefen.chatlive.ui.home_first.fragment.HomeFirstFragment;
import com.valtefen.chatlive.ui.home_myself.MySelfCentreFragment;
import com.valtefen.chatlive.ui.home_shopping.ui.fragment.ShoppingHomeFragment;
import com.valtefen.chatlive.ui.widget.RewardDialogFragment;
import com.valtefen.chatlive.utils.IPermissions;
import com.valtefen.chatlive.utils.MapUtil;
import com.valtefen.chatlive.utils.PermissionsUtils;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.valtefen.chatlive.utils.update.UpdateUtils;
import com.valtefen.chatlive.utils.update.all.utils.SpUtils;
import com.valtefen.chatlive.video.VideoChooseActivity;
import com.umeng.socialize.UMShareAPI;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeActivity extends BaseActivityH implements OnTabSelectListener, BadgeDismissListener,
        MapLoiIml, ConversationView, ILoginView, IPermissions {
    public JPTabBar mTabbar;

    private static final int POS_0 = 0;
    private static final int POS_1 = 1;
    private static final int POS_2 = 2;
    private static final int POS_3 = 3;
    private static final int POS_4 = 4;
    private Fragment mFragment1, mFragment2, mFragment3, mFragment4, mFragment5;

    private SparseArray<String> mSparseTags = new SparseArray<>();
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private String mi_platformId;
    private int info_complete;
    private String msgNum ="0";
    private  MapUtil mapUtil = new MapUtil(this,this);
    private  long unRead=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);

        mi_platformId = UserInfoUtil.getMiPlatformId();
        info_complete = UserInfoUtil.getInfoComplete();

        setContentView(R.layout.activity_home);

        PermissionsUtils.initPermission(this);


        mTabbar = findViewById(R.id.home_first_tabbar);
        mTabbar.setTitles(getString(R.string.x_recommended),
                getString(R.string.dynamic), getString(R.string.doctor), getString(R.string.x_message),
                getString(R.string.x_me))
                .setNormalIcons(
                        R.drawable.tab_home_n,
                        R.drawable.tab_share_n,
                        R.drawable.tab_doc_n,
                        R.drawable.tab_shop_n,
                        R.drawable.tab_mine_n)
                .setSelectedIcons(
                        R.drawable.tab_home_s,
                        R.drawable.tab_share_s,
                        R.drawable.tab_doc_s,
                        R.drawable.tab_shop_s,
                        R.drawable.tab_mine_s)
                .generate();
        mTabbar.setGradientEnable(true);
        mTabbar.setPageAnimateEnable(true);
        mTabbar.setTabListener(this);   //设置监听器
        mTabbar.setDismissListener(this); //设置徽章消除的监听
        mTabbar.setTabMargin(0);

        mSparseTags.put(POS_0, "F_1");
        mSparseTags.put(POS_1, "F_2");
        mSparseTags.put(POS_2, "F_3");
        mSparseTags.put(POS_3, "F_4");
        mSparseTags.put(POS_4, "F_5");

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        openFragment(0);

        startMap();

        systemMessage=new SystemMessage();
        if (!TextUtils.isEmpty(mi_platformId) && info_complete != 0) {
            queryConverMsg();
            conversationPresenter = new ConversationPresenter(this);
            SocketUtil.getInstance().isLL(true).connect();;
        }
        screening();
        initListener();
        checkUpdate();

        loginIM();
        if (unRead!=0) {

        }
    }
    @Subscriber(tag = "EVENT_START")
    public void onEvent(SendToTradeEvent event) {
        mTabbar.setSelectTab(event.getSendType());
    }

    private void initListener() {
        //注册广播监听消息
        BroadcastManager.getInstance(mContext).addAction("LOGIN_NINGMENGS789", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String msg = intent.getStringExtra("String");

                if (msg.equals("loginSuccess")) {
                    mi_platformId = UserInfoUtil.getMiPlatformId();
                    info_complete = UserInfoUtil.getInfoComplete();
                    systemMessage=new SystemMessage();
                    queryConverMsg();
                    MessageEvent.getInstance().deleteObserver(conversationPresenter);
                    conversationPresenter = new ConversationPresenter(HomeActivity.this);
                    SocketUtil.getInstance().isLL(true).connect();;
                    loginIM();
                } else if (msg.equals("logOutSuccess")) {
                    try {
                        if (info_complete == 0) return;

                        mi_platformId = null;
                        info_complete = 0;
                        UserInfoUtil.setMiTencentId("");
                        UserInfoUtil.setMiPlatformId("");
                        UserInfoUtil.setToken_InfoComplete("", 0);
                        UserInfoUtil.setFromUid("");
                        ShortcutBadger.applyCount(App.getInstance(), 0);
                        SocketUtil.getInstance().isLL(false).disconnect();;
                        mTabbar.setSelectTab(0);
                    } catch (Exception e) {
                    }
                }
            }
        });

    }

    private void loginIM() {
        new LoginHelper(this).loginSDK(mi_platformId, UserInfoUtil.getSignature());
    }

    //点击返回键操作
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        DialogUitl.showSimpleHintDialog(this, getString(R.string.prompt), getString(R.string.quit),
                getString(R.string.cancel), "是否退出" + getString(R.string.app_name) + "?", true, true,
                new DialogUitl.SimpleCallback2() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    @Override
    public void onBackPressed() {

    }




    @Override //底部导航栏被选中之前
    public boolean onInterruptSelect(int position) {
        return false;
    }

    @Override //选中底部导航栏
    public void onTabSelect(int position) {
        EventBus.getDefault().post(msgNum);
        if (position == POS_0 || position == POS_1 || position == POS_2 || position == POS_3) {
           openFragment(position);
        } else {
            if (isLogin()) openFragment(position);
            else mTabbar.setSelectTab(mIndex);
        }
    }

    @Override  //徽章被消除时清空对应的未读数
    public void onDismiss(int position) {
        if(TextUtils.isEmpty(mi_platformId)) return;
        if (position ==2) {
            RealmConverUtils.clerCommunityRedCount(mi_platformId);

        }else if (position ==4) {
            RealmConverUtils.clerRedCount(mi_platformId);

        }
    }

    public boolean isLogin() {
        boolean bl = true;

        if (info_complete == 0) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
            bl = false;
        }
        return bl;
    }

    private int mIndex;

    public void openFragment(int index) {
        mIndex = index;
        fragmentTransaction = fragmentManager.beginTransaction();

        if (mFragment1 != null) fragmentTransaction.hide(mFragment1);
        if (mFragment2 != null) fragmentTransaction.hide(mFragment2);
        if (mFragment3 != null) fragmentTransaction.hide(mFragment3);
        if (mFragment4 != null) fragmentTransaction.hide(mFragment4);
        if (mFragment5 != null) fragmentTransaction.hide(mFragment5);

        if (index == POS_0) {
            if (mFragment2 == null) {
                mFragment2 = new HomeFirstFragment();
                fragmentTransaction.add(R.id.home_container_fl, mFragment2, mSparseTags.get(POS_0));
            }
            fragmentTransaction.show(mFragment2);
            fragmentTransaction.commit();
        } else if (index == POS_1) {
            if (mFragment1 == null) {
                mFragment1 = new HomeCommunityFragment();
                fragmentTransaction.add(R.id.home_container_fl, mFragment1, mSparseTags.get(POS_2));
            }
            fragmentTransaction.show(mFragment1);
            fragmentTransaction.commit();
        } else if (index == POS_2) {
            if (mFragment3 == null) {
                mFragment3 = new NewHomeDoctorFragment();
                fragmentTransaction.add(R.id.home_container_fl, mFragment3, mSparseTags.get(POS_0));
            }
            fragmentTransaction.show(mFragment3);
            fragmentTransaction.commit();
        } else if (index == POS_3) {
            if (mFragment4 == null) {
                mFragment4 = new ShoppingHomeFragment();
                fragmentTransaction.add(R.id.home_container_fl, mFragment4, mSparseTags.get(POS_3));
            }
            fragmentTransaction.show(mFragment4);
            fragmentTransaction.commit();
        } else if (index == POS_4) {
            if (mFragment5 == null) {
                mFragment5 = new MySelfCentreFragment();
                fragmentTransaction.add(R.id.home_container_fl, mFragment5, mSparseTags.get(POS_4));
            }
            fragmentTransaction.show(mFragment5);
            fragmentTransaction.commit();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.getCurrentFocus() != null && event.getAction() == MotionEvent.ACTION_UP) {
            return ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
    @Override
    protected void onDestroy() {
        mapUtil.destroy();
        super.onDestroy();
        destroy_2();
        EventBus.getDefault().unregister(this);
    }

    private void destroy_2() {
        RealmConverUtils.cancel();
        RealmMessageUtils.cancel();
        if (query!=null){
            query.removeAllChangeListeners();
        }
        SocketUtil.getInstance().close();
        MessageEvent.getInstance().deleteObserver(conversationPresenter);
    }

    /*以下代码专门处理消息*/
    private RealmResults<IMConversationDB> query;
    private ConversationPresenter conversationPresenter;
    private long message;
    private void startMap() {
        mapUtil.LoPoi();
    }
    /* 检查版本信息 */
    private void checkUpdate() {
        new UpdateUtils(this).updateDiy();
    }

    //查询数据库
    private void queryConverMsg() {
        final Realm  mRealm = Realm.getDefaultInstance();
        query = mRealm.where(IMConversationDB.class).equalTo("userIMId", mi_platformId).findAllAsync();
        final List<IMConversationDB>  dataList = new ArrayList<>();
        query.addChangeListener(new RealmChangeListener<RealmResults<IMConversationDB>>() {
                @Override
                public void onChange(RealmResults<IMConversationDB> IMConversationDBS) {

                    IMConversationDBS = IMConversationDBS.sort("timestamp", Sort.DESCENDING);
                    List<IMConversationDB> list = mRealm.copyFromRealm(IMConversationDBS);
                    dataList.addAll(list);
                    long num = 0;
                    long unreadCount = 0,white=0;
                    for (int i = 0; i < list.size(); i++) {  //得到系统会话的未读数目
                        if (list.get(i).getType()==2) {  //得到系统信息
                            unreadCount = list.get(i).getUnreadCount();
                            systemMessage.setConversationId(list.get(i).getConversationId());
                            systemMessage.setType(list.get(i).getType());
                            systemMessage.setUnreadCount(list.get(i).getUnreadCount());
                            systemMessage.setTimestamp(list.get(i).getTimestamp());
                            systemMessage.setLastMessage(list.get(i).getLastMessage());
                            systemMessage.setOtherPartyName(list.get(i).getOtherPartyName());

                            list.remove(i);
                        }
                    }

                    for (int i = 0; i < list.size(); i++) {   //得到社区通知的未读数目
                        if (list.get(i).getType()==5) {
                            num = list.get(i).getUnreadCount();
                            list.remove(i);
                        }
                    }

                    for (int i = 0; i < list.size(); i++) {   //得到社区帖子新增的未读发帖数目
                        if (list.get(i).getType()==6) {
                            white = list.get(i).getUnreadCount();
                            list.remove(i);
                        }
                    }
                    if ( mList.size() > 0) mList.clear();
                    mList.addAll(list);

                    eventModel2 =new EventModel2("forum_notice",num,white);
                     EventBus.getDefault().post(eventModel2, "EVENT_SHEQU");
                     EventBus.getDefault().post(mList, "EVENT_START"); //会话的数据
                     EventBus.getDefault().post(systemMessage, "EVENT_START"); //系统的数据

                    for (int i = 0; i < list.size(); i++) {
                        unreadCount +=list.get(i).getUnreadCount();
                        unRead=list.get(i).getUnreadCount();
                    }
                    if (unreadCount!=0) {
                        if(unreadCount>99){
                            mTabbar.showBadge(4, "99+",true);
                        }else{
                            mTabbar.showBadge(4, String.valueOf(unreadCount),true);
                        }
                     getMessage();
                    }else{
                        mTabbar.showBadge(4, "",true);
                    }
                    ShortcutBadger.applyCount(App.getInstance(), (int) unreadCount);
                }
            });

            for (int i=0;i<dataList.size();i++){  //判断用户是否有新的信息
                if (dataList.get(i).getUnreadCount()>0){
                    NToast.shortToast(this, "您有新的消息,请及时处理");
                }
            }
    }

    private void getMessage() {
        OKHttpUtils.getInstance().getRequest("app/user/add_liaotian", "", new RequestCallback() {

            @Override
            public void onError(int errorCode, String msg) {
                LoadDialog.dismiss(HomeActivity.this);
            }

            @Override
            public void onSuccess(String result) {
                getMessageCount();

            }
        });
    }
    private void getMessageCount() {
        OKHttpUtils.getInstance().getRequest("app/user/xiaoxi_tongzhii", "", new RequestCallback() {

            @Override
            public void onError(int errorCode, String msg) {
                LoadDialog.dismiss(HomeActivity.this);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("liaotian_count")!=0&&SpUtils.getString("notice","").equals("1")) {
                        NToast.shortToast(HomeActivity.this, "您有新的消息,请及时处理");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onMapSuccess(double latitude, double longitude, String c, String d) { }

    @Override
    public void onMapFail(String errorCode) { }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) { }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PermissionsUtils.onResumeSplash(this, this);
        mi_platformId = UserInfoUtil.getMiPlatformId();
        loginIM();
    }

    /* 点击“+”弹出开播选择框 */
    private void screening() {
        findViewById(R.id.community_screening).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainStartDialogFragment msdf = new MainStartDialogFragment();
                msdf.setMainStartChooseCallback(mMainStartChooseCallback);
                msdf.show(getSupportFragmentManager(), "MainStartDialogFragment");
            }
        });
    }

    @Override
    public void updateMessage(IMConversationDB db) {

    }

    @Override
    public void onLoginSDKSuccess() {
        App.initPush();
    }

    @Override
    public void onLoginSDKFailed(int code, String msg) {

    }
   /* 点击“+”选择的视频或者直播 */
    private MainStartChooseCallback mMainStartChooseCallback = new MainStartChooseCallback() {
        @Override
        public void onLiveClick() {
            if (!isLogin()) return;
            startActivity(new Intent(mContext, TCLivePublisherActivity.class));
            overridePendingTransition(R.anim.slide_right_entry,R.anim.hold);
        }

        @Override
        public void onPictureClick() {

        }

        @Override
        public void onVideoClick() {
            if (!isLogin()) return;
            startActivity(new Intent(mContext, VideoChooseActivity.class));
            overridePendingTransition(R.anim.slide_right_entry,R.anim.hold);
        }
    };

    /* 获取最新公告 */
    private void getNotice() {
        String parmer="";
        try {
            parmer =new JsonBuilder().put("scene_id",3).build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/ad/getNotice", parmer, new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    JSONObject content = object.getJSONObject("content");
                    String text = content.getString("text");

                    RewardDialogFragment rdf = new RewardDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title",getString(R.string.app_name)+"公告");
                    bundle.putString("hintContent",text);
                    bundle.putString("TYPE", "HOME");
                    rdf.setArguments(bundle);
                    rdf.show(getSupportFragmentManager(), "RewardDialogFragment");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        bundle.putInt("position", mIndex);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mIndex = savedInstanceState.getInt("position");
        openFragment(mIndex);
    }

    @Override
    public void allPermissions() {
        createFloder();
        /* 获取配置参数 */
        OKHttpUtils.getInstance().getRequest("app/public/configIssue", "", new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    JSONObject  config = object.getJSONObject("config");
                    JSONObject trtc = config.getJSONObject("trtc");

                    String live_key = trtc.getString("live_key");
                    String live_license_url = trtc.getString("live_license_url");

                    String shortvideo_key = trtc.getString("shortvideo_key");
                    String shortvideo_license_url = trtc.getString("shortvideo_license_url");

                    Const.im_app_id = trtc.getInt("app_id");
                    App.iSDKID(Const.im_app_id);
                    App.TX(live_key,live_license_url,shortvideo_key,shortvideo_license_url);

                    String object_domain = config.getString("object_domain");
                    Const.domain_url2  =object_domain;

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                NToast.shortToast(mContext, msg);
            }
        });

        /* 获取启动页广告 */
        OKHttpUtils.getInstance().getRequest("app/ad/adLaunchScreen", "",  new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    AdLaunchScreenResponse response = JsonMananger.jsonToBean(result, AdLaunchScreenResponse.class);

                    if (response.getList().size()==0) {
                        UserInfoUtil.setLaunch("","");
                        return;
                    }
                    String img = response.getList().get(0).getImg();
                    String link = response.getList().get(0).getLink();

                    UserInfoUtil.setLaunch(img,link);
                } catch (HttpException e) {
                    e.printStackTrace();
                    UserInfoUtil.setLaunch("","");
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                UserInfoUtil.setLaunch("","");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionsUtils.onRequestPermissionsResult(requestCode, permissions, grantResults,this,this,false);
    }


    private void createFloder() {
        File file =new File(Const.REAL_PIC_PATH);
        if (!file.isDirectory()) file.mkdirs();

        file = new File(Const.voiceDir);
        if (!file.isDirectory())  file.mkdirs();

        file = new File(Const.cropDir);
        if (!file.isDirectory()) file.mkdirs();

        file = new File(Const.downloadDir);
        if (!file.isDirectory()) file.mkdirs();
    }
}

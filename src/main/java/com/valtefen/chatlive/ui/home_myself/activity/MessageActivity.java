package com.valtefen.chatlive.ui.home_myself.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.valtefen.chatlive.App;
import com.valtefen.chatlive.Interface.ILoginView;
import com.valtefen.chatlive.LoginHelper;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.message.ConversationPresenter;
import com.valtefen.chatlive.message.MessageEvent;
import com.valtefen.chatlive.message.db.IMConversationDB;
import com.valtefen.chatlive.message.db.SystemMessage;
import com.valtefen.chatlive.message.interf.ConversationView;
import com.valtefen.chatlive.model.EventModel2;
import com.valtefen.chatlive.net.broadcast.BroadcastManager;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.socket.SocketUtil;
import com.valtefen.chatlive.ui.activity.BaseActivityH;
import com.valtefen.chatlive.ui.home_myself.bean.CommonBean;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.valtefen.chatlive.video.fragment.VideoConversationFragment;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageActivity extends BaseActivityH implements ConversationView, ILoginView {
    TextView tvTitle;
    ImageView ivBack;
    FrameLayout frameLayout;
    private int info_complete;

    private RealmResults<IMConversationDB> query;
    private ConversationPresenter conversationPresenter;
    private SparseArray<String> mSparseTags = new SparseArray<>();
    private static final int POS_0 = 0;
    private Fragment mFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private String mi_platformId;
    private int fans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initView();
        initData();
        getMessageRead();
    }

    /**
     * Sends the request for the message list and reports only a rejected result; a network failure
     * is ignored.
     */
    private void getMessageRead() {
        Call<JSONObject> messages = GetDataFromServer.getInstance(this).getService().getMessages();
        messages.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // An empty body returns without any message; only a non-1 code shows the server's
                // msg as a toast.
                if (response.body() == null) {
                    return;
                }
                CommonBean commonBean = new Gson().fromJson(response.body().toString(), CommonBean.class);
                if (commonBean.getCode() != 1) {
                    NToast.shortToast(MessageActivity.this, commonBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    /**
     * Registers for login and logout broadcasts; the extra under key "String" must be present,
     * since a missing one throws on equals.
     */
    private void initData() {
        /*
         * 登录/退出登录的通知
         */
        BroadcastManager.getInstance(this).addAction("LOGIN_NINGMENGS789", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String result = intent.getStringExtra("String");
                // On login, redo what initView did at startup: reload the ids, rebuild the Realm
                // query for the new user, reconnect the socket and sign in to IM.
                if (result.equals("loginSuccess")){
                    mi_platformId = UserInfoUtil.getMiPlatformId();
                    info_complete = UserInfoUtil.getInfoComplete();
                    systemMessage = new SystemMessage();
                    queryConverMsg();
                    MessageEvent.getInstance().deleteObserver(conversationPresenter);
                    conversationPresenter = new ConversationPresenter(MessageActivity.this);

                    SocketUtil.getInstance().isLL(true).connect();
                    loginIM();
                }else if (result.equals("logOutSuccess")){
                    // Zero means logout was already handled or the profile was never complete, so
                    // a repeated logout does nothing.
                    if (info_complete == 0){
                        return;
                    }
                    info_complete = 0;
                    mi_platformId = null;
                    UserInfoUtil.setMiTencentId("");
                    UserInfoUtil.setMiPlatformId("");
                    UserInfoUtil.setToken_InfoComplete("",0);
                    UserInfoUtil.setFromUid("");
                    //清除角标并断开socket连接
                    ShortcutBadger.applyCount(App.getInstance(), 0);
                    SocketUtil.getInstance().isLL(false).disconnect();
                }
            }
        });



    }

    private void loginIM() {
        LoginHelper loginHelper = new LoginHelper(this);
        loginHelper.loginSDK(mi_platformId,UserInfoUtil.getSignature());

    }


    /**
     * Reads the stored user ids before queryConverMsg, because the Realm query filters on
     * mi_platformId.
     */
    public void initView() {
        tvTitle = (TextView) findViewById(R.id.tvTitles);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);

        mi_platformId = UserInfoUtil.getMiPlatformId();
        info_complete = UserInfoUtil.getInfoComplete();
        systemMessage = new SystemMessage();

        queryConverMsg();


        conversationPresenter = new ConversationPresenter(MessageActivity.this);

        SocketUtil.getInstance().isLL(true).connect();



        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        openFragment();
    }


    /**
     * Hides any fragment already shown and adds a fresh VideoConversationFragment, so each call
     * adds one more fragment to the container.
     */
    public void openFragment() {
        fragmentTransaction = fragmentManager
                .beginTransaction();
        if (mFragment != null)
            fragmentTransaction.hide(mFragment);
        mFragment = new VideoConversationFragment();
        fragmentTransaction.add(R.id.frameLayout, mFragment);
        fragmentTransaction.show(mFragment);
        fragmentTransaction.commit();
    }

    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }

    /**
     * Realm 首页消息列表
     */
    private void queryConverMsg() {
        Realm realm = Realm.getDefaultInstance();
        query = realm.where(IMConversationDB.class)
                .equalTo("userIMId", mi_platformId).findAllAsync();

        query.addChangeListener(new RealmChangeListener<RealmResults<IMConversationDB>>() {
            @Override
            public void onChange(RealmResults<IMConversationDB> results) {

                final RealmResults<IMConversationDB> sort = results.sort("timestamp", Sort.DESCENDING);
                // Working on a detached copy lets entries be removed from the list without
                // touching Realm data.
                final List<IMConversationDB> imConversationDBs = realm.copyFromRealm(sort);
                //获取系统消息-type-2
                long systemCount = 0L;
                // Type 2 entries fill systemMessage and leave the list; after a remove the index
                // still advances, so an entry right after a removed one is not checked.
                for (int i = 0; i < imConversationDBs.size(); i++){
                    if (imConversationDBs.get(i).getType() == 2){
                        systemCount = imConversationDBs.get(i).getUnreadCount();
                        systemMessage.setConversationId(imConversationDBs.get(i).getConversationId());
                        systemMessage.setType(imConversationDBs.get(i).getType());
                        systemMessage.setUnreadCount(imConversationDBs.get(i).getUnreadCount());
                        systemMessage.setTimestamp(imConversationDBs.get(i).getTimestamp());
                        systemMessage.setLastMessage(imConversationDBs.get(i).getLastMessage());
                        systemMessage.setOtherPartyName(imConversationDBs.get(i).getOtherPartyName());
                        imConversationDBs.remove(i);
                    }
                }
                //获取论坛未读消息-type-5
                long sheQuCount5 = 0L;
                for (int i = 0; i < imConversationDBs.size(); i++){
                    if (imConversationDBs.get(i).getType() == 5){
                        sheQuCount5 = imConversationDBs.get(i).getUnreadCount();
                        imConversationDBs.remove(i);
                    }
                }
                //获取论坛未读消息-type-6
                long sheQuCount6 = 0L;
                for (int i = 0; i < imConversationDBs.size(); i++){
                    if (imConversationDBs.get(i).getType() == 6){
                        sheQuCount6 = imConversationDBs.get(i).getUnreadCount();
                        imConversationDBs.remove(i);
                    }
                }

                // mList is replaced on every change so subscribers never see stale rows.
                if (mList.size() > 0){
                    mList.clear();
                }
                mList.addAll(imConversationDBs);

                //提醒信息
                eventModel2 = new EventModel2("forum_notice",sheQuCount5,sheQuCount6);
                EventBus.getDefault().post(eventModel2,"EVENT_SHEQU");
                // Both posts share the "EVENT_START" tag; subscribers tell them apart by payload
                // type.
                EventBus.getDefault().post(mList,"EVENT_START");
                EventBus.getDefault().post(systemMessage,"EVENT_START");


                //角标数：系统消息未读数加其余会话未读数
                long total = systemCount;
                for (int i = 0; i < imConversationDBs.size(); i++) {
                    total += imConversationDBs.get(i).getUnreadCount();
                }

                // The long total is cast to int, so a sum above Integer.MAX_VALUE wraps.
                ShortcutBadger.applyCount(App.getInstance(), (int) total);
            }
        });
    }

    @Override
    public void onLoginSDKSuccess() {
        App.initPush();
    }

    @Override
    public void onLoginSDKFailed(int error, String module) {

    }

    @Override
    public void updateMessage(IMConversationDB e) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MessageEvent.getInstance().deleteObserver(conversationPresenter);
    }
}

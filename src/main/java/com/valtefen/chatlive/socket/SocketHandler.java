/*
 * Runs socket events on the main thread and passes them to one listener, chosen by message code: 0
 * connect, 1 disconnect, 2 text, 3 logout broadcast. With no listener set, every code is dropped,
 * logout included.
 */
package com.valtefen.chatlive.socket;

import android.os.Handler;
import android.os.Message;

import com.valtefen.chatlive.App;
import com.valtefen.chatlive.net.broadcast.BroadcastManager;

public class SocketHandler extends Handler {

    private SocketMsgListener mListener;


    public SocketHandler() {
        // Using the main looper makes handleMessage run on the UI thread, whatever thread posts
        // the message.
        super(App.getContext().getApplicationContext().getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (mListener == null) return;
        switch (msg.what) {
            case 0://连接成功
                mListener.onConnect();
                break;
            case 1://连接断开
                mListener.onDisConnect();
                break;
            case 2://收到消息

                // Code 2 expects obj to hold a String; any other object type throws
                // ClassCastException.
                String text = (String) msg.obj;
                mListener.onMessage(text);

                break;
            case 3://退出登录

                BroadcastManager.getInstance(App.getInstance()).sendBroadcast("LOGIN_NINGMENGS789", "logOutSuccess");

                break;
        }
    }

    /**
     * 设置监听器
     *
     * @param listener 消息监听器
     */
    public void setSocketMsgListener(SocketMsgListener listener) {
        mListener = listener;
    }
}

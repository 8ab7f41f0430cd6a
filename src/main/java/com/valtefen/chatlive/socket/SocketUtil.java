/*
 * Keeps one shared WebSocket whose lifecycle is tracked in mStatus. connect opens it only from
 * CONNECT_FAIL, and the OkHttp listener updates the status and passes open, text and close or
 * failure events to mHandler, which has this object as its listener. Each incoming text becomes a
 * stored message plus a conversation update. While mIsLL is set, a lost connection schedules
 * connect again after 5 seconds; disconnect and close cancel that pending call.
 */
package com.valtefen.chatlive.socket;

import com.valtefen.chatlive.App;
import com.valtefen.chatlive.Const;
import com.valtefen.chatlive.message.db.MessageDB;
import com.valtefen.chatlive.message.db.RealmConverUtils;
import com.valtefen.chatlive.message.db.RealmMessageUtils;
import com.valtefen.chatlive.net.utils.NLog;
import com.valtefen.chatlive.utils.UserInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 消息长连接: 登录后连到 ws://<域名>/ws (带 uid 和 Authori), 收到的消息存入本地库.
 * isLL(true) 时断线 5 秒后重连; 服务端发来 {"cmd":"logout"} 时发出退出登录广播.
 * 消息格式: {"type":会话类型,"from":对方id,"name":对方名字,"content":内容,"time":毫秒,"msg_id":消息id}.
 */
public class SocketUtil implements SocketMsgListener {
    private static SocketUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    private final SocketHandler mHandler = new SocketHandler();
    private WebSocket mWebSocket;
    /**
     * Starts at CONNECT_FAIL so the first connect call is let through.
     */
    private WsStatus mStatus = WsStatus.CONNECT_FAIL;
    /** 是否保持长连接 (断线重连) */
    private boolean mIsLL;

    private final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            connect();
        }
    };

    private SocketUtil() {
        mHandler.setSocketMsgListener(this);
    }

    /**
     * Synchronized so two threads cannot each create their own instance.
     */
    public static synchronized SocketUtil getInstance() {
        if (instance == null) {
            instance = new SocketUtil();
        }
        return instance;
    }

    public SocketUtil isLL(boolean isLL) {
        mIsLL = isLL;
        return this;
    }

    public void connect() {
        // Calls made while connecting or connected return at once, so repeated or scheduled
        // connects cannot open a second socket.
        if (mStatus != WsStatus.CONNECT_FAIL) return;
        mStatus = WsStatus.CONNECTING;
        Request request = new Request.Builder()
                .url(Const.getDomain().replaceFirst("^http", "ws") + "/ws?uid=" + UserInfoUtil.getMiPlatformId())
                .header("Authori", App.Authori)
                .build();
        mWebSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                mStatus = WsStatus.CONNECT_SUCCESS;
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                mHandler.obtainMessage(2, text).sendToTarget();
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Answers the server's close with code 1000 to finish the close handshake, after
                // which onClosed follows.
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                // Going back to CONNECT_FAIL on close or failure is what lets the next connect,
                // including the scheduled one, proceed.
                mStatus = WsStatus.CONNECT_FAIL;
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                mStatus = WsStatus.CONNECT_FAIL;
                mHandler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * 主动断开 (退出登录时先 isLL(false), 就不再重连).
     */
    public void disconnect() {
        // The pending reconnect is removed first so it cannot reopen the socket after an explicit
        // disconnect.
        mHandler.removeCallbacks(reconnect);
        if (mWebSocket != null) {
            mWebSocket.close(1000, "disconnect");
            mWebSocket = null;
        }
    }

    /**
     * 关闭连接, 不再重连.
     */
    public void close() {
        // Cleared before disconnecting so that, when the close comes back through onDisConnect, no
        // reconnect is scheduled.
        mIsLL = false;
        disconnect();
    }

    @Override
    public void onConnect() {
        NLog.e("==>SocketUtil", "connected");
    }

    @Override
    public void onMessage(String msg) {
        try {
            JSONObject object = new JSONObject(msg);
            if ("logout".equals(object.optString("cmd"))) {
                mHandler.sendEmptyMessage(3);
                return;
            }
            String userIMId = UserInfoUtil.getMiPlatformId();
            // With own id "12" and sender "34" this gives "12@@34"; if "from" is missing,
            // getString throws and the message is only logged, not stored.
            String conversationId = userIMId + "@@" + object.getString("from");
            long time = object.optLong("time", System.currentTimeMillis());
            String content = object.optString("content");
            MessageDB messageDB = new MessageDB();
            // Without msg_id, the id is built from the conversation and time, e.g. "12@@34@@5000"
            // when time is 5000.
            messageDB.setMsgId(object.optString("msg_id", conversationId + "@@" + time));
            messageDB.setConversationId(conversationId);
            messageDB.setUserIMId(userIMId);
            messageDB.setContent(content);
            messageDB.setTimestamp(time);
            RealmMessageUtils.saveMessage(messageDB);
            RealmConverUtils.addMessage(userIMId, conversationId, object.optInt("type"), object.optString("name"), content, time);
        } catch (JSONException e) {
            NLog.e("==>SocketUtil", e.toString());
        }
    }

    @Override
    public void onDisConnect() {
        if (mIsLL) {
            // The delayed call runs connect, which goes ahead only once the status has returned to
            // CONNECT_FAIL.
            mHandler.postDelayed(reconnect, 5000);
        }
    }
}

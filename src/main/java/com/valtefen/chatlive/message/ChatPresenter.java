/*
 * Sends instant messages over one Tencent IM conversation and passes results and incoming message
 * events to a chat view. A send either goes straight to the conversation or, when the check flag
 * is set, first calls the server endpoint app/chat/sendMsgBefore and sends only after that request
 * succeeds. A failed check shows a dialog chosen by its status code and reports the failure to the
 * view. Stored messages published through MessageEvent arrive in update and are forwarded to the
 * same view.
 */
package com.valtefen.chatlive.message;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.live.live.common.utils.DialogUitl;
import com.valtefen.chatlive.message.db.MessageDB;
import com.valtefen.chatlive.message.interf.ChatViewIF;
import com.valtefen.chatlive.server.widget.PromptPopupDialog;
import com.valtefen.chatlive.ui.activity.MyWalletActivity1;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;

/**
 * Registered with MessageEvent in the constructor; the screen that made it removes it from
 * MessageEvent when it is destroyed.
 */
public class ChatPresenter implements Observer {

    /**
     * Looked up once in the constructor from the conversation type and peer identifier. Every
     * send, online or normal, goes through this instance.
     */
    private TIMConversation conversation;//会话
    private ChatViewIF view;

    public ChatPresenter(ChatViewIF view, String identify, TIMConversationType type) {
        this.view = view;
        conversation = TIMManager.getInstance().getConversation(type, identify);
        // From here on update can run for any MessageEvent notification, so the view must already
        // accept updateMessage calls.
        MessageEvent.getInstance().addObserver(this);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public void sendMessage(
            final TIMMessage message,
            final Context context,
            boolean mSendLivestMessage) {
        // Uses empty accept_id and msg_text and type 11 for the server check, so callers of this
        // overload send no message text to it.
        sendMessage(message, context,
                mSendLivestMessage, "",
                "", 11);
    }

    public void sendMessage(final TIMMessage message,
                            final Context context,
                            boolean mSendLivestMessage,
                            final String accept_id,
                            final String msg_text,
                            int type) {
        if (mSendLivestMessage) {
            String params = "";
            // If building the JSON throws, params stays empty and the check request is still made
            // with no parameters.
            try {
                params = new JsonBuilder()
                        .put("accept_id", accept_id)
                        .put("msg_text", msg_text)
                        .put("type", type)
                        .build();
            } catch (JSONException e) {
            }
            // The IM send happens only inside this success callback, so a message is delivered
            // only after the server accepts the check.
            OKHttpUtils.getInstance().getRequest("app/chat/sendMsgBefore", params, new RequestCallback() {
                @Override
                public void onSuccess(String result) {
                    conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {//发送消息回调
                        @Override
                        public void onError(int code, String desc) { //发送消息失败
                            view.onSendMessageFail(code, desc, message);
                        }

                        @Override
                        public void onSuccess(TIMMessage message) { //发送消息成功
                            view.onSuccess(message);
                        }
                    });
                }

                @Override
                public void onError(int stateCode, String msg) {
                    // Shows the dialog for the server's status code before the view is told of the
                    // failure.
                    sendMessageError(stateCode, context, msg);
                    // Reports code 0 and a null description. The IM failure path instead passes
                    // the SDK's own code and description.
                    view.onSendMessageFail(0, null, message);
                }
            });
        } else {
            // The check flag is off, so the message goes straight to the conversation with the
            // same view callbacks as the checked path.
            conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {//发送消息回调
                @Override
                public void onError(int code, String desc) { //发送消息失败
                    view.onSendMessageFail(code, desc, message);
                }

                @Override
                public void onSuccess(TIMMessage message) { //发送消息成功
                    view.onSuccess(message);
                }
            });
        }
    }

    /**
     * Code 201 shows a recharge prompt with the server text and opens MyWalletActivity1 at
     * currentItem 0. Code 202 shows a fixed VIP prompt and opens it at currentItem 1. Any other
     * code shows a simple hint with the server text that only closes.
     */
    private void sendMessageError(int code, Context context, String msg) {
        if (code == 201) {
            PromptPopupDialog.newInstance(context, "", msg, context.getString(R.string.recharge)).setPromptButtonClickedListener(new PromptPopupDialog.OnPromptButtonClickedListener() {
                @Override
                public void onPositiveButtonClicked() {
                    Intent intent = new Intent(context, MyWalletActivity1.class);
                    intent.putExtra("currentItem", 0);
                    context.startActivity(intent);
                }
            }).setLayoutRes(R.layout.recharge_popup_dialog).show();
        } else if (code == 202) {
            PromptPopupDialog.newInstance(context, "", context.getString(R.string.recharge_vip_hint), context.getString(R.string.recharge_vip)).setPromptButtonClickedListener(new PromptPopupDialog.OnPromptButtonClickedListener() {
                @Override
                public void onPositiveButtonClicked() {
                    Intent intent = new Intent(context, MyWalletActivity1.class);
                    intent.putExtra("currentItem", 1);
                    context.startActivity(intent);
                }
            }).setLayoutRes(R.layout.vip_popup_dialog).show();
        } else {
            DialogUitl.showSimpleHintDialog(context, context.getString(R.string.prompt), msg, true, new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * 发送在线消息
     */
    public void sendOnlineMessage(TIMMessage message) {
        // Both callbacks are empty, so neither the caller nor the view learns whether an online
        // message was delivered.
        conversation.sendOnlineMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(TIMMessage timMessage) {

            }
        });
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only a MessageDB argument from MessageEvent reaches the view. Notifications from other
        // sources, or with other argument types, are ignored.
        if (o instanceof MessageEvent) {
            if (arg instanceof MessageDB) {
                MessageDB messageDB = (MessageDB) arg;
                view.updateMessage(messageDB);
            }
        }
    }
}

/*
 * Sends a like or unlike of one dynamic to the server through the shared OKHttpUtils. Both public
 * calls go through send, which posts {"dynamic_id": id}. A reply with code 1 is ignored. Any other
 * reply, or a network failure, is logged and, when isShowMsg is set, shown as a toast.
 */
package com.valtefen.chatlive;

import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.net.utils.NLog;
import com.valtefen.chatlive.net.utils.NToast;

import org.json.JSONException;

/**
 * Like / unlike of a community dynamic; the list updates itself at once, the answer only tells
 * of a failure (as a toast when isShowMsg).
 */
public class CommunityDoLike {

    private static CommunityDoLike instance;

    public static synchronized CommunityDoLike getInstance() {
        if (instance == null) instance = new CommunityDoLike();
        return instance;
    }

    public void dynamicDoLike(int dynamicId, boolean isShowMsg) {
        send("app/forum/dynamicDoLike", dynamicId, isShowMsg);
    }

    public void dynamicUndoLike(int dynamicId, boolean isShowMsg) {
        send("app/forum/dynamicUndoLike", dynamicId, isShowMsg);
    }

    private void send(String path, int dynamicId, final boolean isShowMsg) {
        String params = "";
        try {
            // If building fails, params stays empty and OKHttpUtils then posts "{}".
            params = new JsonBuilder().put("dynamic_id", dynamicId).build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest(path, params, new RequestCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(int code, String msg) {
                NLog.e("==>CommunityDoLike", code + " " + msg);
                // The toast uses the application context, so no screen needs to be alive when the
                // answer comes.
                if (isShowMsg) NToast.shortToast(App.getInstance(), msg);
            }
        });
    }
}

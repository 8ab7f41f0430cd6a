package com.valtefen.chatlive;

import android.text.TextUtils;

import com.valtefen.chatlive.Interface.ILoginView;

/**
 * Login to the IM service with the user's id and signature. The IM service is not rebuilt: a
 * logged-in user (id and signature present) counts as logged in.
 */
public class LoginHelper {

    private ILoginView mLoginView;

    public LoginHelper(ILoginView loginView) {
        mLoginView = loginView;
    }

    public void loginSDK(String identifier, String userSig) {
        // A null or empty id or signature fails at once with 6017; nothing else is checked.
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            mLoginView.onLoginSDKFailed(6017, "not logged in");
            return;
        }
        // Success is reported synchronously, before loginSDK returns.
        mLoginView.onLoginSDKSuccess();
    }
}

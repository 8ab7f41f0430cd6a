package com.valtefen.chatlive.Interface;

/**
 * Hears how the IM login of LoginHelper went.
 */
public interface ILoginView {

    void onLoginSDKSuccess();

    /**
     * LoginHelper reports code 6017 when the id or signature is empty.
     */
    void onLoginSDKFailed(int code, String msg);
}

package com.valtefen.chatlive.Interface;

/**
 * Answer of OKHttpUtils, on the main thread: onSuccess with the reply's data (JSON text),
 * onError with the server's code and msg (-1 when the request failed).
 */
public interface RequestCallback {

    /**
     * Through getRequest, result is "" when the reply's data is absent or JSON null.
     */
    void onSuccess(String result);

    void onError(int code, String msg);
}

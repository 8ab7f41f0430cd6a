/*
 * Sends requests as JSON POSTs to Urls.BASE_URL plus the path, with the token in App.Authori as
 * header "Authori" when one is set. post runs the call on OkHttp's threads and hands the raw body
 * or the failure message to an Answer on the main looper. getRequest unwraps the server's
 * {"code","msg","data"} reply, while getRequest2 passes the body through whole. getInstance hands
 * out one shared instance with one OkHttpClient.
 */
package com.valtefen.chatlive.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.valtefen.chatlive.App;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.http.exchange.Urls;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POSTs the JSON params to the app's server with the login token (header "Authori") and answers
 * on the main thread.
 */
public class OKHttpUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OKHttpUtils instance;

    private OkHttpClient client = new OkHttpClient();
    private Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized OKHttpUtils getInstance() {
        if (instance == null) instance = new OKHttpUtils();
        return instance;
    }

    /**
     * Reply {"code":1,"msg":..,"data":..}: code 1 hands over data, other codes go to onError.
     */
    public void getRequest(String path, String params, final RequestCallback callback) {
        post(path, params, new Answer() {
            @Override
            public void onBody(String body) {
                JSONObject reply;
                try {
                    reply = new JSONObject(body);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                    return;
                }
                // A missing code reads as 0 and so counts as an error; for example
                // {"code":0,"msg":"no"} gives onError(0, "no").
                int code = reply.optInt("code");
                if (code != 1) {
                    callback.onError(code, reply.optString("msg"));
                    return;
                }
                Object data = reply.opt("data");
                // Object or array data arrives as its JSON text; absent or JSON null data arrives
                // as an empty string.
                callback.onSuccess(data == null || data == JSONObject.NULL ? "" : data.toString());
            }

            @Override
            public void onFail(String msg) {
                callback.onError(-1, msg);
            }
        });
    }

    /**
     * Same request, onSuccess gets the whole reply (a page).
     */
    public void getRequest2(String path, String params, final RequestCallback callback) {
        post(path, params, new Answer() {
            @Override
            public void onBody(String body) {
                callback.onSuccess(body);
            }

            @Override
            public void onFail(String msg) {
                callback.onError(-1, msg);
            }
        });
    }

    private interface Answer {
        void onBody(String body);

        void onFail(String msg);
    }

    private void post(String path, String params, final Answer answer) {
        // A leading slash is dropped, so "/app/x" and "app/x" build the same URL.
        if (path.startsWith("/")) path = path.substring(1);
        Request.Builder builder = new Request.Builder()
                .url(Urls.BASE_URL + path)
                .post(RequestBody.create(JSON, TextUtils.isEmpty(params) ? "{}" : params));
        // The token is read on every request, so a login or logout takes effect on the next call.
        if (!TextUtils.isEmpty(App.Authori)) builder.header("Authori", App.Authori);
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        answer.onFail(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's worker thread because reading it is blocking
                // I/O; only the finished string goes to the main thread. Any HTTP status that
                // comes with a body lands here, not in onFailure.
                final String body = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        answer.onBody(body);
                    }
                });
            }
        });
    }
}

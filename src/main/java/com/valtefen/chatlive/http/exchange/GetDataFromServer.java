/*
 * Builds one Retrofit service for GetDataFromServerInterface and hands it out through getInstance
 * and getService. Its OkHttp client adds the token from App.Authori as header "Authori" to each
 * request. fastjson's converter turns replies into the declared types, and Retrofit callbacks run
 * on the main looper because they are posted to a Handler.
 */
package com.valtefen.chatlive.http.exchange;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.valtefen.chatlive.App;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * Retrofit client of GetDataFromServerInterface on Urls.BASE_URL: replies read by fastjson,
 * the login token sent as header "Authori", callbacks on the main thread.
 */
public class GetDataFromServer {

    private static GetDataFromServer instance;
    private GetDataFromServerInterface service;

    private GetDataFromServer() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The token is read per request rather than when the client is built, so a
                        // token set after the first getInstance is still sent; with no token the
                        // request goes out unchanged.
                        if (!TextUtils.isEmpty(App.Authori)) {
                            request = request.newBuilder().header("Authori", App.Authori).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        final Handler handler = new Handler(Looper.getMainLooper());
        service = new Retrofit.Builder()
                .baseUrl(Urls.BASE_URL)
                .client(client)
                .addConverterFactory(new Retrofit2ConverterFactory())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Posting to the main-looper handler lets callers touch views inside their
                        // Callback methods.
                        handler.post(command);
                    }
                })
                .build()
                .create(GetDataFromServerInterface.class);
    }

    public static synchronized GetDataFromServer getInstance(Context context) {
        if (instance == null) instance = new GetDataFromServer();
        return instance;
    }

    public GetDataFromServerInterface getService() {
        return service;
    }
}

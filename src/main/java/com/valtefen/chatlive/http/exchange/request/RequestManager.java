/*
 * Sends form-encoded POST requests through OkHttpUtils and hands each response to a
 * StringCallback, such as the typed callbacks in this package. Each request carries a tag, so
 * cancelTag drops every pending call that shares it. getDataFromServer only delegates to the POST
 * variant. getHttpBitmap is a separate, blocking image download over HttpURLConnection.
 */
package com.valtefen.chatlive.http.exchange.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.valtefen.chatlive.utils.update.all.utils.StringUtils;
import com.yuyh.library.imgsel.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RequestManager {

    public static void getDataFromServer(Context mContext, String url, Map<String, String> map, String tag,
                                         StringCallback callback) {

        getDataFromServerByPost(mContext, url, map, tag, callback);
    }

    public static void getDataFromServerByPost(Context mContext, String url, Map<String, String> map, String tag,
                                               StringCallback callback) {
        // The tag is set on the builder before the request is built, which is what lets
        // cancelTag(tag) reach this request later.
        PostFormBuilder builder = OkHttpUtils.post().tag(tag).url(url);
        if (null != map) {
            Set<Map.Entry<String, String>> entrySet = map.entrySet();

            for (Iterator<Map.Entry<String, String>> it = entrySet.iterator(); it.hasNext(); ) {
                Map.Entry<String, String> entry = it.next();
                String key = entry.getKey();
                String value = entry.getValue();
                // Entries with a null or empty key are skipped; values are passed through
                // convertNullNoTrim before they are added as form fields.
                if (!TextUtils.isEmpty(key)) {
                    value = StringUtils.convertNullNoTrim(value);
                    builder.addParams(key, value);
                }
            }
            // only parameter names are logged, values may hold passwords
            LogUtils.e("RequestParam", "url=" + url + ",******params=" + map.keySet().toString());
        }
        // With a null map, the request is still sent, just with no form parameters.
        builder.build().execute(callback);
    }

    public static void cancelTag(String tag) {
        OkHttpUtils.getInstance().cancelTag(tag);
    }

    //加载图片的方法
    public static Bitmap getHttpBitmap(String url) {
        // Runs the network read on the calling thread, so it must not be called on the Android
        // main thread. It returns null for a null or blank url, and also when connecting, reading
        // or decoding fails, since decodeStream yields null for data it cannot decode.
        URL myFileUrl;
        Bitmap bitmap = null;
        if (url == null) {
            return null;
        }
        if ("".equals(url.trim())) {
            return null;
        }
        InputStream is = null;
        try {
            myFileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            // Only the connect phase is limited, to 6000 ms; no read timeout is set here.
            conn.setConnectTimeout(6000);//设置超时时间
            conn.setDoInput(true);
            conn.setUseCaches(false);//不缓存图片
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream even when decoding throws; the connection
            // itself is not disconnected.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

}

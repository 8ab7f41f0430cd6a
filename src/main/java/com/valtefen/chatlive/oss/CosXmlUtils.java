package com.valtefen.chatlive.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.valtefen.chatlive.App;
import com.valtefen.chatlive.http.exchange.Urls;
import com.valtefen.chatlive.net.response.OssImageResponse;
import com.valtefen.chatlive.net.response.OssVideoResponse;
import com.valtefen.chatlive.ui.widget.dialogorPopwindow.UploadDialog;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads of pictures and videos. The cloud storage is not rebuilt: the files go to the app
 * server's upload (app/material/upload, field "file"), whose reply data gives the stored object
 * and its full url. A file that could not be uploaded is reported with its local path. The
 * listener hears on the main thread, in the order of the paths.
 */
public class CosXmlUtils {

    /**
     * This path is appended directly to Urls.BASE_URL, so the base is expected to end with a
     * slash.
     */
    private static final String UPLOAD = "app/material/upload";

    private OkHttpClient client = new OkHttpClient();
    /**
     * Handler on the main looper: results are posted here so the dialog and listener are only
     * touched on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private OSSResultListener mListener;

    public interface OSSResultListener {
        void ossResult(ArrayList<OssImageResponse> list);

        void ossVideoResult(ArrayList<OssVideoResponse> list);
    }

    /**
     * The context is not kept. The constructor stores nothing.
     */
    public CosXmlUtils(Context context) {
    }

    public void setOssResultListener(OSSResultListener listener) {
        mListener = listener;
    }

    /** Uploads one file; type "image" or "video" (scene and userId name the storage folder of the cloud). */
    public void uploadData(String path, String type, int scene, String userId, UploadDialog dialog) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        ossUploadList(paths, type, scene, userId, dialog);
    }

    /** Uploads the files one after the other; the dialog is closed at the end. */
    public void ossUploadList(final ArrayList<String> paths, final String type, final int scene, final String userId,
                              final UploadDialog dialog) {
        // Each call gets one background thread. The uploads on it run strictly in sequence,
        // because execute() blocks.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<OssImageResponse> images = new ArrayList<>();
                final ArrayList<OssVideoResponse> videos = new ArrayList<>();
                // Every path adds exactly one entry, even a failed one, so the result list has the
                // same size as paths.
                for (String path : paths) {
                    String[] stored = upload(path);
                    // Any type other than "video" is treated as an image.
                    if ("video".equals(type)) {
                        OssVideoResponse video = new OssVideoResponse();
                        video.setObject(stored[0]);
                        video.setFull_url(stored[1]);
                        videos.add(video);
                    } else {
                        OssImageResponse image = new OssImageResponse();
                        image.setObject(stored[0]);
                        image.setFull_url(stored[1]);
                        images.add(image);
                    }
                }
                // This is posted once, after the whole loop. An empty path list still reaches the
                // listener, with an empty list.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) dialog.dismiss();
                        if ("video".equals(type)) mListener.ossVideoResult(videos);
                        else mListener.ossResult(images);
                    }
                });
            }
        }).start();
    }

    /** {object, full url} of the stored file, or the local path twice when the upload failed. */
    private String[] upload(String path) {
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request.Builder builder = new Request.Builder().url(Urls.BASE_URL + UPLOAD).post(body);
        // The Authori header is sent only when a token is set. Otherwise the request goes out
        // without it.
        if (!TextUtils.isEmpty(App.Authori)) builder.header("Authori", App.Authori);
        try {
            Response response = client.newCall(builder.build()).execute();
            // Any failure below, such as a network error or a body that is not JSON, is caught and
            // falls back to the local path.
            JSONObject reply = new JSONObject(response.body().string());
            JSONObject data = reply.optJSONObject("data");
            // Only code 1 with a data object counts as success. Any other reply falls back to the
            // local path.
            if (reply.optInt("code") == 1 && data != null) {
                // Fallbacks: the url is full_url, else url, else empty; the object is object, else
                // path, else the url. For example, data {"url":"a.jpg"} gives {"a.jpg","a.jpg"}.
                String url = data.optString("full_url", data.optString("url"));
                String object = data.optString("object", data.optString("path", url));
                return new String[]{object, url};
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String[]{path, path};
    }
}

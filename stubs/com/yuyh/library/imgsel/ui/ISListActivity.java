/*
 * The list is built by walking the shared Pictures and DCIM folders for the listed file endings.
 * The real picker lists the images the system media store knows of, so pictures kept elsewhere are
 * missing here.
 */
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the image selector library's picture list: lists the pictures under the shared
 * Pictures and DCIM folders, newest first; a tap picks one (cropped when the config asks) and
 * answers with its path in the "result" list.
 */
public class ISListActivity extends Activity {

    public static final String EXTRA_CONFIG = "config";

    private ISListConfig config;
    private final List<File> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config.title != null) {
            setTitle(config.title);
        }
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        Collections.sort(images, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        ListView listView = new ListView(this);
        listView.setAdapter(new ImageAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = images.get(position).getAbsolutePath();
                if (config.needCrop) {
                    path = crop(path);
                }
                ArrayList<String> paths = new ArrayList<>();
                paths.add(path);
                Intent data = new Intent();
                data.putStringArrayListExtra("result", paths);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        setContentView(listView);
    }

    private void collect(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName().toLowerCase();
            if (f.isDirectory()) {
                collect(f);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".gif")) {
                images.add(f);
            }
        }
    }

    /**
     * 按 aspectX:aspectY 居中裁切，缩到 outputX*outputY 以内，存进缓存目录
     */
    private String crop(String path) {
        // The crop is done here in code with no screen shown, where the real picker hands the
        // picture to a separate crop screen. A failed read or write gives back the uncropped path.
        // For example, a 400x300 picture at 1:1 gives a 300x300 cut from x 50, y 0, and it keeps
        // that size because 500/300 > 1 caps the scale at 1.
        Bitmap src;
        try (FileInputStream in = new FileInputStream(path)) {
            src = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return path;
        }
        if (src == null) {
            return path;
        }
        int w = src.getWidth(), h = src.getHeight();
        int cw = w, ch = w * config.aspectY / config.aspectX;
        if (ch > h) {
            ch = h;
            cw = h * config.aspectX / config.aspectY;
        }
        Bitmap cut = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
        float scale = Math.min(1f, Math.min((float) config.outputX / cw, (float) config.outputY / ch));
        Bitmap out = Bitmap.createScaledBitmap(cut, Math.max(1, Math.round(cw * scale)), Math.max(1, Math.round(ch * scale)), true);
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (IOException e) {
            return path;
        }
        return file.getAbsolutePath();
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = (int) (64 * getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(ISListActivity.this);
            ImageView image = new ImageView(ISListActivity.this);
            row.addView(image, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(ISListActivity.this);
            name.setText(images.get(position).getName());
            row.addView(name);
            ISNav.getInstance().getImageLoader().displayImage(ISListActivity.this, images.get(position).getAbsolutePath(), image);
            return row;
        }
    }
}

/*
 * Shows a step-count poster over a background image fetched from the server, and lets the user
 * share it to WeChat or save it to the gallery. initView reads the step count from the launching
 * intent. initData writes that count into both labels and starts getPicture, whose callback loads
 * the same image URL into both image views. Sharing and saving each render the clShare layout to a
 * bitmap at tap time. Sharing uses updateBitmap into bitmapShare; saving uses the drawing cache,
 * or a canvas fallback, into bitmapDown, which saveImg then writes out as a JPEG.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.widget.exchange.HKYTextView;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StepPosterActivity extends BaseActivity {

    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.ivShareBg)
    ImageView ivShareBg;
    @BindView(R.id.tvStep)
    HKYTextView tvStep;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivDown)
    ImageView ivDown;
    @BindView(R.id.tvStepShare)
    HKYTextView tvStepShare;
    @BindView(R.id.clShare)
    ConstraintLayout clShare;
    /**
     * Step count taken from the extra "step" and inserted as-is into both labels, e.g. "8000"
     * gives "今日已走: 8000 步".
     */
    private String step;
    private String pictureUrl;
    /**
     * Rendering of clShare made by updateBitmap just before each share; it is replaced on every
     * share tap.
     */
    private Bitmap bitmapShare;
    //友盟分享
    private SHARE_MEDIA mShare_meidia = SHARE_MEDIA.WEIXIN;
    /**
     * Snapshot of clShare taken on the download tap; saveImg reads it, so it must be assigned
     * before saveImg runs.
     */
    private Bitmap bitmapDown;

    @Override
    public int intiLayout() {
        return R.layout.activity_step_poster;
    }

    @Override
    public void initView() {
        // getExtras() must be non-null here, so the activity has to be started with an intent that
        // carries extras.
        step = getIntent().getExtras().getString("step");
    }

    @Override
    public void initData() {
        tvStep.setText("今日已走: " + step + " 步");
        tvStepShare.setText("今日已走: " + step + " 步");
        // The labels are filled before the request starts, so the step text is already visible
        // while the image loads.
        getPicture();
    }

    private void getPicture() {
        GetDataFromServer.getInstance(this).getService().getPicture().enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The callback can arrive after the user has left the screen; loading with Glide
                // into a destroyed activity throws, so the response is dropped instead.
                if (StepPosterActivity.this.isFinishing() || StepPosterActivity.this.isDestroyed()) {
                    return;
                }
                if (response.body() == null) {
                    return;
                }
                // The fastjson object is turned back into JSON text and parsed by Gson into
                // ShareBean. A code of 1 means success; any other code shows the server's msg as a
                // toast.
                ShareBean bean = new Gson().fromJson(response.body().toString(), ShareBean.class);
                if (bean.getCode() == 1) {
                    pictureUrl = bean.getData().getList().getImg();
                    // The same URL feeds the on-screen background and the share background, so the
                    // visible poster and the rendered one show the same picture.
                    Glide.with(StepPosterActivity.this).load(pictureUrl).into(ivBg);
                    Glide.with(StepPosterActivity.this).load(pictureUrl).into(ivShareBg);
                } else {
                    NToast.shortToast(StepPosterActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.ivBg, R.id.ivShare, R.id.ivDown})
    public void onClick(View view) {
        // Tapping the background closes the screen, ivShare opens the share sheet, and ivDown
        // snapshots clShare and saves it.
        switch (view.getId()) {
            case R.id.ivBg:
                finish();
                break;
            case R.id.ivShare:
                showShareDialog();
                break;
            case R.id.ivDown:
                // getDrawingCache can return null when the cache cannot be built; the fallback
                // then draws the view onto a fresh canvas instead.
                bitmapDown = loadBitmapFromViewBySystem(clShare);
                if (bitmapDown == null) {
                    bitmapDown = loadBitmapFromView(clShare);
                }
                saveImg();
                break;
        }
    }

    /**
     * Share sheet created anew by every showShareDialog call; the button listeners read this field
     * to dismiss the current one.
     */
    AlertDialog mDialog;
    View.OnClickListener mShareBtnClickListen = new View.OnClickListener() {
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onClick(View view) {
            // The poster is rendered before the platform is chosen, so the shared bitmap reflects
            // clShare at the moment of the tap. An id other than the two buttons keeps the
            // previous platform, which starts as WEIXIN.
            updateBitmap(clShare);
            switch (view.getId()) {
                case R.id.btn_share_wx:
                    mShare_meidia = SHARE_MEDIA.WEIXIN;
                    break;
                case R.id.btn_share_circle:
                    mShare_meidia = SHARE_MEDIA.WEIXIN_CIRCLE;
                    break;
            }
            // The share is launched before the sheet closes; startShare also fires the points
            // request straight after launching it.
            startShare(bitmapShare);
            mDialog.dismiss();
        }
    };

    //自定义拉起分享弹窗
    public void showShareDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.share_dialog2, null);
        mDialog = new AlertDialog.Builder(this, R.style.BottomDialog).create();
        // The content view is swapped in after show() because AlertDialog installs its own layout
        // when first shown, which would replace an earlier setContentView.
        mDialog.show();
        Window window = mDialog.getWindow();
        if (null != window) {
            window.setContentView(dialogView);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            WindowManager.LayoutParams attr = window.getAttributes();
            // Full width, content height and bottom gravity make the dialog a bottom sheet,
            // animated with the BottomDialog animation style.
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(attr);
        }
        TextView weiXin = (TextView) dialogView.findViewById(R.id.btn_share_wx);
        TextView pYQuan = (TextView) dialogView.findViewById(R.id.btn_share_circle);
        TextView quXiao = (TextView) dialogView.findViewById(R.id.btn_share_cancle);
        weiXin.setOnClickListener(mShareBtnClickListen);
        pYQuan.setOnClickListener(mShareBtnClickListen);
        quXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    private void startShare(Bitmap bitmap) {
        UMImage umImage = new UMImage(this, bitmap);
        // The app icon is attached to the shared image as its thumbnail.
        UMImage thumb = new UMImage(StepPosterActivity.this, R.mipmap.icon);
        umImage.setThumb(thumb);
        umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        // Only this later assignment stays in effect, so the image is compressed by quality.
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        // share() only launches the share flow. The points request below does not wait for its
        // outcome, so it is sent as soon as the share starts.
        new ShareAction(StepPosterActivity.this).setPlatform(mShare_meidia).withMedia(umImage).share();
        getStepIntegral();
    }

    /**
     * 获取分享步行积分
     */
    private void getStepIntegral() {
        // Requests step-sharing points for the current platform id; a failed call shows the
        // throwable's message as a toast.
        GetDataFromServer.getInstance(this).getService().getIntegral(UserInfoUtil.getMiPlatformId()).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                response.body().toString();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                NToast.shortToast(getApplicationContext(), t.getMessage());
            }
        });
    }

    /**
     * Renders the layout at its current size into a new ARGB_8888 bitmap. The layout must already
     * be measured, since a zero width or height makes createBitmap throw.
     */
    private void updateBitmap(ConstraintLayout layout) {
        // 指定大小
        bitmapShare = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapShare);
        canvas.drawColor(Color.TRANSPARENT);        // 清空CANVAS内容
        layout.draw(canvas);                        // 将布局内容绘制到CANVAS中
    }

    private void saveImg() {
        // The target is <external storage>/DCIM/Camera/. mkdir creates only that last folder, so
        // its parent directories must already exist.
        String dirpath = android.os.Environment.getExternalStorageDirectory()
                + File.separator
                + android.os.Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        File file = new File(dirpath);
        if (!file.exists()) {
            file.mkdir();
        }
        // A millisecond timestamp gives each save a new name, e.g. 1234567890123.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        File f = new File(file, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(f);
            // Quality 100 is the top of JPEG's 0–100 scale. Either failure below toasts and
            // returns before anything is registered with the gallery.
            bitmapDown.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            NToast.shortToast(this, "图片保存失败");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            NToast.shortToast(this, "图片保存失败");
            return;
        }
        try {
            // Adds a second copy to MediaStore on top of the file written above; the toast below
            // is shown once the file is written.
            MediaStore.Images.Media.insertImage(getContentResolver(), f.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // A media scan request is broadcast for the new file so the gallery can pick it up.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(f.getAbsolutePath()));
        sendBroadcast(intent);
        NToast.shortToast(this, "图片已经保存到相册");
    }

    /**
     * 通过绘图缓存将界面截屏成一张图片
     */
    private static Bitmap loadBitmapFromViewBySystem(View v) {
        if (v == null) {
            return null;
        }
        Bitmap screenshot;
        // Dropping any old cache first keeps a stale image from being returned after the layout
        // has changed.
        v.destroyDrawingCache();
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        // The bitmap comes from the view's own drawing cache, which stays enabled after this
        // method returns.
        screenshot = v.getDrawingCache();
        return screenshot;
    }

    /**
     * 将 View 绘制成一张图片
     */
    private static Bitmap loadBitmapFromView(View scrollView) {
        if (scrollView == null) {
            return null;
        }
        // Uses ARGB_4444, half the bytes per pixel of updateBitmap's ARGB_8888. The translate
        // moves the canvas so the scrolled-to region, not the top of the content, lands at the
        // bitmap's origin.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), scrollView.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-scrollView.getScrollX(), -scrollView.getScrollY());
        scrollView.draw(canvas);
        return bitmap;
    }
}

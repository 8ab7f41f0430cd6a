/*
 * Lets the user pick an address from the device location. initData shows a placeholder and starts
 * a location request, and the results come back to onMapSuccess or onMapFail. A successful fix
 * fills the region text and the editable detail field, and the region is kept in area, which
 * starts empty. The back icon closes without a result; confirm returns area and the trimmed detail
 * only when area is non-empty.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtefen.chatlive.Interface.MapLoiIml;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.utils.MapUtil;

/**
 * 定位选择地址: 定位得到 "省,市,区" 和详细地址, 确定后返回 extras "address" ("省,市,区") 和 "detail"。
 */
public class MapViewActivity extends BaseActivity implements MapLoiIml, View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvArea;
    private EditText etDetail;
    private TextView tvSure;

    /**
     * Both constructor arguments are this activity, which implements MapLoiIml; the helper is
     * released in onDestroy.
     */
    private MapUtil mapUtil = new MapUtil(this, this);
    /**
     * Empty until a usable region arrives; the confirm check treats empty as no location yet.
     */
    private String area = "";

    @Override
    public int intiLayout() {
        return R.layout.activity_map_view;
    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvArea = findViewById(R.id.tvArea);
        etDetail = findViewById(R.id.etDetail);
        tvSure = findViewById(R.id.tvSure);
        tvTitle.setText("选择地址");
    }

    @Override
    public void initData() {
        tvArea.setText("定位中...");
        mapUtil.LoPoi();
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onMapSuccess(double latitude, double longitude, String address, String province) {
        // province 为 "省,市,区", 全空时为 ",,"
        if (!TextUtils.isEmpty(province) && !province.equals(",,")) {
            area = province;
        }
        tvArea.setText(area);
        // The detail field is overwritten on every success, including any text the user had typed.
        etDetail.setText(address);
    }

    @Override
    public void onMapFail(String log) {
        tvArea.setText("定位失败");
    }

    @Override
    public void onClick(View v) {
        // Any other clicked view, here only the back icon, skips straight to finish with no result
        // set.
        if (v.getId() == R.id.tvSure) {
            // Stays on screen when no region was located, so the caller never receives an empty
            // address.
            if (TextUtils.isEmpty(area)) {
                NToast.shortToast(this, "未获取到位置");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("address", area)
                    .putExtra("detail", etDetail.getText().toString().trim()));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location helper after the activity's own teardown.
        mapUtil.destroy();
    }
}

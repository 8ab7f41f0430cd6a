/*
 * Shows a search screen with a two-row horizontal list of hot keywords loaded from the server and
 * a flow of saved history keywords. Tapping either kind opens SearchResultActivity with the
 * keyword under the "name" extra. initView attaches the adapter to the shared dataBeans list and
 * starts both loads; a successful hot response refills that list in place and sets the item click
 * listener. A typed search is saved to history through SpUtils before results open. Clearing
 * history and every onResume rebuild the history flow, and a text watcher shows the clear icon
 * only while the field has text.
 */
package com.valtefen.chatlive.ui.home_first.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_first.adapter.HotAdapter;
import com.valtefen.chatlive.ui.home_first.bean.HotBean;
import com.valtefen.chatlive.ui.widget.exchange.ZFlowLayout;
import com.valtefen.chatlive.utils.update.all.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchDoctorActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvCancle)
    TextView tvCancle;

    @BindView(R.id.tvHot)
    TextView tvHot;
    @BindView(R.id.rvHot)
    RecyclerView rvHot;
    @BindView(R.id.flHistory)
    ZFlowLayout flHistory;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    private HotAdapter adapter;
    /**
     * Backing list shared with HotAdapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference and notifyDataSetChanged is enough to redraw it.
     */
    private List<HotBean.DataBean> dataBeans = new ArrayList<>();


    @Override
    public int intiLayout() {
        return R.layout.activity_search_doctor;
    }

    @Override
    public void initView() {

        //横向瀑布流，2行
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        rvHot.setLayoutManager(mStaggeredGridLayoutManager);
        adapter = new HotAdapter(this, dataBeans);
        rvHot.setAdapter(adapter);

        // getHotData returns at once and fills the list later from its callback, while initHistory
        // builds the history views right away and runs again in onResume.
        getHotData();
        initHistory();

    }


    @Override
    public void initData() {

    }

    /**
     * 获取热门数据
     */
    private void getHotData() {
        // Retrofit delivers these callbacks on the Android main thread, which is what lets
        // onResponse change view visibility directly.
        Call<JSONObject> call = GetDataFromServer.getInstance(this).getService().getHot();
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // An empty body is ignored here, as is a failed call in onFailure, so the hot
                // title and list keep their layout state.
                if (response.body() == null) {
                    return;
                }
                // The fastjson object is turned back into a string and parsed again with Gson into
                // HotBean.
                HotBean model = new Gson().fromJson(response.body().toString(), HotBean.class);

                // Code 1 is success; any other code only shows the server message as a toast. On
                // success an empty data list hides both the title and the list.
                if (model.getCode() == 1) {
                    if (model.getData().size() == 0) {
                        tvHot.setVisibility(View.GONE);
                        rvHot.setVisibility(View.GONE);
                    } else {
                        tvHot.setVisibility(View.VISIBLE);
                        rvHot.setVisibility(View.VISIBLE);
                        setHotData(model.getData());
                    }
                } else {
                    NToast.shortToast(SearchDoctorActivity.this, model.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    private void setHotData(List<HotBean.DataBean> data) {

        if (dataBeans != null) {
            dataBeans.clear();
        }
        dataBeans.addAll(data);
        adapter.notifyDataSetChanged();

        // The listener is set after each successful load, and position indexes dataBeans, so a
        // click uses the keyword from the latest response.
        adapter.setOnHotItemClickListener(new HotAdapter.OnHotItemClickListener() {
            @Override
            public void onHotItemClick(int position) {
                startActivity(new Intent(SearchDoctorActivity.this, SearchResultActivity.class)
                        .putExtra("name", dataBeans.get(position).getKeyword()));
            }
        });

    }


    private void initHistory() {

        // Both the list and the array come from SpUtils.getHistoryList; the loop checks entries in
        // the list for emptiness and takes chip text from the array.
        final List<String> keyword = Arrays.asList(SpUtils.getHistoryList());
        final String data[] = SpUtils.getHistoryList();

        final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams
                (ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // Margins are in pixels, 10 on every side of each chip.
        layoutParams.setMargins(10, 10, 10, 10);
        // Old chips are removed first so repeated calls from onResume or after clearing do not
        // duplicate them.
        flHistory.removeAllViews();

        for (int i = 0; i < keyword.size(); i++) {

            String s = data[0];

            // The first null or empty entry hides tvDelete and ends the method, keeping the chips
            // already added. For history ["a", "", "b"], the chip "a" is added, then index 1 hides
            // tvDelete and returns, so "b" is never shown.
            if (isNullorEmpty(keyword.get(i))) {
                tvDelete.setVisibility(View.GONE);
                return;
            }
            tvDelete.setVisibility(View.VISIBLE);

            // Each chip is inflated without a parent; the shared layoutParams supply its
            // wrap-content size and margins when it is added.
            View view = getLayoutInflater().inflate(R.layout.adapter_search_keyword, null);
            final TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvContent.setText(data[i]);

            // pos copies the loop index so each listener reads its own entry.
            int pos = i;
            tvContent.setBackgroundResource(R.drawable.all_pink_round_gray_btn);
            flHistory.addView(view, layoutParams);

            //事件
            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A chip click fills the field and opens results; this path does not call
                    // SpUtils.save.
                    etSearch.setText(data[pos]);
                    startActivity(new Intent(SearchDoctorActivity.this, SearchResultActivity.class)
                            .putExtra("name", data[pos]));
                }
            });


        }


    }

    private boolean isNullorEmpty(String s) {
        // Only null and "" count as empty, so a whitespace-only entry still gets a chip.
        return s == null || "".equals(s);
    }

    @Override
    public void initListener() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clicking ivClear empties the field, which fires this watcher and hides the icon
                // again.
                if (TextUtils.isEmpty(s)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @OnClick({R.id.ivBack, R.id.tvCancle, R.id.tvDelete,R.id.ivClear})
    public void onClick(View view) {
        // The text is trimmed first, so whitespace-only input counts as empty for the search
        // action.
        String name = etSearch.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvCancle:

                // tvCancle runs the search: empty input only shows a toast, otherwise the keyword
                // is saved to history before results open.
                if (TextUtils.isEmpty(name)) {
                    NToast.shortToast(this, "请输入搜索名称");
                    return;
                }
                SpUtils.save(name);
                startActivity(new Intent(SearchDoctorActivity.this, SearchResultActivity.class)
                        .putExtra("name", name));

                break;
            case R.id.tvDelete:
                SpUtils.cleanHistory();
                NToast.shortToast(this, "已清除历史记录！");
                // Rebuilding now removes the cleared chips without waiting for onResume.
                initHistory();
                break;
            case R.id.ivClear:
                etSearch.getText().clear();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //恢复界面更新数据集
        initHistory();

    }
}

/*
 * Lists the signed-in user's posts, each shown as one padded TextView with the publish time above
 * the content. The adapter reads the list field on every call. So the Retrofit response handler
 * only has to swap that field and notify the adapter. An empty-state layout shows when the result
 * is empty or the call fails.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.utils.UserInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的动态: app/Forum/dynamicListByUid 的第一页, 每条显示发布时间和内容。
 */
public class PostListActivity extends BaseActivity {

    TextView tv_title_center;
    RecyclerView shimmerRecycler;
    RelativeLayout noDataLay;

    /**
     * Starts empty rather than null so getItemCount returns 0 before the response. The response
     * replaces it whole and never appends to it.
     */
    private JSONArray list = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_post_list);
        ButterKnife.bind(this);
        setHeadLayout();
        tv_title_center.setText("我的动态");
        shimmerRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        shimmerRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView textView = new TextView(mContext);
                textView.setPadding(30, 30, 30, 30);
                // ViewHolder is abstract, so an empty anonymous subclass wraps the bare TextView.
                // The padding of 30 is in pixels.
                return new RecyclerView.ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // fastjson getString returns null for a missing key, and the concatenation then
                // prints the text null.
                JSONObject item = list.getJSONObject(position);
                ((TextView) holder.itemView).setText(item.getString("publish_time") + "\n" + item.getString("content"));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        // The page number is fixed at 1, and no later pages are requested.
        GetDataFromServer.getInstance(this).getService().getDynamicList(1, UserInfoUtil.getMiPlatformId())
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // A null body returns before the empty-state update, so the screen stays
                        // as it was.
                        if (response.body() == null) return;
                        JSONObject data = response.body().getJSONObject("data");
                        // The list is replaced only when code is 1 and data.list exists. Otherwise
                        // the earlier list, empty on the first load, stays.
                        if (response.body().getIntValue("code") == 1 && data != null && data.getJSONArray("list") != null) {
                            list = data.getJSONArray("list");
                        }
                        // Three items hide the empty layout, and zero items show it.
                        noDataLay.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                        shimmerRecycler.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        // A failed call only shows the empty layout. The list and the adapter stay
                        // as they were.
                        noDataLay.setVisibility(View.VISIBLE);
                    }
                });
    }
}

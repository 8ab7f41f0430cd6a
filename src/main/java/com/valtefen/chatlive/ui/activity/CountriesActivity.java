/*
 * Shows a list of countries with their mobile calling codes and hands the one the user taps back
 * to the caller. onCreate reads the current code from the intent, attaches a CountryAdapter to the
 * RecyclerView and then requests the list. The success callback flattens the letter-grouped JSON
 * into mList and gives it to the adapter. onItemClick returns the chosen code with result code
 * 1002 and closes the screen.
 */
package com.valtefen.chatlive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.live.live.common.widget.gift.utils.OnItemClickListener;
import com.valtefen.chatlive.net.response.CountryBean;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.adapter.CountryAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择国家
 */
public class CountriesActivity extends BaseActivity implements OnItemClickListener<CountryBean> {


    @BindView(R.id.reply_dialog_a_et)
    RecyclerView mRecyclerView;

    @BindView(R.id.umeng_back)
    TextView tv_title_center;

    /**
     * The order of this table is the order the groups appear in the list. Only keys of the
     * response's "list" object that appear here are read, so a group under any other key is
     * skipped.
     */
    private static String[] INITIAL_TABLE = new String[] {
            "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"
    };

    /**
     * Flat list that is rebuilt on every successful response and then handed to the adapter.
     */
    private ArrayList<CountryBean> mList = new ArrayList<>();

    private CountryAdapter mAdapter;

    /**
     * Code the caller passed under MOBILE_CODE, given to the adapter together with the list.
     */
    private String mobileCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_steps);
        ButterKnife.bind(this);
        setHeadLayout();
        initEvent();

        // This is null when the caller sent no MOBILE_CODE extra, and it is passed on as is.
        mobileCode = getIntent().getStringExtra("MOBILE_CODE");

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CountryAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // Called after the adapter is created, because the success callback calls addData on it.
        getCountryList();
    }

    private void initEvent() {
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText(getString(R.string.sc_16));
    }

    private void getCountryList () {
        OKHttpUtils.getInstance().getRequest("app/sms/getCountryList", "", new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);

            }

            @Override
            public void onSuccess(String msg) {
                // Cleared first so that a repeated success does not append a second copy of every
                // country.
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                }

                try {
                    JSONObject response = new JSONObject(msg);
                    JSONObject list = response.getJSONObject("list");
                    for (int i = 0; i < INITIAL_TABLE.length; i++) {
                        if (list.has(INITIAL_TABLE[i])) {
                            JSONArray array = list.getJSONArray(INITIAL_TABLE[i]);
                            if (array != null && array.length() > 0) {
                                for (int j = 0; j < array.length(); j++) {
                                    JSONObject object = array.getJSONObject(j);
                                    // For example, {"A":[a1,a2],"B":[b1]} becomes (A,a1),
                                    // (null,a2), (B,b1), so only the first entry of each group
                                    // carries its letter.
                                    if (j == 0) {
                                        mList.add(new CountryBean(INITIAL_TABLE[i], object.getString("country_name"), object.getString("mobile_code")));
                                    } else {
                                        mList.add(new CountryBean(null, object.getString("country_name"), object.getString("mobile_code")));
                                    }
                                }
                            }
                        }
                    }
                    mAdapter.addData(mList, mobileCode);
                } catch (JSONException e) {
                    // A missing "list" object, a group that is not an array, or a missing field
                    // stops parsing here, and the adapter is not updated.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onItemClick(CountryBean bean, int index) {
        // Returns the tapped country's code under the same MOBILE_CODE key the screen was started
        // with, using result code 1002.
        setResult(1002,
                new Intent().putExtra("MOBILE_CODE", bean.getMobile_code()));
        finish();
    }
}

/*
 * Builds the screen shown after a live broadcast ends. It fills in the streamer's name, avatar,
 * duration and viewer count from the constructor arguments, then asks the server for the closing
 * coin total and shows it when the reply arrives. The back button hands control to the hosting
 * publisher activity's exit.
 */
package com.valtefen.chatlive.live.live.common.widget.ready;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.live.live.common.widget.gift.view.AbsViewHolder;
import com.valtefen.chatlive.live.live.push.TCLiveBasePublisherActivity;
import com.valtefen.chatlive.server.widget.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailViewHolder extends AbsViewHolder implements View.OnClickListener {

    /**
     * Kept as a field because it is filled later, inside the request callback.
     */
    private TextView view_live_end_gold;

    public DetailViewHolder(Context context, ViewGroup parentView, String name, String avatar, String time, String allView, String live_id) {
        super(context, parentView);

        TextView name_tv = (TextView) findViewById(R.id.name);

        findViewById(R.id.btn_back).setOnClickListener(this);

        TextView time_tv = (TextView) findViewById(R.id.duration);
        TextView number_tv = (TextView) findViewById(R.id.watch_num);
        view_live_end_gold = (TextView) findViewById(R.id.view_live_end_gold);
        CircleImageView headImage = (CircleImageView) findViewById(R.id.avatar);
        Glide.with(mContext).load(avatar).into(headImage);

        name_tv.setText(name);
        time_tv.setText(time);
        number_tv.setText(allView);

        // If building the JSON fails, params stays empty and the request still goes out without
        // live_id.
        String params="";
        try {
            params=new JsonBuilder().put("live_id",live_id).build();
        } catch (JSONException e) {

        }
        // The coin total arrives asynchronously; on error the gold view keeps its layout text.
        OKHttpUtils.getInstance().getRequest("app/live/afterCloseLive", params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                JSONObject jsonObject= null;
                try {
                    jsonObject = new JSONObject(data);
                    // getString throws if curr_coin is absent, and the catch below leaves the view
                    // unchanged.
                    String curr_coin=jsonObject.getString("curr_coin");
                    view_live_end_gold.setText(curr_coin);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by canClick are ignored.
        if (!canClick()) {
            return;
        }
        switch (v.getId()) {
            // Casts the context to the publisher activity, so this holder must be created with
            // that activity as its context or a ClassCastException follows.
            case R.id.btn_back:
               ((TCLiveBasePublisherActivity)mContext).exit();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_end;
    }

    @Override
    public void init() {

    }
}

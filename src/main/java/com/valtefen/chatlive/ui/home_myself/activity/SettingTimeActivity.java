/*
 * Lets a doctor manage weekly time slots laid out as a grid of 21 cells: seven week values, each
 * with three time values. initData builds the cells in mVisiList, attaches AdapterZuozhen, then
 * calls getVisitInfo. getVisitInfo fetches the saved slots for doctor_id and attaches each one, as
 * an AddressInfo, to the cell whose time and week match. Tapping an empty cell opens
 * AddTimeActivity with that cell's "time" and "week". Long-pressing a filled cell asks for
 * confirmation and then calls getDeleteTime, which refreshes the grid on success.
 */
package com.valtefen.chatlive.ui.home_myself.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.http.exchange.request.LoadingDialog;
import com.valtefen.chatlive.http.exchange.request.ParamUtils;
import com.valtefen.chatlive.http.exchange.request.RequestListCallBack;
import com.valtefen.chatlive.http.exchange.request.RequestManager;
import com.valtefen.chatlive.http.exchange.request.VisitInfo;
import com.valtefen.chatlive.http.exchange.request.VisitList;
import com.valtefen.chatlive.live.live.common.utils.DialogUitl;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_myself.adapter.AdapterZuozhen;
import com.valtefen.chatlive.ui.home_myself.adapter.OnRvItemClickListener;
import com.valtefen.chatlive.ui.home_myself.bean.WriteBean;
import com.valtefen.chatlive.ui.widget.exchange.GridViewNoScroll;
import com.valtefen.chatlive.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//设置坐诊时间
public class SettingTimeActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.acti_zuozhen_content_gv)
    GridViewNoScroll actiZuozhenContentGv;
    private AdapterZuozhen mAdapter;// 坐诊适配器

    private LoadingDialog mDialog;

    /**
     * Shared by the adapter and getVisitInfo, and ordered week-major, so a cell's index is
     * weekIndex*3 + timeIndex. For example, week "3" is weekIndex 2 and time "1" is timeIndex 1,
     * giving index 7.
     */
    private List<VisitList> mVisiList = new ArrayList<>();


    @Override
    public int intiLayout() {
        return R.layout.activity_setting_time;
    }

    @Override
    public void initView() {
        tvTitle.setText("坐诊时间");
    }

    @Override
    public void initData() {
        String time[] = {"0", "1", "2"};
        // "0" sits last in this array, so its three cells occupy indices 18 to 20.
        String week_day[] = {"1", "2", "3", "4", "5", "6", "0"};
        for (int i = 0; i < week_day.length; i++) {
            for (int j = 0; j < 3; j++) {
                VisitList visit = new VisitList(time[j], week_day[i]);
                mVisiList.add(visit);
            }
        }
        mAdapter = new AdapterZuozhen(this, mVisiList, new OnRvItemClickListener() {
            @Override
            public void onClick(int position,int data ) {
                // data is used as the index into mVisiList; a cell that already has AddressInfo
                // ignores the tap.
                if (mVisiList.get(data).getAddressInfo() == null){
                    startActivity(new Intent(SettingTimeActivity.this, AddTimeActivity.class)
                            .putExtra("time",mVisiList.get(data).getvTime())
                            .putExtra("week",mVisiList.get(data).getvWeek()));
                }
            }

            @Override
            public void onLongClick(int position, int data) {
                if (mVisiList.get(data).getAddressInfo() != null) {
                    DialogUitl.showSimpleHintDialog(SettingTimeActivity.this, getString(R.string.prompt), "确定", getString(R.string.cancel), "是否删除坐诊时间?", true, true, new DialogUitl.SimpleCallback2() {
                        @Override
                        public void onConfirmClick(Dialog dialog, String content) {
                            dialog.dismiss();
                            // The id comes from the VisitInfo attached to that cell, and that
                            // VisitInfo is what getDeleteTime removes on the server.
                            int id=mVisiList.get(data).getAddressInfo().getId();
                            getDeleteTime(id);
                        }
                        @Override
                        public void onCancelClick() {
                        }
                    });
                }else {
                    NToast.shortToast(SettingTimeActivity.this, "未设置坐诊时间");
                }
            }
        });
        actiZuozhenContentGv.setAdapter(mAdapter);
        // Must exist before any getVisitInfo callback runs, because every callback path dismisses
        // it.
        mDialog=new LoadingDialog(this);
        getVisitInfo();
    }

    private void getDeleteTime(int id){
        // The call runs asynchronously. A null body returns without a message, and onFailure does
        // nothing, so both leave the grid unchanged.
        GetDataFromServer.getInstance(this).getService().getTimeDelete(id).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse( Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body()==null){
                    return;
                }
                String touxiang=response.body().toString();
                // The fastjson body is converted to text and then reparsed with Gson. Only code 1
                // triggers a refresh; any other code shows just its message.
                WriteBean writeBean=new Gson().fromJson(touxiang,WriteBean.class);
                if (writeBean.getCode()==1){
                    NToast.shortToast(SettingTimeActivity.this, writeBean.getMsg());
                    // Refetching clears the deleted slot's cell, because getVisitInfo resets every
                    // cell before matching.
                    getVisitInfo();
                }else {
                    NToast.shortToast(SettingTimeActivity.this,writeBean.getMsg());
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

    @OnClick({R.id.ivBack})
    public void onClick() {
        finish();
    }

    //获取坐诊信息
    private void getVisitInfo() {
        Map<String, String> param = ParamUtils.getParamMap();
        param.put("doctor_id", UserInfoUtil.getMiPlatformId());
        RequestManager.getDataFromServer(SettingTimeActivity.this, "http://api.example/app/yuyueorder/getDoctorZuozhen", param,
                "", new RequestListCallBack<VisitInfo>("", SettingTimeActivity.this, VisitInfo.class) {

                    @Override
                    public void onSuccessResult(List<VisitInfo> dataList) {
                        // An empty result clears every cell too, so the last deleted slot goes.
                        if (dataList != null) {
                            // Each cell gets the first VisitInfo whose vtime and week strings
                            // equal its own; break skips later duplicates. For example, vtime "2"
                            // with week "0" lands at index 6*3+2 = 20.
                            for (VisitList vList : mVisiList) {
                                String vTime = vList.getvTime();
                                String vWeek = vList.getvWeek();
                                // Reset before matching, so a cell keeps a VisitInfo only if the
                                // current list has one for it.
                                vList.setAddressInfo(null);
                                for (VisitInfo visitInfo : dataList) {
                                    String vTime2 = visitInfo.getVtime();
                                    String vWeek2 = visitInfo.getWeek();
                                    // The cell strings are never null; a VisitInfo with a null
                                    // vtime or week simply matches nothing.
                                    if (vTime.equals(vTime2) && vWeek.equals(vWeek2)) {
                                        vList.setAddressInfo(visitInfo);
                                        break;
                                    }
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        // Runs even when dataList is null, which leaves the grid as it was.
                        mDialog.dismiss();
                    }

                    @Override
                    public void onErrorResult(String msg) {
                        mDialog.dismiss();
                        NToast.shortToast(getApplicationContext(),msg);
                    }

                    @Override
                    public void onFail(Exception e) {
                        mDialog.dismiss();
                        NToast.shortToast(getApplicationContext(),e.getMessage());
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on each return to the foreground, so a slot added in AddTimeActivity appears.
        getVisitInfo();
    }
}

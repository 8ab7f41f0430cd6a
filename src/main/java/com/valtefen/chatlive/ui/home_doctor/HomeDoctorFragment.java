/*
 * Shows a paged list of doctors that can be filtered from a grid of categories or from a four-tab
 * bar that opens a drop-down of choices. The filters live in four tag fields plus keyWord and
 * page. A filter change resets page to 1 and calls initDoctorList, which sends them as JSON; on
 * success page 1 clears the list, and every page appends the parsed DoctorDTO rows. Scrolling near
 * the end raises page and loads the next page, and isLoadingMore keeps that to one request at a
 * time. initDoctorTag fills the choices for tabs 1 to 3, and a Retrofit call fills the grid.
 */
package com.valtefen.chatlive.ui.home_doctor;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valtefen.chatlive.Interface.RequestCallback;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.http.JsonBuilder;
import com.valtefen.chatlive.http.OKHttpUtils;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.model.DoctorDTO;
import com.valtefen.chatlive.model.HomeBarDTO;
import com.valtefen.chatlive.model.PupItemDTO;
import com.valtefen.chatlive.net.utils.NLog;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.adapter.BaseRecyclerViewAdapter;
import com.valtefen.chatlive.ui.adapter.DoctorHomeBarGridAdapter;
import com.valtefen.chatlive.ui.adapter.DoctorHomeListAdapter;
import com.valtefen.chatlive.ui.adapter.PupListAdapter;
import com.valtefen.chatlive.ui.fragment.BaseFragment;
import com.valtefen.chatlive.ui.home_doctor.activity.DoctorDetailActivity;
import com.valtefen.chatlive.ui.home_doctor.activity.GraphicActivity;
import com.valtefen.chatlive.ui.search.SearchActivity;
import com.valtefen.chatlive.ui.widget.shimmer.VerticalSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * initAdapter registers this fragment with the list adapter, so the row buttons call onTuwenClick
 * and onGuahaoClick here.
 */
public class HomeDoctorFragment extends BaseFragment implements DoctorItemClickListener {

    @BindView(R.id.tv_home_search)
    TextView tv_home_search;
    @BindView(R.id.tab_doctor_home)
    TabLayout tab_doctor_home;
    @BindView(R.id.doctor_home_recycle)
    RecyclerView doctor_home_recycle;
    @BindView(R.id.doctor_home_grid)
    GridView doctor_home_grid;
    @BindView(R.id.swipe_refresh)
    VerticalSwipeRefreshLayout home_doctor_swip;

    DoctorHomeListAdapter doctorHomeListAdapter;
    /**
     * Page number, starting at 1. Scrolling near the end raises it, a failed later page lowers it
     * again, and a refresh or filter change resets it to 1.
     */
    private int page = 1;
    /**
     * Replaced by the response's total field. The scroll listener loads more only while pageSize >
     * page. Example: total 3 from page 1 lets scrolling load pages 2 and 3, then stops because 3 >
     * 3 is false. A missing total reads as 0 and stops further loading.
     */
    private int pageSize = 1;
    Gson gs = new Gson();
    List<DoctorDTO> doctorDTOList = new ArrayList<>();
    /**
     * Set true just before a next-page request and cleared in both callbacks, so scrolling cannot
     * start a second page request while one is pending.
     */
    boolean isLoadingMore = false;
    String keyWord="";
    LinearLayoutManager linearLayoutManager;
    /**
     * The grid adapter is built on this same list object, so setDoctorBar refills it in place
     * instead of assigning a new list.
     */
    List<HomeBarDTO.DataBean> barModels = new ArrayList<>();
    /**
     * Replaced, possibly by null, when its initDoctorTag request succeeds. The popup for tab 1
     * builds its items from this list in order, so the popup's click position indexes straight
     * back into it; positionList and areaList work the same way for tabs 2 and 3.
     */
    List<String> deoartmentList= new ArrayList<>();
    List<String> positionList= new ArrayList<>();
    List<String> areaList= new ArrayList<>();
    private DoctorHomeBarGridAdapter gridAdapter;
    /**
     * The popup's item listener reads this to choose which tag to set, so it is updated before
     * showPopupWindow is called.
     */
    private int tagPosition=0;
    /**
     * zongheTag starts as "1" and the other three start empty. A popup choice sets one of them and
     * resets the other three. A grid click sets only keshiTag.
     */
    private String zongheTag="1";
    private String keshiTag="";
    private String zhichengTag="";
    private String diquTag="";




    @Override
    protected int setContentViewById() {
        return R.layout.fragment_home_doctor;
    }

    /**
     * Adds the load-more trigger. It relies on linearLayoutManager, which initAdapter creates.
     */
    @Override
    protected void initEvent() {
        /**
         * 监听滚动到底，进行上滑加载下一页
         */
        doctor_home_recycle.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (pageSize > page) {
                    // Fires when scrolling down with the last visible row within four of the end.
                    // Example: with 20 rows, last visible index 16 meets 16 >= 20 - 4.
                    if ((linearLayoutManager.findLastVisibleItemPosition() >= (linearLayoutManager.getItemCount() - 4))
                            && dy > 0 && !isLoadingMore) {
                        isLoadingMore = true;
                        // page is raised before the call because initDoctorList reads the field
                        // when it builds the request.
                        page++;
                        initDoctorList(keyWord);
                    }
                }
            }
        });

    }

    /**
     * Builds the grid, the tab bar and the list adapter. initDoctorList's success path calls
     * notifyDataSetChanged on the adapter that initAdapter creates here.
     */
    @Override
    protected void initAction() {
        initDoctorBar();
        /*初始化顶部分类*/
        initJPTabBar();
        /*初始化列表*/
        initAdapter();
    }

    /**
     * A refresh keeps every filter and asks for page 1 again, so the next success replaces the
     * list instead of appending to it.
     */
    @Override
    protected void updateViews(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            initDoctorList(keyWord);
        }
    }

    /**
     * Starts the three filter-list requests and the first list request together. Until the filter
     * requests answer, the popups for tabs 1 to 3 have no items.
     */
    @Override
    protected void initData() {
        super.initData();
        /*显示loading，获取数据*/
        showLoading();
        initDoctorTag();
        initDoctorList(keyWord);
    }


    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        doctor_home_recycle.setLayoutManager(linearLayoutManager);
        doctorHomeListAdapter = new DoctorHomeListAdapter(requireContext(), doctorDTOList, R.layout.item_doctor_home);
        doctor_home_recycle.setAdapter(doctorHomeListAdapter);

        doctorHomeListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View holder, int position) {
                // position indexes doctorDTOList, the same list the adapter was given, and the
                // row's getUser_id value travels as the USER_ID extra.
                startActivity(new Intent(getActivity(), DoctorDetailActivity.class).putExtra("USER_ID",doctorDTOList.get(position).getUser_id()));
            }
        });
        doctorHomeListAdapter.setClickListener(this);
    }

    /**
     * Sends three independent GET requests with an empty parameter string. An error is only logged
     * and leaves the existing list in place.
     */
    private void initDoctorTag() {
        OKHttpUtils.getInstance().getRequest(HomeDoctorApi.HOME_DOCTOR_DEPATMENT, "", new RequestCallback() {
            @Override
            public void onSuccess(String content) {
                NLog.e("==>DOCTOR_DEPATMENT","onSuccess: "+content);
                // jsonArraytoList returns null when the content cannot be parsed, and the null
                // replaces the list; showPopupWindow checks for null before calling size() on it.
                deoartmentList =  jsonArraytoList(content);
            }

            @Override
            public void onError(int errorCode, String content) {
                NLog.e("==>DOCTOR_DEPATMENT","onError: "+content);
            }
        });

        OKHttpUtils.getInstance().getRequest(HomeDoctorApi.HOME_DOCTOR_POSITION, "", new RequestCallback() {
            @Override
            public void onSuccess(String content) {
                NLog.e("==>DOCTOR_POSITION","onSuccess: "+content);
                positionList =  jsonArraytoList(content);
            }

            @Override
            public void onError(int errorCode, String content) {
                NLog.e("==>DOCTOR_POSITION","onError: "+content);
            }
        });

        OKHttpUtils.getInstance().getRequest(HomeDoctorApi.HOME_DOCTOR_AREA, "", new RequestCallback() {
            @Override
            public void onSuccess(String content) {
                NLog.e("==>DOCTOR_AREA","onSuccess: "+content);
                areaList =  jsonArraytoList(content);
            }

            @Override
            public void onError(int errorCode, String content) {
                NLog.e("==>DOCTOR_AREA","onError: "+content);
            }
        });

    }

    // 获取全部医生列表
    private void initDoctorList(String keyWord) {
        // If the build throws, the request still goes out with jsonString as it was initialised.
        String jsonString = "";
        try {
            jsonString = new JsonBuilder()
                    .put("keyword", keyWord)
                    .put("page", page)
                    .put("paixu",zongheTag )
                    .put("keshi", keshiTag)
                    .put("zhicheng",zhichengTag )
                    .put("area", diquTag)
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OKHttpUtils.getInstance().getRequest("/app/user/getDoctorList", jsonString, new RequestCallback() {
            @Override
            public void onSuccess(String content) {
                // Posted on every success, before parsing, so a subscriber to the EVENT_START tag
                // hears it even when the body fails to parse.
                EventBus.getDefault().post("finishRefresh", "EVENT_START");
                hideLoading();
                Log.e("==>全部医生数据", content);
                try {
                    isLoadingMore = false;
                    JSONObject object = new JSONObject(content);
                    JSONObject listJson = object.getJSONObject("list");
                    pageSize = object.optInt("total");
                    JSONArray listDataJson = listJson.optJSONArray("data");

                    // Only page 1 replaces the rows. Example: page 2 with ten new entries adds
                    // them after the rows already shown.
                    if (page == 1&&doctorDTOList.size()>0) {
                        doctorDTOList.clear();
                    }

                    for (int i = 0; i < listDataJson.length(); i++) {
                        JSONObject jsonObject = listDataJson.optJSONObject(i);
                        // Each array element is turned back into a string and mapped by Gson onto
                        // a DoctorDTO.
                        DoctorDTO loginDTO = gs.fromJson(jsonObject.toString(), DoctorDTO.class);
                        doctorDTOList.add(loginDTO);
                    }
                    // The empty state depends on the whole list, so an empty later page leaves the
                    // earlier rows visible.
                    if (doctorDTOList.size() == 0) {
                        showNotData();
                    }
                    doctorHomeListAdapter.notifyDataSetChanged();


                } catch (JSONException e) {
                    // A parse failure is only logged. Loading is already hidden and isLoadingMore
                    // is already cleared above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String content) {
                hideLoading();
                // A failed first page shows the empty state; a failed later page leaves the rows
                // already shown and steps back so that page can be requested again.
                isLoadingMore = false;
                if (page == 1) {
                    showNotData();
                } else {
                    page--;
                }
            }
        });
    }


    /**
     * The request starts before gridAdapter exists. Its callback runs later, so the adapter is in
     * place by the time setDoctorBar uses it.
     */
    private void initDoctorBar() {

        getDoctorBar();

        gridAdapter = new DoctorHomeBarGridAdapter(barModels, getContext());
        doctor_home_grid.setAdapter(gridAdapter);
        doctor_home_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a grid category sets the department filter and restarts from page 1,
                // but keeps the other filters.
                keshiTag= barModels.get(position).getName();
                page = 1;
                showLoading();
                initDoctorList(keyWord);

            }
        });
    }

    /**
     * 医生栏
     */
    private void getDoctorBar() {
        // A null body is ignored, code 1 fills the grid, and any other code shows the response's
        // msg as a toast. A network failure does nothing.
        GetDataFromServer.getInstance(getActivity()).getService().getDoctorBar().enqueue(new Callback<HomeBarDTO>() {
            @Override
            public void onResponse(Call<HomeBarDTO> call, Response<HomeBarDTO> response) {
                if (response.body() == null)
                    return;
                if (response.body().getCode() == 1) {
                    setDoctorBar(response.body().getData());

                } else {
                    NToast.shortToast(getActivity(), response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<HomeBarDTO> call, Throwable t) {

            }
        });
    }

    /**
     * Clears and refills the list the grid adapter already holds, then tells the adapter to
     * redraw.
     */
    private void setDoctorBar(List<HomeBarDTO.DataBean> dataBeanList) {

        if (barModels != null)
            barModels.clear();

        barModels.addAll(dataBeanList);
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * Adds four tabs in a fixed order that matches the cases in showPopupWindow and in the popup's
     * item listener. Reselecting is handled too, because TabLayout does not call onTabSelected for
     * a tab that is already selected. Tab 0 only records its position.
     */
    private void initJPTabBar() {
        tab_doctor_home.addTab(tab_doctor_home.newTab().setText("综合排序"));
        tab_doctor_home.addTab(tab_doctor_home.newTab().setText("科室"));
        tab_doctor_home.addTab(tab_doctor_home.newTab().setText("职称"));
        tab_doctor_home.addTab(tab_doctor_home.newTab().setText("地区"));
        tab_doctor_home.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tagPosition = tab.getPosition();
                NLog.e("==>tab_pos",tagPosition+"");
                if (tagPosition != 0){
                    showPopupWindow(tagPosition, tab_doctor_home);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tagPosition = tab.getPosition();
                NLog.e("==>tab_pos",tagPosition+"");
                if (tagPosition != 0){
                    showPopupWindow(tagPosition, tab_doctor_home);
                }
            }
        });
    }

    /**
     * The annotation lets the view binding route taps on the search text to this method.
     */
    @OnClick({R.id.tv_home_search})
    public void onClick(View v) {
        /*监听搜索框*/
        if (v.getId() == R.id.tv_home_search) {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        }
    }


    /**
     * Builds a fresh ListPopupWindow on each call. When a filter list is null or empty, the popup
     * is still shown, but with no items.
     */
    private void showPopupWindow(int position,View anchorView){
        List<PupItemDTO> infoList = new ArrayList<>();

        switch (position) {
            case 0:
                infoList.add(new PupItemDTO("1", "默认"));
                infoList.add(new PupItemDTO("1", "接诊数"));
                infoList.add(new PupItemDTO("1", "挂号数"));
                break;
            case 1:
                if (deoartmentList == null || deoartmentList.size() == 0)
                    break;
                for (String depa_name : deoartmentList){
                    infoList.add(new PupItemDTO("1", depa_name));
                }
                break;
            case 2:
                if (positionList == null || positionList.size() == 0)
                    break;
                for (String depa_name : positionList){
                    infoList.add(new PupItemDTO("1", depa_name));
                }
                break;
            case 3:
                if (areaList == null || areaList.size() == 0)
                    break;
                for (String depa_name : areaList){
                    infoList.add(new PupItemDTO("1", depa_name));
                }
                break;
                default:
        }
        ListPopupWindow mListPopupWindow = new ListPopupWindow(requireContext());
        setListPopupWindow(anchorView,mListPopupWindow,infoList);
        mListPopupWindow.show();

    }

    /**
     * Anchors a full-width modal drop-down with a white background to the tab bar.
     */
    private void setListPopupWindow(View anchorView,ListPopupWindow mListPop,List<PupItemDTO> infoList) {
        PupListAdapter mListAdapter = new PupListAdapter(requireContext(),
                infoList);

        mListPop.setAdapter(mListAdapter);

        mListPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mListPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mListPop.setModal(true);
        mListPop.setDropDownGravity(Gravity.CENTER);
        mListPop.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireContext(),R.color.color_ffffff)));

        mListPop.setAnchorView(anchorView);

        mListPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Each branch sets its own tag, resets the other three, restarts at page 1,
                    // reloads and closes the popup. An exception in a branch skips the dismiss, so
                    // the popup stays open.
                    switch (tagPosition) {
                        case 0:
                            // Sort choices map to one-based strings. Example: the third item gives
                            // "3".
                            zongheTag = String.valueOf(position + 1);
                            keshiTag = "";
                            zhichengTag = "";
                            diquTag = "";
                            page =1;
                            showLoading();
                            initDoctorList(keyWord);
                            mListPop.dismiss();
                            break;
                        case 1:
                            //科室
                            keshiTag = deoartmentList.get(position);
                            zongheTag = "1";
                            zhichengTag = "";
                            diquTag = "";
                            page =1;
                            showLoading();
                            initDoctorList(keyWord);
                            mListPop.dismiss();
                            break;
                        case 2:
                            //职称
                            zhichengTag = positionList.get(position);
                            zongheTag = "1";
                            keshiTag = "";
                            diquTag = "";
                            page =1;
                            showLoading();
                            initDoctorList(keyWord);
                            mListPop.dismiss();
                            break;
                        case 3:
                            //地区
                            diquTag = areaList.get(position);
                            zongheTag = "1";
                            keshiTag = "";
                            zhichengTag = "";
                            page =1;
                            showLoading();
                            initDoctorList(keyWord);
                            mListPop.dismiss();
                            break;
                    }
                } catch (Exception e) {
                    NLog.e("==>setListPopupWindow", e);
                }

            }
        });
        mListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }



    /**
     * Reads the "list" array from the object and copies each element with optString. Example:
     * {"list":["a","b"]} gives ["a","b"].
     */
    private List<String> jsonArraytoList(String json){

        try {
            JSONObject object = new JSONObject(json);
            JSONArray jsonArray =   object.optJSONArray("list");
            List<String> list = new ArrayList<>();
            for (int i=0;i<jsonArray.length();i++){
                list.add(jsonArray.optString(i));
            }
            return list;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * Sends the row's getId value as doctorId, unlike the row click, which sends getUser_id.
     */
    @Override
    public void onTuwenClick(View view, int positon) {
        //图文
        startActivity(new Intent(getActivity(), GraphicActivity.class).putExtra("doctorId",doctorDTOList.get(positon).getId()));
    }

    @Override
    public void onGuahaoClick(View view, int positon) {

    }
}

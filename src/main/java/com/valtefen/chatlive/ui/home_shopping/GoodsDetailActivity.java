/*
 * Shows one product's detail page. The id from the intent drives two independent requests: the
 * goods info request fills the banner, texts, HTML description and spec grid, and the review
 * request shows the first two reviews. The goods info response also stores detailBean and
 * specDataBean, which the bottom dialogs need. In the spec dialog, taps change the selection
 * status inside specDataBean, and updateText turns the chosen items into a key. That key selects
 * sku_id, price and stock, which then cap the quantity and are sent with add-to-cart. Each
 * Retrofit callback parses the JSON body with Gson, treats code 1 as success and shows a toast
 * with the message otherwise.
 */
package com.valtefen.chatlive.ui.home_shopping;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.glide.ShopHomeGlideImageLoader;
import com.valtefen.chatlive.http.exchange.GetDataFromServer;
import com.valtefen.chatlive.net.utils.NToast;
import com.valtefen.chatlive.ui.exchange.BaseActivity;
import com.valtefen.chatlive.ui.home_shopping.adapter.EvaluationAdapter;
import com.valtefen.chatlive.ui.home_shopping.adapter.FormatAdapter;
import com.valtefen.chatlive.ui.home_shopping.adapter.GoodsSpaceAdapter;
import com.valtefen.chatlive.ui.home_shopping.adapter.SpaceSelectAdapter;
import com.valtefen.chatlive.ui.home_shopping.bean.AddCartBean;
import com.valtefen.chatlive.ui.home_shopping.bean.EvaluationBean;
import com.valtefen.chatlive.ui.home_shopping.bean.GoodsInfoBean;
import com.valtefen.chatlive.utils.exchange.WebViewutils;
import com.youth.banner_lod.Banner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsDetailActivity extends BaseActivity {
    @BindView(R.id.bannerTitle)
    Banner banner;
    @BindView(R.id.wq_rl)
    WebView webDetail;
    @BindView(R.id.tvOrder)
    TextView tvNoData;
    @BindView(R.id.tvHot)
    TextView tvGoodsName;
    @BindView(R.id.tvTime)
    TextView tvStockNum;
    @BindView(R.id.tvShow)
    TextView tvSaleNum;
    @BindView(R.id.tvSubmit)
    TextView tvSort;
    @BindView(R.id.tvTreatPatients)
    TextView tvTitle;
    @BindView(R.id.tvStart)
    TextView tvService;
    @BindView(R.id.tvSpeed)
    TextView tvSend;
    @BindView(R.id.tvImageNum)
    TextView tvGoodsPrice;
    @BindView(R.id.tvWeibo)
    TextView tvType;
    @BindView(R.id.tvHospitalAddress)
    TextView tvFormat;
    @BindView(R.id.lineThree)
    View line3;
    @BindView(R.id.tvConsult)
    TextView tvBuy;
    @BindView(R.id.tvCity)
    TextView tvAddCart;
    @BindView(R.id.rvStep)
    RecyclerView rvEvaluate;
    @BindView(R.id.ivFront)
    ImageView ivBack;
    @BindView(R.id.rvType)
    RecyclerView rvFormat;
    @BindView(R.id.tvGoods)
    TextView tvEvaluate;
    @BindView(R.id.tvNumSubtract)
    TextView tvMore;
    /**
     * Product id from the intent; every request in this class sends it.
     */
    private int goodsId;
    private EvaluationAdapter adapter;
    /**
     * Page number sent with the review request; no code here changes it from 1.
     */
    private int page = 1;
    /**
     * Backing list shared with EvaluationAdapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list.
     */
    private List<EvaluationBean.DataBean.ListBean.Data> dataList = new ArrayList<>();
    /**
     * Set together from the goods info response; showSpaceDialog returns early while either is
     * null, and specDataBean also holds the selection state of every spec item.
     */
    private GoodsInfoBean.DataBean.DetailBean detailBean;
    private GoodsInfoBean.DataBean.SpecDataBean specDataBean;
    private FormatAdapter formatAdapter;
    private GoodsSpaceAdapter spaceAdapter;
    private SpaceSelectAdapter selectAdapter;
    /**
     * Views of the most recently built spec dialog, reassigned on each showSpaceDialog call;
     * updateText and the dialog listeners write to these.
     */
    private RecyclerView rvSelectType;
    private TextView tvBottomPrice;
    private TextView tvStock;
    private TextView tvNorm;
    private TextView tvNumSubtract;
    private TextView tvNumAdd;
    private TextView etNumber;
    private TextView tvComplete;
    /**
     * Null until updateText finds a spec_list entry matching the full choice; sent as-is with
     * add-to-cart.
     */
    private String sku_id;//选中规格的sku id
    /**
     * Upper bound for the plus button; it stays 0 until a sku is matched, so increments are
     * refused before then.
     */
    private int stockNum;//库存数量
    private Dialog bottomDialog;//选择型号的dialog

    @Override
    public int intiLayout() {

        return R.layout.activity_fans;
    }

    @Override
    public void initView() {
        // The id extra is read once here; the requests started from initData use it.
        goodsId = getIntent().getExtras().getInt("id");
        rvEvaluate.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EvaluationAdapter(this, dataList);
        rvEvaluate.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The two requests run independently and their callbacks may arrive in either order; each
        // one writes to different views.
        getGoodsInfo();
        getEvaluation();
    }

    private void getEvaluation() {
        GetDataFromServer.getInstance(this).getService().getEvaluation(goodsId, page).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                // The body is turned back into a string and parsed again with Gson into the typed
                // bean; code 1 marks success and any other code shows the server message.
                EvaluationBean bean = new Gson().fromJson(response.body().toString(), EvaluationBean.class);
                if (bean.getCode() == 1) {
                    // The heading shows the total count reported by the server, not the size of
                    // the returned list.
                    tvEvaluate.setText("商品评价(" + bean.getData().getTotal() + ")");
                    // An empty list swaps the review list for the no-data text.
                    if (bean.getData().getList().getData().size() == 0) {
                        tvNoData.setVisibility(View.VISIBLE);
                        rvEvaluate.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.GONE);
                        rvEvaluate.setVisibility(View.VISIBLE);
                        setEvaluateData(bean.getData().getList().getData());
                    }
                } else {
                    NToast.shortToast(GoodsDetailActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    private void setEvaluateData(List<EvaluationBean.DataBean.ListBean.Data> data) {
        if (dataList != null) {
            dataList.clear();
        }
        // Keeps only the first two reviews as a preview: with 5 reviews, items 0 and 1 are shown
        // and tvMore becomes visible; with 2 or fewer, all are shown and tvMore is hidden.
        for (int i = 0; i < Math.min(2, data.size()); i++) {
            dataList.add(data.get(i));
        }
        if (data.size() > 2) {
            tvMore.setVisibility(View.VISIBLE);
        } else {
            tvMore.setVisibility(View.GONE);
        }
        // The adapter wraps dataList, so after the in-place update it only needs a refresh.
        adapter.notifyDataSetChanged();
    }

    private void getGoodsInfo() {
        GetDataFromServer.getInstance(this).getService().getGoodsInfo(goodsId).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                // Parsed the same way as the review response: code 1 fills the page, other codes
                // show the message.
                GoodsInfoBean infoBean = new Gson().fromJson(response.body().toString(), GoodsInfoBean.class);
                if (infoBean.getCode() == 1) {
                    setGoodsInfoData(infoBean.getData());
                } else {
                    NToast.shortToast(GoodsDetailActivity.this, infoBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    private void setGoodsInfoData(GoodsInfoBean.DataBean data) {
        // Both fields must be set here before either bottom dialog can use them.
        detailBean = data.getDetail();
        specDataBean = data.getSpecData();
        setBanner(data.getDetail().getImgs_url());
        setGoodsData(data.getDetail());
        // The spec groups are shown in a two-column grid on the page itself.
        setFormat(data.getSpecData().getSpec_attr());
    }

    private void setFormat(List<GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean> data) {
        formatAdapter = new FormatAdapter(this, data);
        rvFormat.setLayoutManager(new GridLayoutManager(this, 2));
        rvFormat.setAdapter(formatAdapter);
        formatAdapter.notifyDataSetChanged();
    }

    private void setGoodsData(GoodsInfoBean.DataBean.DetailBean detail) {
        // Shows the lowest price of the goods, with the currency sign in front.
        tvGoodsPrice.setText("￥" + detail.getGoods_min_price());
        tvGoodsName.setText(detail.getGoods_name());
        tvStockNum.setText("库存:" + detail.getStock_num());
        tvSaleNum.setText("已售:" + detail.getGoods_sales());
        // The description content is passed through WebViewutils.getHtmlData and loaded as UTF-8
        // HTML with no base URL.
        String data = WebViewutils.getHtmlData(this, detail.getContent());
        webDetail.loadDataWithBaseURL(null, data + "", "text/html", "utf-8", null);
    }

    @SuppressLint("NewApi")
    private void setBanner(List<String> img_url) {
        // Copies the URLs into a new list, then starts the banner with a 4000 autoplay delay and
        // the Glide-based ShopHomeGlideImageLoader.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < img_url.size(); i++) {
            images.add(img_url.get(i));
        }
        banner.setImages(images)
                .setIndicatorGravity(6)
                .setBannerStyle(1)
                .setDelayTime(4000)
                .setImageLoader(new ShopHomeGlideImageLoader()).start();
    }

    @Override
    public void initListener() {

    }

    @OnClick({2131297247, 2131298488, 2131298379, 2131298416, 2131298458, 2131298326, 2131298336})
    public void onClick(View view) {
        // Back finishes the screen. tvFormat and tvAddCart open the spec dialog in add-to-cart
        // mode (1), tvBuy opens it in buy mode (2) and tvType opens the list of spec groups. Any
        // other view falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.ivFront:
                finish();
                break;
            case R.id.tvHospitalAddress:
                showSpaceDialog(1);
                break;
            case R.id.tvWeibo:
                showTypeDialog();
                break;
            case R.id.tvCity:
                //加入购物车
                showSpaceDialog(1);
                break;
            case R.id.tvConsult:
                //立即购买
                showSpaceDialog(2);
                break;
        }
    }

    /**
     * 1加入购物车,2购买弹出选择框的功能
     *
     * @param type
     */
    private void showSpaceDialog(int type) {
        // Until the goods info response has set both fields, tapping does nothing.
        if (detailBean == null || specDataBean == null) {
            return;
        }
        // A new dialog is built on every call and the field views are reassigned to it, so
        // updateText and the listeners below always act on the latest dialog.
        bottomDialog = new Dialog(this, R.style.CustomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.all_title_bar, null);
        rvSelectType = (RecyclerView) contentView.findViewById(R.id.saveAudio);
        ImageView img = (ImageView) contentView.findViewById(R.id.img);
        ImageView ivLicense = (ImageView) contentView.findViewById(R.id.ivLicense);
        tvBottomPrice = (TextView) contentView.findViewById(R.id.tvComplex);
        tvStock = (TextView) contentView.findViewById(R.id.tvTime);
        tvNorm = (TextView) contentView.findViewById(R.id.tvOrderAll);
        tvNumSubtract = (TextView) contentView.findViewById(R.id.tvPerson);
        tvNumAdd = (TextView) contentView.findViewById(R.id.tvPayPrice);
        etNumber = (TextView) contentView.findViewById(R.id.etWenPrice);
        tvComplete = (TextView) contentView.findViewById(R.id.tvDetail);
        bottomDialog.setContentView(contentView);
        // The layout params are read only after setContentView, because the view was inflated
        // without a parent and gets params only once the dialog attaches it. Width is then set to
        // the full screen width, and the window is anchored to the bottom.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        //初始化
        Glide.with(this).load(detailBean.getImage()).into(img);
        tvBottomPrice.setText("￥" + detailBean.getGoods_min_price());
        tvStock.setText("库存:" + detailBean.getStock_num());
        ivLicense.setOnClickListener(view -> {
            bottomDialog.dismiss();
        });
        //点击减
        tvNumSubtract.setOnClickListener(view -> {
            // The count lives only in the text and is parsed on each tap; it never drops below 1:
            // 3 becomes 2, and at 1 a toast is shown.
            int number = Integer.valueOf(etNumber.getText().toString().trim());
            if (number > 1) {
                number--;
                etNumber.setText(number + "");
            } else {
                NToast.shortToast(GoodsDetailActivity.this, "数量不能在减少了");
            }
        });
        //点击加
        tvNumAdd.setOnClickListener(view -> {
            int number = Integer.valueOf(etNumber.getText().toString().trim());
            // Increments only while the count is below stockNum: with stockNum 5, 4 becomes 5 and
            // 5 shows a toast.
            if (number < stockNum) {
                number++;
                etNumber.setText(number + "");
            } else {
                NToast.shortToast(GoodsDetailActivity.this, "数量不能再增加了");
            }
        });
        // Here type decides only the button label.
        switch (type) {
            case 1://加入购物车
                tvComplete.setText("加入购物车");
                break;
            case 2://立即购买
                tvComplete.setText("立即购买");
                break;
        }
        //点击按钮
        tvComplete.setOnClickListener(view ->
        {
            // In add-to-cart mode, the current quantity text is sent together with the sku_id last
            // set by updateText.
            if (type == 1) {
                //请求接口加入购物车
                String num = etNumber.getText().toString().trim();
                getAddShopCart(num);
            }
        });
        rvSelectType.setLayoutManager(new LinearLayoutManager(this));
        selectAdapter = new SpaceSelectAdapter(this, specDataBean.getSpec_attr());
        rvSelectType.setAdapter(selectAdapter);
        selectAdapter.notifyDataSetChanged();
        selectAdapter.setOnSpaceItemClickListener(new SpaceSelectAdapter.OnSpaceItemClickListener() {
            @Override
            public void onSpaceItemClick(GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean.SpecItemsBean item, int index, int position) {
                // Status "0" means selected and "1" unselected. Tapping a selected item clears it
                // and marks its group as having no choice. Tapping an unselected one first clears
                // every item in its group and then selects it, so each group holds at most one
                // choice.
                switch (item.getStatus()) {
                    case "0":
                        specDataBean.getSpec_attr().get(index).getSpec_items().get(position).setStatus("1");
                        specDataBean.getSpec_attr().get(index).setChooseNum(false);
                        // updateText runs after the status change so the label, key, price and
                        // stock reflect the new choice.
                        updateText();
                        selectAdapter.notifyDataSetChanged();
                        break;
                    case "1":
                        for (int i = 0; i < specDataBean.getSpec_attr().get(index).getSpec_items().size(); i++) {
                            specDataBean.getSpec_attr().get(index).getSpec_items().get(i).setStatus("1");
                        }
                        specDataBean.getSpec_attr().get(index).getSpec_items().get(position).setStatus("0");
                        specDataBean.getSpec_attr().get(index).setChooseNum(true);
                        updateText();
                        selectAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * 加入购物车
     *
     * @param num
     */
    private void getAddShopCart(String num) {
        // goodsId is sent as a string with the quantity text and sku_id, which is null unless a
        // full spec choice matched a sku.
        GetDataFromServer.getInstance(this).getService().getAddCart(goodsId + "", num, sku_id).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                AddCartBean bean = new Gson().fromJson(response.body().toString(), AddCartBean.class);
                // On success the server message is shown and the dialog held in bottomDialog
                // closes; otherwise only the message is shown and the dialog stays open.
                if (bean.getCode() == 1) {
                    NToast.shortToast(GoodsDetailActivity.this, bean.getMsg());
                    bottomDialog.dismiss();
                } else {
                    NToast.shortToast(GoodsDetailActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    /**
     * 点击规格后弹出dialog
     */
    private void showTypeDialog() {
        // Builds a separate bottom dialog listing specDataBean's spec groups through
        // GoodsSpaceAdapter. It is set up like the other dialog: full width, bottom gravity,
        // closes on an outside touch.
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_community_item_option_selecter, null);
        RecyclerView rvOption = (RecyclerView) contentView.findViewById(R.id.save_non_transition_alpha);
        dialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
        spaceAdapter = new GoodsSpaceAdapter(this, specDataBean.getSpec_attr());
        rvOption.setLayoutManager(new LinearLayoutManager(this));
        rvOption.setAdapter(spaceAdapter);
        spaceAdapter.notifyDataSetChanged();
    }

    /**
     * 修改规格弹出框的数据
     */
    private void updateText() {
        tvNorm.setText("");
        String str = "";
        String key = "";
        // For each group marked as chosen, the selected item's value and id are appended in group
        // order, with values joined by commas for display and ids by underscores for the sku key.
        // Choosing ids 12 and 30 in two groups gives the key "12_30", which must equal a
        // spec_sku_id exactly.
        for (int i = 0; i < specDataBean.getSpec_attr().size(); i++) {
            if (specDataBean.getSpec_attr().get(i).isChooseNum()) {
                // An empty str means no earlier group has contributed yet, so this group starts
                // both strings instead of appending.
                if (str.equals("")) {
                    for (int j = 0; j < specDataBean.getSpec_attr().get(i).getSpec_items().size(); j++) {
                        if (specDataBean.getSpec_attr().get(i).getSpec_items().get(j).getStatus().equals("0")) {
                            str = specDataBean.getSpec_attr().get(i).getSpec_items().get(j).getSpec_value();
                            key = specDataBean.getSpec_attr().get(i).getSpec_items().get(j).getItem_id() + "";
                        }
                    }
                } else {
                    for (int j = 0; j < specDataBean.getSpec_attr().get(i).getSpec_items().size(); j++) {
                        if (specDataBean.getSpec_attr().get(i).getSpec_items().get(j).getStatus().equals("0")) {

                            str += ("," + specDataBean.getSpec_attr().get(i).getSpec_items().get(j).getSpec_value());
                            key += ("_" + specDataBean.getSpec_attr().get(i).getSpec_items().get(j).getItem_id());
                        }
                    }
                }

            }
        }
        // tvNorm stays blank when nothing is chosen.
        if (!str.equals("")) {
            tvNorm.setText(str);
        }
        //判断key是否在specList当中,在的话更新价格和库存
        sku_id = null;
        // Reset before the lookup so that a sku, price or stock matched by an earlier choice does
        // not linger once the choice changes.
        stockNum = 0;
        tvBottomPrice.setText("￥" + detailBean.getGoods_min_price());
        tvStock.setText("库存:" + detailBean.getStock_num());
        for (int i = 0; i < specDataBean.getSpec_list().size(); i++) {
            // A partial choice yields a key that matches no entry, so no sku is selected and the
            // goods-level price and stock are shown.
            if (!key.equals("")) {
                // On an exact match, the sku's own price and stock replace the goods-level values,
                // and stockNum becomes the cap for the plus button.
                if (key.equals(specDataBean.getSpec_list().get(i).getSpec_sku_id())) {
                    sku_id = specDataBean.getSpec_list().get(i).getSpec_sku_id();
                    tvBottomPrice.setText("￥" + specDataBean.getSpec_list().get(i).getForm().getGoods_price());
                    tvStock.setText("库存:" + specDataBean.getSpec_list().get(i).getForm().getStock_num());
                    stockNum = specDataBean.getSpec_list().get(i).getForm().getStock_num();
                }
            }
        }
    }
}

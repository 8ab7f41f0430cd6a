/*
 * Shows one product's detail screen. It reads the product id from the launching intent, fetches
 * product info and evaluations over Retrofit, and fills the banner, price, stock, HTML
 * description, spec grid and a preview of up to two evaluations. Responses are parsed with Gson,
 * and only a code of 1 counts as success; any other code shows the server message as a toast. The
 * add-to-cart and buy buttons open a bottom dialog that shares attrBeans, sku_id and stockNum with
 * updateText, which turns the chosen spec items into a sku id, price and stock. The dialog's
 * confirm button either posts to the cart or starts SubmitOrderActivity with the quantity and
 * sku_id.
 */
package com.valtefen.chatlive.ui.home_shopping.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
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

	@BindView(R.id.banner)
	Banner banner;
	@BindView(R.id.tvGoodsPrice)
	TextView tvGoodsPrice;
	@BindView(R.id.tvGoodsName)
	TextView tvGoodsName;
	@BindView(R.id.tvStockNum)
	TextView tvStockNum;
	@BindView(R.id.tvSaleNum)
	TextView tvSaleNum;
	@BindView(R.id.ivBack)
	ImageView ivBack;
	@BindView(R.id.tvSend)
	TextView tvSend;
	@BindView(R.id.tvService)
	TextView tvService;
	@BindView(R.id.tvAddCart)
	TextView tvAddCart;
	@BindView(R.id.tvBuy)
	TextView tvBuy;
	@BindView(R.id.tvFormat)
	TextView tvFormat;
	@BindView(R.id.webDetail)
	WebView webDetail;
	@BindView(R.id.tvEvaluate)
	TextView tvEvaluate;
	@BindView(R.id.tvMore)
	TextView tvMore;
	@BindView(R.id.rvEvaluate)
	RecyclerView rvEvaluate;
	@BindView(R.id.tvNoData)
	TextView tvNoData;
	@BindView(R.id.rvFormat)
	RecyclerView rvFormat;
	@BindView(R.id.tvType)
	TextView tvType;
	@BindView(R.id.line3)
	View line3;
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	/**
	 * Product id from the intent, sent with every request this screen makes.
	 */
	private int goodsId;

	private FormatAdapter formatAdapter;
	private EvaluationAdapter adapter;
	private Dialog bottomDialog;
	private TextView tvBottomPrice;
	private TextView etNumber;
	private TextView tvNumSubtract;
	private TextView tvNumAdd;
	private TextView tvComplete;
	private ImageView imageView;
	private RecyclerView rvSelectType;
	private TextView tvStock, tvNorm;
	/**
	 * Evaluation page number; nothing here changes it, so only page 1 is requested.
	 */
	private int page = 1;

	/**
	 * Backing list of the evaluation adapter; setEvaluateData refills it in place, so the adapter
	 * keeps the same list object.
	 */
	private List<EvaluationBean.DataBean.ListBean.Data> dataList = new ArrayList<>();
	/**
	 * Set from each successful goods-info response; showSpaceDialog returns early while either
	 * bean is still null.
	 */
	private GoodsInfoBean.DataBean.DetailBean detailBean;
	private GoodsInfoBean.DataBean.SpecDataBean specDataBean;
	private GoodsSpaceAdapter spaceAdapter;
	private SpaceSelectAdapter selectAdapter;
	/**
	 * Working list for the spec dialog, refilled from specDataBean each time the dialog opens.
	 */
	private List<GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean> attrBeans = new ArrayList<>();
	/**
	 * Spec sku id matched by updateText, or null when the selection matches none; sent with cart
	 * and order requests.
	 */
	private String sku_id;


	@Override
	public void initListener() {

	}

	@Override
	public int intiLayout() {
		return R.layout.activity_goods_detail;
	}

	@Override
	public void initView() {
		// The launching intent must carry an extras bundle; getExtras returns null without one,
		// and this line then throws.
		goodsId = getIntent().getExtras().getInt("id");

		rvEvaluate.setLayoutManager(new LinearLayoutManager(this));
		adapter = new EvaluationAdapter(this, dataList);
		rvEvaluate.setAdapter(adapter);
	}

	@Override
	public void initData() {
		getGoodsInfo();
		getEvaluation();
	}

	private void getEvaluation() {
		GetDataFromServer.getInstance(this).getService()
				.getEvaluation(goodsId, page).enqueue(new Callback<JSONObject>() {
			@Override
			public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
				if (response.body() == null)
					return;
				// The Retrofit body is a fastjson object, so it is turned back into a JSON string
				// for Gson to map onto EvaluationBean.
				EvaluationBean evaluationBean = new Gson().fromJson(response.body().toString(), EvaluationBean.class);
				if (evaluationBean.getCode() == 1) {
					// The header shows the server's total even when the returned list is empty.
					tvEvaluate.setText("商品评价(" + evaluationBean.getData().getTotal() + ")");
					if (evaluationBean.getData().getList().getData().size() == 0) {
						tvNoData.setVisibility(View.VISIBLE);
						rvEvaluate.setVisibility(View.GONE);
					} else {
						tvNoData.setVisibility(View.GONE);
						rvEvaluate.setVisibility(View.VISIBLE);
						setEvaluateData(evaluationBean.getData().getList().getData());
					}
				} else
					NToast.shortToast(GoodsDetailActivity.this, evaluationBean.getMsg());
			}

			@Override
			public void onFailure(Call<JSONObject> call, Throwable t) {

			}
		});
	}

	private void setEvaluateData( List<EvaluationBean.DataBean.ListBean.Data> dataBeans) {
		if (dataList != null) {
			dataList.clear();
		}
		// show at most the first two evaluations
		for (int i = 0; i < 2 && i < dataBeans.size(); i++) {
			dataList.add(dataBeans.get(i));
		}
		if (dataBeans.size() > 2) {
			tvMore.setVisibility(View.VISIBLE);
		} else {
			tvMore.setVisibility(View.GONE);
		}
		adapter.notifyDataSetChanged();
	}

	private void getGoodsInfo() {
		GetDataFromServer.getInstance(this).getService()
				.getGoodsInfo(goodsId).enqueue(new Callback<JSONObject>() {
			@Override
			public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
				if (response.body() == null)
					return;
				// Same string round-trip as in getEvaluation, here into GoodsInfoBean.
				GoodsInfoBean goodsInfoBean = new Gson().fromJson(response.body().toString(), GoodsInfoBean.class);
				if (goodsInfoBean.getCode() == 1) {
					setGoodsInfoData(goodsInfoBean.getData());
				} else
					NToast.shortToast(GoodsDetailActivity.this, goodsInfoBean.getMsg());
			}

			@Override
			public void onFailure(Call<JSONObject> call, Throwable t) {

			}
		});
	}

	private void setGoodsInfoData(GoodsInfoBean.DataBean dataBean) {
		// Keeps both beans for the spec dialog and updateText, which read the latest response
		// through them.
		detailBean = dataBean.getDetail();
		specDataBean = dataBean.getSpecData();
		setBanner(dataBean.getDetail().getImgs_url());
		setGoodsData(dataBean.getDetail());
		setFormat(dataBean.getSpecData().getSpec_attr());
	}

	private void setFormat(List<GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean> spec_attr) {
		// A new adapter is built on each load, so repeated loads from onResume replace the grid
		// rather than add to it.
		formatAdapter = new FormatAdapter(this, spec_attr);
		rvFormat.setLayoutManager(new GridLayoutManager(this, 2));
		rvFormat.setAdapter(formatAdapter);
		formatAdapter.notifyDataSetChanged();
	}

	private void setGoodsData(GoodsInfoBean.DataBean.DetailBean detail) {
		tvGoodsPrice.setText("￥" + detail.getGoods_min_price());
		tvGoodsName.setText(detail.getGoods_name());
		tvStockNum.setText("库存:" + detail.getStock_num());
		tvSaleNum.setText("已售:" + detail.getGoods_sales());

		// The raw content goes through WebViewutils.getHtmlData before loading; with a null base
		// URL, relative links in it do not resolve against any host.
		String htmlData = WebViewutils.getHtmlData(this, detail.getContent());
		webDetail.loadDataWithBaseURL(null, htmlData + "", "text/html", "utf-8", null);
	}

	@SuppressLint("NewApi")
	private void setBanner(List<String> imgs_url) {
		// Copies the URLs into a new list before handing them to the banner.
		List<String> bannerList = new ArrayList<>();
		for (int i = 0; i < imgs_url.size(); i++) {
			bannerList.add(imgs_url.get(i));
		}

		banner.setImages(bannerList)
				.setIndicatorGravity(6)
				.setBannerStyle(1)
				.setDelayTime(4000)
				.setImageLoader(new ShopHomeGlideImageLoader())
				.start();

	}


	/**
	 * ivBack closes the screen, tvAddCart and tvFormat open the spec dialog in cart mode (1),
	 * tvBuy opens it in buy mode (2), and tvType opens the spec list dialog.
	 */
	@OnClick({R.id.ivBack, R.id.tvType, R.id.tvFormat, R.id.tvMore, R.id.tvService, R.id.tvAddCart, R.id.tvBuy})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ivBack:
				finish();
				break;
			case R.id.tvAddCart:
				showSpaceDialog(1);
				break;
			case R.id.tvBuy:
				showSpaceDialog(2);
				break;
			case R.id.tvFormat:
				showSpaceDialog(1);
				break;
			case R.id.tvType:
				showTypeDialog();
				break;

		}
	}

	/**
	 * Builds a new bottom dialog on every call and rebinds the dialog fields that updateText and
	 * the listeners write to (tvBottomPrice, tvStock, tvNorm, imageView, etNumber); type 1 means
	 * add to cart and 2 means buy now.
	 */
	private void showSpaceDialog(int type) {
		if (detailBean == null || specDataBean == null)
			return;
		bottomDialog = new Dialog(this, R.style.CustomDialog);
		View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_space_dialog, null);
		rvSelectType = contentView.findViewById(R.id.rvSelectType);
		imageView = contentView.findViewById(R.id.imageView);
		ImageView ivClose = contentView.findViewById(R.id.ivClose);

		tvBottomPrice = contentView.findViewById(R.id.tvBottomPrice);
		tvStock = contentView.findViewById(R.id.tvStockNum);
		tvNorm = contentView.findViewById(R.id.tvNorm);
		tvNumSubtract = contentView.findViewById(R.id.tvNumSubtract);
		tvNumAdd = contentView.findViewById(R.id.tvNumAdd);
		etNumber = contentView.findViewById(R.id.etNumber);
		tvComplete = contentView.findViewById(R.id.tvComplete);

		//将布局设置给Dialog
		bottomDialog.setContentView(contentView);
		// Widening to screen width has to come after setContentView, because an inflated view with
		// no parent has no layout params until it is placed in the dialog.
		ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
		layoutParams.width = getResources().getDisplayMetrics().widthPixels;
		contentView.setLayoutParams(layoutParams);
		//设置Dialog从窗体底部弹出
		bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
		bottomDialog.setCanceledOnTouchOutside(true);
		bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
		bottomDialog.show();

		Glide.with(GoodsDetailActivity.this)
				.load(detailBean.getImage())
				.into(imageView);
		// Shows the product-wide minimum price and total stock until updateText finds a sku.
		tvBottomPrice.setText("￥" + detailBean.getGoods_min_price());
		tvStock.setText("库存:" + detailBean.getStock_num());

		// attrBeans holds the same attribute objects as specDataBean. updateText reads attrBeans,
		// so it sees the status changes made here.
		attrBeans.clear();
		attrBeans.addAll(specDataBean.getSpec_attr());
		// Runs before the adapter and listeners are set, so the dialog opens showing any selection
		// already stored in the attribute statuses.
		updateText();

		rvSelectType.setLayoutManager(new LinearLayoutManager(GoodsDetailActivity.this));
		selectAdapter = new SpaceSelectAdapter(GoodsDetailActivity.this, attrBeans);
		rvSelectType.setAdapter(selectAdapter);
		selectAdapter.notifyDataSetChanged();

		selectAdapter.setOnSpaceItemClickListener(new SpaceSelectAdapter.OnSpaceItemClickListener() {
			@Override
			public void onSpaceItemClick(GoodsInfoBean.DataBean.SpecDataBean.SpecAttrBean.SpecItemsBean specItemsBean, int position, int j) {
				// Status "0" marks a selected item and "1" an unselected one. Tapping a selected
				// item clears it and marks its attribute as unchosen. Tapping an unselected item
				// first resets every item of that attribute to "1", so each attribute holds at
				// most one selection.
				switch (specItemsBean.getStatus()) {
					case "0":
						attrBeans.get(position).getSpec_items().get(j).setStatus("1");
						attrBeans.get(position).setChooseNum(false);
						updateText();
						selectAdapter.notifyDataSetChanged();
						break;
					case "1":
						for(int k=0;k<attrBeans.get(position).getSpec_items().size();k++){
							attrBeans.get(position).getSpec_items().get(k).setStatus("1");
						}
						attrBeans.get(position).getSpec_items().get(j).setStatus("0");
						attrBeans.get(position).setChooseNum(true);
						updateText();
						selectAdapter.notifyDataSetChanged();
						break;
				}
			}
		});

		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bottomDialog.dismiss();
				// Clears the list that attrBeans was filled from, then reloads the product. The
				// response replaces detailBean and specDataBean with fresh objects, so selections
				// made in the dialog are not kept.
				specDataBean.getSpec_attr().clear();
				getGoodsInfo();
			}
		});
		tvNumSubtract.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// etNumber must hold an integer; the count never goes below 1.
				int num = Integer.valueOf(etNumber.getText().toString().trim());
				if (num > 1) {
					num--;
					etNumber.setText(num + "");
				} else
					NToast.shortToast(GoodsDetailActivity.this, "数量不能在减少了");
			}
		});
		tvNumAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int num = Integer.valueOf(etNumber.getText().toString().trim());
				// stockNum is the matched sku's stock and 0 when none matches, so the count can
				// only rise after a full selection; with a stock of 3 it stops at 3.
				if (num < stockNum) {
					num++;
					etNumber.setText(num + "");
				} else
					NToast.shortToast(GoodsDetailActivity.this, "数量不能再增加了");
			}
		});
		// Only the button label depends on type here; the click handler below switches on the same
		// value.
		switch (type) {
			case 1:
				tvComplete.setText("加入购物车");
				break;
			case 2:
				tvComplete.setText("立即购买");
				break;
		}
		tvComplete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both actions send the current quantity and sku_id. sku_id is null unless the
				// current selection matches a sku.
				switch (type) {
					case 1:
						// The request runs asynchronously, so its toast appears after this dismiss
						// has already closed the dialog.
						getAddShopCart(etNumber.getText().toString().trim());
						bottomDialog.dismiss();
						break;
					case 2:
						// Passes the goods id and quantity as strings, sku_id (possibly null) and
						// type 1 to the order screen.
						startActivity(new Intent(GoodsDetailActivity.this, SubmitOrderActivity.class)
								.putExtra("goodsId",goodsId+"")
								.putExtra("number",etNumber.getText().toString().trim())
								.putExtra("sku_id",sku_id)
								.putExtra("type",1)
						);
						bottomDialog.dismiss();
						break;
				}
			}
		});
	}

	private void getBuyNow(String trim) {
		GetDataFromServer.getInstance(this).getService()
				.getBuyNow(goodsId + "", trim, sku_id).enqueue(new Callback<JSONObject>() {
			@Override
			public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
				if (response.body() == null)
					return;
				JSONObject object = response.body();
				object.toString();
			}

			@Override
			public void onFailure(Call<JSONObject> call, Throwable t) {

			}
		});
	}

	/**
	 * Posts goods id, quantity and sku_id. On code 1 it shows the server message and dismisses the
	 * dialog; otherwise it only shows the message.
	 */
	private void getAddShopCart(String trim) {
		GetDataFromServer.getInstance(this).getService()
				.getAddCart(goodsId+"", trim, sku_id).enqueue(new Callback<JSONObject>() {
			@Override
			public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
				if (response.body() == null)
					return;
				AddCartBean addCartBean = new Gson().fromJson(response.body().toString(), AddCartBean.class);
				if (addCartBean.getCode() == 1) {
					NToast.shortToast(GoodsDetailActivity.this, addCartBean.getMsg());
					bottomDialog.dismiss();
				} else
					NToast.shortToast(GoodsDetailActivity.this, addCartBean.getMsg());
			}

			@Override
			public void onFailure(Call<JSONObject> call, Throwable t) {

			}
		});
	}

	/**
	 * Lists the spec attributes of the last loaded product in a bottom dialog set up the same way
	 * as the spec dialog.
	 */
	private void showTypeDialog() {
		Dialog dialog = new Dialog(this, R.style.CustomDialog);
		View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_good_type, null);
		RecyclerView rvType = contentView.findViewById(R.id.rvType);

		//将布局设置给Dialog
		dialog.setContentView(contentView);
		ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
		layoutParams.width = getResources().getDisplayMetrics().widthPixels;
		contentView.setLayoutParams(layoutParams);
		//设置Dialog从窗体底部弹出
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
		dialog.show();
		spaceAdapter = new GoodsSpaceAdapter(this, specDataBean.getSpec_attr());
		rvType.setLayoutManager(new LinearLayoutManager(this));
		rvType.setAdapter(spaceAdapter);

		spaceAdapter.notifyDataSetChanged();
	}

	/**
	 * Stock of the sku matched by updateText, and 0 otherwise; it caps the quantity stepper.
	 */
	private int stockNum;

	// Builds the selected spec text and looks up the matching sku by its joined item ids
	private void updateText() {
		tvNorm.setText("");
		// nor collects the chosen item ids and v their display values, in attribute order.
		String nor = "";
		String v = "";
		for (int i = 0; i < attrBeans.size(); i++) {
			if (attrBeans.get(i).isChooseNum()) {
				// The first chosen attribute starts both strings, and later ones append with ","
				// and "_". Choosing "Red" (item 12) then "XL" (item 34) gives v "Red,XL" and nor
				// "12_34", which must equal a spec_sku_id exactly.
				if (v.equals("")) {
					for (int j = 0; j < attrBeans.get(i).getSpec_items().size(); j++) {
						if (attrBeans.get(i).getSpec_items().get(j).getStatus().equals("0")) {
							v = attrBeans.get(i).getSpec_items().get(j).getSpec_value();
							nor = "" + attrBeans.get(i).getSpec_items().get(j).getItem_id();
						}
					}
				} else {
					for (int j = 0; j < attrBeans.get(i).getSpec_items().size(); j++) {
						if (attrBeans.get(i).getSpec_items().get(j).getStatus().equals("0")) {
							v = v + "," + attrBeans.get(i).getSpec_items().get(j).getSpec_value();
							nor = nor + "_" + attrBeans.get(i).getSpec_items().get(j).getItem_id();
						}

					}
				}
			}
		}
		if (!v.equals(""))
			tvNorm.setText("已选:" + v);
		// When nothing matches, sku_id and stockNum are cleared and the minimum price and total
		// stock are shown. The image keeps its previous value.
		sku_id = null;
		stockNum = 0;
		tvBottomPrice.setText("￥" + detailBean.getGoods_min_price());
		tvStock.setText("库存:" + detailBean.getStock_num());
		for (int i = 0; i < specDataBean.getSpec_list().size(); i++) {
			// A non-empty key is required, so with nothing chosen no sku matches. On a match, the
			// price, stock, stockNum and image come from that sku's form.
			if(!nor.equals("")&&nor.equals(specDataBean.getSpec_list().get(i).getSpec_sku_id())){
				sku_id=specDataBean.getSpec_list().get(i).getSpec_sku_id();
				tvBottomPrice.setText("￥" + specDataBean.getSpec_list().get(i).getForm().getGoods_price());
				tvStock.setText("库存:" + specDataBean.getSpec_list().get(i).getForm().getStock_num());
				stockNum = specDataBean.getSpec_list().get(i).getForm().getStock_num();
				Glide.with(GoodsDetailActivity.this)
						.load(specDataBean.getSpec_list().get(i).getForm().getImgshow())
						.into(imageView);
			}
		}
	}

	@Override
	protected void onResume() {
		// Reloads product info and evaluations each time the screen comes back to the foreground,
		// for example after the order screen closes.
		super.onResume();
		getGoodsInfo();
		getEvaluation();
	}
}

/*
 * Declares the app's server calls for Retrofit. Each method pairs an HTTP verb with a relative
 * path from Urls and turns its arguments into query parameters, or into a multipart part for the
 * two upload calls. Calling a method only builds a Call; nothing is sent until the caller runs
 * execute or enqueue, and each Call runs once. Most replies come back as a fastjson JSONObject, so
 * the Retrofit instance must carry a converter that produces that type; the department bar call
 * alone parses into HomeBarDTO.
 */
package com.valtefen.chatlive.http.exchange;

import com.alibaba.fastjson.JSONObject;
import com.valtefen.chatlive.model.HomeBarDTO;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface GetDataFromServerInterface {

    /*-------------------------------------用户---------------------------------------*/

    /**登录
     */
    @GET(Urls.PASS_LOGIN)
    Call<JSONObject> getPassLogin(@Query("account") String qid,
                                  @Query("password") String uid);

    /** 快捷登录
     */
    @GET(Urls.CODE_LOGIN)
    Call<JSONObject> getCodeLogin(@Query("account") String qid,
                                  @Query("code") String uid);

    /** 忘记密码
     */
    @GET(Urls.PASSWORD)
    Call<JSONObject> getPassword(@Query("account") String qid,
                                    @Query("password") String uid,
                                  @Query("code") String code);

    /** 短信验证码
     注册、 快捷登录、找回密码
     */
    @GET(Urls.SEND_CODE)
    Call<JSONObject> getSendCode(@Query("account") String qid,
                                 @Query("type") String code);

    /**我的
     */
    @GET(Urls.HOME)
    Call<JSONObject> getHomeData();

    /**提交专家认证申请
     */
    @GET(Urls.EXPERT)
    Call<JSONObject> getExpert(@QueryMap() HashMap<String, Object> stringStringHashMap);

    /**专家认证合同
     */
    @GET(Urls.INTRODUCTION)
    Call<JSONObject> getIntroduction(@Query("user_id") String user_id);

    /**图片上传图片文件
     */
    @Multipart
    @POST(Urls.UPLOADS)
    Call<JSONObject> getUploads(@Part() MultipartBody.Part imgs);

    /**申请专家时的枝城列表
     */
    @GET(Urls.ZHI_CHENG)
    Call<JSONObject> getJobList();

    /**申请专家时的科室列表
     */
    @GET(Urls.NEW_CATEGORY)
    Call<JSONObject> getNewCategory();

    /**地区列表
     */
    @GET(Urls.AREA)
    Call<JSONObject> getAreaList();

    /**科室菜单栏
     */
    @GET(Urls.DOCTOR_BAR)
    Call<HomeBarDTO> getDoctorBar();

    /**专家
     */
    @GET(Urls.DOCTOR)
    Call<JSONObject> getDoctorList(@QueryMap() HashMap<String, Object> stringStringHashMap);

    /**专家详细信息
     */
    @GET(Urls.DOCTOR_INFO)
    Call<JSONObject> getDoctorInfo(@Query("user_id") String user_id);

    /**专家认证详细信息
     */
    @GET(Urls.DOCTOR_AUTH)
    Call<JSONObject> getDoctorAuth();

    /**设置预约时间
     */

    @GET(Urls.ADD_TIME)
    Call<JSONObject> getAddTime(@QueryMap() HashMap<String, Object> stringStringHashMap);

    /**删除预约时间
     */
    @GET(Urls.DEL_TIME)
    Call<JSONObject> getTimeDelete(@Query("id") int id);

    /*-------------------------------------就诊人 ---------------------------------------*/

    /**就诊人列表
     */
    @GET(Urls.PATIENT_LIST)
    Call<JSONObject> getPatientList();

    /**就诊人添加
     */
    @GET(Urls.PATIENT_ADD)
    Call<JSONObject> getAddPatient(@QueryMap() HashMap<String, Object> stringStringHashMap);

    /**就诊人信息
     */
    @GET(Urls.PATIENT_INFO)
    Call<JSONObject> getPatientInfo(@Query("id") String id);

    /*-------------------------------------地址 ---------------------------------------*/

    /**地址添加
     */
    @GET(Urls.ADD_ADDRESS)
    Call<JSONObject> getAddressAdd(@QueryMap() HashMap<String, Object> stringStringHashMap);

    /**地址修改
     */
    @GET(Urls.EDIT_ADDRESS)
    Call<JSONObject> getAddressEdit(@QueryMap() HashMap<String, Object> stringStringHashMap);

    /*
     *地址列表
     */
    @GET(Urls.ADDRESS_LIST)
    Call<JSONObject> getAddressList();

    /*
     *地址详情（修改前页面）
     */
    @GET(Urls.ADDRESS_DETAIL)
    Call<JSONObject> getAddressDetail(@Query("id") int id);


    /*-------------------------------------商品 ---------------------------------------*/

    /** 积分 文字描述数字）
     */
    @GET(Urls.INTEGRAL)
    Call<JSONObject> getIntegralList(@Query("user_id") String user_id);

    /**专家时间
     */
    @POST(Urls.RESERVE_TIME)
    Call<JSONObject> getReserveTime(@Query("doctor_id") String doctor_id);

    /**积分详情
     */
    @GET(Urls.INTEGRAL_DETAIL)
    Call<JSONObject> getIntegralDetail(@Query("user_id") String user_id,
                                       @Query("page") int page);

    /**兑换列表
     */
    @GET(Urls.PROMDATA)
    Call<JSONObject> getPromData();

    /**商品列表
     */
    @GET(Urls.GOOD_LIST)
    Call<JSONObject> getGoodsList(@QueryMap() HashMap<String, Object> stringStringHashMap);

    /**商品详情
     */
    @GET(Urls.GOODS_INFO)
    Call<JSONObject> getGoodsInfo(@Query("goods_id") int goods_id);

    /**商品评论
     */
    @GET(Urls.EVALUATION)
    Call<JSONObject> getEvaluation(@Query("goods_id") int goods_id, @Query("page") int page);

    /**立即购买
     */
    @GET(Urls.BUY_NOW)
    Call<JSONObject> getBuyNow(@Query("goods_id") String goods_id,
                               @Query("goods_num") String goods_num,
                               @Query("goods_sku_id") String goods_sku_id);

    /**购物车
     */
    @GET(Urls.SHOP_CART)
    Call<JSONObject> getShoppingCart();

    /**购物车添加
     */
    @GET(Urls.ADD_CART)
    Call<JSONObject> getAddCart(@Query("goods_id") String goods_id,
                                @Query("goods_num") String goods_num,
                                @Query("goods_sku_id") String goods_sku_id);

    /**购物车加
     */
    @GET(Urls.CART_ADD)
    Call<JSONObject> getCartAdd(@Query("cart_id") int cart_id);

    /**购物车减
     */
    @GET(Urls.CART_SUB)
    Call<JSONObject> getCartSub(@Query("cart_id") int cart_id);

    /**购物车删除
     */
    @GET(Urls.CART_DELETE)
    Call<JSONObject> getCartDelete(@Query("cart_ids") String cart_ids);

    /**购物车到订单
     */
    @GET(Urls.CART_ORDER)
    Call<JSONObject> getCartOrder(@Query("cart_ids") String cart_ids);

    /**购物车获取支付参数
     */
    @GET(Urls.CART_PAY)
    Call<JSONObject> getCartPay(@QueryMap() HashMap<String, Object> stringStringHashMap);


    /*-------------------------------------其他 ---------------------------------------*/

    /** 获取科室的接口
     */
    @GET(Urls.KE_SHI)
    Call<JSONObject> getDepartmentList();

    /** 咨询详情接口
     */

    @GET(Urls.ARTICLE_INFO)
    Call<JSONObject> getArticleInfo(@Query("id") int id);

    /**宣教科室接口
     */

    @GET(Urls.CATEGORY)
    Call<JSONObject> getCategory(@Query("pid") int pid);

    /**众问
     */

    @GET(Urls.ARTICLE)
    Call<JSONObject> getArticle(@QueryMap() HashMap<String, Object> stringStringHashMap);

    /** 热门关键字
     */
    @GET(Urls.HOT)
    Call<JSONObject> getHot();


    /** 专家订单列表
     */
    @GET(Urls.INQUIRY)
    Call<JSONObject> getInquiry(@Query("page") int page, @Query("type") int type);

    /** 提交专家订单
     */
    @GET(Urls.ORDER_DOCTOR)
    Call<JSONObject> getOrderDoctor(@QueryMap() HashMap<String, Object> stringStringHashMap);

    /** 订单企业获取支付参数哦
     */
    @GET(Urls.ORDER_PAY)
    Call<JSONObject> getOrderPay(@QueryMap() HashMap<String, Object> stringStringHashMap);

    /** 预约挂号企业端获取预约支付参数
     */
    @GET(Urls.ORDER_RESERVE)
    Call<JSONObject> getOrderReserve(@QueryMap() HashMap<String, Object> stringStringHashMap);

    /** 完结专家订单
     */
    @GET(Urls.INQUIRY_FINISH)
    Call<JSONObject> getInquiryFinish(@Query("id") String id);

    /** 写核销的接口
     */

    @GET(Urls.WRITE_OFF)
    Call<JSONObject> getWriteOff(@Query("order_no") String order_no);

    /**上传文件
     */
    @Multipart
    @POST(Urls.UPLOAD)
    Call<JSONObject> getUpload(@Part() MultipartBody.Part imgs);

    /*-------------------------------------步数 ---------------------------------------*/

    /** 获取步数的接口
     */
    @GET(Urls.GET_BU)
    Call<JSONObject> getBu(@Query("user_id") String user_id);

    /** 步数总和的接口
     */
    @GET(Urls.TOTAL)
    Call<JSONObject> getTotal(@Query("user_id") String user_id);

    /** 昨天的接口
     */
    @GET(Urls.ZUO_STEP)
    Call<JSONObject> getYesterday(@Query("user_id") String user_id);

    /** 积分的接口
     * 歩数兑换积分
     */
    @GET(Urls.BUSHU_INTEGRAL)
    Call<JSONObject> getIntegral(@Query("user_id") String user_id);

    /** 歩数兑换积分 添加的接口
     */
    @GET(Urls.ADD_BU)
    Call<JSONObject> getAddBu(@Query("user_id") String user_id,@Query("num") String num);

    /** 歩数使用 商城使用
     * 歩数兑换积分
     */
    @GET(Urls.BUSHU)
    Call<JSONObject> getBuShu(@Query("user_id") String user_id);

    /*-------------------------------------帮助 ---------------------------------------*/

    /** 二维码的接口
     */
    @GET(Urls.QR_CODE)
    Call<JSONObject> getCode();

    /** 更新消息提示
     */
    @GET(Urls.MESSAGE)
    Call<JSONObject> getMessages();

    /** 帮助的接口
     */
    @GET(Urls.HELP)
    Call<JSONObject> getHelp();

    /** 图片的接口
     */
    @GET(Urls.PICTURE)
    Call<JSONObject> getPicture();

    /** 广告
     */
    @GET(Urls.BANNER)
    Call<JSONObject> getBanner(@Query("scene_id") String scene_id);

    /*-------------------------------------新添加 ---------------------------------------*/

    /**我的关注
     */
    @GET(Urls.MY_FOCUS)
    Call<JSONObject> getMyFocus(@QueryMap() HashMap<String, Object> stringStringHashMap);

    /** 关注
     */
    @GET(Urls.FOCUS)
    Call<JSONObject> getFocus(@Query("be_user_id") String qid);

    /** 取消关注
     */
    @GET(Urls.FOCUS_CANCEL)
    Call<JSONObject> getFocusCancel(@Query("be_user_id") String qid);

    /**科室列表新接口
     */
    @GET(Urls.KE_SHI_NEW)
    Call<JSONObject> getNewDepartmentList();

    /**我的订单的数字接口
     */
    @GET(Urls.ORDER_NUM)
    Call<JSONObject> getOrderNum(@Query("user_id") String user_id);

    /**搜索动态
     */
    @GET(Urls.DYNAMIC)
    Call<JSONObject> getDynamic(@QueryMap() HashMap<String, Object> stringStringHashMap);

    /**动态列表信息（根据用户的search筛选）
     */
    @GET(Urls.DYNAMIC_LIST)
    Call<JSONObject> getDynamicList(@Query("page") int page, @Query("user_id") String user_id);

    /** 专家的介绍接口
     */
    @GET(Urls.INFO_LIST)
    Call<JSONObject> getInfoList(@Query("page") int page, @Query("user_id") String user_id, @Query("type") int type);

    /** 专家的价格
     */
    @GET(Urls.DOCTOR_PRICE)
    Call<JSONObject> getDoctorPrice();
}

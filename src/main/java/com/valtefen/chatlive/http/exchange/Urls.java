/*
 * Holds the server's base address and the relative path of each endpoint as compile-time
 * constants. Being constants lets GetDataFromServerInterface use them inside its @GET and @POST
 * annotations, since annotation values must be constant expressions. Each path has no leading
 * slash, so Retrofit resolves it under the base URL's path instead of replacing that path.
 */
package com.valtefen.chatlive.http.exchange;

public class Urls{

    /**
     * Must keep its trailing slash: Retrofit rejects a base URL whose path does not end in one,
     * and relative paths resolve against everything up to that last slash.
     */
    public static final String BASE_URL="http://api.app.example/";


    public static final  String  HOME="app/user/shouye" ;//我的页面
    public static final  String  PASS_LOGIN="app/login/passLogin" ;//登陆
    /**
     * Used by getCodeLogin, which sends a code in place of the password that the PASS_LOGIN caller
     * sends.
     */
    public static final  String  CODE_LOGIN="app/login/codeLogin" ;//登陆
    public static final  String  PASSWORD="app/login/updatePass" ;//找回密码
    public static final  String  SEND_CODE="app/login/sendCode" ;//获取验证码
    public static final  String  ARTICLE_INFO="app/article/getArticleInfo" ;//咨询详情接口
    public static final  String  CATEGORY="app/article/newcategory" ;//宣教科室接口
    public static final  String  ARTICLE="app/article/getArticleList" ;//众问
    public static final  String  HOT="app/user/re_keyword" ;//热门关键字
    /**
     * getDoctorBar parses this endpoint's reply into HomeBarDTO rather than the JSONObject used
     * everywhere else.
     */
    public static final  String  DOCTOR_BAR="app/user/keshi" ;//科室接口
    public static final  String  DOCTOR="app/user/getDoctorList" ;//专家
    public static final  String  INQUIRY="app/tworder/list" ;//专家订单列表
    public static final  String  INQUIRY_FINISH="app/tworder/finish" ;//完结专家订单
    public static final  String  ORDER_DOCTOR="app/tworder/buyNow_pay" ;//提交专家订单
    public static final  String  ORDER_PAY="app/litestoreorder/buyNow_pay" ;//订单企业获取支付参数哦
    public static final  String  ORDER_RESERVE="app/yuyueorder/buyNow_pay" ;//预约挂号企业端获取预约支付参数
    public static final  String  EXPERT="app/user/verifyDoctor" ;//提交专家认证申请
    public static final  String  INTRODUCTION="app/user/getDoctorIntroduce" ;//专家认证合同
    public static final  String  DOCTOR_INFO="app/user/getUserDoctorInfo" ;//专家详细信息
    public static final  String  DOCTOR_AUTH="app/user/getDoctorAuth" ;//专家认证详细信息
    /**
     * The only path the interface calls with POST; its doctor_id goes in the query string and the
     * body is empty.
     */
    public static final  String  RESERVE_TIME="app/yuyueorder/getDoctorZuozhen" ;//专家时间
    public static final  String  ADD_TIME="app/yuyueorder/setDoctorZuozhen" ;//添加专家时间
    /**
     * Sent with the capital Y exactly as written, while the other yuyueorder paths use lower case.
     * URL paths are case-sensitive by the URL standard, so keep each casing unchanged.
     */
    public static final  String  WRITE_OFF="app/Yuyueorder/hexiao" ;//写核销的接口
    public static final  String  AREA="app/user/getAreaList" ;//地区列表
    public static final  String  PATIENT_LIST="app/twjiuzhenren/lists" ;//就诊人列表
    public static final  String  PATIENT_ADD="app/twjiuzhenren/add" ;//就诊人添加
    public static final  String  PATIENT_INFO="app/twjiuzhenren/detail" ;//就诊人信息



    public static final  String  ZHI_CHENG="app/user/getZhichengList" ;//枝城列表
    public static final  String  KE_SHI="app/user/getKeshiList" ;//科室列表
    /**
     * Serves getNewDepartmentList, while KE_SHI serves getDepartmentList; both methods stay in the
     * interface.
     */
    public static final  String  KE_SHI_NEW="app/user/xin_getKeshiList" ;//科室列表
    public static final  String  BANNER="app/ad/getBanner" ;//广告列表
    public static final  String  ADD_ADDRESS="app/litestoreadress/add" ;//地址添加
    public static final  String  MY_FOCUS="app/user/getMyConcerned" ;//我的关注
    public static final  String  FOCUS="app/follow/add" ;//关注
    public static final  String  FOCUS_CANCEL="app/follow/cancel" ;//取消关注
    public static final  String  EDIT_ADDRESS="app/litestoreadress/edit" ;//地址修改
    public static final  String  ADDRESS_LIST="app/litestoreadress/lists" ;//地址列表
    public static final  String  ADDRESS_DETAIL="app/litestoreadress/detail" ;//地址信息

    public static final  String  INTEGRAL="app/user/getJifenList" ;//积分列表
    public static final  String  INTEGRAL_DETAIL="app/user/jinfen_detaile" ;//积分详情
    public static final  String  EVALUATION="app/litestoregoods/getGoodCommentList" ;//商品评论
    public static final  String  GOODS_INFO="app/litestoregoods/detail" ;//商品详情
    public static final  String  GOOD_LIST="app/litestoregoods/goods_list" ;//商品列表
    public static final  String  SHOP_CART="app/litestorecart/getlists" ;//购物车
    public static final  String  ADD_CART="app/litestorecart/add" ;//购物车添加
    /**
     * Serves getUploads, and UPLOAD serves getUpload; both are multipart POSTs of one part that
     * differ only in path.
     */
    public static final  String  UPLOADS="app/ysupload/upload" ;//文件上传(专家证件)
    public static final  String  CART_ORDER="app/litestorecart/confirmOrder" ;//购物车到订单
    public static final  String  CART_PAY="app/litestoreorder/cart_pay" ;//购物车获取支付参数
    public static final  String  CART_DELETE="app/litestorecart/delete" ;//购物车删除
    public static final  String  CART_ADD="app/litestorecart/inc" ;//购物车加
    public static final  String  CART_SUB="app/litestorecart/sub" ;//购物车减
    public static final  String  BUY_NOW="app/litestoreorder/buyNow" ;//立即购买
    public static final  String  PROMDATA="app/promotion/getPromData" ;//兑换列表

    public static final  String  DYNAMIC="app/forum/searchDynamic" ;//搜索动态
    /**
     * Uses a capital F as written, unlike the forum segment in DYNAMIC; keep the casing when
     * editing.
     */
    public static final  String  DYNAMIC_LIST="app/Forum/dynamicListByUid" ;//动态列表
    public static final  String  INFO_LIST="app/user/getDoctorInformationList" ;//专家的介绍
    public static final  String  UPLOAD="app/material/upload" ;//文件上传
    public static final  String  GET_BU="app/user/getbushu" ;//获取步数
    public static final  String  TOTAL="app/user/jin_bushu" ;//获取步数总和
    public static final  String  ZUO_STEP="app/user/q_bushu" ;//上次歩数
    /**
     * BUSHU_INTEGRAL, BUSHU and ADD_BU share one trailing note but serve getIntegral, getBuShu and
     * getAddBu respectively. Only the call for ADD_BU also sends num.
     */
    public static final  String  BUSHU_INTEGRAL="app/user/fenxiang_jifen" ;//歩数兑换积分
    public static final  String  BUSHU="app/user/user_qbushu" ;//歩数兑换积分
    public static final  String  ADD_BU="app/user/add_bushu" ;//歩数兑换积分
    /**
     * Serves getNewCategory with no parameters, while CATEGORY serves getCategory, which filters
     * by pid.
     */
    public static final  String  NEW_CATEGORY="app/article/category" ;//最新接口地址
    public static final  String  ORDER_NUM="app/user/user_order_num" ;//我的订单的数字接口
    public static final  String  MESSAGE="app/user/xiaoxi_yidu" ;//消息置读
    public static final  String  QR_CODE="app/index/create_qrcode" ;//二维码
    /**
     * Its caller sends the slot id as an int named id.
     */
    public static final  String  DEL_TIME="app/yuyueorder/delDoctorZuozhen" ;//删除时间
    public static final  String  HELP="app/user/getBangzhu" ;//帮助
    public static final  String  PICTURE="app/ad/getfenxiang" ;//图片
    public static final  String  DOCTOR_PRICE="app/user/yisheng_price" ;//专家的价格





}

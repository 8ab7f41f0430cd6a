/*
 * Collects the server endpoint URLs as constants and builds two kinds of web page URLs. Every API
 * constant is BASE_URL plus one server method name, so all API calls go to one host and one
 * controller path. The two static methods build page URLs under a separate web path: one from a
 * type code plus the current user id, the other from an article id. Changing BASE_IP moves both
 * the API and the page URLs together.
 */
package com.valtefen.chatlive.http.exchange.request;

import com.valtefen.chatlive.utils.UserInfoUtil;

public class RequestHelper {

    /**
     * Host prefix shared by the API and web page URLs; only this part is public, while the two
     * paths appended to it stay private.
     */
    public static final String BASE_IP = "https://www.app-backend.example";
    private static final String BASE_ADDRESS = "/index.php/Home/Index2/";
    private static final String BASE_WEB_ADDRESS = "/index.php/Home/Web/";
    /**
     * All these strings are compile-time constants, so the concatenations are folded. Each
     * endpoint below appends a method name to BASE_URL; for example, VERSION_INFO becomes BASE_IP
     * followed by /index.php/Home/Index2/getVersion.
     */
    private static final String BASE_URL = BASE_IP + BASE_ADDRESS;

    public static final String VERSION_INFO = BASE_URL + "getVersion";  //获取版本信息
    public static final String INDEX_BANNER = BASE_URL + "getBanner"; //轮播图
    public static final String INDEX_ARTICLE = BASE_URL + "getTopNewsList"; //获取主页文章
    public static final String ARTICLE_SEND = BASE_URL + "addArticle"; //提交文章
    public static final String USER_DEPARTMENT_LIST = BASE_URL + "getKeshiCate"; //获取科室列表
    public static final String USER_POSITION_LIST = BASE_URL + "getZhichengCate"; //获取职位列表
    public static final String USER_GOOD_AT_LIST = BASE_URL + "getShanchangCate"; //获取擅长列表
    public static final String SEND_MSG_CODE = BASE_URL + "getcoderom"; //获取验证码
    public static final String USER_REGISTER = BASE_URL + "regist"; //医生注册
    public static final String AUTH_DOCTOR = BASE_URL + "updateUserByRenZheng"; //医生认证接口
    public static final String USER_LOGIN = BASE_URL + "login"; //用户登录
    public static final String USER_INFO = BASE_URL + "getUtelByUid"; //用户信息
    public static final String USER_INFO_BY_TEL = BASE_URL + "getUserInfoByTel"; //用户信息
    public static final String USER_INFO_UPDATE = BASE_URL + "updateUserById"; //更改用户信息
    public static final String MOBILE_CHECK = BASE_URL + "seachTel"; //验证手机是否存在
    public static final String PASS_CHANGE = BASE_URL + "updatePassword"; //修改密码
    public static final String VISIT_LIST = BASE_URL + "getVisitByUid"; //获取专家出诊信息列表
    public static final String VISIT_ADD = BASE_URL + "addVisitByUid"; //添加专家出诊时间
    public static final String VISIT_DELETE = BASE_URL + "delVisitByVid"; //删除专家出诊信息
    public static final String VISIT_ADDRESS_LIST = BASE_URL + "getVisitAddressByUid"; //获取出诊地址
    public static final String VISIT_ADDRESS_EDIT = BASE_URL + "addVisitAddressByUid"; //添加更改出诊地址
    public static final String VISIT_ADDRESS_DEELETE = BASE_URL + "devisit"; //删除出诊地址

    /**
     * These constants are only URLs; the form parameters each server method expects are supplied
     * separately when the request is made.
     */
    public static final String PATIENT_ADD = BASE_URL + "addMedical"; //添加就诊人信息
    public static final String PATIENT_EDIT = BASE_URL + "editMedical"; //修改就诊人信息
    public static final String PATIENT_LIST = BASE_URL + "searchAllMedical"; //全部就诊人信息
    public static final String PATIENT_DETAILS = BASE_URL + "searchMedical"; //就诊人信息
    public static final String PATIENT_DELETE = BASE_URL + "delMedical"; //删除就诊人信息
    public static final String CHAT_SEND = BASE_URL + "addPatientChat"; //发送患者聊天信息
    public static final String CHAT_LIST = BASE_URL + "getPatientChatAll"; //获取专家聊天列表
    public static final String CHAT_LIST_NORMAL = BASE_URL + "getPatientChatAllByPUid"; //获取专家聊天列表
    public static final String CHAT_CONTENT = BASE_URL + "getPatientChatByUid"; //获取聊天内容

    public static final String DOCTOR_LIST = BASE_URL + "getDoctorList"; //获取医生列表
    public static final String DOCTOR_LIST_FOCUS = BASE_URL + "getFollowListByUid"; //获取关注列表
    public static final String DOCTOR_INFO = BASE_URL + "getYiguanInfo"; //医生的个人信息
    public static final String DOCTOR_FOLLOW = BASE_URL + "followDoctor"; //关注医生
    public static final String DOCTOR_FOLLOW_CHECK = BASE_URL + "checkFollow"; //检测关注状态
    public static final String SUBSCRIBE_LIST = BASE_URL + "getChaofangListByUid"; //专人信息列表

    public static final String RECEIVE_ADDRESS_LIST = BASE_URL + "searchAllAddress"; //全部收货地址
    public static final String RECEIVE_ADDRESS_ADD = BASE_URL + "addAddress"; //添加收货地址
    public static final String RECEIVE_ADDRESS_DETAILS = BASE_URL + "searchAddress"; //收货地址
    public static final String RECEIVE_ADDRESS_EDIT = BASE_URL + "editAddress"; //修改收货地址
    public static final String RECEIVE_ADDRESS_DELETE = BASE_URL + "delAddress"; //删除收货地址

    /**
     * Order endpoints: list, create, details, cancel, edit, delete and completion each map to
     * their own server method, not to one method with an action parameter.
     */
    public static final String ORDER_LIST = BASE_URL + "getOrderListByUid"; //全部
    public static final String ORDER_ADD = BASE_URL + "addOrder"; //新增
    public static final String ORDER_DETAILS = BASE_URL + "getOrderInfoById"; //详细
    public static final String ORDER_CANCEL = BASE_URL + "cancleOrder"; //取消
    public static final String ORDER_EDIT = BASE_URL + "editOrder"; //修改
    public static final String ORDER_DELETE = BASE_URL + "delOrder"; //删除
    public static final String ORDER_FINISH = BASE_URL + "orderSign"; //完成
    public static final String ORDER_COMMENT = BASE_URL + "addComment2Order"; //订单评价
    public static final String ORDER_HISTORY_LIST = BASE_URL + "getPatientOrderList"; //全部就诊人就诊历史信息
    public static final String ORDER_PAY_ALIPAY = BASE_URL + "alipay_order"; //支付宝支付
    public static final String ORDER_PAY_WXPAY = BASE_URL + "Wxpay"; //微信支付

    public static final String CHAOFANG_ORDER_COUNT = BASE_URL + "getOrderCountByUid"; //获取订单数目

    public static final String HERB_MEDICINE_LIST = BASE_URL + "seachHerbsinfoByHName"; //获取本草纲目数据
    public static final String MY_PRESCRIPTION_ADD = BASE_URL + "addPrescription"; //添加处方信息
    public static final String MY_PRESCRIPTION_EDIT = BASE_URL + "editPrescription"; //修改处方信息
    public static final String MY_PRESCRIPTION_DETAILS = BASE_URL + "getPreInfoById"; //处方信息详情
    public static final String MY_PRESCRIPTION_LIST = BASE_URL + "getPrescriptionByUid"; //获取自己的处方信息列表
    public static final String MY_PRESCRIPTION_DELETE = BASE_URL + "delPrescription"; //删除处方信息

    public static final String INVITE_LIST = BASE_URL + "getMySubordinate";
    public static final String WALLET_INFO = BASE_URL + "getUserMoney"; //获取自己的钱包信息
    public static final String WALLET_RECORD = BASE_URL + "rebate";  //钱包历史记录
    public static final String WITHDRAW_RECORD = BASE_URL + "withdraw"; //提现记录
    public static final String WITHDRAW_ADD = BASE_URL + "update_withdraw_state"; //提现申请

    /**
     * Type codes accepted by getWebHrefByType, each mapped there to one page name. They must stay
     * distinct because they are used as switch case labels.
     */
    public static final int WEB_TYPE_BAIKE = 0;
    public static final int WEB_TYPE_YIGUAN = 1;
    public static final int WEB_TYPE_QIANBAO = 2;
    public static final int WEB_TYPE_HONOR = 3;
    public static final int WEB_TYPE_ABOUT = 4;

    public static final String UPLOAD_IMAGE_SINGLE = BASE_URL + "uploadImg";
    public static final String FEED_BACK = BASE_URL + "addFeedBack";

    public static final String XiuGaiDiZhi = BASE_URL + "changeOrderInfo";  //订单修改接口

    //h5地址
    private static final String BASE_H5_URL = BASE_IP + BASE_WEB_ADDRESS;

    /**
     * Builds a web page URL from a type code and the signed-in user's id. For example,
     * WEB_TYPE_QIANBAO (2) gives BASE_IP + /index.php/Home/Web/wallet?uid= followed by the id. A
     * code outside 0 to 4 matches no case, so type stays empty and the URL ends in Web/?uid= and
     * the id.
     */
    public static String getWebHrefByType(int webType) {
        String type = "";
        switch (webType) {
            case WEB_TYPE_BAIKE:
                type = "baike";
                break;
            case WEB_TYPE_YIGUAN:
                type = "yiguan";
                break;
            case WEB_TYPE_QIANBAO:
                type = "wallet";
                break;
            case WEB_TYPE_HONOR:
                type = "honor";
                break;
            case WEB_TYPE_ABOUT:
                type = "about";
                break;
        }
        // The id is read on every call, so the URL reflects whoever is signed in at that moment.
        // It is appended as is, and a null id would appear as the text null.
        String mUserId = UserInfoUtil.getMiPlatformId();
        String url = BASE_H5_URL + type + "?uid=" + mUserId;
        return url;
    }

    /**
     * For example, articleId 42 gives BASE_IP + /index.php/Home/Web/article/id/42. The id is
     * appended as is, with no encoding and no empty check.
     */
    public static String getArticleDetailsUrl(String articleId) {
        String url = BASE_H5_URL + "article/id/" + articleId;
        return url;
    }

}

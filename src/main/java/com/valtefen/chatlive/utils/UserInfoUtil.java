/*
 * Stores the logged-in user's session and profile as key-value pairs in one private
 * SharedPreferences file named "user_info". Every getter reads the file again through sp(), so it
 * sees the latest value written by any setter. Setters write with apply(), which updates the
 * in-memory values at once and saves to disk in the background. isLogin and setToken_InfoComplete
 * share the "info_complete" key: 0, which is also the value when nothing is stored, means not
 * logged in.
 */
package com.valtefen.chatlive.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.valtefen.chatlive.App;
import com.valtefen.chatlive.ui.activity.LoginActivity;

/**
 * The logged-in user, kept in SharedPreferences.
 */
public class UserInfoUtil {

    /** Last read login state (0 = not logged in / profile not complete). */
    public static int info_complete;

    /**
     * Looked up on each call through the application instance, so callers need no Context of their
     * own.
     */
    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    /**
     * Unset string keys read as "", never null.
     */
    private static String get(String key) {
        return sp().getString(key, "");
    }

    /**
     * Unset int keys read as 0, so a user with no stored profile reads age 0 and status 0.
     */
    private static int getI(String key) {
        return sp().getInt(key, 0);
    }

    /**
     * Each put is a separate edit; callers that need several keys saved together build one edit
     * instead, as the setters below do.
     */
    private static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * Not logged in (info_complete 0): opens the login screen and answers false.
     */
    public static boolean isLogin(Context context) {
        // The value is read fresh from the file here, not from the static field above. The login
        // screen is started on the given context, and the caller still gets false at once.
        if (getInfoComplete() == 0) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        return true;
    }

    /** User id on the platform (the server's user_id). */
    public static String getMiPlatformId() {
        return get("mi_platform_id");
    }

    public static void setMiPlatformId(String id) {
        put("mi_platform_id", id);
    }

    /** User id shown to users and used for uploads. */
    public static String getMiTencentId() {
        return get("mi_tencent_id");
    }

    public static void setMiTencentId(String id) {
        put("mi_tencent_id", id);
    }

    public static String getToken() {
        return get("token");
    }

    public static int getInfoComplete() {
        return getI("info_complete");
    }

    /**
     * Login result; ("", 0) is the logout. App.Authori follows the token.
     */
    public static void setToken_InfoComplete(String token, int infoComplete) {
        // Token and state go into one edit, so a reader never sees a new token paired with the old
        // state.
        sp().edit().putString("token", token).putInt("info_complete", infoComplete).apply();
        // The in-memory App.Authori changes right away, while the file write may still be pending.
        App.Authori = token;
    }

    public static String getName() {
        return get("name");
    }

    public static void setName(String name) {
        put("name", name);
    }

    public static String getAvatar() {
        return get("avatar");
    }

    public static void setAvatar(String avatar) {
        put("avatar", avatar);
    }

    /** IM signature (trtc_user_sig) for the IM login. */
    public static String getSignature() {
        return get("signature");
    }

    public static void setSignature(String signature) {
        put("signature", signature);
    }

    public static void setPhoneNumber(String phone) {
        put("phone", phone);
    }

    public static void setDouyin(String douyin) {
        put("douyin", douyin);
    }

    public static void setWeibo(String weibo) {
        put("weibo", weibo);
    }

    /** Inviter id from the install/wake-up link, sent with the profile. */
    public static String getFromUid() {
        return get("from_uid");
    }

    public static void setFromUid(String fromUid) {
        put("from_uid", fromUid);
    }

    /** Launch screen ad: image and link. */
    public static void setLaunch(String img, String link) {
        // Image and link are written in one edit so they stay a matching pair.
        sp().edit().putString("launch_img", img).putString("launch_link", link).apply();
    }

    public static String getLaunchImg() {
        return get("launch_img");
    }

    public static String getLaunchLink() {
        return get("launch_link");
    }

    public static int getAge() {
        return getI("age");
    }

    public static int getDarenStatus() {
        return getI("daren_status");
    }

    /** 2 = doctor. */
    public static int getDoctorStatus() {
        return getI("doctor_status");
    }

    public static int getShuXing() {
        return getI("shuxing");
    }

    /**
     * Profile; address is "province,city,district", signature the user's own text.
     */
    public static void setUserInfo(int sex, int daren_status, int is_vip, String speech_introduction, int auth_status,
                                   String address, String tags, int age, String signature, int shuxing) {
        // All ten profile fields are saved in one edit; note the user's text goes under
        // "user_signature", separate from the IM "signature" key.
        sp().edit().putInt("sex", sex).putInt("daren_status", daren_status).putInt("is_vip", is_vip)
                .putString("speech_introduction", speech_introduction).putInt("auth_status", auth_status)
                .putString("address", address).putString("tags", tags).putInt("age", age)
                .putString("user_signature", signature).putInt("shuxing", shuxing).apply();
    }

    public static void setUserInfo(int sex, int daren_status, int is_vip, String speech_introduction, int auth_status,
                                   String address, String tags, int age, String signature, int shuxing, int doctor_status) {
        // The shared fields are written first by the ten-argument form, and then doctor_status is
        // written in a second, separate edit.
        setUserInfo(sex, daren_status, is_vip, speech_introduction, auth_status, address, tags, age, signature, shuxing);
        sp().edit().putInt("doctor_status", doctor_status).apply();
    }

    /** Counters of a doctor. */
    public static void setDoctorInfo(int yuyuecount, int twcount, int dongtaiNum, int fensiNum, String hospital_level, String hospital_name) {
        // The "dongtaiNum" key is shared with setCommUserInfo, so whichever of the two runs last
        // decides its value.
        sp().edit().putInt("yuyuecount", yuyuecount).putInt("twcount", twcount).putInt("dongtaiNum", dongtaiNum)
                .putInt("fensiNum", fensiNum).putString("hospital_level", hospital_level)
                .putString("hospital_name", hospital_name).apply();
    }

    /** Counters of an ordinary user. */
    public static void setCommUserInfo(int zanNum, int followNum, int dongtaiNum, int jifenNum) {
        // The counters go into the same file as the doctor counters, and "dongtaiNum" is
        // overwritten by whichever setter runs last.
        sp().edit().putInt("zanNum", zanNum).putInt("followNum", followNum).putInt("dongtaiNum", dongtaiNum)
                .putInt("jifenNum", jifenNum).apply();
    }
}

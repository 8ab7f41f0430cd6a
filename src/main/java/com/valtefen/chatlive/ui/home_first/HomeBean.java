/*
 * Holds the parsed home-page response and adds display helpers to the weight card. They split the
 * weight string into an integer part and a one-decimal part for separate text views, and pick an
 * up, down or flat arrow for each change value. A parsing failure never throws out of these
 * helpers; it yields an empty string or the flat arrow.
 */
package com.valtefen.chatlive.ui.home_first;

import android.widget.ImageView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.utils.JsonUtil;

import java.util.List;

/**
 * 首页数据 (app/user/shouye): 体重卡片和轮播图; 医生、商品、文章列表由调用方直接读原始 JSON.
 */
public class HomeBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserWeightBean user_weight;
        /**
         * Null if the response has no banner key; each entry pairs an image with a link.
         */
        private List<BannerListBean> bannerList;

        public UserWeightBean getUser_weight() {
            return user_weight;
        }

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        /**
         * 体重打卡: weight/bmi 是字符串 (如 "65.4"), change_* 是与上次相比的差值.
         */
        public static class UserWeightBean {
            private String create_time;
            private String weight;
            private String bmi;
            private String change_bmi;
            private String change_weight;
            private String daka;

            /**
             * 整数部分, "65.4" 得 "65"; 没有小数点时原样返回.
             */
            public String getWeightInt() {
                try {
                    Float.parseFloat(weight);
                    // parseFloat only validates here: a null or non-numeric weight jumps to the
                    // catch and yields "". A value with a leading dot, such as ".5", also gives
                    // "", because the dot sits at index 0.
                    return weight.contains(".") ? weight.substring(0, weight.indexOf(".")) : weight;
                } catch (Exception e) {
                    JsonUtil.showErrorMsg(e);
                    return "";
                }
            }

            /**
             * 小数点加一位, "65.43" 得 ".4"; 没有小数点时是 ".0".
             */
            public String getWeightFloat() {
                try {
                    // No numeric check here: a null weight throws into the catch and gives "",
                    // while a non-numeric string without a dot still gives ".0".
                    if (!weight.contains(".")) {
                        return ".0";
                    }
                    // The end is capped at the length so that a trailing dot works: in "65." the
                    // dot is at index 2, min(4, 3) is 3, and the result is ".".
                    return weight.substring(weight.indexOf("."), Math.min(weight.indexOf(".") + 2, weight.length()));
                } catch (Exception e) {
                    JsonUtil.showErrorMsg(e);
                    return "";
                }
            }

            /**
             * 按体重、BMI 的变化显示上升/下降/持平箭头.
             */
            public void initWeightView(ImageView weightImage, ImageView bmiImage) {
                setTrend(weightImage, change_weight);
                setTrend(bmiImage, change_bmi);
            }

            private void setTrend(ImageView imageView, String change) {
                float value;
                try {
                    // Float.parseFloat throws on null and on non-numeric text; both fall back to
                    // 0, which shows the flat arrow.
                    value = Float.parseFloat(change);
                } catch (Exception e) {
                    value = 0;
                }
                // Only the sign matters: "-1.2" gives the down arrow, "0.3" the up arrow, and "0"
                // or "0.0" the flat line.
                if (value > 0) {
                    imageView.setImageResource(R.drawable.up_w);
                } else if (value < 0) {
                    imageView.setImageResource(R.drawable.down_w);
                } else {
                    imageView.setImageResource(R.drawable.line_w);
                }
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getWeight() {
                return weight;
            }

            public String getBmi() {
                return bmi;
            }

            public String getChange_bmi() {
                return change_bmi;
            }

            public String getChange_weight() {
                return change_weight;
            }

            public String getDaka() {
                return daka;
            }
        }

        public static class BannerListBean {
            private String img;
            private String link;

            public String getImg() {
                return img;
            }

            public String getLink() {
                return link;
            }
        }
    }
}

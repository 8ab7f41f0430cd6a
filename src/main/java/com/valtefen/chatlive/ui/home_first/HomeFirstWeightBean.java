/*
 * Holds one user's weight record as Gson maps it from JSON, keeping weight, height and BMI as
 * strings that are parsed only when needed. The formatting getters split weight into a whole part
 * and a one-digit fractional part, each returning "" on bad input. The compare methods subtract
 * the previous reading from the current one. initWeightView uses those differences to choose up,
 * down or flat icons and labels the current BMI by range.
 */
package com.valtefen.chatlive.ui.home_first;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.utils.JsonUtil;

public class HomeFirstWeightBean {

    @SerializedName("user_id")
    private int user_id;
    @SerializedName("weight")
    private String weight;
    @SerializedName("hight")
    private String hight;
    @SerializedName("bmi")
    private String bmi;
    @SerializedName("last_bmi")
    private String last_bmi;
    @SerializedName("last_weight")
    private String last_weight;

    /**
     * Whole-number part of the weight, e.g. "65.4" gives "65". A value with no '.', such as "65",
     * is returned whole. Any value that fails to parse logs the error and returns "".
     */
    public String getWeightInt() {
        try {
            Float.parseFloat(weight);
            return weight.indexOf(".") < 0 ? weight : weight.substring(0, weight.indexOf("."));
        } catch (Exception e) {
            JsonUtil.showErrorMsg(e);
            return "";
        }
    }

    /**
     * Returns the '.' plus the next character: "65.47" gives ".4". With no '.', indexOf is -1 and
     * substring(-1, 1) throws. "65." ends too early. A null weight also throws. Each case is
     * caught, so the result is "".
     */
    public String getWeightFloat() {
        try {
            return weight.substring(weight.indexOf("."), weight.indexOf(".") + 2);
        } catch (Exception e) {
            JsonUtil.showErrorMsg(e);
            return "";
        }
    }

    /**
     * Positive means the weight went up, for example "65.4" against "64.9" gives about 0.5. Unlike
     * the getters this catches nothing, so a null or non-numeric value throws to the caller.
     */
    public float compareWeight() {
        return Float.parseFloat(weight) - Float.parseFloat(last_weight);
    }

    public float compareBMI() {
        return Float.parseFloat(bmi) - Float.parseFloat(last_bmi);
    }

    /**
     * All three views are updated from the current strings, so any parse failure throws here. A
     * value of "NaN" parses and fails every comparison: the icon falls through to line_w and, for
     * BMI, no label is set, leaving the old text.
     */
    public void initWeightView(ImageView weightImage, ImageView bmiImage, TextView bmiText) {
        if (compareWeight() > 0) {
            weightImage.setImageResource(R.drawable.up_w);
        } else if (compareWeight() < 0) {
            weightImage.setImageResource(R.drawable.down_w);
        } else {
            weightImage.setImageResource(R.drawable.line_w);
        }

        if (compareBMI() > 0) {
            bmiImage.setImageResource(R.drawable.up_w);
        } else if (compareBMI() < 0) {
            bmiImage.setImageResource(R.drawable.down_w);
        } else {
            bmiImage.setImageResource(R.drawable.line_w);
        }

        // BMI bands are under 18.5, 18.5 up to 24, 24 up to 28, and 28 or more. For example "22.3"
        // fails the first test and passes the second, so it gets the second label.
        if (Float.parseFloat(bmi) < 18.5) {
            bmiText.setText("低体重");
        } else if (18.5 <= Float.parseFloat(bmi) && Float.parseFloat(bmi) < 24) {
            bmiText.setText("正常");
        } else if (24 <= Float.parseFloat(bmi) && Float.parseFloat(bmi) < 28) {
            bmiText.setText("超重");
        } else if (28 <= Float.parseFloat(bmi)) {
            bmiText.setText("肥胖");
        }

    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHight() {
        return hight;
    }

    public void setHight(String hight) {
        this.hight = hight;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getLast_bmi() {
        return last_bmi;
    }

    public void setLast_bmi(String last_bmi) {
        this.last_bmi = last_bmi;
    }

    public String getLast_weight() {
        return last_weight;
    }

    public void setLast_weight(String last_weight) {
        this.last_weight = last_weight;
    }

    @Override
    public String toString() {
        return "HomeFirstWeightBean{" +
                "user_id=" + user_id +
                ", weight='" + weight + '\'' +
                ", hight='" + hight + '\'' +
                ", bmi='" + bmi + '\'' +
                ", last_bmi='" + last_bmi + '\'' +
                ", last_weight='" + last_weight + '\'' +
                '}';
    }
}

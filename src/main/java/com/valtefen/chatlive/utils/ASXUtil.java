package com.valtefen.chatlive.utils;

import com.valtefen.chatlive.R;

/**
 * Labels and backgrounds of sex (1 男, 2 女) and shuxing (1 男, 2 女) in profiles and filters.
 */
public class ASXUtil {

    /** Background of the selected sex button i (sex i + 1) in the filter sheet. */
    public static int[] shuxingBG = {R.drawable.sx_bg_man, R.drawable.sx_bg_woman, R.drawable.sx_bg_other,
            R.drawable.sx_bg_other, R.drawable.sx_bg_other};

    /**
     * Any value but 1 or 2, including the 0 read for a missing profile, gets the neutral
     * background here and "保密" below.
     */
    public static int getP_BG(int sex) {
        return sex == 1 ? R.drawable.sx_bg_man : sex == 2 ? R.drawable.sx_bg_woman : R.drawable.sx_bg_other;
    }

    public static String getP_S(int sex) {
        return sex == 1 ? "男" : sex == 2 ? "女" : "保密";
    }

    public static String getP_Shu(int shuxing) {
        return shuxing == 1 ? "男" : shuxing == 2 ? "女" : "保密";
    }
}

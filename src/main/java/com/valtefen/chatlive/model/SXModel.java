/*
 * Holds three int settings as a mutable triple; the only constructor assigns all three, so the
 * field initializers 1, 0 and 0 are always overwritten.
 */
package com.valtefen.chatlive.model;

public class SXModel {

    private int sex=1;
    private int shuxing=0;
    private int juli=0;

    public SXModel(int sex, int shuxing, int juli) {
        this.sex = sex;
        this.shuxing = shuxing;
        this.juli = juli;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getShuxing() {
        return shuxing;
    }

    public void setShuxing(int shuxing) {
        this.shuxing = shuxing;
    }

    public int getJuli() {
        return juli;
    }

    public void setJuli(int juli) {
        this.juli = juli;
    }
}

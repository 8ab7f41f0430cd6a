/*
 * Holds one int, select, which starts at 1 rather than 0 until setSelect replaces it.
 */
package com.valtefen.chatlive.ui.home_myself.bean;

public class SpeechBean {
    private int select = 1;

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}

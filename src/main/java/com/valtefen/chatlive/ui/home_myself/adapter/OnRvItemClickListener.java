/*
 * Callback for a tap or long tap, each carrying a position and a caller-defined type code.
 */
package com.valtefen.chatlive.ui.home_myself.adapter;

public interface OnRvItemClickListener {
    void onClick(int position, int type);
    void onLongClick(int position, int type);
}

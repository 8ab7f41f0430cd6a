/*
 * Generic over the item type, so each list passes its own bean class to the handler.
 */
package com.valtefen.chatlive.live.live.common.widget.gift.utils;

/**
 * 列表项点击: 该项的数据和位置.
 */
public interface OnItemClickListener<T> {
    void onItemClick(T bean, int position);
}

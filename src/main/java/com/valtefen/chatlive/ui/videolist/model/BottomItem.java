/*
 * Fixed view type 3. ViewHolderFactory reaches the footer holder for it through its fallback
 * branch.
 */
package com.valtefen.chatlive.ui.videolist.model;

/**
 * 列表底部 "没有更多了".
 */
public class BottomItem extends BaseItem {

    public BottomItem() {
        super(3);
    }
}

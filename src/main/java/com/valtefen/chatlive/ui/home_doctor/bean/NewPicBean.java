/*
 * Wraps one dynamic-list entry as a BaseItem built with 1, the kind DynamicFragment creates for
 * entries that have no videos.
 */
package com.valtefen.chatlive.ui.home_doctor.bean;

import com.valtefen.chatlive.ui.videolist.model.BaseItem;

public class NewPicBean extends BaseItem{

    private DynamicListBean.DataBean.ListBean mListBean;

    public NewPicBean(DynamicListBean.DataBean.ListBean mListBean) {
        super(1);
        this.mListBean = mListBean;
    }

    public DynamicListBean.DataBean.ListBean getListBean() {
        return mListBean;
    }
}

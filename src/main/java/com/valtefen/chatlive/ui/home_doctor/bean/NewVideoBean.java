/*
 * Wraps one dynamic-list entry as a BaseItem built with 2, the kind DynamicFragment creates for
 * entries whose video list is non-empty.
 */
package com.valtefen.chatlive.ui.home_doctor.bean;

import com.valtefen.chatlive.ui.videolist.model.BaseItem;

public class NewVideoBean extends BaseItem{

    private DynamicListBean.DataBean.ListBean mListBean;

    public NewVideoBean(DynamicListBean.DataBean.ListBean mListBean) {
        super(2);
        this.mListBean = mListBean;
    }

    public DynamicListBean.DataBean.ListBean getListBean() {
        return mListBean;
    }
}

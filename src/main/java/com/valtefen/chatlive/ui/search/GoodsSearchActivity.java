package com.valtefen.chatlive.ui.search;

import com.valtefen.chatlive.ui.home_first.activity.SearchDoctorActivity;

/**
 * 搜索入口: 与首页的搜索 (SearchDoctorActivity, 热门关键字和历史, 结果分医生/动态/资讯/商城) 同一画面。
 */
public class GoodsSearchActivity extends SearchDoctorActivity {
}

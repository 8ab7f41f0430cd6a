package com.valtefen.chatlive.ui.home_first;

/**
 * 首页数据 (OKHttp 版 app/user/shouye); 调用方只解析它, 各列表直接读原始 JSON.
 */
public class HomeFirstBean {
}

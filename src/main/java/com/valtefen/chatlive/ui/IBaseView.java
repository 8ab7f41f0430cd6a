/*
 * View contract for screens with loading, network-error, empty-data and refresh-finished states.
 */
package com.valtefen.chatlive.ui;

public interface IBaseView {

    void showLoading();
    void hideLoading();
    void showNetError();
    void showNotData();
    void showNotGZ();
    void finishRefresh();
}

/*
 * A view that can show and hide a loading dialog. Through IView it is also a lifecycle owner.
 */
package com.rennedor.base;

/**
 * 带加载框的视图
 */
public interface IFunction extends IView {

    void showLoadingDialog(String msg);

    void hideLoadingDialog();
}

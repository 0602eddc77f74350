/*
 * Add-phone presenter that only passes its view to the base presenter and adds no behaviour.
 */
package com.rennedor.home.staff.addphone;

import com.rennedor.base.BasePresenter;

public class AddPhonePresenter extends BasePresenter<AddPhoneContract.IView> implements AddPhoneContract.IPresenter {
    public AddPhonePresenter(AddPhoneContract.IView view) {
        super(view);
    }
}

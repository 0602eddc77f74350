/*
 * Pairs the change-password screen's success callback with the presenter call that submits the new
 * and old passwords.
 */
package com.rennedor.main.home.modification;

import com.rennedor.base.IFunction;

public interface ModificationContract {
    interface IView extends IFunction {
        void onModifySuccess();
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void modifyPass(String pass, String oldpass);
    }
}

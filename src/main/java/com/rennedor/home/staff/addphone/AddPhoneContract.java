/*
 * Empty view and presenter contracts for the add-phone screen, built on the shared base
 * interfaces.
 */
package com.rennedor.home.staff.addphone;

import com.rennedor.base.IFunction;

public interface AddPhoneContract {
    interface IView extends IFunction {

    }

    interface IPresenter extends com.rennedor.base.IPresenter {

    }
}

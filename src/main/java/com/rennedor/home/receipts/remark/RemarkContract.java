/*
 * Groups the remark screen's model, view and presenter interfaces under the shared base types;
 * none of them adds methods of its own.
 */
package com.rennedor.home.receipts.remark;

import com.rennedor.base.IBaseModel;
import com.rennedor.base.IFunction;

public interface RemarkContract {
    interface IModel extends IBaseModel {

    }

    interface IView extends IFunction {

    }

    interface IPresenter extends com.rennedor.base.IPresenter {

    }
}

/*
 * Declares the two halves of a store-details screen. IPresenter starts the camera, the album
 * picker, the image upload and the category and submit requests, and each result returns through
 * the matching success or error method of IView.
 */
package com.rennedor.home.store.addition;

import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;
import com.rennedor.home.store.addition.bean.AdditionBean;
import com.rennedor.home.store.addition.bean.BeanUrl;
import com.rennedor.home.store.addition.bean.ServeCategoryBean;

import java.io.File;
import java.util.List;

public interface AdditionContract {

    interface IView extends IFunction {
        void showModifyHeadView();
        void onAddititonBean(BaseBean bean);
        void onAdditionError(String str);
        void onCategoryBean(BaseBean<List<AdditionBean>> bean);
        void onCategoryError(String str);
        /**
         * Upload success has a callback here, but there is no matching upload error method.
         */
        void onFileSucceed(BeanUrl bean);
        void onServeCtagoryError(String str);
        void onServeCtagoryBean(BaseBean<List<ServeCategoryBean>> bean);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void modfiyHeadView();
        void toCamera(BaseActivity baseActivity);
        void toPickAlbum(BaseActivity baseActivity);
        /**
         * All 22 arguments are positional Strings, and the presenter turns each position into a
         * fixed request key, so callers must keep this order exactly.
         */
        void codeAddition(String name, String bussshopname, String hotline, String doorhead, String license, String small_category, String serve, String shoparea, String person, String shophead, String address, String longitude, String latitude, String coin, String cash, String nwife, String cinema, String business, String openingCash, String openingCoin, String tainanhead, String extra);
        void codeCategory();
        void codeServeCtagory();
        void codeFile(File file);
    }
}

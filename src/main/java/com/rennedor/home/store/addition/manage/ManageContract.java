/*
 * Pairs ManageActivity's screen with its presenter: the presenter opens the camera or album,
 * uploads a chosen file, and reports the upload result or a head-view change back to the view.
 */
package com.rennedor.home.store.addition.manage;

import com.rennedor.base.BaseActivity;
import com.rennedor.base.IFunction;
import com.rennedor.home.store.addition.bean.BeanUrl;

import java.io.File;

public interface ManageContract {

  interface IView  extends IFunction {
    void showModifyHeadView();

    void onFileSucceed(BeanUrl bean);
  }

  interface IPresenter extends com.rennedor.base.IPresenter {
    void modfiyHeadView();

    void toPickAlbum(BaseActivity activity);

    void toCamera(BaseActivity activity);

    void codeFile(File file);
  }

}

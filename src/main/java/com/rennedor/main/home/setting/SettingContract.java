/*
 * Contract between the settings screen and its presenter. Presenter methods cover avatar upload,
 * avatar update, the choice dialog, and starting album or camera picking. View callbacks report
 * upload and update outcomes and show the avatar dialog.
 */
package com.rennedor.main.home.setting;

import com.rennedor.base.BaseActivity;
import com.rennedor.base.IFunction;
import com.rennedor.network.bean.UploadInfo;

import java.io.File;

public class SettingContract {

    public interface IPresenter extends com.rennedor.base.IPresenter {

        void uploadIcon(File file);

        /**
         * The activity passes the upload's uri as path and its src as url.
         */
        void updateAvatar(String path, String url);

        void modfiyHeadView();

        void toCamera(BaseActivity activity);

        void toPickAlbum(BaseActivity activity);
    }

    public interface IView extends IFunction {

        void onFileSucceed(UploadInfo uploadInfo);

        void onProcessFailed();

        void onUpdateSuccess(String path);

        void showModifyHeadView();
    }

}

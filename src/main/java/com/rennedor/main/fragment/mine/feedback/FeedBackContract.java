/*
 * Declares the three roles of the feedback screen. The view shows the picker sheet and receives
 * upload and submit results. The presenter opens the camera or album and runs two network calls.
 * The model takes the same calls with RxJava observers as callbacks. codeFile comes first, and its
 * result carries the URL that codeSetting then submits.
 */
package com.rennedor.main.fragment.mine.feedback;

import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.base.IBaseModel;
import com.rennedor.home.store.addition.bean.BeanUrl;

import io.reactivex.observers.DisposableObserver;

import java.io.File;

public interface FeedBackContract {
    interface IView extends com.rennedor.base.IView {


        /**
         *
         * @param bean 设置结果
         */
        void onSettingBean(BaseBean bean);

        /**
         *
         * @param message 错误信息
         */
        void onSettingError(String message);


        /**
         * 展示修改头像的页面
         */
        void showModifyHeadView();

        //拿到功能码的结果（会返回文件下载的地址）
        void onFileSucceed(BeanUrl url);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void modfiyHeadView();

        void toCamera(BaseActivity activity);

        void toPickAlbum(BaseActivity activity);


        /**
         * Sends the URL from a finished upload; the outcome goes to onSettingBean or
         * onSettingError.
         */
        void codeSetting(String url);
        //拿到文件上传需要的功能码(产生地址)
        void codeFile(File file);
    }

    /**
     * Model-side form of the same two requests, where each result goes to a caller-supplied
     * DisposableObserver that the caller can dispose to stop receiving it.
     */
    interface IModel extends IBaseModel {

        //拿到文件上传需要的功能码(产生地址)
        void codeFile(File file, DisposableObserver<BeanUrl> callback);

        //提交文件地址
        void codeSetting(String url, DisposableObserver<BaseBean> callback);

    }
}

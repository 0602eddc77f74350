/*
 * Unwraps BaseBean answers inside an RxJava chain and turns any failure into one toast.
 */
package com.rennedor.network;

import android.text.TextUtils;

import com.rennedor.BaseApplication;
import com.rennedor.base.BaseBean;
import com.rennedor.helper.IntentHelper;
import com.rennedor.utils.ToastUtil;

import io.reactivex.functions.Function;

import retrofit2.HttpException;

/**
 * 取出 data，失败的 code 变为 ServerException
 */
public class ResponseData<T> implements Function<BaseBean<T>, T> {

    /**
     * As a map step, a bean whose isOk() is false becomes a ServerException carrying its code and
     * msg. Only good data reaches onNext, and the failure goes to onError.
     */
    @Override
    public T apply(BaseBean<T> bean) throws Exception {
        if (!bean.isOk()) {
            throw new ServerException(bean.code, bean.getMsg());
        }
        return bean.getData();
    }

    //统一的错误处理：登录过期回到登录页，其它提示信息
    public static void e(Throwable t) {
        // HTTP 401 is checked first and opens login from the application context. Any other
        // HttpException gets the generic network message.
        if (t instanceof HttpException && ((HttpException) t).code() == 401) {
            ToastUtil.showToast("登录过期，请重新登录");
            IntentHelper.startLogin(BaseApplication.getContext());
        } else if (t instanceof ServerException) {
            // A ServerException with an empty message shows no toast.
            if (!TextUtils.isEmpty(t.getMessage())) {
                ToastUtil.showToast(t.getMessage());
            }
        } else {
            ToastUtil.showToast("网络异常，请稍后重试");
        }
    }
}

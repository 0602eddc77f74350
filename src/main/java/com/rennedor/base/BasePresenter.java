/*
 * Base presenter tied to one IView. It keeps the view, builds an Rx lifecycle provider from it,
 * and watches its lifecycle until that lifecycle is destroyed. getApi returns the shared NewApi
 * from the RetrofitFactory singleton for every request.
 */
package com.rennedor.base;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.rennedor.retrofitUtils.NewApi;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

public class BasePresenter<V extends IView> implements DefaultLifecycleObserver {

    protected V view;
    protected LifecycleProvider<Lifecycle.Event> provider;

    public BasePresenter(V view) {
        this.view = view;
        // This works because IView is a LifecycleOwner. Requests composed with bindToLifecycle
        // stop with the view.
        provider = AndroidLifecycle.createLifecycleProvider(view);
        // Registering as an observer makes onDestroy below get called when the view is destroyed.
        view.getLifecycle().addObserver(this);
    }

    public NewApi getApi() {
        return RetrofitFactory.getInstance().getNewApi();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The observer is removed so the destroyed lifecycle no longer holds this presenter.
        owner.getLifecycle().removeObserver(this);
    }
}

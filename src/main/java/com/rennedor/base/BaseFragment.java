/*
 * Fragment counterpart of BaseActivity. Inside onCreateView it inflates the layout without
 * attaching it, binds the views, creates the presenter and then runs initView and initData. It
 * releases the bindings in onDestroyView. The loading dialog is shown on the host activity.
 */
package com.rennedor.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rennedor.retrofitUtils.LoadDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment implements IFunction {

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // As in BaseActivity, the presenter exists before initView and initData run.
        createPresenter();
        initView();
        initData();
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    protected abstract void createPresenter();

    @Override
    public void showLoadingDialog(String msg) {
        // A detached fragment has no activity, so no dialog is shown then.
        if (getActivity() != null) {
            LoadDialog.show(getActivity());
        }
    }

    @Override
    public void hideLoadingDialog() {
        LoadDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are tied to the view, and the fragment can outlive its view, so they are
        // released here rather than in onDestroy.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}

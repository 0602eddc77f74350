/*
 * Assigns SelectGatheringActivity's view fields from views found under a root view and sends
 * clicks on the back button, the three checkboxes and the confirm button to target.onViewClicked.
 * Each clickable view is kept in a field. unbind nulls the activity's fields, detaches those
 * listeners and may run only once.
 */
package com.rennedor.homes.reconciliation.selectgathering;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class SelectGatheringActivity_ViewBinding implements Unbinder {

    private SelectGatheringActivity target;

    private View view7f0903d9;
    private View view7f0900b5;
    private View view7f0900c0;
    private View view7f0900b4;
    private View view7f090087;

    @UiThread
    public SelectGatheringActivity_ViewBinding(SelectGatheringActivity target){
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public SelectGatheringActivity_ViewBinding(final SelectGatheringActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and puts the description
        // string in that error; castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
        target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
        view7f0903d9 = view;
        // DebouncingOnClickListener ignores a click that comes too soon after another, so a double
        // tap does not call onViewClicked twice. The anonymous listener captures target, which is
        // why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){target.onViewClicked(v);}
        });
        // The title has no click handler, so it gets a typed lookup and no stored view.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onViewClicked'");
        target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        view7f0900b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){target.onViewClicked(v);}
        });
        view = Utils.findRequiredView(source, R.id.cb_weixin, "field 'cbWeixin' and method 'onViewClicked'");
        target.cbWeixin = Utils.castView(view, R.id.cb_weixin, "field 'cbWeixin'", CheckBox.class);
        view7f0900c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){target.onViewClicked(v);}
        });
        view = Utils.findRequiredView(source, R.id.cb_ali, "field 'cbAli' and method 'onViewClicked'");
        target.cbAli = Utils.castView(view, R.id.cb_ali, "field 'cbAli'", CheckBox.class);
        view7f0900b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){target.onViewClicked(v);}
        });
        view = Utils.findRequiredView(source, R.id.btn_affirm, "field 'btnAffirm' and method 'onViewClicked'");
        target.btnAffirm = Utils.castView(view, R.id.btn_affirm, "field 'btnAffirm'", Button.class);
        view7f090087 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){target.onViewClicked(v);}
        });
    }

    @Override
    @CallSuper
    public void unbind(){
        SelectGatheringActivity target = this.target;
        // A second call finds target already null and throws here instead of failing on a cleared
        // view field.
        if (target == null)throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.imageviewBack = null;
        target.tvBaseTitle = null;
        target.cbAll = null;
        target.cbWeixin = null;
        target.cbAli = null;
        target.btnAffirm = null;

        // Removing each listener drops the reference to the activity that the listener holds.
        view7f0903d9.setOnClickListener(null);
        view7f0903d9 = null;
        view7f0900b5.setOnClickListener(null);
        view7f0900b5 = null;
        view7f0900c0.setOnClickListener(null);
        view7f0900c0 = null;
        view7f0900b4.setOnClickListener(null);
        view7f0900b4 = null;
        view7f090087.setOnClickListener(null);
        view7f090087 = null;
    }
}

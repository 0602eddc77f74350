/*
 * Connects AddMemberActivity to its layout. Each annotated field is looked up by id under a root
 * view and cast to its declared type, and eight of those views get a click listener that forwards
 * to onViewClicked. The clickable views are also kept in their own fields so that unbind can
 * detach the listeners later. unbind clears every assigned field on the activity and drops its own
 * target, so a second call fails. The constructor must run after the layout is inflated, since
 * every lookup is required.
 */
package com.rennedor.member.addmember;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class AddMemberActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already released.
     */
    private AddMemberActivity target;

    /**
     * These eight fields hold the clickable views, one per listener, only so unbind can remove
     * each listener.
     */
    private View view7f0903d9;
    private View view7f090345;
    private View view7f09013e;
    private View view7f0901bf;
    private View view7f090141;
    private View view7f09007d;
    private View view7f090343;
    private View view7f090342;

    @UiThread
    public AddMemberActivity_ViewBinding(AddMemberActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the text names the field and method for
        // that error message.
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
        // castView checks the view against the field's type and throws on a mismatch.
        target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
        view7f0903d9 = view;
        // The debouncing listener drops clicks that arrive before an earlier one has been released
        // on the main thread, so quick double taps do not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are looked up and cast in one step and are not remembered
        // here.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.tvKai = Utils.findRequiredViewAsType(source, R.id.tv_kai, "field 'tvKai'", TextView.class);
        target.imgBettom = Utils.findRequiredViewAsType(source, R.id.img_bettom, "field 'imgBettom'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.relayout_open, "field 'relayoutOpen' and method 'onViewClicked'");
        target.relayoutOpen = Utils.castView(view, R.id.relayout_open, "field 'relayoutOpen'", RelativeLayout.class);
        view7f090345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        // The birthday field is both a bound field and a click source, like the gender field
        // below.
        view = Utils.findRequiredView(source, R.id.et_birthday, "field 'etBirthday' and method 'onViewClicked'");
        target.etBirthday = Utils.castView(view, R.id.et_birthday, "field 'etBirthday'", EditText.class);
        view7f09013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_birthday, "field 'imgBirthday' and method 'onViewClicked'");
        target.imgBirthday = Utils.castView(view, R.id.img_birthday, "field 'imgBirthday'", ImageView.class);
        view7f0901bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_gender, "field 'etGender' and method 'onViewClicked'");
        target.etGender = Utils.castView(view, R.id.et_gender, "field 'etGender'", EditText.class);
        view7f090141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etEmial = Utils.findRequiredViewAsType(source, R.id.et_emial, "field 'etEmial'", EditText.class);
        target.layoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'layoutNone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
        target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
        view7f09007d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.relay_gender, "field 'relayGender' and method 'onViewClicked'");
        target.relayGender = Utils.castView(view, R.id.relay_gender, "field 'relayGender'", RelativeLayout.class);
        view7f090343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.relay_birth, "field 'relayBirth' and method 'onViewClicked'");
        target.relayBirth = Utils.castView(view, R.id.relay_birth, "field 'relayBirth'", RelativeLayout.class);
        view7f090342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddMemberActivity target = this.target;
        // Rejects a second call; the listener fields would already be null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so the check above catches any repeat call.
        this.target = null;

        // Nulling the activity's fields releases its references to the views once the layout goes
        // away.
        target.imageviewBack = null;
        target.tvBaseTitle = null;
        target.etPhone = null;
        target.edName = null;
        target.tvKai = null;
        target.imgBettom = null;
        target.relayoutOpen = null;
        target.tv = null;
        target.etBirthday = null;
        target.imgBirthday = null;
        target.tv1 = null;
        target.etGender = null;
        target.etEmial = null;
        target.layoutNone = null;
        target.btOk = null;
        target.relayGender = null;
        target.relayBirth = null;

        // Each stored view loses its listener, which holds a reference to the target, and is then
        // released.
        view7f0903d9.setOnClickListener(null);
        view7f0903d9 = null;
        view7f090345.setOnClickListener(null);
        view7f090345 = null;
        view7f09013e.setOnClickListener(null);
        view7f09013e = null;
        view7f0901bf.setOnClickListener(null);
        view7f0901bf = null;
        view7f090141.setOnClickListener(null);
        view7f090141 = null;
        view7f09007d.setOnClickListener(null);
        view7f09007d = null;
        view7f090343.setOnClickListener(null);
        view7f090343 = null;
        view7f090342.setOnClickListener(null);
        view7f090342 = null;
    }
}

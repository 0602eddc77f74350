/*
 * Binds the views of ManageActivity's layout to the activity's fields and routes their clicks back
 * to it. The two-argument constructor looks up each required id under a root view, checks its type
 * and assigns it to the matching field on the target. Thirteen of the views also get a debouncing
 * click listener that forwards to target.onViewClicked. Those thirteen views are also kept in
 * fields here, because unbind first nulls every activity field and then still has to reach the
 * views to detach their listeners.
 */
package com.rennedor.home.store.addition.manage;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class ManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in and later cleared; unbind sets this to null, and a null
   * value here is how a repeated unbind is detected.
   */
  private ManageActivity target;

  /**
   * Each of the thirteen View fields that follow holds a view that was given a click listener, so
   * unbind can remove that listener after the activity's own references are gone.
   */
  private View imageviewBackView;

  private View manageRadioView;

  private View manageRadioTwoView;

  private View manageRadioTimeView;

  private View manageRadioPerpetualView;

  private View timeBeginView;

  private View timeFinishView;

  private View imagePaiOneView;

  private View imagePaiTwoView;

  private View btnPhotographView;

  private View btnPhotographTwoView;

  private View btnSaveView;

  private View btnProveSaveView;

  @UiThread
  public ManageActivity_ViewBinding(ManageActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's
    // content can be found; the content view therefore has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageActivity_ViewBinding(final ManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string names
    // the field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and fails with the field
    // description if the layout declares another type.
    target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    imageviewBackView = view;
    // Every clickable view forwards to the same onViewClicked, so the activity has to tell views
    // apart by id; the debouncing base class drops a quick repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and type-checked in one call and are not kept here,
    // because unbind only needs the activity field cleared.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    target.manageTitle = Utils.findRequiredViewAsType(source, R.id.manage_title, "field 'manageTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.manage_radio, "field 'manageRadio' and method 'onViewClicked'");
    target.manageRadio = Utils.castView(view, R.id.manage_radio, "field 'manageRadio'", CheckBox.class);
    manageRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_radio_two, "field 'manageRadioTwo' and method 'onViewClicked'");
    target.manageRadioTwo = Utils.castView(view, R.id.manage_radio_two, "field 'manageRadioTwo'", CheckBox.class);
    manageRadioTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_radio_time, "field 'manageRadioTime' and method 'onViewClicked'");
    target.manageRadioTime = Utils.castView(view, R.id.manage_radio_time, "field 'manageRadioTime'", CheckBox.class);
    manageRadioTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_radio_perpetual, "field 'manageRadioPerpetual' and method 'onViewClicked'");
    target.manageRadioPerpetual = Utils.castView(view, R.id.manage_radio_perpetual, "field 'manageRadioPerpetual'", CheckBox.class);
    manageRadioPerpetualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.timeSelect = Utils.findRequiredViewAsType(source, R.id.time_select, "field 'timeSelect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.time_begin, "field 'timeBegin' and method 'onViewClicked'");
    target.timeBegin = Utils.castView(view, R.id.time_begin, "field 'timeBegin'", TextView.class);
    timeBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_finish, "field 'timeFinish' and method 'onViewClicked'");
    target.timeFinish = Utils.castView(view, R.id.time_finish, "field 'timeFinish'", TextView.class);
    timeFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_pai_one, "field 'imagePaiOne' and method 'onViewClicked'");
    target.imagePaiOne = Utils.castView(view, R.id.image_pai_one, "field 'imagePaiOne'", ImageView.class);
    imagePaiOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_pai_two, "field 'imagePaiTwo' and method 'onViewClicked'");
    target.imagePaiTwo = Utils.castView(view, R.id.image_pai_two, "field 'imagePaiTwo'", ImageView.class);
    imagePaiTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_photograph, "field 'btnPhotograph' and method 'onViewClicked'");
    // Bound as ImageView although named like a button; the declared class must match the view in
    // the layout or castView fails at bind time.
    target.btnPhotograph = Utils.castView(view, R.id.btn_photograph, "field 'btnPhotograph'", ImageView.class);
    btnPhotographView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two text inputs get no listener; the activity reads them directly through these fields.
    target.edLicense = Utils.findRequiredViewAsType(source, R.id.ed_license, "field 'edLicense'", EditText.class);
    target.edLicenseName = Utils.findRequiredViewAsType(source, R.id.ed_license_name, "field 'edLicenseName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_photograph_two, "field 'btnPhotographTwo' and method 'onViewClicked'");
    target.btnPhotographTwo = Utils.castView(view, R.id.btn_photograph_two, "field 'btnPhotographTwo'", ImageView.class);
    btnPhotographTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    // Unlike the photograph controls, the save controls must be Button views in the layout.
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_prove_save, "field 'btnProveSave' and method 'onViewClicked'");
    target.btnProveSave = Utils.castView(view, R.id.btn_prove_save, "field 'btnProveSave'", Button.class);
    btnProveSaveView = view;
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
    // Copied to a local so the field can be cleared at once, which makes a second call hit the
    // exception below instead of clearing everything again.
    ManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen activity fields are nulled so the activity no longer holds its views once it is
    // unbound.
    target.imageviewBack = null;
    target.tvBaseTitle = null;
    target.manageTitle = null;
    target.manageRadio = null;
    target.manageRadioTwo = null;
    target.manageRadioTime = null;
    target.manageRadioPerpetual = null;
    target.timeSelect = null;
    target.timeBegin = null;
    target.timeFinish = null;
    target.imagePaiOne = null;
    target.imagePaiTwo = null;
    target.btnPhotograph = null;
    target.edLicense = null;
    target.edLicenseName = null;
    target.btnPhotographTwo = null;
    target.btnSave = null;
    target.btnProveSave = null;

    // Each listener is detached before its view reference is dropped, since the listener holds the
    // activity through its captured target.
    imageviewBackView.setOnClickListener(null);
    imageviewBackView = null;
    manageRadioView.setOnClickListener(null);
    manageRadioView = null;
    manageRadioTwoView.setOnClickListener(null);
    manageRadioTwoView = null;
    manageRadioTimeView.setOnClickListener(null);
    manageRadioTimeView = null;
    manageRadioPerpetualView.setOnClickListener(null);
    manageRadioPerpetualView = null;
    timeBeginView.setOnClickListener(null);
    timeBeginView = null;
    timeFinishView.setOnClickListener(null);
    timeFinishView = null;
    imagePaiOneView.setOnClickListener(null);
    imagePaiOneView = null;
    imagePaiTwoView.setOnClickListener(null);
    imagePaiTwoView = null;
    btnPhotographView.setOnClickListener(null);
    btnPhotographView = null;
    btnPhotographTwoView.setOnClickListener(null);
    btnPhotographTwoView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnProveSaveView.setOnClickListener(null);
    btnProveSaveView = null;
  }
}

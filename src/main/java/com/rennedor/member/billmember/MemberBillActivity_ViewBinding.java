/*
 * Binds the three title-bar views of MemberBillActivity into its fields and later clears them. The
 * constructor looks each view up under a root view, and unbind nulls the fields so the views can
 * be released.
 */
package com.rennedor.member.billmember;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedor.R;

public class MemberBillActivity_ViewBinding implements Unbinder {
  private MemberBillActivity target;

  @UiThread
  public MemberBillActivity_ViewBinding(MemberBillActivity target) {
    // Without an explicit root, the Activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberBillActivity_ViewBinding(MemberBillActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the requested type.
    target.tableImageviewBack = Utils.findRequiredViewAsType(source, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.tableBaseText = Utils.findRequiredViewAsType(source, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberBillActivity target = this.target;
    // Unbinding is one-shot: target is cleared first, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
  }
}

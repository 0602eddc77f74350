/*
 * Finds SiteActivity's views by id under a root view and stores them in the activity's fields.
 * Clicks on the back image, the base text and the relative layout go to onViewClicked. The
 * one-argument constructor searches the activity's decor view. The three view fields keep the
 * clickable views so that unbind can detach their listeners after the activity's fields are
 * nulled, and unbind may run only once.
 */
package com.rennedor.home.store.addition.site;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.rennedor.R;

public class SiteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private SiteActivity target;

  private View view7f0903d9;

  private View view7f0903d5;

  private View view7f090338;

  @UiThread
  public SiteActivity_ViewBinding(SiteActivity target) {
    // Searches the whole window hierarchy, so every required id must already be in the activity's
    // content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteActivity_ViewBinding(final SiteActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description in its message if the id is absent, so a layout without the
    // view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    view7f0903d9 = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.table_base_text, "field 'tableBaseText' and method 'onViewClicked'");
    target.tableBaseText = Utils.castView(view, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
    view7f0903d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the reference is bound; the map's lifecycle calls are left to the activity.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.siteTextCity = Utils.findRequiredViewAsType(source, R.id.site_text_city, "field 'siteTextCity'", TextView.class);
    target.siteTextStreet = Utils.findRequiredViewAsType(source, R.id.site_text_street, "field 'siteTextStreet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout, "field 'relativeLayout' and method 'onViewClicked'");
    target.relativeLayout = Utils.castView(view, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    view7f090338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
    target.mMapView = null;
    target.siteTextCity = null;
    target.siteTextStreet = null;
    target.relativeLayout = null;

    // The stored references are needed here because the activity's own fields were nulled just
    // above.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0903d5.setOnClickListener(null);
    view7f0903d5 = null;
    view7f090338.setOnClickListener(null);
    view7f090338 = null;
  }
}

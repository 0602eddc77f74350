/*
 * Butter Knife binding for WebViewActivity. The constructor finds the title text view and the
 * WebView by id and stores them in the activity's fields. It also puts a debounced click listener
 * on the back image view that calls onClick. unbind undoes this by clearing the fields and the
 * listener, and it can run only once per binding.
 */
package com.rennedor.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View backView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onClick'");
    // Kept so that unbind can later remove the listener from this view.
    backView = view;
    // DebouncingOnClickListener drops a click that comes too soon after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableBaseTitle = null;
    target.webview = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

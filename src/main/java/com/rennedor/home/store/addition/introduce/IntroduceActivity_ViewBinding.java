/*
 * Looks up each annotated view of an IntroduceActivity under a root view and assigns it to the
 * matching field. The three clickable views are routed into onViewClicked through debouncing
 * listeners. It keeps the target and those three views so that unbind can null the fields and
 * detach the listeners. Unbinding a second time throws.
 */
package com.rennedor.home.store.addition.introduce;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class IntroduceActivity_ViewBinding implements Unbinder {
  private IntroduceActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View imageviewBackView;

  private View baseTextView;

  private View wordsCountView;

  @UiThread
  public IntroduceActivity_ViewBinding(IntroduceActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroduceActivity_ViewBinding(final IntroduceActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is not in the layout, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    imageviewBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on save calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Title views need no listener, so they are looked up and cast in a single call.
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.table_base_text, "field 'tableBaseText' and method 'onViewClicked'");
    target.tableBaseText = Utils.castView(view, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
    baseTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtWordsCount, "field 'txtWordsCount' and method 'onViewClicked'");
    target.txtWordsCount = Utils.castView(view, R.id.txtWordsCount, "field 'txtWordsCount'", TextView.class);
    wordsCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroduceActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
    target.edtContent = null;
    target.txtWordsCount = null;

    // Clearing each listener drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    imageviewBackView.setOnClickListener(null);
    imageviewBackView = null;
    baseTextView.setOnClickListener(null);
    baseTextView = null;
    wordsCountView.setOnClickListener(null);
    wordsCountView = null;
  }
}

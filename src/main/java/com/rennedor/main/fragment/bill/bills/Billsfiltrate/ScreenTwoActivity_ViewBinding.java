/*
 * Looks up the views of a ScreenTwoActivity layout and assigns them to the activity's fields, and
 * sends clicks on eleven of them to the activity's single onViewClicked method. The constructor
 * finds each view by ID under a root view and casts it to the field's type. For clickable views it
 * also attaches a listener and keeps the view in a private field, so unbind can detach it later.
 * unbind clears everything and may run only once; a second call throws.
 */
package com.rennedor.main.fragment.bill.bills.Billsfiltrate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class ScreenTwoActivity_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and nulled by unbind; a null value is how unbind detects an earlier
	 * call.
	 */
	private ScreenTwoActivity target;

	/**
	 * Each of these fields holds a view that received a click listener, and they are read only by
	 * unbind to remove that listener.
	 */
	private View view7f0903d9;
	private View view7f0904f4;
	private View view7f0904f5;
	private View view7f0900b5;
	private View view7f0900c0;
	private View view7f0900b4;
	private View view7f0900ba;
	private View view7f0900bb;
	private View view7f0900bd;
	private View view7f090325;
	private View view7f090326;

	@UiThread
	public ScreenTwoActivity_ViewBinding(ScreenTwoActivity target) {
		// Uses the window's decor view as the search root, so the activity's content view must
		// already be set; otherwise the required lookups below fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ScreenTwoActivity_ViewBinding(final ScreenTwoActivity target, View source) {
		this.target = target;

		View view;
		// The description string only feeds the error message thrown when the ID is absent under
		// source, so a missing view is reported by field and method name.
		view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
		// castView checks the found view against ImageView and fails with the field name on a
		// mismatch, instead of a bare ClassCastException later.
		target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
		view7f0903d9 = view;
		// The debouncing listener drops a click that follows another one before the next frame, so
		// a fast double tap reaches onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Every bound click lands in this one method with the clicked view as p0, so the
				// activity must tell the sources apart from that view, for example by its ID.
				target.onViewClicked(p0);
			}
		});
		// Views that get no listener are found and cast in one step and are not kept in a private
		// field, because unbind has nothing to detach from them.
		target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
		target.tableBaseText = Utils.findRequiredViewAsType(source, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_timeone, "field 'tvTimeone' and method 'onViewClicked'");
		target.tvTimeone = Utils.castView(view, R.id.tv_timeone, "field 'tvTimeone'", TextView.class);
		view7f0904f4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_timetwo, "field 'tvTimetwo' and method 'onViewClicked'");
		target.tvTimetwo = Utils.castView(view, R.id.tv_timetwo, "field 'tvTimetwo'", TextView.class);
		view7f0904f5 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
		// A CheckBox toggles its checked state before its click listener runs, so onViewClicked
		// already sees the new isChecked value.
		view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onViewClicked'");
		target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
		view7f0900b5 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cb_weixin, "field 'cbWeixin' and method 'onViewClicked'");
		target.cbWeixin = Utils.castView(view, R.id.cb_weixin, "field 'cbWeixin'", CheckBox.class);
		view7f0900c0 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cb_ali, "field 'cbAli' and method 'onViewClicked'");
		target.cbAli = Utils.castView(view, R.id.cb_ali, "field 'cbAli'", CheckBox.class);
		view7f0900b4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cb_quanbu, "field 'cbQuanbu' and method 'onViewClicked'");
		target.cbQuanbu = Utils.castView(view, R.id.cb_quanbu, "field 'cbQuanbu'", CheckBox.class);
		view7f0900ba = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cb_scuess, "field 'cbScuess' and method 'onViewClicked'");
		target.cbScuess = Utils.castView(view, R.id.cb_scuess, "field 'cbScuess'", CheckBox.class);
		view7f0900bb = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cb_tuikuan, "field 'cbTuikuan' and method 'onViewClicked'");
		target.cbTuikuan = Utils.castView(view, R.id.cb_tuikuan, "field 'cbTuikuan'", CheckBox.class);
		view7f0900bd = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
		target.recyclerViewShop = Utils.findRequiredViewAsType(source, R.id.recycler_view_shop, "field 'recyclerViewShop'", RecyclerView.class);
		target.recyclerViewStaff = Utils.findRequiredViewAsType(source, R.id.recycler_view_staff, "field 'recyclerViewStaff'", RecyclerView.class);
		target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
		// Radio buttons report clicks through the same method; a click on an already checked
		// RadioButton still arrives there.
		view = Utils.findRequiredView(source, R.id.rb_chongzhi, "field 'rbChongzhi' and method 'onViewClicked'");
		target.rbChongzhi = Utils.castView(view, R.id.rb_chongzhi, "field 'rbChongzhi'", RadioButton.class);
		view7f090325 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rb_ok, "field 'rbOk' and method 'onViewClicked'");
		target.rbOk = Utils.castView(view, R.id.rb_ok, "field 'rbOk'", RadioButton.class);
		view7f090326 = view;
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
		// The field is read into a local and nulled before any other work, so a repeated unbind
		// throws at once and never touches the views twice.
		ScreenTwoActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the activity's view fields releases the layout, and any later use of these
		// fields in the activity finds null.
		target.tableImageviewBack = null;
		target.tableBaseTitle = null;
		target.tableBaseText = null;
		target.tvTimeone = null;
		target.tvTimetwo = null;
		target.ll1 = null;
		target.cbAll = null;
		target.cbWeixin = null;
		target.cbAli = null;
		target.cbQuanbu = null;
		target.cbScuess = null;
		target.cbTuikuan = null;
		target.ll2 = null;
		target.recyclerViewShop = null;
		target.recyclerViewStaff = null;
		target.ll = null;
		target.rbChongzhi = null;
		target.rbOk = null;

		// Removing each listener drops the anonymous class that refers to the activity, and then
		// the stored view is released as well.
		view7f0903d9.setOnClickListener(null);
		view7f0903d9 = null;
		view7f0904f4.setOnClickListener(null);
		view7f0904f4 = null;
		view7f0904f5.setOnClickListener(null);
		view7f0904f5 = null;
		view7f0900b5.setOnClickListener(null);
		view7f0900b5 = null;
		view7f0900c0.setOnClickListener(null);
		view7f0900c0 = null;
		view7f0900b4.setOnClickListener(null);
		view7f0900b4 = null;
		view7f0900ba.setOnClickListener(null);
		view7f0900ba = null;
		view7f0900bb.setOnClickListener(null);
		view7f0900bb = null;
		view7f0900bd.setOnClickListener(null);
		view7f0900bd = null;
		view7f090325.setOnClickListener(null);
		view7f090325 = null;
		view7f090326.setOnClickListener(null);
		view7f090326 = null;
	}
}

/*
 * Shows three swipeable intro pages with a row of indicator dots, and sends the user to the login
 * screen from a button on any page. onCreate inflates the page layouts, wires each page's button
 * to onClick, hands the pages to the ViewPager and enables the first dot. Page changes then move
 * the enabled dot through setCurDot. A click on a wired button, or the screen pausing for any
 * reason, sets welcome_guide to true, and onPause also finishes the activity.
 */
package com.rennedor.login.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.helper.IntentHelper;
import com.rennedor.login.adapter.GuideViewPagerAdapter;
import com.rennedor.login.login.LoginActivity;
import com.rennedor.utils.SpUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录引导页
 */
public class WelcomeGuideActivity extends Activity implements View.OnClickListener {
	/**
	 * Array order is page order. In onCreate, index 0 and index 1 each wire a skip text view, and
	 * every other index wires the login layout.
	 */
	private static final int[] pics = {R.layout.guide_view1,R.layout.guide_view2,R.layout.guide_view3};
	private List<View> views;
	@BindView(R.id.vp_guide)
	ViewPager vpGuide;
	@BindView(R.id.ll_guide_dian)
	LinearLayout llGuideDian;
	// 底部小点图片
	private ImageView[] dots;
	// 记录当前选中位置
	private int currentIndex;
	private TextView tv_guide_skip1,tv_guide_skip2;
	private RelativeLayout tv_guide_login;
	private GuideViewPagerAdapter adapter;
	private Unbinder mUnbinder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // Makes the status bar transparent for this screen.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome_guide);
		mUnbinder = ButterKnife.bind(this);
		// Registered with the app's activity manager; onDestroy hands it back through
		// finishActivity.
		BaseApplication.getAppManager().addActivity(this);
		views = new ArrayList<View>();
		for(int i =0;i<pics.length;i++){
			View v = LayoutInflater.from(this).inflate(pics[i],null);
			if (i==0){
				tv_guide_skip1 = (TextView) v.findViewById(R.id.tv_guide_skip1);
				tv_guide_skip1.setOnClickListener(this);
			}else if (i==1){
				tv_guide_skip2 = (TextView) v.findViewById(R.id.tv_guide_skip2);
				tv_guide_skip2.setOnClickListener(this);
			}else {
				tv_guide_login = (RelativeLayout) v.findViewById(R.id.tv_guide_login);
				tv_guide_login.setOnClickListener(this);
			}
			views.add(v);
		}
		vpGuide = (ViewPager)findViewById(R.id.vp_guide);
		adapter = new GuideViewPagerAdapter(views);
		vpGuide.setAdapter(adapter);
		// 绑定回调
		vpGuide.addOnPageChangeListener(new PageChangeListener());
		initDots();
	}

	/**
	 * 初始化底部小点
	 */
	private void initDots() {

		dots = new ImageView[pics.length];

		for (int i = 0; i < pics.length; i++)
		{
			// Takes llGuideDian's children in order, one per page, so the layout must hold at
			// least three ImageView children. Otherwise the cast fails or the array gets a null
			// entry.
			dots[i] = (ImageView) llGuideDian.getChildAt(i);
			dots[i].setEnabled(false);// 都设为未选中
		}

		// Page 0 is shown first, so only its dot starts enabled.
		currentIndex = 0;
		dots[currentIndex].setEnabled(true); // 设为选中状态
	}

	/**
	 * 设置当前状态
	 *
	 * @param position
	 */
	private void setCurDot(int position)
	{
		// Skips when the position is unchanged. Otherwise the new dot is enabled and then the old
		// one disabled: moving from 0 to 2 enables dot 2, disables dot 0 and sets currentIndex to
		// 2.
		if (position < 0 || position > pics.length
				|| currentIndex == position) {
			return;
		}
		dots[position].setEnabled(true);
		dots[currentIndex].setEnabled(false);

		currentIndex = position;
	}

	/**
	 * 设置当前页面
	 * @param position
	 */
	private void setCurView(int position)
	{
		if (position < 0 || position >= pics.length) {
			return;
		}
		vpGuide.setCurrentItem(position);
	}

	private class PageChangeListener implements ViewPager.OnPageChangeListener{

		@Override
		public void onPageScrolled(int i, float v, int i1) {


		}

		@Override
		public void onPageSelected(int i) {
			// Only selection events matter here; the scroll callbacks are left empty.
			setCurDot(i);

		}

		@Override
		public void onPageScrollStateChanged(int i) {

		}
	}

	/**
	 * 进入登录页
	 */
	private void enterMainActivity() {
		IntentHelper.clearData();
		Intent intent = new Intent(this,LoginActivity.class);
		startActivity(intent);
		// Written after the login screen starts, and onPause writes it again, so any way of
		// leaving the guide sets welcome_guide to true.
		SpUtil.setSpBoolean("welcome_guide",true);
	}

	@Override
	public void onClick(View view) {
		// Every wired view, on any page, leads to the same login step.
		enterMainActivity();
	}

	@Override
	protected void onDestroy() {
		BaseApplication.getAppManager().finishActivity(this);
		mUnbinder.unbind();
		mUnbinder = null;
		super.onDestroy();
	}
    @Override
    protected void onPause() {
        super.onPause();
		SpUtil.setSpBoolean("welcome_guide",true);
        // Finishing on pause closes the guide as soon as another screen covers it, including the
        // login screen started from onClick, so back navigation does not return here.
        finish();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
}

/*
 * Shows a screen with two swipeable pages, one for recharge fund details and one for consumption
 * details, each headed by a tab. initView builds the page list and a matching title list, passes
 * both to Fragment_Adapter and links the TabLayout to the ViewPager so tabs and swipes stay in
 * step. Clicks on the back icon, the filter text and the hint icon all arrive at onViewClicked,
 * which closes the screen, opens MemberScreenActivity or shows a hint dialog.
 */
package com.rennedor.member.memberstoredvalue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.member.memberscreen.MemberScreenActivity;
import com.rennedor.member.memberstoredvalue.fragment.ConsumeFragment;
import com.rennedor.member.memberstoredvalue.fragment.Fragment_Adapter;
import com.rennedor.member.memberstoredvalue.fragment.FundFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MemberValueActivity extends BaseActivity {
    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.img_hint)
    ImageView imgHint;
    /**
     * Pages in tab order; the page at index i is shown under the title at index i in strings.
     */
    private ArrayList<Fragment> fragment;
    private ArrayList<String> strings;

    @Override
    protected void createPresenter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.member_value_activity;
    }

    @Override
    public void initView() {
        tableBaseTitle.setText("充值消费详情");
        tableBaseText.setText("筛选");
        // All page and tab setup is skipped when viewpager is null, which leaves the tab bar
        // empty.
        if (viewpager != null) {
            fragment = new ArrayList<>();
            fragment.add(new FundFragment());
            fragment.add(new ConsumeFragment());
            fragment = new ArrayList<>();
            fragment.add(new FundFragment());
            fragment.add(new ConsumeFragment());
            strings = new ArrayList<>();
            strings.add("充值资金明细");
            strings.add("已消费明细");
            // The two lists must be the same length, because the adapter counts pages from
            // fragment but reads each title from strings at the same position.
            Fragment_Adapter fragmentAdapter = new Fragment_Adapter(getSupportFragmentManager(), fragment, strings);
            viewpager.setAdapter(fragmentAdapter);
            // Runs after setAdapter, so the TabLayout builds one tab per page from the titles the
            // adapter already holds.
            tab.setupWithViewPager(viewpager);
        }
    }


    @OnClick({R.id.table_imageview_back, R.id.table_base_text,R.id.img_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.table_base_text:
                startActivity(new Intent(this, MemberScreenActivity.class));
                break;
            case R.id.img_hint:
                pop();
                break;
        }
    }
    /**
     * Shows the member_tankuang layout in a dialog. The listener on its know view can close the
     * dialog because it captures the dialog returned by show.
     */
    private void pop() {
        View view = View.inflate(this, R.layout.member_tankuang, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog dialog = builder.show();
        TextView know =view.findViewById(R.id.know);
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}

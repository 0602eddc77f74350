/*
 * Shows the home message list in a pull-to-refresh list and reloads it from MessagePresenter every
 * time the fragment resumes or the user pulls to refresh. Results come back through
 * onShowMessageList, which replaces the adapter data and keeps its own copy of the list for click
 * lookups. Tapping an item that has a URL opens MessageActivity1 with that URL. Errors only end
 * the refresh animation.
 */
package com.rennedor.main.fragment.service;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.base.BaseFragment;
import com.rennedor.main.home.message.MessageActivity1;
import com.rennedor.network.bean.HomeMessage;
import com.rennedor.network.bean.HomeRecordMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MessageFragment extends BaseFragment implements MessageContract.View {

    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;

    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;

    @BindView(R.id.message_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.message_refresh_layout)
    SmartRefreshLayout smartLayout;

    private MessageContract.Presenter mPresenter;
    private MessageFragment.HomeMessageAdapter mAdapter;
    /**
     * Holds the same records handed to the adapter; it stays null until the first successful load,
     * which is why the click handler checks it.
     */
    List<HomeMessage> recordsList;

    @Override
    protected void createPresenter() {
        mPresenter = new MessagePresenter(this);
    }

    @Override
    public void initView(){
        tvBaseTitle.setText("消息");
        // INVISIBLE hides the back arrow but keeps its space, so the title bar layout does not
        // shift.
        imageviewBack.setVisibility(View.INVISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MessageFragment.HomeMessageAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps before data arrives, taps past the end of the list, and items with
                // an empty URL, so only rows that show the arrow open a page.
                if(recordsList!=null && position<recordsList.size() &&!TextUtils.isEmpty(recordsList.get(position).getUrl())){
                    Intent intent = new Intent(getActivity(), MessageActivity1.class);
                    intent.putExtra("url", recordsList.get(position).getUrl());
                    startActivity(intent);
                }
            }
        });
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getMessageList();
            }
        });
        // Only pull-to-refresh is used; there is no paging, and each load replaces the whole list.
        smartLayout.setEnableLoadMore(false);
    }
    @Override
    public void onErorr(){
        // Ends the refresh spinner so a failed pull does not leave it running; the previously
        // shown list stays.
        smartLayout.finishRefresh();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume, not once in initData, so the list is refreshed each time the user
        // returns to this screen.
        mPresenter.getMessageList();
    }

    @Override
    public void onShowMessageList(HomeRecordMessage recordMessage) {
        // A response that arrives after the fragment is detached is dropped before it touches
        // views or the adapter.
        if (!isAdded()) return;
        recordsList = recordMessage.getRecords();
        mAdapter.setNewData(recordMessage.getRecords());
        smartLayout.finishRefresh();
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    public void initData() {


    }

    public static class HomeMessageAdapter extends BaseQuickAdapter<HomeMessage, BaseViewHolder> {
        public HomeMessageAdapter() {
            super(R.layout.item_home_message);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeMessage item) {
            helper.setText(R.id.item_home_message_title,item.getTitle())
            .setText(R.id.item_home_message_content,item.getContent())
            .setText(R.id.item_home_message_time,item.getTime());
            // setGone(id, visible) shows the arrow only when the item has a URL, matching the rule
            // the click handler uses.
            if(TextUtils.isEmpty(item.getUrl())){
                helper.setGone(R.id.iv_right,false);
            }else {
                helper.setGone(R.id.iv_right,true);
            }

        }
    }
}

/*
 * Shows the store's device list and starts the flows that add or open a device. EquipmentPresenter
 * fetches the list and calls back equipmentSuccess or equipmentError, which refill the shared list
 * drawn by EquipmentAdapter and stop the refresh indicators. Loads run on resume, on restart, on
 * pull-to-refresh and on load-more. The bottom button opens a sheet with three add choices, and a
 * scan result returns through onActivityResult to be passed on to AddPosActivity.
 */
package com.rennedor.main.fragment.mine.equipment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.main.fragment.mine.bean.EquipmmentBean;
import com.rennedor.main.fragment.mine.equipment.adapter.EquipmentAdapter;
import com.rennedor.main.fragment.mine.equipment.add.AddPosActivity;
import com.rennedor.main.fragment.mine.equipment.equipmentdelete.EquipmentDelActivity;
import com.rennedor.main.fragment.mine.equipment.scan.GeneralScanActivity;
import com.rennedor.utils.PermissionUtil;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class EquipmentActivity extends BaseActivity implements EquipmentContract.IView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_affirm)
    Button btnAffirm;
    @BindView(R.id.bottmo_root)
    RelativeLayout bottmoRoot;
    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    private EquipmentContract.IPresenter mPresenter;
    private EquipmentAdapter equipmentAdapter;
    /**
     * The adapter is built on this list and learns of changes only through notifyDataSetChanged,
     * so the list is cleared and refilled in place and never reassigned.
     */
    private List<EquipmmentBean> list;
    private int page;
    /**
     * shopId comes from the launching intent and is read only by onRestart; store is rewritten by
     * equipmentSuccess and sent to the scan screen.
     */
    private String shopId,store,devicename,store_id;


    /**
     * Shows a bottom-anchored sheet with a transparent window background and no decor padding, so
     * only the inflated layout's own background is visible. Each choice dismisses the sheet after
     * starting its screen.
     */
    private void dialogAdd() {
        View view = View.inflate(this, R.layout.equipment_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        view.findViewById(R.id.cancel_tv).setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The first two choices open the same AddPosActivity and differ only in their extras: tag
        // 1004 with type POS_SCAN, or tag 1005 with no type.
        view.findViewById(R.id.llayout_one).setOnClickListener(v -> {
            Intent intent = new Intent(this, AddPosActivity.class);
            intent.putExtra("tag", 1004);
            intent.putExtra("type", "POS_SCAN");
            startActivity(intent);
            dialog.dismiss();
        });

        view.findViewById(R.id.llayout_two).setOnClickListener(v -> {
            Intent intent = new Intent(this, AddPosActivity.class);
            intent.putExtra("tag", 1005);
            startActivity(intent);
            dialog.dismiss();
        });

        // Without camera permission this requests it, shows a toast and returns before dismissing,
        // so the sheet stays open and the user must tap again.
        view.findViewById(R.id.llayout_three).setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(this, Manifest.
                    permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                PermissionUtil.getInstance().requestCamera(this);
                ToastUtil.showToast("该功能需要相机权限，请前往设置");
                return;
            }
            Intent intent = new Intent(this, GeneralScanActivity.class);
            intent.putExtra("type", "EQUIPMENT_SCAN");
            // store is whatever equipmentSuccess last set, and null if no row has loaded yet.
            intent.putExtra("store", StringUtil.bulidingMoreStr(store));
            startActivityForResult(intent, 100);
            dialog.dismiss();
        });
    }

    /**
     * Opens EquipmentDelActivity for a tapped row, read from list by position. Types face, sound
     * and pos get the same label the adapter shows, and any other type sends an empty string.
     */
    private void webDetails() {
        equipmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, EquipmentDelActivity.class);
            intent.putExtra("devicenamelist", StringUtil.bulidingMoreStr(list.get(position).getDevicename()));
            intent.putExtra("store_id", StringUtil.bulidingMoreStr(list.get(position).getStore_id()));
            intent.putExtra("store", StringUtil.bulidingMoreStr(list.get(position).getStore()));
            intent.putExtra("id", StringUtil.bulidingMoreStr(list.get(position).getId()));
            String s = "";
            if (TextUtils.equals(list.get(position).getType(), "face")) {
                s = "示例聚合刷脸机";
            }
            if (TextUtils.equals(list.get(position).getType(), "sound")) {
                s = "示例云音响";
            }
            if (TextUtils.equals(list.get(position).getType(), "pos")) {
                s = "示例无线POS机";
            }
            intent.putExtra("type", s);
            startActivity(intent);
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new EquipmentPresenter(this);
    }

    /**
     * Stops both indicators so a failed load does not keep spinning; the rows are left unchanged.
     */
    @Override
    public void equipmentError(String errorMsg) {
        smartLayout.finishLoadMore();
        smartLayout.finishRefresh();
    }

    /**
     * Replaces the rows rather than appending, so a load-more reply also replaces them. If isOk()
     * is false the list stays empty and the adapter's empty view appears.
     */
    @Override
    public void equipmentSuccess(BaseBean<List<EquipmmentBean>> baseBean) {
        list.clear();
        if (baseBean.isOk()) {
            List<EquipmmentBean> listD = baseBean.data;
            list.addAll(listD);
        }
        // Leaves store set to the last row's store; for example, rows with stores A, B, C leave C.
        // With no rows, store keeps its previous value.
        for (int i = 0; i < list.size(); i++) {
            store = list.get(i).getStore();
        }
        equipmentAdapter.notifyDataSetChanged();
        smartLayout.finishLoadMore();
        smartLayout.finishRefresh();
    }

    @Override
    public void initData() {
        mPresenter.requestEquipment(SpUtil.getSpString("pid"), SpUtil.getSpString("store_id"));
    }

    @Override
    public void initView() {
        shopId = getIntent().getStringExtra("store_id");
        tvBaseTitle.setText("设备管理");
        list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        equipmentAdapter = new EquipmentAdapter(list);
        recyclerView.setAdapter(equipmentAdapter);
        recyclerView.setFocusable(false);
        equipmentAdapter.setEmptyView(R.layout.empty_equipment, recyclerView);

        webDetails();
        // Refresh empties the rows at once and then requests with an empty store id instead of a
        // saved one. Load-more sends the same request.
        smartLayout.setOnRefreshListener(refreshLayout -> {
            list.clear();
            equipmentAdapter.notifyDataSetChanged();
            page = 1;
            mPresenter.requestEquipment(SpUtil.getSpString("pid"), "");
        });
        smartLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mPresenter.requestEquipment(SpUtil.getSpString("pid"), "");
        });
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100 && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            Intent intent = new Intent(this, AddPosActivity.class);
            intent.putExtra("tag", 1003);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        list.clear();
        page = 1;
        mPresenter.requestEquipment(SpUtil.getSpString("pid"), shopId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.requestEquipment(SpUtil.getSpString("pid"), SpUtil.getSpString("store_id"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.equipment_activity;
    }

    @OnClick({R.id.btn_affirm, R.id.table_imageview_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_affirm:
                dialogAdd();
                break;
            case R.id.table_imageview_back:
                finish();
                break;
        }
    }
}

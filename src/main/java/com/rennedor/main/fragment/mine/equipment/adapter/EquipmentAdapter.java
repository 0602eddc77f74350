/*
 * Fills each device row with a label taken from its type code, its store and its device name. The
 * adapter extends the raw BaseQuickAdapter, so convert receives Object and casts it. The list it
 * is given must therefore hold only EquipmmentBean.
 */
package com.rennedor.main.fragment.mine.equipment.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.main.fragment.mine.bean.EquipmmentBean;

import java.util.List;

public class EquipmentAdapter extends BaseQuickAdapter {
    public EquipmentAdapter(@Nullable List<EquipmmentBean> data) {
        super(R.layout.item_enquipment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        EquipmmentBean equipmmentBean = (EquipmmentBean) item;
        // Maps the type code to its label; any other code leaves tv_type empty.
        helper.setText(R.id.tv_type, "");
        if (TextUtils.equals(equipmmentBean.getType(), "face")){
            helper.setText(R.id.tv_type,"示例聚合刷脸机");
        }
        if (TextUtils.equals(equipmmentBean.getType(), "sound")){
            helper.setText(R.id.tv_type,"示例云音响");
        }
        if (TextUtils.equals(equipmmentBean.getType(), "pos")){
            helper.setText(R.id.tv_type,"示例无线POS机");
        }
        helper.setText(R.id.tv_store,equipmmentBean.getStore())
                .setText(R.id.tv_devicename,equipmmentBean.getDevicename());
    }
}

/*
 * Binds each seller to a staff list row: a role icon chosen by matching the role name, the name
 * with the role in parentheses, and a divider on every row except the one flagged as last.
 */
package com.rennedor.home.staff.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.network.bean.SellerRecords;
import com.rennedor.utils.StringUtil;

import java.util.List;

public class StaffAdapter  extends BaseQuickAdapter<SellerRecords.Seller,BaseViewHolder> {




    public StaffAdapter(List<SellerRecords.Seller> data) {
        super(R.layout.item_staff, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SellerRecords.Seller item) {
        //角色图标
        helper.setImageResource(R.id.image_money, 0);
        // The icon is cleared first because rows are recycled, so a role name that is empty or
        // matches none of the three fixed names leaves no icon rather than one from an earlier
        // seller.
        if (!StringUtil.isEmpty(item.getUserTypeName())){
            if (item.getUserTypeName().equals("店长")) {
                helper.setImageResource(R.id.image_money, R.drawable.ic_dianzhang);

            }
            if (item.getUserTypeName().equals("服务员")) {
                helper.setImageResource(R.id.image_money, R.drawable.ic_fuwu);

            }
            if (item.getUserTypeName().equals("收银员")) {
                helper.setImageResource(R.id.image_money, R.drawable.ic_shouyin);

            }
        }

        // String concatenation turns a null role name into "(null)" and an empty one into "()".
        helper.setText(R.id.item_name,item.getName())
              .setText(R.id.item_groupname,"("+item.getUserTypeName()+")");





        if (!item.isLast()){
            helper.setVisible(R.id.item_line,true);
        }else {
            helper.setVisible(R.id.item_line,false);
        }


    }
}

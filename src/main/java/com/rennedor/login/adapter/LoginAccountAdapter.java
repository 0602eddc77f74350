/*
 * Shows saved login accounts in a list, one row per LoginAccountBean.DataBean with its account
 * text and a delete area. Rows are recycled through a ViewHolder stored as the view tag. Each bind
 * sets a new click listener carrying the current position, and a click passes the view and
 * position to the listener given to setOnItemDeleteListener. The adapter holds the caller's list
 * reference, so changes to that list show after the adapter is told its data changed.
 */
package com.rennedor.login.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.login.login.bean.LoginAccountBean;

import java.util.List;

public class LoginAccountAdapter extends BaseAdapter {

    private Context context;
    private List<LoginAccountBean.DataBean> list;
    private OnItemDeleteListener mOnItemDeleteListener;

    public LoginAccountAdapter(Context context, List<LoginAccountBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Requires a non-null list; a null one throws here.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // The layout is inflated and its two child views looked up only for a fresh row; recycled
        // rows reuse the holder from their tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_login_account, null);
            viewHolder.item_login_account = (TextView) convertView.findViewById(R.id.item_login_account);
            viewHolder.item_login_empty = (LinearLayout) convertView.findViewById(R.id.item_login_empty);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LoginAccountBean.DataBean login = list.get(position);
        viewHolder.item_login_account.setText(login.getAccount());
        // Set again on every bind, so a recycled row reports its new position rather than the one
        // it was built for.
        viewHolder.item_login_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener must be set before any row is clicked, or this call throws
                // NullPointerException.
                mOnItemDeleteListener.onItemDelete(view, position);
            }
        });
        return convertView;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        mOnItemDeleteListener = onItemDeleteListener;
    }

    class ViewHolder {
        TextView item_login_account;
        LinearLayout item_login_empty;
    }

    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);
    }
}

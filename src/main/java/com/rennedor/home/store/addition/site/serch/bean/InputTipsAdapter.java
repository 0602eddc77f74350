/*
 * Supplies rows for a list of AMap PoiItem results, showing each item's title and a second line
 * built from its city name, area name and snippet. A null list behaves as empty: getCount gives 0
 * and getItem gives null. Rows are recycled through a Holder kept in the view's tag, so inflation
 * and view lookups happen only when no reusable row is passed in.
 */
package com.rennedor.home.store.addition.site.serch.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.rennedor.R;

import java.util.List;

public class InputTipsAdapter extends BaseAdapter {
    private Context mContext;
    private List<PoiItem> poiItemList;

    public InputTipsAdapter(Context context, List<PoiItem> poiItemList) {
        this.mContext = context;
        this.poiItemList = poiItemList;
    }

    public int getCount() {
        List<PoiItem> list = this.poiItemList;
        return (list != null) ? list.size() : 0;
    }

    public Object getItem(int position) {
        List<PoiItem> list = this.poiItemList;
        return (list != null) ? list.get(position) : null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        Holder holder;
        if (view == null) {
            holder = new Holder();
            view = LayoutInflater.from(this.mContext).inflate(R.layout.adapter_inputtips, null);
            holder.mName = view.findViewById(R.id.name);
            holder.mAddress = view.findViewById((R.id.address));
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        List<PoiItem> list = this.poiItemList;
        if (list == null)
            return view;
        PoiItem poiItem = list.get(position);
        ((Holder) view.getTag()).mName.setText(poiItem.getTitle());
        // Java concatenation turns a null part into the text "null", so this is empty only when
        // all three parts are non-null empty strings; a null snippet with two empty parts still
        // gives "null" and keeps the address line visible.
        String str = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
        if (TextUtils.isEmpty(str)) {
            holder.mAddress.setVisibility(View.GONE);
            return view;
        }
        holder.mAddress.setVisibility(View.VISIBLE);
        holder.mAddress.setText(str);
        return view;
    }

    class Holder {
        TextView mAddress;

        TextView mName;
    }
}

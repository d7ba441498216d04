/*
 * Adapts CommonDeviceBean items to rows that show a name and an action label, reusing row views
 * through a ViewHolder stored in each view's tag. getView picks the label text and color from the
 * bean's action value, and a tap on the label calls the ActionCallBack: unBundling when the action
 * is "1", bundling for anything else.
 */
package com.syrirel.gasmanager.modules.user.set.commonDvice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syrirel.gasmanager.R;

import java.util.List;

public class CommonDeviceAdapter extends ArrayAdapter<CommonDeviceBean> {

    /**
     * Layout inflated for every new row; the same value is also handed to ArrayAdapter.
     */
    private int resourceId;
    private Context context;
    ActionCallBack callBack;

    public CommonDeviceAdapter(Context context, int textViewResourceId, List<CommonDeviceBean> objects, ActionCallBack callBack) {
        super(context, textViewResourceId, objects);
        resourceId = textViewResourceId;
        this.context = context;
        this.callBack =callBack;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonDeviceBean bean = getItem(position);
        CommonDeviceAdapter.ViewHolder viewHolder;
        View view;
        // A recycled view already carries its ViewHolder in its tag, so inflation and findViewById
        // run only for new rows.
        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
            viewHolder = new CommonDeviceAdapter.ViewHolder();
            viewHolder.action = view.findViewById(R.id.device_action);
            viewHolder.name = view.findViewById(R.id.device_name);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (CommonDeviceAdapter.ViewHolder) view.getTag();
        }
        // Every field is set on each call, because a recycled row still shows the previous item's
        // text and color.
        viewHolder.name.setText(bean.getName());
        // 1 解除   2 设为常用
        if (bean.getAction().equals("1")){
            viewHolder.action.setText("解绑");
            viewHolder.action.setTextColor(0xffFC6767);
        } else {
            viewHolder.action.setText("设为常用");
            viewHolder.action.setTextColor(0xff6378A6);
        }
        // A new listener is attached on every bind so a recycled row never calls back with its old
        // bean; it re-reads the action at tap time.
        viewHolder.action.setOnClickListener(v -> {
            if (bean.getAction().equals("1")) callBack.unBundling(bean);
            else callBack.bundling(bean);
        });
        return view;
    }

    class ViewHolder {
        TextView name;
        TextView action;
    }
}

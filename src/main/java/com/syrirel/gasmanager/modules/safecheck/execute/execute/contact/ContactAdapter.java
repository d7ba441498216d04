/*
 * Binds safe-contact entries into list rows, showing relation name, type name and mobile phone,
 * with any null field shown as empty text. Clicking item_4 in a row closes the owning popup if
 * there is one. It then sets the entry's source to "5", turns the entry into JSON with Gson and
 * opens a Flutter page through PageRouter, passing that JSON under the key "jsonString".
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute.contact;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.flutterboost.PageRouter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactAdapter extends BaseQuickAdapter<SafeContactEntity, BaseViewHolder> {

    /**
     * May be null; a row click then only skips the dismiss step and still opens the page.
     */
    CenterPopupView centerPopupView;

    public ContactAdapter(CenterPopupView centerPopupView, List<SafeContactEntity> contactList) {
        super(R.layout.contact_list_item, contactList);
        this.centerPopupView = centerPopupView;
    }
    @Override
    protected void convert(BaseViewHolder holder, SafeContactEntity item) {
        holder.setText(R.id.item_1, item.getRelationName() == null ? "" : item.getRelationName())
                .setText(R.id.item_2, item.getTypeName() == null ? "" : item.getTypeName())
                .setText(R.id.item_3, item.getMobilePhone() == null ? "" : item.getMobilePhone())
        ;
        holder.setOnClickListener(R.id.item_4, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (centerPopupView != null) {
                    centerPopupView.dismiss();
                }
                // This changes the list's own entity object, not a copy, so the row item keeps
                // source "5" after the click.
                item.setSource("5");
                Map<String, String> map = new HashMap<>();
                map.put("jsonString", new Gson().toJson(item));
                // The route is "Flutter." followed by the name mapped to the key
                // "Flutter.ChangeInfosView".
                PageRouter.openPageByUrl(mContext,
                        "Flutter." + PageRouter.flutterPageName.get("Flutter.ChangeInfosView"), map);
            }
        });
    }
}

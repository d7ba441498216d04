/*
 * Shows an editable list of contact phone rows, one per PhoneItem, and writes typed text back into
 * the matching item. The adapter and its delete buttons share the same list that was passed in, so
 * removing a row changes the caller's list too. Labels, the delete button and the required-mark
 * visibility depend on the list size and the row position. Two flags set from outside override
 * those choices on every bind.
 */
package com.syrirel.gasmanager.modules.installation.apply.step;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.other.PhoneItem;

import java.util.List;

public class UserPhoneAdapter extends BaseQuickAdapter<PhoneItem, BaseViewHolder> {

  private Context context;

  /**
   * This holds the same list reference that is given to the base adapter, so removals here and the
   * adapter's data always stay in step.
   */
  protected List<PhoneItem> phones = null;

  boolean isEnable = true;
  boolean necessity = true;

  public UserPhoneAdapter(Context context, List<PhoneItem> phones) {
    super(R.layout.item_user_phone_number, phones);
    this.context = context;
    this.phones = phones;
  }

  @Override
  protected void convert(final BaseViewHolder holder, final PhoneItem item) {
    if (item != null) {
    holder.setText(R.id.phone_tv, item.getPhone());
      EditText phoneTv = holder.getView(R.id.phone_tv);
      phoneTv.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
          // The text is written only when the holder's current position still holds this item.
          // This keeps a watcher from a recycled row from overwriting a different phone.
          if (phones.get(holder.getAdapterPosition()).equals(item)) {
            item.setPhone(s.toString());
          }
        }
      });
      if (phones.size() > 1) {
        // With more than one phone, each label gets a one-based index, so position 1 shows (2),
        // and the delete button is shown.
        holder.setText(R.id.hint_tv, "联系电话" + "("+(holder.getAdapterPosition() + 1) +")");
        holder.setGone(R.id.delete, true);
      }
      else {
        holder.setText(R.id.hint_tv, "联系电话");
        holder.setGone(R.id.delete, false);
      }
      //必填的话颜色就是 *号
      if (holder.getAdapterPosition() == 0) {
        holder.setVisible(R.id.sterisk_iv, true);
      }
      else {
        holder.setVisible(R.id.sterisk_iv, false);
      }

      // The guard below keeps at least one row. remove(item) drops the first element equal to
      // item, and notifyDataSetChanged rebinds every row so the labels and indexes are recomputed.
      holder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          if (phones.size() > 1) {
            phones.remove(item);
           notifyDataSetChanged();
          }
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    //根据设置的状态编辑颜色
    holder.getView(R.id.phone_tv).setEnabled(isEnable);
    holder.getView(R.id.hint_tv).setEnabled(isEnable);
    holder.setGone(R.id.delete, isEnable);
    holder.setVisible(R.id.sterisk_iv, necessity);
  }

  /**
   * This only stores the flag. The rows change when convert next runs, so the caller must trigger
   * a rebind.
   */
  public void setEnable(boolean enable) {
    isEnable = enable;
  }

  public void setNecessity(boolean necessity) {
    this.necessity = necessity;
  }
}

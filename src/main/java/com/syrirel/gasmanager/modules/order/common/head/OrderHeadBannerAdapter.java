/*
 * Shows one order's details across the pages of a swipeable banner. The bean list given to the
 * constructor sets which pages exist and in what order, and setData stores the single OrderEntity
 * that every page reads. For each position, getItemViewType turns the banner position into a data
 * index and takes that bean's type. onCreateHolder then inflates a layout for that type, and
 * onBindView fills the holder's widgets from the stored order. The click listeners read the order
 * field only when tapped, so they always act on the most recent order passed to setData.
 */
package com.syrirel.gasmanager.modules.order.common.head;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.modules.installation.ChangeTypeEnum;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.ServiceTypeEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.workorder.UrgentLevelEnum;
import com.syrirel.gasmanager.modules.order.MissionTypeInternalCodeEnum;
import com.syrirel.gasmanager.modules.order.SystemSourceEnum;
import com.syrirel.gasmanager.modules.order.common.dialog.AppointmentDialog;
import com.syrirel.gasmanager.modules.picview.filelist.FileListActivity;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.StringFormatUtils;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.widget.CallPhoneDialog;

import java.io.Serializable;
import java.util.List;

public class OrderHeadBannerAdapter extends BannerAdapter<OrderBannerBean, RecyclerView.ViewHolder> {

    /**
     * The adapter uses this context for string resources, for the call and appointment dialogs,
     * and to start the file list activity.
     */
    private Context context;
    /**
     * All pages share this order. It stays null until setData is called, and every bind branch
     * skips filling its page while it is null.
     */
    private OrderEntity order;

    /**
     * The list decides how many pages there are and in what order. The order starts out null, so
     * pages bind with layout defaults until setData runs.
     */
    public OrderHeadBannerAdapter(Context context,List<OrderBannerBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout depends only on the view type, which comes from the bean lists in
        // OrderBannerBean: 0 is the user info page, 1 the second page, 2 the third page.
        switch (viewType) {
            case 0:
                return new UserHolder(BannerUtils.getView(parent, R.layout.banner_order_user_info));
            case 1:
                return new TwoHolder(BannerUtils.getView(parent, R.layout.banner_order_two));
            case 2:
                return new ThreeHolder(BannerUtils.getView(parent, R.layout.banner_order_three));

        }
        return new TwoHolder(BannerUtils.getView(parent, R.layout.banner_order_user_info));
    }


    @Override
    public int getItemViewType(int position) {
        // getRealPosition maps the banner's adapter position to an index in the data list. The
        // type then comes from the bean at that index. For example, with getBannerBean's list,
        // index 0 gives type 0 and index 1 gives type 1.
        return getData(getRealPosition(position)).getViewType();
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, OrderBannerBean data, int position, int size) {
        // The switch is on the holder's own type, so the cast in each branch matches the class
        // that onCreateHolder built for that type. The data, position and size arguments are not
        // read.
        switch (holder.getItemViewType()) {
            case 0:
                // When there is no order nothing is written, so the widgets keep whatever the
                // layout or an earlier bind left in them.
                if (order != null) {
                    UserHolder userHolder = (UserHolder) holder;
                    // A null accept name is replaced with an empty string before it is formatted
                    // into the resource text, so the formatted string never receives null.
                    StringFormatUtils.nullToStringLine(context, context.getString(R.string.order_accept_name, order.getAcceptName()==null?"":order.getAcceptName()),
                            userHolder.dispatchName);

                    StringFormatUtils.nullToStringLine(context, context.getString(R.string.order_head_time,
                            DateUtils.formatDate(order.getGetOrderTime(), "yyyy-MM-dd")),
                            userHolder.dispatchTime);
                    StringFormatUtils.nullToStringLine(context, order.getCustomerName(),
                            userHolder.userName);
                    StringFormatUtils.nullToStringLine(context, order.getAddress(),
                            userHolder.userAddress);
                    StringFormatUtils.nullToStringLine(context, order.getAccountCode(),
                            userHolder.accountCode);
                    StringFormatUtils.nullToStringLine(context, order.getAccountStatusStr() == null ? "" : order.getAccountStatusStr(),
                            userHolder.accountStatus);
                    // The phone number uses the Two variant of the helper, unlike the other
                    // fields. Its tap behaviour is set further down.
                    StringFormatUtils.nullToStringLineTwo(context, order.getCustomerPhone(),
                            userHolder.userPhone);
                    StringFormatUtils.nullToStringLine(context, UrgentLevelEnum.getDescByLevel(order.getUrgentLevel()),
                            userHolder.emergencyTv);
                    // The placeholder stays unless both plan dates are present. When both exist
                    // they are joined as "<begin> ~ <end>", each formatted yyyy-MM-dd. If only one
                    // is present, the placeholder is kept.
                    String time = "未知";
                    if (order.getPlanBeginTime() != null && order.getPlanEndTime() != null) {
                        time = String.format("%1$s ~ %2$s", DateUtils.formatDate(order.getPlanBeginTime(), "yyyy-MM-dd"),
                                DateUtils.formatDate(order.getPlanEndTime(), "yyyy-MM-dd"));
                    }
                    userHolder.playTime.setText(time);
                    // The listener is set or cleared on every bind because holders are reused.
                    // Clearing it stops a recycled page from offering to call a number from an
                    // earlier bind.
                    if (!TextUtils.isEmpty(order.getCustomerPhone())) {
                        userHolder.userPhone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The instrumentation enter and exit calls wrap the whole click
                                // body, so exit runs on every path, including when order is null.
                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                // The order is read again at tap time, so the dialog gets the
                                // phone number of the current order, not the one present when the
                                // page was bound.
                                if (order != null) {
                                    CallPhoneDialog mCallphoneDialg = new CallPhoneDialog(context, order.getCustomerPhone());
                                    mCallphoneDialg.show();
                                }
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                    }else{
                        userHolder.userPhone.setOnClickListener(null);
                    }
                    // 用气类型
                    String useType = UseGasTypeEnum.getType(order.getUseGasType()).getDesc();
                    userHolder.gas_type.setText(useType);

                    // The null check guards the unboxing in the == comparison, which would throw
                    // on a null source. Only orders whose source equals BUSINESS hide the account
                    // code row.
                    if (order.getSystemSource() != null && order.getSystemSource() == SystemSourceEnum.BUSINESS.getValue()) {
                        userHolder.account_code_parent.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                if (order != null) {
                    TwoHolder twoHolder = (TwoHolder) holder;

                    StringFormatUtils.nullToStringLine(context, order.getThirdPartyAccountNo(),
                            twoHolder.three_account_code);

                    StringFormatUtils.nullToStringLine(context, order.getMissionTypeName(),
                            twoHolder.order_type);

                    StringFormatUtils.nullToStringLine(context, order.getAcceptWayName(),
                            twoHolder.ways_type);
                    // The daily gas row shows only when a value exists. The value is shown with "
                    // m³" appended, so a value printing as 3.5 becomes "3.5 m³".
                    if (order.getCurrentMonthAverageDailyGas() != null) {
                        twoHolder.useGasView.setVisibility(View.VISIBLE);
                        twoHolder.useGas.setText(order.getCurrentMonthAverageDailyGas() + " m³");
                    } else {
                        twoHolder.useGasView.setVisibility(View.GONE);
                    }
                    //右上角 故障图片和更多查看
                    if (order.getFaultFile() != null && !order.getFaultFile().isEmpty()) {

                        List<InstallFile> faultFile = order.getFaultFile();

                        twoHolder.faultBtn.setVisibility(View.VISIBLE);
                        // The label embeds the number of fault files, so 4 files show as "共4张".
                        twoHolder.faultTv.setText("共"+faultFile.size()+"张");
                    } else {
                        twoHolder.faultBtn.setVisibility(View.GONE);
                    }
                    // This listener is attached even when the button is hidden. It reads the fault
                    // files again at tap time and shows a toast instead of opening the list when
                    // there are none.
                    twoHolder.faultBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v, this);

                            List<InstallFile> faultFile = order == null ? null : order.getFaultFile();
                            if (faultFile != null && !faultFile.isEmpty()) {

                                Intent intent = new Intent();
                                Bundle data = new Bundle();
                                // The list is passed under the "extra.DATA" key. The Serializable
                                // cast throws ClassCastException if the list returned by
                                // getFaultFile is not serializable.
                                data.putSerializable("extra.DATA", (Serializable) faultFile);
                                intent.setClass(context, FileListActivity.class);
                                intent.putExtras(data);
                                context.startActivity(intent);

                            } else {
                                ToastUtils.showToast("没有照片或附件");
                            }

                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                    //查看预约详情
                    twoHolder.lookMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v, this);
                            if (order != null) {
                                // The dialog receives the whole current order entity, not selected
                                // fields.
                                AppointmentDialog dialog = new AppointmentDialog(context, order);
                                dialog.show();
                            }
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                    //工单内容
                    if (order.getSystemSource() != null && order.getSystemSource() == 3) {
                        // This branch runs only when the source value equals 3 and then shows the
                        // order content. A null source or any other value shows the mission
                        // content instead.
                        StringFormatUtils.nullToStringLine(context, order.getOrderContent(),
                                twoHolder.order_con);
                    } else {
                        StringFormatUtils.nullToStringLine(context, order.getMissionContent(),
                                twoHolder.order_con);
                    }
                    // The same null-guarded BUSINESS check as on the user page, here hiding the
                    // third-party account row.
                    if (order.getSystemSource() != null && order.getSystemSource() == SystemSourceEnum.BUSINESS.getValue()) {
                        twoHolder.accountCodeParent.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                if (order != null) {
                    ThreeHolder threeHolder = (ThreeHolder) holder;
                    // The type-2 page shows applicant details. Like the user page, its phone field
                    // uses the Two variant of the helper and can be tapped.
                    StringFormatUtils.nullToStringLine(context, order.getApplyName(),
                            threeHolder.apply_name);
                    StringFormatUtils.nullToStringLineTwo(context, order.getApplyPhone(),
                            threeHolder.apply_phone);
                    StringFormatUtils.nullToStringLine(context,order.getProjectTypeName()
                            ,threeHolder.project);
                    //电话立即拨号
                    if (!TextUtils.isEmpty(order.getApplyPhone())) {
                        // As with the customer phone, the listener is set or cleared on each bind
                        // so a reused holder never keeps an old number. The number is read again
                        // at tap time.
                        threeHolder.apply_phone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v, this);
                                if (order != null) {
                                    CallPhoneDialog mCallphoneDialg = new CallPhoneDialog(context, order.getApplyPhone());
                                    mCallphoneDialg.show();
                                }
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                    }else {
                        threeHolder.apply_phone.setOnClickListener(null);
                    }
                    // The project type decides which sub-row shows. New install shows the service
                    // type, gas change shows the change type, and any other type or null hides
                    // both. Each branch sets both rows, so a reused holder shows no leftover row.
                    if(order.getProjectType()!=null&&order.getProjectType()==ProjectTypeEnum.NEW_INSTALL.getCode()){
                        threeHolder.service_type_parent.setVisibility(View.VISIBLE);
                        threeHolder.change_type_parent.setVisibility(View.GONE);
                        threeHolder.service_type.setText(ServiceTypeEnum.getType(order.getServiceType()).getDesc());
                    }else   if(order.getProjectType()!=null&&order.getProjectType()==ProjectTypeEnum.GAS_CHANGE.getCode()){
                        threeHolder.service_type_parent.setVisibility(View.GONE);
                        threeHolder.change_type_parent.setVisibility(View.VISIBLE);
                        threeHolder.change_type.setText(ChangeTypeEnum.getType(order.getGasChangeType()).getDesc());
                    }else {
                        threeHolder.service_type_parent.setVisibility(View.GONE);
                        threeHolder.change_type_parent.setVisibility(View.GONE);
                    }
                    // 工程信息

                    MissionTypeInternalCodeEnum type = MissionTypeInternalCodeEnum.getType(order.getMissionType());
                    // A switch on a null enum value throws NullPointerException, so this line
                    // needs getType to return a constant for the mission type.
                    switch (type) {
                        case BGXK:
                        case BGSG:
                        case XZXK:
                        case XZSG:
                        case QFTQ:
                        case SNAZ:
                        case ZGXK:
                        case ZGSG:
                            // The eight listed mission types show the install block. AJ, BX and
                            // every other type, through the default case, hide it.
                            threeHolder.install_parent.setVisibility(View.VISIBLE);
                            break;
                        case AJ:
                        case BX:
                        default:
                            threeHolder.install_parent.setVisibility(View.GONE);
                            break;
                    }
                }
                break;
        }
    }


    /**
     * Holds the view references for the type-0 page, found once when the holder is created, so
     * onBindView does not look them up again on every bind.
     */
    public class UserHolder extends RecyclerView.ViewHolder {

        public TextView dispatchName;
        public TextView dispatchTime;
        public TextView userName;
        public TextView userAddress;
        public TextView accountCode;
        public TextView accountStatus;
        public TextView userPhone;
        public TextView playTime;
        public TextView gas_type;
        public TextView balance;
        public TextView emergencyTv;
        /**
         * The bind hides this row for orders whose source is BUSINESS.
         */
        public LinearLayout account_code_parent;

        public UserHolder(View view) {
            super(view);
            dispatchName = view.findViewById(R.id.dispatch_man);
            dispatchTime = view.findViewById(R.id.dispatch_time);
            userName = view.findViewById(R.id.user_name);
            userAddress = view.findViewById(R.id.address);
            accountCode = view.findViewById(R.id.account_code);
            accountStatus = view.findViewById(R.id.account_status);
            userPhone = view.findViewById(R.id.phone);
            playTime = view.findViewById(R.id.play_time);
            gas_type = view.findViewById(R.id.gas_type);
            balance = view.findViewById(R.id.tv_balance);
            emergencyTv = view.findViewById(R.id.jinjichengdu);
            account_code_parent = view.findViewById(R.id.account_code_parent);
        }
    }

    /**
     * Holds the views for the type-1 page. faultBtn is a TextView that acts as the button for the
     * fault files, and faultTv shows their count.
     */
    public class TwoHolder extends RecyclerView.ViewHolder {
        public TextView order_type;
        public TextView ways_type;
        public TextView faultTv;
        public TextView faultBtn;
        public TextView lookMore;
        public TextView order_con;
        public TextView three_account_code;
        /**
         * The bind hides this row for orders whose source is BUSINESS.
         */
        public LinearLayout accountCodeParent;
        public TextView useGas;
        /**
         * Shown or hidden depending on whether the order has a daily gas value.
         */
        public LinearLayout useGasView;

        public TwoHolder(View view) {
            super(view);
            order_type = view.findViewById(R.id.order_type);
            ways_type = view.findViewById(R.id.ways_type);
            faultTv = view.findViewById(R.id.faultTv);
            faultBtn = view.findViewById(R.id.faultBtn);
            lookMore = view.findViewById(R.id.look_more);
            order_con = view.findViewById(R.id.order_con);
            three_account_code = view.findViewById(R.id.three_account_code);
            accountCodeParent = view.findViewById(R.id.accountCodeParent);
            useGas = view.findViewById(R.id.use_gas_num_of_day);
            useGasView = view.findViewById(R.id.use_gas_num_day_view);
        }
    }


    /**
     * Holds the views for the type-2 page. The three LinearLayout rows are shown or hidden by
     * project type and mission type during binding.
     */
    public class ThreeHolder extends RecyclerView.ViewHolder {
        public TextView apply_name;
        public TextView apply_phone;
        public TextView project;
        public LinearLayout install_parent, service_type_parent, change_type_parent;
        public TextView service_type,change_type;

        public ThreeHolder(View view) {
            super(view);
            apply_name = view.findViewById(R.id.apply_name);
            apply_phone = view.findViewById(R.id.apply_phone);
            project = view.findViewById(R.id.project);
            service_type = view.findViewById(R.id.service_type);
            change_type = view.findViewById(R.id.change_type);
            install_parent = view.findViewById(R.id.install_parent);
            service_type_parent = view.findViewById(R.id.service_type_parent);
            change_type_parent = view.findViewById(R.id.change_type_parent);
        }
    }

    /**
     * Stores the order for all pages and calls notifyDataSetChanged so every page binds again.
     * Passing null leaves the pages as they were last drawn, because each bind branch skips a null
     * order.
     */
    public void setData(OrderEntity order) {
        this.order = order;
        notifyDataSetChanged();
    }
}

/*
 * Binds each ContractFile row of a list to a three-choice contract type spinner, a contract number
 * field, a contract nature picker, a sign date and an attachment grid. Edits write straight back
 * into the row's ContractFile, so the data list holds the current values when it is saved. When a
 * default nature code is supplied, each row's number is generated from it by adding the row
 * position to its trailing serial digits, and the number and nature fields are locked. Otherwise
 * the user picks a nature in a dialog that fetches the next number from the server. setClickable
 * rebinds every row to lock editing.
 */
package com.syrirel.gasmanager.modules.installation.contract;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.other.CheckItem;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.ContractManageNextNoInfo;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.ContractNoManageListInfo;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.SearchChoiceCheckItemDialog;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ContractProcessAdapter extends BaseQuickAdapter<ContractFile, BaseViewHolder> {

    /**
     * When false, convert disables every editable control in the row and marks the attachment grid
     * as read-only.
     */
    private boolean canClick = true;
    private Integer mStatus = 0;

    private ContractActivity mContext;
    private List<String> mSpinnerChoices;
    private AppCompatSpinner typeSpinner;

    private ArrayAdapter<String> adapter;

    /**
     * Contract nature configurations; the first entry whose fixed value is 1 is treated as the
     * default nature.
     */
    private List<ContractNoManageListInfo> mContractNoManageListInfo;
    // 选中的合同性质
    private CheckItem mCheckNameItem;
    /** 默认合同性质编码**/
    private String mDefaultContractNatureCode;

    /** 流水号位数**/
    private Integer mSerialNoLen;

    public ContractProcessAdapter(ContractActivity context, int layoutId, List<ContractFile> data,List<ContractNoManageListInfo> info,String defaultContractNatureCode,Integer serialNoLen) {
        super(layoutId, data);
        mContext = context;
        mSpinnerChoices = new ArrayList<>();
        this.mContractNoManageListInfo = info;
        this.mDefaultContractNatureCode = defaultContractNatureCode;
        this.mSerialNoLen = serialNoLen;
        // A spinner index equals the stored contract type, so this order must match the 0, 1, 2
        // mapping in convert.
        mSpinnerChoices.add("燃气工程施工安装合同");
        mSpinnerChoices.add("补充协议");
        mSpinnerChoices.add("供用气合同");

        adapter = new ArrayAdapter<>(mContext, R.layout.spinner_item, mSpinnerChoices);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, ContractFile item) {
        // Keeps each row's views out of reuse, so the listeners and the text-change subscription
        // attached below stay with the item they were bound for.
        helper.setIsRecyclable(false);

        typeSpinner = helper.getView(R.id.contract_type);
        typeSpinner.setAdapter(adapter);

        // A null type shows the first choice, but the item keeps null until the listener stores a
        // position. Types other than 0, 1 and 2 leave the spinner selection unchanged.
        if (item.getContractType() != null) {
            if (item.getContractType() == 0L) {
                typeSpinner.setSelection(0);
            } else if (item.getContractType() == 1L) {
                typeSpinner.setSelection(1);
            } else if (item.getContractType() == 2L) {
                typeSpinner.setSelection(2);
            }
        } else {
            typeSpinner.setSelection(0);
        }

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                NBSActionInstrumentation.onItemSelectedEnter(view, i, this);
                // The spinner position is stored directly as the contract type.
                item.setContractType((long) i);
                NBSActionInstrumentation.onItemSelectedExit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        EditText contractId = helper.getView(R.id.contract_id);
        // 合同性质
        TextView contractName = helper.getView(R.id.tvcContractTemplateName);
        RelativeLayout contractNameRelativeLayout = helper.getView(R.id.Rl_contractTemplate);
        contractNameRelativeLayout.setOnClickListener(v->
                       showContractNatureItemDialog(mContractNoManageListInfo,contractName,contractId));
        // 初始化赋值
        if (!TextUtils.isEmpty(item.getContractNoConfigId())) {
            contractName.setText(getName(item.getContractNoConfigId()));
        }
        if (!TextUtils.isEmpty(mDefaultContractNatureCode)) {
            // Row 0 shows the default code unchanged, and row n shows it with its serial raised by
            // n. For example, "AB0007" with serial length 4 at position 2 becomes "AB0009".
            if(helper.getLayoutPosition() > 0) {
                String newContractCode = replaceContractNumber(mDefaultContractNatureCode, mSerialNoLen,helper.getLayoutPosition());
                contractId.setText(newContractCode);
            } else {
                contractId.setText(mDefaultContractNatureCode);
            }
            // The number is derived from the row position, so the number and nature fields are
            // locked.
            contractId.setEnabled(false);
            contractNameRelativeLayout.setEnabled(false);
            contractName.setEnabled(false);
            contractName.setText(getDefalutName(mContractNoManageListInfo));
        } else {
            String contractNo = item.getContractNo();
            contractId.setText(contractNo);
            if (!TextUtils.isEmpty(contractNo)) {
                contractId.setSelection(contractNo.length());
            }
        }
        // RxTextView emits the current text on subscribe, so a generated or stored number is
        // written back even if the user never types. Later edits are written 500 ms after typing
        // stops.
        RxTextView.textChanges(contractId)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        item.setContractNo(charSequence.toString());
                        // The config id comes from the fixed default entry when a default code is
                        // used. Otherwise it is the nature last chosen in this row, and the
                        // existing id is kept if none was chosen.
                        if(!TextUtils.isEmpty(mDefaultContractNatureCode)){
                            // Both the config id and the displayed name come from the same fixed
                            // entry.
                            item.setContractNoConfigId(getDefalutId(mContractNoManageListInfo));
                        } else {
                            // The tag is set by the nature dialog when a choice is made.
                            CheckItem chosenItem = (CheckItem) contractName.getTag();
                            if(chosenItem != null) {
                                item.setContractNoConfigId(chosenItem.getId());
                            }
                        }
                    }
                });

        TextView signDayView = helper.getView(R.id.contract_sign_date_et);
        // An empty sign day defaults to today and is stored on the item, so the saved row carries
        // it even if never touched.
        if (!TextUtils.isEmpty(item.getSignDay())) {
            signDayView.setText(item.getSignDay());
        } else {
            String signDay = DateUtils.getNowDateFormat("yyyy-MM-dd");
            signDayView.setText(signDay);
            item.setSignDay(signDay);
        }
        signDayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                TimePickerDialog.showTimePicker(mContext, false, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        helper.setText(R.id.contract_sign_date_et, DateUtils.getFormatDataString(date));
                        item.setSignDay(DateUtils.getFormatDataString(date));
                    }
                }).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Registers the delete button so its clicks reach the adapter's item child click listener.
        helper.addOnClickListener(R.id.contract_delete_btn);
        if (!canClick) {
            typeSpinner.setClickable(false);
            typeSpinner.setEnabled(false);

            contractId.setEnabled(false);
            contractNameRelativeLayout.setEnabled(false);
            signDayView.setEnabled(false);
            signDayView.setClickable(false);

            TextView deleteBtn = helper.getView(R.id.contract_delete_btn);
            deleteBtn.setEnabled(false);
        }

        ExpandedGridView grid = helper.getView(R.id.contract_file_grid);

        List<InstallFile> contractFiles = item.getContractFiles();
        List<InstallFile> finalContracts;
        // A null list is replaced by a fresh one, which is stored on the item only after
        // attachments are picked. The same list instance backs the FileAdapter, so additions
        // appear in the grid.
        if (contractFiles == null) {
            finalContracts = new ArrayList<>();
        } else {
            finalContracts = contractFiles;
        }

        //设置适配器
        FileAdapter adapter = new FileAdapter(mContext, finalContracts);
        grid.setAdapter(adapter);

        // Saved rows use their id as the flag, and new rows keep their existing flag. The flag is
        // stamped as the fileTitle of each new attachment.
        String flag;
        if (item.getId() != null) {
            flag = item.getId().toString();
        } else {
            flag = item.getFlag();
        }
        item.setFlag(flag);

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                NBSActionInstrumentation.onItemClickEnter(view, i, this);
                // Only the grid item whose id is -1 opens the attachment picker.
                if (l == -1) {
                    mContext.selectAttachments(0, PathConfig.getInstallAutoPicName(), new BaseActivity.OnAttachmentSelectedListener() {
                        @Override
                        public void onSelected(List<String> paths) {
                            // Each picked path becomes an InstallFile whose URL is the local path.
                            // These files are collected later for uploadAttachment.
                            if (paths == null || paths.isEmpty()) return;
                            for (String path : paths) {
                                File imgFile = new File(path);
                                InstallFile file = new InstallFile();
                                file.setFileName(imgFile.getName());
                                file.setFileUrl(path);
                                file.setFileTitle(flag);
                                finalContracts.add(file);
                            }
                            item.setContractFiles(finalContracts);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        // Makes the attachment grid read-only whenever editing is locked.
        adapter.setIsHandled(!canClick);
    }


    /**
     * 按列表位置递增合同编号末尾的流水号
     * @param number 合同编号
     * @param serialNoLen 流水号长度
     * @param number1 列表位置
     */
    private String replaceContractNumber(String number,int serialNoLen,int number1) {
        // 截取非流水号号部分
        int intSerialNo;
        // Requires number to be at least serialNoLen characters long, with only digits in its last
        // serialNoLen characters; otherwise substring or parseInt throws.
        String noSerialNo = number.substring(0,number.length()-serialNoLen);
        // 截取流水号部分
        String serialNo = number.substring(number.length()- serialNoLen);
        // 流水号加上列表位置
            intSerialNo = Integer.parseInt(serialNo) + number1;
            String strSerialNo = "" + intSerialNo ;
        // 若不足设定位数 则补0
        if(serialNoLen > strSerialNo.length()) {
            int len = serialNoLen - strSerialNo.length();
            if (len == 1) {
                strSerialNo = "0" + strSerialNo;
            } else if (len == 2) {
                strSerialNo = "00" + strSerialNo;
            } else if (len == 3){
                strSerialNo = "000" + strSerialNo;
            } else if (len == 4) {
                strSerialNo = "0000" + strSerialNo;
            } else if (len == 5 ) {
                strSerialNo = "00000" + strSerialNo;
            } else if (len == 6) {
                strSerialNo = "000000" + strSerialNo;
            } else if (len == 7) {
                strSerialNo = "0000000" + strSerialNo;
            } else if (len == 8) {
                strSerialNo = "00000000" + strSerialNo;
            } else if (len == 9) {
                strSerialNo = "000000000" + strSerialNo;
            } else if (len == 10) {
                strSerialNo = "0000000000" + strSerialNo;
            } else {
                strSerialNo = "";
            }
        }
        StringBuilder builder = new StringBuilder().append(noSerialNo).append(strSerialNo);
        return builder.toString();
    }

    /**
     * 获取默认合同性质名称
     */
    private String getDefalutName(List<ContractNoManageListInfo> contractNoManageListInfo) {
        // Returns the name of the first entry whose fixed value is 1, or "" if none matches.
        for (ContractNoManageListInfo listInfo : contractNoManageListInfo) {
            if ( listInfo.getFixed().intValue() == 1){
                return listInfo.getRegulatorName();
            }
        }
        return "";
    }

    /**
     * 根据合同配置ID获取合同名称
     */
    private String getName(String id) {
        for (ContractNoManageListInfo listInfo : mContractNoManageListInfo) {
            // An unknown id yields an empty name.
            if (listInfo.getId().equals(id)) {
                return listInfo.getRegulatorName();
            }
        }
        return "";
    }

    /**
     * 获取默认的合同性质ID
     */
    private String getDefalutId(List<ContractNoManageListInfo> contractNoManageListInfo) {
        // Uses the same rule as getDefalutName, so the name shown and the id stored come from the
        // same entry.
        for (ContractNoManageListInfo listInfo : contractNoManageListInfo) {
            if (listInfo.getFixed().intValue() == 1){
                return listInfo.getId();
            }
        }
        return "";
    }

    public void setClickable(boolean clickable) {
        this.canClick = clickable;
        // Rebinds every row so convert applies the new lock state.
        notifyDataSetChanged();
    }


    /**
     * 合同性质选择
     */
    public void showContractNatureItemDialog(List<ContractNoManageListInfo> data,TextView tvcName,EditText mContractNumber) {
        // Builds one CheckItem per config entry, in the same order. The entry whose name matches
        // the last choice reuses that CheckItem object, which is also passed as the current
        // selection.
        List<CheckItem> items = new ArrayList<>();
        CheckItem checkItem;
        if (data!= null && data.size()>0) {
            for ( ContractNoManageListInfo info : data)  {
                checkItem = new CheckItem();
                if (mCheckNameItem != null && mCheckNameItem.getName()!= null &&
                        mCheckNameItem.getName().equals(info.getRegulatorName())) {
                    items.add(mCheckNameItem);
                } else {
                    checkItem.setId(info.getId());
                    checkItem.setName(info.getRegulatorName());
                    items.add(checkItem);
                }
            }
        }
        SearchChoiceCheckItemDialog dialog = new SearchChoiceCheckItemDialog(mContext, items, mCheckNameItem, "");
        dialog.isShowSearch();
        dialog.setOnChoiceSelectedListener(new SearchChoiceCheckItemDialog.OnChoiceSelectedListener() {
            @Override
            public void onChoiceSelected(int position, CheckItem checkItem) {
                // Picking the current choice again clears it. Name and id become "" and "0" and
                // both views are emptied. That cleared item then becomes the tag, so the debounced
                // writer stores config id "0".
                if (mCheckNameItem != null && mCheckNameItem.getName() != null &&
                mCheckNameItem.getName().equals(checkItem.getName())){
                    checkItem.setName("");
                    checkItem.setId("0");
                    tvcName.setText("");
                    mContractNumber.setText("");
                } else {
                    // The position indexes data directly, relying on items having been built in
                    // data's order.
                    ContractNoManageListInfo checkItem1 = data.get(position);
                    tvcName.setText(checkItem1.getRegulatorName());
                    mContext.showLoadingDialog();
                    RetrofitService.getInstance(mContext)
                            .contractManageNextNo(checkItem1.getId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApiResultSubscriber<ContractManageNextNoInfo>() {
                                @Override
                                public void onSuccess(ContractManageNextNoInfo contractManageNextNoInfo) {
                                    String contractNo = contractManageNextNoInfo.getContractNo();
                                    // Setting the number triggers the debounced writer in convert,
                                    // which stores the number and the tagged config id on the row.
                                    mContractNumber.setText(contractNo);
                                    mContext.dismissLoadingDialog();
                                }
                                @Override
                                public void onFailed(String errMessage) {
                                    mContext.showToast(errMessage);
                                    mContext.dismissLoadingDialog();
                                }
                            });
                }
                // mCheckNameItem is shared by all rows, while the tag records the choice for this
                // row's name view only.
                mCheckNameItem = checkItem;
                tvcName.setTag(checkItem);
            }
        });
        dialog.show();
    }



    public void setOrderStatus(Integer status) {
        this.mStatus = status;
    }

}

/*
 * Shows the material counts of a finished job and lets the user type a finished quantity for each
 * row, add new materials and read the edited rows back as post items. initData fetches the counts
 * and the material type list, and initView binds the counts into the inner adapter and wires the
 * check box that fills or clears each row's current quantity. A new row is built in two picker
 * steps, name first and then specification, and only the second step sets its material id. mData
 * is the one list that the check box, the pickers, the adapter and getmData all work on.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.material.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.material.common.entity.FindPostString;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialTypeEntity;
import com.syrirel.gasmanager.modules.material.common.entity.material.MaterialVo;
import com.syrirel.gasmanager.modules.material.common.entity.material.MaterialsCountVo;
import com.syrirel.gasmanager.modules.material.details.fragment.MaterialListBaseFragment;
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.PostMaterialList;
import com.syrirel.gasmanager.widget.SearchChoiceItemDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：施工完成，物料申请fragment
 */
public class MaterialFinishApplyFragment extends MaterialListBaseFragment {
    /**
     * Trace handle for the instrumentation hooks; nothing in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;
    /**
     * The generated binder fills these four views in onCreateView; they are null before binding
     * and after unbind.
     */
    @BindView(com.syrirel.gasmanager.lc.R.id.recycler)
    RecyclerView recycler;
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(R.id.check_box)
    AppCompatCheckBox checkBox;
    @BindView(R.id.add_btn)
    RelativeLayout addBtn;
    /**
     * Rows now shown; null until initView runs, after which the check box, the pickers and
     * getmData all read or change this same list.
     */
    private List<MaterialsCountVo> mData;
    DetailsMaterialAdapter adapter;
    Unbinder unbinder;
    /**
     * Types offered by the name picker; null until initChoiceData succeeds, and a position chosen
     * in that picker is used as an index into this list.
     */
    private List<MaterialTypeEntity> materialTypeEntities;

    /**
     * The arguments bundle is empty and nothing is read back from it.
     */
    public static MaterialFinishApplyFragment newInstance() {
        MaterialFinishApplyFragment fragment = new MaterialFinishApplyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialFinishApplyFragment", container);
        View view = inflater.inflate(R.layout.fragment_material_finish_apply, container, false);
        // Binding has to follow inflation; the unbinder it returns is released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialFinishApplyFragment");
        return view;
    }

    /**
     * Sends a request with no fields set; on failure the list keeps its old value, so the name
     * picker may open with no entries.
     */
    private void initChoiceData() {
        FindPostString findPostString = new FindPostString();
        RetrofitService.getInstance(getContext()).loadMaterialTypeEntityMore(findPostString)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<MaterialTypeEntity>>() {
                    @Override
                    public void onSuccess(List<MaterialTypeEntity> response) {
                        materialTypeEntities = response;
                    }

                    @Override
                    public void onFailed(String msg) {
                    }
                });
    }

    @Override
    public void initData(MaterialDetailsFilter materialDetailsFilter) {
        if (materialDetailsFilter.getForm() == 1) {
            checkBox.setVisibility(View.GONE);
        }
        // Results are observed on the main thread because the callbacks build and update views.
        RetrofitService.getInstance(getContext()).
                loadMaterialBillCount(materialDetailsFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<MaterialsCountVo>>() {
                    @Override
                    public void onSuccess(List<MaterialsCountVo> response) {
                        initView(response);
                    }

                    @Override
                    public void onFailed(String msg) {
                        initView(null);
                    }
                });
        initChoiceData();
    }

    /**
     * Turns each row into a post item holding its material id and finished quantity; a row added
     * through the pickers keeps a null id until a specification is chosen. It reads mData
     * directly, so initView must have run first.
     */
    public List<PostMaterialList> getmData() {
        List<PostMaterialList> postMaterialList = new ArrayList<>();
        for (MaterialsCountVo item : mData) {
            PostMaterialList postMaterialList1 = new PostMaterialList();
            postMaterialList1.setMaterialId(item.getMaterialVo().getId());
            postMaterialList1.setMaterialNum(item.getFinishNum());
            postMaterialList.add(postMaterialList1);
        }
        return postMaterialList;
    }

    /**
     * Builds a new adapter on each call; a null response becomes an empty list, so the empty view
     * shows and rows added later have a list to go into.
     */
    private void initView(List<MaterialsCountVo> response) {
        if (response == null) {
            response = new ArrayList<>();
        }
        mData = response;
        adapter = new DetailsMaterialAdapter(response);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        // 关闭列表的嵌套滑动
        recycler.setNestedScrollingEnabled(false);
        // The empty view shows a fixed no-data hint with a blank subtitle.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.load_frame_error_layout, recycler, false);
        TextView tvErrorHint = emptyView.findViewById(R.id.tv_error_hint);
        TextView tvErrorSubTitle = emptyView.findViewById(R.id.tv_error_sub_title);
        tvErrorHint.setText("暂无数据~");
        tvErrorSubTitle.setText("");
        adapter.setEmptyView(emptyView);
        // Checking sets each row's current quantity to design minus received, counting a missing
        // value as 0: design 10 and received 3 give 7, and design 5 with nothing received gives 5.
        // Unchecking sets every row back to 0.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for (MaterialsCountVo item : mData) {
                        item.setCurrentNum((item.getDesignNum() == null ? 0D : item.getDesignNum())
                                - (item.getReceiveNum() == null ? 0D : item.getReceiveNum()));
                    }
                } else {
                    for (MaterialsCountVo item : mData) {
                        item.setCurrentNum(0D);
                    }
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreateView; the binder throws if this runs twice.
        unbinder.unbind();
    }

    @OnClick({R.id.add_btn})
    public void onViewClicked(View view) {
        // Only the add button is bound to this handler, and it opens the name picker.
        if (view.getId() == R.id.add_btn) {
            choiceName();
        }
    }

    /**
     * Adds a row marked as new that holds only the chosen name; its specification and id are
     * filled in later through initChoiceSpData.
     */
    private void choiceName() {
        SearchChoiceItemDialog searchChoiceItemDialog = showChoiceItemDialog(materialTypeEntities, true);
        searchChoiceItemDialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
            @Override
            public void onChoiceSelected(int position, String label) {
                MaterialsCountVo materialsCountVo = new MaterialsCountVo();
                materialsCountVo.setNewData(true);
                MaterialVo materialVo = new MaterialVo();
                materialVo.setName(materialTypeEntities.get(position).getName());
                materialsCountVo.setMaterialVo(materialVo);
                // If the counts have not arrived yet, initView(null) first creates the empty list
                // and the adapter, so the add has a list to go into.
                if (mData == null) {
                    initView(null);
                }
                mData.add(materialsCountVo);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Renaming a new row clears its specification and id, because both belonged to the old name
     * and must be picked again.
     */
    private void choiceName(MaterialsCountVo materialsCountVo1) {
        SearchChoiceItemDialog searchChoiceItemDialog = showChoiceItemDialog(materialTypeEntities, true);
        searchChoiceItemDialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
            @Override
            public void onChoiceSelected(int position, String label) {
                if (materialsCountVo1.getMaterialVo() != null) {
                    MaterialVo materialsCountVo = materialsCountVo1.getMaterialVo();
                    materialsCountVo.setName(materialTypeEntities.get(position).getName());
                    materialsCountVo.setSpecification("");
                    materialsCountVo.setId(null);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Labels are the type names in list order, so the position the dialog reports maps back to the
     * same index in data; null or empty data gives an empty dialog. The dialog is already showing
     * when the caller attaches its listener.
     */
    private SearchChoiceItemDialog showChoiceItemDialog(List<MaterialTypeEntity> data, boolean showSearch) {
        List<String> name = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (MaterialTypeEntity entity : data) {
                name.add(entity.getName());
            }
        }
        SearchChoiceItemDialog searchChoiceItemDialog = new SearchChoiceItemDialog(getActivity(), name);
        if (showSearch) {
            searchChoiceItemDialog.isShowSearch();
        }
        searchChoiceItemDialog.show();
        return searchChoiceItemDialog;
    }

    /**
     * Works like showChoiceItemDialog but labels each entry with its specification instead of its
     * name.
     */
    private SearchChoiceItemDialog showChoiceItemDialogSp(List<MaterialTypeEntity> data, boolean showSearch) {
        List<String> name = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (MaterialTypeEntity entity : data) {
                name.add(entity.getSpecification());
            }
        }
        SearchChoiceItemDialog searchChoiceItemDialog = new SearchChoiceItemDialog(getActivity(), name);
        if (showSearch) {
            searchChoiceItemDialog.isShowSearch();
        }
        searchChoiceItemDialog.show();
        return searchChoiceItemDialog;
    }

    /**
     * Asks the server for types that match the row's material name and, on success, opens a
     * specification picker over that response; the chosen entry's specification and id are copied
     * onto the row. On failure no picker opens.
     */
    private void initChoiceSpData(MaterialsCountVo materialsCountVo1, String materialName) {
        FindPostString findPostString = new FindPostString();
        findPostString.setT(materialName);
        RetrofitService.getInstance(getContext()).loadMaterialTypeEntity(findPostString)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<MaterialTypeEntity>>() {
                    @Override
                    public void onSuccess(List<MaterialTypeEntity> response) {
                        SearchChoiceItemDialog searchChoiceItemDialog = showChoiceItemDialogSp(response, true);
                        searchChoiceItemDialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                            @Override
                            public void onChoiceSelected(int position, String label) {
                                if (materialsCountVo1.getMaterialVo() != null) {
                                    MaterialVo materialsCountVo = materialsCountVo1.getMaterialVo();
                                    materialsCountVo.setSpecification(response.get(position).getSpecification());
                                    materialsCountVo.setId(response.get(position).getId());
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(String msg) {
                    }
                });
    }

    /**
     * Binds one row per MaterialsCountVo; only rows marked as new get the delete icon, the name
     * and specification pickers and the arrow drawables.
     */
    public class DetailsMaterialAdapter extends BaseQuickAdapter<MaterialsCountVo, BaseViewHolder> {
        public DetailsMaterialAdapter(List<MaterialsCountVo> data) {
            super(R.layout.details_material_apply_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MaterialsCountVo item) {
            // Row views are recycled, so the watcher stored in the tag by the previous binding is
            // removed first; without this, typing here would write into the item the view showed
            // before.
            final EditText finishNum = helper.getView(R.id.item_5);
            Object tag = finishNum.getTag();
            if (tag instanceof TextWatcher) {
                finishNum.removeTextChangedListener((TextWatcher) tag);
            }
            MaterialVo materialVo = item.getMaterialVo();
            final String name;
            final String specification;
            if (materialVo != null) {
                name = materialVo.getName() == null ? "" : materialVo.getName();
                specification = materialVo.getSpecification() == null ? "" : materialVo.getSpecification();
                helper.setText(R.id.item_1, name);
                helper.setText(R.id.item_2, specification);
            }
            // These values are set while no item watcher is attached, so filling the field does
            // not write back into the item.
            helper.setText(R.id.item_3, item.getDesignNum() == null ? "" : item.getDesignNum() + "")
                    .setText(R.id.item_4, item.getReceiveNum() == null ? "" : item.getReceiveNum() + "")
                    .setText(R.id.item_5, item.getFinishNum() == null ? "" : item.getFinishNum() + "");
            helper.setVisible(R.id.delete, item.isNewData());
            ImageView imageView = helper.getView(R.id.delete);
            // Removes the item from the adapter's own list and redraws every row.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    DetailsMaterialAdapter.this.mData.remove(item);
                    DetailsMaterialAdapter.this.notifyDataSetChanged();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            TextView editTextName = helper.getView(R.id.item_1);
            TextView editTextSp = helper.getView(R.id.item_2);
            // New rows get pickers and an arrow icon; other rows have both cleared, because a
            // recycled view may still carry them from a new row.
            if (item.isNewData()) {
                editTextName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        choiceName(item);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                editTextSp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // The name is read at tap time, so a rename made through choiceName is
                        // used; a row with no MaterialVo opens nothing.
                        if (materialVo != null) {
                            initChoiceSpData(item, materialVo.getName());
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                // The bounds are set by hand because setCompoundDrawables draws nothing without
                // bounds, unlike its WithIntrinsicBounds variant.
                Drawable nav = getContext().getResources().getDrawable(R.drawable.grey_dowm_arrow);
                nav.setBounds(0, 0, nav.getMinimumWidth(), nav.getMinimumHeight());
                editTextName.setCompoundDrawables(null, null, nav, null);
                editTextSp.setCompoundDrawables(null, null, nav, null);
            } else {
                editTextName.setCompoundDrawables(null, null, null, null);
                editTextSp.setCompoundDrawables(null, null, null, null);
                editTextName.setOnClickListener(null);
                editTextSp.setOnClickListener(null);
            }

            TextWatcher finishNumChange = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty or unparseable text stores 0: "12.5" stores 12.5, while "abc" stores
                    // 0.
                    if (TextUtils.isEmpty(s)) {
                        item.setFinishNum(0D);
                    } else {
                        try {
                            item.setFinishNum(Double.parseDouble(s.toString().trim()));
                        } catch (NumberFormatException e) {
                            item.setFinishNum(0D);
                        }
                    }
                }
            };
            finishNum.addTextChangedListener(finishNumChange);
            // Kept in the tag so that the next binding of this view can remove it.
            finishNum.setTag(finishNumChange);


            finishNum.addTextChangedListener(new DecimalInputTextWatcher(finishNum,6,2));
        }
    }

    /**
     * Each lifecycle override brackets the superclass call with instrumentation hooks that record
     * its start and end.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialFinishApplyFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialFinishApplyFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialFinishApplyFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialFinishApplyFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        NBSFragmentSession.setUserVisibleHint(isFragmentVisible_, getClass().getName());
        super.setUserVisibleHint(isFragmentVisible_);
    }
}

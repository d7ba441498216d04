/*
 * Shows a table of per-material counts for an order and lets the user set a current quantity for
 * each row. initData fetches the counts with a filter and builds the RecyclerView from the reply.
 * It also loads the material types that the add dialog lists. Rows added with the add button are
 * marked new and get name and specification pickers and a delete icon. The specification picker
 * loads its options by the chosen name. A row's EditText writes its value back into the row. The
 * check box fills every row with design minus received, or sets every row to zero. getmData turns
 * the rows with a positive quantity into PostMaterialList entries, so it needs initView to have
 * run first.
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

import androidx.annotation.Nullable;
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

public class MaterialApplyFragment extends MaterialListBaseFragment {
    public NBSTraceUnit _nbs_trace;
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(com.syrirel.gasmanager.lc.R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.add_btn)
    RelativeLayout addBtn;
    /**
     * Set in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.check_box)
    AppCompatCheckBox checkBox;

    /**
     * Attaches an empty Bundle, so getArguments() in onCreate returns a bundle with no keys.
     */
    public static MaterialApplyFragment newInstance() {
        MaterialApplyFragment fragment = new MaterialApplyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        getArguments();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialApplyFragment", container);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_material_apply, container, false);
       // Binds the @BindView fields and the add_btn click. initData reads checkBox and initView
       // reads recycler, so both need this bind to have run first.
       unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialApplyFragment");
        return view;
    }

    /**
     * Stays null until initChoiceData succeeds, and a failed request leaves it that way. Both
     * choiceName overloads index into it with the dialog position. That works because
     * showChoiceItemDialog lists the names in this list's order.
     */
    private List<MaterialTypeEntity> materialTypeEntities;

    /**
     * Sends an empty FindPostString. The reply is observed on the main thread and disposed through
     * the base class's bindAutoDispose.
     */
    private void initChoiceData() {
        FindPostString findPostString=new FindPostString();
        RetrofitService.getInstance(getContext())
                .loadMaterialTypeEntityMore(findPostString)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<MaterialTypeEntity>>() {
                    @Override
                    public void onSuccess(List<MaterialTypeEntity> response) {
                        materialTypeEntities=response;
                    }

                    @Override
                    public void onFailed(String message) {

                    }
                });
    }
    @Override
    public void initData(MaterialDetailsFilter filter) {

        // Form 1 hides the fill-all check box, which leaves per-row typing as the only way to set
        // quantities.
        if (filter.getForm()==1){
            checkBox.setVisibility(View.GONE);
        }
        // The table is built when this request returns; a failure builds it empty. Until then mData is null.
        RetrofitService.getInstance(getContext())
                .loadMaterialBillCount(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<MaterialsCountVo>>() {
                    @Override
                    public void onSuccess(List<MaterialsCountVo> response) {
                        initView(response);
                    }

                    @Override
                    public void onFailed(String message) {
                        initView(null);
                    }
                });

        // Starts at the same time as the counts request, so either reply can arrive first.
        initChoiceData();

    }

    /**
     * This is the same list object the adapter shows. Changes made to it only appear on screen
     * after notifyDataSetChanged.
     */
    private List<MaterialsCountVo> mData;

    /**
     * Only rows with a non-null current number above zero are kept. For example, rows with 2.5, 0
     * and null give one entry of 2.5. The material id comes from the row's MaterialVo. For an
     * added row that id is set by the specification picker, and choosing a new name sets it back
     * to null.
     */
    public List<PostMaterialList> getmData() {
        List<PostMaterialList> list=new ArrayList<>();
        for (MaterialsCountVo materialsCountVo:mData){
            if (materialsCountVo.getCurrentNum()!=null && materialsCountVo.getCurrentNum()>0){
                PostMaterialList postMaterialList=new PostMaterialList();
                postMaterialList.setMaterialId(materialsCountVo.getMaterialVo().getId());
                postMaterialList.setMaterialNum(materialsCountVo.getCurrentNum());
                list.add(postMaterialList);
            }

        }
        return list;
    }

    DetailsMaterialAdapter adapter;

    /**
     * A null reply becomes an empty list. Each call replaces mData, the adapter, the layout
     * manager and the check box listener, so rows added earlier are dropped.
     */
    private void initView(List<MaterialsCountVo> response) {
        List<MaterialsCountVo> data = response==null?new ArrayList<MaterialsCountVo>():response;
        mData=data;
        adapter = new DetailsMaterialAdapter(data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        // Nested scrolling is turned off so the list does not scroll on its own inside a scrolling
        // parent.
        recycler.setNestedScrollingEnabled(false);

        // The adapter shows this view when the list is empty. It has a no-data hint and a blank
        // subtitle.
        View errorView = LayoutInflater.from(getContext())
                .inflate(R.layout.load_frame_error_layout, recycler, false);
        TextView errorHint = (TextView) errorView.findViewById(R.id.tv_error_hint);
        TextView errorSubTitle = (TextView) errorView.findViewById(R.id.tv_error_sub_title);
        errorHint.setText("暂无数据~");
        errorSubTitle.setText("");
        adapter.setEmptyView(errorView);


        // Reads mData when the box is toggled, not when the listener is set, so rows added later
        // are included. For example, design 10 and received 4 give a current number of 6. A row
        // missing either count keeps its value when the box is checked, while unchecking sets
        // every row to 0.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    for (MaterialsCountVo materialsCountVo:mData){
                        if (materialsCountVo.getDesignNum()==null || materialsCountVo.getReceiveNum()==null) continue;
                        materialsCountVo.setCurrentNum(materialsCountVo.getDesignNum()-materialsCountVo.getReceiveNum());
                    }
                }else {
                    for (MaterialsCountVo materialsCountVo:mData){
                        materialsCountVo.setCurrentNum(0D);
                    }
                }
                // The redraw runs convert again, which rewrites each item_5 text from currentNum.
                if (adapter!=null) adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the views bound in onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.add_btn)
    public void onViewClicked(View view) {
        // Only add_btn is routed here, so any other id is ignored.
        switch (view.getId()) {
            case R.id.add_btn:
                choiceName();
                break;
        }
    }

    /**
     * Appends a new row that has only a name, with no specification, id or counts. If the counts
     * reply has not arrived yet, an empty table is built first. A counts reply that arrives later
     * calls initView, which replaces mData and drops the added row.
     */
    private void choiceName() {

        SearchChoiceItemDialog dialog = showChoiceItemDialog(materialTypeEntities, true);
        dialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
            @Override
            public void onChoiceSelected(int position, String item) {
                MaterialsCountVo materialsCountVo = new MaterialsCountVo();
                materialsCountVo.setNewData(true);
                MaterialVo materialVo = new MaterialVo();
                materialVo.setName(materialTypeEntities.get(position).getName());
                materialsCountVo.setMaterialVo(materialVo);
                if (mData == null) {
                    initView(null);
                }
                mData.add(materialsCountVo);
                if (adapter!=null)adapter.notifyDataSetChanged();
            }
        });

    }
    /**
     * Renames an added row. It clears the specification and id so the row cannot keep an id that
     * belongs to the old name. The user must then pick the specification again.
     */
    private void choiceName(MaterialsCountVo materialsCountVo) {

        SearchChoiceItemDialog dialog = showChoiceItemDialog(materialTypeEntities, true);
        dialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
            @Override
            public void onChoiceSelected(int position, String item) {

                if (materialsCountVo.getMaterialVo()!=null){
                    MaterialVo materialVo = materialsCountVo.getMaterialVo();
                    materialVo.setName(materialTypeEntities.get(position).getName());
                    materialVo.setSpecification("");
                    materialVo.setId(null);
                    if (adapter!=null)adapter.notifyDataSetChanged();
                }

            }
        });

    }

    /**
     * Builds the name list in the same order as response, so the position the dialog reports maps
     * straight back to an index in response. A null or empty response opens a dialog with no
     * entries.
     */
    private SearchChoiceItemDialog showChoiceItemDialog(List<MaterialTypeEntity> response, boolean isHideSearch) {
        List<String> data = new ArrayList<>();
        if (response != null && response.size() > 0) {
            for (MaterialTypeEntity typeEntity : response) {
                data.add(typeEntity.getName());
            }
        }
        SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(getActivity(), data);
        if (isHideSearch) {
            dialog.isShowSearch();
        }
        dialog.show();
        return dialog;
    }
    /**
     * Same as showChoiceItemDialog, but it lists the specification strings instead of the names.
     */
    private SearchChoiceItemDialog showChoiceItemDialogSp(List<MaterialTypeEntity> response, boolean isHideSearch) {
        List<String> data = new ArrayList<>();
        if (response != null && response.size() > 0) {
            for (MaterialTypeEntity typeEntity : response) {
                data.add(typeEntity.getSpecification());
            }
        }
        SearchChoiceItemDialog dialog = new SearchChoiceItemDialog(getActivity(), data);
        if (isHideSearch) {
            dialog.isShowSearch();
        }
        dialog.show();
        return dialog;
    }

    /**
     * Fetches the types that match the row's name and opens the specification picker when the
     * reply arrives. The chosen position indexes the same response captured in the closure, and
     * the choice sets both the specification and the id. A failed request opens no dialog.
     */
    private void initChoiceSpData(MaterialsCountVo materialsCountVo, String name) {
        FindPostString findPostString=new FindPostString();
        findPostString.setT(name);
        RetrofitService.getInstance(getContext())
                .loadMaterialTypeEntity(findPostString)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<MaterialTypeEntity>>() {
                    @Override
                    public void onSuccess(List<MaterialTypeEntity> response) {
                        SearchChoiceItemDialog dialog = showChoiceItemDialogSp(response, true);
                        dialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
                            @Override
                            public void onChoiceSelected(int position, String item) {

                                if (materialsCountVo.getMaterialVo()!=null){
                                    MaterialVo materialVo = materialsCountVo.getMaterialVo();
                                    materialVo.setSpecification(response.get(position).getSpecification());
                                    materialVo.setId(response.get(position).getId());
                                    if (adapter!=null)adapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(String message) {

                    }
                });
    }

    /**
     * Each row shows the name in item_1 and the specification in item_2. It shows the design count
     * in item_3, the received count in item_4, and the editable current number in item_5.
     */
    public class DetailsMaterialAdapter extends BaseQuickAdapter<MaterialsCountVo, BaseViewHolder> {

        public DetailsMaterialAdapter(@Nullable List<MaterialsCountVo> data) {
            super(R.layout.details_material_apply_item, data);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final MaterialsCountVo item) {
            EditText editText = holder.getView(R.id.item_5);
            // Recycled rows still carry the previous row's watcher in the tag. Removing it before
            // the setText below stops the new row's text from being written into the old row's
            // item.
            if (editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
            }

            final MaterialVo materialVo = item.getMaterialVo();
            if (materialVo != null) {
                holder.setText(R.id.item_1, materialVo.getName() == null ? "" : materialVo.getName())
                        .setText(R.id.item_2, materialVo.getSpecification() == null ? "" : materialVo.getSpecification());
            }
            // A Double shows through string concatenation, so 6 is shown as "6.0". A null count
            // shows as blank.
            holder.setText(R.id.item_3, item.getDesignNum() == null ? "" : ""+item.getDesignNum())
                    .setText(R.id.item_4, item.getReceiveNum() == null ? "" : ""+item.getReceiveNum())
                    .setText(R.id.item_5, item.getCurrentNum() == null ? "" : ""+item.getCurrentNum());


            // Only rows added in this screen can be deleted. The remove call matches the item
            // object itself within mData.
            holder.setVisible(R.id.delete, item.isNewData());
            ((ImageView)holder.getView(R.id.delete)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    mData.remove(item);
                    MaterialApplyFragment.DetailsMaterialAdapter.this.notifyDataSetChanged();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            final TextView name = holder.getView(R.id.item_1);
            final TextView specification = holder.getView(R.id.item_2);
            // New rows get click pickers and a down arrow. Other rows have the arrow and listeners
            // cleared, because a recycled view may still hold them from a new row.
            if (item.isNewData()) {
                name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        choiceName(item);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                specification.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        if (materialVo!=null){
                            initChoiceSpData(item,materialVo.getName());
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

                Drawable nav_up = getContext().getResources().getDrawable(R.drawable.grey_dowm_arrow);
                // setCompoundDrawables draws nothing unless bounds are set, so the bounds here use
                // the drawable's minimum size.
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                name.setCompoundDrawables(null, null, nav_up, null);
                specification.setCompoundDrawables(null, null, nav_up, null);
            } else {
                name.setCompoundDrawables(null, null, null, null);
                specification.setCompoundDrawables(null, null, null, null);
                name.setOnClickListener(null);
                specification.setOnClickListener(null);
            }

            // Stored in the tag after it is added, so the next convert on this view can remove it.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty or unparseable text stores 0. For example, "3.5 " becomes 3.5 after
                    // trim, while "." fails to parse and stores 0.
                    if (TextUtils.isEmpty(s)) {
                        item.setCurrentNum(0D);
                    } else {
                        try {
                            item.setCurrentNum(Double.parseDouble(s.toString().trim()));
                        } catch (NumberFormatException e) {
                            item.setCurrentNum(0D);
                        }
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
            editText.setTag(textWatcher);
            editText.addTextChangedListener(new DecimalInputTextWatcher(editText, 6, 2));
        }
    }

    /**
     * This override and the ones below only bracket the super call with NBS session calls.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialApplyFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialApplyFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialApplyFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialApplyFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

/*
 * Shows an editable list of labor-hour charge rows, each holding a chosen charge item and a
 * numeric quantity. initData creates an empty backing list and adapter, then requests the
 * selectable charge items and stores them in materialTypeEntities on the main thread. The add
 * button and a tap on a row's name both open a searchable choice dialog built from that list; a
 * pick either appends a new row or overwrites the tapped row's id, name and unit. Quantity edits
 * are written straight into the row objects, and getmData turns the rows into id and quantity
 * pairs for posting.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.syrirel.gasmanager.modules.installation.workcase.material.entity.LaborHourChargeVo;
import com.syrirel.gasmanager.modules.installation.workcase.material.entity.MaterialFinishEntity;
import com.syrirel.gasmanager.modules.installation.workcase.material.entity.MaterialFinishVo;
import com.syrirel.gasmanager.modules.material.common.entity.FindPostString;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.details.fragment.MaterialListBaseFragment;
import com.syrirel.gasmanager.modules.order.install_connectgas.DecimalInputTextWatcher;
import com.syrirel.gasmanager.modules.order.install_workcase.material.entity.PostFinishList;
import com.syrirel.gasmanager.widget.SearchChoiceItemDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class MaterialFinishFragment extends MaterialListBaseFragment {

    public NBSTraceUnit _nbs_trace;

    /**
     * The recycler and title ids come from the lc R class, while add_btn comes from the app's own
     * R class; the binding class looks them up the same way.
     */
    @BindView(com.syrirel.gasmanager.lc.R.id.recycler)
    RecyclerView recycler;
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    /**
     * Set in onCreateView and released in onDestroy; it clears the three bound views and the
     * add-button click listener.
     */
    Unbinder unbinder;
    @BindView(R.id.add_btn)
    RelativeLayout addBtn;
    /**
     * Stays null until the request in initChoiceData succeeds. Both choice dialogs list these
     * names in order and use the picked position as an index into this list.
     */
    private List<LaborHourChargeVo> materialTypeEntities;
    DetailsMaterialAdapter adapter;

    public static MaterialFinishFragment newInstance() {
        MaterialFinishFragment fragment = new MaterialFinishFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
          "com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialFinishFragment", container);
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View rootView = inflater.inflate(R.layout.fragment_material_finish, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
          "com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialFinishFragment");
        return rootView;
    }

    /**
     * Posts an empty FindPostString. On success the result replaces materialTypeEntities; on
     * failure the field keeps its previous value, so a dialog opened before any success gets an
     * empty name list.
     */
    private void initChoiceData() {
        FindPostString postString=new FindPostString();
        RetrofitService.getInstance(getContext())
                .loadFinishTypeEntity(postString)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<LaborHourChargeVo>>() {
                    @Override
                    public void onSuccess(List<LaborHourChargeVo> sysUser) {

                     materialTypeEntities = sysUser;

                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }
    @Override
    public void initData(MaterialDetailsFilter filter) {
        initView(null);
        initChoiceData();
    }
    /**
     * Builds one PostFinishList per row in display order. The id is null for a row with no charge
     * item, and num is copied as stored, which can be null for a row whose quantity was never
     * edited.
     */
    public List<PostFinishList> getmData() {
        List<PostFinishList> data=new ArrayList<>();
        for (MaterialFinishVo materialFinishVo : mData) {
            PostFinishList postFinishList=new PostFinishList();
            postFinishList.setId(materialFinishVo.getLaborHourChargeVo()==null?null:materialFinishVo.getLaborHourChargeVo().getId());
            postFinishList.setNum(materialFinishVo.getNum());
            data.add(postFinishList);
        }
        return data;
    }
    /**
     * The adapter holds this same list, so any add or remove made here must be followed by
     * notifyDataSetChanged to redraw the rows.
     */
    private List<MaterialFinishVo> mData;

    private void initView(MaterialFinishEntity materialOutListEntity) {
        // initData always passes null, so the list starts as a new empty ArrayList.
        mData = materialOutListEntity == null ? null : materialOutListEntity.getFinishChargeVos();
        if (mData == null) {
            mData = new ArrayList<>();
        }
        adapter = new DetailsMaterialAdapter(mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        recycler.setNestedScrollingEnabled(false);

        // Inflated with the recycler as parent only for layout params; the adapter shows it while
        // mData is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.load_frame_error_layout,
                recycler, false);
        TextView tvErrorHint = (TextView) emptyView.findViewById(R.id.tv_error_hint);
        TextView tvErrorSubTitle = (TextView) emptyView.findViewById(R.id.tv_error_sub_title);

        tvErrorHint.setText("暂无数据~");
        tvErrorSubTitle.setText("");

        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }


    /**
     * Binds each MaterialFinishVo to a row; edits in the row write back into that same item
     * object.
     */
    public class DetailsMaterialAdapter extends BaseQuickAdapter<MaterialFinishVo, BaseViewHolder> {

        public DetailsMaterialAdapter(List<MaterialFinishVo> data) {
            super(R.layout.details_material_finish_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MaterialFinishVo item) {
            // A recycled EditText can still carry the watcher of the item it showed before.
            // Removing it first stops the setText below from writing this row's value into that
            // other item.
            EditText editText = helper.getView(R.id.item_3);
            if (editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener(((TextWatcher) editText.getTag()));
            }
            LaborHourChargeVo laborHourChargeVo = item.getLaborHourChargeVo();
            // Name and unit are set only when the row has a charge item.
            if (null != laborHourChargeVo) {
                helper.setText(R.id.item_1, laborHourChargeVo.getName() == null ? "" : laborHourChargeVo.getName())
                        .setText(R.id.item_2, laborHourChargeVo.getUnit() == null ? "" : laborHourChargeVo.getUnit());
            }
            // The Double is shown by string concatenation, so 12.5 shows as "12.5" and 3 as "3.0".
            // The new watcher is added only after this call, so showing the value does not write
            // it back.
            helper.setText(R.id.item_3, item.getNum() == null ? "" : item.getNum() + "");

            ((ImageView) helper.getView(R.id.delete)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Removes the item bound to this holder from the shared list, then rebinds
                    // every row.
                    mData.remove(item);
                    notifyDataSetChanged();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            TextView item1 = helper.getView(R.id.item_1);
            item1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    choiceName(item);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // setBounds is needed because setCompoundDrawables uses the drawable's current bounds;
            // without it the arrow would not show at its natural size.
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.grey_dowm_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            item1.setCompoundDrawables(null, null, drawable, null);
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field stores 0, not null. Other text is trimmed and parsed as a
                    // double, and text that does not parse stores 0. For example, "12.5" gives 12.5.
                    if (TextUtils.isEmpty(s))
                        item.setNum(0d);
                    else {
                        try {
                            item.setNum(Double.parseDouble(s.toString().trim()));
                        } catch (NumberFormatException e) {
                            item.setNum(0d);
                        }
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
            // The tag holds the watcher so the next bind of this view can find and remove it.
            editText.setTag(textWatcher);
            //禁止输入的不符合小数点位数的数字
            editText.addTextChangedListener(new DecimalInputTextWatcher(editText, 6, 2));
        }
    }

    /**
     * Only add_btn is wired to this handler by the binding class.
     */
    @OnClick({R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                choiceName();
                break;
        }
    }

    /**
     * Each pick appends a new row with no quantity. The row gets a copy of the chosen item's name,
     * unit and id rather than the list entry itself. Because of this, the in-place overwrite in
     * choiceName(row) never changes materialTypeEntities.
     */
    private void choiceName() {
        SearchChoiceItemDialog searchChoiceItemDialog =
                showChoiceItemDialog(materialTypeEntities, true);
        searchChoiceItemDialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
            @Override
            public void onChoiceSelected(int position, String choice) {
                MaterialFinishVo materialFinishVo=new MaterialFinishVo();
                LaborHourChargeVo laborHourChargeVo = new LaborHourChargeVo();
                // The position indexes materialTypeEntities because the dialog's names were built
                // from this list in the same order.
                laborHourChargeVo.setName(materialTypeEntities.get(position).getName());
                laborHourChargeVo.setUnit(materialTypeEntities.get(position).getUnit());
                laborHourChargeVo.setId(materialTypeEntities.get(position).getId());
                materialFinishVo.setLaborHourChargeVo(laborHourChargeVo);
                mData.add(materialFinishVo);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Overwrites the row's own charge-item copy in place. A row with no charge item is left
     * unchanged, even after a pick.
     */
    private void choiceName(MaterialFinishVo materialFinishVo) {
        SearchChoiceItemDialog searchChoiceItemDialog =
                showChoiceItemDialog(materialTypeEntities, true);
        searchChoiceItemDialog.setOnChoiceSelectedListener(new SearchChoiceItemDialog.OnChoiceSelectedListener() {
            @Override
            public void onChoiceSelected(int position, String choice) {
                if (null != materialFinishVo.getLaborHourChargeVo()) {
                    LaborHourChargeVo laborHourChargeVo = materialFinishVo.getLaborHourChargeVo();
                    laborHourChargeVo.setName(materialTypeEntities.get(position).getName());
                    laborHourChargeVo.setUnit(materialTypeEntities.get(position).getUnit());
                    laborHourChargeVo.setId(materialTypeEntities.get(position).getId());
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * The parameter shadows the field. A null or empty list gives a dialog with no names. The
     * dialog is already showing when it is returned, so callers attach their listener after show.
     */
    private SearchChoiceItemDialog showChoiceItemDialog(List<LaborHourChargeVo> materialTypeEntities, boolean searchAble) {
        List<String> names = new ArrayList<String>();
        if (null != materialTypeEntities && materialTypeEntities.size() > 0) {
            for (LaborHourChargeVo laborHourChargeVo : materialTypeEntities) {
                names.add(laborHourChargeVo.getName());
            }
        }
        SearchChoiceItemDialog searchChoiceItemDialog =
                new SearchChoiceItemDialog(getActivity(), names);

        if (searchAble) {
            searchChoiceItemDialog.isShowSearch();
        }
        searchChoiceItemDialog.show();
        return searchChoiceItemDialog;
    }

    @Override
    public void onPause() {
        // The tracing hooks mark the start of each lifecycle callback before super and, where
        // used, its end after super.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),
        this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
          "com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialFinishFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
          "com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialFinishFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialFinishFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
          "com.syrirel.gasmanager.modules.order.install_workcase.material.fragment.MaterialFinishFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

/*
 * Runs a four-step application form. The first step depends on the kind of application chosen, and
 * steps two to four are the same for every kind. All four fragments get one ApplyEntity and are
 * added together with only the current one shown, and addOrShowFragment moves between them. On
 * opening, the screen also loads the area tree and the use-gas natures behind showAreaPickerView,
 * showChoiceItemDialog and showUseGasNatureDialog. A static instance gives access to the activity
 * while it is alive.
 */
package com.syrirel.gasmanager.modules.installation.apply.step;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bigkoo.pickerview.OptionsPickerView;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.other.CheckItem;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyEntity;
import com.syrirel.gasmanager.modules.installation.apply.step.area.AreaInfo;
import com.syrirel.gasmanager.modules.odorization_manometry.NameAndIdInfo;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.annotation.UserPermission;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.widget.SearchChoiceCheckItemDialog;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Hosts the application steps: [first step of the chosen kind, second, third, fourth]. The kind
 * comes from the Index_Record extra (the home page code); without it a single new install opens.
 */
public class UserApplyActivity extends BaseToolBarActivity {

    public static final String ENTITY = "ENTITY";
    /**
     * Key of the string extra read in onCreate to choose the first step.
     */
    public static final String Index_Record = "Index_Record";
    /**
     * Index_A has no branch of its own, so it opens the default new install, the same as a missing
     * or unknown code.
     */
    public static final String Index_A = "A10005";
    public static final String Index_B = "A10006";
    public static final String Index_C = "A10007";
    public static final String Index_D = "A10010";
    public static final String Index_E = "A10011";
    public static final String Index_F = "A10223";

    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this activity, so
     * destroying an older screen does not clear a newer one.
     */
    private static UserApplyActivity instance;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /** 合同 permission (A10240). */
    @UserPermission("A10240")
    boolean contract;

    /**
     * Step order: index 0 is the chosen first step and 1 to 3 are the shared later steps; after
     * recreation, entries are swapped for the fragments the manager restored.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private Fragment current;
    private List<AreaInfo> areaInfoList;
    /**
     * Null until a street is picked, and set back to null at the start of every pick.
     */
    private List<AreaInfo> plot;
    /**
     * Villages of every street of every area, rebuilt whenever a non-empty area list arrives.
     */
    private final List<AreaInfo> allVillageList = new ArrayList<>();
    private OptionsPickerView areaPickerView;
    private OnChoiceArea onChoiceArea;
    private final List<CheckItem> natureItems = new ArrayList<>();

    public static UserApplyActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_user_apply);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        // May be null; each check calls equals on the constant, so null simply reaches the default
        // branch.
        String index = getIntent().getStringExtra(Index_Record);
        // This one ApplyEntity instance is passed to all four newInstance calls below.
        ApplyEntity entity = new ApplyEntity();
        Fragment first;
        String title;
        if (Index_B.equals(index)) {
            first = ApplyChangeFragment.newInstance(entity);
            title = "用气变更";
        } else if (Index_C.equals(index)) {
            first = ApplyOutdoorFragment.newInstance(entity);
            title = "室外整改";
        } else if (Index_D.equals(index)) {
            first = ApplyLinPanFragment.newInstance(entity);
            title = "林盘新装";
        } else if (Index_E.equals(index)) {
            first = ApplyBuildingFragment.newInstance(entity);
            title = "楼盘新装";
        } else if (Index_F.equals(index)) {
            first = ApplyOldPlotFragment.newInstance(entity);
            title = "老小区新装";
        } else {
            first = ApplyNewFragment.newInstance(entity);
            title = "个户新装";
        }
        initToolBar(toolbar, title, null);
        fragments.add(first);
        fragments.add(ApplySecondFragment.newInstance(entity));
        fragments.add(ApplyThreeFragment.newInstance(entity));
        fragments.add(ApplyFourFragment.newInstance(entity));
        // All steps go in at once, the later ones hidden, so showing a step runs its onHiddenChanged(false).
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // After recreation the manager already holds the steps under tags apply_step_0 to
            // apply_step_3. Reusing them avoids adding a second copy, and the new instances made
            // above are dropped. For example, if the screen is recreated while on step 3, tag
            // apply_step_2 is found not hidden, so it becomes current.
            Fragment restored = savedInstanceState == null ? null
                    : getSupportFragmentManager().findFragmentByTag("apply_step_" + i);
            if (restored != null) {
                fragments.set(i, restored);
                if (!restored.isHidden()) current = restored;
            } else {
                Fragment fragment = fragments.get(i);
                transaction.add(R.id.apply_container, fragment, "apply_step_" + i);
                if (fragment != first) transaction.hide(fragment);
            }
        }
        // Allowing state loss keeps the commit from throwing if state has already been saved.
        transaction.commitAllowingStateLoss();
        // Falls back to the first step on a fresh start, or when no restored step was visible.
        if (current == null) current = fragments.get(0);
        // Both loads start after the steps exist; until they answer, the picker and nature dialog
        // calls show a toast instead.
        getAreaInfo();
        getUseGasNatures();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /** Shows the step (every step is added when the screen opens) and hides the current one. */
    public void addOrShowFragment(Fragment fragment, boolean addToBackStack) {
        // Showing the step already shown would hide and show the same fragment, so the method
        // returns early.
        if (fragment == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(current).show(fragment);
        if (addToBackStack) transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        current = fragment;
    }

    /** Villages of the picked street, or of all streets before a pick. */
    public List<AreaInfo> getPlot() {
        // Before any pick, or after picking an area with no streets, this returns allVillageList;
        // after picking a street it returns that street's villages.
        return plot != null ? plot : allVillageList;
    }

    private void getAreaInfo() {
        AreaInfo areaInfo = new AreaInfo();
        areaInfo.setOrgId(UserManager.getInstance().getCurSessionUser() == null ? null : UserManager.getInstance().getCurSessionUser().getOrgId());
        areaInfo.setGovernmentAreaType(3);
        areaInfo.setSearchChildren(true);
        areaInfo.setSearchVillage(true);
        RetrofitService.getInstance(mContext).getAreaInfo(areaInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<AreaInfo>>() {
                    @Override
                    public void onSuccess(ResponsePage<AreaInfo> response) {
                        // A null response reaches getAreaPicker as null, which returns early and
                        // leaves the picker unbuilt.
                        getAreaPicker(response == null ? null : response.getData());
                    }

                    @Override
                    public void onFailed(String message) {
                        showToast(message);
                    }
                });
    }

    private void getAreaPicker(List<AreaInfo> result) {
        // An empty or null result leaves any earlier picker and lists as they were.
        if (result == null || result.isEmpty()) return;
        areaInfoList = result;
        List<String> options1Items = new ArrayList<>();
        List<List<String>> options2Items = new ArrayList<>();
        allVillageList.clear();
        for (AreaInfo area : result) {
            options1Items.add(area.getAreaName());
            List<String> streets = new ArrayList<>();
            if (area.getChildren() != null && !area.getChildren().isEmpty()) {
                for (AreaInfo street : area.getChildren()) {
                    streets.add(street.getAreaName());
                    if (street.getChildren() != null) allVillageList.addAll(street.getChildren());
                }
            } else {
                // A placeholder keeps one second-level list per area, so both option lists stay
                // the same length; picks on such an area take the no-street branch below.
                streets.add("暂无数据");
            }
            options2Items.add(streets);
        }
        areaPickerView = TimePickerDialog.showOptionsPicker(mContext, options1Items, options2Items, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Cleared first, so picking an area with no streets makes getPlot fall back to
                // allVillageList.
                plot = null;
                if (onChoiceArea == null || areaInfoList == null) return;
                AreaInfo area = areaInfoList.get(options1);
                if (area.getChildren() != null && !area.getChildren().isEmpty()) {
                    AreaInfo street = area.getChildren().get(options2);
                    // An empty list, not null, when the street has no villages, so getPlot then
                    // returns nothing and showChoiceItemDialog shows a toast rather than listing
                    // every village.
                    plot = street.getChildren() != null ? street.getChildren() : new ArrayList<AreaInfo>();
                    onChoiceArea.onChoiceArea(area, street);
                } else {
                    onChoiceArea.onChoiceArea(area, null);
                }
            }
        });
    }

    public void showAreaPickerView(OnChoiceArea onChoiceArea) {
        // The callback is stored before showing, so a pick reaches the caller that opened the
        // picker most recently.
        this.onChoiceArea = onChoiceArea;
        if (areaPickerView == null) {
            showToast("没有区域数据");
        } else {
            areaPickerView.show();
        }
    }

    /** A searchable dialog of the villages of getPlot(), positions matching that list; null when there are none. */
    public SearchChoiceCheckItemDialog showChoiceItemDialog() {
        List<AreaInfo> villages = getPlot();
        if (villages.isEmpty()) {
            showToast("没有小区数据");
            return null;
        }
        List<CheckItem> items = new ArrayList<>();
        for (AreaInfo village : villages) {
            // Built in the same order as villages, so position i in the dialog is villages.get(i),
            // with the government area id as the item id.
            items.add(new CheckItem(String.valueOf(village.getGovernmentAreaId()), village.getAreaName()));
        }
        SearchChoiceCheckItemDialog dialog = new SearchChoiceCheckItemDialog(this, items);
        dialog.isShowSearch();
        return dialog;
    }

    private void getUseGasNatures() {
        RetrofitService.getInstance(mContext).useGasNatureList(new NameAndIdInfo())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<NameAndIdInfo>>() {
                    @Override
                    public void onSuccess(List<NameAndIdInfo> data) {
                        // Cleared before the null check, so a null answer leaves the list empty; a
                        // failed call leaves it unchanged.
                        natureItems.clear();
                        if (data == null) return;
                        for (NameAndIdInfo nature : data) {
                            natureItems.add(new CheckItem(nature.getId(), nature.getName()));
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }

    /** The use-gas natures from the back end; null (with a toast) while there are none. */
    public SearchChoiceCheckItemDialog showUseGasNatureDialog() {
        if (natureItems.isEmpty()) {
            showToast("没有用气性质数据");
            return null;
        }
        return new SearchChoiceCheckItemDialog(this, natureItems);
    }

    public interface OnChoiceArea {
        /**
         * street is null when the chosen area has no streets.
         */
        void onChoiceArea(AreaInfo area, AreaInfo street);
    }
}

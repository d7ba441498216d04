/*
 * Shows the completion details of one material order, using two fragments declared in the layout
 * plus a signature block. On creation the activity binds its views, finds both fragments by id and
 * reads a MaterialDetailsFilter from the launching intent. When a filter is present, it hands the
 * filter to each fragment and requests the finish details from the server. The result fills the
 * signature image, operator and time. Lifecycle callbacks report to a monitoring library around
 * the normal super calls.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarBlackActivity;
import com.syrirel.gasmanager.modules.installation.workcase.material.entity.MaterialFinishEntity;
import com.syrirel.gasmanager.modules.installation.workcase.material.fragment.InstallMaterialFinishFragment;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;
import com.syrirel.gasmanager.modules.material.details.fragment.MaterialOrderFragment;
import com.syrirel.gasmanager.widget.RequiredTextview;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MaterialFinishActivity extends BaseToolBarBlackActivity
{


    /**
     * Intent extra key under which the caller must put the MaterialDetailsFilter. It has the same
     * value as MaterialOrdersActivity.DETAIL_ID.
     */
    public static final String DETAIL_ID = "detail_id";

    public NBSTraceUnit _nbs_trace;


    @BindView(R.id.signature_text)
    RequiredTextview signatureText;

    @BindView(R.id.signature_image)
    ImageView signatureImage;

    @BindView(R.id.operator_tv)
    TextView operatorTv;
    @BindView(R.id.operate_time_tv)
    TextView operateTimeTv;

    private MaterialOrderFragment materialOrderFragment;

    private InstallMaterialFinishFragment installMaterialFinishFragment;

    MaterialDetailsFilter filter;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_finish);
        // Binding must follow setContentView, because it looks up the @BindView ids in the
        // inflated layout and fails on any that are missing. initView in turn relies on toolbar
        // already being bound when initData calls initToolBar.
        ButterKnife.bind(this);

        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @BindView(R.id.expansionLayout)
    ExpansionLayout expansionLayout;

    private void initView()
    {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Both fragments are declared in the layout, so they exist once setContentView has
        // returned. The casts assume those ids hold exactly these fragment classes.
        materialOrderFragment =
                (MaterialOrderFragment) fragmentManager.findFragmentById(R.id.material_info_fragment);

        installMaterialFinishFragment =
                (InstallMaterialFinishFragment) fragmentManager.findFragmentById(R.id.material_finish_fragment);


        initData();
    }


    private void initData()
    {

        initToolBar(toolbar, "工程收方",null);

        // If the extra is missing, filter stays null. Neither fragment is then initialised and no
        // request is made, so the screen shows only its static layout.
        filter = (MaterialDetailsFilter) getIntent().getSerializableExtra(DETAIL_ID);

        if (filter != null) {
            materialOrderFragment.initData(filter);
            installMaterialFinishFragment.initData(filter);
            getSign(filter);
        }
    }

    /**
     * Runs loadFinishDetails for the filter and observes the result on the main thread, because
     * onSuccess writes to views. The subscription is passed through the base activity's
     * bindAutoDispose().
     */
    public void getSign(MaterialDetailsFilter filter) {

        RetrofitService.getInstance(getContext())
                .loadFinishDetails(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<MaterialFinishEntity>() {
                    @Override
                    public void onSuccess(MaterialFinishEntity materialFinishEntity) {

                        // A null body is ignored, so the signature block keeps its laid-out state.
                        if(materialFinishEntity != null){
                            // signature image is loaded without any caching
                            Glide.with(mContext).load(materialFinishEntity.getSignature())
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(signatureImage);

                            // Operator and last-update time are shown as the server sends them,
                            // with no formatting.
                            operatorTv.setText(materialFinishEntity.getUpdater());
                            operateTimeTv.setText(materialFinishEntity.getLastUpdateTime());
                        }

                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    @BindView(R.id.headerIndicator)
    AppCompatImageView headerIndicator;
    /**
     * Like the toolbar below, this id is taken from another package's resource class, not from the
     * app's R.
     */
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;

    /**
     * Reports the key code to the monitoring library, then leaves handling to the base activity
     * unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each lifecycle override brackets the super call with the monitoring library's hooks. onStart
     * and onStop also notify its application state monitor before calling super.
     */
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}

/*
 * Builds the "mine" tab: a header with the signed-in user's portrait, name and roles, plus rows
 * for settings, password change, cache clearing, help and version. Row visibility follows boolean
 * permission flags that TabMineFragment_PermissionBinding writes into this fragment, and initView
 * reads them once after UserPermissions.bind. User data loads lazily: the first time the tab
 * becomes visible, loadData reads the current SessionUser from UserManager on a computation thread
 * and hands it to updateView on the main thread, which also stores it in curSessionUser. Row
 * clicks open the matching activity, and the header chooses login or user details by whether a
 * user is loaded.
 */
package com.syrirel.gasmanager.modules.user.mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseViewPagerFragment;
import com.syrirel.gasmanager.modules.user.ClearCacheActivity;
import com.syrirel.gasmanager.modules.user.Role;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.changepass.ChangePassActivity;
import com.syrirel.gasmanager.modules.user.help.HelpActivity;
import com.syrirel.gasmanager.modules.user.login.LoginActivity;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.modules.user.set.SetActivity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 我的界面
 */
public class TabMineFragment extends BaseViewPagerFragment {

    /**
     * Trace unit for the NBS instrumentation; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Each have flag stays false unless TabMineFragment_PermissionBinding sets it, and a false
     * flag hides its row in initView.
     */
    boolean haveSet;

    @BindView(R.id.portrait)
    ImageView portrait;
    @BindView(R.id.right_arrow)
    ImageView rightArrow;
    @BindView(R.id.user_info_container)
    RelativeLayout userInfoContainer;

    boolean haveChangePass;

    /**
     * The clear row is hidden only when both this flag and haveClearCheck are false.
     */
    boolean haveClearMeter;

    boolean haveClearCheck;

    boolean haveHelp;

    boolean haveUpdate;

    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.version_right_arrow)
    ImageView versionRightArrow;
    @BindView(R.id.version_container)
    RelativeLayout versionContainer;
    /**
     * Taken from ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_role)
    TextView userRole;
    @BindView(R.id.reset)
    RelativeLayout reset;
    @BindView(R.id.clear)
    RelativeLayout clear;
    @BindView(R.id.help)
    RelativeLayout help;

    @BindView(R.id.set_view)
    RelativeLayout setView;
    /**
     * Holds the last user passed to updateView; null means not signed in or not loaded yet, and it
     * decides where a header click leads.
     */
    private SessionUser curSessionUser;


    /**
     * Guards loadData so the user is read on the first visible change only, not on each later one.
     */
    private boolean isLoadData = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.user.mine.TabMineFragment", container);
        // The view is inflated without attaching it, because the container adds the returned view
        // itself.
        View view =inflater.inflate(R.layout.tab_fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must come before initView, which reads the permission flags.
        UserPermissions.bind(TabMineFragment.this);
        // curSessionUser is null on the first creation, so the header shows the signed-out state
        // until loadData delivers; on a recreated view it restores the last loaded user.
        updateView(curSessionUser);
        // getVersionName returns null when the package lookup fails.
        versionTv.setText(getVersionName());
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.user.mine.TabMineFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling unbind a second time throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Hides each row whose permission flag is false; this runs once per created view.
     */
    private void initView() {
        if (!haveChangePass) {
            reset.setVisibility(View.GONE);
        }
        if (!haveClearCheck && !haveClearMeter) {
            clear.setVisibility(View.GONE);
        }
        if (!haveHelp) {
            help.setVisibility(View.GONE);
        }
        if (!haveSet) {
            setView.setVisibility(View.GONE);
        }
        if (!haveUpdate) {
            versionContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A header click opens LoginActivity when no user is loaded, otherwise UserDetailInfoActivity;
     * the version row is bound to this handler but does nothing.
     */
    @OnClick({R.id.user_info_container, R.id.set_view, R.id.reset, R.id.clear, R.id.help
            , R.id.version_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_info_container:
                if (curSessionUser == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), UserDetailInfoActivity.class));
                }
                break;
            case R.id.set_view:
                startActivity(new Intent(getContext(), SetActivity.class));
                break;
            case R.id.reset:
                startActivity(new Intent(getContext(), ChangePassActivity.class));
                break;
            case R.id.clear:
                startActivity(new Intent(getContext(), ClearCacheActivity.class));
                break;
            case R.id.help:
                startActivity(new Intent(getContext(), HelpActivity.class));
                break;
            case R.id.version_container:
                break;
        }
    }


    @Override
    protected void onFragmentVisibleChanged(boolean isVisible) {
        super.onFragmentVisibleChanged(isVisible);
        // Only the first change to visible calls loadData; later visibility changes keep the user
        // already shown.
        if (!isLoadData && isVisible) {
            isLoadData = true;
            loadData();
        }
    }

    /**
     * Emits one ApiResult built from UserManager's current user on a computation thread: SIGN_OUT
     * with "未登录" when there is none, SUCCESS otherwise, and the user as data in both cases. The
     * result is observed on the main thread, where onSuccess shows the user and onFailed toasts
     * the message and shows the signed-out state.
     */
    private void loadData() {
        Flowable.create(new FlowableOnSubscribe<ApiResult<SessionUser>>() {
            @Override
            public void subscribe(FlowableEmitter<ApiResult<SessionUser>> e) throws Exception {
                ApiResult<SessionUser> apiResult = new ApiResult<>();
                SessionUser curSessionUser = UserManager.getInstance().getCurSessionUser();
                if (curSessionUser == null) {
                    apiResult.responseCode = ResultCode.SIGN_OUT;
                    apiResult.message = "未登录";
                } else {
                    apiResult.responseCode = ResultCode.SUCCESS;
                    apiResult.message = "success";
                }
                apiResult.data = curSessionUser;
                e.onNext(apiResult);
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<SessionUser>() {
                    @Override
                    public void onSuccess(SessionUser sessionUser) {
                        updateView(sessionUser);
                    }

                    // The cast requires the host activity to be a BaseActivity; after the toast
                    // the header resets to signed out and curSessionUser becomes null.
                    @Override
                    public void onFailed(String message) {
                        ((BaseActivity) getActivity()).showToast(message);
                        updateView(null);
                    }
                });
    }

    /**
     * Stores the user first so header clicks match what is shown. Null shows the default portrait
     * and "[未登录]" and hides the role line. Otherwise a non-empty image URL is loaded without
     * caching, with me_touxiang as placeholder and on error, while an empty URL leaves the current
     * portrait in place.
     */
    private void updateView(SessionUser sessionUser) {
        this.curSessionUser = sessionUser;
        if (sessionUser == null) {
            portrait.setImageResource(R.drawable.me_touxiang);
            userName.setText("[未登录]");
            userRole.setVisibility(View.GONE);
        } else {
            String imageUrl = sessionUser.getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(TabMineFragment.this)
                        .load(Uri.parse(imageUrl))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.me_touxiang)
                        .placeholder(R.drawable.me_touxiang)
                        .fallback(R.drawable.me_touxiang)
                        .into(portrait);
            }
            String name = sessionUser.getName();
            // Role names are joined with "、", so roles A and B give "A、B"; an empty join is shown
            // as "未知".
            String roleStr = "";
            List<Role> roles = sessionUser.getRoles();
            for (int i = 0; roles != null && i < roles.size(); i++) {
                roleStr += roles.get(i).getName();
                if (i != roles.size() - 1) {
                    roleStr += "、";
                }
            }
            userName.setText(name);
            userRole.setVisibility(View.VISIBLE);
            userRole.setText(TextUtils.isEmpty(roleStr) ? "未知" : roleStr);
        }
    }

    /**
     * Prefixes the installed versionName with "v", so a versionName N gives "vN"; returns null
     * when the lookup throws NameNotFoundException.
     */
    private String getVersionName() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getActivity()
                    .getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return null;
        } else {
            return "v" + packageInfo.versionName;
        }

    }

    /**
     * The pause, resume, start and visibility-hint overrides only wrap the superclass call in NBS
     * fragment session calls.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.syrirel.gasmanager.modules.user.mine.TabMineFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.user.mine.TabMineFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.syrirel.gasmanager.modules.user.mine.TabMineFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.syrirel.gasmanager.modules.user.mine.TabMineFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}

/*
 * Chooses the server page endpoint for the request's workflow stage and hands the request, with
 * that relative path, to RetrofitService. The result is a Flowable that yields one page of
 * InstallListEntity wrapped in ApiResult.
 */
package com.syrirel.gasmanager.modules.installation.list;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.installation.list.entities.InstallListEntity;

import io.reactivex.Flowable;

public class InstallListModel implements InstallListContract.Model {
    private Context context;

    public InstallListModel(Context context) {
        this.context = context;
    }

    @Override
    public Flowable<ApiResult<ResponsePage<InstallListEntity>>> loadInstallList(InstallListReqO request) {
        // The switch maps each step type to a relative path. For example, SiteSurvey becomes
        // "v2/install/survey/page" and AerationApply becomes "v2/unseal/ventilation/page". A step
        // type that is not listed leaves url null, and that null is passed on.
        String url = null;
        // A null step type throws NullPointerException on this switch, so setStepType must be
        // called before loading.
        switch (request.getStepType()) {
            case CustomerApply:
                url = "v2/install/apply/page";
                break;
            case SiteSurvey:
                url = "v2/install/survey/page";
                break;
            case ProgrammeDesign:
                url = "v2/install/design/page";
                break;
            case BudgetConfirmation:
                url = "v2/install/confirm/page";
                break;
            case ContractSigning:
                url = "v2/install/contract/page";
                break;
            case ProjectConstruction:
                url = "v2/install/work/page";
                break;
            case ProjectCheck:
                url = "v2/install/check/page";
                break;
            case ProjectFinal:
                url = "v2/install/final/page";
                break;
            case InstallFinish:
                url = "v2/install/finish/page";
                break;
            case AerationApply:
                url = "v2/unseal/ventilation/page";
                break;
            case IndoorInstall:
                url = "v2/unseal/indoor/page";
                break;
            case UnsealedVentilation:
                url = "v2/unseal/unseal/page";
                break;
        }
        // The same request object is passed on whole, so its filter and paging fields go to the
        // service alongside the chosen path.
        return RetrofitService.getInstance(context).loadInstallList(url, request);
    }


}

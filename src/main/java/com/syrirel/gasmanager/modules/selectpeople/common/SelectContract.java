/*
 * Pairs a view callback with a presenter call: loadCompanyUser takes an ExtraGoblin, and the
 * result comes back later through onLoadCompanyUserDone.
 */
package com.syrirel.gasmanager.modules.selectpeople.common;

import com.syrirel.gasmanager.api.bean.installnew.common.CompanyUserEntity;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;

import java.util.List;

/** Loading the company's people tree for the pickers. */
public interface SelectContract {
    /**
     * Extends IBaseView, whose bindAutoDispose SelectPresenter relies on.
     */
    interface View extends IBaseView {
        /** null when loading failed. */
        void onLoadCompanyUserDone(List<CompanyUserEntity> list);
    }

    interface Presenter {
        void loadCompanyUser(ExtraGoblin goblin);
    }
}

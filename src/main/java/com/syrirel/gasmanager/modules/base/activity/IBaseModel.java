/*
 * Model contract for fetching basic system settings: getConfig takes an OrgSystemConfigEntity and
 * returns a Flowable of an ApiResult that holds a list of BaseConfigBean entries.
 */
package com.syrirel.gasmanager.modules.base.activity;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.BaseConfigBean;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface IBaseModel {
    /**
     * 功能：获取系统基本配置接口
     */
    Flowable<ApiResult<List<BaseConfigBean>>> getConfig(OrgSystemConfigEntity sysParamBean);

}

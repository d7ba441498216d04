package com.syrirel.gasmanager.modules.installation.workcase.fragment.myinterface;

import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;

/**
 * Contract for each step form in a work case. The host passes the form index, the work id and the
 * shared WorkCaseEntity, and syncData writes the form's input into that entity, so setPostEntity
 * has to come before syncData.
 */
public interface FragmentInterface
{


    /**
     * 位置索引
     */
    void setFormIndex(int index);

    /**
     * 工单Id记录
     */
    void setWorkId(Long workId);

    /**
     * 提交数据的总参数记录
     */
    void setPostEntity(WorkCaseEntity postEntity);

    /**
     * get Fragment 对应的步骤
     * @return String
     */
    String getMyStep();


    /**
     * 刷新数据
     */
    void refresh();

    /**
     * 设置是否处理
     */
    void setIsHandle(boolean isHandle);

    /**
     * 同步数据到postEntity
     */
    void syncData();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 必填数据检查
     */
    boolean checkRequiredSucceed();

    /**
     * 处理 widget 的点击事件
     */
    void setOnFormClickListener(OnFormClickListener onFormClickListener);


    /**
     * 表单widget 点击事件监听
     */
    interface OnFormClickListener
    {

        /**
         * 表单widget 点击回调
         *
         * @param formIndex 表单Index
         * @param viewId 表单中的widget id
         */
        void onFormClickListener(String step,int formIndex,int viewId);
    }
}

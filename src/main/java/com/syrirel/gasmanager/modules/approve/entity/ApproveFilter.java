/*
 * Carries the criteria of an approval list query on top of the paging fields inherited from
 * RequestPage. Every criterion is a nullable wrapper or String with no validation, so an unset
 * criterion reads as null.
 */
package com.syrirel.gasmanager.modules.approve.entity;

import com.syrirel.gasmanager.api.bean.page.RequestPage;

/**
 * 审批列表查询
 */
public class ApproveFilter extends RequestPage {


	/**
	 * An array rather than a single Integer, so one query can carry several status codes; the
	 * getter and setter pass the same array object through without copying.
	 */
	private Integer [] approveStatus;
	/**项目类型*/
	private Integer projectType;
	/**业务类别*/
	private Integer serviceType;
	/**区域*/
	private Integer areaType;
	/**客户类型*/
	private Integer useGasType;
	/**操作步骤开始值*/
	private Long beginStepId;
	/**操作步骤结束值*/
	private Long endStepId;
	/**操作人*/
	private Long operateUserId;
	/**审批人*/
	private Long approveUserId;

	/** 下单开始时间 */
	private String beginApplyDay;

	/** 下单结束时间 */
	private String endApplyDay;


	private String taskNo;

	/**
	 * 搜索内容
	 */
	private String queryField;

	public Integer[] getApproveStatus() {
		return approveStatus;
	}

	public void setApproveStatus(Integer[] approveStatus) {
		this.approveStatus = approveStatus;
	}

	public Integer getProjectType() {
		return projectType;
	}

	public void setProjectType(Integer projectType) {
		this.projectType = projectType;
	}

	public Integer getServiceType() {
		return serviceType;
	}

	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}

	public Integer getAreaType() {
		return areaType;
	}

	public void setAreaType(Integer areaType) {
		this.areaType = areaType;
	}

	public Integer getUseGasType() {
		return useGasType;
	}

	public void setUseGasType(Integer useGasType) {
		this.useGasType = useGasType;
	}

	/**
	 * beginStepId and endStepId are set independently; nothing here checks that both are present
	 * or that begin is not greater than end.
	 */
	public Long getBeginStepId() {
		return beginStepId;
	}

	public void setBeginStepId(Long beginStepId) {
		this.beginStepId = beginStepId;
	}

	public Long getEndStepId() {
		return endStepId;
	}

	public void setEndStepId(Long endStepId) {
		this.endStepId = endStepId;
	}

	public Long getOperateUserId() {
		return operateUserId;
	}

	public void setOperateUserId(Long operateUserId) {
		this.operateUserId = operateUserId;
	}

	public Long getApproveUserId() {
		return approveUserId;
	}

	public void setApproveUserId(Long approveUserId) {
		this.approveUserId = approveUserId;
	}

	/**
	 * The apply-day bounds are plain Strings, so this class checks neither date format nor
	 * ordering.
	 */
	public String getBeginApplyDay() {
		return beginApplyDay;
	}

	public void setBeginApplyDay(String beginApplyDay) {
		this.beginApplyDay = beginApplyDay;
	}

	public String getEndApplyDay() {
		return endApplyDay;
	}

	public void setEndApplyDay(String endApplyDay) {
		this.endApplyDay = endApplyDay;
	}

	public String getTaskNo() {
		return taskNo;
	}

	public void setTaskNo(String taskNo) {
		this.taskNo = taskNo;
	}

	/**
	 * queryField is free text stored exactly as given; no trimming or empty-string handling
	 * happens here.
	 */
	public String getQueryField() {
		return queryField;
	}

	public void setQueryField(String queryField) {
		this.queryField = queryField;
	}
}

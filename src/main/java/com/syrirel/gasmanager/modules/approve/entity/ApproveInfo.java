/*
 * Describes a single approval record as a mutable bean. It holds identifiers that tie it to a task
 * and task detail, the step and users involved, and the outcome of the decision. When the record
 * was sent back, it also holds the back type and back user. Every accessor returns or replaces its
 * field directly with no defaults or checks, so all boxed values read as null until set.
 */
package com.syrirel.gasmanager.modules.approve.entity;

/**
 * 审批信息
 */
public class ApproveInfo {


	/**
	 * 审批id
	 */
	private Long approveId;
	/**
	 * 批次号
	 */
	private Integer batchNo;

	/**
	 * 工作仓id
	 */
	private Long taskId;

	/**
	 * 工作仓编号
	 */
	private String taskNo;
	/**
	 * 工作仓详情id
	 */
	private Long taskDetailId;

	/**
	 * 工作仓详情编号
	 */
	private String taskDetailNo;

	/**
	 * 审批节点编号
	 */
	private Long stepId;

	/**
	 * 业务id
	 */
	private Long bussinessId;
	/**
	 * 操作人
	 */
	private Long operateUserId;
	/**
	 * 操作时间
	 */
	private Long operateTime;
	/**
	 * 审批类型
	 */
	private Integer approveType;
	/**
	 * 审批人员的ID
	 */
	private Long approveUserId;
	/**
	 * 审批序号
	 */
	private Integer approveIndex;
	/**
	 * 审批状态
	 */
	private Integer approveStatus;
	/**
	 * 审批结果
	 */
	private Integer approveResult;

	/**
	 * 结果值
	 */
	private Integer resultValue;

	/**
	 * 结果备注
	 */
	private String resultRemark;
	/**
	 * 审批来源
	 */
	private Integer approveSource;

	/**
	 * 退回方式
	 */
	private Integer backType;
	/**
	 * 退回人id
	 */
	private Long backUserId;

	/**
	 * 操作人姓名
 	 */
	private String operateUserName;

	/**
	 * 退回人姓名
	 */
	private String backUserName;

	/**
	 * 审批人名称
	 */
	private String approveUserName;

	public Long getApproveId() {
		return approveId;
	}

	public void setApproveId(Long approveId) {
		this.approveId = approveId;
	}

	/**
	 * batchNo is an Integer, unlike the Long ids around it, and has no bounds check here.
	 */
	public Integer getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(Integer batchNo) {
		this.batchNo = batchNo;
	}

	public Long getTaskId() {
		return taskId;
	}

	public void setTaskId(Long taskId) {
		this.taskId = taskId;
	}

	/**
	 * taskNo and taskId, like taskDetailNo and taskDetailId, are independent fields; setting a
	 * number never looks up or fills in its id.
	 */
	public String getTaskNo() {
		return taskNo;
	}

	public void setTaskNo(String taskNo) {
		this.taskNo = taskNo;
	}

	public Long getTaskDetailId() {
		return taskDetailId;
	}

	public void setTaskDetailId(Long taskDetailId) {
		this.taskDetailId = taskDetailId;
	}

	public String getTaskDetailNo() {
		return taskDetailNo;
	}

	public void setTaskDetailNo(String taskDetailNo) {
		this.taskDetailNo = taskDetailNo;
	}

	public Long getStepId() {
		return stepId;
	}

	public void setStepId(Long stepId) {
		this.stepId = stepId;
	}

	public Long getBussinessId() {
		return bussinessId;
	}

	public void setBussinessId(Long bussinessId) {
		this.bussinessId = bussinessId;
	}

	public Long getOperateUserId() {
		return operateUserId;
	}

	public void setOperateUserId(Long operateUserId) {
		this.operateUserId = operateUserId;
	}

	/**
	 * operateTime is held as a Long, not a date type, and this class does no conversion, so its
	 * unit depends on whoever sets it.
	 */
	public Long getOperateTime() {
		return operateTime;
	}

	public void setOperateTime(Long operateTime) {
		this.operateTime = operateTime;
	}

	public Integer getApproveType() {
		return approveType;
	}

	public void setApproveType(Integer approveType) {
		this.approveType = approveType;
	}

	public Long getApproveUserId() {
		return approveUserId;
	}

	public void setApproveUserId(Long approveUserId) {
		this.approveUserId = approveUserId;
	}

	/**
	 * approveIndex is an Integer order value; nothing here ensures it is unique or in sequence
	 * across records.
	 */
	public Integer getApproveIndex() {
		return approveIndex;
	}

	public void setApproveIndex(Integer approveIndex) {
		this.approveIndex = approveIndex;
	}

	public Integer getApproveStatus() {
		return approveStatus;
	}

	public void setApproveStatus(Integer approveStatus) {
		this.approveStatus = approveStatus;
	}

	/**
	 * approveStatus, approveResult and resultValue are three separate Integer codes; setting one
	 * never changes another.
	 */
	public Integer getApproveResult() {
		return approveResult;
	}

	public void setApproveResult(Integer approveResult) {
		this.approveResult = approveResult;
	}

	public Integer getResultValue() {
		return resultValue;
	}

	public void setResultValue(Integer resultValue) {
		this.resultValue = resultValue;
	}

	public String getResultRemark() {
		return resultRemark;
	}

	public void setResultRemark(String resultRemark) {
		this.resultRemark = resultRemark;
	}

	public Integer getApproveSource() {
		return approveSource;
	}

	public void setApproveSource(Integer approveSource) {
		this.approveSource = approveSource;
	}

	/**
	 * backType, backUserId and backUserName are only stored. No check ties them to approveResult,
	 * so they can hold values on any record.
	 */
	public Integer getBackType() {
		return backType;
	}

	public void setBackType(Integer backType) {
		this.backType = backType;
	}

	public Long getBackUserId() {
		return backUserId;
	}

	public void setBackUserId(Long backUserId) {
		this.backUserId = backUserId;
	}

	/**
	 * The name fields are stored alongside the ids and are not resolved from them here, so an id
	 * and its name can fall out of step if only one is updated.
	 */
	public String getOperateUserName() {
		return operateUserName;
	}

	public void setOperateUserName(String operateUserName) {
		this.operateUserName = operateUserName;
	}

	public String getApproveUserName() {
		return approveUserName;
	}

	public void setApproveUserName(String approveUserName) {
		this.approveUserName = approveUserName;
	}

	public String getBackUserName() {
		return backUserName;
	}

	public void setBackUserName(String backUserName) {
		this.backUserName = backUserName;
	}
}

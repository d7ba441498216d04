/*
 * Carries the data for one meter change: account and customer details, the old meter's readings
 * and balances, photo attachments for both meters, and the new meter's settings in a nested model.
 * It is a plain mutable bean that is filled through setters and read back through getters, and no
 * method checks or derives a value. The account number is reached through two getter and setter
 * pairs that share one field. A second nested class describes one uploaded file together with a
 * flag for whether its upload succeeded.
 */
package com.syrirel.gasmanager.modules.devicemanage.changewatch;

import com.syrirel.gasmanager.dao.table.Attachment;

import java.util.List;

public class ChangeWatchEntity {
	private Long accountId;// 账户标识
	private String accountNo;//账户编号
	private String address;//地址
	private Long amount; //付费气量
	private Long balance;//账户余额
	private String cause; //原因
	/**
	 * Primitive, so an entity whose setter was never called reports 0 rather than null; the same
	 * holds for cubicMeters (false) and customerType (0) below.
	 */
	private int chargeType; // 计费方式
	/**
	 * Boxed, unlike chargeType, so an unset value stays null and must be checked before it is
	 * unboxed into an int.
	 */
	private Integer readCalculateType;// 购气方式

	private Long createTime;
	private Long finalBalance;//余额提示
	/**
	 * A boxed Boolean has three states, null, true and false, so unboxing an unset value into a
	 * boolean throws.
	 */
	private Boolean fictitiousChange;//是否虚拟换表
	private Long lastAmountTotal;//上次表底
	private Long endAmountTotal;//本次表底

	private String operator;//操作人

	/**
	 * The presenter in this package uploads this list first and uploads the new meter photos only
	 * if that upload succeeds.
	 */
	private  List<Attachment>  oldPictures;//旧表照片

	private String  oldMeterNo;//旧表编号
	private String  oldRemark;// 旧表备注

	/**
	 * Kept as text while chargeType is an int; OldChargeTypeEnum converts between its codes 1 to 3
	 * and their descriptions.
	 */
	private  String  oldChargeType; //旧表计费方式

	private  Long     oldTotalAmount; // 旧表预付值

	private  Long oldElectronAmountTotal; // 旧电子累计购气量
	private  Long oldElectronAmountLeft; // 旧电子剩余买气量
	private  Long oldElectronBalance;      // 旧电子余额

	private  Long initCycleAmountTotal;     // 初始累计购气量

	private  Long openedTime;     // 开户时间

	/**
	 * Separate from the priceId held in NewMeterModel, and nothing in this class keeps the two
	 * values in step.
	 */
	private  Long  priceId;     // 价格方案

	private String  thirdParty; // 第三方名称

	/**
	 * The presenter uploads these only after the old photos' upload returns a success code.
	 */
	private List<Attachment>  newPictures; //新表照片

	private String  thirdPartyAccountNo; //第三方供气账号

	/**
	 * Stays null until setMeterRecord is called, so reads through getMeterRecord need a null
	 * check.
	 */
	private NewMeterModel  meterRecord;//新表信息

	private Long reasonId; //换表原因ID

	private  String  meterBrand;
	private  String  meterCategory;

	private  boolean  cubicMeters; //是否是立方表
	private  String  customerName;
	private  int     customerType;
	private  String  mobilePhone;
	private  String  villageName;

	public Boolean getFictitiousChange() {
		return fictitiousChange;
	}

	public void setFictitiousChange(Boolean fictitiousChange) {
		this.fictitiousChange = fictitiousChange;
	}

	public Long getReasonId() {
		return reasonId;
	}

	public void setReasonId(Long reasonId) {
		this.reasonId = reasonId;
	}

	public Long getFinalBalance() {
		return finalBalance;
	}

	public void setFinalBalance(Long finalBalance) {
		this.finalBalance = finalBalance;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	

	public Long getOldElectronBalance() {
		return oldElectronBalance;
	}

	public void setOldElectronBalance(Long oldElectronBalance) {
		this.oldElectronBalance = oldElectronBalance;
	}

	public Long getOldElectronAmountTotal() {
		return oldElectronAmountTotal;
	}

	public void setOldElectronAmountTotal(Long oldElectronAmountTotal) {
		this.oldElectronAmountTotal = oldElectronAmountTotal;
	}

	public Long getOldElectronAmountLeft() {
		return oldElectronAmountLeft;
	}

	public void setOldElectronAmountLeft(Long oldElectronAmountLeft) {
		this.oldElectronAmountLeft = oldElectronAmountLeft;
	}

	public String getThirdPartyAccountNo() {
		return thirdPartyAccountNo;
	}

	public void setThirdPartyAccountNo(String thirdPartyAccountNo) {
		this.thirdPartyAccountNo = thirdPartyAccountNo;
	}

	/**
	 * Alias for accountNo: getAccountCode and getAccountNo return the same field, and
	 * setAccountCode and setAccountNo overwrite each other, so whichever setter runs last wins.
	 */
	public String getAccountCode() {
		return accountNo;
	}

	public void setAccountCode(String accountCode) {
		this.accountNo = accountCode;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Long getBalance() {
		return balance;
	}

	public void setBalance(Long balance) {
		this.balance = balance;
	}

	public String getCause() {
		return cause;
	}

	public void setCause(String cause) {
		this.cause = cause;
	}

	public int getChargeType() {
		return chargeType;
	}

	public void setChargeType(int chargeType) {
		this.chargeType = chargeType;
	}

	public Long getAmount() {
		return amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	public Long getEndAmountTotal() {
		return endAmountTotal;
	}

	public void setEndAmountTotal(Long endAmountTotal) {
		this.endAmountTotal = endAmountTotal;
	}

	public Long getLastAmountTotal() {
		return lastAmountTotal;
	}

	public void setLastAmountTotal(Long lastAmountTotal) {
		this.lastAmountTotal = lastAmountTotal;
	}

	public String getMeterBrand() {
		return meterBrand;
	}

	public void setMeterBrand(String meterBrand) {
		this.meterBrand = meterBrand;
	}

	public String getMeterCategory() {
		return meterCategory;
	}

	public void setMeterCategory(String meterCategory) {
		this.meterCategory = meterCategory;
	}

	public List<Attachment> getNewPictures() {
		return newPictures;
	}

	public void setNewPictures(List<Attachment> newPictures) {
		this.newPictures = newPictures;
	}

	public List<Attachment> getOldPictures() {
		return oldPictures;
	}

	public void setOldPictures(List<Attachment> oldPictures) {
		this.oldPictures = oldPictures;
	}

	public String getOldChargeType() {
		return oldChargeType;
	}

	public void setOldChargeType(String oldChargeType) {
		this.oldChargeType = oldChargeType;
	}

	public String getOldMeterNo() {
		return oldMeterNo;
	}

	public void setOldMeterNo(String oldMeterNo) {
		this.oldMeterNo = oldMeterNo;
	}

	public String getOldRemark() {
		return oldRemark;
	}

	public void setOldRemark(String oldRemark) {
		this.oldRemark = oldRemark;
	}

	public Integer getReadCalculateType() {
		return readCalculateType;
	}

	public void setReadCalculateType(Integer readCalculateType) {
		this.readCalculateType = readCalculateType;
	}

	/**
	 * Reads the same field as getAccountCode.
	 */
	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getVillageName() {
		return villageName;
	}

	public void setVillageName(String villageName) {
		this.villageName = villageName;
	}

	public boolean isCubicMeters() {
		return cubicMeters;
	}

	public void setCubicMeters(boolean cubicMeters) {
		this.cubicMeters = cubicMeters;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public int getCustomerType() {
		return customerType;
	}

	public void setCustomerType(int customerType) {
		this.customerType = customerType;
	}

	public Long getInitCycleAmountTotal() {
		return initCycleAmountTotal;
	}

	public void setInitCycleAmountTotal(Long initCycleAmountTotal) {
		this.initCycleAmountTotal = initCycleAmountTotal;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public Long getOldTotalAmount() {
		return oldTotalAmount;
	}

	public void setOldTotalAmount(Long oldTotalAmount) {
		this.oldTotalAmount = oldTotalAmount;
	}

	public Long getOpenedTime() {
		return openedTime;
	}

	public void setOpenedTime(Long openedTime) {
		this.openedTime = openedTime;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public Long getPriceId() {
		return priceId;
	}

	public void setPriceId(Long priceId) {
		this.priceId = priceId;
	}

	public String getThirdParty() {
		return thirdParty;
	}

	public void setThirdParty(String thirdParty) {
		this.thirdParty = thirdParty;
	}

	/**
	 * The return type NewMeterModel is package-private, so code outside this package can call this
	 * method but cannot name the type it returns.
	 */
	public NewMeterModel getMeterRecord() {
		return meterRecord;
	}

	public void setMeterRecord(NewMeterModel meterRecord) {
		this.meterRecord = meterRecord;
	}

	/**
	 * Describes the meter being installed: its base reading, class, manufacturer, model, position,
	 * price scheme and install time. It is static, so it can be created without an outer entity,
	 * but only code in this package can create it.
	 */
	static class NewMeterModel {
		private    Long   baseNumber;      //表底数
		private    Long   classId;      //表分类
		private    String   concentratorNo;    //集中器编号
		/**
		 * Primitive ints, so direction and position read 0 when never set, while the boxed Long
		 * fields read null.
		 */
		private    int    direction;       //正反装标识
		private    Long   factoryId;      //厂家标识
		private    Long  installTime;      //安装时间
		private    String meterNo;      //表编号
		private    Long  modelId;      //规格型号标识
		private    int   position;      //位置标识
		private    Long  priceId;      //价格方式标识
		private    String remark;      //备注

		public Long getPriceId() {
			return priceId;
		}

		public void setPriceId(Long priceId) {
			this.priceId = priceId;
		}

		public Long getBaseNumber() {
			return baseNumber;
		}

		public void setBaseNumber(Long baseNumber) {
			this.baseNumber = baseNumber;
		}

		public Long getClassId() {
			return classId;
		}

		public void setClassId(Long classId) {
			this.classId = classId;
		}

		public String getConcentratorNo() {
			return concentratorNo;
		}

		public void setConcentratorNo(String concentratorNo) {
			this.concentratorNo = concentratorNo;
		}

		public int getDirection() {
			return direction;
		}

		public void setDirection(int direction) {
			this.direction = direction;
		}

		public Long getFactoryId() {
			return factoryId;
		}

		public void setFactoryId(Long factoryId) {
			this.factoryId = factoryId;
		}

		public Long getInstallTime() {
			return installTime;
		}

		public void setInstallTime(Long installTime) {
			this.installTime = installTime;
		}

		public String getMeterNo() {
			return meterNo;
		}

		public void setMeterNo(String meterNo) {
			this.meterNo = meterNo;
		}

		public Long getModelId() {
			return modelId;
		}

		public void setModelId(Long modelId) {
			this.modelId = modelId;
		}

		public int getPosition() {
			return position;
		}

		public void setPosition(int position) {
			this.position = position;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}
	}

	/**
	 * Describes one uploaded file by its name, stored path, unique name and HTTP address, along
	 * with an upload-success flag. No field of ChangeWatchEntity has this type, because both
	 * picture lists hold Attachment objects.
	 */
	public static class NewPictures{
		private String fileName;
		private String fileUrl;
		private String fileUuName;
		private String httpUrl;

		public String getFileName() {
			return fileName;
		}

		public void setFileName(String fileName) {
			this.fileName = fileName;
		}

		public String getFileUrl() {
			return fileUrl;
		}

		public void setFileUrl(String fileUrl) {
			this.fileUrl = fileUrl;
		}

		public String getFileUuName() {
			return fileUuName;
		}

		public void setFileUuName(String fileUuName) {
			this.fileUuName = fileUuName;
		}

		public String getHttpUrl() {
			return httpUrl;
		}

		public void setHttpUrl(String httpUrl) {
			this.httpUrl = httpUrl;
		}

		/**
		 * Declared after the accessors. As a primitive it reads false until
		 * setFileUploadSuccess(true) is called, and the bean property derived from the accessors
		 * is fileUploadSuccess.
		 */
		private boolean  isFileUploadSuccess;

		public boolean isFileUploadSuccess() {
			return isFileUploadSuccess;
		}

		public void setFileUploadSuccess(boolean fileUploadSuccess) {
			isFileUploadSuccess = fileUploadSuccess;
		}
	}



}

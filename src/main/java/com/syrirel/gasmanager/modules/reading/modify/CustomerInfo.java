/*
 * Holds one customer's account, contact, meter and address details as a mutable bean that can be
 * serialized and shallow-copied. Values arrive through the all-fields constructor or the setters,
 * and most fields are boxed, so they may be null. The getters for area type, address type and the
 * address parts replace null with 0 or an empty string, while the other getters return null as
 * stored.
 */
package com.syrirel.gasmanager.modules.reading.modify;

import java.io.Serializable;

public class CustomerInfo implements Serializable ,Cloneable {

    /**
     * A fixed serialVersionUID must stay unchanged for instances serialized earlier to
     * deserialize; a different value makes deserialization throw InvalidClassException.
     */
    private static final long serialVersionUID = 251871602813389314L;


    /**
     * Being primitive, id defaults to 0 and can never be null, unlike the boxed fields below.
     */
    private long id; //主键
    private String accountCode;
    private Long accountId;
    private String name;
    private String mobilePhone;
    private String telephone;
    private String address;
    private Long lastUpdateTime;
    private Long lastUpdateUserId;
    private String meterNo;
    private Long orgId;
    private Integer meterModelType;
    
    private Integer areaTypes;//所属区域类型
    private Integer addressType;//地址类型
    private String build;//栋
    private String unit;//单元
    private String floor;//楼层
    private String houseNumber;//室号
    private String contacts;//其他备注说明
    
    public CustomerInfo() {
    }

    /**
     * The parameter order differs from the field order (orgId comes second, meterModelType last),
     * and many parameters share the type String or Long, so a positional mix-up compiles and
     * silently swaps values.
     */
    public CustomerInfo(long id, Long orgId, String accountCode, Long accountId, String name,
                        String mobilePhone, String telephone, String address,
                        Long lastUpdateTime,Long lastUpdateUserId, String meterNo, Integer areaTypes, Integer addressType, String build,
			String unit,String floor,String houseNumber,String contacts, Integer meterModelType) {
        this.id = id;
        this.orgId = orgId;
        this.accountCode = accountCode;
        this.accountId = accountId;
        this.name = name;
        this.mobilePhone = mobilePhone;
        this.telephone = telephone;
        this.address = address;
        this.lastUpdateTime = lastUpdateTime;
        this.lastUpdateUserId = lastUpdateUserId;
        this.meterNo = meterNo;
        this.areaTypes = areaTypes;
        this.addressType = addressType;
        this.build = build;
        this.unit = unit;
        this.floor = floor;
        this.houseNumber = houseNumber;
        this.contacts = contacts;
        this.meterModelType = meterModelType;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAccountCode() {
        return this.accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public Long getAccountId() {
        return this.accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Long getLastUpdateUserId() {
        return this.lastUpdateUserId;
    }

    public void setLastUpdateUserId(Long lastUpdateUserId) {
        this.lastUpdateUserId = lastUpdateUserId;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Integer getMeterModelType() {
        return meterModelType;
    }

    public void setMeterModelType(Integer meterModelType) {
        this.meterModelType = meterModelType;
    }

    /**
     * Object.clone copies each field; all of them are primitives or immutable String, Long and
     * Integer values, so setters on the copy leave the source unchanged. Because the class
     * implements Cloneable, the declared exception is not thrown here.
     */
    @Override
    public CustomerInfo clone() throws CloneNotSupportedException {
        return (CustomerInfo) super.clone();
    }

    /**
     * Returns 0 when the field is null, so callers cannot tell an unset value from an explicit 0;
     * the field itself still holds null, and serialization and clone keep it.
     */
    public Integer getAreaTypes() {
        return areaTypes == null ? 0 : areaTypes;
    }

    public void setAreaTypes(Integer areaTypes) {
        this.areaTypes = areaTypes;
    }

    public Integer getAddressType() {
        return addressType == null ? 0 : addressType;
    }

    public void setAddressType(Integer addressType) {
        this.addressType = addressType;
    }

	/**
	 * The address parts return "" for null, so callers can join build, unit, floor and houseNumber
	 * without the text "null" appearing.
	 */
	public String getBuild() {
		return build == null ? "" : build;
	}

	public void setBuild(String build) {
		this.build = build;
	}

	public String getUnit() {
		return unit == null ? "" : unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getFloor() {
		return floor == null ? "" : floor;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public String getHouseNumber() {
		return houseNumber == null ? "" : houseNumber;
	}

	public void setHouseNumber(String houseNumber) {
		this.houseNumber = houseNumber;
	}

	public String getContacts() {
		return contacts == null ? "" : contacts;
	}

	public void setContacts(String contacts) {
		this.contacts = contacts;
	}
}

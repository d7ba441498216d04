/*
 * Plain data holder for one area record. All its fields are boxed types or references, so any of
 * them can be null when unset. The children field lists records of the same type, which lets a
 * record act as a node in a tree of areas.
 */
package com.syrirel.gasmanager.modules.installation.apply.step.area;

import java.util.List;

public class AreaInfo {

  /**
   * 小区区域
   */
  private String communityArea;

  /**
   * Boxed Long: null means no value, and unboxing it to a primitive throws a NullPointerException.
   */
  private Long orgId;

  private Integer governmentAreaType;

  private String areaName;

  /**
   * These three Boolean flags are nullable. Code that tests them directly, for example in if
   * (getSearchChildren()), throws when the value was never set.
   */
  private Boolean searchChildren;

  private Boolean onlyFirstChildren;

  private Boolean searchVillage;

  private Long governmentAreaId;

  /**
   * Nested records of the same type. It may be null or empty for a leaf.
   */
  private List<AreaInfo> children;

  private String address;

  public String getCommunityArea() {
    return communityArea;
  }

  public void setCommunityArea(String communityArea) {
    this.communityArea = communityArea;
  }

  public Long getOrgId() {
    return orgId;
  }

  public void setOrgId(Long orgId) {
    this.orgId = orgId;
  }

  public Integer getGovernmentAreaType() {
    return governmentAreaType;
  }

  public void setGovernmentAreaType(Integer governmentAreaType) {
    this.governmentAreaType = governmentAreaType;
  }

  public String getAreaName() {
    return areaName;
  }

  public void setAreaName(String areaName) {
    this.areaName = areaName;
  }

  public Boolean getSearchChildren() {
    return searchChildren;
  }

  public void setSearchChildren(Boolean searchChildren) {
    this.searchChildren = searchChildren;
  }

  public Boolean getOnlyFirstChildren() {
    return onlyFirstChildren;
  }

  public void setOnlyFirstChildren(Boolean onlyFirstChildren) {
    this.onlyFirstChildren = onlyFirstChildren;
  }

  public Boolean getSearchVillage() {
    return searchVillage;
  }

  public void setSearchVillage(Boolean searchVillage) {
    this.searchVillage = searchVillage;
  }

  public Long getGovernmentAreaId() {
    return governmentAreaId;
  }

  public void setGovernmentAreaId(Long governmentAreaId) {
    this.governmentAreaId = governmentAreaId;
  }

  /**
   * Returns the stored list itself, so callers that change it also change this record.
   */
  public List<AreaInfo> getChildren() {
    return children;
  }

  public void setChildren(List<AreaInfo> children) {
    this.children = children;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }
}

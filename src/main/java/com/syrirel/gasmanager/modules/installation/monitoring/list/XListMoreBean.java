/*
 * Holds the choices from the "more" filter (gas-use type, service type, operator name, contract
 * number and filter field) until they are copied into MonitoringPost.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list;

import com.syrirel.gasmanager.modules.installation.ServiceTypeEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;

public class XListMoreBean{


   private UseGasTypeEnum useGasType;
   /**
    * This is an enum here but an Integer in MonitoringPost, so it must be converted when copied
    * across.
    */
   private ServiceTypeEnum serviceType;
   private String operateUserName;
   private String contractNo;
   private String filterField;

   public UseGasTypeEnum getUseGasType() {
      return useGasType;
   }

   public void setUseGasType(UseGasTypeEnum useGasType) {
      this.useGasType = useGasType;
   }

   public ServiceTypeEnum getServiceType() {
      return serviceType;
   }

   public void setServiceType(ServiceTypeEnum serviceType) {
      this.serviceType = serviceType;
   }

   public String getOperateUserName() {
      return operateUserName;
   }

   public void setOperateUserName(String operateUserName) {
      this.operateUserName = operateUserName;
   }

   public String getContractNo() {
      return contractNo;
   }

   public void setContractNo(String contractNo) {
      this.contractNo = contractNo;
   }

   public String getFilterField() {
      return filterField;
   }

   public void setFilterField(String filterField) {
      this.filterField = filterField;
   }
}

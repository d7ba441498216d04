/*
 * Holds the project filter: the project type, the gas-use type and a service type. The service
 * type is stored as the XChoiceItem<Integer> picked in a single-choice list.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list;

import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.installation.monitoring.dialog.single.XChoiceItem;

public class XListProjectBean {

   private ProjectTypeEnum projectType;
   private UseGasTypeEnum useGasType;
   /**
    * Holds the whole choice item, not just its value, and stays null until one is picked, so the
    * value must be taken out of it before it goes into MonitoringPost's Integer serviceType.
    */
   private XChoiceItem<Integer> serviceType;

   public ProjectTypeEnum getProjectType() {
      return projectType;
   }

   public void setProjectType(ProjectTypeEnum projectType) {
      this.projectType = projectType;
   }

   public UseGasTypeEnum getUseGasType() {
      return useGasType;
   }

   public void setUseGasType(UseGasTypeEnum useGasType) {
      this.useGasType = useGasType;
   }

   public XChoiceItem<Integer>  getServiceType() {
      return serviceType;
   }

   public void setServiceType(XChoiceItem<Integer>  serviceType) {
      this.serviceType = serviceType;
   }
}

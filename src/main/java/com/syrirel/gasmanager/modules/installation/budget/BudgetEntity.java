/*
 * Budget record: it adds a fee breakdown, of type MoneyOut, to the common installation fields it
 * inherits.
 */
package com.syrirel.gasmanager.modules.installation.budget;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.api.bean.installnew.money.MoneyOut;

public class BudgetEntity extends InstallBase {

  /**
   * This may be null until it is set or filled from a loaded response.
   */
  private MoneyOut fees;

  public MoneyOut getFees() {
    return fees;
  }

  public void setFees(MoneyOut fees) {
    this.fees = fees;
  }
}

/*
 * Read-only and Serializable. price is kept as a String while amount and money are Longs, so no
 * rounding or unit conversion happens here.
 */
package com.syrirel.gasmanager.modules.reading.bill;

import java.io.Serializable;

/** One price step of a bill: step, price, gas used and money. */
public class StepGasFreeModel implements Serializable {
    private Integer step;
    private String price;
    private Long amount;
    private Long money;

    public Integer getStep() {
        return step;
    }

    public String getPrice() {
        return price;
    }

    public Long getAmount() {
        return amount;
    }

    public Long getMoney() {
        return money;
    }
}

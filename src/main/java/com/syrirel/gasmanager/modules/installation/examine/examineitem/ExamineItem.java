/*
 * Serializable holder for one acceptance item: its name, its sequence number and its list of
 * detail rules. Being Serializable lets the whole list travel in an Intent extra between screens.
 */
package com.syrirel.gasmanager.modules.installation.examine.examineitem;

import java.io.Serializable;
import java.util.List;

public class ExamineItem implements Serializable {
    private String itemName;//验收条目名称
    private Integer itemSequNo;//验收条目序号
    private List<ExamineItemDetails> rules;//验收细则

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getItemSequNo() {
        return itemSequNo;
    }

    public void setItemSequNo(Integer itemSequNo) {
        this.itemSequNo = itemSequNo;
    }

    public List<ExamineItemDetails> getRules() {
        return rules;
    }

    public void setRules(List<ExamineItemDetails> rules) {
        this.rules = rules;
    }

}

/*
 * Event bean whose two lists and text are set before posting on the bus and read by subscribers
 * through the getters.
 */
package com.syrirel.gasmanager.rxbus.event;

import com.syrirel.gasmanager.dao.table.check.CheckResultCollect;
import com.syrirel.gasmanager.dao.table.check.Collect;
import java.util.List;

/**
 * Posted when the collect step is done: the collected items, their results and a summary text.
 */
public class CollectEvent {
    /**
     * The list is stored as given, not copied, so changes the sender makes after posting are
     * visible to receivers.
     */
    private List<Collect> collects;
    private List<CheckResultCollect> checkResultCollects;
    /**
     * Only a setter exists for this field, so receivers cannot read the text through this class.
     */
    private String describe;

    public List<Collect> getCollects() {
        return collects;
    }

    public void setCollects(List<Collect> collects) {
        this.collects = collects;
    }

    public List<CheckResultCollect> getCheckResultCollects() {
        return checkResultCollects;
    }

    public void setCheckResultCollects(List<CheckResultCollect> checkResultCollects) {
        this.checkResultCollects = checkResultCollects;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}

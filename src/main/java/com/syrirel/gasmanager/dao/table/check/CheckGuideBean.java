/*
 * Holds one piece of check guidance as a title and body text, a plain serializable pair of strings
 * that Problem keeps in a single string column.
 */
package com.syrirel.gasmanager.dao.table.check;

import java.io.Serializable;

/**
 * 检查导航 (kept in Problem's CHECK_GUIDE column as JSON through CheckGuideConvert)
 */
public class CheckGuideBean implements Serializable {

    /**
     * Kept fixed because Problem, which holds this bean, is Serializable too.
     */
    private static final long serialVersionUID = 5170425519208531630L;

    private String guideTitle;

    private String guideContent;

    public String getGuideTitle() {
        return guideTitle;
    }

    public void setGuideTitle(String guideTitle) {
        this.guideTitle = guideTitle;
    }

    public String getGuideContent() {
        return guideContent;
    }

    public void setGuideContent(String guideContent) {
        this.guideContent = guideContent;
    }
}

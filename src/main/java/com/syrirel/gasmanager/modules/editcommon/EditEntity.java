/*
 * Serializable settings and result for the common edit screen. It arrives in the intent extra as
 * input and comes back through the event bus carrying the edited content.
 */
package com.syrirel.gasmanager.modules.editcommon;

import java.io.Serializable;

public class EditEntity implements Serializable {

    private String title;
    private String content;
    private Integer max;//最大输入字数。如果不为空，则限制输入长度
    /**
     * req and formTag are not read by the edit screen. They pass through it unchanged, so whatever
     * receives the posted entity still has them.
     */
    private Long req;//请求编号
    private String doneStr;//右上角按钮文字
    private String formTag;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public Long getReq() {
        return req;
    }

    public void setReq(Long req) {
        this.req = req;
    }

    public String getDoneStr() {
        return doneStr;
    }

    public void setDoneStr(String doneStr) {
        this.doneStr = doneStr;
    }

    public String getFormTag() {
        return formTag;
    }

    public void setFormTag(String formTag) {
        this.formTag = formTag;
    }
}

/*
 * Carries the five photo lists between the checking screen and CheckPicActivity as one Intent
 * extra, in both directions. Being Serializable lets it go through putExtra and
 * getSerializableExtra, and the lists' element types must be serializable too for that to work.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute.checkpic;

import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.Collect;
import com.syrirel.gasmanager.dao.table.check.Problem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 安检照片页面参数
 **/
public class CheckPicBean implements Serializable {

    /**
     * Setters store the list passed in rather than a copy, so the bean built in onBackPressed
     * holds the activity's own lists.
     */
    private List<Attachment> mAttachments;
    private List<Attachment> mProblemAttachments;
    private List<Attachment> mCollectAttachments;
    /**
     * Problems and collects are typed as ArrayList rather than List, matching the activity fields
     * they are read into.
     */
    private ArrayList<Problem> mPicProblems;
    private ArrayList<Collect> mPicCollects;

    public List<Attachment> getmAttachments() {
        return mAttachments;
    }

    public void setmAttachments(List<Attachment> mAttachments) {
        this.mAttachments = mAttachments;
    }

    public List<Attachment> getmProblemAttachments() {
        return mProblemAttachments;
    }

    public void setmProblemAttachments(List<Attachment> mProblemAttachments) {
        this.mProblemAttachments = mProblemAttachments;
    }

    public List<Attachment> getmCollectAttachments() {
        return mCollectAttachments;
    }

    public void setmCollectAttachments(List<Attachment> mCollectAttachments) {
        this.mCollectAttachments = mCollectAttachments;
    }


    public ArrayList<Problem> getmPicProblems() {
        return mPicProblems;
    }

    public void setmPicProblems(ArrayList<Problem> mPicProblems) {
        this.mPicProblems = mPicProblems;
    }

    public ArrayList<Collect> getmPicCollects() {
        return mPicCollects;
    }

    public void setmPicCollects(ArrayList<Collect> mPicCollects) {
        this.mPicCollects = mPicCollects;
    }

}

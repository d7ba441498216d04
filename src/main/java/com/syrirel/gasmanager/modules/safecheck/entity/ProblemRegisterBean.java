/*
 * Records one problem registration: whether the problem is fixed on the spot, a first-level
 * problem type, its second-level descriptions as strings, and a list of ProblemRegister entries.
 * The fixed serialVersionUID keeps serialized instances readable while the fields stay compatible.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

import java.io.Serializable;
import java.util.List;

//问题登记
public class ProblemRegisterBean implements Serializable {
    /**
     * Changing this value makes data serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 3318994643158237898L;
    /**
     * As a primitive int the flag defaults to 0, which is neither of the two values noted beside
     * it.
     */
    private int checkProblemSolve;//是否立即整改 checkProblemSolve = 1  checkProblemSolve = 2
    private String problemFirstName;//问题的一级类型 如 气表安装问题，燃具换新采购， （需要把该回显的数据回显）（ 我们需要保存该字段）
    private List<String> checkProblemInfo;//问题的二级类型 如 点火器有放电声音，燃具变形、破损（需要把该回显的数据回显） （我们还需要保存这个字段信息
    /**
     * ProblemRegister is also Serializable, so this list can be serialized with the bean whenever
     * the list implementation itself is serializable.
     */
    private List<ProblemRegister> checkProblem;

    public int getCheckProblemSolve() {
        return checkProblemSolve;
    }

    public void setCheckProblemSolve(int checkProblemSolve) {
        this.checkProblemSolve = checkProblemSolve;
    }

    public String getProblemFirstName() {
        return problemFirstName;
    }

    public void setProblemFirstName(String problemFirstName) {
        this.problemFirstName = problemFirstName;
    }

    public List<String> getCheckProblemInfo() {
        return checkProblemInfo;
    }

    public void setCheckProblemInfo(List<String> checkProblemInfo) {
        this.checkProblemInfo = checkProblemInfo;
    }

    public List<ProblemRegister> getCheckProblem() {
        return checkProblem;
    }

    public void setCheckProblem(List<ProblemRegister> checkProblem) {
        this.checkProblem = checkProblem;
    }
}

/*
 * Plain holder for one process's pid, name, uid and pss. The fields are public, so the getters and
 * setters are just a second way to reach the same state.
 */
package com.calvitia.app.bean;

public class ProcessInfo {

    public int pid;
    public String processName;
    /**
     * Kept as a long, with no unit conversion here.
     */
    public long pss;
    public int uid;

    public int getPid() {
        return pid;
    }

    public String getProcessName() {
        return processName;
    }

    public long getPss() {
        return pss;
    }

    public int getUid() {
        return uid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setPss(long pss) {
        this.pss = pss;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}

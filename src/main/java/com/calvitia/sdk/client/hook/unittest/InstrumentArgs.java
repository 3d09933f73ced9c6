/*
 * Holds the options parsed from an instrument shell command. InstrumentRunner.parseArgs fills the
 * fields and run() reads them to build the start request. The -e key/value pairs are gathered in
 * the args bundle, which is passed on as the instrumentation arguments. toString exists for the
 * parse log.
 */
package com.calvitia.sdk.client.hook.unittest;

import android.os.Bundle;

public class InstrumentArgs {
    public String className;
    /**
     * Set by --user, where -1 means "all", -2 means "current" or "cur", and anything else is
     * parsed as an integer.
     */
    public int userId;
    public String profileFile = null;
    public boolean wait = false;
    public boolean rawMode = false;
    public boolean protoStd = false;
    public boolean protoFile = false;
    public boolean noWindowAnimation = false;
    public boolean disableHiddenApiChecks = false;
    public boolean disableIsolatedStorage = false;
    public String abi = null;
    /**
     * Receives each -e pair as a string. run() also adds the HostServiceConnection binder here
     * before starting.
     */
    public Bundle args = new Bundle();
    public boolean disableTestApiChecks;
    public boolean noRestart;

    @Override
    public String toString() {
        return "InstrumentInfo{" +
                "componentNameArg='" + className + '\'' +
                ", userId=" + userId +
                ", profileFile='" + profileFile + '\'' +
                ", wait=" + wait +
                ", rawMode=" + rawMode +
                ", protoStd=" + protoStd +
                ", protoFile=" + protoFile +
                ", noWindowAnimation=" + noWindowAnimation +
                ", disableHiddenApiChecks=" + disableHiddenApiChecks +
                ", disableIsolatedStorage=" + disableIsolatedStorage +
                ", abi='" + abi + '\'' +
                ", args=" + args +
                ", disableTestApiChecks=" + disableTestApiChecks +
                ", noRestart=" + noRestart +
                '}';
    }
}

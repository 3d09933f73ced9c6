package com.calvitia.sdk.context;

/**
 * Kind of SDK process, as HostContext.setup reads it from the process name: the host's main
 * process, its ":server" process, a ":vlapp<hex>" virtual app process, or anything else.
 */
public enum ProcessType {
    MAIN,
    SERVER,
    APP,
    UNDEFINED
}

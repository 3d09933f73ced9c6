package com.calvitia.sdk.server.virtualservice.am;

/**
 * Told by ProcessList.notifyProcessDied when a virtual process has died.
 */
public interface ProcessListener {
    void onProcessDied(ProcessRecord process);
}

/*
 * A single-method callback that receives one ProcessRecord on each apply call.
 */
package com.calvitia.sdk.server.virtualservice.am;

public interface ProcessRecordCallback {
    void apply(ProcessRecord process);
}

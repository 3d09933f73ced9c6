package com.calvitia.sdk.application;

/**
 * Delegate class a PackageConfiguration names for tracing; only its class name is carried.
 */
public interface TraceInterface extends IDelegate {
}

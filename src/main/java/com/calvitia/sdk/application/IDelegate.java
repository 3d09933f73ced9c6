package com.calvitia.sdk.application;

/**
 * Marker for the callback and interceptor types that the host app hands to the SDK, mostly by
 * class name through LiteConfig.
 */
public interface IDelegate {
}

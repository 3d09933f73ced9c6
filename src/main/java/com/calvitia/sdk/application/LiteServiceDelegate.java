package com.calvitia.sdk.application;

/**
 * Registered by class name with LiteConfig.Builder.setCustomServiceDelegate, keyed by the system
 * service it stands in for. The server creates it through its no-arg constructor.
 */
public abstract class LiteServiceDelegate implements IDelegate {
}

/*
 * Subclasses supply a map from string keys to MethodOverrideHandler instances.
 */
package com.calvitia.sdk.application;

import java.util.Map;

public abstract class IContentProviderProxy implements IDelegate {
    public abstract Map<String, MethodOverrideHandler> getMethodProxies();
}

package com.calvitia.sdk.client.virtualservice;

/**
 * The name manager.VirtualActivityManager extends; it is the VirtualServiceClient contract.
 */
public abstract class BaseServiceClient extends VirtualServiceClient {

    public BaseServiceClient(String serviceName) {
        super(serviceName);
    }
}

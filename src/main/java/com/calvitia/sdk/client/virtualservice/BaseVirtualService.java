package com.calvitia.sdk.client.virtualservice;

/**
 * The name proxy.KeystoreProxy extends; it is the VirtualServiceClient contract.
 */
public abstract class BaseVirtualService extends VirtualServiceClient {

    public BaseVirtualService(String serviceName) {
        super(serviceName);
    }
}

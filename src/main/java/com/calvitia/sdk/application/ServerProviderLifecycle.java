/*
 * Delegate told when the server connection is made and when it is lost.
 */
package com.calvitia.sdk.application;

public interface ServerProviderLifecycle extends IDelegate {

    /**
     * 当Server连接时
     */
    void onServerConnected();

    /**
     * 当Server断开连接时
     */
    void onServerDisconnected();

}

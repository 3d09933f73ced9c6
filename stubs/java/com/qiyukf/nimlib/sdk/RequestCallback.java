// Stand-in for the callback type of the Qiyu (NetEase) customer-service SDK, which no Maven registry serves.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}

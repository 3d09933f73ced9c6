package com.calvitia.sdk.client.hook.unittest;

import android.os.Bundle;

/**
 * 观察测试结果
 */
public interface ResultListener {

    /**
     * 结果回调
     */
    void onResult(int resultCode, Bundle results);
}

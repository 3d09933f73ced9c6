/*
 * Declares one factory method that builds a HookStub around a given IInterface service.
 */
package com.calvitia.sdk.hooks;

import android.os.IInterface;

import com.calvitia.sdk.servicehook.HookStub;

public interface HookStubFactory {

    HookStub makeHookStub(boolean pointheap, IInterface service);

}

package com.calvitia.sdk.event;

import android.os.Bundle;

/**
 * Receives SDK events: the event code (see BinderEvent.TYPE_*) and its data.
 */
public interface OnReceivedEventListener {

    void onReceivedEvent(int eventCode, Bundle bundle);
}

/*
 * Callbacks for screen-on, screen-off and user-unlock events.
 */
package com.lansarix.utils.screen;

public interface ScreenStateListener {

    void onScreenOn();

    void onScreenOff();

    void onUserPresent();
}

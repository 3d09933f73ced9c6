/*
 * Wraps one string as a PickerView item; getText returns it as the entry's display text.
 */
package com.calvitia.app.data;

import top.defaults.view.PickerView;

public class TimeDataBean implements PickerView.PickerItem {
    public String str;

    public TimeDataBean(String str) {
        this.str = str;
    }

    @Override
    public String getText() {
        return str;
    }
}

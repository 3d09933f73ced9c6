/*
 * Two int modes, none and active, plus two source-only IntDef annotations that let lint restrict
 * an annotated int parameter or field to those two values.
 */
package com.lansarix.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {

    public static final int MODE_NONE = 0;
    public static final int MODE_ACTIVE = 1;

    @IntDef({MODE_NONE, MODE_ACTIVE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ThemeTag {}

    @IntDef({MODE_NONE, MODE_ACTIVE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StyleTag {}
}

/*
 * Declares an empty class with no fields or methods.
 */
package com.calvitia.app.data;

public class NavigationInfoBean {
}

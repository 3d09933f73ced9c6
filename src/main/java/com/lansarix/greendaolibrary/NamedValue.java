/*
 * Mutable holder that pairs a name with an int; the no-argument constructor leaves name null and
 * value 0.
 */
package com.lansarix.greendaolibrary;

public class NamedValue {

    private String name;
    private int value;

    public NamedValue(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public NamedValue() {
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }
}

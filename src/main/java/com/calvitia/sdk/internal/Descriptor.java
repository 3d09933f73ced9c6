package com.calvitia.sdk.internal;

public class Descriptor {
    public Descriptor() {
    }
}

/*
 * Final holder class with no members; its private constructor prevents instances.
 */
package com.lansarix.greendaolibrary;

public final class Util {

    private Util() {
    }
}

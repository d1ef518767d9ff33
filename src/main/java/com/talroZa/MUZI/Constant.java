/*
 * Compile-time switch read by showDetailsLog; false, so no debug toasts appear.
 */
package com.talroZa.MUZI;

public class Constant {
    public final static boolean DEBUG = false;
}

/*
 * Turns a possibly null reference into an Option: null gives the shared None instance, and any
 * other value a new Some that wraps it.
 */
package com.lanmelix.android.commonutils;

public final class OptionKt {
    public static final <T extends Object> Option<T> toOption(T $this$toOption) {
        return (Option)($this$toOption == null ? (Option)None.INSTANCE : (Option)(new Some($this$toOption)));
    }
}

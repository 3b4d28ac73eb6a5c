/*
 * Declares one callback, onDone, which takes no arguments and returns nothing.
 */
package com.lanmelix.android.lifeworksdata.core;

public interface Callback {
    void onDone();
}

package com.lanmelix.android.lifeworksdata.core;

/**
 * Simple callback interface for running actions with no parameters or return values.
 */
public interface Callback2 {
    /**
     * Takes no arguments and returns nothing; any state lives in the implementation.
     */
    void run();
}

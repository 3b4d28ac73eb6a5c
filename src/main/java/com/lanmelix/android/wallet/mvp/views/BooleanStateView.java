package com.lanmelix.android.wallet.mvp.views;

/**
 * Interface for setting boolean states.
 */
public interface BooleanStateView {

    /**
     * Set given boolean states.
     */
    void setStates(Boolean... states);
}

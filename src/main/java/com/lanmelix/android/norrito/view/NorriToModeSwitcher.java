package com.lanmelix.android.norrito.view;

/**
 * A NorriToState that can also rebuild its tabs and report whether mode switching is allowed.
 */
public interface NorriToModeSwitcher extends NorriToState {

    void refreshTabs();

    boolean isModeSwitchable();
}

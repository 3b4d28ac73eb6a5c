package com.lanmelix.android.norrito.view;

/**
 * A hub view that can also rebuild its tabs and report whether mode switching is allowed.
 */
public interface NorriToModeSwitcher extends HubView {

    boolean isModeSwitchable();
}

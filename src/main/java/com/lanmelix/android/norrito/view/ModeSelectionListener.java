/*
 * Callback interface with one method, taking a string id.
 */
package com.lanmelix.android.norrito.view;

public interface ModeSelectionListener {
    void onModeSelected(String id);
}

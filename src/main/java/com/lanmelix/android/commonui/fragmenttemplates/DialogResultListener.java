/*
 * Receives a dialog's request code, pressed button and result data.
 */
package com.lanmelix.android.commonui.fragmenttemplates;

public interface DialogResultListener {
    void onDialogResult(int requestCode, int which, Object data);
}

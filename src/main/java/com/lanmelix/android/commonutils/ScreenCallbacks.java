/*
 * Callback interface with one method that takes a Fragment and one that takes an Activity.
 */
package com.lanmelix.android.commonutils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface ScreenCallbacks {
    void onFragmentAvailable(Fragment fragment);

    void onActivityAvailable(Activity activity);
}

/*
 * Switches the app's compose-post activity on or off at runtime through the package manager. This
 * decides whether the system can launch the activity.
 */
package com.lanmelix.android.commonutils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Inject;

public final class ComposePostToggler {
    private final Context context;

    @Inject
    public ComposePostToggler(final Context mContext) {
        this.context = mContext;
    }

    /**
     * Function to enable/disable the ComposePostActivity component
     * @param enabled Switch flag used to disable/enable the component
     */
    public final void setComposePostEnabled(final boolean enabled) {
        PackageManager pm = this.context.getApplicationContext().getPackageManager();
        String myPkg = this.context.getPackageName();
        ComponentName cn = new ComponentName(myPkg, "com.lanmelix.android.ComposePostActivity");
        // 1 and 2 are COMPONENT_ENABLED_STATE_ENABLED and COMPONENT_ENABLED_STATE_DISABLED. The
        // final 1 is DONT_KILL_APP, so the change does not kill the running process.
        pm.setComponentEnabledSetting(cn, enabled ? 1 : 2, 1);
    }
}

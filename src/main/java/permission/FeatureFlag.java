package permission;

import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.functions.Function1;

/**
 * System permissions that are granted in the device settings rather than by a runtime prompt:
 * each names the settings screen that grants it and how to check that it is granted.
 */
public enum FeatureFlag {
    DRAW_OVERLAYS("draw over other apps", Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Settings::canDrawOverlays);

    private final String description;
    private final String settingsAction;
    private final Function1<Context, Boolean> grantedCheck;

    FeatureFlag(String description, String settingsAction, Function1<Context, Boolean> grantedCheck) {
        this.description = description;
        this.settingsAction = settingsAction;
        this.grantedCheck = grantedCheck;
    }

    public String getDescription() {
        return description;
    }

    public String getSettingsAction() {
        return settingsAction;
    }

    public Function1<Context, Boolean> getGrantedCheck() {
        return grantedCheck;
    }
}

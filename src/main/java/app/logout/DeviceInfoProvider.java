/*
 * Supplies device and build details through the UserSettingsFlags interface: the OS release as the
 * name, a manufacturer and model subtitle, and the language code from resources. isEnabled reports
 * an install from an installer other than the Play Store, or with none recorded. The remaining
 * getters return fixed values that do not depend on the device.
 */
package app.logout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.settings.model.UserSettingsFlags;
import app.text3.StringUtilsKt;
import com.lanmelix.android.R;
import kotlin.text.StringsKt;
import javax.inject.Inject;

public final class DeviceInfoProvider implements UserSettingsFlags {
    private final Context context;

    @Inject
    public DeviceInfoProvider(Context context) {
        this.context = context;
    }

    /**
     * From API 30 it uses getInstallSourceInfo and turns NameNotFoundException into null; older
     * releases use getInstallerPackageName. Either path yields null when no installer is recorded.
     */
    private final String installerPackageName() {
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                return this.context.getPackageManager().getInstallSourceInfo(this.context.getPackageName()).getInstallingPackageName();
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return this.context.getPackageManager().getInstallerPackageName(this.context.getPackageName());
    }

    private final boolean isNotPlayStoreInstall() {
        // com.android.vending is the Play Store's package; a null installer also counts as not
        // from the Play Store.
        return !"com.android.vending".equals(installerPackageName());
    }

    private final boolean isInstallerUnknown() {
        String strInstallerPackageName = installerPackageName();
        // Treats both null and an empty package name as unknown.
        return strInstallerPackageName == null || strInstallerPackageName.length() == 0;
    }

    @Override
    public String getName() {
        String RELEASE = Build.VERSION.RELEASE;
        return RELEASE;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public String getSubtitle() {
        // The prefix check is case-sensitive, so a manufacturer "acme" with the model "acme X1"
        // shows only the model, while the model "Acme X1" does not match and gets the manufacturer
        // put in front.
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Shows either the capitalized model alone or the capitalized manufacturer followed by the
        // model, depending on StringsKt.startsWith.
        return StringsKt.startsWith(model, manufacturer, false) ? StringUtilsKt.capitalize(model) : StringUtilsKt.capitalize(manufacturer) + " " + model;
    }

    @Override
    public boolean isEnabled() {
        // True for any installer other than the Play Store, including none, such as a sideloaded
        // APK; each call queries the package manager again.
        return isInstallerUnknown() || isNotPlayStoreInstall();
    }

    @Override
    public boolean isSelected() {
        // Compares two fixed strings, so it always returns false.
        return "debug".contentEquals("release");
    }

    @Override
    public String getValue() {
        String string = this.context.getString(R.string.language_code);
        return string;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public String getDescription() {
        return "124589";
    }

    @Override
    public String getLabel() {
        return "5.62.0";
    }

    @Override
    public String getKey() {
        return "release";
    }

    /**
     * Holds no state; the public constructor just delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

/*
 * Supplies navigation arguments that open NotificationSettingsPresenter for the email channel,
 * under a toolbar titled with the email notifications string and with home-up enabled.
 */
package app.settings2;

import android.os.Bundle;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.payment2.ContactChannel;
import app.routing2.BundleProvider;
import app.settings.NotificationSettingsPresenter;
import norrito.NorriToBundleBuilder;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class EmailNotificationsSettingsKey implements BundleProvider {
    public static final int STABLE = 8;
    /**
     * The init data holds a single entry whose value is ContactChannel.EMAIL; the push key passes
     * the same key string with ContactChannel.PUSH, so this value alone tells the two screens
     * apart.
     */
    private final Bundle arguments = new NorriToBundleBuilder(NotificationSettingsPresenter.class).withTitleAndSubtitle(new StringRes(R.string.settings_profile_settings_email_notifications), null, R.layout.toolbar).setInitData(MapsKt.mapOf(TuplesKt.to("com.lanmelix.android.settings.notifications.NOTIFICATIONS_SETTINGS_FOR", ContactChannel.EMAIL))).setHomeUpEnabled(true).toBundle();

    @Override
    public Bundle getArgs() {
        return this.arguments;
    }
}

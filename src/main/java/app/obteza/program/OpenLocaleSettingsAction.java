/*
 * A reusable one-argument function that, given a Context, starts the system locale settings
 * screen. The presenter hands it to the view from the no-content state's button.
 */
package app.obteza.program;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class OpenLocaleSettingsAction extends Lambda implements Function1 {
    public static final OpenLocaleSettingsAction INSTANCE = new OpenLocaleSettingsAction();

    OpenLocaleSettingsAction() {
        super(1);
    }

    @Override
    public Object invoke(Object context) {
        // The untyped invoke casts its argument to Context.
        invoke((Context) context);
        return Unit.INSTANCE;
    }

    public final void invoke(Context it) {
        it.startActivity(new Intent(Settings.ACTION_LOCALE_SETTINGS));
    }
}

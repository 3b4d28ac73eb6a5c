/*
 * Injects a presenter by writing it straight into the activity's public presenter field.
 */
package app.fitbit;

import com.lanmelix.android.fitnesstracking.fitbit.mvp.views.FitBitAuthActivity;

import challenges2.FitbitConnectPresenter;

public final class FitBitAuthBinder {
    public static void bindPresenter(FitBitAuthActivity instance, FitbitConnectPresenter presenter) {
        instance.presenter = presenter;
    }
}

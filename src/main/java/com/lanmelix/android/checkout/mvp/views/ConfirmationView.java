/*
 * Contract for the confirmation screen: an error state that carries the user's profile, or a
 * success state that shows an email.
 */
package com.lanmelix.android.checkout.mvp.views;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

public interface ConfirmationView extends MvpView {
    void showError(Profile profile);

    void showConfirmation(String email);
}

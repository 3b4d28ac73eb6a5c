/*
 * Adds to ProfileActions a giveRecognitionTo action that takes the recipient user.
 */
package app.profile3;

import android.content.Context;

import com.lanmelix.android.lifeworksdata.user.responses.User;

public interface ProfileGiveActions extends ProfileActions {

    void giveRecognitionTo(Context context, User user);
}

/*
 * Actions offered from a profile screen, each taking a Context: giving recognition to a user and
 * opening support, plain, privacy, help or learn-more links.
 */
package app.profile3;

import android.content.Context;

import com.lanmelix.android.lifeworksdata.user.responses.User;

public interface ProfileActions {

    void giveRecognition(Context context, User user);

    void openSupport(Context context, String link);

    void openPlainLink(Context context, String link);

    void openPrivacy(Context context, String link);

    void openHelp(Context context, String link);

    void openLearnMore(Context context, String link);
}

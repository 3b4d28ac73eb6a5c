/*
 * Opens a support email prefilled with the user's name. contactSupport subscribes to the profile
 * stream, builds "first last" from each emitted profile and passes it to launchSupportEmail.
 * Errors go to Logger2.logError, and the caller owns the returned Disposable.
 */
package app.helpers;

import android.content.Context;

import email.EmailLauncher;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import io.reactivex.disposables.Disposable;

import user.UserDataManager;

import logging.Logger2;

public class SupportEmailHelper {

  private Context context;

  public SupportEmailHelper(Context context) {
    this.context = context;
  }

  private void emailProfile(Profile profile) throws Exception {
    String fullName = profile.getFirstName() + " " + profile.getLastName();

    launchSupportEmail(fullName);
  }

  public Disposable contactSupport(UserDataManager userDataManager) {
    return userDataManager.getProfile().subscribe(
        this::emailProfile,
        Logger2::logError
    );
  }

  /**
   * Address, subject and body come from string resources, with fullName formatted into the body.
   */
  public void launchSupportEmail(String fullName) {
    EmailLauncher.sendEmail(context, context.getString(R.string.dictionary_contact_support_email),
        context.getString(R.string.activity_cinema_ask_question_email_subject),
        context.getString(R.string.activity_cinema_ask_question_email_body, fullName));
  }
}

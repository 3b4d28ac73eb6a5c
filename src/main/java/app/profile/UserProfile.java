/*
 * Profile data contract whose nested helper class derives account-type checks, dates and a display
 * name from the raw getters. Birthday and start date are int timestamps handed to
 * DateUtils.fromEpochSeconds, and field visibility is a raw map of names to string lists.
 */
package app.profile;

import java.util.Date;
import java.util.List;
import java.util.Map;

import appcore.DateUtils;
import kotlin.jvm.internal.Intrinsics;

public interface UserProfile {
  String getAccountType();

  String getFirstName();

  String getLastName();

  int getBirthdayTimestamp();

  int getStartDateTimestamp();

  String getGender();

  Map<String, List<String>> getProfileFieldsVisibility();

  /**
   * Static helpers taking the profile explicitly; each rejects a null profile with Kotlin's
   * parameter check before calling getters.
   */
  public static final class UserProfileDefaults {
    public static boolean isDependant(UserProfile profile) {
      Intrinsics.checkNotNullParameter(profile, "this");
      // areEqual treats a null account type as not equal, so it yields false instead of throwing;
      // isLimited behaves the same way.
      return Intrinsics.areEqual(profile.getAccountType(), "dependant");
    }

    public static boolean isLimited(UserProfile profile) {
      Intrinsics.checkNotNullParameter(profile, "this");
      return Intrinsics.areEqual(profile.getAccountType(), "limited");
    }

    public static Date getBirthdayDate(UserProfile profile) {
      Intrinsics.checkNotNullParameter(profile, "this");
      return DateUtils.fromEpochSeconds(profile.getBirthdayTimestamp());
    }

    public static Date getStartDate(UserProfile profile) {
      Intrinsics.checkNotNullParameter(profile, "this");
      return DateUtils.fromEpochSeconds(profile.getStartDateTimestamp());
    }

    public static String getFullName(UserProfile profile) {
      Intrinsics.checkNotNullParameter(profile, "this");
      // Plain concatenation with one space: "Ann" and "Lee" give "Ann Lee", and a null part
      // appears as the text "null".
      return profile.getFirstName() + " " + profile.getLastName();
    }
  }
}

/*
 * Assigns a UserDataManager straight into the tagging presenter's injected field.
 */
package app.settings;

import user.UserDataManager;

public final class TaggingSettingsBinder {
   public static void injectUserDataManager(TaggingSettingsFragment fragment, UserDataManager userDataManager) {
      fragment.userDataManager = userDataManager;
   }
}

/*
 * Static setters that store collaborators directly into fields of a TemplateActivity, one field
 * per method.
 */
package app.templates.binding;

import app.settings.model.UserSettingsFlags;

import com.lanmelix.android.commonui.activitytemplates.TemplateActivity;

import analytics.TemplateController;

public final class ActivityTemplateBinder {

  public static void setNavigator(
      final TemplateActivity activity,
      final UserSettingsFlags appInstallationHelper) {
    // Overwrites any value already in the field; null is not rejected.
    activity.appInstallationHelper = appInstallationHelper;
  }

  public static void setController(
      final TemplateActivity activity,
      final TemplateController controller) {
    activity.mAnalyticsScreenTracker = controller;
  }
}

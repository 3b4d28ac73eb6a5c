/*
 * Static setters that write an update presenter and a shared-preferences provider straight into
 * two fields of an AppUpdateActivity instance, one field per method.
 */
package app.appupdate2;

import com.lanmelix.android.checkforupdate.mvp.views.AppUpdateActivity;

import app.appupdate.AppUpdatePresenter;
import app.prefs.SharedPreferencesProvider;

public final class AppUpdateActivityInjector {

  public static void setPresenter(AppUpdateActivity instance, AppUpdatePresenter field) {
    instance.mPresenter = field;
  }

  public static void setUpdateInfo(AppUpdateActivity instance, SharedPreferencesProvider field) {
    instance.mSharedPreferenceProvider = field;
  }
}

/*
 * Base activity that injects analytics and settings dependencies and reports a screen view on
 * every resume. When the settings helper reports availability and the subclass enables it, any
 * content passed to setContentView is wrapped in a DrawerLayout with an end-side scrolling panel.
 * Both setContentView overloads apply the same check, and the panel's onHide runs on each resume
 * and each drawer close.
 */
package com.lanmelix.android.commonui.activitytemplates;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import app.activity.BaseTransitionActivity;
import app.di.Injector;
import app.navigation3.NavigationFlag;
import app.settings.model.UserSettingsFlags;
import app.ui.attributes.EmptyFrameLayout;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;

import logtags.LogTags;

import javax.inject.Inject;

import screen.ScreenAware;
import screen.ScreenTrackable;

import analytics.TemplateController;

import logging.Logger;

public abstract class TemplateActivity extends BaseTransitionActivity implements ScreenAware, ScreenTrackable {

  @Inject
  public TemplateController mAnalyticsScreenTracker;

  @Inject
  public UserSettingsFlags appInstallationHelper;

  private EmptyFrameLayout drawerContent;

  @Override
  public Class<?> getScreenClass() {
    return ScreenTrackable.DefaultImpls.getScreenClass(this);
  }

  @Override
  public AnalyticScreen getAnalyticScreen() {
    return ScreenTrackable.DefaultImpls.getAnalyticScreen(this);
  }

  @Override
  public void trackScreenView() {
    getAnalyticsScreenTracker().track(this);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fields are injected only after super.onCreate, so subclasses that need them earlier inject
    // before calling super, as NewSecondaryActivity does.
    Injector.getComponent(this).inject(this);

    if (!NavigationFlag.isEnabled()) {
      Logger.log(LogTags.ACTIVITY, "Process restart");
    }
  }

  @Override
  protected void onDestroy() {
    if (!isFinishing()){
      Logger.log(LogTags.ACTIVITY, "Activity destroyed but not finished");
    }
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    trackScreenView();
    // drawerContent stays null unless content was wrapped in a drawer.
    if (drawerContent != null) {
      drawerContent.onHide();
    }
  }

  private View wrapInDrawer(View content) {
    DrawerLayout drawerLayout = new DrawerLayout(this);
    drawerLayout.addView(content);

    ScrollView scrollView = new ScrollView(this);
    drawerContent = new EmptyFrameLayout(this);
    scrollView.addView(drawerContent);
    // Here -1, -1 are MATCH_PARENT for both sizes and 8388613 is Gravity.END, so the panel opens
    // from the end edge.
    drawerLayout.addView(scrollView, new DrawerLayout.LayoutParams(-1, -1, 8388613));

    drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
      @Override
      public void onDrawerClosed(View drawerView) {
        if (drawerContent != null) {
          drawerContent.onHide();
        }
      }
    });
    return drawerLayout;
  }

  public abstract boolean isDrawerEnabled();

  @Override
  public void setContentView(int layoutResID) {
    if (getAppInstallationHelper().isAvailable() && isDrawerEnabled()) {
      // Inflated with no parent, so the XML root's layout params are dropped before wrapping.
      View content = getLayoutInflater().inflate(layoutResID, null);
      super.setContentView(wrapInDrawer(content));
    } else {
      super.setContentView(layoutResID);
    }
  }

  @Override
  public void setContentView(View view) {
    if (getAppInstallationHelper().isAvailable() && isDrawerEnabled()) {
      super.setContentView(wrapInDrawer(view));
    } else {
      super.setContentView(view);
    }
  }

  public final UserSettingsFlags getAppInstallationHelper() {
    return appInstallationHelper;
  }

  public final TemplateController getAnalyticsScreenTracker() {
    return mAnalyticsScreenTracker;
  }
}

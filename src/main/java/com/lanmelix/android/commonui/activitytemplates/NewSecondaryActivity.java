/*
 * Hosts a single fragment whose class and arguments come from the launching intent built by the
 * nested Launcher. The drawer decision and the container id are computed lazily on first use. When
 * the drawer applies, onCreate installs a FrameLayout with the secondary container id, which
 * TemplateActivity's setContentView wraps in a drawer; otherwise the fragment goes straight into
 * android.R.id.content. Back presses go to the leading fragment, which may refresh, handle back
 * itself or fall through to the default.
 */
package com.lanmelix.android.commonui.activitytemplates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import app.di.Injector;
import app.lifecycle.Refreshable;
import app.ui2.ContentInsetsTracker;

import com.lanmelix.android.R;

import logtags.LogTags;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import logging.Logger;

public final class NewSecondaryActivity extends TemplateActivity {

  public static final Launcher launcher = new Launcher();

  @Inject
  public ContentInsetsTracker safeAreaListener;

  private final Lazy<Boolean> drawerEnabled;
  private final Lazy<Integer> containerId;

  public interface BackPressedFragment {
    void handleBack();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards the result to every fragment currently in the manager, not only the one that made
    // the request.
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed() {
    List<Fragment> fragments = getSupportFragmentManager().getFragments();
    // Only the first fragment in the manager's list is consulted; with no fragments the press is
    // ignored entirely.
    Fragment fragment = CollectionsKt.firstOrNull(fragments);
    if (fragment != null) {
      // A Refreshable fragment that can refresh absorbs the press by refreshing; otherwise a
      // BackPressedFragment handles it, and any other fragment gets the default back behaviour.
      if (!(fragment instanceof Refreshable) || !((Refreshable) fragment).canRefresh()) {
        BackPressedFragment backPressedFragment = fragment instanceof BackPressedFragment ? (BackPressedFragment) fragment : null;
        if (backPressedFragment != null) {
          backPressedFragment.handleBack();
          return;
        }
        super.onBackPressed();
        return;
      }
      ((Refreshable) fragment).refresh();
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    // Injection runs before super.onCreate so the helper used by the lazy drawer check is set;
    // TemplateActivity.onCreate injects again after its own super call.
    Injector.getComponent(this).inject(this);
    super.onCreate(bundle);
    // This is the same condition TemplateActivity's setContentView checks, so this FrameLayout
    // ends up inside the drawer.
    if (needsDrawerWrapper()) {
      FrameLayout frameLayout = new FrameLayout(this);
      frameLayout.setId(getContainerId());
      setContentView(frameLayout);
    }
    addContentFragment();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    // The toolbar up button runs the same back logic, and the result of super is still returned.
    if (menuItem.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(menuItem);
  }

  @Override
  protected void onResume() {
    super.onResume();
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      // Posting defers reading the action bar height until after layout; that height becomes the
      // top inset.
      getWindow().getDecorView().post(() -> getSafeAreaListener().setActivityInsets(0, supportActionBar.getHeight(), 0, 0));
    }
  }

  public static final void launch(Context context, Class<? extends Fragment> fragmentClass, Bundle bundle) {
    launcher.launch(context, fragmentClass, bundle);
  }

  public static final void launchForResult(Activity activity, Class<? extends Fragment> fragmentClass, Bundle bundle, int requestCode) {
    launcher.launchForResult(activity, fragmentClass, bundle, requestCode);
  }

  @Override
  public boolean isDrawerEnabled() {
    return true;
  }

  public NewSecondaryActivity() {
    // Evaluated on first use, after injection has set the helper; isDrawerEnabled returns true
    // here, so the helper's availability alone decides.
    this.drawerEnabled = LazyKt.lazy(() -> getAppInstallationHelper().isAvailable() && isDrawerEnabled());
    // Derived from drawerEnabled, so both values stay fixed after their first read.
    this.containerId = LazyKt.lazy(() -> needsDrawerWrapper() ? R.id.secondary_activity_fragment_container : android.R.id.content);
  }

  private final int getContainerId() {
    return ((Number) this.containerId.getValue()).intValue();
  }

  private final boolean needsDrawerWrapper() {
    return ((Boolean) this.drawerEnabled.getValue()).booleanValue();
  }

  private final void addContentFragment() {
    // Skips adding when a fragment already occupies the container, as when one is restored with
    // saved state.
    if (getSupportFragmentManager().findFragmentById(getContainerId()) == null) {
      getSupportFragmentManager().beginTransaction().replace(getContainerId(), createFragmentFromIntent()).commit();
    }
  }

  public final ContentInsetsTracker getSafeAreaListener() {
    return this.safeAreaListener;
  }

  public static final class Launcher {
    private Launcher() {
    }

    private final Intent createIntent(Context context, Class<? extends Fragment> fragmentClass, Bundle bundle) {
      Intent intent = new Intent(context, NewSecondaryActivity.class);
      // The fragment class is stored as a Serializable extra and the bundle as a Bundle extra.
      intent.putExtra("ARG_FRAGMENT_KEY", fragmentClass);
      intent.putExtra("ARG_FRAGMENT_BUNDLE", bundle);
      return intent;
    }

    public final void launch(Context context, Class<? extends Fragment> fragmentClass, Bundle bundle) {
      Logger.log(LogTags.ACTIVITY, "Opening " + fragmentClass.getName());
      context.startActivity(createIntent(context, fragmentClass, bundle));
    }

    public final void launchForResult(Activity activity, Class<? extends Fragment> fragmentClass, Bundle bundle, int requestCode) {
      activity.startActivityForResult(createIntent(activity, fragmentClass, bundle), requestCode);
    }
  }
}

package com.lanmelix.android.commonui.activitytemplates;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.di.Injector;
import app.ui2.AppBarStateListener;
import app.ui2.ContentInsetsTracker;
import app.ui2.DrawableTintUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanmelix.android.R;

import javax.inject.Inject;

/**
 * Secondary activity with a collapsing toolbar.
 *
 * The content fragment is looked up at R.id.activity_collapsible_content; if none has been added yet,
 * it is created from the activity intent.
 *
 * A content fragment that implements LayoutProvider gets its layout inflated into the header container
 * of the collapsing area.
 */
public class CollapsibleSecondaryActivity extends TemplateActivity {

  /**
   * Implemented by a content fragment that provides a header layout for the collapsing area.
   */
  public interface LayoutProvider {

    /**
     * @return Layout resource id inflated into the header container.
     */
    @LayoutRes
    int getLayoutResId();

  }

  private FrameLayout headerContainer;
  private CollapsingToolbarLayout collapsingToolbar;
  private Toolbar toolbar;

  private String toolbarTitle;

  @Inject
  ContentInsetsTracker safeAreaListener;

  private void setupToolbar(Toolbar toolbar) {
    setSupportActionBar(toolbar);

    Drawable backIcon = DrawableTintUtils.loadMirroredDrawable(this, R.drawable.ic_back_arrow);
    int tintColor = ContextCompat.getColor(this, R.color.surface);

    DrawableTintUtils.applyTint(tintColor, backIcon);

    getSupportActionBar().setHomeAsUpIndicator(backIcon);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  /**
   * The title is shown only when fully collapsed. Expanded and idle both set a single space
   * instead.
   */
  final private AppBarStateListener appBarStateListener = new AppBarStateListener() {
    @Override
    public void onCollapsed(AppBarLayout appBarLayout) {
      collapsingToolbar.setTitle(toolbarTitle);
    }

    @Override
    public void onExpanded(AppBarLayout appBarLayout) {
      collapsingToolbar.setTitle(" ");
    }

    @Override
    public void onIdle(AppBarLayout appBarLayout) {
      collapsingToolbar.setTitle(" ");
    }
  };

  /**
   * Inflated with attachToRoot false and then added once, so layout params come from
   * headerContainer without the view being attached twice.
   */
  private void addHeaderFragment(@NonNull Fragment contentFragment) {
    if (contentFragment instanceof LayoutProvider) {
      View headerView = LayoutInflater.from(this).inflate(((LayoutProvider) contentFragment).getLayoutResId(), headerContainer, false);
      headerContainer.addView(headerView);
    }
  }

  /**
   * The top inset equals the toolbar height, which is 0 before layout; hence the post in onResume.
   */
  private void updateHeaderInset() {
    safeAreaListener.setActivityInsets(0, toolbar.getHeight(), 0, 0);
  }

  /**
   * An existing fragment, for example one restored after recreation, is kept. Only its header is
   * inflated again, because setContentView builds an empty header container each time.
   */
  private void showContentFragment() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_collapsible_content);

    if (fragment == null) {

      fragment = createFragmentFromIntent();

      // The header is inflated before the transaction is committed.
      addHeaderFragment(fragment);

      getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.activity_collapsible_content, fragment)
        .commit();
    } else {
      addHeaderFragment(fragment);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injects before super.onCreate so safeAreaListener is set before base-class code runs.
    // TemplateActivity injects again after its own super call.
    Injector.getComponent(this).inject(this);
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_collapsible);

    toolbar = findViewById(R.id.activity_collapsible_toolbar);
    AppBarLayout appBarLayout = findViewById(R.id.activity_collapsible_app_bar_layout);
    collapsingToolbar = findViewById(R.id.activity_collapsible_collapsing_toolbar);
    headerContainer = findViewById(R.id.activity_collapsible_header_content);

    setupToolbar(toolbar);

    toolbarTitle = getTitle().toString();
    appBarLayout.addOnOffsetChangedListener(appBarStateListener);

    showContentFragment();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Read the toolbar height once the toolbar has been laid out
    toolbar.post(this::updateHeaderInset);
  }

  @Override
  public boolean isDrawerEnabled() {
    return true;
  }

}

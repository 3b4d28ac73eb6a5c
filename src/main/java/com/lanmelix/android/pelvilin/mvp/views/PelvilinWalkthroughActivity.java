/*
 * Hosts a multi-page topic selection walkthrough in a ViewPager and keeps its toolbar and menu in
 * step with the pages. WalkthroughFlow owns the navigation: back presses, the up button and the
 * Next and Done items all go to it. It then calls back through the listener interfaces to move the
 * pager, toggle menu items or end the activity. The activity also acts as the shared store of
 * categories and pages that the pages read through CategoriesSource. The walkthrough ends with
 * RESULT_OK when loading completes, or with RESULT_CANCELED after the user chooses Discard in the
 * leave dialog.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;

import app.binding.WellbeingTopicBinding;
import app.di.Injector;
import app.pelvilin.session.CategoryImage;
import app.ui2.ContentInsetsTracker;
import app.ui2.DrawableTintUtils;
import app.ui2.ViewUtils;
import app.walkthrough.CategoriesSource;
import app.walkthrough.FragmentFactory;
import app.walkthrough.LoadingListener;
import app.walkthrough.PlanPagerAdapter;
import app.walkthrough.VisibilityListener;
import app.walkthrough.WalkthroughFlow;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.activitytemplates.TemplateActivity;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class PelvilinWalkthroughActivity extends TemplateActivity implements VisibilityListener,
    CategoriesSource, LoadingListener {

  /**
   * The binding is inflated on the first getBinding call, which onCreate makes before
   * setContentView, so every later call returns that same binding.
   */
  private final Lazy binding = LazyKt.lazy(new Function0<WellbeingTopicBinding>() {
    public final WellbeingTopicBinding invoke() {
      return WellbeingTopicBinding.inflate(getLayoutInflater());
    }
  });

  /**
   * getCategories and getItems return these list objects themselves, so callers read and change
   * this activity's state directly.
   */
  private final ArrayList<PelvilinCategory> categories = new ArrayList<>();

  private final ArrayList<CategoryImage> pages = new ArrayList<>();
  /**
   * Up indicators: closeIcon while on the first page, backArrow after moving forward.
   */
  private Drawable backArrow;
  /**
   * Menu items stay null until onCreateOptionsMenu runs; the callbacks below check for null, so
   * calls made before the menu exists are ignored.
   */
  private MenuItem doneMenuItem;
  private Drawable closeIcon;
  private MenuItem loadingMenuItem;
  private MenuItem nextMenuItem;

  /**
   * Injected in onCreate; getSafeAreaListener throws if it is read before then.
   */
  @Inject
  public ContentInsetsTracker mFloatingViewSafeAreaListener;

  private WalkthroughFlow pageManager;

  static {
    new ConstructorMarker(null);
  }

  private final View createLoadingView() {
    View loadingView = View.inflate(this, R.layout.view_circular_progress, null);
    Intrinsics.checkNotNullExpressionValue(loadingView, "inflate(this, R.layout.v…_circular_progress, null)");
    return loadingView;
  }

  /**
   * -1 and 0 are the values of Activity.RESULT_OK and RESULT_CANCELED.
   */
  private final void finishWithResult(boolean success) {
    int resultCode;
    if (success) {
      resultCode = -1;
    } else {
      resultCode = 0;
    }

    this.setResult(resultCode);
    this.finish();
  }

  private final WellbeingTopicBinding getBinding() {
    return (WellbeingTopicBinding) this.binding.getValue();
  }

  /**
   * Passes the toolbar's height as the second of four inset values. The toolbar needs to be laid
   * out for that height to be real, which is why onResume posts this call.
   */
  private static final void applyBottomInset(PelvilinWalkthroughActivity activity) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.getSafeAreaListener().setActivityInsets(0, activity.getBinding().toolbar.getHeight(), 0, 0);
  }

  /**
   * Keep has no listener, so it only dismisses the dialog; Discard dismisses it and finishes with
   * a cancelled result.
   */
  private final void showLeaveDialog() {
    final PelvilinWalkthroughActivity activity = this;
    (new AlertDialog.Builder(this)).setTitle(R.string.fragment_wellbeing_topic_selection_leave_dialog_title).setMessage(R.string.fragment_wellbeing_topic_selection_leave_dialog_message).setPositiveButton(R.string.dictionary_keep, (DialogInterface.OnClickListener) null).setNegativeButton(R.string.dictionary_discard, ((DialogInterface.OnClickListener) (new DialogInterface.OnClickListener() {
      public final void onClick(DialogInterface dialog, int which) {
        onLeaveDiscarded(activity, dialog, which);
      }
    }))).show();
  }

  private static final void onLeaveDiscarded(PelvilinWalkthroughActivity activity, DialogInterface dialog, int which) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    dialog.dismiss();
    activity.finishWithResult(false);
  }

  /**
   * Must run after closeIcon is loaded, since the up indicator is set from it. The elevation is 5
   * dp converted to pixels for this display.
   */
  private final void setupToolbar() {
    this.setSupportActionBar(this.getBinding().toolbar);
    ActionBar actionBar = this.getSupportActionBar();
    Intrinsics.checkNotNull(actionBar);
    actionBar.setTitle(R.string.wellbeing_topic_selection_title);
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setHomeAsUpIndicator(this.closeIcon);
    ViewCompat.setElevation(this.getBinding().toolbar, ViewUtils.dpToPx(5.0F, this));
  }

  @Override
  public List<PelvilinCategory> getCategories() {
    return categories;
  }

  @Override
  public void onAnimate(boolean enabled) {
    MenuItem item = nextMenuItem;
    if (item != null) {
      item.setEnabled(enabled);
    }
  }

  public final ContentInsetsTracker getSafeAreaListener() {
    ContentInsetsTracker listener = this.mFloatingViewSafeAreaListener;
    if (listener != null) {
      return listener;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mFloatingViewSafeAreaListener");
      return null;
    }
  }

  /**
   * Lets pages move forward through the same flow as the Next item. Intrinsics throws
   * UninitializedPropertyAccessException if pageManager is not yet set, so the null assignment is
   * never used.
   */
  public final void advancePage() {
    WalkthroughFlow manager = this.pageManager;
    if (manager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mPageManager");
      manager = null;
    }
    manager.goNext();
  }

  @Override
  public void onEnabledChanged(boolean visible) {
    MenuItem item = loadingMenuItem;
    if (item != null) {
      item.setVisible(visible);
    }
  }

  @Override
  public void onRefresh() {
    this.getBinding().viewPager.setCurrentItem(this.getBinding().viewPager.getCurrentItem() - 1, true);
    if (this.getBinding().viewPager.getCurrentItem() == 0) {
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
        actionBar.setHomeAsUpIndicator(this.closeIcon);
      }
    }

  }

  @Override
  public List<CategoryImage> getItems() {
    return pages;
  }

  @Override
  public void onLoadingChanged(boolean completed) {
    if (completed) {
      this.finishWithResult(true);
      this.overridePendingTransition(0, R.anim.slide_out_to_left);
    } else {
      this.showLeaveDialog();
    }

  }

  @Override
  public void onBackPressed() {
    WalkthroughFlow manager = this.pageManager;
    if (manager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mPageManager");
      manager = null;
    }

    manager.goBack();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Injector.activityComponent(this).inject(this);
    LinearLayout root = this.getBinding().getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    this.setContentView(root);
    // Both icons are tinted with the surface colour and must be loaded before setupToolbar uses
    // closeIcon.
    this.backArrow = DrawableTintUtils.loadDrawableWithColorRes(this, R.drawable.ic_back_arrow, R.color.surface, true);
    this.closeIcon = DrawableTintUtils.loadDrawableWithColorRes(this, R.drawable.ic_close_m, R.color.surface, false);
    this.setupToolbar();
    // Created before the adapter, which takes its page fragments from this flow's factory.
    this.pageManager = new WalkthroughFlow(this, this);
    FragmentManager fragmentManager = this.getSupportFragmentManager();
    WalkthroughFlow currentManager = this.pageManager;
    WalkthroughFlow manager;
    if (currentManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mPageManager");
      manager = null;
    } else {
      manager = currentManager;
    }

    FragmentFactory fragmentFactory = manager.getFragmentFactory();
    // Defaults to 0 when the launching Intent has no limit; the adapter receives it unchanged.
    int maxCategories = this.getIntent().getIntExtra("com.lanmelix.android.wellbeing.WellbeingWalkthroughActivity;EXTRA_MAX_NUMBER_WELLNESS_CATEGORIES", 0);
    PlanPagerAdapter adapter = new PlanPagerAdapter(fragmentManager, fragmentFactory, maxCategories);
    // Keeps two pages on each side of the current one alive, so neighbouring pages keep their
    // state while the user moves between them.
    this.getBinding().viewPager.setOffscreenPageLimit(2);
    this.getBinding().viewPager.setAdapter(adapter);
    this.getBinding().viewPager.setCurrentItem(0);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    Intrinsics.checkNotNullParameter(menu, "menu");
    this.getMenuInflater().inflate(R.menu.activity_wellbeing_categories_selection_menu, menu);
    this.nextMenuItem = menu.findItem(R.id.action_selection_next);
    MenuItem nextItem = this.nextMenuItem;
    Intrinsics.checkNotNull(nextItem);
    nextItem.setEnabled(false);
    this.doneMenuItem = menu.findItem(R.id.action_selection_done);
    MenuItem loadingItem = menu.findItem(R.id.action_selection_loading);
    this.loadingMenuItem = loadingItem;
    Intrinsics.checkNotNull(loadingItem);
    loadingItem.setActionView(this.createLoadingView());
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    int itemId = item.getItemId();
    WalkthroughFlow manager = null;
    if (itemId != android.R.id.home) {
      if (itemId == R.id.action_selection_done || itemId == R.id.action_selection_next) {
        WalkthroughFlow currentManager = this.pageManager;
        if (currentManager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mPageManager");
        } else {
          manager = currentManager;
        }

        manager.goNext();
      }
    } else {
      WalkthroughFlow currentManager = this.pageManager;
      if (currentManager == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPageManager");
      } else {
        manager = currentManager;
      }

      manager.goBack();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();
    final PelvilinWalkthroughActivity activity = this;
    // Posted to the toolbar's message queue so the inset is applied after layout, once the toolbar
    // has a height.
    this.getBinding().toolbar.post((new Runnable() {
      public final void run() {
        applyBottomInset(activity);
      }
    }));
  }

  @Override
  public void onShowDetails(boolean visible) {
    MenuItem item = doneMenuItem;
    if (item != null) {
      item.setVisible(visible);
    }
  }

  @Override
  public void onFinished() {
    // Advances the pager one page and switches the up indicator to the back arrow; onRefresh
    // undoes both.
    this.getBinding().viewPager.setCurrentItem(this.getBinding().viewPager.getCurrentItem() + 1, true);
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setHomeAsUpIndicator(this.backArrow);
    }

  }

  @Override
  public void onHideDetails(boolean visible) {
    MenuItem item = nextMenuItem;
    if (item != null) {
      item.setVisible(visible);
    }
  }

  @Override
  public boolean isDrawerEnabled() {
    return true;
  }

  public static final class ConstructorMarker {
    private ConstructorMarker() {
    }

    public ConstructorMarker(DefaultConstructorMarker marker) {
      this();
    }
  }
}

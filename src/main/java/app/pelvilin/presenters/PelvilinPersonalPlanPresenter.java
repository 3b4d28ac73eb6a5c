/*
 * Drives the personal plan screen: showPlans stores the plan list and sets title and subtitle for
 * one versus several plans, and savePlan sends every plan's category id to the profile with the
 * selected plan moved to the front. The save request's disposable is kept so cancelSave can drop
 * it while the saving flag is set; the saving and changed flags are only set from outside through
 * markSaving and markChanged. showPlans has to run before savePlan, because the id list is built
 * from the stored plans.
 */
package app.pelvilin.presenters;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifeworksdata.core.LifeWorksThrowable;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.user.parameters.ProfileBody;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.pelvilin.mvp.views.PersonalPlanView;

import app.recycler.BundleWrapper;
import app.pelvilin.session.CategoryImage;
import user.UserDataManager;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mvp.presenter.BasePresenter;

/**
 * Handles logic related to personal plan screen.
 *
 * @see BasePresenter
 */
public class PelvilinPersonalPlanPresenter
    extends BasePresenter<PersonalPlanView, BundleWrapper> {

  private UserDataManager repository;
  private List<CategoryImage> plans;
  private int selectedIndex = 0;
  private Disposable disposable;
  private boolean saving;
  private boolean changed;

  /**
   * Constructs a {@link PelvilinPersonalPlanPresenter}.
   *
   * @param repository User data manager.
   */
  public PelvilinPersonalPlanPresenter(final UserDataManager repository) {
    super();
    this.repository = repository;
  }

  /**
   * Example: plans A, B, C with selectedIndex 1 give [B, A, C]; an index outside the list leaves
   * the original order.
   */
  private List<String> buildCategoryIds() {
    List<String> categories = new ArrayList<>();
    for (CategoryImage plan : plans) {
      if (plans.indexOf(plan) == selectedIndex) {
        categories.add(0, plan.getCategory().getId());
      } else {
        categories.add(plan.getCategory().getId());
      }
    }
    return categories;
  }

  private boolean hasMultiplePlans(List<CategoryImage> plans) {
    return plans.size() > 1;
  }

  private void resetState() {
    changed = false;
    selectedIndex = 0;
    saving = false;
  }

  public void savePlan() {

    repository.updateProfile(
            ProfileBody.buildProfileBodyForPelvilinCategories(buildCategoryIds())
    ).subscribe(new SingleObserver<LifeWorksResponse<Profile>>() {

      @Override
      public void onSubscribe(Disposable d) {
        // Kept so that cancelSave() can dispose of the request.
        disposable = d;
      }

      @Override
      public void onSuccess(LifeWorksResponse<Profile> response) {
        getView().enableNext();
      }

      @Override
      public void onError(Throwable e) {
        handleError(e);
        if (e instanceof LifeWorksThrowable) {
          LifeWorksThrowable lifeworks = (LifeWorksThrowable) e;
          // Error code -2001 leaves the content hidden; any other LifeWorks error shows it again,
          // while other errors only go through handleError.
          if (lifeworks.getErrorCode() != -2001) {
            getView().showContent();
          }
        }
      }
    });
  }

  public void setSelectedIndex(int index) {
    selectedIndex = index;
  }

  public void markChanged() {
    changed = true;
  }

  public void markSaving() {
    saving = true;
  }

  /**
   * Does nothing unless markSaving was called; then the content is shown again only when
   * markChanged was not called, and resetState clears both flags and sets selectedIndex back to 0.
   */
  public void cancelSave() {
    if (saving) {
      // Cancel the pending request
      if (disposable != null) {
        disposable.dispose();
        disposable = null;
      }
      if (!changed) {
        getView().showContent();
      }
      resetState();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Starts with an empty list, the single-plan title and a hidden subtitle until showPlans
    // supplies data.
    getView().showPlanItems(Collections.emptyList());
    getView().setTitleForState(false);
    getView().setSubtitleVisible(false);
  }

  public void showPlans(List<CategoryImage> plans) {
    this.plans = plans;
    getView().updatePlanItems(plans);
    getView().setTitleForState(hasMultiplePlans(plans));
    getView().setSubtitleVisible(hasMultiplePlans(plans));
  }

  @Override
  public AnalyticScreen getAnalyticScreen() {
    return AnalyticScreen.PelvilinPersonalPlan.INSTANCE;
  }
}

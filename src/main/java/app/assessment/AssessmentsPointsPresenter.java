/*
 * Builds a hub screen that explains how assessment points are earned. loadData zips two repository
 * streams, tier-points settings and the assessment list, into a pair. renderPointsInfo turns each
 * pair into a fixed sequence of spacing, text and list-item components and hands it to
 * renderNorriToComposer. The assessment list drives two choices: which assessment is shown as next
 * up, chosen by findNextUpAssessment, and whether the closing text quotes THI or HRA points,
 * decided by hasThiAssessment. An error on either stream dismisses the view instead.
 */
package app.assessment;

import android.view.Gravity;
import norrito.factory.NorriToComposer;

import injection.ComponentVisitor;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.assessments.routing.AssessmentRouter;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlAndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.graphql.AssessmentHubQuery;
import app.graphql.AssessmentTierPointsQuery;

import app.image.NorriToCallback;

import app.wellbeing.Assessment;

import zenlazo.HubComponentsKt;

import app.survey.model.ProgressStatus;

import io.reactivex.Observable;

import kotlin.Pair;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import app.prefs.SharedPreferencesProvider;

import app.wellbeing3.WellbeingRepository;

import spacing.Padding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AssessmentsPointsPresenter extends NorriToPresenter<HubView> {
  /**
   * Source of both streams in loadData; it must be set before loadData runs, or that call throws
   * NullPointerException.
   */
  @Inject
  public WellbeingRepository wellbeingDataManager;
  /**
   * Exposed through getAssessmentRouter so AssessmentsLauncher can open the chosen assessment when
   * its list item is tapped.
   */
  @Inject
  public AssessmentRouter assessmentRouter;
  /**
   * Read on each loadData call to get the global-content flag that is passed to getPreferences.
   */
  @Inject
  public SharedPreferencesProvider mSharedPreferenceProvider;

  static {
    // Creates a Companion that has no members and keeps no reference to it.
    new Companion(null);
  }

  public final WellbeingRepository getWellbeingDataManager() {
    return this.wellbeingDataManager;
  }

  public final AssessmentRouter getAssessmentRouter() {
    return this.assessmentRouter;
  }

  public final SharedPreferencesProvider getMSharedPreferenceProvider() {
    return this.mSharedPreferenceProvider;
  }

  @Override
  public void handleAction(ComponentVisitor injector) {
    injector.visit(this);
  }

  /**
   * Returns true as soon as any assessment's type id equals "thi". A missing fetchAssessments, a
   * null list or an empty list all give false. Comparing with "thi".equals keeps a null id from
   * throwing, but the fragments chain before it must be non-null.
   */
  private final boolean hasThiAssessment(AssessmentHubQuery.Data data) {
    boolean hasThi = false;
    AssessmentHubQuery.FetchAssessments fetchAssessments = data.getFetchAssessments();
    List<AssessmentHubQuery.Assessment> assessments = fetchAssessments == null ? null : fetchAssessments.getAssessments();
    if (assessments != null && !assessments.isEmpty()) {
      for (AssessmentHubQuery.Assessment assessment : assessments) {
        if ("thi".equals(assessment.getFragments().getAssessment().getType().getId())) {
          hasThi = true;
          break;
        }
      }
    }
    return hasThi;
  }

  @Override
  public AnalyticScreen getAnalyticsScreen() {
    return AnalyticScreen.AssessmentsEarningPoints.INSTANCE;
  }

  @Override
  public void loadData() {
    // zip pairs the n-th emission of each stream, so nothing renders until both have produced
    // non-null data. If one stream emits twice while the other emits once, only one pair is made.
    // The first error from either stream ends the subscription and dismisses the view if one is
    // attached.
    getCompositeDisposable().add(Observable.zip(observeAssessmentSummary(), observeWellbeingRegression(),
            (summary, regression) -> new Pair<>(summary, regression))
        .subscribe(pair -> renderPointsInfo(pair),
            throwable -> {
              HubView hubView = getView();
              if (hubView != null) {
                hubView.dismiss();
              }
            }));
  }

  private final Observable<AssessmentTierPointsQuery.Data> observeAssessmentSummary() {
    // Responses whose data() is null are dropped rather than treated as errors. The cast assumes
    // tier-points data; any other type throws ClassCastException inside the stream, which reaches
    // the error handler in loadData.
    return wellbeingDataManager.getFeatures()
            .filter(response -> response.data() != null)
            .map(response -> (AssessmentTierPointsQuery.Data) response.data());
  }

  private final Observable<AssessmentHubQuery.Data> observeWellbeingRegression() {
    // The flag is read when loadData builds the stream, not on each emission, so a later change
    // takes effect only on the next loadData. A missing key reads as false.
    boolean globalFlag = mSharedPreferenceProvider.getDefaultPrefs().getBoolean("request_global_content_assessment", false);
    return wellbeingDataManager.getPreferences(false, globalFlag)
            .filter(response -> response.data() != null)
            .map(response -> (AssessmentHubQuery.Data) response.data());
  }

  /**
   * Picks the assessment in progress, else the first not started one, else the last one.
   */
  private final Assessment findNextUpAssessment(AssessmentHubQuery.Data regressionData) {
    // Makes three passes over the same list, each re-reading getFetchAssessments. Example:
    // statuses [COMPLETED, NOTSTARTED, INPROGRESS] give the third item, because the in-progress
    // pass runs first. [COMPLETED, COMPLETED] gives the second item through the lastOrNull
    // fallback.
    AssessmentHubQuery.Assessment match = null;
    AssessmentHubQuery.FetchAssessments fetchAssessments = regressionData.getFetchAssessments();
    List<AssessmentHubQuery.Assessment> list3;
    if (fetchAssessments == null) {
      list3 = null;
    } else {
      list3 = fetchAssessments.getAssessments();
    }
    if (list3 != null) {
      for (AssessmentHubQuery.Assessment candidate : list3) {
        AssessmentHubQuery.Assessment.AssessmentFragments assessmentFragments = candidate.getFragments();
        if ((assessmentFragments.getAssessment().getStatus() == ProgressStatus.INPROGRESS)) {
          match = candidate;
          break;
        }
      }
    }
    if (match == null) {
      AssessmentHubQuery.FetchAssessments fetchAssessments2 = regressionData.getFetchAssessments();
      List<AssessmentHubQuery.Assessment> list1;
      if (fetchAssessments2 == null) {
        list1 = null;
      } else {
        list1 = fetchAssessments2.getAssessments();
      }
      if (list1 != null) {
        for (AssessmentHubQuery.Assessment candidate : list1) {
          AssessmentHubQuery.Assessment.AssessmentFragments assessmentFragments2 = candidate.getFragments();
          if ((assessmentFragments2.getAssessment().getStatus() == ProgressStatus.NOTSTARTED)) {
            match = candidate;
            break;
          }
        }
      }
      if (match == null) {
        AssessmentHubQuery.FetchAssessments fetchAssessments3 = regressionData.getFetchAssessments();
        List<AssessmentHubQuery.Assessment> list2;
        if (fetchAssessments3 == null) {
          list2 = null;
        } else {
          list2 = fetchAssessments3.getAssessments();
        }
        if (list2 != null) {
          // An empty list makes lastOrNull return null, so the method returns null and no next-up
          // section is drawn.
          match = (AssessmentHubQuery.Assessment)CollectionsKt.lastOrNull(list2);
        }
      }
    }
    if (match == null) {
      return null;
    }
    AssessmentHubQuery.Assessment.AssessmentFragments fragments = match.getFragments();
    // A null fragments object also yields null, and renderPointsInfo then skips the next-up
    // section.
    if (fragments == null) return null;
    return fragments.getAssessment();
  }

  private final void renderPointsInfo(Pair<AssessmentTierPointsQuery.Data, AssessmentHubQuery.Data> data) {
    // Components appear in the order they are added; spacers of 60, 24, 8, 16 and 8 dp separate
    // the sections.
    NorriToComposer uiComposer = new NorriToComposer();
    uiComposer.add(new SpacingComponent("HowToEarnPointsSpacing",
            new Dp(60)));

    uiComposer.add(new TextComponent("HowToEarnPointsText",
            new StringRes(R.string.assessments_points_info_title),
            new TextStyleModel(R.style.Text_Headline_SemiBold, 0, Gravity.START, false, null, 26, null),
            null, null, null, null,
            null, new Padding.Symmetric(R.dimen.xsmall, 0, 2, null),
            null, false, null,
            null, null, null, null,
            null, 0, null, 524024, null));
    uiComposer.add(new SpacingComponent("CompleteOneAssessmentSpacing",
                new Dp(24)));

    uiComposer.add(new TextComponent("CompleteOneAssessmentText",
            new StringRes(R.string.assessments_points_info_complete_one_assessment_title),
            new TextStyleModel(R.style.Text_Body_SemiBold, 0, Gravity.START, false, null, 26, null),
            null, null, null, null,
            null, new Padding.Symmetric(R.dimen.xsmall, 0, 2, null),
            null, false, null,
            null, null, null, null,
            null, 0, null, 524024, null));
    uiComposer.add(new SpacingComponent("AssessmentFrequencySpacing",
            new Dp(8)));
    // "months" and unknown frequencies use the generic description
    int oneAssessmentFrequencyCountString = R.string.assessments_points_info_complete_one_assessment_description;
    // A null frequency skips the switch and keeps the generic description.
    String frequency = data.getFirst().assessmentTierPoints().assessmentCooldownFrequency();
    if (frequency != null) {
      switch (frequency) {
        case "weeks":
          oneAssessmentFrequencyCountString = R.string.assessments_points_info_complete_one_assessment_description_a_week;
          break;
        case "years":
          oneAssessmentFrequencyCountString = R.string.assessments_points_info_complete_one_assessment_description_a_year;
          break;
        default:
          break;
      }
    }
    // A null points value is shown as 0. The value is the only format argument of the chosen
    // string, which is wrapped as HTML; for example, 50 points with "weeks" formats the a_week
    // string with 50.
    Integer point = data.getFirst().assessmentTierPoints().pointsForAnAssessment();
    uiComposer.add(new TextComponent("OneAssessmentDescriptionText",
            new HtmlAndroidString(new StringRes(oneAssessmentFrequencyCountString,
                    CollectionsKt.listOf(point == null ? 0 : point))),
            new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null, 24, null),
            null, null, null, null,
            null, new Padding.Symmetric(R.dimen.xsmall, 0, 2, null),
            null, false, null, null,
            null, null, null, null,
            0, null, 524024, null));

    uiComposer.add(new SpacingComponent("NextUpSpacing",
            new Dp(16)));
    // With a null result, both the NextUpText heading and the list item are left out, so
    // CompleteAllAssessmentText follows the 16 dp spacer directly.
    Assessment assessment = findNextUpAssessment(data.getSecond());

    if (assessment != null) {

      uiComposer.add(new TextComponent("NextUpText",
              new StringRes(R.string.assessments_points_info_next_up),
              new TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_mk2, Gravity.START, false, null, 24, null),
              null, null, null, null,
              null, new Padding.Symmetric(R.dimen.xsmall, 0, 2, null),
              null, false, null,
              null, null, null, null,
              null, 0, null, 524024, null));

      // Each render builds a new launcher that holds this presenter, so a tap opens the assessment
      // and then closes this hub view.
      AssessmentsLauncher onClick = new AssessmentsLauncher(assessment, this);
      uiComposer.add(HubComponentsKt.assessmentListItem(assessment,
              true, new NorriToCallback<>(assessment, onClick)));
    }

    uiComposer.add(new TextComponent("CompleteAllAssessmentText",
            new StringRes(R.string.assessments_points_info_complete_all_assessment_title),
            new TextStyleModel(R.style.Text_Body_SemiBold, 0, Gravity.START, false, null, 26, null),
            null, null, null, null, null,
            new Padding.Symmetric(R.dimen.xsmall, 0, 2, null), null,false, null, null,
            null, null, null, null,
            0,null, 524024, null));

    uiComposer.add(new SpacingComponent("ThiDescriptionSpacing",
            new Dp(8)));
    // If any assessment has type "thi", the text quotes pointsForTHI; otherwise it quotes
    // pointsForHRA. A null value in either case is shown as 0.
    uiComposer.add(new TextComponent("ThiDescriptionText",
            hasThiAssessment(data.getSecond())
                    ? new HtmlAndroidString(new StringRes(R.string.assessments_points_info_complete_all_assessment_thi_description,
                    CollectionsKt.listOf(data.getFirst().assessmentTierPoints().pointsForTHI() == null ? 0: data.getFirst().assessmentTierPoints().pointsForTHI())))
                    : new HtmlAndroidString(new StringRes(R.string.assessments_points_info_complete_all_assessment_hra_description,
                    CollectionsKt.listOf(data.getFirst().assessmentTierPoints().pointsForHRA() == null ? 0: data.getFirst().assessmentTierPoints().pointsForHRA())))
            , new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null, 24, null),
            null,null,null,null,null,
            new Padding.Symmetric(R.dimen.xsmall,0, 2, null),
            null,false,null,null,
            null,null,null,null,0,null,524024,null));
    renderNorriToComposer(uiComposer,true);
  }


  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

 }

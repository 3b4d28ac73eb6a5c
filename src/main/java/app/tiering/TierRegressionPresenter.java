/*
 * Builds the tier regression screen from a stream of regression info. loadData subscribes to the
 * stream, and showRegression finds the current period and the points still needed. Those points
 * decide whether the regression body or the target-reached body goes under a shared header.
 * showRegression sets currentTimePeriod and selectedPeriodIndex first; the item builders then read
 * them, and resolveCardStyle rewrites the index. The builders therefore rely on running after that
 * setup, in the order showRegression calls them. A failed load dismisses the view instead of
 * rendering anything.
 */
package app.tiering;

import android.view.Gravity;
import analytics.AnalyticsEventTracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.date.DateUtils;
import app.graphql.TierRegressionInfoQuery;
import app.tiering2.TierRewardsRepository;

import zenlazo.HubComponentsKt;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.ImageComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.tiering.norrito.components.RegressionPointsComponent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlAndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import io.reactivex.Observable;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import spacing.Margin;
import spacing.Padding;

public final class TierRegressionPresenter extends NorriToPresenter<HubView> {

    @Inject public TierRewardsRepository mTieringDataManager;
    @Inject public AnalyticsEventTracker mAnalyticsEventTracker;

    /**
     * Reset on every showRegression call. It is null when no period has isCurrent true, and then
     * the point count, end date and day count fall back to defaults.
     */
    private @Nullable TierRegressionInfoQuery.TierTimePeriod currentTimePeriod;
    /**
     * Index of currentTimePeriod in the period list, or -1 when none is current. resolveCardStyle
     * compares card indexes against it and may reassign it.
     */
    private int selectedPeriodIndex;

    @Override
    public void handleAction(@NonNull ComponentVisitor injector) {
        // Passing the presenter to the injector fills the @Inject fields, which loadData and
        // buildPeriodCard dereference.
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // The subscription joins the composite disposable, so it ends with the presenter's other
        // disposables. Any error dismisses the view when one is attached, and nothing is rendered.
        getCompositeDisposable().add(
            observeRegressionInfo()
                .subscribe(
                    this::showRegression,
                    it -> {
                        final HubView view = getView();
                        if (view != null) {
                            view.dismiss();
                        }
                    }
                )
        );
    }

    @NonNull
    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.TieringRegression.INSTANCE;
    }

    private void showRegression(final TierRegressionInfoQuery.TierRegressionInfo data) {
        // the first period flagged as current, or null
        currentTimePeriod = null;
        for (final TierRegressionInfoQuery.TierTimePeriod period : data.getTimePeriods()) {
            // Boolean.TRUE.equals treats a null isCurrent as not current.
            if (Boolean.TRUE.equals(period.getIsCurrent())) {
                currentTimePeriod = period;
                break;
            }
        }
        // List.indexOf gives -1 when currentTimePeriod is null and the list holds no null entry.
        selectedPeriodIndex = data.getTimePeriods().indexOf(currentTimePeriod);

        // Goal minus earned, with missing earned points counted as zero. For example, a goal of
        // 400 with 150 earned gives 250, while 450 earned gives -50. With no current period or no
        // goal, the result is 0.
        final int pointsRemaining = currentTimePeriod != null && currentTimePeriod.getPointGoal() != null ?
            currentTimePeriod.getPointGoal() - (currentTimePeriod.getPointsEarned() != null ?
                currentTimePeriod.getPointsEarned() : 0
            ) : 0;

        // Zero or below counts as reached, so a screen with no current period or no goal also
        // shows the target-reached body.
        final boolean targetReached = pointsRemaining <= 0;
        // Java evaluates all three builder arguments before the flags apply: header first, then
        // regression, then target-reached. So buildRegressionItems, and its resolveCardStyle
        // updates to selectedPeriodIndex, run even when the target is reached, and they run before
        // buildTargetReachedItems reads that index.
        final NorriToComposer norriToComposer = new NorriToComposer()
            .items(buildHeaderItems(data, targetReached, pointsRemaining))
            .addAllIfNotEmpty(!targetReached, buildRegressionItems(data))
            .addAllIfNotEmpty(targetReached, buildTargetReachedItems(data));
        renderNorriToComposer(norriToComposer, true);
    }

    private ListItem buildPeriodCard(
        final TierRegressionInfoQuery.TierRegressionInfo data,
        final int periodIndex,
        final RegressionPointsComponent.RegressionPointsStyle regressionCardStyle
    ) {
        // Every card receives the full period list plus the entry at periodIndex. List.get throws
        // IndexOutOfBoundsException when that index lies past the end. The tier name comes from
        // hub data and becomes an empty string when it is absent or not a String.
        return HubComponentsKt.tieringTimePeriodComponent(
            "TierRegressionHubPresenter.RegressionComponent",
            data.getTimePeriods(),
            data.getTimePeriods().get(periodIndex),
            getHubData().get("EXTRA_CURRENT_TIER_NAME") instanceof String ?
                (String) getHubData().get("EXTRA_CURRENT_TIER_NAME") : "",
            new Margin.Symmetric(new DimenRes(R.dimen.xsmall), null, 2, null),
            null, regressionCardStyle,
            getAnalyticsEventTracker());
    }

    /**
     * Body text item with start, end and bottom padding. Gravity comes from the caller: start or
     * center.
     */
    private TextComponent buildTextItem(
        final String id,
        final AndroidString text,
        final int gravity
    ) {
        // Style and color are fixed here, so every body paragraph on both screen variants looks
        // the same; only id, text and gravity vary per call.
        return new TextComponent(
            id, text,
            new TextStyleModel(
                R.style.Text_Body_Regular,
                R.color.label_color_mk2,
                gravity, false,
                null, 24, null
            ),
            null, null, null, null, null,
            new Padding.Only(
                new DimenRes(R.dimen.xsmall), null,
                new DimenRes(R.dimen.xsmall),
                new DimenRes(R.dimen.xsmall),
                2, null
            ),
            null, false, null, null,
            null, null, null, null,
            0, null, 524024, null
        );
    }

    private List<ListItem> buildHeaderItems(
        final TierRegressionInfoQuery.TierRegressionInfo data,
        final boolean targetReached,
        final int pointsRemaining
    ) {
        // Five items in fixed order: spacer, title, spacer, image, spacer. When the target is
        // reached, the title is a fixed string. Otherwise pointsRemaining is both the plural
        // quantity and a format argument alongside the tier name, so 250 points selects the plural
        // form for 250. The image URL is null when the data carries no image.
        return CollectionsKt.listOf(
            new SpacingComponent(
                "TitleSpacing",
                new DimenRes(R.dimen.small)),
            new TextComponent(
                "TitleText",
                targetReached ? new HtmlAndroidString(new StringRes(R.string.regression_screen_title_reached)) :
                    new HtmlAndroidString(
                        new PluralString(
                            R.plurals.regression_screen_title_not_reached,
                            pointsRemaining,
                            pointsRemaining,
                            CollectionsKt.listOf(getHubData().get("EXTRA_CURRENT_TIER_NAME") instanceof String ?
                                (String) getHubData().get("EXTRA_CURRENT_TIER_NAME") : "")
                        )
                    ),
                new TextStyleModel(
                    R.style.Text_Headline_Regular,
                    R.color.label_color_mk1,
                    0, false,
                    null, 28, null
                ),
                null, null, null, null, null,
                new Padding.Only(
                    new DimenRes(R.dimen.xsmall),
                    new DimenRes(R.dimen.medium),
                    new DimenRes(R.dimen.xsmall),
                    null, 8, null
                ),
                null, false, null, null,
                null, null, null, null,
                0, null, 524024, null
            ),
            new SpacingComponent(
                "TierRegressionSpacing",
                new DimenRes(R.dimen.xsmall)),
            new ImageComponent(
                "TierRegressionImage",
                new ImageUrl(
                    new ImageUrlBuilder(
                        data.getImage() != null ?
                            data.getImage().getUrl()
                            : null, null, null, null, null, 30, null),
                    android.R.color.transparent,
                    android.R.color.transparent,
                    false, null, 24, null
                ),
                MatchParent.INSTANCE, com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent.INSTANCE,
                android.view.Gravity.START, new com.lanmelix.lifeworksfoundation.resourcewrappers.Dp(0), new com.lanmelix.android.commonui.resourcewrappers.ImageColorRes(com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent.TRANSPARENT),
                new Padding.Symmetric(new DimenRes(R.dimen.xsmall), null, 2, null)),
            new SpacingComponent(
                "TierRegressionEndSpacing",
                new DimenRes(R.dimen.xsmall))
        );
    }

    private RegressionPointsComponent.RegressionPointsStyle resolveCardStyle(
        List<? extends TierRegressionInfoQuery.TierTimePeriod> timePeriods,
        int index
    ) {
        // getOrNull returns null for an index outside the list, so such an index never counts as
        // current and falls through to the index comparison.
        final TierRegressionInfoQuery.TierTimePeriod period = CollectionsKt.getOrNull(timePeriods, index);
        boolean isCurrentPeriod = period != null && Boolean.TRUE.equals(period.getIsCurrent());
        // Marking a period as current also moves selectedPeriodIndex to it, so later calls compare
        // against that index.
        if (isCurrentPeriod) {
            selectedPeriodIndex = index;
            return RegressionPointsComponent.RegressionPointsStyle.BORDER_CURRENT_MONTH;
        } else if (index > selectedPeriodIndex) {
            return RegressionPointsComponent.RegressionPointsStyle.BORDER_FUTURE_MONTH;
        } else {
            return RegressionPointsComponent.RegressionPointsStyle.CARD_PAST_MONTH;
        }
    }

    private List<ListItem> buildRegressionItems(final TierRegressionInfoQuery.TierRegressionInfo data) {
        // CollectionsKt.first throws NoSuchElementException on an empty list. If the first period
        // has no goal, the description text falls back to 400 points.
        final int targetTierPoints = CollectionsKt.first(data.getTimePeriods()).getPointGoal() != null ?
            CollectionsKt.first(data.getTimePeriods()).getPointGoal() : 400;
        final String targetTierName = getHubData().get("EXTRA_CURRENT_TIER_NAME") instanceof String ?
            (String) getHubData().get("EXTRA_CURRENT_TIER_NAME") : "";

        // Cards for indexes 0, 1 and 2 are built in that order, each style resolved just before
        // its card, so the list must hold at least three periods. Spacers separate the cards, and
        // three titled explanation sections follow.
        return CollectionsKt.listOf(
            buildPeriodCard(
                data, 0,
                resolveCardStyle(data.getTimePeriods(), 0)
            ),
            new SpacingComponent(
                "TierRegressionTargetNotReached0Spacing",
                new DimenRes(R.dimen.xsmall)),
            buildPeriodCard(
                data, 1,
                resolveCardStyle(data.getTimePeriods(), 1)
            ),
            new SpacingComponent(
                "TierRegressionTargetNotReached1Spacing",
                new DimenRes(R.dimen.xsmall)),
            buildPeriodCard(
                data, 2,
                resolveCardStyle(data.getTimePeriods(), 2)
            ),
            new SpacingComponent(
                "TierRegressionTargetNotReached2Spacing",
                new DimenRes(R.dimen.xsmall)),
            buildTitleText("KeepEarningTitleText", R.string.regression_screen_keep_earning_title),
            buildTextItem("KeepEarningFirstDescriptionText",
                new StringRes(R.string.regression_screen_keep_earning_first_description_dynamic,
                    CollectionsKt.listOf(     // dynamic arguments
                        targetTierPoints,
                        targetTierName)),
                Gravity.START),
            buildTextItem("KeepEarningSecondDescriptionText",
                new StringRes(R.string.regression_screen_keep_earning_second_description),
                Gravity.START),
            buildTitleText("ExampleTitleText", R.string.regression_screen_example_title),
            buildTextItem("ExampleFirstDescriptionText",
                new StringRes(R.string.regression_screen_example_first_description),
                Gravity.START),
            buildTextItem("ExampleSecondDescriptionText",
                new StringRes(R.string.regression_screen_example_second_description),
                Gravity.START),
            buildTitleText("WhatHappensTitleText", R.string.regression_screen_what_happens_title),
            buildTextItem("WhatHappensDescriptionText",
                new StringRes(R.string.regression_screen_what_happens_description),
                Gravity.START)
        );
    }

    private List<ListItem> buildTargetReachedItems(final TierRegressionInfoQuery.TierRegressionInfo data) {
        // Whole days from now to the current period's end, truncated by ChronoUnit.DAYS.between.
        // An end 2.5 days ahead gives 2, and a past end gives a negative count. A missing end
        // compares now with a second reading of now, giving 0.
        final long daysRemaining = ChronoUnit.DAYS.between(
            Instant.now(),
            currentTimePeriod != null && currentTimePeriod.getTimePeriod() != null
                && currentTimePeriod.getTimePeriod().getTo() != null ?
                currentTimePeriod.getTimePeriod().getTo().toInstant() : Instant.now()
        );

        // Uses the same end date as the day count, falling back to the current date, for the "MMM,
        // dd" reset text.
        final Date dateRemaining = currentTimePeriod != null
                && currentTimePeriod.getTimePeriod() != null
                && currentTimePeriod.getTimePeriod().getTo() != null ?
                currentTimePeriod.getTimePeriod().getTo() : new Date();

        final String formattedDate = DateUtils.formatLocalized(
            dateRemaining,
            "MMM, dd"
        );

        // The single card uses selectedPeriodIndex, clamped to 0 when no period is current, and
        // always uses the target-reached style. Centered description text, the reset date and the
        // day count follow it.
        return CollectionsKt.listOf(
            buildPeriodCard(
                data, Math.max(selectedPeriodIndex, 0),
                RegressionPointsComponent.RegressionPointsStyle.BORDER_TARGET_REACHED_MONTH
            ),
            new SpacingComponent(
                "TargetReachedFirstDescriptionSpacing",
                new DimenRes(R.dimen.xsmall)),
            buildTextItem("TargetReachedFirstDescriptionText",
                new StringRes(R.string.regression_screen_target_reached_first_description),
                Gravity.CENTER),
            buildTextItem("TargetReachedSecondDescriptionText",
                new StringRes(R.string.regression_screen_target_reached_second_description),
                Gravity.CENTER),
            new SpacingComponent(
                "TargetReachedFirstDescriptionEndSpacing",
                new DimenRes(R.dimen.xxlarge)),
            new TextComponent("ResetsOnText",
                new StringRes(R.string.regression_screen_resets_on, CollectionsKt.listOf(formattedDate)),
                new TextStyleModel(
                    R.style.Text_Subhead_SemiBold,
                    R.color.label_color_mk1,
                    Gravity.CENTER, false, null, 24, null
                ),
                null, null, null,
                null, null,
                new Padding.Only(
                    new DimenRes(R.dimen.xsmall), null,
                    new DimenRes(R.dimen.xsmall),
                    null, 10, null
                ),
                null, false, null, null,
                null, null, null, null,
                0, null, 524024, null
            ),
            new TextComponent("DaysLeftText",
                new StringRes(R.string.composition_regression_points_view_item_days_left, CollectionsKt.listOf(daysRemaining)),
                new TextStyleModel(
                    R.style.Text_Subhead_Regular,
                    R.color.label_color_mk2,
                    Gravity.CENTER, false, null, 24, null
                ),
                null, null, null, null, null,
                new Padding.Only(
                    new DimenRes(R.dimen.xsmall), null,
                    new DimenRes(R.dimen.xsmall),
                    new DimenRes(R.dimen.xsmall),
                    2, null
                ),
                null, false, null, null,
                null, null, null, null,
                0, null, 524024, null
            ),
            new SpacingComponent(
                "DaysLeftTextSpacing",
                new DimenRes(R.dimen.large))
        );
    }

    private Observable<TierRegressionInfoQuery.TierRegressionInfo> observeRegressionInfo() {
        // Responses without data are dropped rather than raised as errors, so such an emission
        // neither renders nor dismisses the view.
        return mTieringDataManager.getTierHistory()
            .filter(it -> it.data() != null)
            .map(it -> it.data().getTierRegressionInfo2());
    }

    /**
     * Section title in semibold body style, start-aligned, with the same padding as body
     * text items.
     */
    private TextComponent buildTitleText(final String id, final int textResId) {
        return new TextComponent(
            id, new StringRes(textResId),
            new TextStyleModel(
                R.style.Text_Body_SemiBold,
                R.color.label_color_mk1,
                Gravity.START, false,
                null, 24, null
            ),
            null, null, null,
            null, null,
            new Padding.Only(
                new DimenRes(R.dimen.xsmall),
                null,
                new DimenRes(R.dimen.xsmall),
                new DimenRes(R.dimen.xsmall),
                2, null
            ),
            null, false, null, null,
            null, null, null, null,
            0, null, 524024, null
        );
    }

    public final TierRewardsRepository getTieringDataManager() {
        return mTieringDataManager;
    }

    /**
     * buildPeriodCard passes this tracker into each period card it builds.
     */
    public final AnalyticsEventTracker getAnalyticsEventTracker() {
        return mAnalyticsEventTracker;
    }
}

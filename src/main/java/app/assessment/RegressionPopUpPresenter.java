package app.assessment;

import autoclose.NorriToPresenter;

import norrito.factory.NorriToComposer;

import android.content.Context;
import android.view.Gravity;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.BannerComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.tiering.routing.TieringRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes;
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import app.image.NorriToCallback;

import app.text.styled.StyledText;

import injection.ComponentVisitor;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import spacing.Margin;
import spacing.Padding;

/**
 * Regression Pop up Presenter
 */
public final class RegressionPopUpPresenter extends NorriToPresenter<HubView> {
    /**
     * Written directly by RegressionPopUpInjector and null until then; getTieringRouter throws
     * while it is still null.
     */
    @Inject public TieringRouter tieringRouter;

    /**
     * Hub data key for the current tier name; it must match exactly the key used by whatever fills
     * the hub data, and the value is used only when it is a String.
     */
    private static final String TIER_NAME_KEY = "com.lanmelix.android.selfassessment2.composition.AssessmentRegressionPopUpHubPresenter;TIER_NAME_KEY";
    /**
     * Hub data key for the remaining points text; a value stored under it as anything other than a
     * String, such as an Integer, is treated as missing and shows as an empty string.
     */
    private static final String REMAINING_TIER_POINTS_KEY = "com.lanmelix.android.selfassessment2.composition.AssessmentRegressionPopUpHubPresenter;REMAINING_TIER_POINTS_KEY";
    private static final String REGRESSION_I_KNOW_THAT_KEY = "com.lanmelix.android.selfassessment2.composition.AssessmentResultCompositor;REGRESSION_I_KNOW_THAT_KEY";
    /**
     * Key under which the tier name is passed to the router; a missing name is sent as an empty
     * string rather than left out of the map.
     */
    private static final String EXTRA_CURRENT_TIER_NAME = "EXTRA_CURRENT_TIER_NAME";
    /**
     * Both click handlers report under this same code, so a receiver can tell the two outcomes
     * apart only by the boolean under REGRESSION_I_KNOW_THAT_KEY.
     */
    private static final int REGRESSION_POP_UP_REQUEST_CODE = 1234;


    @Override
    public void handleAction(ComponentVisitor injector) {
        // Passing this with its concrete static type lets Java choose a visit overload specific to
        // this presenter, if the visitor declares one.
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // The composer is built in three stages, and this first stage adds the leading spacing,
        // the headline and the spacing above the description. The value returned by add is kept
        // each time, so the chain works whether add returns the same composer or a new one.
        NorriToComposer composer = new NorriToComposer()

                .add(new SpacingComponent(
                        "BeforeYouMoveOnSpacing",
                        new DimenRes(R.dimen.xsmall)))
                .add(new TextComponent(
                        "BeforeYouMoveOnText",
                        new StringRes(R.string.assessment_regression_pop_up_title),
                        new TextStyleModel(
                                R.style.Text_Headline_SemiBold,
                                R.color.label_color_mk1,
                                Gravity.START,
                                false,
                                null,
                                24,
                                null
                        ),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        new Margin.Symmetric(new DimenRes(R.dimen.xsmall), null, 2, null),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        523768,
                        null
                ))
                .add(new SpacingComponent(
                        "PopUpDescriptionSpacing",
                        new DimenRes(R.dimen.xsmall)));

        // format arguments of the description: remaining points first, then the tier name
        String remainingTierPoints = getRemainingTierPoints();
        // Either value is null when its key is missing or holds a non-String. Each is replaced by
        // an empty string below, so the description always receives exactly two non-null
        // arguments.
        String tierName = getTierName();

        // Second stage: the formatted description with a medium typeface span, followed by the
        // tell-me-more banner whose callback leaves for the tier regression flow.
        composer = composer
                .add(new TextComponent(
                        "PopUpDescriptionText",
                        new StyledStringRes(
                                R.string.assessment_regression_pop_up_description,
                                CollectionsKt.listOf(
                                        remainingTierPoints == null ? "" : remainingTierPoints,
                                        tierName != null ? tierName : ""
                                ),
                                CollectionsKt.listOf(
                                        new LocalizedSpannableData(
                                                CollectionsKt.listOf(new LwSpanStyle.TypeFace("sans-serif-medium"))
                                        )
                                )
                        ),
                        new TextStyleModel(
                                R.style.Text_Subhead_Regular,
                                R.color.label_color_mk1,
                                Gravity.START,
                                false,
                                null,
                                24,
                                null
                        ),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        new Margin.Symmetric(new DimenRes(R.dimen.xsmall), null, 2, null),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        523768,
                        null
                ))
                .add(new BannerComponent(
                        "AssessmentRegressionTellMeMoreBanner",
                        new StringRes(R.string.dictionary_tell_me_more),
                        new TextStyleModel(
                                R.style.Text_Subhead_SemiBold,
                                R.color.label_color_primary,
                                Gravity.START,
                                false,
                                null,
                                24,
                                null
                        ),
                        null,
                        null,
                        new ColorRes(R.color.background_color_surface),
                        null,
                        new Padding.All(new DimenRes(R.dimen.xsmall)),
                        new Padding.Only(
                                new DimenRes(R.dimen.xsmall),
                                new DimenRes(R.dimen.small),
                                new DimenRes(R.dimen.xsmall),
                                new DimenRes(R.dimen.xsmall)
                        ),
                        null,
                        null,
                        new ImageRes(R.drawable.ic_next_arrow, new ColorRes(R.color.primary), true, null, 0, 24, null),
                        BannerComponent.CtaStyle.XSMALL_CTA,
                        0.0F,
                        new DimenRes(R.dimen.standard_elevation),
                        new NorriToCallback<>(
                                "GoToTierRegression",
                                new Function1<Context, Unit>() {
                                    @Override
                                    public Unit invoke(Context it) {
                                        // Delegates to the handler and returns Unit.INSTANCE,
                                        // because the callback is typed as a Kotlin Function1 that
                                        // must return Unit.
                                        onTierRegressionClick(it);
                                        return Unit.INSTANCE;
                                    }

                                    public final void onTierRegressionClick(Context it) {
                                        // Throws if the context is null, before any navigation or
                                        // result is attempted.
                                        Intrinsics.checkNotNullParameter(it, "it");

                                        // Read again at click time rather than captured in
                                        // loadData, so it reflects the hub data present when the
                                        // banner is tapped.
                                        String currentTierName = getTierName();
                                        // Navigation runs first. If tieringRouter was never set,
                                        // this call throws, so no result is set and the view stays
                                        // open.
                                        getTieringRouter().goToTierRegression(
                                                it,
                                                MapsKt.mapOf(new Pair<>(
                                                        EXTRA_CURRENT_TIER_NAME,
                                                        currentTierName == null ? "" : currentTierName
                                                ))
                                        );
                                        // The false value marks the banner route; this step is
                                        // skipped when no view is attached.
                                        HubView view = getView();

                                        if (view != null) {
                                            view.setResult(REGRESSION_POP_UP_REQUEST_CODE,
                                                    MapsKt.mapOf(TuplesKt.to(REGRESSION_I_KNOW_THAT_KEY, Boolean.FALSE))
                                            );
                                        }

                                        // getView() is read a second time rather than reusing
                                        // view. With no view attached, nothing is set or closed,
                                        // but navigation has already happened by this point.
                                        HubView viewToClose = getView();
                                        // dismiss screen if we have access to view
                                        if (viewToClose != null) {
                                            viewToClose.close();
                                        }
                                    }
                                }),
                        true,
                        9816,
                        null
                ));

        // The link text is built as a span so the dictionary string can carry the underline style.
        Span span = new Span();
        span.addSpan(new StyledText.StyledTextOnly(
                new StringRes(R.string.dictionary_i_know_that),
                new LwSpanStyle[]{LwSpanStyle.Underline.INSTANCE}
        ));

        // Third stage: adds the centred underlined link and the closing spacing, then renders the
        // finished composer.
        renderNorriToComposer(composer
                .add(new TextComponent(
                        "IKnowThatText",
                        span,
                        new TextStyleModel(
                                R.style.Text_Subhead_SemiBold,
                                R.color.label_color_primary,
                                Gravity.CENTER,
                                false,
                                null,
                                24,
                                null
                        ),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        new Margin.Symmetric(new DimenRes(R.dimen.xsmall), null, 2, null),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        new NorriToCallback<>(
                                "IKnowThatTextClick",
                                new Function1<Context, Unit>() {
                                    @Override
                                    public Unit invoke(Context it) {
                                        onIKnowThatClick(it);
                                        return Unit.INSTANCE;
                                    }

                                    public final void onIKnowThatClick(Context it) {
                                        Intrinsics.checkNotNullParameter(it, "it");
                                        HubView view = getView();
                                        if (view != null) {
                                            // true under the shared key marks the acknowledgement
                                            // route. Unlike the banner handler, nothing navigates
                                            // here, so this path works even when tieringRouter was
                                            // never set.
                                            view.setResult(
                                                    REGRESSION_POP_UP_REQUEST_CODE,
                                                    MapsKt.mapOf(TuplesKt.to(REGRESSION_I_KNOW_THAT_KEY, Boolean.TRUE))
                                            );
                                        }
                                        // As in the banner handler, the view is fetched again and
                                        // closed only if it is still attached.
                                        HubView view_close = getView();
                                        if (view_close != null) {
                                            view_close.close();
                                        }
                                    }
                                }
                        ),
                        261624,
                        null
                ))
                .add(new SpacingComponent(
                        "AssessmentRegressionPopUpEndSpacing",
                        new DimenRes(R.dimen.xsmall))), true);
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        // Reports this pop-up to analytics as the assessments results regression reminder screen.
        return AnalyticScreen.AssessmentsResultsRegressionReminder.INSTANCE;
    }

    private final String getTierName() {
        // Returns null both when the key is absent and when the stored value is not a String.
        Object value = getHubData().get(TIER_NAME_KEY);
        return value instanceof String ? (String) value : null;
    }

    private final String getRemainingTierPoints() {
        // Same rule as getTierName: a value stored as a number rather than a String comes back
        // null, so the description shows an empty string in its place.
        Object value = getHubData().get(REMAINING_TIER_POINTS_KEY);
        return value instanceof String ? (String) value : null;
    }

    public final TieringRouter getTieringRouter() {
        // Copied to a local so the null check and the return both see the same value.
        TieringRouter router = tieringRouter;
        if (router == null) {
            // This Kotlin helper always throws UninitializedPropertyAccessException naming the
            // field, so the return below is reached only with a non-null router.
            Intrinsics.throwUninitializedPropertyAccessException("tieringRouter");
        }

        return router;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

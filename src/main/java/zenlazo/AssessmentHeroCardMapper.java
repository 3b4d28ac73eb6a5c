/*
 * Turns an assessment hero card from either of two GraphQL queries into one of three card
 * variants, and lets each variant build a hub component for the not-started or started state. The
 * factory picks the variant from whichever fragment is present, checking health risk before single
 * assessment, with total health index as the fallback. Each variant keeps its fragment and passes
 * the status and an analytics title up to the base class at construction. The static $default
 * methods fill defaulted arguments from a bitmask, then dispatch to the variant's own override.
 */
package zenlazo;

import android.app.Activity;
import android.content.Context;

import com.lanmelix.android.assessments.routing.AssessmentRouter;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonutils.Either;
import com.lanmelix.android.commonutils.Right;
import com.lanmelix.android.hubkitcomponents.FeaturedCardNotStartedComponent;
import com.lanmelix.android.hubkitcomponents.FeaturedCardStartedComponent;
import com.lanmelix.android.hubkitcomponents.FeaturedPercentageCardComponent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.graphql.AssessmentHubQuery;
import app.graphql.TorriZoQuery;

import app.image.NorriToCallback;

import app.survey.model.ProgressStatus;

import app.wellbeing.Assessment;
import app.wellbeing.HealthRiskAssessmentCardFragment;
import app.wellbeing.WellbeingSingleAssessmentCardFragment;
import app.wellbeing.WellbeingTotalHealthIndexCardFragment;

import norrito.factory.ComponentDefinition;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssessmentHeroCardMapper {

    /**
     * Shared factory with no state; the null marker only selects the public constructor.
     */
    public static final AssessmentHeroCardFactory FACTORY = new AssessmentHeroCardFactory(null);

    public static final class AssessmentHeroCardFactory {
        private AssessmentHeroCardFactory() {
        }

        /**
         * The marker argument is ignored, and construction is delegated to the private
         * constructor.
         */
        public AssessmentHeroCardFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Checks fragments in a fixed order, so when several are present, health risk wins over
         * single assessment and single assessment over total health index. If neither of the first
         * two is present, the total health index fragment must be non-null or the null check
         * throws.
         */
        public final AssessmentHeroCard create(AssessmentHubQuery.AssessmentHeroCard.HeroCardFragments assessmentHeroCardFragment) {
            Intrinsics.checkNotNullParameter(assessmentHeroCardFragment, "assessmentHeroCardFragment");
            if (assessmentHeroCardFragment.getHealthRiskAssessmentCardFragment() != null) {
                // The getter is read again after the test; both checks throw if that second read
                // is null, so the variant never wraps null.
                HealthRiskAssessmentCardFragment healthRiskAssessmentCardFragment = assessmentHeroCardFragment.getHealthRiskAssessmentCardFragment();
                Intrinsics.checkNotNull(healthRiskAssessmentCardFragment);
                Intrinsics.checkNotNullExpressionValue(healthRiskAssessmentCardFragment, "assessmentHeroCardFragme\u2026ssessmentCardFragment()!!");
                return new AssessmentHeroCard.HealthRiskAssessmentCard(healthRiskAssessmentCardFragment);
            } else if (assessmentHeroCardFragment.getSingleAssessmentCardFragment() != null) {
                WellbeingSingleAssessmentCardFragment singleAssessmentCardFragment = assessmentHeroCardFragment.getSingleAssessmentCardFragment();
                Intrinsics.checkNotNull(singleAssessmentCardFragment);
                Intrinsics.checkNotNullExpressionValue(singleAssessmentCardFragment, "assessmentHeroCardFragme\u2026ssessmentCardFragment()!!");
                return new AssessmentHeroCard.SingleAssessmentCard(singleAssessmentCardFragment);
            } else {
                // Fallback branch: it is never tested, so an input with no fragment at all fails
                // here rather than returning a null card.
                WellbeingTotalHealthIndexCardFragment totalHealthIndexCardFragment = assessmentHeroCardFragment.getTotalHealthIndexCardFragment();
                Intrinsics.checkNotNull(totalHealthIndexCardFragment);
                Intrinsics.checkNotNullExpressionValue(totalHealthIndexCardFragment, "assessmentHeroCardFragme\u2026althIndexCardFragment()!!");
                return new AssessmentHeroCard.FeaturedAssessmentCard(totalHealthIndexCardFragment);
            }
        }

        /**
         * Mirrors create for the TorriZo query, reading the Wellbeing-prefixed getters in the same
         * order and returning the same three variants, so both query paths share the rest of this
         * class.
         */
        public final AssessmentHeroCard createForTorriZo(TorriZoQuery.AssessmentHeroCard.Fragments assessmentHeroCardFragment) {
            Intrinsics.checkNotNullParameter(assessmentHeroCardFragment, "assessmentHeroCardFragment");
            if (assessmentHeroCardFragment.getWellbeingHealthRiskAssessmentCardFragment() != null) {
                HealthRiskAssessmentCardFragment healthRiskAssessmentCardFragment = assessmentHeroCardFragment.getWellbeingHealthRiskAssessmentCardFragment();
                Intrinsics.checkNotNull(healthRiskAssessmentCardFragment);
                Intrinsics.checkNotNullExpressionValue(healthRiskAssessmentCardFragment, "assessmentHeroCardFragme\u2026ssessmentCardFragment()!!");
                return new AssessmentHeroCard.HealthRiskAssessmentCard(healthRiskAssessmentCardFragment);
            } else if (assessmentHeroCardFragment.getWellbeingSingleAssessmentCardFragment() != null) {
                WellbeingSingleAssessmentCardFragment singleAssessmentCardFragment = assessmentHeroCardFragment.getWellbeingSingleAssessmentCardFragment();
                Intrinsics.checkNotNull(singleAssessmentCardFragment);
                Intrinsics.checkNotNullExpressionValue(singleAssessmentCardFragment, "assessmentHeroCardFragme\u2026ssessmentCardFragment()!!");
                return new AssessmentHeroCard.SingleAssessmentCard(singleAssessmentCardFragment);
            } else {
                WellbeingTotalHealthIndexCardFragment totalHealthIndexCardFragment = assessmentHeroCardFragment.getWellbeingTotalHealthIndexCardFragment();
                Intrinsics.checkNotNull(totalHealthIndexCardFragment);
                Intrinsics.checkNotNullExpressionValue(totalHealthIndexCardFragment, "assessmentHeroCardFragme\u2026althIndexCardFragment()!!");
                return new AssessmentHeroCard.FeaturedAssessmentCard(totalHealthIndexCardFragment);
            }
        }
    }

    /**
     * Base of the three variants; status and analyticsTitle are fixed at construction and read
     * through getStatus and getAnalyticsId.
     */
    public static abstract class AssessmentHeroCard {
        private final ProgressStatus status;
        private final String analyticsTitle;

        private AssessmentHeroCard(ProgressStatus status, String analyticsTitle) {
            this.status = status;
            this.analyticsTitle = analyticsTitle;
        }

        /**
         * Subclasses call this overload with a null marker, which is ignored; it delegates to the
         * private constructor.
         */
        public AssessmentHeroCard(ProgressStatus status, String analyticsTitle, DefaultConstructorMarker marker) {
            this(status, analyticsTitle);
        }

        /**
         * Variant for the total health index fragment; unlike the other two, it passes a constant
         * empty analytics title rather than one read from the fragment.
         */
        public static final class FeaturedAssessmentCard extends AssessmentHeroCard {
            private final WellbeingTotalHealthIndexCardFragment assessment;

            /**
             * Reads status through status() on this fragment type, while the other variants use
             * getStatus().
             */
            public FeaturedAssessmentCard(WellbeingTotalHealthIndexCardFragment assessment) {
                super(assessment.status(), "", null);
                this.assessment = assessment;
            }

            /**
             * The override narrows the return type to FeaturedPercentageCardComponent, which Java
             * allows for a covariant override of the abstract method; the not-started card comes
             * from nextAssessmentCard.
             */
            @Override
            public FeaturedPercentageCardComponent getFeaturedCardNotStarted(
                    AssessmentRouter router,
                    Either<ImageRes, ? extends AndroidString> topRightCtaEither,
                    NorriToCallback<Function1<Context, Unit>> topRightCtaOnClick,
                    boolean shouldDisplayTopRightCta,
                    boolean shouldShowFooter
            ) {
                Intrinsics.checkNotNullParameter(router, "router");
                Intrinsics.checkNotNullParameter(topRightCtaEither, "topRightCTAEither");
                Intrinsics.checkNotNullParameter(topRightCtaOnClick, "topRightCTAOnClick");
                return HubComponentsKt.nextAssessmentCard(this.assessment, router, topRightCtaOnClick, shouldDisplayTopRightCta, shouldShowFooter);
            }

            /**
             * The started state uses upNextAssessmentCard instead, with otherwise identical
             * inputs.
             */
            @Override
            public FeaturedPercentageCardComponent getFeaturedCardStarted(
                    AssessmentRouter router,
                    Either<ImageRes, ? extends AndroidString> topRightCtaEither,
                    NorriToCallback<Function1<Context, Unit>> topRightCtaOnClick,
                    boolean shouldDisplayTopRightCta,
                    boolean shouldShowFooter
            ) {
                Intrinsics.checkNotNullParameter(router, "router");
                Intrinsics.checkNotNullParameter(topRightCtaEither, "topRightCTAEither");
                Intrinsics.checkNotNullParameter(topRightCtaOnClick, "topRightCTAOnClick");
                return HubComponentsKt.upNextAssessmentCard(this.assessment, router, topRightCtaOnClick, shouldDisplayTopRightCta, shouldShowFooter);
            }
        }

        /**
         * Variant for a single assessment; the analytics title is the assessment type's title,
         * read through the nested fragments when the card is built, so a null anywhere along that
         * chain throws NullPointerException at construction.
         */
        public static final class SingleAssessmentCard extends AssessmentHeroCard {
            private final WellbeingSingleAssessmentCardFragment assessment;

            public SingleAssessmentCard(WellbeingSingleAssessmentCardFragment assessment) {
                super(assessment.getStatus(), assessment.getAssessment().getFragments().getAssessment().getType().getTitle(), null);
                this.assessment = assessment;
            }

            /**
             * Builds the not-started card from the assessment's uuid, the card title and its tier
             * points, the caller's CTA and flags, and a second callback that opens the assessment.
             */
            @Override
            public FeaturedCardNotStartedComponent getFeaturedCardNotStarted(
                    AssessmentRouter router,
                    Either<ImageRes, ? extends AndroidString> topRightCtaEither,
                    NorriToCallback<Function1<Context, Unit>> topRightCtaOnClick,
                    boolean shouldDisplayTopRightCta,
                    boolean shouldShowFooter
            ) {
                Intrinsics.checkNotNullParameter(router, "router");
                Intrinsics.checkNotNullParameter(topRightCtaEither, "topRightCTAEither");
                Intrinsics.checkNotNullParameter(topRightCtaOnClick, "topRightCTAOnClick");
                String assessmentUUID = this.assessment.getAssessment().getFragments().getAssessment().getUuid();
                Intrinsics.checkNotNullExpressionValue(assessmentUUID, "singleAssessment.assessm\u2026nts().assessment().uuid()");
                String title = this.assessment.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "singleAssessment.title()");
                // Tier points may be null; below, null stays null and any value is widened to
                // Long, so 50 becomes 50L.
                Integer tierPoints = this.assessment.getTierPoints();
                // Local function class that captures router and the enclosing card; it looks the
                // assessment up again on each call rather than reusing the values read above.
                final class OpenSingleAssessment extends Lambda<Unit> implements Function1<Context, Unit> {
                    public Unit invoke(Context it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The Context handed to this callback must be an Activity, since it is
                        // cast below; any other Context throws ClassCastException.
                        Assessment assessment = SingleAssessmentCard.this.assessment.getAssessment().getFragments().getAssessment();
                        Intrinsics.checkNotNullExpressionValue(assessment, "singleAssessment.assessm\u2026.fragments().assessment()");
                        // The analytics tracker, the fourth argument, is left at its default.
                        HubComponentsKt.openAssessment(assessment, (Activity) it, router);
                        return Unit.INSTANCE;
                    }

                    OpenSingleAssessment() {
                        super(1);
                    }
                }
                // The cast to Either<ImageRes, AndroidString> is unchecked and erased at runtime;
                // it only satisfies the helper's parameter type. The last argument pairs the
                // assessment object with its opener, whereas the default callback in the $default
                // methods pairs a fixed string with a router call.
                return HubComponentsKt.featuredSelfAssessmentCard(
                        assessmentUUID,
                        title,
                        tierPoints == null ? null : Long.valueOf(tierPoints.intValue()),
                        (Either<ImageRes, AndroidString>) topRightCtaEither,
                        topRightCtaOnClick,
                        shouldDisplayTopRightCta,
                        shouldShowFooter,
                        new NorriToCallback<>(
                                SingleAssessmentCard.this.assessment.getAssessment().getFragments().getAssessment(),
                                new OpenSingleAssessment()
                        )
                );
            }

            /**
             * The started state hands the whole fragment to the helper, which reads what it needs
             * itself, instead of the pieces extracted in the not-started case.
             */
            @Override
            public FeaturedPercentageCardComponent getFeaturedCardStarted(
                    AssessmentRouter router,
                    Either<ImageRes, ? extends AndroidString> topRightCtaEither,
                    NorriToCallback<Function1<Context, Unit>> topRightCtaOnClick,
                    boolean shouldDisplayTopRightCta,
                    boolean shouldShowFooter
            ) {
                Intrinsics.checkNotNullParameter(router, "router");
                Intrinsics.checkNotNullParameter(topRightCtaEither, "topRightCTAEither");
                Intrinsics.checkNotNullParameter(topRightCtaOnClick, "topRightCTAOnClick");
                return HubComponentsKt.assessmentItem(this.assessment, router, (Either<ImageRes, AndroidString>) topRightCtaEither, topRightCtaOnClick, shouldDisplayTopRightCta, shouldShowFooter);
            }
        }

        /**
         * Variant for a health risk assessment; everything it opens or reports comes from the
         * fragment's next assessment, whose type title becomes the analytics title at
         * construction.
         */
        public static final class HealthRiskAssessmentCard extends AssessmentHeroCard {
            private final HealthRiskAssessmentCardFragment assessment;

            public HealthRiskAssessmentCard(HealthRiskAssessmentCardFragment assessment) {
                super(assessment.getStatus(), assessment.getNextAssessment().getFragments().getAssessment().getType().getTitle(), null);
                this.assessment = assessment;
            }

            @Override
            public FeaturedCardNotStartedComponent getFeaturedCardNotStarted(
                    AssessmentRouter router,
                    Either<ImageRes, ? extends AndroidString> topRightCtaEither,
                    NorriToCallback<Function1<Context, Unit>> topRightCtaOnClick,
                    boolean shouldDisplayTopRightCta,
                    boolean shouldShowFooter
            ) {
                Intrinsics.checkNotNullParameter(router, "router");
                Intrinsics.checkNotNullParameter(topRightCtaEither, "topRightCTAEither");
                Intrinsics.checkNotNullParameter(topRightCtaOnClick, "topRightCTAOnClick");
                // The uuid is the next assessment's, not one of the health risk card itself, so
                // the component is keyed to the assessment that its opener launches.
                String assessmentUUID = this.assessment.getNextAssessment().getFragments().getAssessment().getUuid();
                Intrinsics.checkNotNullExpressionValue(assessmentUUID, "healthRiskAssessment.nex\u2026nts().assessment().uuid()");
                String title = this.assessment.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "healthRiskAssessment.title()");
                Integer tierPoints = this.assessment.getTierPoints();
                // Same shape as the single assessment opener: it captures router, re-reads the
                // next assessment on each call and requires the Context to be an Activity.
                final class OpenHealthRiskAssessment extends Lambda<Unit> implements Function1<Context, Unit> {
                    public Unit invoke(Context it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        Assessment assessment = HealthRiskAssessmentCard.this.assessment.getNextAssessment().getFragments().getAssessment();
                        Intrinsics.checkNotNullExpressionValue(assessment, "healthRiskAssessment.nex\u2026.fragments().assessment()");
                        HubComponentsKt.openAssessment(assessment, (Activity) it, router);
                        return Unit.INSTANCE;
                    }

                    OpenHealthRiskAssessment() {
                        super(1);
                    }
                }
                // The callback pairs the next assessment with its opener, matching the uuid passed
                // first.
                return HubComponentsKt.featuredSelfAssessmentCard(
                        assessmentUUID,
                        title,
                        tierPoints == null ? null : Long.valueOf(tierPoints.intValue()),
                        (Either<ImageRes, AndroidString>) topRightCtaEither,
                        topRightCtaOnClick,
                        shouldDisplayTopRightCta,
                        shouldShowFooter,
                        new NorriToCallback<>(
                                this.assessment.getNextAssessment().getFragments().getAssessment(),
                                new OpenHealthRiskAssessment()
                        )
                );
            }

            /**
             * The started state hands the whole health risk fragment to its own helper rather than
             * the extracted next-assessment values.
             */
            @Override
            public FeaturedPercentageCardComponent getFeaturedCardStarted(
                    AssessmentRouter router,
                    Either<ImageRes, ? extends AndroidString> topRightCtaEither,
                    NorriToCallback<Function1<Context, Unit>> topRightCtaOnClick,
                    boolean shouldDisplayTopRightCta,
                    boolean shouldShowFooter
            ) {
                Intrinsics.checkNotNullParameter(router, "router");
                Intrinsics.checkNotNullParameter(topRightCtaEither, "topRightCTAEither");
                Intrinsics.checkNotNullParameter(topRightCtaOnClick, "topRightCTAOnClick");
                return HubComponentsKt.featuredCardNextAssessmentItem(this.assessment, router, (Either<ImageRes, AndroidString>) topRightCtaEither, topRightCtaOnClick, shouldDisplayTopRightCta, shouldShowFooter);
            }
        }

        /**
         * Returns the title captured at construction: the assessment type title for the single and
         * health risk variants, and the empty string for the total health index variant.
         */
        public final String getAnalyticsId() {
            return this.analyticsTitle;
        }

        /**
         * Status captured from the fragment at construction; no shown override reads it, so the
         * caller chooses between the not-started and started builders.
         */
        public final ProgressStatus getStatus() {
            return this.status;
        }

        /**
         * Fills omitted arguments from the mask before the abstract call: 2 is the CTA text, 4 the
         * CTA click, 8 the display flag and 16 the footer flag. Bit 1 is never checked, so router
         * must always be passed. For example, mask 6 supplies the "see all" text and the routing
         * click, and both flags stay as passed.
         */
        public static /* synthetic */ ComponentDefinition getFeaturedCardNotStarted$default(
                AssessmentHeroCard assessmentHeroCard,
                AssessmentRouter assessmentRouter,
                Either either,
                NorriToCallback norriToCallback,
                boolean shouldDisplayTopRightCta,
                boolean shouldShowFooter,
                int mask,
                Object superCall
        ) {
            // superCall must be null; any other value throws the exception at the end.
            if (superCall == null) {
                // Declared ahead of the mask checks but instantiated only when bit 4 is set; it
                // captures assessmentRouter and forwards the Context passed on click to
                // goToAssessment.
                final class RouteToAssessmentDetail extends Lambda<Unit> implements Function1<Context, Unit> {
                    public Unit invoke(Context it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        assessmentRouter.goToAssessment(it);
                        return Unit.INSTANCE;
                    }

                    RouteToAssessmentDetail() {
                        super(1);
                    }
                }
                if ((mask & 2) != 0) {
                    // Right picks the text side of the Either, whose left side holds an image; for
                    // example, mask 2 replaces whatever either was passed with the see-all string.
                    either = new Right(new StringRes(com.lanmelix.android.R.string.dictionary_see_all));
                }
                if ((mask & 4) != 0) {
                    norriToCallback = new NorriToCallback<>("RouteToAssessmentDetail", new RouteToAssessmentDetail());
                }
                // A set bit overrides the passed flag with its default: bit 8 forces the CTA to
                // show and bit 16 hides the footer. With mask 24, both flags change while the CTA
                // text and click stay as passed.
                if ((mask & 8) != 0) {
                    shouldDisplayTopRightCta = true;
                }
                if ((mask & 16) != 0) {
                    shouldShowFooter = false;
                }
                // Virtual dispatch sends the filled arguments to the concrete variant's override,
                // so the defaults apply equally to all three variants.
                return assessmentHeroCard.getFeaturedCardNotStarted(assessmentRouter, either, norriToCallback, shouldDisplayTopRightCta, shouldShowFooter);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFeaturedCardNotStarted");
        }

        /**
         * Same bit layout and defaults as the not-started version, ending in
         * getFeaturedCardStarted; for example, mask 30 fills the see-all text, routing click,
         * shown CTA and hidden footer, leaving only router as passed.
         */
        public static /* synthetic */ ComponentDefinition getFeaturedCardStarted$default(
                AssessmentHeroCard assessmentHeroCard,
                AssessmentRouter assessmentRouter,
                Either either,
                NorriToCallback norriToCallback,
                boolean shouldDisplayTopRightCta,
                boolean shouldShowFooter,
                int mask,
                Object superCall
        ) {
            // A non-null superCall skips every default and reaches the exception below.
            if (superCall == null) {
                final class RouteToAssessmentDetail extends Lambda<Unit> implements Function1<Context, Unit> {
                    public Unit invoke(Context it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        assessmentRouter.goToAssessment(it);
                        return Unit.INSTANCE;
                    }

                    RouteToAssessmentDetail() {
                        super(1);
                    }
                }
                if ((mask & 2) != 0) {
                    either = new Right(new StringRes(com.lanmelix.android.R.string.dictionary_see_all));
                }
                if ((mask & 4) != 0) {
                    // The routing callback is keyed by a fixed string, not by an assessment object
                    // as in the variants' own openers.
                    norriToCallback = new NorriToCallback<>("RouteToAssessmentDetail", new RouteToAssessmentDetail());
                }
                if ((mask & 8) != 0) {
                    shouldDisplayTopRightCta = true;
                }
                if ((mask & 16) != 0) {
                    shouldShowFooter = false;
                }
                return assessmentHeroCard.getFeaturedCardStarted(assessmentRouter, either, norriToCallback, shouldDisplayTopRightCta, shouldShowFooter);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFeaturedCardStarted");
        }

        /**
         * Builds the component for the not-started state; each variant returns its own component
         * type, and the CTA text, click and flags come either from the caller or from the $default
         * filler.
         */
        public abstract ComponentDefinition<?> getFeaturedCardNotStarted(
                AssessmentRouter router,
                Either<ImageRes, ? extends AndroidString> topRightCtaEither,
                NorriToCallback<Function1<Context, Unit>> topRightCtaOnClick,
                boolean shouldDisplayTopRightCta,
                boolean shouldShowFooter
        );

        /**
         * Counterpart for the started state; it takes the same parameters as
         * getFeaturedCardNotStarted, so the $default fillers can pass identical arguments to
         * either.
         */
        public abstract ComponentDefinition<?> getFeaturedCardStarted(
                AssessmentRouter router,
                Either<ImageRes, ? extends AndroidString> topRightCtaEither,
                NorriToCallback<Function1<Context, Unit>> topRightCtaOnClick,
                boolean shouldDisplayTopRightCta,
                boolean shouldShowFooter
        );
    }
}

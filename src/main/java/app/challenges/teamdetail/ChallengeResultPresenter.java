/*
 * Loads one challenge's completion result once the view is attached and shows it, with a loading
 * indicator while the request runs. `init` supplies the challenge id, customer segment and origin
 * that the fetch and both click handlers read, so it has to run before attach. The result's
 * tiering status is kept so that a tap on the result can choose where to go. A promoted result
 * opens the tiering-rewards route, and any other result either finishes the screen or opens the
 * challenge route, depending on origin. The `TieringStatus` enum turns the server's label into a
 * display strategy that builds the message text and picks the icon.
 */
package app.challenges.teamdetail;

import android.content.Context;

import com.lanmelix.android.R;
import com.lanmelix.android.challenges.mvp.views.ChallengeDetailView;

import app.wellbeing.ChallengeCompletionData;

import app.survey.model.CustomerSegment;
import app.survey.model.WellnessCategory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import app.challenge.day.ChallengeDayContract;

import app.errors.ErrorPresenter;
import app.presenter.BasePresenter;
import app.routing.Route;
import challenge.ChallengeViewFactory;
import challenges3.ChallengesRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeResultPresenter extends BasePresenter<ChallengeDetailView> {

    /**
     * Builds a new `ChallengeDayContract` on every fetch, configured from the current segment and
     * challenge id.
     */
    private final ChallengeViewFactory challengeStrategyFactory;

    /**
     * These three fields are set only by `init`; `origin` decides navigation in both click
     * handlers.
     */
    private CustomerSegment participationType;
    private String challengeId;
    private Origin origin;

    /**
     * Stays null until a result arrives; a click before that takes the non-promoted branch,
     * because null is never equal to `PROMOTED`.
     */
    private TieringStatus tieringStatus;

    @Inject
    public ChallengeResultPresenter(
        CompositeDisposable compositeDisposable,
        ErrorPresenter errorHandler,
        ChallengeViewFactory mChallengeStrategyFactory,
        ChallengesRepository mChallengeDataManager)
    {
        super(compositeDisposable, errorHandler);
        this.challengeStrategyFactory = mChallengeStrategyFactory;
    }

    private void fetchResult()
    {
        // The loading indicator is switched on before subscribing; `doFinally` switches it off
        // again on success, on error or on disposal.
        getView().setLoading(true);
        // The wellness category is always `PHYSICAL` here, whatever the challenge.
        final ChallengeDayContract challengeDayContract = challengeStrategyFactory
            .configure(participationType, challengeId, WellnessCategory.PHYSICAL)
            .createView();

        final ChallengeResultPresenter presenter = this;

        // The subscription is handed to `addDisposable`; errors go to `showFailure` instead of
        // `onResult`.
        addDisposable(
            challengeDayContract
                .fetchCompletion(challengeId)
                .doFinally(() -> hideLoading(presenter))
            .subscribe(challengeResult -> onResult(presenter, challengeResult), this::showFailure)
        );
    }

    private static void hideLoading(final ChallengeResultPresenter presenter)
    {
        presenter.getView().setLoading(false);
    }

    private static void onResult(
            final ChallengeResultPresenter presenter,
            final ChallengeCompletionData challengeResult)
    {
        presenter.handleResult(challengeResult);
    }

    private void handleResult(final ChallengeCompletionData challengeResult)
    {
        // The status is stored before the view is updated, so a click made right after the result
        // is shown already sees the new status; for example, a raw value of "NO_POINTS_AWARDED"
        // becomes `NO_POINTS_AWARDED`.
        tieringStatus = TieringStatus.Companion.fromLabel(challengeResult.getTieringStatus().getRawValue());
        getView().showResult(challengeResult);
    }

    public void init(
        final String challengeId,
        final CustomerSegment participationType,
        final Origin origin)
    {
        this.challengeId = challengeId;
        this.participationType = participationType;
        this.origin = origin;
    }

    public void onResultClicked()
    {
        // Only a promoted result leads to the tiering rewards; for any other status, including
        // null, the origin decides where to go.
        if (tieringStatus == TieringStatus.PROMOTED)
        {
            getView().openUri(Route.ROUTE_OFFERS_TIERING_REWARDS.toSchemeUri());
        } else if (tieringStatus != TieringStatus.PROMOTED)
        {
            switch (origin)
            {
                // `DETAIL` returns an OK result to the screen that opened this one, and `URI`
                // opens the challenge route; a null origin would throw in the switch.
                case DETAIL: getView().finishWithResultOk(); break;
                case URI: getView().openUri(Route.ROUTE_CHALLENGE.toSchemeUri()); break;
            }
        }
    }

    public void onActionClicked()
    {
        // `DETAIL` just closes, while `URI` opens the challenge detail screen, because there is no
        // detail screen behind this one to go back to.
        switch (this.origin)
        {
            case DETAIL: { getView().close(); break; }
            case URI:    { getView().navigateToChallengeDetail(challengeId, participationType); break; }
        }
    }

    @Override
    public void onAttach()
    {
        // Every attach starts a fresh fetch, so the result and the stored tiering status are
        // refreshed each time.
        fetchResult();
    }

    public enum Origin { DETAIL, URI }

    /**
     * Each constant pairs the lower-case label without underscores that `fromLabel` matches
     * against with a `TieringDisplay` that renders that outcome.
     */
    public enum TieringStatus
    {
        NOT_ENABLED("notenabled", new TieringDisplay()
        {
            @Override
            public String formatMessage(final ChallengeCompletionData challengeResult, final Context context)
            {
                return context.getString(R.string.view_challenge_result_challenge_complete);
            }

            @Override
            public int getIconRes(final Integer level)
            {
                return R.drawable.illu_challenge_complete;
            }
        }),
        POINTS_AWARDED("pointsawarded", new TieringDisplay()
        {
            @Override
            public String formatMessage(final ChallengeCompletionData challengeResult, final Context context)
            {
                // The plural form is chosen from the integer points value, or from 0 when it is
                // null, for example 1 gives the singular form; the format argument is still the
                // raw Number.
                final Number pointsAwarded = challengeResult.getPointsAwarded();
                return context.getResources().getQuantityString(
                    R.plurals.view_challenge_result_you_earned_points,
                    pointsAwarded != null ? pointsAwarded.intValue() : 0,
                    challengeResult.getPointsAwarded()
                );
            }

            @Override
            public int getIconRes(final Integer level)
            {
                return R.drawable.illu_challenge_complete_tier;
            }
        }),
        NO_POINTS_AWARDED("nopointsawarded", new TieringDisplay()
        {
            @Override
            public String formatMessage(final ChallengeCompletionData challengeResult, final Context context)
            {
                return context.getString(R.string.view_challenge_result_you_fell_short);
            }

            @Override
            public int getIconRes(final Integer level)
            {
                return R.drawable.illu_challenge_failed;
            }
        }),
        PROMOTED("promoted", new TieringDisplay()
        {
            @Override
            public String formatMessage(final ChallengeCompletionData challengeResult, final Context context)
            {
                // When either the new tier or its name is null, the message is built with an empty
                // tier name.
                final ChallengeCompletionData.NewTier newTier = challengeResult.getNewTier();
                String tierName = "";
                if (newTier != null)
                {
                    final String name = newTier.getName();
                    if (name != null)
                    {
                        tierName = name;
                    }
                }
                return context.getString(R.string.view_challenge_result_new_tier, tierName);
            }

            @Override
            public int getIconRes(final Integer level)
            {
                // Levels 2, 3 and 4 get silver, gold and platinum art; null or any other level,
                // such as 5, keeps the default completion icon.
                int resource = R.drawable.illu_challenge_complete;

                if (level != null)
                {
                    switch (level)
                    {
                        case 2: resource = R.drawable.illu_challenge_complete_silver; break;
                        case 3: resource = R.drawable.illu_challenge_complete_gold; break;
                        case 4: resource = R.drawable.illu_challenge_complete_platinum; break;
                    }
                }

                return resource;
            }
        });

        /**
         * A single lookup instance, reached as `TieringStatus.Companion`.
         */
        public static final TieringStatusLookup Companion = new TieringStatusLookup();
        private final String label;
        private final TieringDisplay accessor;

        TieringStatus(final String label, final TieringDisplay accessor)
        {
            this.label = label;
            this.accessor = accessor;
        }

        public static final class TieringStatusLookup
        {
            private TieringStatusLookup() { }

            // Unknown labels fall back to NOT_ENABLED
            public TieringStatus fromLabel(final String label)
            {
                TieringStatus status = null;

                for (TieringStatus entry : values())
                {
                    // The incoming label is lower-cased with `Locale.ROOT`, so device locale rules
                    // such as Turkish dotted i cannot change it, and its underscores are removed
                    // before comparing; a null label throws here.
                    if (Intrinsics.areEqual(entry.getLabel(), label.toLowerCase(java.util.Locale.ROOT).replace("_", "")))
                    {
                        status = entry;
                        break;
                    }
                }

                if (status == null)
                {
                    status = NOT_ENABLED;
                }

                return status;
            }
        }

        /**
         * The per-status strategy: the message text for a result and the icon for an optional tier
         * level.
         */
        public interface TieringDisplay
        {
            String formatMessage(final ChallengeCompletionData challengeResult, final Context context);

            int getIconRes(final Integer level);
        }

        public final TieringDisplay getAccessor()
        {
            return this.accessor;
        }

        public final String getLabel()
        {
            return this.label;
        }
    }
}

/*
 * Loads a page of tier reward groups together with the list of all tiers, and turns them into a
 * scrolling list of header, reward-entry and divider components built with an injected composer.
 * loadData zips the two repository streams into a Pair. onRewardsLoaded appends components for
 * every group and renders with the page's last-page flag, and failures go through onError. The
 * composer's contents, shownGroups and pagingQuery's offset build up across successive loads and
 * are wiped together by clearState on refresh and on error. The three injected fields must be set
 * before loadData, since their getters throw while they are null.
 */
package app.tiering;

import android.view.Gravity;
import android.content.Context;
import android.net.Uri;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksPaging;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.tiering.responses.TierReward;
import com.lanmelix.android.lifeworksdata.tiering.responses.TierRewardGroup;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent;

import app.graphql.AllTiersQuery;
import app.paging.PagingQuery;
import app.routing.UriRouter;
import app.tiering2.TierRewardsRepository;
import app.image.NorriToCallback;
import app.rewards.ui.LockedTierDialog;
import app.logout.ObservableExtensionsKt;
import app.commerce.ui.CommerceComponent;
import app.components.CompoundDrawables;
import app.components.DividerComponent;
import autoclose.NorriToPresenter;
import norrito.factory.NorriToComposer;
import querymap.EmptyQueryParams;
import spacing.Margin;
import spacing.Padding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.Response;

import kotlin.jvm.internal.Intrinsics;

import injection.ComponentVisitor;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TierRewardsPresenter extends NorriToPresenter<HubView> {
    /**
     * Set by TierRewardsPresenterInjector and read only through the getters below, which throw
     * while still null.
     */
    @Inject
    public TierRewardsRepository tierDataManager;
    @Inject
    public UriRouter uriRouter;
    @Inject
    public NorriToComposer norriToComposer;
    /**
     * Supplies the paging parameters for each rewards request; clearState resets its offset so a
     * reload starts from the first page.
     */
    private final PagingQuery pagingQuery = new PagingQuery();
    /**
     * Groups whose header has already been emitted, so a group that continues on a later page gets
     * no second header; it is cleared together with the composer so headers return after a
     * refresh.
     */
    private List<String> shownGroups = new ArrayList<>();

    private final DividerComponent createDividerComponent(String idPrefix, Boolean groupLocked) {
        // A null locked value counts as unlocked, because only Boolean.TRUE matches.
        boolean locked = Intrinsics.areEqual(groupLocked, Boolean.TRUE);
        // Locked groups get the same surface_50 shading behind the divider as their header, and
        // unlocked ones stay transparent.
        AndroidImage backgroundColor = locked ? new ImageRes(R.color.surface_50, null, false, null, 0, 30, null) : new ImageColorRes(ColorTransparent.TRANSPARENT);
        ImageColorRes dividerColor = new ImageColorRes(new ColorRes(R.color.divider_color_contour));
        Margin.Only margin = new Margin.Only(new Dp(104), null, null, null, 14, null);
        // The id is the prefix plus "DividerComponent", so "End" becomes "EndDividerComponent".
        return new DividerComponent(Intrinsics.stringPlus(idPrefix, "DividerComponent"), backgroundColor, dividerColor, margin);
    }

    /**
     * Locked groups get dimmed mk1_50 text, a padlock drawable tinted the same and a surface_50
     * background; unlocked groups get the normal label colour, no drawables and a transparent
     * background. Every header shares the fixed id "HeaderText".
     */
    private final TextComponent createHeaderComponent(TierRewardGroup tierRewardGroup, List<AllTiersQuery.AllTierFragment> list) {
        TextStyleModel textStyleModel;
        AndroidString title = createHeaderTitle(tierRewardGroup, list);
        boolean locked = Intrinsics.areEqual(tierRewardGroup.getLocked(), Boolean.TRUE);
        if (locked) {
            textStyleModel = new TextStyleModel(R.style.Text_Subhead_Regular, R.color.mk1_50, Gravity.START, false, null, 24, null);
        } else {
            textStyleModel = new TextStyleModel(R.style.Text_Subhead_Regular, R.color.label_color_mk1, Gravity.START, false, null, 24, null);
        }
        WrapContent wrapContent = WrapContent.INSTANCE;
        CompoundDrawables compoundDrawables;
        if (Intrinsics.areEqual(tierRewardGroup.getLocked(), Boolean.TRUE)) {
            compoundDrawables = new CompoundDrawables(null, null, new ImageRes(R.drawable.ic_padlock_filled, new ColorRes(R.color.mk1_50), false, null, 0, 28, null), null, 11, null);
        } else {
            compoundDrawables = new CompoundDrawables(null, null, null, null, 15, null);
        }
        Padding.Only only = new Padding.Only(new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxsmall));
        AndroidImage background;
        if (Intrinsics.areEqual(tierRewardGroup.getLocked(), Boolean.TRUE)) {
            background = new ImageRes(R.color.surface_50, null, false, null, 0, 30, null);
        } else {
            background = new ImageColorRes(ColorTransparent.TRANSPARENT);
        }
        return new TextComponent("HeaderText", title, textStyleModel, wrapContent, compoundDrawables, null, null, background, only, null, false, null, null, null, null, null, null, 0, null, 523872, null);
    }

    // Tier name of the group's rank (with points when locked), or the group name when no tier matches
    private final AndroidString createHeaderTitle(TierRewardGroup tierRewardGroup, List<? extends AllTiersQuery.AllTierFragment> list) {
        List formatArgs;
        AllTiersQuery.AllTierFragment matchingTier;
        AndroidString title;
        // Linear search for the first tier whose rank equals the group's tier rank; with ranks [1,
        // 2, 3] and group rank 2 the second tier matches, and a null list means no match.
        Object found = null;
        if (list != null) {
            Iterator<? extends AllTiersQuery.AllTierFragment> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((AllTiersQuery.AllTierFragment) next).fragments().allTier().getRank() == tierRewardGroup.getTierRank()) {
                    found = next;
                    break;
                }
            }
            matchingTier = (AllTiersQuery.AllTierFragment) found;
        } else {
            matchingTier = null;
        }
        // With no matching tier the raw group name is shown, whether or not the group is locked.
        if (matchingTier == null) {
            title = new BasicString(tierRewardGroup.getGroup());
            return title;
        }
        // A locked group's title comes from a string resource formatted with the tier name and
        // then its points; an unlocked group shows the tier name alone.
        if (Intrinsics.areEqual(tierRewardGroup.getLocked(), Boolean.TRUE)) {
            String name = matchingTier.fragments().allTier().name();
            Intrinsics.checkNotNullExpressionValue(name, "allTier.fragments().allTier().name()");
            formatArgs = CollectionsKt.listOf(name, matchingTier.fragments().allTier().getPoints());
            title = new StringRes(R.string.tier_rewards_hub_rank_points, formatArgs);
        } else {
            String name = matchingTier.fragments().allTier().name();
            Intrinsics.checkNotNullExpressionValue(name, "allTier.fragments().allTier().name()");
            title = new BasicString(name);
        }
        return title;
    }

    /**
     * Pairs the rewards response with the tier query's data, which may be null; onRewardsLoaded
     * treats null data as having no tier list.
     */
    private static final Pair zipResponses(LifeWorksResponse lifeWorksResponse, Response apiResponse) {
        Intrinsics.checkNotNullParameter(lifeWorksResponse, "rewardsResponse");
        Intrinsics.checkNotNullParameter(apiResponse, "allTiersResponse");
        return new Pair<>(lifeWorksResponse, apiResponse.data());
    }

    /**
     * Runs once for each zipped emission and appends to the composer without clearing it, so
     * components from earlier pages stay in place. For each group it adds a header the first time
     * the group is seen, then for every reward an optional leading divider, the reward entry and
     * an optional trailing divider. It renders once at the end.
     */
    private static final void onRewardsLoaded(final TierRewardsPresenter tierRewardsPresenter, final Pair pair) {
        Intrinsics.checkNotNullParameter(tierRewardsPresenter, "this$0");
        Object body = ((LifeWorksResponse) pair.getFirst()).getBody();
        Intrinsics.checkNotNullExpressionValue(body, "it.first.body");
        for (final TierRewardGroup tierRewardGroup : (Iterable<TierRewardGroup>) body) {
            boolean headerAdded;
            // Header creation keys on the group name, so two groups with the same name share a
            // single header.
            if (!tierRewardsPresenter.shownGroups.contains(tierRewardGroup.getGroup())) {
                NorriToComposer headerComposer = tierRewardsPresenter.getNorriToComposer();
                Intrinsics.checkNotNullExpressionValue(tierRewardGroup, "rewardGroup");
                AllTiersQuery.Data data = (AllTiersQuery.Data) pair.getSecond();
                headerComposer.addComponent(tierRewardsPresenter.createHeaderComponent(tierRewardGroup, data == null ? null : data.getAllTiers()));
                tierRewardsPresenter.shownGroups.add(tierRewardGroup.getGroup());
                headerAdded = true;
            } else {
                headerAdded = false;
            }
            for (final TierReward tierReward : tierRewardGroup.getRewards()) {
                // The group is in shownGroups at this point in both branches above, so the flag
                // reduces to !headerAdded, which is true only for a group whose header was emitted
                // on an earlier page.
                tierRewardsPresenter.getNorriToComposer().addDivider(tierRewardsPresenter.shownGroups.contains(tierRewardGroup.getGroup()) && !headerAdded, tierRewardsPresenter.createDividerComponent("HasGroup", tierRewardGroup.getLocked()));
                NorriToComposer entryComposer = tierRewardsPresenter.getNorriToComposer();
                String entryId = Intrinsics.stringPlus(tierReward.getId(), "TierRewardEntry");
                // The reward logo becomes an image URL, with the same placeholder drawable passed
                // for both placeholder slots.
                ImageUrlBuilder imageUrlBuilder = new ImageUrlBuilder(tierReward.getLogo(), null, null, null, null, 30, null);
                int placeholder = R.drawable.drawable_tiering_wellbeing_icon_placeholder;
                ImageUrl imageUrl = new ImageUrl(imageUrlBuilder, placeholder, placeholder, false, null, 24, null);
                BasicString basicString = new BasicString(tierReward.getTitle());
                TextStyleModel titleStyle = new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_verified, Gravity.START, false, null, 24, null);
                String merchantName = tierReward.getMerchantName();
                BasicString basicString2 = null;
                // The subtitle is the merchant name when present, otherwise the reward's category.
                if (merchantName != null) {
                    basicString2 = new BasicString(merchantName);
                }
                if (basicString2 == null) {
                    basicString2 = new BasicString(tierReward.getCategory());
                }
                TextStyleModel subtitleStyle = new TextStyleModel(R.style.Text_Caption1_SemiBold, R.color.label_color_mk1, Gravity.START, false, null, 24, null);
                // Passed to the entry so a reward in a locked group is shown as locked.
                boolean locked = Intrinsics.areEqual(tierRewardGroup.getLocked(), Boolean.TRUE);

                // Click handler capturing this group and reward: a locked group opens
                // LockedTierDialog instead of navigating, and otherwise the reward's route string
                // is parsed as a Uri and handed to the router. The locked check is made again on
                // each click.
                class RewardClickAction extends Lambda implements Function1 {
                    public final void onClick(Context context) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        if (Intrinsics.areEqual(tierRewardGroup.getLocked(), Boolean.TRUE)) {
                            LockedTierDialog.INSTANCE.show(context);
                            return;
                        }
                        UriRouter uriRouter = tierRewardsPresenter.getUriRouter();
                        Uri uri = Uri.parse(tierReward.getRoute());
                        uriRouter.route(context, uri);
                    }

                    @Override
                    public Object invoke(Object o) {
                        // Adapts the Function1 call to onClick and returns Unit, as the function
                        // type requires.
                        onClick((Context) o);
                        return Unit.INSTANCE;
                    }

                    RewardClickAction() {
                        // Arity 1 matches Function1's single parameter.
                        super(1);
                    }
                }
                // The entry id is the reward id plus "TierRewardEntry" and the callback id is the
                // reward id plus "TierRewardEvent", so both are unique only if reward ids are.
                entryComposer.addComponent(new CommerceComponent(entryId, imageUrl, basicString, titleStyle, basicString2, subtitleStyle, null, null, locked, new NorriToCallback(Intrinsics.stringPlus(tierReward.getId(), "TierRewardEvent"), new RewardClickAction()), 192, null));

                // True for every reward except the last in its group: with three rewards the flags
                // are true, true, false. indexOf returns the first equal element, so equal rewards
                // share one index.
                tierRewardsPresenter.getNorriToComposer().addDivider(tierRewardGroup.getRewards().indexOf(tierReward) != tierRewardGroup.getRewards().size() - 1, tierRewardsPresenter.createDividerComponent("End", tierRewardGroup.getLocked()));
            }
        }
        NorriToComposer norriToComposer = tierRewardsPresenter.getNorriToComposer();
        // Defaults to true when the response or its paging is missing, so a response without
        // paging is treated as the final page.
        boolean isLastPage = true;
        LifeWorksResponse response = (LifeWorksResponse) pair.getFirst();
        if (response != null) {
            LifeWorksPaging paging = response.getPaging();
            if (paging != null) {
                isLastPage = paging.isLastPage();
            }
        }
        tierRewardsPresenter.renderNorriToComposer(norriToComposer, isLastPage);
    }

    private static final void handleLoadError(TierRewardsPresenter tierRewardsPresenter, Throwable th) {
        Intrinsics.checkNotNullParameter(tierRewardsPresenter, "this$0");
        // Goes through onError, which clears the accumulated state before the base handling.
        tierRewardsPresenter.onError(th);
    }

    @Override
    protected void refreshHub(boolean z, boolean z2) {
        // Clearing before the base refresh means the reload starts from the first page with an
        // empty composer and no remembered headers.
        clearState();
        super.refreshHub(z, z2);
    }

    @Override
    public void onError(Throwable th) {
        // Clears the partial list and resets paging so the next load starts over.
        clearState();
        super.onError(th);
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // Overload resolution picks the visitor method for this presenter's type.
        injector.visit(this);
    }

    @Override
    public void loadData() {
        final TierRewardsPresenter tierRewardsPresenter = this;
        // zip emits only once both the rewards page and the tier info have emitted, so tier names
        // are always available while headers are built; an error from either stream goes to
        // handleLoadError.
        Disposable disposable = Observable.zip(getTierDataManager().getTierGroups(pagingQuery.addPagingParams(new EmptyQueryParams().getParams())).toObservable(), getTierDataManager().getTierInfo(),
                (rewardsResponse, allTiersResponse) -> zipResponses(rewardsResponse, allTiersResponse)).subscribe(pair -> onRewardsLoaded(tierRewardsPresenter, pair), throwable -> handleLoadError(tierRewardsPresenter, throwable));
        Intrinsics.checkNotNullExpressionValue(disposable, "zip(\n            tierDat…          }\n            )");
        // Adding to the composite disposable ties the subscription's lifetime to the presenter's
        // other subscriptions.
        ObservableExtensionsKt.addTo(disposable, getCompositeDisposable());
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is null, so the following return
     * is never reached.
     */
    public final NorriToComposer getNorriToComposer() {
        NorriToComposer norriToComposer = this.norriToComposer;
        if (norriToComposer != null) {
            return norriToComposer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("norriToComposer");
        return null;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.TieringRewards.INSTANCE;
    }

    public final TierRewardsRepository getTierDataManager() {
        TierRewardsRepository tierRewardsRepository = this.tierDataManager;
        if (tierRewardsRepository != null) {
            return tierRewardsRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tierDataManager");
        return null;
    }

    public final UriRouter getUriRouter() {
        UriRouter uriRouter = this.uriRouter;
        if (uriRouter != null) {
            return uriRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uriRouter");
        return null;
    }

    /**
     * Resets the composer, the header memory and the paging offset together; resetting only some
     * of them would leave duplicate headers or skipped pages.
     */
    public final void clearState() {
        getNorriToComposer().clear();
        this.shownGroups.clear();
        this.pagingQuery.resetOffset();
    }
}

/*
 * Builds the "More" screen for the attached view by loading three things together: the stored
 * profile, the cached company and an optional pension summary. It then shows either the company or
 * the profile header, followed by a menu list. The pension summary is folded into an empty option
 * on any failure, so only profile or company errors block the menu. Menu clicks arrive through the
 * MenuInteractor callbacks and are forwarded to view navigation methods. A load starts on attach
 * or on reload, and each subscription is handed to the base presenter's disposables.
 */
package more;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonutils.None;
import com.lanmelix.android.commonutils.Option;
import com.lanmelix.android.commonutils.OptionKt;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.CurrencyFormat;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.wallet.responses.Wallet;
import com.lanmelix.android.more.mvp.views.MoreView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import app.graphql.VelvaTiaMoreQuery.Notifications;
import app.graphql.VelvaTiaMoreQuery.PensionAndBenefitsSummary;

import app.company.CompanyRepository;

import app.pension.PensionRepository;

import app.routing.UriRouter;

import app.errors.ErrorPresenter;

import app.presenter.BasePresenter;

import app.navigation.BottomNavigationItem;

import data.cache.ObservableCache;

import feature.FeatureFlag;

import user.UserDataManager;

import kotlin.Triple;

import listitems.MenuInteractor;
import listitems.MoreMenuFactory;

import listitems.ListItem;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

public final class MorePresenter extends BasePresenter<MoreView> implements MenuInteractor {
    private final CompanyRepository companyDataManager;
    private final PensionRepository velvaTiaDataManager;
    /**
     * One cache instance is created per presenter. Every pension fetch is routed through it, so
     * repeated reloads share it for the presenter's lifetime.
     */
    private final ObservableCache<PensionAndBenefitsSummary> pensionSummaryCache;
    private final UriRouter uriRouter;
    private final UserDataManager userDataManager;

    @Inject
    public MorePresenter(UserDataManager userDataManager, UriRouter uriRouter, CompanyRepository companyDataManager, CompositeDisposable compositeDisposable, ErrorPresenter errorHandler, PensionRepository velvaTiaDataManager) {
        super(compositeDisposable, errorHandler);
        Intrinsics.checkNotNullParameter(userDataManager, "userDataManager");
        Intrinsics.checkNotNullParameter(uriRouter, "uriRouter");
        Intrinsics.checkNotNullParameter(companyDataManager, "companyDataManager");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(velvaTiaDataManager, "velvaTiaDataManager");
        this.userDataManager = userDataManager;
        this.uriRouter = uriRouter;
        this.companyDataManager = companyDataManager;
        this.velvaTiaDataManager = velvaTiaDataManager;
        this.pensionSummaryCache = new ObservableCache<>();
    }

    /**
     * Appends entries in a fixed order, and the list passed to setItems keeps that order: pension,
     * wallet, rewards, each bottom-navigation item, family, app support, then accessibility tips.
     * A null summary or an empty title skips the pension entry.
     */
    private final void addMenuItems(Profile profile, PensionAndBenefitsSummary pensionAndBenefitsSummary) {
        String walletBalance;
        String notificationBadge;
        ArrayList<ListItem<?>> arrayList = new ArrayList<>();
        if (pensionAndBenefitsSummary != null) {
            CharSequence title_ = pensionAndBenefitsSummary.getTitle();
            Intrinsics.checkNotNullExpressionValue(title_, "it.title()");
            if (title_.length() > 0) {
                boolean hasNotifications = true;
                MoreMenuFactory.MenuItemType menuItemType = MoreMenuFactory.MenuItemType.PENSION_AND_BENEFITS;
                // A missing notifications object counts as zero. The badge is shown only for a
                // positive count.
                if ((pensionAndBenefitsSummary.getNotifications() == null ? 0 : pensionAndBenefitsSummary.getNotifications().getCount()) <= 0) {
                    hasNotifications = false;
                }
                if (hasNotifications) {
                    Notifications notifications = pensionAndBenefitsSummary.getNotifications();
                    // A count of 3 becomes the badge "3". A count of zero or less took the else
                    // branch and gets an empty badge.
                    notificationBadge = String.valueOf(notifications == null ? null : Integer.valueOf(notifications.getCount()));
                } else {
                    notificationBadge = "";
                }
                String title_2 = pensionAndBenefitsSummary.getTitle();
                Intrinsics.checkNotNullExpressionValue(title_2, "it.title()");
                arrayList.add(MoreMenuFactory.Companion.create(menuItemType, this, notificationBadge, new BasicString(title_2)));
            }
        }
        // The wallet entry appears only when the wallet feature is on, the wallet is not handled
        // as a personal-account action, and the profile actually has a wallet.
        if (FeatureFlag.WALLET.isEnabled() && !FeatureFlag.WALLET.isPersonalAccountAction()) {
            Wallet wallet = profile.getWallet();
            if (wallet != null) {
                MoreMenuFactory.MenuItemType menuItemType2 = MoreMenuFactory.MenuItemType.WALLET;
                // Only a strictly positive balance is shown, formatted with its currency code. A
                // zero or negative balance leaves the entry with an empty balance text.
                if (wallet.getAvailable() > 0.0d) {
                    Double available = Double.valueOf(wallet.getAvailable());
                    String currency = wallet.getCurrency();
                    walletBalance = CurrencyFormat.formatAmountWithCode(available, currency);
                } else {
                    walletBalance = "";
                }
                Intrinsics.checkNotNullExpressionValue(walletBalance, "if (wallet.available > 0… wallet.currency) else \"\"");
                arrayList.add(MoreMenuFactory.Companion.create(menuItemType2, this, walletBalance, EmptyString.EMPTY));
            }
        }
        if (FeatureFlag.SPOT_REWARDS.isEnabled()) {
            arrayList.add(MoreMenuFactory.Companion.create(MoreMenuFactory.MenuItemType.REWARDS, this, "", EmptyString.EMPTY));
        }
        // Every bottom-navigation item also becomes a menu entry. These entries are built with the
        // router rather than with this presenter as their click handler.
        for (BottomNavigationItem navigationItem : BottomNavigationItem.Companion.getItems()) {
            arrayList.add(MoreMenuFactory.Companion.createFromNavigationItem(navigationItem, this.uriRouter));
        }
        if (FeatureFlag.FAMILY.isEnabled()) {
            arrayList.add(MoreMenuFactory.Companion.create(MoreMenuFactory.MenuItemType.FAMILY, this, "", EmptyString.EMPTY));
        }
        arrayList.add(MoreMenuFactory.Companion.create(MoreMenuFactory.MenuItemType.APP_SUPPORT, this, "", EmptyString.EMPTY));
        arrayList.add(MoreMenuFactory.Companion.create(MoreMenuFactory.MenuItemType.ACCESSIBILITY_TIPS, this, "", EmptyString.EMPTY));
        getView().setItems(arrayList);
    }

    private final void showProfile(Profile profile, Company company) {
        // Shared accounts show the company header instead of the personal profile.
        if (profile.isSharedAccount()) {
            getView().showCompany(company);
        } else {
            getView().showProfile(profile);
        }
    }

    private final Disposable loadMenu() {
        Single<Profile> profile = this.userDataManager.getStoredProfile();
        Single<Company> company = this.companyDataManager.getCachedCompany();
        Single<? extends Option<PensionAndBenefitsSummary>> loadPensionSummary = loadPensionSummary();
        // zip emits only after all three sources succeed. An error from the profile or company
        // source skips onMenuLoaded and goes straight to onMenuLoadFailed. The pension source
        // never errors, because loadPensionSummary turns failures into None.
        Disposable subscribe = Single.zip(profile, company, loadPensionSummary, (first, second, third) -> toTriple(first, second, third))
                .subscribe(triple -> onMenuLoaded(triple), error -> onMenuLoadFailed(error));
        Intrinsics.checkNotNullExpressionValue(subscribe, "zip(\n            userDat…          }\n            )");
        return subscribe;
    }

    private static Triple<Profile, Company, Option<PensionAndBenefitsSummary>> toTriple(Profile first, Company second, Option<PensionAndBenefitsSummary> third) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        Intrinsics.checkNotNullParameter(third, "third");
        return new Triple<>(first, second, third);
    }

    private void onMenuLoaded(Triple<Profile, Company, Option<PensionAndBenefitsSummary>> triple) {
        Profile profile = triple.getFirst();
        Company company = triple.getSecond();
        Option<PensionAndBenefitsSummary> pensionSummary = triple.getThird();
        MoreView moreView = getView();
        // The view may already be detached when the result arrives, so it is null-checked before
        // loading is hidden.
        if (moreView != null) {
            moreView.hideLoading();
        }
        showProfile(profile, company);
        // addMenuItems tolerates a null summary and then leaves out the pension entry.
        addMenuItems(profile, pensionSummary.get());
    }

    /**
     * On failure the view is switched to its loading state rather than given an error message.
     */
    private void onMenuLoadFailed(Throwable error) {
        MoreView moreView = getView();
        if (moreView != null) {
            moreView.showLoading();
        }
    }

    private final Single<? extends Option<PensionAndBenefitsSummary>> loadPensionSummary() {
        // Emits None when the feature is off, the summary is empty or loading it fails
        Observable map = Observable.just(Boolean.valueOf(FeatureFlag.PENSION_AND_BENEFITS.isEnabled()))
                .filter(enabled -> enabled)
                .flatMap(enabled -> loadCachedPensionSummary())
                .map(summary -> OptionKt.toOption(summary));
        None none = None.INSTANCE;
        // When the feature flag is false, the filter drops the value and flatMap never runs.
        // defaultIfEmpty then supplies None. onErrorReturnItem is placed before firstOrError so
        // that a fetch error also yields None. firstOrError keeps only the first emitted summary.
        Single<? extends Option<PensionAndBenefitsSummary>> firstOrError = map.defaultIfEmpty(none).onErrorReturnItem(none).firstOrError();
        Intrinsics.checkNotNullExpressionValue(firstOrError, "just(Feature.PENSION_AND…Item(None).firstOrError()");
        return firstOrError;
    }

    /**
     * Converts the repository's single fetch into an Observable so it can pass through the shared
     * pension cache.
     */
    private ObservableSource<PensionAndBenefitsSummary> loadCachedPensionSummary() {
        Observable<PensionAndBenefitsSummary> observable = this.velvaTiaDataManager.fetchVelvaTia().toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "velvaTiaDataManag…eSummary().toObservable()");
        return this.pensionSummaryCache.cache(observable);
    }

    /**
     * Starts a fresh load exactly as onAttach does. Each call adds another subscription to the
     * base presenter's disposables.
     */
    public final void reload() {
        addDisposable(loadMenu());
    }

    @Override
    public void onAppSupportClicked() {
        getView().openFaq();
    }

    @Override
    public void onAttach() {
        addDisposable(loadMenu());
    }

    @Override
    public void onAccessibilityClicked() {
        getView().openAccessibilityTips();
    }

    @Override
    public void onWalletClicked() {
        getView().openWallet();
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.More.INSTANCE;
    }

    @Override
    public void onFamilyClicked() {
        getView().goToFamilyHome();
    }

    @Override
    public void onPensionClicked() {
        getView().openVelvaTia();
    }

    @Override
    public void onRewardsClicked() {
        getView().openRewards();
    }
}

/*
 * Loads a pension and benefits summary and turns it into hub cards, shown behind an optional
 * reminder dialog. loadData decides whether the reminder appears and subscribes to loadCards,
 * which fetches the summary through a cache, stores its title and builds four card sections in a
 * fixed order. While the screen is not yet visible, results are held in the composer or in
 * loadState. Proceeding from the reminder replays them, and once visible, later results render
 * directly. A benefits callback sets clicked and forces a refresh, so the reminder is skipped on
 * every later load.
 */
package velvatia.hub;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import autoclose.NorriToPresenter;

import app.image.NorriToCallback;

import app.graphql.VelvaTiaSummaryQuery;

import app.logout.ObservableExtensionsKt;

import app.pension.PensionRepository;

import app.prefs.SharedPreferencesProvider;

import app.state2.ScreenState;

import app.date.DateUtils;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;

import com.lanmelix.android.R;

import com.lanmelix.android.norrito.view.HubView;

import com.lanmelix.android.hubkitcomponents.SpacingComponent;

import com.lanmelix.android.velvatia.routing.VelvaTiaRouter;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import data.cache.ObservableCache;

import formatting.HtmlFormatter;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import velvatia.VelvaTiaCards;

import app.velvatia.VelvaTiaNotificationCardComponent;

import spacing.Margin;

public final class VelvaTiaPresenter extends NorriToPresenter<HubView> {
    /**
     * Key in the default shared preferences. A missing value reads as true, so the reminder shows
     * until the dialog checkbox writes false.
     */
    private static final String SHOULD_SHOW_REMINDER_KEY = "com.lanmelix.android.compositon.velvatia;SHOULD_SHOW_REMINDER_KEY";

    /**
     * False until the reminder is proceeded from or skipped. While false, onDataLoaded and
     * onDataError only record their outcome instead of rendering it.
     */
    private boolean visible;
    /**
     * Set by the benefits section callback. Once true, loadData skips the reminder, and the value
     * is also passed into getVelvaTiaCards on every rebuild.
     */
    private boolean clicked;
    /**
     * Starts as loading and is overwritten only while the screen is hidden. onReminderProceed
     * renders it when the composer holds no content.
     */
    private ScreenState loadState = ScreenState.LoadingState.INSTANCE;

    /**
     * Wraps the repository's summary request via cache in loadCards, which uses only the first
     * emitted summary.
     */
    private final ObservableCache<VelvaTiaSummaryQuery.PensionAndBenefitsSummary> dataSubject =
            new ObservableCache<>();

    /**
     * Per-reminder flags keyed by reminder id. The map lives as long as the presenter, and the
     * same instance is passed to getVelvaTiaCards on every rebuild, so stored choices carry across
     * forced refreshes.
     */
    @SuppressLint("UseSparseArrays")
    private final HashMap<Long, Boolean> reminderStates = new HashMap<>();
    /**
     * Kotlin Function2 handed to the benefits cards. Each call overwrites the entry for that id,
     * so the last value set for an id wins.
     */
    private final Function2<Long, Boolean, Unit> reminderSetter =
            new Function2<Long, Boolean, Unit>() {
                public final void storeReminderState(long reminderId, boolean reminderState) {
                    reminderStates.put(reminderId, reminderState);
                }

                @Override
                public Unit invoke(Long reminderId, Boolean reminderState) {
                    storeReminderState(reminderId.longValue(), reminderState);
                    return Unit.INSTANCE;
                }
            };
    /**
     * Injected dependencies. Each getter below throws if its field is still null when read.
     */
    @Inject
    public NorriToComposer norriToComposer;
    @Inject
    public PensionRepository dataManager;
    @Inject
    public VelvaTiaRouter router;
    @Inject
    public SharedPreferencesProvider sharedPreferenceProvider;

    /**
     * Filled from the summary in onSectionLoaded. Portal navigation reads it through getTitle,
     * which throws until a summary has loaded.
     */
    public String title;

    /**
     * Shared portal handler used by the savings cards, the benefits cards and every notification
     * card's portal callback. Both arguments must be non-null, and the router also receives the
     * formatted screen title.
     */
    private final Function2<Context, String, Unit> portalNavigator =
            new Function2<Context, String, Unit>() {
                public final void navigateToPortal(Context context, String portalUrlId) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(portalUrlId, "id");
                    getRouter().goToPortal(context, portalUrlId, HtmlFormatter.format(getTitle()));
                }

                @Override
                public Unit invoke(Context context, String portalUrlId) {
                    navigateToPortal(context, portalUrlId);
                    return Unit.INSTANCE;
                }
            };

    /**
     * Builds the card list for one summary. concatArray subscribes the four sources one after
     * another, so the result always keeps the order: only-you-can-see, notifications, savings,
     * benefits. toList then gathers every emitted item into a single list.
     */
    private static final SingleSource fetchSections(
            VelvaTiaPresenter presenter,
            VelvaTiaSummaryQuery.PensionAndBenefitsSummary it) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        ObservableSource[] observableSourceArray = new ObservableSource[4];
        VelvaTiaCards cards = VelvaTiaCards.INSTANCE;
        VelvaTiaSummaryQuery.Notifications notifications = it.notifications();
        int notificationCount;
        List<VelvaTiaSummaryQuery.NotificationItem> items;
        // A null notifications block or a null item list both count as zero notifications.
        if (notifications != null && (items = notifications.items()) != null) {
            notificationCount = items.size();
        } else {
            notificationCount = 0;
        }
        observableSourceArray[0] = cards.getOnlyYouCanSeeObservable(notificationCount);
        VelvaTiaSummaryQuery.Notifications notificationsForCards = it.notifications();
        List<VelvaTiaSummaryQuery.NotificationItem> notificationItems;
        if (notificationsForCards == null) {
            notificationItems = null;
        } else {
            notificationItems = notificationsForCards.items();
        }
        // Missing notification items become an empty list, so buildCards receives no cards and
        // applies zero margin.
        observableSourceArray[1] = cards.getNotificationItems(
                presenter.buildCards(
                        notificationItems == null ? CollectionsKt.emptyList() : notificationItems));
        Observable savingsCards = cards.getSavingsCards(it.pension(), presenter.portalNavigator);
        Observable savingsSpacing = Observable.just(
                new SpacingComponent(
                        "PensionAndBenefitsCardPortalBottomSpace",
                        new DimenRes(R.dimen.xsmall)));
        // The spacer is appended only when the savings source emits something, so an empty savings
        // section adds no gap.
        observableSourceArray[2] = ObservableExtensionsKt.concatWithIfSourceIsNotEmpty(savingsCards, savingsSpacing);
        // The benefits cards receive the current clicked flag and reminder map. Their section
        // callback sets clicked and forces a refresh with messages, which clears the composer and
        // reruns the load without the reminder.
        Observable benefitsCards = cards.getVelvaTiaCards(
                it.benefits(),
                presenter.clicked,
                presenter.reminderStates,
                new Function1<Context, Unit>() {
                    public final void onSectionShown(Context context) {
                        Intrinsics.checkNotNullParameter(context, "it");
                        presenter.clicked = true;
                        presenter.refreshHub(true, true);
                    }

                    @Override
                    public Unit invoke(Context context) {
                        onSectionShown(context);
                        return Unit.INSTANCE;
                    }
                },
                presenter.portalNavigator,
                presenter.reminderSetter);
        Observable benefitsSpacing = Observable.just(
                new SpacingComponent(
                        "PensionAndBenefitsCardBottomSpace",
                        new DimenRes(R.dimen.xsmall)));
        observableSourceArray[3] = ObservableExtensionsKt.concatWithIfSourceIsNotEmpty(benefitsCards, benefitsSpacing);
        return Observable.concatArray(observableSourceArray).toList();
    }

    /**
     * Always composes the list. When the screen is visible it renders at once. Otherwise it
     * records EmptyState, which onReminderProceed uses only if the composer turns out to have no
     * content.
     */
    private static final void onDataLoaded(
            VelvaTiaPresenter presenter, List<? extends ListItem> list) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        if (presenter.visible) {
            presenter.renderNorriToComposer(presenter.getNorriToComposer().compose(list), true);
        } else {
            presenter.getNorriToComposer().compose(list);
            presenter.loadState = ScreenState.EmptyState.INSTANCE;
        }
    }

    /**
     * When visible, the failure goes through onError, which also clears the composer. When hidden,
     * it is kept as an ErrorState and shown after the reminder is proceeded from, provided the
     * composer is empty then.
     */
    private static final void onDataError(VelvaTiaPresenter presenter, Throwable it) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        if (presenter.visible) {
            presenter.onError(it);
        } else {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            presenter.loadState = new ScreenState.ErrorState(it);
        }
    }

    /**
     * Does nothing if no view is attached. Proceeding makes the screen visible and cancelling
     * closes the view. The checkbox handler writes the preference as soon as it is ticked,
     * independent of which button is pressed.
     */
    private final void showReminderDialog() {
        HubView view = getView();
        if (view != null) {
            StringRes titleRes = new StringRes(R.string.pension_and_benefits_reminder_title);
            StringRes messageRes = new StringRes(R.string.pension_and_benefits_reminder_description);
            StringRes checkBoxTextRes = new StringRes(R.string.pension_and_benefits_reminder_checkbox_text);
            StringRes dialogOkRes = new StringRes(R.string.dictionary_proceed);
            StringRes dialogCancelRes = new StringRes(R.string.dictionary_cancel);
            Function1 dontShowReminderAgain =
                    new Function1() {
                        // Only a checked box writes false. Unticking it again does not restore the
                        // reminder for later loads.
                        public final void onReminderCheckedChange(boolean c) {
                            if (c) {
                                getSharedPreferenceProvider()
                                        .getDefaultPrefs()
                                        .edit()
                                        .putBoolean(SHOULD_SHOW_REMINDER_KEY, false)
                                        .apply();
                            }
                        }

                        @Override
                        public Object invoke(Object o) {
                            onReminderCheckedChange((boolean) o);
                            return Unit.INSTANCE;
                        }
                    };


            Function1 onProceed = new Function1() {
                @Override
                public Object invoke(Object o) {
                    this.onReminderProceed((AlertDialog) o);
                    return Unit.INSTANCE;
                }

                // Content composed while hidden is rendered now. Otherwise the stored loadState is
                // applied; results that arrive later render directly because visible is now true.
                public final void onReminderProceed(AlertDialog it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    visible = true;
                    if (getNorriToComposer().hasContent()) {
                        renderNorriToComposer(getNorriToComposer(), true);
                    }
                    else {
                        renderState(loadState);
                    }
                }
            };
            Function1 onCancel = new Function1() {
                @Override
                public Object invoke(Object o) {
                    this.onReminderCancel((AlertDialog) o);
                    return Unit.INSTANCE;
                }

                // Closes the hub instead of showing its content. visible stays false, so any
                // result still arriving is only stored.
                public final void onReminderCancel(AlertDialog it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    HubView view = getView();
                    if (view != null) {
                        view.close();
                    }
                }
            };
            HubView.ViewDefaults.showDialog(view, messageRes, titleRes, false, dialogOkRes, dialogCancelRes, null, checkBoxTextRes, null, null, dontShowReminderAgain, onProceed, onCancel, null, 4512, null);
        }
    }

    /**
     * Turns notification items into card components in input order, and every card gets the same
     * margin. For example, three items give each card an xxsmall bottom margin, while one item or
     * none gives zero margin.
     */
    private final List<VelvaTiaNotificationCardComponent> buildCards(
            List<? extends VelvaTiaSummaryQuery.NotificationItem> notifications) {
        Margin margin;
        if (notifications.size() > 1) {
            DimenRes bottomMargin = new DimenRes(R.dimen.xxsmall);
            margin = new Margin.Only(null, null, null, bottomMargin, 7, null);
        } else {
            margin = Margin.Zero.ZERO;
        }

        // The capacity comes from the collection size, with 10 as the fallback used when the input
        // is not a collection.
        ArrayList<VelvaTiaNotificationCardComponent> cards =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notifications, 10));

        for (VelvaTiaSummaryQuery.NotificationItem item : notifications) {
            // A non-null expiry date is formatted with the day, full month name and four-digit
            // year into the until-date string. A null date leaves the details empty.
            Date expiryDate = item.expiryDate();
            AndroidString detailsText =
                    expiryDate == null
                            ? null
                            : new StringRes(
                                    R.string.pension_and_benefits_until_date,
                                    CollectionsKt.listOf(
                                            DateUtils.formatLocalized(expiryDate, "d MMMM yyyy")));
            // The card id joins the title and the portal id, so two items with the same title and
            // portal id get the same id.
            VelvaTiaNotificationCardComponent card =
                    new VelvaTiaNotificationCardComponent(
                            "NotificationCard" + item.title() + item.portalUrlId(),
                            HtmlFormatter.format(item.title()),
                            detailsText == null ? EmptyString.EMPTY : detailsText,
                            margin,
                            item.portalUrlId(),
                            new NorriToCallback(
                                    "InfoClickEvent",
                                    new Function1<Context, Unit>() {
                                        // Shows the item's formatted details in a dialog titled
                                        // with the item's title. Proceeding opens that item's
                                        // portal using the dialog's context.
                                        public final void onInfoClick(Context it) {
                                            Intrinsics.checkNotNullParameter(it, "it");
                                            HubView view = getView();
                                            if (view != null) {
                                                AndroidString titleText = HtmlFormatter.format(item.title());
                                                Function1<AlertDialog, Unit> onProceed =
                                                        new Function1<AlertDialog, Unit>() {
                                                            public final void onPortalProceed(AlertDialog dialog) {
                                                                Intrinsics.checkNotNullParameter(dialog, "dialog");
                                                                getRouter()
                                                                        .goToPortal(
                                                                                dialog.getContext(),
                                                                                item.portalUrlId(),
                                                                                HtmlFormatter.format(
                                                                                        getTitle()));
                                                            }

                                                            @Override
                                                            public Unit invoke(AlertDialog dialog) {
                                                                onPortalProceed(dialog);
                                                                return Unit.INSTANCE;
                                                            }
                                                        };
                                                HubView.ViewDefaults.showDialog(
                                                        view,
                                                        HtmlFormatter.format(item.details()),
                                                        titleText,
                                                        false,
                                                        new StringRes(
                                                                R.string.dictionary_proceed),
                                                        new StringRes(
                                                                R.string.dictionary_cancel),
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        onProceed,
                                                        null,
                                                        null,
                                                        7140,
                                                        null);
                                            }
                                        }

                                        @Override
                                        public Unit invoke(Context it) {
                                            onInfoClick(it);
                                            return Unit.INSTANCE;
                                        }
                                    }),
                            new NorriToCallback("PortalClickEvent", this.portalNavigator));
            cards.add(card);
        }

        return cards;
    }

    /**
     * firstOrError fails the Single if the cached source completes without emitting anything.
     * doOnSuccess stores the title before the sections are built, so by the time the cards exist,
     * portal navigation can read it.
     */
    private final Single<List<ListItem>> loadCards() {
        Single single =
                this.dataSubject
                        .cache(this.getDataManager().fetchPensionSummary())
                        .firstOrError()
                        .doOnSuccess(summary -> onSectionLoaded(this, summary))
                        .flatMap(summary -> fetchSections(this, summary));

        Intrinsics.checkNotNullExpressionValue(single, "mVelvaTiaData.wra\u2026 ).toList()\n            }");
        return single;
    }

    /**
     * Stores the summary title for portal navigation and, if a view is attached, shows the same
     * text as a message.
     */
    private static final void onSectionLoaded(VelvaTiaPresenter presenter,
                                              VelvaTiaSummaryQuery.PensionAndBenefitsSummary it) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        String title = it.title();
        Intrinsics.checkNotNullExpressionValue(title, "it.title()");
        presenter.setTitle(title);
        HubView view = presenter.getView();
        if (view != null) {
            String viewTitle = it.title();
            Intrinsics.checkNotNullExpressionValue(viewTitle, "it.title()");
            view.showMessage(new BasicString(viewTitle));
        }
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * The composer is emptied before the base refresh so that hasContent and later renders reflect
     * only the new load.
     */
    @Override
    protected void refreshHub(boolean showMessages, boolean force) {
        this.getNorriToComposer().clear();
        super.refreshHub(showMessages, force);
    }

    @Override
    public void onError(Throwable it) {
        // Clears the composed items before the base error handling runs.
        this.getNorriToComposer().clear();
        super.onError(it);
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        injector.visit(this);
    }

    /**
     * The reminder check runs only until a benefits section has been clicked. After that, visible
     * keeps its current value and the load proceeds directly. When the preference is already
     * false, the screen is marked visible so results render as they arrive.
     */
    @Override
    public void loadData() {
        if (!this.clicked) {
            if (this.getSharedPreferenceProvider()
                    .getDefaultPrefs()
                    .getBoolean(SHOULD_SHOW_REMINDER_KEY, true)) {
                showReminderDialog();
            } else {
                visible = true;
            }

        }
        // The subscription is added to the base class's composite disposable. Success and failure
        // are routed through onDataLoaded and onDataError.
        this.getCompositeDisposable()
                .add(
                        this.loadCards()
                                .subscribe(
                                        list -> onDataLoaded(this, list),
                                        error -> onDataError(this, error)));
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.PensionAndBenefitsHome.INSTANCE;
    }

    /**
     * Each accessor throws UninitializedPropertyAccessException while its field is null, so any
     * use before injection fails at the call.
     */
    public final NorriToComposer getNorriToComposer() {
        NorriToComposer composer = this.norriToComposer;
        if (composer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("norriToComposer");
        }

        return composer;
    }

    public final PensionRepository getDataManager() {
        PensionRepository pensionDataManager = this.dataManager;
        if (pensionDataManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVelvaTiaDataManager");
        }

        return pensionDataManager;
    }

    public final VelvaTiaRouter getRouter() {
        VelvaTiaRouter pensionRouter = this.router;
        if (pensionRouter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVelvaTiaRouter");
        }

        return pensionRouter;
    }

    public final SharedPreferencesProvider getSharedPreferenceProvider() {
        SharedPreferencesProvider preferenceProvider = this.sharedPreferenceProvider;
        if (preferenceProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferenceProvider");
        }

        return preferenceProvider;
    }

    /**
     * Throws until setTitle has run, which first happens when a summary loads successfully.
     */
    public final String getTitle() {
        String currentTitle = this.title;
        if (currentTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTitle");
        }

        return currentTitle;
    }

    static {
        // Creates a Companion instance when the class is initialised. The instance is not stored.
        new VelvaTiaPresenter.Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}

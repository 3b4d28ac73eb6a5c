/*
 * Loads one EAP article, turns it into an ordered list of NorriTo components and renders it. A
 * let-us-help toolbar item is shown only when the user is eligible. loadData starts two
 * independent subscriptions, both held in the presenter's composite disposable. loadArticle
 * resolves the article path from hub data, fetches the content, stores its id and title in fields,
 * then builds and renders the sections; observeLetUsHelp handles the toolbar item. Nested callback
 * classes passed into the section builders reach private methods through static access$ bridges:
 * table-of-contents clicks change view padding, reading progress feeds trackProgress, and
 * downloads go through a storage permission request.
 */
package app.eap.ui;

import android.content.Context;

import app.analytics.ArticleEvents;
import app.audio.player.PlayerServiceBinding;
import logging.Logger;
import app.logout.ObservableExtensionsKt;
import logtags.LogTags;
import app.prefs.SharedPreferencesProvider;
import app.text3.StringUtilsKt;
import analytics.AnalyticsEventTracker;
import app.ui2.PlaceholderViews;
import app.web.routing.WebUrlRouter;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonutils.ArticleHtmlWrapper;
import com.lanmelix.android.commonutils.AssetTextReader;
import com.lanmelix.android.commonutils.Left;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentItemBasic;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentItemDetail;
import com.lanmelix.android.lifeworksdata.eap.responses.EapDetailPageContent;
import com.lanmelix.android.mediaplayer.routing.VideoPlayerRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import eap.EapRepository;

import galranor.ComingFromScreen;
import galranor.EapTileProvider;
import galranor.LetUsHelpProvider;

import app.zentetix.EapArticleMapper;
import app.zentetix.EapContentMapper;

import norrito.factory.NorriToComposer;

import injection.ComponentVisitor;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.CompletableSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import ui.toolbar.ToolbarMenuItem;

/**
 * Presenter for one EAP article screen. It loads the detail content, renders it as NorriTo
 * components, and reports served, read and completed analytics events.
 */
public final class EapArticlePresenter extends NorriToPresenter<HubView> {
    /**
     * Injected dependencies are public so they can be assigned from outside; each is read through
     * a getter that throws if injection has not happened yet.
     */
    @Inject
    public EapRouter eapRouter;
    @Inject
    public PlayerServiceBinding playerBinder;
    @Inject
    public VideoPlayerRouter videoPlayerRouter;
    @Inject
    public EapTileProvider eapModalitiesHelper;
    @Inject
    public LetUsHelpProvider eapModalitiesMenuItemHelper;

    /**
     * Created once per presenter, completed by detachView and passed to the audio section builder
     * in loadArticle.
     */
    private final CompletableSubject viewDestroySubject;
    @Inject
    public LifeWorksEnvironmentManager lifeWorksEnvironmentManager;
    @Inject
    public AnalyticsEventTracker analyticsEventTracker;
    /**
     * Progress values already reported by trackProgress; 100 is shared between the completed check
     * and the read check.
     */
    private final List<Integer> sentProgressMilestones;
    @Inject
    public AssetTextReader assetHelper;
    @Inject
    public SharedPreferencesProvider sharedPreferenceProvider;
    @Inject
    public EapRepository eapDataManager;
    @Inject
    public ArticleHtmlWrapper cssInjector;
    @Inject
    public WebUrlRouter webUrlHandler;
    /**
     * Empty until loadArticle's doOnSuccess stores the loaded article's id, or an empty string
     * when the id is missing; ProgressCallback reads it at call time.
     */
    private String articleId;
    /**
     * Filled at the same moment as articleId from the article's basic item title, falling back to
     * an empty string.
     */
    private String articleTitle;

    /**
     * An empty resolved id, or a response whose article or basic item is null, leaves the chain
     * with no value; Maybe.toSingle and flatMapSingle turn that into a NoSuchElementException
     * delivered to onError, so nothing is rendered in either case.
     */
    private void loadArticle() {
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        // The detail request asks for global content only when the default preference
        // request_global_content is true, and false is assumed when it is unset.
        compositeDisposable.add(Single.just(resolveArticleId()).filter(id -> id.length() > 0).toSingle().flatMap(id -> getEapDataManager().getDetailPageContent(id, getSharedPreferenceProvider().getDefaultPrefs().getBoolean("request_global_content", false))
        ).map(response -> (EapDetailPageContent) response.getBody()
        ).filter(content -> {
            // Both the article and its basic item must be present, because the later steps
            // dereference content.getArticle() and its basic item without further checks.
            EapContentItemDetail article = content.getArticle();
            return (article == null ? null : article.getEapContentItemBasic()) != null;
        }).doOnSuccess(content -> {
            EapContentItemBasic eapContentItemBasic;
            String id;
            String title;
            // The category title is sent only when a view is attached, but the id, title and
            // served event below are set or sent either way.
            HubView view = getView();
            if (view != null) {
                EapContentMapper eapContentMapper = EapContentMapper.INSTANCE;
                EapContentItemDetail article = content.getArticle();
                EapContentItemBasic eapContentItemBasic2 = article.getEapContentItemBasic();
                view.showMessage(eapContentMapper.categoryTitleOrDefault(eapContentItemBasic2));
            }
            EapContentItemDetail article2 = content.getArticle();
            // Stored here, before flatMapSingle builds the body section, so progress callbacks
            // fired later carry the real id and title instead of the constructor's empty strings.
            EapArticlePresenter.this.articleId = (article2 == null || (eapContentItemBasic = article2.getEapContentItemBasic()) == null || (id = eapContentItemBasic.getId()) == null) ? "" : id;
            EapContentItemDetail article3 = content.getArticle();
            EapArticlePresenter.this.articleTitle = (article3 == null || (eapContentItemBasic = article3.getEapContentItemBasic()) == null || (title = eapContentItemBasic.getTitle()) == null) ? "" : title;
            // Sent once for each successful load, before any component is rendered.
            EapArticlePresenter.this.getAnalyticsEventTracker().track(ArticleEvents.INSTANCE.servedEvent(EapArticlePresenter.this.articleId, EapArticlePresenter.this.articleTitle));
        }).flatMapSingle(content -> {
            // concatArray subscribes to the sections one after another, so components come out in
            // this order: hero image, title, body HTML, LifeSpeak, audio, videos, documents,
            // author, related articles. The body HTML is styled with the eap_article.css asset,
            // uses the current environment's base URL and receives the table-of-contents and
            // progress callbacks. The two spacing components around the videos are added only when
            // the video section emits something, so an article without videos gets no extra gap.
            Observable it2 = Observable.concatArray(EapArticleMapper.INSTANCE.heroImageSection(content.getArticle()), EapArticleMapper.INSTANCE.titleSection(content.getArticle()), EapArticleMapper.INSTANCE.bodyHtmlSection(content.getArticle(), getCssInjector(), getAssetHelper().readAsset("eap_article.css"), getWebUrlHandler(), getLifeWorksEnvironmentManager().getCurrentEnvironment().getHippoBaseUrl(), new TableOfContentClickReference(this), new ProgressCallback()), EapArticleMapper.INSTANCE.lifeSpeakSection(content.getArticle(), new WritePermissionCheckReference(this)), EapArticleMapper.INSTANCE.audioSection(content.getArticle().getAudios(), getPlayerBinder(), getCompositeDisposable(), PlaceholderViews.INSTANCE.createImageColorPalette(), viewDestroySubject), ObservableExtensionsKt.concatWithIfSourceIsNotEmpty(ObservableExtensionsKt.startWithIfSourceIsNotEmpty(EapArticleMapper.INSTANCE.videosSection(content.getArticle(), getCompositeDisposable(), getVideoPlayerRouter(), getPlayerBinder()), Observable.just(new SpacingComponent("VideoItemTopSpace", new DimenRes(com.lanmelix.android.R.dimen.xxxsmall)))), Observable.just(new SpacingComponent("VideoItemBottomSpace", new DimenRes(com.lanmelix.android.R.dimen.xxxsmall)))), EapArticleMapper.INSTANCE.documentsSection(content.getArticle()), EapArticleMapper.INSTANCE.authorSection(content.getArticle()), EapArticleMapper.INSTANCE.relatedArticlesSection(content.getRelatedArticles(), getEapRouter(), PlaceholderViews.INSTANCE.createImageColorPalette()));
            // toList emits only after every section has completed, so rendering waits for the
            // slowest section.
            return it2.toList();
        }).subscribe(list -> {
            NorriToComposer composer = new NorriToComposer();
            EapArticlePresenter.this.renderNorriToComposer(composer.compose((List) list), true);
        }, error -> EapArticlePresenter.this.onError((Throwable) error)));
    }

    /**
     * Eligibility is checked for EAP_NATIVE_HOME. An error is mapped to false, and false emissions
     * are dropped, so a failed check leaves the toolbar unchanged instead of reaching the error
     * logger.
     */
    private void observeLetUsHelp() {
        CompositeDisposable it = getCompositeDisposable();
        it.add(getEapModalitiesHelper().observeEligibility(ComingFromScreen.EAP_NATIVE_HOME).onErrorReturn(error -> false
        ).filter(eligible -> eligible).subscribe(eligible -> {
            // Each true emission marks the item visible, sets its click handler and shows it as a
            // one-item list, but only while a view is attached.
            HubView view = EapArticlePresenter.this.getView();
            if (view != null) {
                ToolbarMenuItem item = EapArticlePresenter.this.getEapModalitiesMenuItemHelper().getLetUsHelpItem();
                item.setVisibleState(true);
                item.setClickHandler(new LetUsHelpClickHandler());
                view.showList(CollectionsKt.listOf(item));
            }
        }, error -> Logger.error(LogTags.INSTANCE, error)));
    }

    /**
     * Reads the detail id from hub data under the compositor key; a missing or non-String value
     * yields an empty string, which loadArticle filters out. Otherwise the id gets the articles/
     * prefix when it lacks one and is then passed through articleBaseUrl. For example, abc becomes
     * articles/abc, while articles/abc is left as it is.
     */
    private String resolveArticleId() {
        Object it = getHubData().get("com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID");
        String id = it instanceof String ? (String) it : null;
        if (id == null) {
            return "";
        }
        String articlePath = !StringsKt.startsWith(id, "articles/", false) ? StringUtilsKt.prependIfMissing(id, "articles/", false) : id;
        EapContentMapper eapContentMapper = EapContentMapper.INSTANCE;
        return eapContentMapper.articleBaseUrl(articlePath);
    }

    /**
     * Sends a completed event the first time progress reaches 100 or more, and a read event the
     * first time each multiple of ten appears. Example: 30 sends one read event, and a later 30
     * sends nothing. 105 sends only the completed event, since it is not a multiple of ten. 100
     * sends the completed event and records 100 first, so the read check that follows finds 100
     * already recorded and sends no read event for it.
     */
    private void trackProgress(int progress, String articleId, String articleTitle) {
        if (progress >= 100 && !this.sentProgressMilestones.contains(100)) {
            this.sentProgressMilestones.add(100);
            getAnalyticsEventTracker().track(ArticleEvents.INSTANCE.completedEvent(this.articleId, this.articleTitle));
        }
        // Each multiple of ten is reported only once
        if (progress % 10 == 0 && !this.sentProgressMilestones.contains(progress)) {
            this.sentProgressMilestones.add(Integer.valueOf(progress));
            getAnalyticsEventTracker().track(ArticleEvents.INSTANCE.readEvent(progress, articleId, articleTitle));
        }
    }

    /**
     * Reached through TableOfContentClickReference from the body HTML section; it only changes the
     * view's padding and does nothing when no view is attached.
     */
    private void onTableOfContentClick(AndroidDimen topPadding, int bottomPadding) {
        HubView view = getView();
        if (view != null) {
            view.setPadding(topPadding, bottomPadding);
        }
    }

    /**
     * Static bridges that let the nested callback classes reach this presenter's private fields
     * and methods; each one forwards its arguments unchanged.
     */
    public static final void access$checkWriteToStoragePermission(EapArticlePresenter presenter, Function0 action) {
        presenter.checkWriteToStoragePermission(action);
    }

    public static final String access$getArticleId$p(EapArticlePresenter presenter) {
        return presenter.articleId;
    }

    public static final String access$getArticleTitle$p(EapArticlePresenter presenter) {
        return presenter.articleTitle;
    }

    public static final void access$trackProgress(EapArticlePresenter presenter, int progress, String articleId, String articleTitle) {
        presenter.trackProgress(progress, articleId, articleTitle);
    }

    public static final void access$onTableOfContentClick(EapArticlePresenter presenter, AndroidDimen topPadding, int bottomPadding) {
        presenter.onTableOfContentClick(topPadding, bottomPadding);
    }

    /**
     * Asks the attached view for WRITE_EXTERNAL_STORAGE with an explanation string and passes
     * action along wrapped in a PermissionAction; with no view attached, nothing is requested and
     * action is not run from here.
     */
    private void checkWriteToStoragePermission(Function0<Unit> action) {
        HubView view = getView();
        if (view != null) {
            view.requestPermission(new Left<>("android.permission.WRITE_EXTERNAL_STORAGE"), new StringRes(com.lanmelix.android.R.string.permission_external_storage_explanation), new PermissionAction(action), null);
        }
    }

    /**
     * Starts with empty id and title strings, so analytics calls made before loading finishes send
     * empty values, and with a fresh subject and milestone list per presenter.
     */
    public EapArticlePresenter() {
        CompletableSubject create = CompletableSubject.create();
        this.viewDestroySubject = create;
        this.sentProgressMilestones = new ArrayList<>();
        this.articleId = "";
        this.articleTitle = "";
    }

    /**
     * Same pattern as every getter below: returns the injected value or throws
     * UninitializedPropertyAccessException naming the property, so the throw null after it is not
     * reached.
     */
    public final AnalyticsEventTracker getAnalyticsEventTracker() {
        AnalyticsEventTracker analyticsEventTracker = this.analyticsEventTracker;
        if (analyticsEventTracker != null) {
            return analyticsEventTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAnalyticsEventTracker");
        throw null;
    }

    public final AssetTextReader getAssetHelper() {
        AssetTextReader assetTextReader = this.assetHelper;
        if (assetTextReader != null) {
            return assetTextReader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAssetHelper");
        throw null;
    }

    public final ArticleHtmlWrapper getCssInjector() {
        ArticleHtmlWrapper articleHtmlWrapper = this.cssInjector;
        if (articleHtmlWrapper != null) {
            return articleHtmlWrapper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCssInjector");
        throw null;
    }

    public final EapRepository getEapDataManager() {
        EapRepository eapRepository = this.eapDataManager;
        if (eapRepository != null) {
            return eapRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEapDataManager");
        throw null;
    }

    public final EapTileProvider getEapModalitiesHelper() {
        EapTileProvider eapTileProvider = this.eapModalitiesHelper;
        if (eapTileProvider != null) {
            return eapTileProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEapModalitiesHelper");
        throw null;
    }

    /**
     * Double dispatch: the visitor receives this presenter and decides what to do with it.
     */
    @Override
    public void handleAction(ComponentVisitor component) {
        component.visit(this);
    }

    public final LetUsHelpProvider getEapModalitiesMenuItemHelper() {
        LetUsHelpProvider letUsHelpProvider = this.eapModalitiesMenuItemHelper;
        if (letUsHelpProvider != null) {
            return letUsHelpProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEapModalitiesMenuItemHelper");
        throw null;
    }

    public final EapRouter getEapRouter() {
        EapRouter eapRouter = this.eapRouter;
        if (eapRouter != null) {
            return eapRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEapRouter");
        throw null;
    }

    public final LifeWorksEnvironmentManager getLifeWorksEnvironmentManager() {
        LifeWorksEnvironmentManager lifeWorksEnvironmentManager = this.lifeWorksEnvironmentManager;
        if (lifeWorksEnvironmentManager != null) {
            return lifeWorksEnvironmentManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mLifeWorksEnvironmentManager");
        throw null;
    }

    public final PlayerServiceBinding getPlayerBinder() {
        PlayerServiceBinding playerServiceBinding = this.playerBinder;
        if (playerServiceBinding != null) {
            return playerServiceBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPlayerBinder");
        throw null;
    }

    public final VideoPlayerRouter getVideoPlayerRouter() {
        VideoPlayerRouter videoPlayerRouter = this.videoPlayerRouter;
        if (videoPlayerRouter != null) {
            return videoPlayerRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mVideoPlayerRouter");
        throw null;
    }

    /**
     * Starts both subscriptions independently, so the toolbar item may appear before or after the
     * article renders.
     */
    @Override
    public void loadData() {
        loadArticle();
        observeLetUsHelp();
    }

    public final WebUrlRouter getWebUrlHandler() {
        WebUrlRouter webUrlRouter = this.webUrlHandler;
        if (webUrlRouter != null) {
            return webUrlRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mWebUrlHandler");
        throw null;
    }

    public final SharedPreferencesProvider getSharedPreferenceProvider() {
        SharedPreferencesProvider sharedPreferencesProvider = this.sharedPreferenceProvider;
        if (sharedPreferencesProvider != null) {
            return sharedPreferencesProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceProvider");
        throw null;
    }

    /**
     * The parent detaches first, then the subject completes; a CompletableSubject ignores later
     * onComplete calls, so a second detach signals nothing new.
     */
    @Override
    public void detachView() {
        super.detachView();
        this.viewDestroySubject.onComplete();
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.EapArticle.INSTANCE;
    }

    /** Reports reading progress; the second argument is the progress value. */
    public final class ProgressCallback extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
        ProgressCallback() {
            super(2);
        }

        /**
         * Unboxes both arguments and delegates to the int overload.
         */
        @Override
        public Unit invoke(Integer offset, Integer progress) {
            invoke(offset.intValue(), progress.intValue());
            return Unit.INSTANCE;
        }

        /**
         * Reads articleId and articleTitle through the access$ bridges at call time, so progress
         * reported after loadArticle's doOnSuccess carries the loaded values.
         */
        public final void invoke(int offset, int progress) {
            EapArticlePresenter.access$trackProgress(EapArticlePresenter.this, progress, EapArticlePresenter.access$getArticleId$p(EapArticlePresenter.this), EapArticlePresenter.access$getArticleTitle$p(EapArticlePresenter.this));
        }
    }

    /** Function reference to onTableOfContentClick on the given presenter. */
    static final class TableOfContentClickReference extends Lambda<Unit> implements Function2<AndroidDimen, Integer, Unit> {
        /**
         * Held as Object and cast to EapArticlePresenter on each invoke.
         */
        private final Object receiver;

        TableOfContentClickReference(Object presenter) {
            super(2);
            this.receiver = presenter;
        }

        /**
         * Unboxes the bottom padding before forwarding it to onTableOfContentClick.
         */
        @Override
        public Unit invoke(AndroidDimen topPadding, Integer bottomPadding) {
            EapArticlePresenter.access$onTableOfContentClick((EapArticlePresenter) receiver, topPadding, bottomPadding.intValue());
            return Unit.INSTANCE;
        }
    }

    /** Function reference to checkWriteToStoragePermission on the given presenter. */
    static final class WritePermissionCheckReference extends Lambda<Unit> implements Function1<Function0<Unit>, Unit> {
        private final Object receiver;

        WritePermissionCheckReference(Object presenter) {
            super(1);
            this.receiver = presenter;
        }

        /**
         * Forwards the given action to checkWriteToStoragePermission on the stored presenter.
         */
        @Override
        public Unit invoke(Function0<Unit> action) {
            EapArticlePresenter.access$checkWriteToStoragePermission((EapArticlePresenter) receiver, action);
            return Unit.INSTANCE;
        }
    }

    /** Opens the let-us-help screen from the toolbar item. */
    final class LetUsHelpClickHandler extends Lambda<Unit> implements Function1<Context, Unit> {
        LetUsHelpClickHandler() {
            super(1);
        }

        /**
         * Opens let-us-help with a one-entry map naming EAP_NATIVE_HOME as the origin, plus the
         * eap_let_us_help string resource.
         */
        @Override
        public Unit invoke(Context context) {
            getEapRouter().goToLetUsHelp(context,
                    MapsKt.mapOf(TuplesKt.to("com.lanmelix.android.life.eapmodalities.letushelp.compositor.GOING_TO_LET_US_HELP_FROM_KEY",
                            ComingFromScreen.EAP_NATIVE_HOME)), new StringRes(com.lanmelix.android.R.string.eap_let_us_help));
            return Unit.INSTANCE;
        }
    }
}

/*
 * Turns an EAP content detail response into list items for an article screen, with one Observable
 * per section. Each public section method wraps the detail, or a list taken from it, in an
 * Observable. A private predicate filters out absent or invalid data, and a private builder maps
 * what is left to a component, so a section emits nothing when its data is missing. The author and
 * related-articles sections also pass a divider or a heading to a start-with helper from
 * ObservableExtensionsKt. Routers, player bindings, disposables and callbacks from the caller go
 * into the components wrapped in StateBinding or NorriToCallback.
 */
package app.zentetix;

import android.view.Gravity;
import android.content.Context;
import android.widget.ImageView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.commonutils.ArticleHtmlWrapper;
import com.lanmelix.android.commonutils.RoundRobin;
import com.lanmelix.android.hubkitcomponents.ArticleComponent;
import com.lanmelix.android.hubkitcomponents.AudioPlayerComponent;
import com.lanmelix.android.hubkitcomponents.ImageComponent;
import com.lanmelix.android.hubkitcomponents.LocalContentWebComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.hubkitcomponents.VideoThumbnailComponent;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentAudio;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentAuthor;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentDocument;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentItemBasic;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentItemDetail;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentLifeSpeak;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentVideo;
import com.lanmelix.android.mediaplayer.models.Audio;
import com.lanmelix.android.mediaplayer.routing.VideoPlayerRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.SmartStringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.image.NorriToCallback;
import app.image.StateBinding;

import app.components.AttachedDocumentComponent;
import app.components.AuthorComponent;
import app.components.DividerComponent;

import app.tracking.DividerItems;

import norrito.factory.BaseComponent;
import norrito.factory.ListItem;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.eap.vertical.LifeSpeakComponent;

import playback.AudioHasher;

import app.audio.player.PlayerServiceBinding;

import app.logout.ObservableExtensionsKt;

import spacing.Margin;
import spacing.Padding;

import tableofcontents.TocWebViewBinder;

import app.text3.StringUtilsKt;

import formatting.HtmlFormatter;
import icons.IconResource;

import app.web.routing.WebUrlRouter;

public final class EapArticleMapper {

    /**
     * Shared instance. Every builder depends only on its arguments, and the round-robin icon
     * sequence it may advance belongs to the caller.
     */
    public static final EapArticleMapper INSTANCE = new EapArticleMapper();

    private EapArticleMapper() {}

    /**
     * Filter for authorSection. It reads the captured detail and not the stream element, which is
     * the same object because the stream starts from Observable.just of that detail.
     */
    private static boolean hasAuthorInfo(EapContentItemDetail eapContentItemDetail, EapContentItemDetail it) {
        return eapContentItemDetail.getEapContentItemBasic().getAuthorInfo() != null;
    }

    private static EapContentAuthor extractAuthor(EapContentItemDetail eapContentItemDetail, EapContentItemDetail it) {
        return eapContentItemDetail.getEapContentItemBasic().getAuthorInfo();
    }

    /**
     * Builds the author card. The content description joins the first and last names directly, so
     * first "A" and last "B" give "AB". A null first name gives an empty string whatever the last
     * name is. The job title and bio go through HtmlFormatter. The photo uses the original-size
     * image URL, or null when the author has no image.
     */
    private static ListItem authorComponent(EapContentAuthor it) {
        String nameForContentDescription = it.getFirstName() == null ? "" : it.getFirstName() + (it.getLastName() == null ? "" : it.getLastName());
        EapContentMapper eapContentMapper = EapContentMapper.INSTANCE;
        AndroidString name = eapContentMapper.authorName(it);
        AndroidString jobTitle = HtmlFormatter.format(it.getJobTitle());
        AndroidString bio = HtmlFormatter.format(it.getBio());
        AndroidImage imageRes = eapContentMapper.imageFromUrlWithLogo(it.getAuthorImage() == null ? null : it.getAuthorImage().getOriginal());
        ImageColorRes paddingBottom = new ImageColorRes(new ColorRes(R.color.background_color_surface));
        // Uses xsmall for the first three arguments and small for the fourth.
        Padding paddingTop = new Padding.Only(R.dimen.xsmall, R.dimen.xsmall, R.dimen.xsmall, R.dimen.small);
        AuthorComponent authorComponent = new AuthorComponent(nameForContentDescription, name, jobTitle, imageRes, bio, paddingBottom, paddingTop);
        return authorComponent;
    }

    /**
     * The body section emits only when the HTML content is non-null and non-empty, so
     * injectCustomCss never receives a missing body.
     */
    private static boolean hasHtmlContent(EapContentItemDetail it) {
        return StringUtilsKt.isNotNullOrEmpty(it.getHtmlContent());
    }

    /**
     * Wraps the raw article HTML with the caller's CSS through ArticleHtmlWrapper, passing true as
     * the third argument.
     */
    private static String injectCustomCss(ArticleHtmlWrapper cssInjector, String css, EapContentItemDetail it) {
        return cssInjector.wrapHtml(css, it.getHtmlContent(), true);
    }

    /**
     * Builds the web view item from HTML that injectCustomCss has already wrapped. A null article
     * id becomes an empty component id. The link router and the table-of-contents binder are
     * handed over in StateBinding objects, and onAmountViewChangedCallback goes in a
     * NorriToCallback keyed by Unit.
     */
    private static final ListItem htmlBodyComponent(EapContentItemDetail eapContentItemDetail, WebUrlRouter webUrlHandler, String hippoUrl,
                                                    Function2<? super AndroidDimen, ? super Integer, Unit> onTableOfContentClicked, Function2<? super Integer, ? super Integer, Unit> onAmountViewChangedCallback, String html) {
        LocalContentWebComponent eapArticleBodyHtmlContentHtmlText = new LocalContentWebComponent(null == eapContentItemDetail.getEapContentItemBasic().getId() ? "" : eapContentItemDetail.getEapContentItemBasic().getId(), html, new StateBinding(webUrlHandler), hippoUrl,
                new Padding.All(R.dimen.xsmall), new ImageColorRes(new ColorRes(R.color.background_color_surface)),
                new StateBinding(new TocWebViewBinder(onTableOfContentClicked)),
                new NorriToCallback(Unit.INSTANCE, onAmountViewChangedCallback));

        return eapArticleBodyHtmlContentHtmlText;
    }

    /**
     * A document needs a non-empty title and a non-null, non-empty URL. documentComponent depends
     * on this, because it calls toString on the URL without a null check.
     */
    private boolean isValidDocument(EapContentDocument it) {
        return StringUtilsKt.isNotNullOrEmpty(it.getTitle()) && it.getUrl() != null && it.getUrl().isNotNullOrEmpty();
    }

    /**
     * The URL string is both the component id and the link target. The detail line formats its
     * string resource with the page count first and the size second. A missing thumbnail gives
     * ImageUrlBuilder a null URL, and the related-article placeholder drawable is passed in both
     * drawable positions.
     */
    private ListItem documentComponent(EapContentDocument it) {
        String componentId = it.getUrl().toString();
        SmartStringRes smartStringRes = new SmartStringRes(R.string.composition_eap_document_detail, CollectionsKt.listOf(it.getPages(), it.getSize()));
        AndroidString androidString = HtmlFormatter.format(it.getTitle());
        String thumbnailUrl = it.getThumbnail() != null ? it.getThumbnail().toString() : null;
        ImageUrl imageUrl = new ImageUrl(new ImageUrlBuilder(thumbnailUrl, null, null, null, null, 30, null), R.drawable.related_article_placeholder, R.drawable.related_article_placeholder, false, null, 24, null);
        String url = it.getUrl().toString();
        Padding all = new Padding.All(R.dimen.xsmall);
        String format = it.getFormat();
        return new AttachedDocumentComponent(componentId, androidString, imageUrl, smartStringRes, url, format, all, new ImageColorRes(new ColorRes(R.color.background_color_surface)));
    }

    /**
     * The hero image needs a non-null URL object that also reports itself as non-empty.
     */
    private final boolean hasHeroImage(EapContentItemDetail eapContentItemDetail, EapContentItemDetail t) {
        return eapContentItemDetail.getEapContentItemBasic().getHeroImageUrl() != null && eapContentItemDetail.getEapContentItemBasic().getHeroImageUrl().isNotNullOrEmpty();
    }

    /**
     * Fixed id, full width, 200dp tall, center-cropped. String.valueOf never sees a null URL here,
     * because hasHeroImage has already filtered that case out.
     */
    private final ListItem heroImageComponent(EapContentItemDetail eapContentItemDetail, EapContentItemDetail t) {
        return new ImageComponent("EapArticleDetailHeroImage", EapContentMapper.INSTANCE.imageFromUrl(String.valueOf(eapContentItemDetail.getEapContentItemBasic().getHeroImageUrl())), MatchParent.INSTANCE, new Dp(200), android.view.Gravity.START, new Dp(0), new ImageColorRes(new ColorRes(R.color.background_color_surface)), Padding.Zero.INSTANCE, app.components.ImageComponent.AngleImage.INSTANCE, null, EmptyString.EMPTY, ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * A detail without a LifeSpeak object counts the same as one with an empty LifeSpeak URL.
     */
    private final boolean hasLifeSpeak(EapContentItemDetail it) {
        EapContentLifeSpeak lifeSpeak = it.getLifeSpeak();
        return StringUtilsKt.isNotNullOrEmpty(lifeSpeak == null ? null : lifeSpeak.getLifeSpeakUrl());
    }

    /**
     * The LifeSpeak URL serves as both the component id and the source. The caller's
     * permissionChecker reaches the component through StateBinding.
     */
    private final ListItem lifeSpeakComponent(EapContentItemDetail eapContentItemDetail, Function1<? super Function0<Unit>, Unit> permissionChecker, EapContentItemDetail obj) {
        return new LifeSpeakComponent(eapContentItemDetail.getLifeSpeak().getLifeSpeakUrl(), eapContentItemDetail.getLifeSpeak().getLifeSpeakUrl(), new Padding.All(R.dimen.xsmall), new ImageColorRes(new ColorRes(R.color.background_color_surface)), new StateBinding(permissionChecker));
    }

    /**
     * A video needs a title plus at least one playable address. For example, a titled video with
     * only an HLS URL passes, while one with both URLs but no title is dropped.
     */
    private boolean isValidVideo(EapContentVideo it) {
        return StringUtilsKt.isNotNullOrEmpty(it.getTitle()) && (StringUtilsKt.isNotNullOrEmpty(it.getUrl()) || StringUtilsKt.isNotNullOrEmpty(it.getHlsUrl()));
    }

    /**
     * The id is "VideoThumbnail" followed by the title. The click callback receives a context and
     * a URL from the component and opens the full-screen player with that URL and the title. The
     * last argument is true whenever an HLS URL exists.
     */
    private final ListItem videoComponent(CompositeDisposable compositeDisposable, PlayerServiceBinding playerBinder, VideoPlayerRouter videoPlayerRouter, EapContentVideo it) {
        String id = Intrinsics.stringPlus("VideoThumbnail", it.getTitle());
        VideoThumbnailComponent videoThumbnailComponent = new VideoThumbnailComponent(id, new BasicString(String.valueOf(it.getTitle())), it.getUrl(), it.getHlsUrl(),
                new StateBinding(compositeDisposable),
                new StateBinding(playerBinder),
                new Padding.Symmetric(R.dimen.xsmall, R.dimen.xssmall),
                new ImageColorRes(new ColorRes(R.color.background_color_surface)),
                new NorriToCallback(it, (Function2<Context, String, Unit>) (context, url) -> {
                    // Opens the video in full screen; the flag marks an HLS stream
                    videoPlayerRouter.goToInFullScreenVideo(context, url, String.valueOf(it.getTitle()), StringUtilsKt.isNotNullOrEmpty(it.getHlsUrl()));
                    return Unit.INSTANCE;
                }));
        return videoThumbnailComponent;
    }

    /**
     * Validity is decided entirely by the model's own isValid.
     */
    private boolean isValidBasic(EapContentItemBasic it) {
        return it.isValid();
    }

    /**
     * Each call takes the next icon from the shared RoundRobin, so icons cycle over the related
     * articles in the order they are emitted. The date text is empty when the item hides its
     * publication date. The placeholder image depends on the content type group. The click
     * listener is stored in a NorriToCallback keyed by the item's relative URL.
     */
    static final ArticleComponent relatedArticleComponent(RoundRobin<IconResource> repeatingSequenceGenerator, EapRouter eapRouter, EapContentItemBasic it) {
        String id = it.getId();
        BasicString basicString = new BasicString(it.getTitle());

        EapContentMapper eapContentMapper = EapContentMapper.INSTANCE;
        AndroidString authorText = eapContentMapper.authorName(it.getAuthorInfo());
        String bestImage = it.getImages() == null ? null : it.getImages().getThumbnail();
        IconResource iconResource = (IconResource) repeatingSequenceGenerator.next();
        ImageRes imageRes = new ImageRes(eapContentMapper.placeholderResId(it.getContentType().getGroup()), null, false, null, 0, 30, null);
        AndroidString categoryText = eapContentMapper.categoryTitle(it);
        AndroidString lastModifiedText = it.getHidePublicationDate() ? EmptyString.EMPTY : eapContentMapper.lastModifiedText(it);
        AndroidString typeText = eapContentMapper.contentTypeTitle(it);
        AndroidImage androidImage = eapContentMapper.contentTypeIcon(it);
        ArticleComponent articleComponent = new ArticleComponent(id, basicString, bestImage, (AndroidImage) iconResource, imageRes, authorText, categoryText, lastModifiedText, typeText, androidImage,
                new ImageRes(R.drawable.bg_surface_ripple, null, false, null, 0, 30, null), new Padding.All(R.dimen.xsmall),
                new NorriToCallback(it.getRelativeUrlToFullContent(), eapContentMapper.articleClickListener(it, eapRouter)));

        return articleComponent;
    }

    /**
     * Turns the divided list back into a stream, so relatedArticlesSection can emit its items one
     * at a time.
     */
    private final <T> ObservableSource<? extends T> toObservableSource(List<T> list) {
        return Observable.fromIterable(list);
    }

    /**
     * One player component holds every valid track. AudioHasher computes a value over the whole
     * list, and the component takes one icon from the shared RoundRobin, which advances the same
     * sequence the related articles use.
     */
    private final AudioPlayerComponent audioPlayerComponent(PlayerServiceBinding playerBinder, CompositeDisposable compositeDisposable, RoundRobin<IconResource> repeatingSequenceGenerator,
                                                            Completable playerReleaser, List<Audio> it) {
        long hashAudios = AudioHasher.INSTANCE.hashAudios(it);
        return new AudioPlayerComponent("AudioPlayer", hashAudios, it, new StateBinding(playerBinder), new StateBinding(compositeDisposable), (IconResource) repeatingSequenceGenerator.next(), new StateBinding(playerReleaser));
    }

    /**
     * A track needs both a URL and a title. toAudio passes both straight into Audio.
     */
    private boolean isValidAudio(EapContentAudio it) {
        return StringUtilsKt.isNotNullOrEmpty(it.getUrl()) && StringUtilsKt.isNotNullOrEmpty(it.getTitle());
    }

    /**
     * Every track shares the same audio placeholder drawable.
     */
    private Audio toAudio(EapContentAudio it) {
        return new Audio(it.getUrl(), it.getTitle(), R.drawable.audio_player_placeholder);
    }

    private <T> boolean isNotEmpty(List<? extends T> list) {
        return !list.isEmpty();
    }

    /**
     * Emits the author card only when the detail carries author info. The divider, with the base
     * background color and no margin, is handed to startWithIfSourceIsNotEmpty together with that
     * stream.
     */
    public final Observable<ListItem> authorSection(EapContentItemDetail eapContentItemDetail) {

        Observable<ListItem> authorComponents = Observable.just(eapContentItemDetail)
                .filter(it -> hasAuthorInfo(eapContentItemDetail,it))
                .map(it -> extractAuthor(eapContentItemDetail,it))
                .map(it -> authorComponent(it));
        Observable<ListItem> divider = Observable.just(
                new DividerComponent("ArticleAuthorDividerComponent", new ImageColorRes(new ColorRes(R.color.base)), new ImageColorRes(new ColorRes(R.color.divider_color_contour)), Margin.Zero.INSTANCE));
        return ObservableExtensionsKt.startWithIfSourceIsNotEmpty(authorComponents, divider);
    }

    public final Observable<ListItem> bodyHtmlSection(EapContentItemDetail eapContentItemDetail,
                                                      ArticleHtmlWrapper cssInjector,
                                                      String css,
                                                      WebUrlRouter webUrlHandler,
                                                      String hippoUrl,
                                                      Function2<? super AndroidDimen, ? super Integer, Unit> onTableOfContentClicked,
                                                      Function2<? super Integer, ? super Integer, Unit> onAmountViewChangedCallback) {

        // Emits at most one item, and the CSS is injected only after the emptiness check has
        // passed.
        return Observable.just(eapContentItemDetail)
                .filter(it -> hasHtmlContent(it))
                .map(it -> injectCustomCss(cssInjector,css,it))
                .map(it -> htmlBodyComponent(eapContentItemDetail,webUrlHandler,hippoUrl,onTableOfContentClicked,onAmountViewChangedCallback,it));
    }

    public final Observable<ListItem> documentsSection(EapContentItemDetail eapContentItemDetail) {

        // A null documents list becomes an empty stream, and null entries are dropped before
        // validation. Valid documents keep their original order.
        return Observable.fromIterable(eapContentItemDetail.getDocuments()!=null ? CollectionsKt.filterNotNull(eapContentItemDetail.getDocuments()) : CollectionsKt.emptyList())
                .filter(it -> isValidDocument(it))
                .map(it -> documentComponent(it));
    }

    public final Observable<ListItem> heroImageSection(EapContentItemDetail eapContentItemDetail) {

        // Emits zero or one hero image item, depending on hasHeroImage.
        return Observable.just(eapContentItemDetail)
                .filter(it -> hasHeroImage(eapContentItemDetail,it))
                .map(it -> heroImageComponent(eapContentItemDetail,it));
    }

    public final Observable<ListItem> lifeSpeakSection(EapContentItemDetail eapContentItemDetail, Function1<? super Function0<Unit>, Unit> permissionChecker) {

        // Emits zero or one LifeSpeak item. The permissionChecker is used only when one is built.
        return Observable.just(eapContentItemDetail)
                .filter(it -> hasLifeSpeak(it))
                .map(it -> lifeSpeakComponent(eapContentItemDetail,permissionChecker,it));
    }

    public final Observable<ListItem> titleSection(EapContentItemDetail eapContentItemDetail) {

        // Unlike the other sections, this one always emits exactly one item. The id is the title
        // followed by "ArticleTitleText", which stringPlus turns into "nullArticleTitleText" when
        // the title is null.
        ListItem position = new TextComponent(Intrinsics.stringPlus(eapContentItemDetail.getEapContentItemBasic().getTitle(), "ArticleTitleText"), HtmlFormatter.format(eapContentItemDetail.getEapContentItemBasic().getTitle()),
                new TextStyleModel(R.style.Text_Headline_SemiBold, R.color.label_color_mk1, Gravity.START, false, null, 24, null), null, null, null, null, new ImageColorRes(new ColorRes(R.color.background_color_surface)), new Padding.Only(R.dimen.xsmall, R.dimen.smallmedium, R.dimen.xsmall, R.dimen.xsmall), null, true, null, null, null, null, null, null, 0, null, 522872, null);
        return Observable.just(position);
    }

    public final Observable<ListItem> videosSection(EapContentItemDetail eapContentItemDetail, CompositeDisposable compositeDisposable, VideoPlayerRouter videoPlayerRouter, PlayerServiceBinding playerBinder) {

        // Same null handling as documentsSection. Each valid video becomes its own thumbnail item,
        // in list order.
        return Observable.fromIterable(eapContentItemDetail.getVideos()!=null? CollectionsKt.filterNotNull(eapContentItemDetail.getVideos()) : CollectionsKt.emptyList())
                .filter(it -> isValidVideo(it))
                .map(it -> videoComponent(compositeDisposable,playerBinder,videoPlayerRouter,it));
    }

    public final Observable<ListItem> relatedArticlesSection(List<EapContentItemBasic> list, EapRouter eapRouter, RoundRobin<IconResource> repeatingSequenceGenerator) {

        // Items are gathered into a list so that DividerItems can insert dividers, built by
        // DividerComponentFactory, between the articles. The list is then flattened back into
        // single emissions. Because of toList, nothing is emitted until the whole input has been
        // mapped.
        Observable<ListItem> relatedArticles = Observable.fromIterable(list!=null? CollectionsKt.filterNotNull(list) : CollectionsKt.emptyList())
                .filter(it -> isValidBasic(it))
                .<BaseComponent>map(it -> relatedArticleComponent(repeatingSequenceGenerator,eapRouter,it))
                .toList()
                .map(DividerItems.INSTANCE.toFunction(false, false, -1, -1,
                        DividerComponentFactory.INSTANCE))
                .flatMapObservable(it -> toObservableSource(it));
        // The "Related articles" heading is handed to startWithIfListNotEmpty with the divided
        // stream.
        return ObservableExtensionsKt.startWithIfListNotEmpty(relatedArticles, Single.just(
                        new TextComponent("RelatedArticlesText", new StringRes(R.string.related_articles), new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, Gravity.START, false, null, 24, null), null, null, null, null, new ImageColorRes(new ColorRes(R.color.background_color_surface)), new Padding.Only(R.dimen.xsmall, R.dimen.small, R.dimen.xsmall, R.dimen.xxxsmall), null, true, null, null, null, null, null, null, 0, null, 522872, null)));
    }

    public final Observable<AudioPlayerComponent> audioSection(List<EapContentAudio> list, PlayerServiceBinding playerBinder, CompositeDisposable compositeDisposable, RoundRobin<IconResource> repeatingSequenceGenerator, Completable playerReleaser) {

        // Bundles all valid tracks into one player component. Filtering the Single from toList
        // yields a Maybe, so an empty list emits nothing. For example, three entries with one
        // lacking a URL give one component holding two tracks.
        return Observable.fromIterable(list!=null? CollectionsKt.filterNotNull(list) : CollectionsKt.emptyList())
                .filter(it -> isValidAudio(it))
                .map(it -> toAudio(it))
                .toList()
                .filter(it -> isNotEmpty(it))
                .map(it -> audioPlayerComponent(playerBinder, compositeDisposable, repeatingSequenceGenerator, playerReleaser, it))
                .toObservable();
    }

    public static final EapArticleMapper instance = new EapArticleMapper();
}

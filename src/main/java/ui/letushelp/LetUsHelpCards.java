/*
 * Builds the rows, cards and tooltip banner for a support screen, each as a UI component with its
 * own click callback. Most public getters wrap one builder in an Observable through fromCallable
 * or defer, so building waits for subscription and callers can merge the streams. The
 * profile-based getters filter first, so they emit nothing when a setting is missing. Plain rows
 * share buildItem and buildIcon so they look alike, and most of their callbacks log a
 * GetSupportClick event before routing. Static helpers reach instance methods through the
 * singleton, and the WithDefaults methods turn a bit mask into default arguments.
 */
package ui.letushelp;

import app.analytics.GetSupportClick;
import app.components.CompoundDrawables;
import app.components3.InformationalCardComponent;
import app.graphql.TooltipQuery;
import app.image.NorriToCallback;
import app.routing.Route;
import app.routing.UriRouter;
import app.text3.CollectionKt;
import app.webview.links.BaseUrlHandler;
import app.webview.links.ExternalUrlHandler;

import android.content.Context;
import android.view.Gravity;

import com.lanmelix.android.R;
import com.lanmelix.android.obteza.routing.ObtezaProgramRouter;
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.hubkitcomponents.BannerComponent;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.eapmodalities.responses.EapPhoneNumber;
import com.lanmelix.android.lifeworksdata.user.responses.EffectiveSettings;
import com.lanmelix.android.lifeworksdata.user.responses.EffectiveSettingsServices;
import com.lanmelix.android.lifeworksdata.user.responses.EffectiveSettingsUrls;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes;
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import galranor.ComingFromScreen;

import norrito.factory.BaseComponent;
import norrito.factory.ListItem;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import spacing.Margin;
import spacing.Padding;

import analytics.AnalyticsEventTracker;

import user.UserDataManager;

/**
 * Holds no state of its own. Every dependency arrives as a method argument, so one shared object
 * serves all callers.
 */
public final class LetUsHelpCards {
    /**
     * The static builders below call buildItem, buildIcon and buildInformationalHeaderCard through
     * this object.
     */
    public static final LetUsHelpCards instance
            = new LetUsHelpCards();

    /**
     * Private, so instance stays the only object created here.
     */
    private LetUsHelpCards() {
    }

    // Fills in the default for every argument whose bit is set in mask.
    public static ListItem buildUserTestingCardWithDefaults(LetUsHelpCards receiver, AndroidImage itemViewBackground, Function1 onClick, int mask, Object marker) {
        // Bit 1 selects a transparent item background. For example, mask 3 sets both bits, which
        // gives a transparent background and a null click action.
        AndroidImage background;
        if (((mask & 1) != 0)) {
            background = new ImageColorRes(ColorTransparent.TRANSPARENT);
        } else {
            background = itemViewBackground;
        }
        Function1 clickAction;
        if (((mask & 2) != 0)) {
            // A null action is accepted because buildUserTestingCard wraps it in
            // NullSafeClickAction, so tapping the call-to-action then does nothing.
            clickAction = null;
        } else {
            clickAction = onClick;
        }
        return receiver.buildUserTestingCard(background, clickAction);
    }

    /**
     * Wraps the one profile in a stream that emits a single phone-numbers item when
     * hasEapPhoneNumbers passes, and otherwise completes with no items.
     */
    private static final ObservableSource eapPhoneNumbersSource(Profile profile, EapRouter eapRouter) {
        return Observable.just(profile)
                .filter(LetUsHelpCards::hasEapPhoneNumbers)
                .map((Profile it) -> buildInternationalNumbersItem(eapRouter, it));
    }

    /**
     * Needs both a non-empty EAP phone number list and the global phone numbers flag. A null
     * settings, services or list at any step gives false.
     */
    private static final boolean hasEapPhoneNumbers(Profile it) {
        EffectiveSettings effectiveSettings = it.getEffectiveSettings();
        List<EapPhoneNumber> numbers = null;
        if (effectiveSettings != null) {
            EffectiveSettingsServices services = effectiveSettings.getServices();
            if (services != null) {
                numbers = services.getEapPhoneNumbers();
            }
        }
        if (CollectionKt.isNotEmptyOrNull(numbers)) {
            // Reads the settings from the profile again instead of reusing services from above;
            // the flag is checked only after the list test passes.
            EffectiveSettings settings = it.getEffectiveSettings();
            EffectiveSettingsServices services;
            // The assignment inside the condition runs only when settings is non-null, and &&
            // stops before getEapGlobalPhoneNumbersEnabled when services is null.
            boolean phoneNumbersAreEnabled = settings != null && (services = settings.getServices()) != null
                    && services.getEapGlobalPhoneNumbersEnabled();
            return phoneNumbersAreEnabled;
        }
        return false;
    }

    /**
     * Builds a caption-styled text row whose localized text gets bold and underline spans; tapping
     * it opens the international phone number list through eapRouter. Unlike the buildItem rows,
     * it has no icon and logs no analytics event.
     */
    private static final ListItem buildInternationalNumbersItem(EapRouter eapRouter, Profile it) {
        List styles = CollectionsKt.listOf(new LwSpanStyle[]{LwSpanStyle.Bold.INSTANCE, LwSpanStyle.Underline.INSTANCE});
        List spannableData = CollectionsKt.listOf(new LocalizedSpannableData(styles));
        StyledStringRes text = new StyledStringRes(R.string.eap_let_us_help_international_numbers_introduction, null, spannableData, 2, null);
        Padding padding = new Padding.All(R.dimen.xsmall);
        TextStyleModel defaultAttrs = new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null, 24, null);
        ImageRes backgroundRes = new ImageRes(R.drawable.bg_surface_ripple, null, false, null, 0, 30, null);
        // The click callback is keyed with Unit.INSTANCE, the same key that the plain rows use.
        return new TextComponent("NumbersIntroductionText", text, defaultAttrs, null, null, null, null, backgroundRes, padding, null, false, null, null, null, null, null, null, 0, new NorriToCallback<Function1<Context, Unit>>(Unit.INSTANCE, context -> {
            eapRouter.goToInternationalPhoneNumberList(context);
            return Unit.INSTANCE;
        }), 261752, null);
    }

    /**
     * Only a null URL, or a null settings or urls object on the way to it, counts as no online
     * scheduling; any non-null string passes.
     */
    private static final boolean hasOnlineScheduling(Profile it) {
        EffectiveSettings effectiveSettings = it.getEffectiveSettings();
        String onlineScheduling = null;
        if (effectiveSettings != null) {
            EffectiveSettingsUrls urls = effectiveSettings.getUrls();
            if (urls != null) {
                onlineScheduling = urls.getOnlineScheduling();
            }
        }
        return !(onlineScheduling == null);
    }

    /**
     * Builds the online scheduling row. A click logs "online-scheduling" and then opens the URL
     * through the external URL handler.
     */
    private static final BaseComponent buildOnlineSchedulingItem(AnalyticsEventTracker analyticsEventTracker, ExternalUrlHandler commonWebUrlHandler, Profile profile) {
        return instance.buildItem("OnlineSchedulingText", new StringRes(R.string.eap_modality_let_us_help_online_scheduling), instance.buildIcon(R.drawable.ic_calendar), new NorriToCallback<Function1<Context, Unit>>(Unit.INSTANCE, context -> {
            analyticsEventTracker.track(GetSupportClick.INSTANCE.buildEvent("online-scheduling"));
            BaseUrlHandler urlHandler = commonWebUrlHandler;
            // The URL is read from the captured profile again at click time instead of being
            // carried over from the filter in getOnlineSchedulingItems, so the same null checks
            // are repeated here.
            EffectiveSettings effectiveSettings = profile.getEffectiveSettings();
            String onlineScheduling = null;
            if (effectiveSettings != null) {
                EffectiveSettingsUrls urls = effectiveSettings.getUrls();
                if (urls != null) {
                    onlineScheduling = urls.getOnlineScheduling();
                }
            }
            urlHandler.handleUrl(context, onlineScheduling, false);
            return Unit.INSTANCE;
        }));
    }

    /**
     * Mail-icon row that logs "global-support-form" and then calls goToConfidentialVelveZo on
     * eapRouter.
     */
    private static final BaseComponent buildVelveZoItem(AnalyticsEventTracker analyticsEventTracker, EapRouter eapRouter) {
        return instance.buildItem("VelveZoText", new StringRes(R.string.eap_modality_let_us_help_support_form), instance.buildIcon(R.drawable.ic_mail), new NorriToCallback<Function1<Context, Unit>>(Unit.INSTANCE, context -> {
            analyticsEventTracker.track(GetSupportClick.INSTANCE.buildEvent("global-support-form"));
            eapRouter.goToConfidentialVelveZo(context);
            return Unit.INSTANCE;
        }));
    }

    /**
     * Calendar-icon row that goes straight to appointments. Unlike the online scheduling, VelveZo
     * and resources rows, it tracks no event.
     */
    private static final BaseComponent buildAppointmentsItem(EapRouter eapRouter) {
        return instance.buildItem("UnifiedAppointmentsText", new StringRes(R.string.eap_modality_let_us_help_unified_appointments), instance.buildIcon(R.drawable.ic_calendar), new NorriToCallback<Function1<Context, Unit>>(Unit.INSTANCE, context -> {
            eapRouter.goToAppointments(context);
            return Unit.INSTANCE;
        }));
    }

    /**
     * Logs "support-and-resources" and opens ROUTE_EAP_EMPLOYEE as a URI through uriRouter rather
     * than through eapRouter.
     */
    private static final BaseComponent buildResourcesItem(AnalyticsEventTracker analyticsEventTracker, UriRouter uriRouter) {
        return instance.buildItem("WellbeingResourcesText", new StringRes(R.string.dictionary_well_being_resources), instance.buildIcon(R.drawable.ic_article_bold), new NorriToCallback<Function1<Context, Unit>>(Unit.INSTANCE, context -> {
            analyticsEventTracker.track(GetSupportClick.INSTANCE.buildEvent("support-and-resources"));
            uriRouter.openNavigation(context, Route.ROUTE_EAP_EMPLOYEE.toUri());
            return Unit.INSTANCE;
        }));
    }

    /**
     * Built as a primary ButtonComponent, not a buildItem text row. Its callback is keyed
     * "GoToProgramHub" instead of Unit.INSTANCE, and a click logs "obteza" before opening the
     * program hub.
     */
    private static final BaseComponent buildObtezaItem(AnalyticsEventTracker analyticsEventTracker, ObtezaProgramRouter obtezaProgramRouter) {
        ColorRes rippleColor = new ColorRes(R.color.background_color_surface);
        return new ButtonComponent("GetObteZa", new StringRes(R.string.fragment_let_us_help_get_obteza_button), true, ButtonComponent.ButtonStyle.PRIMARY, new ImageColorRes(rippleColor), new NorriToCallback<Function1<Context, Unit>>("GoToProgramHub", context -> {
            analyticsEventTracker.track(GetSupportClick.INSTANCE.buildEvent("obteza"));
            obtezaProgramRouter.goToProgramHub(context);
            return Unit.INSTANCE;
        }));
    }

    /**
     * The caller supplies the whole click callback, and this method adds no tracking of its own.
     */
    private static final BaseComponent buildChatItem(NorriToCallback clickEvent) {
        return instance.buildItem("ChatText", new StringRes(R.string.eap_modality_let_us_help_chat), instance.buildIcon(R.drawable.ic_chat), clickEvent);
    }

    /**
     * Puts one drawable, tinted mk2 and sized as an xsmall square, in the third of the four
     * CompoundDrawables slots and leaves the other slots null.
     */
    private final CompoundDrawables buildIcon(int drawable) {
        return new CompoundDrawables(null, null, new ImageRes(drawable, new ColorRes(R.color.mk2), false, new AndroidDrawableSize.Square(R.dimen.xsmall), 0, 16, null), null, 11, null);
    }

    /**
     * Gives every plain row the same semibold body text style, rippled surface background and
     * xsmall padding, so rows differ only in id, text, icon and click.
     */
    private final TextComponent buildItem(String id, AndroidString text, CompoundDrawables drawable, NorriToCallback<Function1<Context, Unit>> clickEvent) {
        TextStyleModel defaultAttrs = new TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_primary, Gravity.START, false, null, 24, null);
        ImageRes backgroundRes = new ImageRes(R.drawable.bg_surface_ripple, null, false, null, 0, 30, null);
        Padding padding = new Padding.All(R.dimen.xsmall);
        return new TextComponent(id, text, defaultAttrs, null, drawable, null, null, backgroundRes, padding, null, false, null, null, null, null, null, null, 0, clickEvent, 261736, null);
    }

    /**
     * Only PROGRAMS gets the immediate-support wording; every other value, DEFAULT included, falls
     * through to the let-us-help body.
     */
    private final AndroidString getInformationalBody(ComingFromScreen comingFromScreen) {
        if ((comingFromScreen == ComingFromScreen.PROGRAMS)) {
            return new StringRes(R.string.dictionary_get_immediate_support_card_body);
        }
        return new StringRes(R.string.eap_let_us_help_informational_body);
    }

    /**
     * Works with getInformationalBody, so the title and the body always switch on the same screen
     * value.
     */
    private final AndroidString getInformationalTitle(ComingFromScreen comingFromScreen) {
        if ((comingFromScreen == ComingFromScreen.PROGRAMS)) {
            return new StringRes(R.string.dictionary_get_immediate_support);
        }
        return new StringRes(R.string.eap_let_us_help_informational_title);
    }

    // Fills in the default for every argument whose bit is set in mask.
    public static ListItem buildInformationalHeaderCardWithDefaults(
            LetUsHelpCards receiver,
            AndroidImage itemViewBackground,
            boolean fullWidth, Margin itemViewMargin,
            NorriToCallback ctaCallback,
            ComingFromScreen comingFromScreen,
            int mask,
            Object marker) {

        // Bits 1, 2, 4, 8 and 16 stand for background, fullWidth, margin, callback and screen, in
        // that order. For example, mask 24 (8 + 16) keeps the given background, width and margin
        // but uses a null callback and the DEFAULT screen.
        AndroidImage background;
        if (((mask & 1) != 0)) {
            background = new ImageColorRes(ColorTransparent.TRANSPARENT);
        } else {
            background = itemViewBackground;
        }
        boolean isFullWidth;
        if (((mask & 2) != 0)) {
            isFullWidth = false;
        } else {
            isFullWidth = fullWidth;
        }
        Margin margin;
        if (((mask & 4) != 0)) {
            margin = Margin.Zero.ZERO;
        } else {
            margin = itemViewMargin;
        }
        NorriToCallback callback;
        if (((mask & 8) != 0)) {
            callback = null;
        } else {
            callback = ctaCallback;
        }
        ComingFromScreen screen;
        if (((mask & 16) != 0)) {
            screen = ComingFromScreen.DEFAULT;
        } else {
            screen = comingFromScreen;
        }
        return receiver.buildInformationalHeaderCard(background, isFullWidth, margin, callback, screen);
    }

    // Fills in the default for every argument whose bit is set in mask.
    public static Observable getInformationalHeaderCardsWithDefaults(
            LetUsHelpCards receiver,
            AndroidImage itemViewBackground,
            boolean fullWidth, Margin itemViewMargin,
            NorriToCallback selfReportButtonCallback,
            ComingFromScreen comingFromScreen,
            int mask,
            Object marker) {

        // Uses the same bit layout as buildInformationalHeaderCardWithDefaults, so a mask selects
        // the same defaults in both; here the result is a deferred stream rather than the card
        // itself.
        AndroidImage background;
        if (((mask & 1) != 0)) {
            background = new ImageColorRes(ColorTransparent.TRANSPARENT);
        } else {
            background = itemViewBackground;
        }
        boolean isFullWidth;
        if (((mask & 2) != 0)) {
            isFullWidth = false;
        } else {
            isFullWidth = fullWidth;
        }
        Margin margin;
        if (((mask & 4) != 0)) {
            margin = Margin.Zero.ZERO;
        } else {
            margin = itemViewMargin;
        }
        NorriToCallback callback;
        if (((mask & 8) != 0)) {
            callback = null;
        } else {
            callback = selfReportButtonCallback;
        }
        ComingFromScreen screen;
        if (((mask & 16) != 0)) {
            screen = ComingFromScreen.DEFAULT;
        } else {
            screen = comingFromScreen;
        }
        return receiver.getInformationalHeaderCards(background, isFullWidth, margin, callback, screen);
    }

    /**
     * Static bridge that lets the lambda in getInformationalHeaderCards reach the card builder
     * through the singleton.
     */
    private static final ListItem buildInformationalHeaderCard2(AndroidImage itemViewBackground, boolean fullWidth, Margin itemViewMargin, NorriToCallback ctaCallback, ComingFromScreen comingFromScreen) {
        return instance.buildInformationalHeaderCard(itemViewBackground, fullWidth, itemViewMargin, ctaCallback, comingFromScreen);
    }

    /**
     * defer rebuilds the filter-and-map chain on every subscription, each time over the same
     * profile captured by this call.
     */
    public final Observable<ListItem> getEapPhoneCards(Profile profile, EapRouter eapRouter) {
        return Observable.defer(() -> {
            return eapPhoneNumbersSource(profile, eapRouter);
        });
    }

    /**
     * A stored profile without an online scheduling URL is dropped. A profile that passes becomes
     * a row whose click handler keeps that profile.
     */
    public final Observable<BaseComponent> getOnlineSchedulingItems(UserDataManager userDataManager, ExternalUrlHandler commonWebUrlHandler, AnalyticsEventTracker analyticsEventTracker) {
        return userDataManager.getStoredProfile()
                .filter(LetUsHelpCards::hasOnlineScheduling)
                .<BaseComponent>map((Profile profile) -> buildOnlineSchedulingItem(analyticsEventTracker, commonWebUrlHandler, profile))
                .toObservable();
    }

    /**
     * fromCallable builds the row only when subscribed, then emits exactly one item, or an error
     * if building throws.
     */
    public final Observable<BaseComponent> getVelveZoItems(EapRouter eapRouter, AnalyticsEventTracker analyticsEventTracker) {
        return Observable.fromCallable(() -> buildVelveZoItem(analyticsEventTracker, eapRouter)
        );
    }

    /**
     * Like getVelveZoItems, it builds a new row for each subscription.
     */
    public final Observable<BaseComponent> getAppointmentsItems(EapRouter eapRouter) {
        return Observable.fromCallable(() -> buildAppointmentsItem(eapRouter)
        );
    }

    public final Observable<BaseComponent> getResourcesItems(UriRouter uriRouter, AnalyticsEventTracker analyticsEventTracker) {
        return Observable.fromCallable(() -> buildResourcesItem(analyticsEventTracker, uriRouter)
        );
    }

    public final Observable<BaseComponent> getObtezaItems(ObtezaProgramRouter obtezaProgramRouter, AnalyticsEventTracker analyticsEventTracker) {
        return Observable.fromCallable(() -> buildObtezaItem(analyticsEventTracker, obtezaProgramRouter)
        );
    }

    /**
     * Turns a GraphQL tooltip into a dismissible banner. The raw value of the tooltip id becomes
     * the component id, the title is shown as plain text, and onDismiss goes to the banner
     * unchanged.
     */
    public final BannerComponent buildTooltip(TooltipQuery.Tooltip tooltip, NorriToCallback<Function1<Context, Unit>> onDismiss) {
        String tooltipId = tooltip.getTooltipId().getRawValue();
        BasicString title = new BasicString(tooltip.getTitle());
        TextStyleModel defaultAttrs = new TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_surface, Gravity.START, false, null, 24, null);
        TooltipQuery.Icon icon = tooltip.getIcon();
        // A tooltip without an icon passes a null URL to ImageUrlBuilder; ic_heart is passed for
        // both drawable arguments of ImageUrl.
        String iconUrl = icon == null ? null : icon.getUrl();
        ImageUrlBuilder urlBuilder = new ImageUrlBuilder(iconUrl, null, null, null, null, 30, null);
        ImageUrl iconImage = new ImageUrl(urlBuilder, R.drawable.ic_heart, R.drawable.ic_heart, false, null, 16, null);
        ImageColorRes paddingBackgroundColor = new ImageColorRes(new ColorRes(R.color.background_color_surface));
        ImageRes backgroundRes = new ImageRes(R.drawable.bg_tooltip, null, false, null, 0, 30, null);
        Padding padding = new Padding.Only(R.dimen.xsmall, R.dimen.small, R.dimen.xsmall, R.dimen.smallmedium);
        DimenRes top = new DimenRes(R.dimen.xsmall);
        DimenRes end = new DimenRes(R.dimen.xsmall);
        Margin margin = new Margin.Only(new DimenRes(R.dimen.xsmall), top, end, null, 8, null);
        return new BannerComponent(tooltipId, title, defaultAttrs, null, iconImage, null, backgroundRes, padding, null, margin, paddingBackgroundColor, null, null, 0.0f, null, onDismiss, false, 96552, null);
    }

    public final Observable<BaseComponent> getChatItems(NorriToCallback<Function1<Context, Unit>> clickEvent) {
        return Observable.fromCallable(() -> buildChatItem(clickEvent));
    }

    /**
     * onClick may be null. NullSafeClickAction turns that into a callback that runs with no
     * effect, so the card always gets a non-null callback object.
     */
    public final ListItem buildUserTestingCard(AndroidImage itemViewBackground, Function1<? super Context, Unit> onClick) {
        StringRes title = new StringRes(R.string.composition_let_us_help_user_testing_card_title);
        StringRes subtitle = new StringRes(R.string.composition_let_us_help_user_testing_card_subtitle);
        Margin margin = new Margin.Symmetric(new DimenRes(R.dimen.xsmall), null, 2, null);
        ImageRes icon = new ImageRes(R.drawable.user_testing, null, false, null, 0, 30, null);
        ImageRes cardBackground = new ImageRes(R.drawable.background_user_testing_informational, null, false, null, 0, 30, null);
        StringRes ctaText = new StringRes(R.string.dictionary_join_now);
        NorriToCallback ctaCallback = new NorriToCallback<>(Unit.INSTANCE, new NullSafeClickAction(onClick));
        return new InformationalCardComponent("InformationalUserTestingHeaderCard", title, subtitle, icon, cardBackground, margin, itemViewBackground, false, ctaText, ctaCallback, 128, null);
    }

    /**
     * The title and body follow comingFromScreen. No call-to-action text is given, but the
     * callback, which may be null, is still passed through.
     */
    public final ListItem buildInformationalHeaderCard(AndroidImage itemViewBackground, boolean fullWidth, Margin itemViewMargin, NorriToCallback<Function1<Context, Unit>> ctaCallback, ComingFromScreen comingFromScreen) {
        AndroidString title = getInformationalTitle(comingFromScreen);
        AndroidString subtitle = getInformationalBody(comingFromScreen);
        ImageRes icon = new ImageRes(R.drawable.feel_supported, null, false, null, 0, 30, null);
        ImageRes cardBackground = new ImageRes(R.drawable.background_let_us_help_informational, null, false, null, 0, 30, null);
        return new InformationalCardComponent("InformationalLetUsHelpHeaderCard", title, subtitle, icon, cardBackground, itemViewMargin, itemViewBackground, fullWidth, null, ctaCallback, 256, null);
    }

    public final Observable<ListItem> getInformationalHeaderCards(
            AndroidImage itemViewBackground,
            boolean fullWidth,
            Margin itemViewMargin,
            NorriToCallback<Function1<Context, Unit>> ctaCallback,
            ComingFromScreen comingFromScreen) {

        // fromCallable builds the card lazily, so each subscription creates a new card from the
        // captured arguments.
        return Observable.fromCallable(() -> buildInformationalHeaderCard2(itemViewBackground, fullWidth, itemViewMargin, ctaCallback, comingFromScreen)
        );
    }
}

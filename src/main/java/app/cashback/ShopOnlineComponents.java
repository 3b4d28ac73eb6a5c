/*
 * Builds the UI component definitions for a cashback shopping screen: retailer cards, offer rows,
 * carousels, section headers, a cashback rates banner and a toolbar item. It also has helpers that
 * open a terms page and record in shared preferences whether that banner was dismissed. Each
 * builder first rejects null arguments and wraps model text through HtmlFormatter. It then
 * attaches a NorriToCallback whose Function1 takes the tapping Context and forwards to a caller
 * lambda, a UriRouter or an analytics tracker. The class holds no state of its own; the only
 * stored state is one boolean preference that markBannerShown and shouldShowBanner both use.
 */
package app.cashback;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;

import app.analytics.AnalyticEvent;
import app.analytics.CarouselBannerEvent;
import app.image.NorriToCallback;
import carousel.InnerCarouselPagerComponent;
import carousel.InnerSnapCarouselComponent;
import shop.retailer.CashbackTextFormatter;
import app.commerce.ui.CommerceComponent;
import app.commerce.ui.PerksCardComponent;
import app.components.SectionHeaderComponent;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.commonui.termsandconditions.models.TermsAndConditionsModel;
import com.lanmelix.android.commonui.termsandconditions.routers.TermsAndConditionsRouter;
import com.lanmelix.android.commonui.widgets.recyclerview.CarouselPeekingModel;
import com.lanmelix.android.hubkitcomponents.ImageComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.benefit.responses.RetailerShortImpl;
import com.lanmelix.android.lifeworksdata.benefit.responses.ShoppingOffer;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.PriceFormatter;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.brabevo.models.MainCarouselItem;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlAndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.NoValue;
import com.lanmelix.lifeworksfoundation.resourcewrappers.SmartStringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent;
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import norrito.factory.BaseComponent;
import norrito.factory.ComponentDefinition;
import norrito.factory.ListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.NavigationTab;

import app.prefs.SharedPreferencesProvider;

import app.routing.Route;
import app.routing.UriRouter;

import spacing.Margin;
import spacing.Padding;

import formatting.HtmlFormatter;

import ui.toolbar.ToolbarMenuItem;

import analytics.AnalyticsEventTracker;

public final class ShopOnlineComponents
{
   /**
    * The constructor is private, so this is the only instance; the terms span callback in
    * createCashbackRatesBanner calls showTermsAndConditions through it.
    */
   public static final ShopOnlineComponents instance = new ShopOnlineComponents();

   private ShopOnlineComponents()
   {
   }

   // Falls back to the default margin when bit 2 of the mask is set.
   public static PerksCardComponent createRetailerCard$default(final ShopOnlineComponents components, final boolean enabled, final Margin margin, final CashbackTextFormatter cashbackFormatter, final RetailerShortImpl retailerShortImpl, final Function2<? super Context, ? super RetailerShortImpl, Unit> clickEvent, final int mask, final Object unused)
   {
      return components.createRetailerCard(enabled, (mask & 2) != 0 ? Margin.Default.INSTANCE : margin, cashbackFormatter, retailerShortImpl, clickEvent);
   }

   /**
    * Wraps the given definitions in a snap carousel keyed by componentId, with two fixed spacing
    * dimensions and the base color as background; the list goes to the carousel as passed.
    */
   public final ListItem createSectionList(final String componentId, final List<? extends ComponentDefinition<?>> list)
   {
      Intrinsics.checkNotNullParameter(componentId, "componentId");
      Intrinsics.checkNotNullParameter(list, "list");
      return new InnerSnapCarouselComponent(componentId, list, new DimenRes(R.dimen.xssmall), new DimenRes(R.dimen.xxsmall), new ImageColorRes(new ColorRes(R.color.base)));
   }

   /**
    * Builds one perks card for a retailer. Ids come from Kotlin's stringPlus, which turns a null
    * id into the text "null": id "42" gives card id "42ShopOnlineCard" and callback id
    * "42ShopOnlineCardEvent". A null id gives "nullShopOnlineCard".
    */
   public final PerksCardComponent createRetailerCard(final boolean enabled, final Margin margin, final CashbackTextFormatter cashbackFormatter, final RetailerShortImpl retailerShortImpl, final Function2<? super Context, ? super RetailerShortImpl, Unit> clickEvent)
   {
      Intrinsics.checkNotNullParameter(margin, "margin");
      Intrinsics.checkNotNullParameter(cashbackFormatter, "cashbackFormatter");
      Intrinsics.checkNotNullParameter(retailerShortImpl, "retailerShortImpl");
      Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
      String cardId = Intrinsics.stringPlus(retailerShortImpl.getId(), "ShopOnlineCard");
      AndroidString title = HtmlFormatter.toAndroidString(retailerShortImpl.getId());
      // The image uses the Fit crop mode, unlike offer rows, which use Fill; the same grey rounded
      // rectangle drawable fills both drawable slots.
      ImageUrl imageUrl = new ImageUrl(new ImageUrlBuilder(retailerShortImpl.getImage(), ImageUrlCropMode.Fit.INSTANCE, null, null, null, 28, null), R.drawable.drawable_grey_rounded_rectangle, R.drawable.drawable_grey_rounded_rectangle, false, null, 24, null);
      HtmlAndroidString nameText = new HtmlAndroidString(HtmlFormatter.toAndroidString(retailerShortImpl.getName()));
      // Cashback text is the formatter's output for getMaxCashback, wrapped as HTML the same way
      // as the name and description.
      HtmlAndroidString cashbackText = new HtmlAndroidString(HtmlFormatter.toAndroidString(cashbackFormatter.formatCashback(retailerShortImpl.getMaxCashback())));
      HtmlAndroidString descriptionText = new HtmlAndroidString(HtmlFormatter.toAndroidString(retailerShortImpl.getShortDescription()));
      // The anonymous callback captures the final clickEvent and retailerShortImpl parameters, so
      // a tap always reports the retailer this card was built from. invoke delegates to click,
      // which rejects a null Context before forwarding.
      NorriToCallback clickCallback = new NorriToCallback<Function1<Context, Unit>>(Intrinsics.stringPlus(retailerShortImpl.getId(), "ShopOnlineCardEvent"), new Function1<Context, Unit>()
      {
         public void click(final Context context)
         {
            Intrinsics.checkNotNullParameter(context, "context");
            clickEvent.invoke(context, retailerShortImpl);
         }

         @Override
         public Unit invoke(Context context)
         {
            click(context);
            return Unit.INSTANCE;
         }
      }
      );

      // Only the fields built above plus enabled, margin and the callback are supplied; every
      // other slot is passed null. margin is the caller's, or Margin.Default when reached through
      // the $default helper.
      return new PerksCardComponent(cardId, enabled, title, null, null, imageUrl, null, null, null, nameText, null, cashbackText, null, descriptionText, null, null, null, margin, clickCallback, 120280, null
      );
   }

   /**
    * Builds the cashback rates banner: a caption whose single format argument is the company's
    * monthly maximum spendable, with a styled span that opens the terms page.
    */
   public final ListItem createCashbackRatesBanner(final Company company, final TermsAndConditionsRouter termsAndConditionsRouter, final NorriToCallback<Function1<Context, Unit>> clickEvent)
   {
      Intrinsics.checkNotNullParameter(company, "company");
      Intrinsics.checkNotNullParameter(termsAndConditionsRouter, "termsAndConditionsRouter");
      Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
      // Formatted once, at build time; both the banner text and the terms page built on tap use
      // this same captured string, so they always show the same figure.
      final String maxCashback = PriceFormatter.formatOptionalDecimals(company.getMaximumSpendablePerMonth());
      // There are two tap targets. The bold, underlined span opens the terms, and clickEvent is
      // attached to the banner as a whole.
      return new com.lanmelix.android.hubkitcomponents.BannerComponent("CashbackRatesBanner", new StyledStringRes(R.string.shop_online_banner_learn_more, CollectionsKt.listOf(maxCashback), CollectionsKt.listOf(new LocalizedSpannableData(CollectionsKt.listOf(new LwSpanStyle[]{LwSpanStyle.Bold.INSTANCE, LwSpanStyle.Underline.INSTANCE, new LwSpanStyle.ClickEvent(new Function1<Context, Unit>()
      {
         // Runs when the bold, underlined span is tapped; it rejects a null Context, then hands
         // the captured amount and router to showTermsAndConditions.
         public void click(final Context it)
         {
            Intrinsics.checkNotNullParameter(it, "it");
            ShopOnlineComponents components = ShopOnlineComponents.instance;
            String maxCashbackString = maxCashback;
            // Throws if formatOptionalDecimals returned null. Nothing checks the value when the
            // banner is built, so that failure only surfaces when the span is tapped.
            Intrinsics.checkNotNullExpressionValue(maxCashbackString, "maxCashbackString");
            components.showTermsAndConditions(maxCashbackString, termsAndConditionsRouter, it);
         }

         @Override
         public Unit invoke(final Context context)
         {
            click(context);
            return Unit.INSTANCE;
         }
      }
      )})
      ))
      ), new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_surface, Gravity.START, true, null, 16, null), null, null, null, null, new Padding.All(R.dimen.xsmall), null, new Margin.Only(new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), null, 8, null), null, null, null, 0.0f, null, clickEvent, false, 97656, null
      );
   }

   /**
    * Creates the categories toolbar action with a surface-tinted browse icon; clickListener is
    * attached directly, without a NorriToCallback wrapper.
    */
   public final ToolbarMenuItem createCategoriesItem(final Function1<? super Context, Unit> clickListener)
   {
      Intrinsics.checkNotNullParameter(clickListener, "clickListener");
      ToolbarMenuItem toolbarItem = new ToolbarMenuItem(R.id.action_categories,R.string.fragment_gift_cards_land_tab_categories_title
      );
      toolbarItem.setIcon(new ImageRes(R.drawable.ic_browse, new ColorRes(R.color.surface),
            false,null,0,28,null
      ));
      toolbarItem.setClickHandler(clickListener);
      return toolbarItem;
   }

    /**
     * Builds a section header with a "see all" call to action that opens uriRoute. The tap handler
     * routes with PERKS_HOME as the originating tab, whatever screen hosts the header.
     */
    public final ListItem createSeeAllHeader(final String componentId, final AndroidString title, final Route uriRoute, final UriRouter uriRouter, final boolean hasBackground)
   {
      Intrinsics.checkNotNullParameter(componentId, "componentId");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(uriRoute, "uriRoute");
      Intrinsics.checkNotNullParameter(uriRouter, "uriRouter");
      TextStyleModel titleStyle = new TextStyleModel(R.style.Text_Subhead_Regular, R.color.label_color_mk1, 0, false,
            null,24,null
      );
      StringRes seeAllText = new StringRes(R.string.dictionary_see_all);
      TextStyleModel ctaStyle = new TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_primary, 0, false,null,24,null
      );
      Padding.Only padding = new Padding.Only(new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxsmall));
      // A flag picks the background: true gives the surface background color, false gives the
      // platform's transparent color, so the header shows whatever lies behind it.
      final int backgroundColorRes = hasBackground ? R.color.background_color_surface : android.R.color.transparent;
      NorriToCallback clickCallback = new NorriToCallback<Function1<Context, Unit>>(uriRoute, new Function1<Context, Unit>()
      {
         public void click(Context context)
         {
            Intrinsics.checkNotNullParameter(context, "context");
            // The route path is read and parsed on each tap rather than when the header is built;
            // Uri.parse does not validate, so a malformed path reaches the router as given.
            Uri parse = Uri.parse(uriRoute.getRoutePath());
            uriRouter.routeWithOriginator(context, parse, NavigationTab.PERKS_HOME);
         }

         @Override
         public Unit invoke(Context context)
         {
            click(context);
            return Unit.INSTANCE;
         }
      });
      return new SectionHeaderComponent(componentId, title, titleStyle, false, seeAllText, ctaStyle, null, null,
            backgroundColorRes, padding, clickCallback, 200, null);
   }

   /**
    * Wraps the given items in a pager carousel with the fixed id "ShopOnlineMainCarousel" and a
    * peeking layout.
    */
   public final ListItem createMainCarousel(final List<? extends ComponentDefinition<?>> list)
   {
      Intrinsics.checkNotNullParameter(list, "list");
      final DimenRes itemPeekAmount = new DimenRes(R.dimen.xxsmall);
      final DimenRes offsetBeginningOfCarousel = new DimenRes(R.dimen.xsmall);
      final DimenRes offsetBetweenItems = new DimenRes(R.dimen.xxsmall);
      // The local names give the roles of the three dimensions; note the constructor receives
      // offsetBetweenItems before offsetBeginningOfCarousel, so reordering these arguments swaps
      // the spacing.
      final CarouselPeekingModel peekingModel = new CarouselPeekingModel(false, itemPeekAmount, offsetBetweenItems,
            offsetBeginningOfCarousel, NoValue.INSTANCE);
      return new InnerCarouselPagerComponent(
            "ShopOnlineMainCarousel", list, peekingModel, true, null, null, null, 112, null
      );
   }

   public final com.lanmelix.android.hubkitcomponents.ImageComponent createCarouselItem(final MainCarouselItem item, final UriRouter uriRouter, final AnalyticsEventTracker analyticsEventTracker)
   {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(uriRouter, "uriRouter");
      Intrinsics.checkNotNullParameter(analyticsEventTracker, "analyticsEventTracker");
      String componentId = item.getRoute() + item.getDescription() + "ShopOnlineHomeCarouselItem";
      // No crop mode is passed to the builder here, unlike the card and offer images.
      ImageUrl imageUrl = new ImageUrl(new ImageUrlBuilder(
            item.getImage(), null, null, null, null, 30, null), R.drawable.drawable_grey_rounded_rectangle, R.drawable.drawable_grey_rounded_rectangle, false, null, 24, null
      );
      AndroidString description = HtmlFormatter.toAndroidString(item.getDescription());
      app.components.ImageComponent.RoundedImage roundedImage = app.components.ImageComponent.RoundedImage.INSTANCE;
      // Only the second padding slot is set, to xsmall; the other three are left null.
      Padding.Only padding = new Padding.Only(null, new DimenRes(R.dimen.xsmall), null, null, 13, null);
      MatchParent matchParent = MatchParent.INSTANCE;
      WrapContent wrapContent = WrapContent.INSTANCE;
      NorriToCallback clickCallback = new NorriToCallback<Function1<Context, Unit>>(
            item.getRoute(), new Function1<Context, Unit>()
      {
         public void click(Context context)
         {
            Intrinsics.checkNotNullParameter(context, "context");
            // The analytics event is tracked before routing, so the tap is recorded even if
            // routing then throws. The event carries the item route and the ShopOnlineHome screen
            // path.
            AnalyticEvent create = CarouselBannerEvent.INSTANCE.create(
                  item.getRoute(), AnalyticScreen.ShopOnlineHome.INSTANCE.getPath());
            analyticsEventTracker.track(create);
            uriRouter.routeWithOriginator(context, Uri.parse(item.getRoute()), NavigationTab.PERKS_HOME);
         }

         @Override
         public Unit invoke(Context context)
         {
            this.click(context);
            return Unit.INSTANCE;
         }
      });
      // Full width, height wrapped to content, start-aligned, zero dp, transparent tint and
      // rounded corners; the description is passed as the last argument.
      return new ImageComponent(componentId, imageUrl, matchParent, wrapContent, android.view.Gravity.START, new com.lanmelix.lifeworksfoundation.resourcewrappers.Dp(0), new ImageColorRes(com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent.TRANSPARENT), padding, roundedImage, clickCallback, description);
   }

   /**
    * Turns each offer into one CommerceComponent, in input order, and returns them in a new list;
    * an empty offer list gives an empty result. The title fills a two-argument string with offer
    * name and formatted cashback. The description fills another with retailer name and offer
    * description, styled bold in the mk1 label color.
    */
   public final List<BaseComponent> createOfferItems(final CashbackTextFormatter cashbackFormatter, final List<ShoppingOffer> offerItems, final Function1<? super ShoppingOffer, Unit> clickEvent)
   {
      Intrinsics.checkNotNullParameter(cashbackFormatter, "cashbackFormatter");
      Intrinsics.checkNotNullParameter(offerItems, "offerItems");
      Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
      ArrayList<BaseComponent> list = new ArrayList<BaseComponent>();
      Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(offerItems, 10));
      final Iterator<ShoppingOffer> iterator = offerItems.iterator();
      while (iterator.hasNext())
      {
         // offer is declared final inside the loop body, so each row's callback captures its own
         // offer rather than the last one iterated.
         final ShoppingOffer offer = iterator.next();
         collection.add(list.add(
               new CommerceComponent(Intrinsics.stringPlus(offer.getId(), "ShopOnlineOfferEntry"), new ImageUrl(new ImageUrlBuilder(offer.getImage(), ImageUrlCropMode.Fill.INSTANCE, null, null, null, 28, null)
               , R.drawable.drawable_grey_rounded_rectangle, R.drawable.drawable_grey_rounded_rectangle, false,
                     null
                     , 24, null), new SmartStringRes(R.string.cashback_see_all_offer_item_title,
                     CollectionsKt.listOf(
                           new HtmlAndroidString[]{
                                 new HtmlAndroidString(HtmlFormatter.toAndroidString(offer.getName())), new HtmlAndroidString(
                                 HtmlFormatter.toAndroidString(cashbackFormatter
                                       .formatCashback(offer.getCashback())))}
                     )), null, new StyledStringRes(
                           R.string.cashback_see_all_item_description, CollectionsKt.listOf(
                           new AndroidString[]{HtmlFormatter.toAndroidString(offer.getRetailerName()),
                                 new HtmlAndroidString(
                                       HtmlFormatter.toAndroidString(offer.getDescription()))}),
                           CollectionsKt.listOf(new LocalizedSpannableData(CollectionsKt.listOf(new LwSpanStyle[]{LwSpanStyle.Bold.INSTANCE,new LwSpanStyle.Color(new ColorRes(R.color.label_color_mk1))})))), new TextStyleModel(R.style.Text_Caption1_Regular,
                           R.color.label_color_mk2, Gravity.START, false,null,24,null), new ImageColorRes(new ColorRes(R.color.background_color_surface)),null,
                  false, new NorriToCallback(Intrinsics.stringPlus(offer.getId(), "ShopOnlineOfferEvent"),
                  new Function1<Context, Unit>()
            {
               public void click(Context it)
               {
                  Intrinsics.checkNotNullParameter(it, "it");
                  // The Context is checked but not forwarded; the caller's clickEvent receives
                  // only the tapped offer.
                  clickEvent.invoke(offer);
               }

               @Override
               public Unit invoke(Context context)
               {
                  click(context);
                  return Unit.INSTANCE;
               }
            }
            )
            ,392,null)));
      }
      // Only list is returned; its elements follow offerItems' iteration order.
      return list;
   }

   /**
    * Opens the terms page through the router, passing three extras keyed by string literals: a
    * title and description pair, a toolbar title, and an analytics screen. Lookups by these keys
    * must use identical text.
    */
   public final void showTermsAndConditions(final String maxCashback, final TermsAndConditionsRouter termsAndConditionsRouter, final Context context)
   {
      Intrinsics.checkNotNullParameter(maxCashback, "maxCashback");
      Intrinsics.checkNotNullParameter(termsAndConditionsRouter, "termsAndConditionsRouter");
      Intrinsics.checkNotNullParameter(context, "context");

      // The description fills the boosted-cashback terms string with maxCashback. Given "50" from
      // the banner, the page shows the same "50" the banner displayed.
      Map<String, Object> extras =
            MapsKt.mapOf(
                  TuplesKt.to(
                        "com.lanmelix.android.termsAndConditions.TermsAndConditionsCompositor;ARG_TERMS_AND_CONDITIONS",
                        CollectionsKt.listOf(new TermsAndConditionsModel[]{
                              new com.lanmelix.android.commonui.termsandconditions.models.TermsAndConditionsModel.Title(
                                    new StringRes(R.string.dictionary_terms_and_conditions), 0, 0,
                                    6, null), new TermsAndConditionsModel.Description(new HtmlAndroidString(
                              new StringRes(
                                    R.string.fragment_shop_online_boosted_cashback_terms_and_conditions,
                                    CollectionsKt.listOf(maxCashback))), 0, 0, 6, null)})),
                  TuplesKt.to(
                        "com.lanmelix.android.termsAndConditions.TermsAndConditionsCompositor;ARG_TOOLBAR_TITLE",
                        new StringRes(R.string.fragment_shop_online_boosted_cashback)),
                  TuplesKt.to("ARG_ANALYTIC_SCREEN",
                        AnalyticScreen.ShopOnlineHomeTermsAndConditions.INSTANCE)
            );
      termsAndConditionsRouter.goToTermsAndConditionsPage(context, extras);
   }

   /**
    * Stores true under the banner key in the default preferences; calling it again just rewrites
    * true, so repeated calls have the same effect as one.
    */
   public final void markBannerShown(SharedPreferencesProvider sharedPreferencesProvider)
   {
      Intrinsics.checkNotNullParameter(sharedPreferencesProvider, "sharedPreferencesProvider");

      // The key must match the one read in shouldShowBanner character for character. apply updates
      // the in-memory preferences at once and writes to disk in the background, so a following
      // shouldShowBanner call already sees the dismissal.
      sharedPreferencesProvider.getDefaultPrefs().edit().putBoolean(
            "com.lanmelix.android.shopping.components.CashbackBanner;PREF_SHOW_BANNER", true).apply();
   }

   /**
    * Reads the default preferences through the same provider call as markBannerShown; that shared
    * call is what lets a write there affect the result here. The result is the negation of the
    * stored flag.
    */
   public final boolean shouldShowBanner(SharedPreferencesProvider sharedPreferencesProvider)
   {
      Intrinsics.checkNotNullParameter(sharedPreferencesProvider, "sharedPreferencesProvider");

      // Nothing writes this key except markBannerShown, and the default is false, so the banner
      // shows until that method has run. From then on this returns false, because no code here
      // ever writes false back.
      return !sharedPreferencesProvider.getDefaultPrefs()
            .getBoolean("com.lanmelix.android.shopping.components.CashbackBanner;PREF_SHOW_BANNER", false);
   }
}

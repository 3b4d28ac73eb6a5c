/*
 * Builds the list rows of the perks search screen from a mixed list of result objects.
 * buildSearchItems turns each result into a CommerceComponent by testing its runtime type
 * separately for the id, image, texts and click callback, then hands the rows to DividerItems with
 * DividerStyleFactory making each divider. Click callbacks wrap this package's opener functions,
 * which keep the routers and the raw result and cast or map it only when clicked. The other public
 * methods build the results-count caption, the two rows that suggest switching category, and the
 * no-results view, with getCategoryTitle supplying the category names these texts insert.
 */
package app.hub.cards;

import android.content.Context;
import android.view.Gravity;

import app.image.NorriToCallback;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.giftcards.routing.GiftCardsRouter;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.benefit.responses.RetailerShortImpl;
import com.lanmelix.android.lifeworksdata.fenranor.responses.ColleagueOffer;
import com.lanmelix.android.lifeworksdata.fenranor.responses.ExclusiveOffer;
import com.lanmelix.android.lifeworksdata.fenranor.responses.InStoreOffer;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.PercentFormatter;
import com.lanmelix.android.lifeworksdata.offers.responses.Offer;
import com.lanmelix.android.lifeworksdata.brabevo.models.PerksSearchCategory;
import com.lanmelix.android.brabevo.routing.OfferRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlAndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.SmartStringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes;
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import app.commerce.ui.CommerceComponent;

import app.tracking.DividerItems;

import app.errorview.ErrorViewData;

import app.giftcard.GiftCardOfferMapper;

import norrito.factory.ListItem;

import shop.retailer.CashbackTextFormatter;
import shop.retailer.RetailerCardMapper;

import app.routing.UriRouter;

import spacing.Padding;

import statusview.RetryCallback;

import app.text.styled.StyledText;

import formatting.HtmlFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PerksSearchItems {
    public static final PerksSearchItems INSTANCE = new PerksSearchItems();

    private PerksSearchItems() {}

    /**
     * Retailer images use the Fill crop mode and pass the grey rounded rectangle for both drawable
     * arguments of ImageUrl.
     */
    private final AndroidImage createRetailerImage(RetailerShortImpl data) {
        return new ImageUrl(
                new ImageUrlBuilder(data.getImage(), ImageUrlCropMode.Fill.INSTANCE, null, null, null, 28, null),
                R.drawable.drawable_grey_rounded_rectangle,
                R.drawable.drawable_grey_rounded_rectangle, false, null, 24, null);
    }

    /**
     * Only the secondary image of an exclusive offer is shown; when it is null the row falls back
     * to a plain grey rounded rectangle resource in place of a URL image.
     */
    private final AndroidImage createExclusiveOfferImage(ExclusiveOffer data) {
        AndroidImage image = null;
        if (data.getSecondaryImage() != null) {
            image = new ImageUrl(
                    new ImageUrlBuilder(data.getSecondaryImage(), ImageUrlCropMode.Fill.INSTANCE, null, null, null, 28,
                            null),
                    R.drawable.drawable_composition_horizon_item_image_border,
                    R.drawable.drawable_composition_horizon_item_image_border, false, null, 24, null);
        }
        return image == null ? new ImageRes(R.drawable.drawable_grey_rounded_rectangle, null, false, null, 0, 30, null)
                : image;
    }

    /**
     * Gift card offers show the mapper's first image with the Fit crop, where retailers and
     * exclusive offers use Fill, and pass the bordered drawable for both drawable arguments.
     */
    private final AndroidImage createOfferImage(Offer data, GiftCardOfferMapper giftCardMapper) {
        return new ImageUrl(
                new ImageUrlBuilder(giftCardMapper.getFirstImage(data), ImageUrlCropMode.Fit.INSTANCE, null, null, null,
                        28, null),
                R.drawable.drawable_composition_horizon_item_image_border,
                R.drawable.drawable_composition_horizon_item_image_border, false, null, 24, null);
    }

    /**
     * Gives the id that keys a result row, or the empty string for a null retailer or offer id or
     * for an unknown type. ExclusiveOffer is tested before Offer, so an object of both types takes
     * the ExclusiveOffer id. For example, a retailer whose id is null gives "", which
     * buildSearchItems turns into the row id "PerksSearchEntry", so several such rows can share
     * one id.
     */
    private final String getSearchItemId(Object searchData) {
        String id = "";
        if (searchData instanceof ExclusiveOffer) {
            id = ((ExclusiveOffer) searchData).getId();
        } else if (searchData instanceof RetailerShortImpl) {
            String retailerId = ((RetailerShortImpl) searchData).getId();
            if (retailerId != null) {
                id = retailerId;
            }
        } else if (searchData instanceof Offer) {
            String offerId = ((Offer) searchData).getOfferId();
            if (offerId != null) {
                id = offerId;
            }
        }
        return id;
    }

    /**
     * Uses the same type order as getSearchItemId; a result of any other type gets the grey
     * rounded rectangle resource.
     */
    private final AndroidImage createItemImage(Object searchData, GiftCardOfferMapper giftCardMapper) {
        return searchData instanceof ExclusiveOffer ? createExclusiveOfferImage((ExclusiveOffer) searchData)
                : searchData instanceof RetailerShortImpl ? createRetailerImage((RetailerShortImpl) searchData)
                : searchData instanceof Offer ? createOfferImage((Offer) searchData, giftCardMapper)
                : new ImageRes(R.drawable.drawable_grey_rounded_rectangle, null, false, null, 0, 30, null);
    }

    /**
     * ExclusiveOffer rows show the retailer name and Offer rows their title. Retailer rows fill
     * the cashback_see_all_item_description template with the name and the HTML short description,
     * styled bold and in label_color_mk1 through a single LocalizedSpannableData. Any other type
     * gets EmptyString.
     */
    private final AndroidString createItemDescription(Object searchData) {
        if (searchData instanceof ExclusiveOffer) {
            return HtmlFormatter.format(((ExclusiveOffer) searchData).getRetailerName());
        }
        if (searchData instanceof RetailerShortImpl) {
            RetailerShortImpl retailer = (RetailerShortImpl) searchData;
            List<AndroidString> arguments = CollectionsKt.listOf(
                    HtmlFormatter.format(retailer.getName()),
                    new HtmlAndroidString(HtmlFormatter.format(retailer.getShortDescription())));
            List<LwSpanStyle> styles = CollectionsKt.listOf(
                    LwSpanStyle.Bold.INSTANCE,
                    new LwSpanStyle.Color(new ColorRes(R.color.label_color_mk1)));
            return new StyledStringRes(R.string.cashback_see_all_item_description, arguments,
                    CollectionsKt.listOf(new LocalizedSpannableData(styles)));
        }
        return searchData instanceof Offer ? HtmlFormatter.format(((Offer) searchData).getTitle())
                : EmptyString.INSTANCE;
    }

    /**
     * Picks the second line of text: the exclusive offer title, the retailer's maximum cashback as
     * formatted by cashbackFormatter, or for an Offer its discount percent in
     * view_gift_card_list_item_discount unless hideGiftCardDiscount is true. A hidden discount and
     * an unknown type both give EmptyString.
     */
    private final AndroidString createItemSecondaryText(Object searchData, CashbackTextFormatter cashbackFormatter,
            boolean hideGiftCardDiscount, GiftCardOfferMapper giftCardMapper) {
        return searchData instanceof ExclusiveOffer ? HtmlFormatter.format(((ExclusiveOffer) searchData).getTitle())
                : searchData instanceof RetailerShortImpl
                ? new HtmlAndroidString(HtmlFormatter.format(
                        cashbackFormatter.formatCashback(((RetailerShortImpl) searchData).getMaxCashback())))
                : searchData instanceof Offer
                ? !hideGiftCardDiscount
                ? new StringRes(R.string.view_gift_card_list_item_discount,
                        CollectionsKt.listOf(PercentFormatter.formatPercent(
                                Double.valueOf(giftCardMapper.getDiscountPercent((Offer) searchData)))))
                : EmptyString.INSTANCE
                : EmptyString.INSTANCE;
    }

    /**
     * Chooses the opener by testing ColleagueOffer, InStoreOffer, RetailerShortImpl and Offer in
     * that order; ExclusiveOffer itself is not tested here. The callback id is the result's id
     * followed by "PerksSearchEvent", so retailer "42" gives "42PerksSearchEvent". A null id
     * concatenates as "null", and an unknown type gets the bare "PerksSearchEvent" with
     * NoOpContextAction.
     */
    private final NorriToCallback<Function1<Context, Unit>> createItemClickEvent(Object searchData,
            OfferRouter offerRouter, UriRouter uriRouter, GiftCardsRouter giftCardsRouter, int offerType,
            boolean didUseRestaurantsRoute, GiftCardOfferMapper giftCardMapper,
            RetailerCardMapper retailerToCardItemConverter) {
        return searchData instanceof ColleagueOffer
                ? new NorriToCallback<>(((ColleagueOffer) searchData).getId() + "PerksSearchEvent",
                        new ExclusiveOfferOpener(offerRouter, searchData))
                : searchData instanceof InStoreOffer
                ? new NorriToCallback<>(((InStoreOffer) searchData).getId() + "PerksSearchEvent",
                        new InStoreOfferOpener(offerRouter, searchData))
                : searchData instanceof RetailerShortImpl
                ? new NorriToCallback<>(((RetailerShortImpl) searchData).getId() + "PerksSearchEvent",
                        new RetailerRouteOpener(uriRouter, retailerToCardItemConverter, searchData))
                : searchData instanceof Offer
                ? new NorriToCallback<>(((Offer) searchData).getOfferId() + "PerksSearchEvent",
                        new GiftCardOpener(giftCardsRouter, giftCardMapper, searchData, offerType,
                                didUseRestaurantsRoute))
                : new NorriToCallback<>("PerksSearchEvent", NoOpContextAction.INSTANCE);
    }

    /**
     * Returns two centred rows that suggest switching tab: a change-tab heading, then a link built
     * from dictionary_search_something and the target category's title. Tapping the link runs
     * changeCategoryEvent through CategoryChangeAction.
     */
    public final List<ListItem> createCategoryItems(PerksSearchCategory searchCategoryToChangeTo,
            Function1<? super Context, Unit> changeCategoryEvent) {
        ArrayList<ListItem> list = new ArrayList<>();
        list.add(new TextComponent("MoreResultsTitle",
                new StringRes(R.string.perks_search_offers_change_tab),
                new TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk1, Gravity.CENTER_HORIZONTAL,
                        false, null, 24, null),
                null, null, null, null, null,
                new Padding.Only(new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.forty),
                        new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxxsmall)),
                null, false, null, null, null, null, null, null, 0, null, 524024, null));
        // The link id includes the enum name, so CASHBACK gives "CASHBACKMoreResultsDescription"
        // and each target category keys its own row, while the heading always uses
        // "MoreResultsTitle".
        String textId = searchCategoryToChangeTo.name() + "MoreResultsDescription";
        Span description = new Span();
        description.addSpan(new StyledText.StyledTextOnly(
                new SmartStringRes(R.string.dictionary_search_something,
                        CollectionsKt.listOf(getCategoryTitle(searchCategoryToChangeTo))),
                new LwSpanStyle.ClickEvent(true, new CategoryChangeAction(changeCategoryEvent))));
        TextStyleModel styleModel = new TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_primary,
                Gravity.CENTER_HORIZONTAL, false, null, 24, null);
        // Here the forty dimension sits in the fourth slot, but in the second slot of the
        // heading's padding, with xxxsmall taking the other slot in each row.
        Padding.Only padding = new Padding.Only(new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxxsmall),
                new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.forty));
        list.add(new TextComponent(textId, description, styleModel, null, null, null, null, null, padding, null,
                false, null, null, null, null, null, null, 0, null, 524024, null));
        return list;
    }

    /**
     * Maps each search category to a navigation group title; TOP_10 takes the in-store offers
     * title and EXCLUSIVE_OFFERS the colleague offers title.
     */
    public final AndroidString getCategoryTitle(PerksSearchCategory perksSearchCategory) {
        StringRes title;
        switch (perksSearchCategory) {
            case TOP_10:
                title = new StringRes(R.string.navigation_group_title_main_instore_offers);
                break;
            case EXCLUSIVE_OFFERS:
                title = new StringRes(R.string.navigation_group_title_main_colleague_offers);
                break;
            case CASHBACK:
                title = new StringRes(R.string.navigation_group_title_main_shopping);
                break;
            case GIFT_CARDS:
                title = new StringRes(R.string.navigation_group_title_main_gift_cards);
                break;
            // Reached only by an enum constant other than these four, which throws
            // NoWhenBranchMatchedException rather than returning null; a null category already
            // throws NullPointerException at the switch.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return title;
    }

    /**
     * Builds the empty-results view that names the selected category through
     * dictionary_no_search_results. Only when categoryCount is above 1 does it add the change-tab
     * help text and a button reading dictionary_search_something with the next suggested category;
     * a count of 1, 0 or less gives only the image and title.
     */
    public final ErrorViewData createNoResultsItem(int categoryCount, AndroidString selectedSearchCategory,
            AndroidString nextSuggestedSearchCategory, RetryCallback onActionButtonClickListener) {
        ErrorViewData errorViewData;
        if (categoryCount > 1) {
            ImageRes image = new ImageRes(R.drawable.drawable_perks_search_no_results, null, false, null, 0, 30, null);
            SmartStringRes title = new SmartStringRes(R.string.dictionary_no_search_results,
                    CollectionsKt.listOf(selectedSearchCategory));
            TextStyleModel titleStyle = new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1,
                    Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, false, null, 24, null);
            StringRes description = new StringRes(R.string.perks_global_search_change_tab_help);
            TextStyleModel descriptionStyle = new TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk2,
                    Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, false, null, 24, null);
            SmartStringRes actionButtonText = new SmartStringRes(R.string.dictionary_search_something,
                    CollectionsKt.listOf(nextSuggestedSearchCategory));
            // The listener is wrapped rather than passed on, so it is dereferenced only when the
            // button is pressed, and its retry() runs on every press.
            RetryCallback actionButtonCallback = () -> onActionButtonClickListener.retry();
            errorViewData = new ErrorViewData(image, null, null, title, description, actionButtonText, false,
                    titleStyle, descriptionStyle, null, actionButtonCallback, false, 2630, null);
        } else {
            ImageRes image = new ImageRes(R.drawable.drawable_perks_search_no_results, null, false, null, 0, 30, null);
            SmartStringRes title = new SmartStringRes(R.string.dictionary_no_search_results,
                    CollectionsKt.listOf(selectedSearchCategory));
            TextStyleModel titleStyle = new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1,
                    Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, false, null, 24, null);
            errorViewData = new ErrorViewData(image, null, null, title, null, null, false, titleStyle, null, null,
                    null, false, 3894, null);
        }
        return errorViewData;
    }

    /**
     * Caption above the results: count 3 gives the id "3ResultsFound" and the plural form for 3,
     * with 3 also passed as its format argument. A count of 0 still produces a row.
     */
    public final ListItem createResultsCountItem(int count) {
        return new TextComponent(count + "ResultsFound",
                new PluralString(R.plurals.accessibility_generic_search_fragment_search_number_results_found, count,
                        Integer.valueOf(count), null, 8, null),
                new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null,
                        24, null),
                null, null, null, null, null,
                new Padding.Only(R.dimen.xsmall, R.dimen.xsmall, R.dimen.xsmall, R.dimen.xxsmall),
                null, false, null, null, null, null, null, null, 0, null, 524024, null);
    }

    /**
     * Turns the results into one CommerceComponent each, in input order, then has DividerItems
     * insert dividers made by DividerStyleFactory. The cashback formatter and mapper are used at
     * once for texts and images, while the routers and flags are only captured by the click
     * callbacks.
     */
    public final List<ListItem> buildSearchItems(List<? extends Object> results,
            CashbackTextFormatter cashbackFormatter, OfferRouter offerRouter, UriRouter uriRouter,
            GiftCardsRouter giftCardsRouter, int offerType, boolean hideGiftCardDiscount,
            boolean didUseRestaurantsRoute, GiftCardOfferMapper giftCardMapper,
            RetailerCardMapper retailerToCardItemConverter) {
        // collectionSizeOrDefault gives the real size for a Collection and 10 otherwise, and
        // serves only as the list's initial capacity.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
        for (Object searchData : results) {
            // The row id is getSearchItemId followed by "PerksSearchEntry", so offer "7" gives
            // "7PerksSearchEntry"; each builder below tests the result's type on its own.
            items.add(new CommerceComponent(getSearchItemId(searchData) + "PerksSearchEntry",
                    createItemImage(searchData, giftCardMapper),
                    createItemSecondaryText(searchData, cashbackFormatter, hideGiftCardDiscount, giftCardMapper),
                    null, createItemDescription(searchData), null,
                    new ImageColorRes(new ColorRes(R.color.background_color_surface)), null, false,
                    createItemClickEvent(searchData, offerRouter, uriRouter, giftCardsRouter, offerType,
                            didUseRestaurantsRoute, giftCardMapper, retailerToCardItemConverter),
                    424, null));
        }
        return DividerItems.INSTANCE.withDividers(items, false, false, 0, -1,
                DividerStyleFactory.INSTANCE);
    }
}

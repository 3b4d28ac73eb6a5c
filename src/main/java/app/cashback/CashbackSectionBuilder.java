/*
 * Turns a RetailerDetailsImpl, or for the banner a Company, into flat lists of ListItem rows for a
 * retailer's cashback screen. The sections are offers, rates, a rates banner, special terms and
 * the remaining expandable terms. Each public build method is independent and returns a new list,
 * so callers choose the order in which sections are joined. Private helpers build the
 * header-plus-divider pair, the cashback label and the rate rows with their Get cashback button.
 * Clicks are wired by wrapping the small action classes in NorriToCallback or span click events.
 * An offer counts only when its end date differs from EmptyValues.maxDate, and that test drives
 * the presence check, the header count and the per-offer loop.
 */
package app.cashback;

import android.view.Gravity;
import analytics.AnalyticsEventTracker;

import appcore.EmptyValues;

import app.image.NorriToCallback;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.termsandconditions.routers.TermsAndConditionsRouter;
import com.lanmelix.android.hubkitcomponents.BannerComponent;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.benefit.responses.Cashback;
import com.lanmelix.android.lifeworksdata.benefit.responses.ExtraInformationItem;
import com.lanmelix.android.lifeworksdata.benefit.responses.RetailerDetailsImpl;
import com.lanmelix.android.lifeworksdata.benefit.responses.ShoppingOffer;
import com.lanmelix.android.lifeworksdata.benefit.responses.SpecialCashBackImpl;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.PriceFormatter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlAndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.MultipleAndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent;
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import app.commerce.ui.CodeComponent;
import app.commerce.ui.ExpandableTitleComponent;

import app.components.DividerComponent;
import app.components.SectionHeaderComponent;

import app.text3.CollectionKt;
import app.text3.StringUtilsKt;

import formatting.HtmlFormatter;

import norrito.factory.ListItem;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import relativetime.AlternateTimeFormatter;

import spacing.Margin;
import spacing.Padding;

import app.text.styled.StyledText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Builds cashback-related sections of the retailer details screen.
 */
public final class CashbackSectionBuilder {
    /**
     * Holds no state. Every method builds fresh lists, so one instance can serve all callers.
     */
    public static final CashbackSectionBuilder INSTANCE = new CashbackSectionBuilder();

    private CashbackSectionBuilder() {}

    /**
     * Returns an empty list when no offer passes the end-date test. Otherwise it returns a top
     * spacer, the header with the offer count, and for each offer a title, description, expiry
     * line, then either a code box or a Get deal button, with dividers between offers. The tracker
     * is used only on the Get deal button path.
     */
    public final List<ListItem> buildCashbackOffers(RetailerDetailsImpl retailerDetailsImpl,
                                                    AnalyticsEventTracker analyticsEventTracker) {
        Intrinsics.checkNotNullParameter(retailerDetailsImpl, "retailerDetailsImpl");
        Intrinsics.checkNotNullParameter(analyticsEventTracker, "analyticsEventTracker");

        List<ListItem> list = new ArrayList<>();

        // hasActiveOffers, countActiveOffers and the filter below all apply the same end-date
        // test, so the number in the header equals the number of offer blocks produced.
        if (hasActiveOffers(retailerDetailsImpl)) {
            list.add(new SpacingComponent("CashbackOfferHeaderTopSpace", new DimenRes(R.dimen.xsmall), new ColorRes(R.color.background_color_base)));
            // The header key prefix CashbackOffersHeader keeps these header rows apart from the
            // rates header built by buildCashbackRates.
            list.addAll(buildSectionHeaderRows("CashbackOffersHeader", new StringRes(R.string.fragment_retailer_details_special_offers_section_title), HtmlFormatter.format(String.valueOf(countActiveOffers(retailerDetailsImpl.getOffers())))));
            List<ShoppingOffer> activeOffers = new ArrayList<>();
            // Keeps offers whose end date differs from EmptyValues.maxDate, in their original
            // order. The index below counts positions in this filtered list, not in getOffers().
            for (ShoppingOffer activeOffer : retailerDetailsImpl.getOffers()) {
                if (!Intrinsics.areEqual(activeOffer.getEndDate(), EmptyValues.maxDate)) {
                    activeOffers.add(activeOffer);
                }
            }

            // The manual index tells each offer whether it is last. With 3 offers, indexes 0 and 1
            // get inner spacing and a divider, and index 2 gets the closing spacing and no
            // divider.
            int index = 0;
            for (ShoppingOffer offer : activeOffers) {
                int nextIndex = index + 1;
                // Stops with an overflow error if the index wraps negative after Integer.MAX_VALUE
                // iterations.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Row keys are the offer id plus a fixed suffix, so an offer's title, description,
                // expiry and code rows get distinct keys.
                String id = Intrinsics.stringPlus(offer.getId(), "CashbackOfferTitle");
                // Passing the offer puts the offer name in front of the cashback text; see
                // buildCashbackLabel.
                AndroidString label = this.buildCashbackLabel(offer.getCashback(), offer);
                WrapContent wrapContent = WrapContent.INSTANCE;
                TextStyleModel titleStyle = new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_verified, Gravity.START, false, null, 24, null);
                Padding.Only padding = new Padding.Only(new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxxsmall));
                ImageColorRes background = new ImageColorRes(new ColorRes(R.color.background_color_surface));
                list.add(new TextComponent(id, label, titleStyle, wrapContent, null, null, null, background, padding, null, false, null, null, null, null, null, null, 0, null, 523888, null));
                id = Intrinsics.stringPlus(offer.getId(), "CashbackOfferDescription");
                AndroidString description = HtmlFormatter.format(offer.getDescription());
                TextStyleModel descriptionStyle = new TextStyleModel(R.style.Text_Caption1_SemiBold, R.color.label_color_mk1, Gravity.START, false, null, 24, null);
                padding = new Padding.Only(new DimenRes(R.dimen.xsmall), null, new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxsmall), 2, null);
                background = new ImageColorRes(new ColorRes(R.color.background_color_surface));
                list.add(new TextComponent(id, description, descriptionStyle, wrapContent, null, null, null, background, padding, null, false, null, null, null, null, null, null, 0, null, 523888, null));
                id = Intrinsics.stringPlus(offer.getId(), "CashbackOfferExpiry");
                // The expiry text comes from AlternateTimeFormatter applied to the end date's
                // millisecond timestamp.
                AndroidString expiry = new AlternateTimeFormatter(offer.getEndDate().getTime()).formatLabel();
                TextStyleModel expiryStyle = new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null, 24, null);
                padding = new Padding.Only(new DimenRes(R.dimen.xsmall), null, new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), 2, null);
                background = new ImageColorRes(new ColorRes(R.color.background_color_surface));
                list.add(new TextComponent(id, expiry, expiryStyle, wrapContent, null, null, null, background, padding, null, false, null, null, null, null, null, null, 0, null, 523888, null));
                // A non-null, non-empty code selects the CodeComponent branch. A null or empty
                // code gets only a Get deal button.
                if (StringUtilsKt.isNotNullOrEmpty(offer.getCode())) {
                    String codeId = Intrinsics.stringPlus(offer.getId(), "CashbackOffersCode");
                    AndroidString code = HtmlFormatter.format(offer.getCode());
                    Span viewCodeText = new Span();
                    viewCodeText.addSpan(new StyledText.StyledTextOnly(new StringRes(R.string.component_perks_code_view_code)));
                    // The get-deal label is the text, two empty spans and an open-in-browser icon.
                    // The same layout is used for the button in the other branch and in
                    // buildCashbackRateRows.
                    Span getDealText = new Span();
                    getDealText.addSpan(new StyledText.StyledTextOnly(new StringRes(R.string.component_perks_code_get_deal)));
                    getDealText.addSpan(new StyledText.EmptyText());
                    getDealText.addSpan(new StyledText.EmptyText());
                    getDealText.addSpan(new StyledText.ImageText(new ImageRes(R.drawable.ic_open_in_browser, new ColorRes(R.color.label_color_surface), false, null, 0, 28, null)));
                    StringRes copiedText = new StringRes(R.string.component_perks_code_copied);
                    Padding.Only codePadding = new Padding.Only(new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxsmall), new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxsmall));
                    StringRes codeDescription = new StringRes(R.string.fragment_retailer_details_code_description);
                    TextStyleModel codeDescriptionStyle = new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null, 24, null);
                    Padding.Only codeOuterPadding;
                    // Decides whether this is the last offer by comparing against
                    // activeOffers.size(), the same bound used for the margin and
                    // the divider below. The last one gets xsmall bottom padding; others get
                    // xxsmall.
                    if (index < activeOffers.size() - 1) {
                        codeOuterPadding = new Padding.Only(new DimenRes(R.dimen.xsmall), null, new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxsmall), 2, null);
                    } else {
                        codeOuterPadding = new Padding.Only(new DimenRes(R.dimen.xsmall), null, new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), 2, null);
                    }
                    ImageColorRes codeBackground = new ImageColorRes(new ColorRes(R.color.background_color_surface));
                    // The code box callback wraps OfferUrlAction, which opens the offer URL
                    // without sending an analytics event, unlike the Get deal button in the other
                    // branch.
                    NorriToCallback codeCallback = new NorriToCallback<>(Intrinsics.stringPlus(offer.getId(), "CashbackOffersCodeEvent"), new OfferUrlAction(offer));
                    // Margin is zero here. Spacing between offers comes only from
                    // codeOuterPadding.
                    list.add(new CodeComponent(codeId, code, codeDescription, codeDescriptionStyle, EmptyString.EMPTY, new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk1, android.view.Gravity.CENTER_HORIZONTAL, false, null), viewCodeText, getDealText, false, ButtonComponent.ButtonStyle.PRIMARY, copiedText, codePadding, Margin.ZERO, codeOuterPadding, EmptyString.EMPTY, new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, android.view.Gravity.START, false, null), null, null, false, false, false, codeBackground, codeCallback));
                } else {
                    String getDealId = Intrinsics.stringPlus(offer.getId(), "CashbackOffersGetDeal");
                    // Without a code, the offer gets a full-width primary button instead of a code
                    // box.
                    Span getDealText = new Span();
                    getDealText.addSpan(new StyledText.StyledTextOnly(new StringRes(R.string.component_perks_code_get_deal)));
                    getDealText.addSpan(new StyledText.EmptyText());
                    getDealText.addSpan(new StyledText.EmptyText());
                    getDealText.addSpan(new StyledText.ImageText(new ImageRes(R.drawable.ic_open_in_browser, new ColorRes(R.color.label_color_surface), false, null, 0, 28, null)));
                    // Bottom margin is xsmall between offers and small after the last one, using
                    // the activeOffers.size() bound.
                    Margin.Only margin = new Margin.Only(new DimenRes(R.dimen.xsmall), null, new DimenRes(R.dimen.xsmall), index < activeOffers.size() - 1 ? new DimenRes(R.dimen.xsmall) : new DimenRes(R.dimen.small), 2, null);
                    ImageColorRes buttonBackground = new ImageColorRes(new ColorRes(R.color.background_color_surface));
                    // OfferTrackedUrlAction records a get-offer event with the offer id and
                    // retailer name and then opens the offer URL. If the URL is null, neither
                    // happens.
                    NorriToCallback getDealCallback = new NorriToCallback<>(offer + "CashbackOffersGetDealEvent", new OfferTrackedUrlAction(offer, analyticsEventTracker));
                    list.add(new ButtonComponent(getDealId, getDealText, true, ButtonComponent.ButtonStyle.PRIMARY, buttonBackground, com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent.INSTANCE, margin, getDealCallback));
                }
                // A divider is added only while the index is below activeOffers.size() - 1, so none
                // follows the last offer.
                CollectionKt.addIf(list, index < activeOffers.size() - 1, new DividerComponent("CashbackOffersDividerComponent", new ImageColorRes(new ColorRes(R.color.background_color_surface)), new ImageColorRes(new ColorRes(R.color.divider_color_contour)), new Margin.Symmetric(new DimenRes(R.dimen.xsmall), null, 2, null)));
                index = nextIndex;
            }
        }

        // Stays empty when no offer passes the end-date test.
        return list;
    }

    /**
     * Always starts with the rates header. Without special cashbacks it adds only the retailer's
     * base rate. With them, it adds the base rate, a divider, then one rate block per special
     * cashback. A bottom spacer closes the section only when the retailer has no offers.
     */
    public final List<ListItem> buildCashbackRates(RetailerDetailsImpl retailerDetailsImpl,
                                                   AnalyticsEventTracker analyticsEventTracker) {
        Intrinsics.checkNotNullParameter(retailerDetailsImpl, "retailerDetailsImpl");
        Intrinsics.checkNotNullParameter(analyticsEventTracker, "analyticsEventTracker");

        List<ListItem> list = new ArrayList<>();
        // The count includes the base rate: 2 special cashbacks show (3), and none shows (1).
        list.addAll(buildSectionHeaderRows("CashbackRatesHeader", new StringRes(R.string.cashback_details_section_header_title_rates), retailerDetailsImpl.getSpecialCashbacks().isEmpty() ? HtmlFormatter.format("1") : HtmlFormatter.format(String.valueOf(retailerDetailsImpl.getSpecialCashbacks().size() + 1))));

        if (!retailerDetailsImpl.getSpecialCashbacks().isEmpty()) {
            // The base-rate block uses the retailer name for analytics and the exclusions string
            // as its subtitle.
            list.addAll(buildCashbackRateRows(retailerDetailsImpl.getId(), retailerDetailsImpl.getName(), retailerDetailsImpl.getWaCashback(), new HtmlAndroidString(new StringRes(R.string.view_retailer_list_item_cashback_label_exclustions)), retailerDetailsImpl.getUrl(), analyticsEventTracker));
            list.add(new DividerComponent("CashbackRatesDividerComponent", new ImageColorRes(new ColorRes(R.color.background_color_surface)), new ImageColorRes(new ColorRes(R.color.divider_color_contour)), new Margin.Only(new DimenRes(R.dimen.xsmall), null, new DimenRes(R.dimen.xsmall), null, 10, null)));
            int index = 0;

            // With 3 special cashbacks, indexes 0 and 1 are each followed by an end divider, and
            // index 2 gets the bottom spacer only if getOffers() is empty.
            for (Object item : retailerDetailsImpl.getSpecialCashbacks()) {
                int nextIndex = index + 1;
                // Stops with an overflow error if the index wraps negative.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Each element is cast to SpecialCashBackImpl, so any other element type throws
                // ClassCastException.
                SpecialCashBackImpl cashback = (SpecialCashBackImpl) item;
                // Special blocks reuse the retailer id as key prefix and the retailer URL. The
                // special cashback's name serves both as the analytics name and as the subtitle
                // text.
                list.addAll(buildCashbackRateRows(retailerDetailsImpl.getId(), cashback.getName(), cashback.getWaCashback(), HtmlFormatter.format(cashback.getName()), retailerDetailsImpl.getUrl(), analyticsEventTracker));
                CollectionKt.addIf(list, index < retailerDetailsImpl.getSpecialCashbacks().size() - 1, new DividerComponent("CashbackRatesEndDividerComponent", new ImageColorRes(new ColorRes(R.color.background_color_surface)), new ImageColorRes(new ColorRes(R.color.divider_color_contour)), new Margin.Only(new DimenRes(R.dimen.xsmall), null, new DimenRes(R.dimen.xsmall), null, 10, null)));
                // The spacer after the last block is added only when no offers section follows.
                CollectionKt.addIf(list, (index == retailerDetailsImpl.getSpecialCashbacks().size() - 1) && retailerDetailsImpl.getOffers().isEmpty(), new SpacingComponent("SpecialCashbacksBottomSpace", new DimenRes(R.dimen.xxsmall), new ColorRes(R.color.background_color_surface)));
                index = nextIndex;
            }
        } else {
            // Used when there are no special cashbacks, so only the retailer's base rate is shown.
            list.addAll(buildCashbackRateRows(retailerDetailsImpl.getId(), retailerDetailsImpl.getName(), retailerDetailsImpl.getWaCashback(), new HtmlAndroidString(new StringRes(R.string.view_retailer_list_item_cashback_label_exclustions)), retailerDetailsImpl.getUrl(), analyticsEventTracker));
            // Applies the same rule as the special-cashback branch: the spacer is added only when
            // no offers section follows.
            if (retailerDetailsImpl.getOffers().isEmpty()) {
                list.add(new SpacingComponent("CashbackSingleRateBottomSpace", new DimenRes(R.dimen.xxsmall), new ColorRes(R.color.background_color_surface)));
            }
        }

        return list;
    }

    /**
     * Formats the company's maximum spendable-per-month amount once. The same string is the banner
     * text's format argument and the value passed on to the terms screen.
     */
    public final ListItem buildCashbackRatesBanner(Company company,
                                                   TermsAndConditionsRouter termsAndConditionsRouter) {
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(termsAndConditionsRouter, "termsAndConditionsRouter");
        String maxCashbackString = PriceFormatter.formatOptionalDecimals(company.getMaximumSpendablePerMonth());

        // The styled argument is bold, underlined, coloured and clickable. Its click runs
        // TermsBannerAction with the same formatted amount and the router.
        return new BannerComponent(
                "CashbackRatesBanner",
                new StyledStringRes(
                        R.string.shop_online_banner_help_with_boosted,
                        CollectionsKt.listOf(maxCashbackString),
                        CollectionsKt.listOf(new LocalizedSpannableData(CollectionsKt.listOf(new LwSpanStyle[]{
                                LwSpanStyle.Bold.INSTANCE,
                                LwSpanStyle.Underline.INSTANCE,
                                new LwSpanStyle.Color(new ColorRes(R.color.label_color_mk1_dynamic)),
                                new LwSpanStyle.ClickEvent(new TermsBannerAction(maxCashbackString, termsAndConditionsRouter))
                        })))
                ),
                new TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_mk1_dynamic, 1, true, null, 16, null),
                null,
                null,
                new ColorRes(R.color.quaternary_light),
                null,
                new Padding.All(R.dimen.xsmall),
                new Padding.Symmetric(new DimenRes(R.dimen.xsmall), null, 2, null),
                null,
                new ImageColorRes(new ColorRes(R.color.background_color_surface)),
                null,
                null, 1.3f,
                null,
                null,
                false, 119384, null
        );
    }

    /**
     * Shows the retailer's special terms as a title row and a description row, both built from
     * HTML-formatted bodies. Returns an empty list when no terms item has the key special_terms.
     */
    public final List<ListItem> buildTermsAndConditions(RetailerDetailsImpl retailerDetailsImpl) {
        Intrinsics.checkNotNullParameter(retailerDetailsImpl, "retailerDetailsImpl");
        // Only the first special_terms item is used; any later ones are ignored.
        ExtraInformationItem specialTermsItem = findSpecialTermsItem(retailerDetailsImpl);
        List<ListItem> list;
        if (specialTermsItem == null) {
            list = null;
        } else {
            list = new ArrayList<>();
            String id = Intrinsics.stringPlus(retailerDetailsImpl.getId(), "TermsAndConditionsTitle");
            AndroidString title = new HtmlAndroidString(HtmlFormatter.format(specialTermsItem.getTitleContent().getBody()));
            TextStyleModel model = new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, Gravity.START, false, null, 24, null);
            Padding.Only padding = new Padding.Only(new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxsmall));
            ImageColorRes background = new ImageColorRes(new ColorRes(R.color.background_color_surface));
            list.add(new TextComponent(id, title, model, null, null, null, null, background, padding, null, false, null, null, null, null, null, null, 0, null, 523896, null));
            id = Intrinsics.stringPlus(retailerDetailsImpl.getId(), "TermsAndConditionsDescription");
            AndroidString description = new HtmlAndroidString(HtmlFormatter.format(specialTermsItem.getDescriptionContent().getBody()));
            model = new TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk2, Gravity.START, false, null, 24, null);
            padding = new Padding.Only(new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxsmall), new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall));
            background = new ImageColorRes(new ColorRes(R.color.background_color_surface));
            list.add(new TextComponent(id, description, model, null, null, null, null, background, padding, null, false, null, null, null, null, null, null, 0, null, 523896, null));
        }

        // Callers always get a list, never null.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Returns one expandable row per terms item whose key is neither special_terms nor cashback,
     * in source order. Special terms are shown by buildTermsAndConditions instead.
     */
    public final List<ListItem> buildShopOnlineTerms(RetailerDetailsImpl retailerDetailsImpl) {
        Intrinsics.checkNotNullParameter(retailerDetailsImpl, "retailerDetailsImpl");
        List<ListItem> list = new ArrayList<>();

        Collection<Object> filteredTermsAndConditions = new ArrayList<>();

        // Elements are cast to ExtraInformationItem. Intrinsics.areEqual accepts a null key, and
        // such an item is kept because it matches neither excluded key.
        for (Object element : retailerDetailsImpl.getTermsAndConditions()) {
            ExtraInformationItem item = (ExtraInformationItem) element;
            boolean condition = !Intrinsics.areEqual(item.getKey(), "special_terms") && !Intrinsics.areEqual(item.getKey(), "cashback");
            if (condition) {
                filteredTermsAndConditions.add(element);
            }
        }

        for (Object element : filteredTermsAndConditions) {
            ExtraInformationItem information = (ExtraInformationItem) element;
            String id = Intrinsics.stringPlus(retailerDetailsImpl.getId(), "ShopOnlineDetailTermsAndConditions");
            // The title is a plain formatted string, while the description is wrapped in
            // HtmlAndroidString, as in buildTermsAndConditions.
            AndroidString title = HtmlFormatter.format(information.getTitleContent().getBody());
            AndroidString description = new HtmlAndroidString(HtmlFormatter.format(information.getDescriptionContent().getBody()));
            TextStyleModel style = new TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk2, Gravity.START, true, null, 16, null);
            Margin.Only margin = new Margin.Only(null, null, new DimenRes(R.dimen.xsmall), null, 11, null);
            Padding.Only padding = new Padding.Only(null, new Dp(0), null, new Dp(0), 5, null);
            Padding.Symmetric symmetricPadding = new Padding.Symmetric(new DimenRes(R.dimen.xsmall), null, 2, null);
            // Each row has an expandable title in semibold over the description in regular body
            // style.
            list.add(new ExpandableTitleComponent(id, title, new TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_mk1, android.view.Gravity.START, false, null), null, description, style, margin, symmetricPadding, padding));
        }

        return list;
    }

    /**
     * Builds three rows for one rate: a title with the cashback text, the given subtitle, and a
     * full-width Get cashback button. The id is the key prefix for all three rows, and together
     * with name it gives the analytics values the button sends.
     */
    private final List<ListItem> buildCashbackRateRows(String id, String name, Cashback cashback, AndroidString subtitle, String url, AnalyticsEventTracker analyticsEventTracker) {
        List<ListItem> list = new ArrayList<>();
        String titleId = Intrinsics.stringPlus(id, "CashbackRateTitle");
        // No offer is passed, so the title holds only the cashback text.
        AndroidString label = this.buildCashbackLabel(cashback, null);
        TextStyleModel style = new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_verified, Gravity.START, false, null, 24, null);
        Padding.Only padding = new Padding.Only(new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxxsmall));
        ImageColorRes background = new ImageColorRes(new ColorRes(R.color.background_color_surface));
        list.add(new TextComponent(titleId, label, style, null, null, null, null, background, padding, null, false, null, null, null, null, null, null, 0, null, 523896, null));
        String subTitleId = Intrinsics.stringPlus(id, "CashbackRateSubtitle");
        TextStyleModel subtitleStyle = new TextStyleModel(R.style.Text_Caption1_SemiBold, R.color.label_color_mk1, Gravity.START, false, null, 24, null);
        Padding.Only subtitlePadding = new Padding.Only(new DimenRes(R.dimen.xsmall), null, new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), 2, null);
        ImageColorRes subtitleBackground = new ImageColorRes(new ColorRes(R.color.background_color_surface));
        list.add(new TextComponent(subTitleId, subtitle, subtitleStyle, null, null, null, null, subtitleBackground, subtitlePadding, null, false, null, null, null, null, null, null, 0, null, 523896, null));
        String buttonId = Intrinsics.stringPlus(id, "GetCashback");
        Span buttonText = new Span();
        buttonText.addSpan(new StyledText.StyledTextOnly(new StringRes(R.string.cashback_details_get_cashback_button_title)));
        buttonText.addSpan(new StyledText.EmptyText());
        buttonText.addSpan(new StyledText.EmptyText());
        buttonText.addSpan(new StyledText.ImageText(new ImageRes(R.drawable.ic_open_in_browser, new ColorRes(R.color.label_color_surface), false, null, 0, 28, null)));
        ImageColorRes buttonBackground = new ImageColorRes(new ColorRes(R.color.background_color_surface));
        Margin.Only margin = new Margin.Only(new DimenRes(R.dimen.xsmall), null, new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), 2, null);
        // The callback key is the Triple's string form of id, name and url plus a suffix. Rates
        // that share an id but differ in name or URL therefore get different callback keys.
        NorriToCallback callback = new NorriToCallback<>(String.valueOf(new Triple<>(id, name, url)) + "GetCashbackEvent", new CashbackLinkAction(url, analyticsEventTracker, id, name));
        list.add(new ButtonComponent(buttonId, buttonText, true, ButtonComponent.ButtonStyle.PRIMARY, buttonBackground, com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent.INSTANCE, margin, callback));

        return list;
    }

    /**
     * Returns two rows, a section header and a divider, both keyed by keyPrefix. The count appears
     * after the title inside parentheses, so a count of 3 gives (3).
     */
    private final List<ListItem> buildSectionHeaderRows(String keyPrefix, AndroidString title, AndroidString count) {
        List<ListItem> list = new ArrayList<>();
        // The parts "(", count and ")" are joined with an empty separator.
        list.add(new SectionHeaderComponent(Intrinsics.stringPlus(keyPrefix, "SectionHeaderComponent"), title, new TextStyleModel(R.style.Text_Subhead_Regular, R.color.label_color_mk1, 0, false, null, 24, null), false, new MultipleAndroidString("", CollectionsKt.listOf(new AndroidString[]{HtmlFormatter.format("("), count, HtmlFormatter.format(")")})), new TextStyleModel(R.style.Text_Subhead_Light, R.color.label_color_mk2, 0, false, null, 24, null), null, null, R.color.background_color_surface, null, null, 1736, null));
        list.add(new DividerComponent(Intrinsics.stringPlus(keyPrefix, "DividerComponent"), new ImageColorRes(new ColorRes(R.color.background_color_surface)), new ImageColorRes(new ColorRes(R.color.divider_color_contour)), new Margin.Symmetric(new DimenRes(R.dimen.xsmall), null, 2, null)));
        return list;
    }

    /**
     * Builds a span. When an offer is given, it first adds the offer name joined with an empty
     * string using " + ". It then adds the cashback string resource filled with
     * String.valueOf(cashback). Rate rows pass a null offer, so only the cashback part appears.
     */
    private final AndroidString buildCashbackLabel(Cashback cashback, ShoppingOffer offer) {
        Span text = new Span();
        if (offer != null) {
            text.addSpan(new StyledText.StyledTextOnly(new MultipleAndroidString(" + ", CollectionsKt.listOf(new AndroidString[]{HtmlFormatter.format(offer.getName()), EmptyString.EMPTY}))));
        }

        text.addSpan(new StyledText.StyledTextOnly(new StringRes(R.string.view_retailer_product_cashback, CollectionsKt.listOf(String.valueOf(cashback)))));
        return text;
    }

    /**
     * Linear search that returns the first item keyed special_terms. Returns null when none
     * matches or the list is empty.
     */
    private final ExtraInformationItem findSpecialTermsItem(RetailerDetailsImpl retailerDetailsImpl) {
        Iterable termsAndConditions = retailerDetailsImpl.getTermsAndConditions();
        Object found = null;
        Iterator iterator = termsAndConditions.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            ExtraInformationItem item = (ExtraInformationItem) element;
            if (Intrinsics.areEqual(item.getKey(), "special_terms")) {
                found = element;
                break;
            }
        }

        return (ExtraInformationItem) found;
    }

    /**
     * Counts offers whose end date differs from EmptyValues.maxDate. An empty list returns 0
     * without iterating.
     */
    private final int countActiveOffers(List<ShoppingOffer> list) {
        int count = 0;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<ShoppingOffer> iterator = list.iterator();

            while (iterator.hasNext()) {
                ShoppingOffer offer = iterator.next();
                if (!Intrinsics.areEqual(offer.getEndDate(), EmptyValues.maxDate)) {
                    ++count;
                    // Stops with an overflow error if the count wraps negative.
                    if (count < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
        }
        return count;
    }

    /**
     * Returns true as soon as one offer's end date differs from EmptyValues.maxDate. Returns false
     * for an empty list or when every offer's end date equals it.
     */
    private final boolean hasActiveOffers(RetailerDetailsImpl retailerDetailsImpl) {
        List<ShoppingOffer> offers = retailerDetailsImpl.getOffers();
        if (offers instanceof Collection && offers.isEmpty()) {
            return false;
        } else {
            Iterator<ShoppingOffer> iterator = offers.iterator();
            ShoppingOffer offer;

            // The loop skips offers whose end date equals maxDate, so exiting it means a
            // qualifying offer was found.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                offer = iterator.next();
            } while (Intrinsics.areEqual(offer.getEndDate(), EmptyValues.maxDate));

            return true;
        }
    }
}

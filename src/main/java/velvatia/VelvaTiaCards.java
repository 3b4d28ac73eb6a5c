/*
 * Builds pension-and-benefits screen items as RxJava Observables of ListItem. getVelvaTiaCards and
 * getSavingsCards wrap the query data in a VelvaTiaCardWrapper and pass it to
 * createCardObservable. That method emits one CardGroup only when the wrapper holds data, adding a
 * title, totals, plan rows and a view-details link in that order. The wrapper hides whether it
 * holds Pension or Benefits data behind getters that fall back to null or defaults for the other
 * type. getNotificationItems turns notification cards into one carousel plus spacers, and
 * getOnlyYouCanSeeObservable emits a privacy note whose colours depend on a count.
 */
package velvatia;

import android.content.Context;
import android.view.Gravity;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.widgets.recyclerview.CarouselPeekingModel;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import app.graphql.VelvaTiaSummaryQuery.BenefitTotal;
import app.graphql.VelvaTiaSummaryQuery.Benefits;
import app.graphql.VelvaTiaSummaryQuery.Pension;
import app.graphql.VelvaTiaSummaryQuery.PensionTotal;
import app.graphql.VelvaTiaSummaryQuery.Plan;

import app.components.DividerComponent;
import app.components.CompoundDrawables;

import app.image.NorriToCallback;

import app.cards.CardGroup;

import app.velvatia.VelvaTiaNotificationCardComponent;
import app.velvatia.VelvaTiaPlanComponent;

import app.logout.ObservableExtensionsKt;

import app.text.styled.StyledText;

import carousel.InnerCarouselPagerComponent;

import norrito.factory.ListItem;

import spacing.Margin;
import spacing.Padding;

import formatting.HtmlFormatter;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state beyond INSTANCE; each builder creates fresh components. The lambda in
 * createCardObservable reaches the private helpers through INSTANCE.
 */
public final class VelvaTiaCards {
    public static final VelvaTiaCards INSTANCE = new VelvaTiaCards();

    private VelvaTiaCards() {}

    /**
     * Adds the plans section to planCard, with every row on the compartment background. It adds a
     * title row, then one expandable VelvaTiaPlanComponent per chosen plan. After the last plan it
     * adds either a see-more link or a bottom spacer.
     */
    private final void addPlanItems(CardGroup planCard,
        VelvaTiaCardWrapper mCard,
        Function2<? super Long, ? super Boolean, Unit> planClickEvent,
        HashMap<Long, Boolean> planStateMap) {
        // Chooses which plans to show. With showAllPlans set, the full list is used. Otherwise a
        // list of seven or more is cut to its first six, and a shorter list is used as is.
        // Example: 9 plans with showAllPlans false gives plans 0 to 5, as a subList view of the
        // original list.
        List<Plan> plans = null;
        if(mCard.isShowAllPlans()) {
            plans = mCard.getPlans();
        } else if (
            (mCard.getPlans() != null ? mCard.getPlans().size() : 0) >= 7) {
            // Only the first six plans are shown until all plans are requested
            List<Plan> mCardPlans = mCard.getPlans();
            if (mCardPlans != null) {
                plans = mCardPlans.subList(0, 6);
            }
        } else {
            plans = mCard.getPlans();
        }
        // Plans are null for Pension data or a Benefits object without plans, and then nothing is
        // added. An empty list still adds the section title but no rows, see-more link or spacer,
        // because those hang off the last plan.
        if (plans != null) {

            ColorRes backgroundColor = new ColorRes(R.color.compartment);
            // This concatenates the BasicString through its toString, whereas createCardObservable
            // keys the card with getString().
            String cardTitle = mCard.getTitle() + "PlansTitle";
            StringRes titleText = new StringRes(
                R.string.pension_and_benefits_plans);
            TextStyleModel stylePlansTitle = new TextStyleModel(
                R.style.Text_Title_SemiBold,0, Gravity.START,false,null,26,null);
            Padding.All paddingPlansTitle = new Padding.All(R.dimen.xsmall);

            planCard.addComponentWithBackground(new TextComponent(cardTitle,
                titleText, stylePlansTitle, null, null, null,
                null, null, paddingPlansTitle,
                null, false,
                null, null, null,
                null, null, null, 0, null, 524024, null), backgroundColor);
            for (Plan plan: plans) {
                // The plan key also drives expansion state: its String hashCode, widened to long,
                // is the planStateMap key. Plans with the same title therefore share a key and an
                // expanded state.
                String planKey = Intrinsics.stringPlus(plan.title(),"PlanItem");
                AndroidString planTitle = HtmlFormatter.format(plan.title());
                // The constructor below receives the formatted choices as the value, passed before
                // the details, which become the coverage.
                AndroidString planCoverage = HtmlFormatter.format(plan.details());
                AndroidString planValue = HtmlFormatter.format(plan.choices());
                // Each plan gets two icons of the same size and primary colour, animated_minus and
                // animated_plus. Both go to the plan component along with the expanded flag.
                AndroidDrawableSize.Exact iconSizeMinus = new AndroidDrawableSize.Exact(
                    R.dimen.xsmall, R.dimen.xsmall);
                ColorRes colorRes = new ColorRes(R.color.primary);
                ImageRes imageRes = new ImageRes(
                    R.drawable.animated_minus, colorRes, false,
                    iconSizeMinus, 0, 20, null);
                CompoundDrawables planDrawableMinus = new CompoundDrawables(null,null,imageRes,null, 11, null);
                AndroidDrawableSize.Exact iconSizePlus = new AndroidDrawableSize.Exact(
                    R.dimen.xsmall, R.dimen.xsmall);
                ColorRes colorResPlus = new ColorRes(R.color.primary);
                ImageRes imageResPlus = new ImageRes(
                    R.drawable.animated_plus, colorResPlus, false,
                    iconSizePlus, 0, 20, null);
                CompoundDrawables planDrawablePlus = new CompoundDrawables(null,null,imageResPlus,null, 11, null);

                // The callback key is built from the card title and showAllPlans only, so all
                // plans on one card share it. It tells cards and list modes apart, not plans.
                String planClickKey = "" + mCard.getTitle() + mCard.isShowAllPlans() + "ClickEvent";
                NorriToCallback planClick = new NorriToCallback<>(planClickKey, planClickEvent);
                Boolean expanded = Boolean.FALSE;
                // A null map, as on savings cards, or a key missing from the map, leaves the row
                // collapsed. Example: planKey "DentalPlanItem" is looked up as (long)
                // "DentalPlanItem".hashCode(), and an absent entry gives FALSE.
                if(planStateMap != null){
                    expanded = planStateMap.get((long) planKey.hashCode());
                    if(expanded == null){
                        expanded = Boolean.FALSE;
                    }
                }
                planCard.addComponentWithBackground(
                    new VelvaTiaPlanComponent(planKey,planTitle,planValue,planCoverage,null,planDrawableMinus,planDrawablePlus,
                        expanded,planClick,16, null),backgroundColor);
                // The last plan is matched by equals, so an earlier plan equal to the last one
                // also gets the footer.
                if (Intrinsics.areEqual(plan, CollectionsKt.last(plans))) {


                    // The see-more link is added whenever showAllPlans is false, even for six or
                    // fewer plans. With showAllPlans set, a spacer closes the section instead.
                    if (!mCard.isShowAllPlans()) {
                        String seeMoreKey = mCard.getTitle() + "SeeMorePlans";
                        TextStyleModel styleSeeMore = new TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_primary, 0, false, null, 28, null);
                        Padding.All paddingSeeMore = new Padding.All(R.dimen.xsmall);

                            // The label is the see-more string resource with an underline span.
                            Span label = new Span();
                            StringRes optionText = new StringRes(R.string.dictionary_see_more);
                            LwSpanStyle[] spanStyleArr = new LwSpanStyle[]{LwSpanStyle.Underline.INSTANCE};
                            label.addSpan(new StyledText.StyledTextOnly(optionText, spanStyleArr));

                        // Concatenating the wrapper itself embeds VelvaTiaCardWrapper.toString.
                        // That string includes the data object, the flag and the callback.
                        String cardSeeMorePlansClickEvent = "" + mCard + "SeeMorePlansEvent";
                        SeeMoreClick seeMorePlansClickEvent = new SeeMoreClick(mCard);
                        NorriToCallback plansClick = new NorriToCallback<>(cardSeeMorePlansClickEvent, seeMorePlansClickEvent);

                        planCard.addComponentWithBackground(new TextComponent(seeMoreKey,
                                label,styleSeeMore,null, null, null,
                                null, null, paddingSeeMore,
                                null, false,
                                null, null, null,
                                null, null, null, 0, plansClick, 261880, null), backgroundColor);
                    }
                    else {
                        // The spacer key ends with the last plan's title.
                        String bspaceKey = Intrinsics.stringPlus("PlansNoSeeMoreBottomSpace", plan.title());
                        DimenRes bottomSpaceHeight = new DimenRes(R.dimen.xsmall);
                        ColorRes bottomSpaceColor = new ColorRes(R.color.compartment);
                        planCard.addComponentWithBackground(new SpacingComponent(bspaceKey,bottomSpaceHeight, bottomSpaceColor), backgroundColor);
                    }
                }
            }
        }
    }

    /**
     * Adds the headline row: the card title with the icon chosen by getImageRes as the third
     * drawable slot. Unlike plan rows, it is added without a background colour.
     */
    private final void addCardTitle(CardGroup cardGroup, VelvaTiaCardWrapper mCard) {
        String cardTitleKey = mCard.getTitle() + "CardTitle";
        BasicString cardTitle = mCard.getTitle();
        TextStyleModel styleCardTitle =
            new TextStyleModel(R.style.Text_Headline_SemiBold, 0,
                Gravity.START, false, null, 26, null);
        int imageRes = mCard.getImageRes();
        AndroidDrawableSize.Square sizeCardIcon = new AndroidDrawableSize.Square(R.dimen.medium);
        ImageRes iconImageRes = new ImageRes(imageRes, null, true, sizeCardIcon, 0, 18, null);
        CompoundDrawables drawableCardIcon = new CompoundDrawables(null, null, iconImageRes, null, 11, null);

        cardGroup.addComponent(new TextComponent(cardTitleKey,
            cardTitle, styleCardTitle, null, drawableCardIcon, null,
            null, null, null, null, false,
            null, null, null, null, null, null,
            0, null, 524264, null));
    }

    /**
     * Adds a value row and a label row for each total, with a divider between consecutive totals.
     * Null totals add nothing. The value style comes from getTitleStyle: headline for Pension,
     * title for Benefits.
     */
    private final void addCardTotals(CardGroup planCard, VelvaTiaCardWrapper mCard) {

        List<PensionTotal> pensionTotals = mCard.getTotals();

        if (pensionTotals != null)
            for (PensionTotal total : pensionTotals) {

            // Keys depend only on the card title, so each total on a card reuses the same value,
            // label and divider keys.
            String cardTotalValueKey = mCard.getTitle() + "CardTotalValue";
            String valuesString = total.value();
            // A null value or label from the query throws here instead of producing an empty row.
            Intrinsics.checkNotNullExpressionValue(valuesString, "total.value()");
            BasicString cardTotalValue = new BasicString(valuesString);

            int titleStyle = mCard.getTitleStyle();
            TextStyleModel styleCardValue = new TextStyleModel(titleStyle, R.color.label_color_primary,
                Gravity.START, false, null, 24, null);
            Padding.Only paddingCardValue = new Padding.Only(0, R.dimen.xxsmall, 0, 0, 13, null);
            planCard.addComponent(new TextComponent(cardTotalValueKey,
                cardTotalValue, styleCardValue, null, null, null,
                null, null, paddingCardValue, null, false,
                null, null, null, null, null,
                null, 0, null, 524024, null));

            String cardTotalLabelKey = mCard.getTitle() + "CardTotalLabel";
            String labelString = total.label();
            Intrinsics.checkNotNullExpressionValue(labelString, "total.label()");
            BasicString cardTotalLabel = new BasicString(labelString);
            TextStyleModel styleCardLabel = new TextStyleModel(R.style.Text_Body_SemiBold,
                R.color.label_color_mk2, Gravity.START, false, null, 24, null);
            Padding.Only paddingCardLabel = new Padding.Only(0, R.dimen.xxxsmall, 0, R.dimen.xsmall, 5, null);

            planCard.addComponent(new TextComponent(cardTotalLabelKey,
                cardTotalLabel, styleCardLabel, null, null, null,
                null, null, paddingCardLabel, null, false,
                null, null, null, null, null,
                null, 0, null, 524024, null));
                // Dividers follow every total except one equal to the last. Example: totals A, B
                // and C get dividers after A and B only.
                if (!Intrinsics.areEqual(CollectionsKt.last(pensionTotals), total)) {
                    String divider2Key = mCard.getTitle() + "TotalsDividerComponent";
                    DimenRes cardTotalsStart = new DimenRes(R.dimen.xsmall);
                    DimenRes cardTotalsEnd = new DimenRes(R.dimen.xsmall);
                    DimenRes cardTotalsBottom = new DimenRes(R.dimen.xxsmall);
                    Margin.Only marginCardTotalsDivider = new Margin.Only(cardTotalsStart, null, cardTotalsEnd, cardTotalsBottom, 2, null);
                    planCard.addComponent(new DividerComponent(divider2Key,
                        null, null, marginCardTotalsDivider, 6, null)
                    );
                }
            }
    }

    /**
     * Always adds a divider and a view-details row with a trailing arrow icon, even when the card
     * has no portal URL id. In that case the PortalClick does nothing.
     */
    private final void addViewDetails(CardGroup planCard, VelvaTiaCardWrapper mCard, Function2<? super Context, ? super String, Unit> portalClickEvent) {

        String portalDividerKey = mCard.getTitle() + "ViewDetailsDivider";
        DimenRes portalDividerHorizontal = new DimenRes(R.dimen.xsmall);
        Margin.Symmetric marginPortalDivider = new Margin.Symmetric(portalDividerHorizontal, null, 2, null);
        planCard.addComponent(new DividerComponent(portalDividerKey,
                null, null, marginPortalDivider, 6, null));

        String viewDetailsKey = mCard.getTitle() + "ViewDetails";
        StringRes viewDetailsText = new StringRes(R.string.pension_and_benefits_view_details);
        TextStyleModel styleViewDetails = new TextStyleModel(R.style.Text_Body_SemiBold, 0, Gravity.START, false, null, 26, null);
        Padding.Only viewDetailsPadding = new Padding.Only(0, R.dimen.xsmall, 0, 0, 13, null);
        ColorRes drawableColor = new ColorRes(R.color.primary);
        AndroidDrawableSize.Square drawableSize = new AndroidDrawableSize.Square(R.dimen.xssmall);
        ImageRes viewDetailsImage = new ImageRes(R.drawable.ic_next_arrow, drawableColor, true, drawableSize, 0, 16, null);
        CompoundDrawables viewDetailsDrawable = new CompoundDrawables(null, null, viewDetailsImage, null, 11, null);

        // Java string concatenation turns a null id into the key "null".
        String portalClickEventKey = "" + mCard.getViewDetailsText();
        PortalClick portalClickEvent2 = new PortalClick(mCard, portalClickEvent);
        NorriToCallback portalClick = new NorriToCallback<>(portalClickEventKey, portalClickEvent2);

        planCard.addComponent(new TextComponent(viewDetailsKey,
                viewDetailsText, styleViewDetails, null, viewDetailsDrawable, null,
                null, null, viewDetailsPadding, null, false,
                null, null, null, null, null,
                null, 0, portalClick, 261864, null));
    }

    /**
     * Wraps the whole list into a single carousel item, and the hasItems filter drops an empty
     * list so no carousel is emitted. A primary-coloured spacer, then a base-coloured one, are
     * passed to concatWithIfSourceIsNotEmpty. A null itemList throws.
     */
    public final Observable<ListItem> getNotificationItems(List<VelvaTiaNotificationCardComponent> itemList) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
            final Observable notificationObservable =
                Observable.just(itemList)
                    .filter(
                        (itemSource) -> hasItems(itemSource))
                    .map(
                        (notificationSource) -> buildCarousel(notificationSource));
        Intrinsics.checkNotNullExpressionValue(notificationObservable, "just(itemList)\n         \u2026          )\n            }");
            Observable notificationSpacesObservable = Observable.concatArray(
                Observable.just(new SpacingComponent("NotificationsPrimaryBottomSpace", new DimenRes(R.dimen.xsmall), new ColorRes(R.color.primary))),
                Observable.just(new SpacingComponent("NotificationsBaseBottomSpace", new DimenRes(R.dimen.xsmall), new ColorRes(R.color.base)))
            );
        Intrinsics.checkNotNullExpressionValue(notificationSpacesObservable, "concatArray(\n           \u2026base)))\n                )");
            return ObservableExtensionsKt.concatWithIfSourceIsNotEmpty(notificationObservable,
                notificationSpacesObservable);
    }

    // Fills in the defaults for the arguments whose bits are set in the mask
    static Observable createCardObservable$default(VelvaTiaCards velvaTiaCards, VelvaTiaCardWrapper velvaTiaCardWrapper, Function2 portalClickEvent, Function2 planClickEvent, HashMap planStateMap, int mask, Object marker) {
        // Mask bit 4 replaces planClickEvent with NoOpPlanClick, and bit 8 replaces planStateMap
        // with null. The wrapper and portalClickEvent have no default. Example: mask 12 applies
        // both defaults.
        return velvaTiaCards.createCardObservable(velvaTiaCardWrapper, portalClickEvent,
            (mask & 4) != 0 ? NoOpPlanClick.INSTANCE : planClickEvent,
            (mask & 8) != 0 ? null : planStateMap);
    }

    /**
     * Entry point for benefits cards. A null benefits object gives a wrapper with no content, so
     * the result completes without items. planStateMap and every callback must be non-null on this
     * path.
     */
    public final Observable<ListItem> getVelvaTiaCards(Benefits benefits, boolean showAllPlans, HashMap<Long, Boolean> planStateMap, Function1<? super Context, Unit> onClickSeeMore, Function2<? super Context, ? super String, Unit> portalClickEvent, Function2<? super Long, ? super Boolean, Unit> planClickEvent) {
        Intrinsics.checkNotNullParameter(planStateMap, "planStateMap");
        Intrinsics.checkNotNullParameter(onClickSeeMore, "onClickSeeMore");
        Intrinsics.checkNotNullParameter(portalClickEvent, "portalClickEvent");
        Intrinsics.checkNotNullParameter(planClickEvent, "planClickEvent");
        VelvaTiaCardWrapper velvaTiaCardWrapper = new VelvaTiaCardWrapper(benefits, showAllPlans, onClickSeeMore);
        return createCardObservable(
            velvaTiaCardWrapper, portalClickEvent,
            planClickEvent, planStateMap);
    }

    /**
     * Entry point for savings cards. Mask 6 sets bits 2 and 4 of the wrapper constructor, giving
     * showAllPlans false and NoOpSeeMoreClick. The no-op plan callback and a null state map are
     * passed on. Pension data has no plans, so the plans section is skipped.
     */
    public final Observable<ListItem> getSavingsCards(
        Pension pensionSavings,
        Function2<? super Context, ? super String, Unit> portalClickEvent) {
        Intrinsics.checkNotNullParameter(portalClickEvent, "portalClickEvent");
        return createCardObservable(new VelvaTiaCardWrapper(
                pensionSavings, false, null, 6, null), portalClickEvent,
                NoOpPlanClick.INSTANCE, null);
    }

    /**
     * Builds one carousel item under a fixed key that holds every notification component. It uses
     * peeking margins, surface-coloured active dots, 60% surface inactive dots and a primary
     * loader colour.
     */
    private static final ListItem buildCarousel(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        CarouselPeekingModel carouselPeekingModel = new CarouselPeekingModel(true, new DimenRes(R.dimen.small), new DimenRes(R.dimen.xxsmall), new DimenRes(R.dimen.xsmall), null, 16, null);
        ColorRes activeDotsColor = new ColorRes(R.color.surface);
        ColorRes inactiveDotsColor = new ColorRes(R.color.surface_60);
        ColorRes loaderViewColor = new ColorRes(R.color.primary);
        ImageColorRes loaderView = new ImageColorRes(loaderViewColor);
        return new InnerCarouselPagerComponent("VelvaTiaNotificationCarousel",
                list, carouselPeekingModel, true, activeDotsColor, inactiveDotsColor, loaderView);
    }

    /**
     * Filter used by getNotificationItems; it lets only a non-empty list through.
     */
    private static final boolean hasItems(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return !list.isEmpty();
    }

    /**
     * Filter used by createCardObservable; it hides a card only when the wrapped data is null.
     */
    private static final boolean shouldShowCard(VelvaTiaCardWrapper velvaTiaCardWrapper) {
        Intrinsics.checkNotNullParameter(velvaTiaCardWrapper, "it");
        return velvaTiaCardWrapper.hasContent();
    }

    /**
     * A positive size chooses surface-coloured text and primary icon tint. Zero or negative
     * chooses mk2 text and base tint. Example: size 3 gives label_color_surface with primary, and
     * size 0 gives label_color_mk2 with base.
     */
    public final Observable<ListItem> getOnlyYouCanSeeObservable(int size) {
        Observable<ListItem> just;
        if(size > 0) {
            just = Observable.just(buildOnlyYouCanSeeThis(R.color.label_color_surface, R.color.primary));
            Intrinsics.checkNotNullExpressionValue(just, "just(getYouCanOnlySeeThi\u2026urface, R.color.primary))");
        }

        else {
            just = Observable.just(buildOnlyYouCanSeeThis(R.color.label_color_mk2, R.color.base));
            Intrinsics.checkNotNullExpressionValue(just, "just(getYouCanOnlySeeThi\u2026color_mk2, R.color.base))");
        }
        return just;
    }

    /**
     * textColor styles both the text and the padlock icon, which goes in the first drawable slot.
     * The second colour is passed as the ImageColorRes argument. The width wraps its content.
     */
    private final ListItem buildOnlyYouCanSeeThis(
        int textColor, int imageVisibilityColor) {
        StringRes text = new StringRes(R.string.pension_and_benefits_only_you_can_see_this);
        WrapContent width = WrapContent.INSTANCE;
        Padding.All padding = new Padding.All(R.dimen.xsmall);
        TextStyleModel onlyYouCanThisStyleModel = new TextStyleModel(R.style.Text_Body_Regular, textColor, 0, false, null, 28, null);
        ImageColorRes imageVisibilityColorAttr = new ImageColorRes(new ColorRes(imageVisibilityColor));
        CompoundDrawables drawableLeft =
            new CompoundDrawables(new ImageRes(R.drawable.ic_padlock_filled, new ColorRes(textColor),
                false, new AndroidDrawableSize.Square(R.dimen.xsmall),
                0, 20, null),
                null, null, null, 14, null);

        return new TextComponent("OnlyYouCanSeeThis",
            text, onlyYouCanThisStyleModel, width, drawableLeft, null,
            null, imageVisibilityColorAttr, padding, null, false,
            null, null, null, null,
            null, null, 0, null,
            523872, null);
    }

    /**
     * Emits at most one CardGroup: the filter drops a wrapper with null data. map builds a new
     * card for each subscription, so every subscriber gets its own CardGroup. Sections are added
     * title, totals, plans, view details, and the plan section receives the click callback and the
     * state map.
     */
    private final Observable<ListItem> createCardObservable(
        VelvaTiaCardWrapper velvaTiaWrapper,
        Function2<? super Context, ? super String, Unit> portalClickEvent,
        Function2<? super Long, ? super Boolean, Unit> planClickEvent,
        HashMap<Long, Boolean> planStateMap) {
        Observable<VelvaTiaCardWrapper> mCard = Observable.just(velvaTiaWrapper);
        Observable mCardObservable =
            mCard.filter((cardWrapper) ->
            VelvaTiaCards.shouldShowCard(cardWrapper))
            .map(
            (cardSource) -> {
                // The card key uses the title's plain string. IsPlanItemHolder.INSTANCE is the
                // view-holder predicate given to the group.
                CardGroup planCard = new CardGroup(cardSource.getTitle().getString() + "Card", new Margin.Horizontal(new DimenRes(R.dimen.xsmall)), new Padding.Horizontal(new DimenRes(R.dimen.xsmall)), null, null, IsPlanItemHolder.INSTANCE,false,88, null);
                INSTANCE.addCardTitle(planCard, cardSource);
                INSTANCE.addCardTotals(planCard, cardSource);
                INSTANCE.addPlanItems(planCard, cardSource, planClickEvent,planStateMap);
                INSTANCE.addViewDetails(planCard, cardSource, portalClickEvent);
                return planCard;
            });
        Intrinsics.checkNotNullExpressionValue(mCardObservable, "just(velvaTiaWrap\u2026          }\n            }");
        return mCardObservable;
    }

    /**
     * Holds Pension data, Benefits data or null as an Object, plus the showAllPlans flag and the
     * see-more callback. Each getter checks the data's type at call time and falls back to null or
     * a default for other types. equals and hashCode cover all three fields.
     */
    static final class VelvaTiaCardWrapper {

    private final Object mVelvaTia;
    private final boolean showAllPlans;
    private final Function1<Context, Unit> onClickSeeMore;

    public VelvaTiaCardWrapper(Object velvaTia, boolean showAllPlans, Function1<? super Context, Unit> onClickSeeMore) {
        Intrinsics.checkNotNullParameter(onClickSeeMore, "onClickSeeMore");
        this.mVelvaTia = velvaTia;
        this.showAllPlans = showAllPlans;
        this.onClickSeeMore = (Function1<Context, Unit>) onClickSeeMore;
    }

    /**
     * Pension maps to the savings image, Benefits to the benefits image, and anything else, null
     * included, to the placeholder.
     */
    public final int getImageRes() {
            Object velvaTia = mVelvaTia;
            int imageRes;
            if (velvaTia instanceof Pension) {
                imageRes = R.drawable.img_savings;
            } else if (velvaTia instanceof Benefits) {
                imageRes = R.drawable.img_benefits;
            } else {
                imageRes = R.drawable.ic_wellbeing_placeholder;
            }
            return imageRes;
        }

        public final Function1<Context, Unit> getOnClickSeeMore() {
            return this.onClickSeeMore;
        }

        /**
         * Only Benefits data has plans; Pension and null give null.
         */
        public final List<Plan> getPlans() {
            Object velvaTia = mVelvaTia;
            List<Plan> plans = null;
            if (velvaTia instanceof Benefits) {
                plans = ((Benefits) velvaTia).plans();
            }

            return plans;
        }

        public final boolean isShowAllPlans() {
            return this.showAllPlans;
        }


        /**
         * A null title from the query throws. Data that is neither Pension nor Benefits gets an
         * empty BasicString.
         */
        public final BasicString getTitle() {
            Object velvaTia = mVelvaTia;
            BasicString title;
            if (velvaTia instanceof Pension) {
                String pensionTitle = ((Pension)mVelvaTia).title();
                Intrinsics.checkNotNullExpressionValue(pensionTitle, "mVelvaTia.title()");
                title = new BasicString(pensionTitle);
            } else if (velvaTia instanceof Benefits) {
                String benefitsTitle = ((Benefits)mVelvaTia).title();
                Intrinsics.checkNotNullExpressionValue(benefitsTitle, "mVelvaTia.title()");
                title = new BasicString(benefitsTitle);
            } else {
                title = new BasicString("");
            }
            return title;
        }

        /**
         * Pension totals are returned as given. Benefit totals are copied into new PensionTotal
         * objects with the same typename, label and value. collectionSizeOrDefault sets the list
         * capacity from the size when totals is a Collection, otherwise 10. Example: 3 benefit
         * totals give a 3-element list.
         */
        public final List<PensionTotal> getTotals() {
            Object velvaTia = mVelvaTia;
            List<PensionTotal> pensionTotals = null;
            if (velvaTia instanceof Pension) {
                pensionTotals = ((Pension) velvaTia).totals();
            } else if (velvaTia instanceof Benefits) {
                Iterable<BenefitTotal> totals = ((Benefits) velvaTia).totals();
                if (totals != null) {
                    pensionTotals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(totals, 10));
                    for (BenefitTotal it : totals) {
                        pensionTotals.add(new PensionTotal(it.typename(), it.label(), it.value()));
                    }
                }
            }

            return pensionTotals;
        }

        /**
         * Only Pension data uses the headline style; Benefits and everything else use the title
         * style.
         */
        public final int getTitleStyle() {
            Object velvaTia = mVelvaTia;
            int titleStyle;
            if (velvaTia instanceof Pension) {
                titleStyle = R.style.Text_Headline_SemiBold;
            } else if (velvaTia instanceof Benefits) {
                titleStyle = R.style.Text_Title_SemiBold;
            } else {
                titleStyle = R.style.Text_Title_SemiBold;
            }
            return titleStyle;
        }

        /**
         * Returns the portal URL id used as the view-details payload, or null for other data
         * types.
         */
        public final String getViewDetailsText() {
            Object velvaTia = mVelvaTia;
            String portalUrlId = null;
            if (velvaTia instanceof Pension) {
                portalUrlId = ((Pension) velvaTia).portalUrlId();
            } else if (velvaTia instanceof Benefits) {
                portalUrlId = ((Benefits) velvaTia).portalUrlId();
            }

            return portalUrlId;
        }

        /**
         * Any non-null data counts as content, even with no totals or plans.
         */
        public final boolean hasContent() {
            return this.mVelvaTia != null;
        }

        // Fills in the defaults for the arguments whose bits are set in the mask
        public VelvaTiaCardWrapper(Object velvaTia, boolean showAllPlans, Function1 onClickSeeMore, int mask, DefaultConstructorMarker marker) {
            // Mask bit 2 sets showAllPlans to false, and bit 4 substitutes NoOpSeeMoreClick. The
            // data argument is always taken as passed.
            this(velvaTia, (mask & 2) != 0 ? false : showAllPlans,
                (mask & 4) != 0 ? NoOpSeeMoreClick.INSTANCE : onClickSeeMore);
        }

        @Override
        public String toString() {
            return "VelvaTiaCardWrapper(mVelvaTia=" + this.mVelvaTia + ", showAllPlans=" + this.showAllPlans + ", onClickSeeMore=" + this.onClickSeeMore + ")";
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31: (dataHash * 31 + flag) * 31 + callbackHash.
            // Example: null data with showAllPlans true gives 31 + callbackHash.
            int result = (
                this.mVelvaTia == null ? 0 : this.mVelvaTia.hashCode()) * 31;
            int showAllPlansHash = this.showAllPlans ? 1 : 0;
            if (showAllPlansHash != 0) {
                showAllPlansHash = 1;
            }
            return (result + showAllPlansHash) * 31 + this.onClickSeeMore.hashCode();
        }

        @Override
        public boolean equals(Object x) {
            // Two wrappers over equal data are still unequal if their flags or see-more callbacks
            // differ.
            if (this == x) {
                return true;
            } else if (!(x instanceof VelvaTiaCardWrapper)) {
                return false;
            } else {
                VelvaTiaCardWrapper other = (VelvaTiaCardWrapper) x;
                if (!Intrinsics.areEqual(this.mVelvaTia, other.mVelvaTia)) {
                    return false;
                } else if (this.showAllPlans != other.showAllPlans) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.onClickSeeMore, other.onClickSeeMore);
                }
            }
        }
    }
}

/*
 * Builds the cinema codes hub from the user's orders. The profile is fetched first, and its id
 * drives a paged orders request whose observable is held in responseRelay. Each response is turned
 * into list items in the shared NorriToComposer, which is then rendered. Orders with unexpired
 * tickets come first, then a collapsible expired section, and on the last page a help card between
 * two spacers. Tapping the expired header flips expanded and calls refreshHub, which clears the
 * composer and rebuilds the list. refresh also clears the cached response and resets the paging
 * offset before reloading.
 */
package app.belsatec;

import android.content.Context;
import android.view.Gravity;

import app.commerce.ui.CodeComponent;
import app.components.CompoundDrawables;
import app.date.DateUtils;
import app.hub.cards.HubCardFactory;
import app.image.NorriToCallback;
import app.paging.PagingQuery;
import app.perks.banner.OrderCodeComponent;
import app.text3.CollectionKt;

import autoclose.NorriToPresenter;

import cinemas.CinemaRepository;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.cinemas.responses.CinemaCode;
import com.lanmelix.android.lifeworksdata.cinemas.responses.CinemaCodeMerchant;
import com.lanmelix.android.lifeworksdata.cinemas.responses.CinemaOrder;
import com.lanmelix.android.lifeworksdata.cinemas.responses.Ticket;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import spacing.Padding;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import io.reactivex.Observable;

import user.UserDataManager;

import kotlin.Pair;
import kotlin.Unit;

import data.cache.ObservableCache;

import relativetime.AlternateTimeFormatter;

import kotlin.jvm.functions.Function1;

import formatting.HtmlFormatter;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Hub that shows the user's cinema tickets and gives the option
 * to copy each redemption code; copying shows a tooltip.
 */

public final class CinemaCodesPresenter extends NorriToPresenter<HubView> {

    /**
     * Paging state for the orders request. loadData stores the latest offsetRef here,
     * requestOrders turns it into request parameters, and refresh resets it.
     */
    private final PagingQuery offsetRefQueryPaginator = new PagingQuery(1000);
    /**
     * Holds the orders request observable through cache. refresh clears it before reloading, while
     * refreshHub leaves it as it is.
     */
    private final ObservableCache<LifeWorksResponse<List<CinemaOrder>>> responseRelay = new ObservableCache<>();
    /**
     * Whether the expired section lists its orders. It starts false, so at first the section shows
     * only its header.
     */
    private boolean expanded;

    @Inject
    public UserDataManager userDataManager;

    @Inject
    public CinemaRepository cinemasDataManager;

    @Inject
    public NorriToComposer norriToComposer;

    @Override
    protected void refreshHub(boolean showProgress, boolean isPaging) {
        // The composer is a shared injected instance that each load appends to. It is emptied
        // before reloading so that items from a previous pass stay out of the new list.
        getNorriToComposer().clear();
        super.refreshHub(showProgress, isPaging);
    }

    @Override
    public void onError(Throwable e) {
        // Cleared here too, so a load that fails after some items were added does not leave a
        // partial list in the composer.
        getNorriToComposer().clear();
        super.onError(e);
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        injector.visit(this);
    }

    @Override
    public void loadData() {

        // The chain runs profile, then orders for its id, then saves the response's offsetRef
        // (null when there is no paging block), then builds items and renders them. Any error in
        // the chain goes to onError, and the subscription is tracked by the composite disposable.
        getCompositeDisposable().add(getUserDataManager()
                .getProfile()
                .flatMapObservable(it -> requestOrders(it.getId()))
                .doOnNext(it -> offsetRefQueryPaginator.setOffsetRef(it.getPaging() == null ? null : it.getPaging().getOffsetRef()))
                .map(it -> {

                    NorriToComposer norriToComposer = getNorriToComposer();

                    // Orders are first reduced to those whose first merchant has tickets, and
                    // buildOrderItems narrows them further to orders with unexpired tickets.
                    norriToComposer.addItems(buildOrderItems(filterOrdersWithTickets(it.getBody())));

                    // hasExpiredTickets is evaluated over the filtered orders, while
                    // buildExpiredItems receives the unfiltered body and applies its own per-order
                    // filter.
                    norriToComposer.addAllIfNotEmpty(
                            hasExpiredTickets(filterOrdersWithTickets(it.getBody())),
                            buildExpiredItems(it.getBody())
                    );

                    // The help card needs a paging block that reports the last page, so a response
                    // without paging gets no help card.
                    boolean isLastPage = (it.getPaging() != null)
                            && it.getPaging().isLastPage();

                    if (isLastPage) {

                        norriToComposer.addItem(new SpacingComponent("GetHelpCardTopSpace", new DimenRes(R.dimen.xsmall)));
                        norriToComposer.addItems(HubCardFactory.INSTANCE.createHelpCard(
                                new StringRes(R.string.navigation_group_title_main_cinemas),
                                new StringRes(R.string.dictionary_link_help_cinemas),
                                getView()
                        ));
                        norriToComposer.addItem(new SpacingComponent("GetHelpCardBottomSpace", new DimenRes(R.dimen.small)));
                    }

                    // The composer travels with the response so the subscriber can read the paging
                    // block again when rendering.
                    return new Pair<>(norriToComposer, it);
                })
                .subscribe(it -> {

                    NorriToComposer norriToComposer = it.getFirst();
                    // Here a missing paging block counts as the last page, unlike the help-card
                    // check above. A response without paging therefore renders as final but
                    // without the help card.
                    boolean isLastPage = (it.getSecond().getPaging() == null)
                            || it.getSecond().getPaging().isLastPage();

                    renderNorriToComposer(norriToComposer, isLastPage);

                }, this::onError));
    }

    /**
     * Takes orders already passed through filterOrdersWithTickets. For each order with at least
     * one unexpired ticket, it emits a header followed by that order's unexpired tickets that have
     * codes, with a spacer between consecutive orders.
     */
    private List<ListItem> buildOrderItems(List<CinemaOrder> tickets) {

        List<ListItem> items = new ArrayList<>();

        List<CinemaOrder> validTicketOrders = new ArrayList<>();

        for (CinemaOrder cinemaOrder : tickets) {

            // An order without a merchant yields null here and is skipped, which is why
            // getMerchant() can be dereferenced below. This check ignores codes, so an order whose
            // only unexpired tickets lack codes still gets a header.
            if (CollectionKt.isNotEmptyOrNull(
                    filterValidTickets(cinemaOrder.getMerchant() != null
                            ? cinemaOrder.getMerchant().getAllTickets()
                            : null))
            ) {
                validTicketOrders.add(cinemaOrder);
            }
        }

        int index = 0;
        for (CinemaOrder cinemaOrder : validTicketOrders) {

            items.add(buildOrderHeader(cinemaOrder));
            items.addAll(buildTicketItems(cinemaOrder.getMerchant().getAllTickets(), false));

            // No spacer follows the last order. With three orders, spacers follow indexes 0 and 1
            // only.
            if (index != validTicketOrders.size() - 1) {
                items.add(
                        new SpacingComponent("ValidCinemaCodeBottomSpace" + cinemaOrder.getOrderId(), new DimenRes(R.dimen.xsmall))
                );
            }
            index++;
        }

        return items;
    }

    /**
     * Builds the header card for one order from the merchant logo, the HTML-formatted merchant
     * name, the short order id and the purchase date. A missing merchant leaves the logo source
     * and the name null.
     */
    private ListItem buildOrderHeader(CinemaOrder cinemaOrder) {

        String id = cinemaOrder.getOrderId();

        // The same placeholder_cinema_logo drawable is passed for both image arguments, and the
        // logo is fetched with the Fit crop mode.
        ImageUrl logo = new ImageUrl(
                new ImageUrlBuilder(cinemaOrder.getMerchant() != null
                        ? cinemaOrder.getMerchant().getLogo()
                        : null,
                        ImageUrlCropMode.Fit.INSTANCE
                ),
                R.drawable.placeholder_cinema_logo, R.drawable.placeholder_cinema_logo, false, null, 24, null);

        AndroidString title = HtmlFormatter.format(cinemaOrder.getMerchant() != null
                ? cinemaOrder.getMerchant().getName()
                : null);

        StringRes orderId = new StringRes(R.string.fragment_cinema_codes_your_order_id, Collections.singletonList(cinemaOrder.getShortOrderId()));

        TextStyleModel textStyleModel = new TextStyleModel(
                R.style.Text_Caption1_Regular,
                R.color.label_color_mk2,
                Gravity.START
        );

        AndroidString purchaseDate;
        Number createdOn = cinemaOrder.getCreatedOn();
        // createdOn is read as epoch seconds and formatted as dd/MM/yyyy in the localized
        // formatter. Without it, the purchase date falls back to EmptyString.EMPTY.
        if (createdOn != null) {
            purchaseDate = new StringRes(
                    R.string.fragment_cinema_codes_purchase_date,
                    Collections.singletonList(
                            DateUtils.formatLocalized(
                                    appcore.DateUtils.fromEpochSeconds(createdOn.intValue()),
                                    "dd/MM/yyyy"
                            )
                    )
            );
        } else {
            purchaseDate = EmptyString.EMPTY;
        }

        return new OrderCodeComponent(
                id,
                logo,
                title,
                null,
                orderId,
                textStyleModel,
                purchaseDate,
                8,
                null
        );
    }

    /**
     * Emits a type label, an expiry label and the code items for each selected ticket. With
     * expiredOnly true it keeps expired tickets, otherwise unexpired ones. Either way a ticket
     * needs at least one code, so a ticket with an empty or null codes list adds nothing.
     */
    private List<ListItem> buildTicketItems(List<Ticket> tickets, boolean expiredOnly) {

        final ArrayList<ListItem> items = new ArrayList<>();

        List<Ticket> filteredTickets = new ArrayList<>();

        for (Ticket ticket : tickets) {
            boolean isValid = false;

            if (expiredOnly) {

                if (CollectionKt.isNotEmptyOrNull(ticket.getCodes())
                        && !isNotExpired(ticket.getClosestExpiryDate())) {
                    isValid = true;
                }

            } else if (CollectionKt.isNotEmptyOrNull(ticket.getCodes())
                    && isNotExpired(ticket.getClosestExpiryDate())) {
                isValid = true;
            }

            if (isValid) {
                filteredTickets.add(ticket);
            }
        }

        for (Ticket ticket : filteredTickets) {
            final AndroidString title = HtmlFormatter.format(ticket.getType());
            final TextStyleModel ticketHeaderTextStyle = new TextStyleModel(
                    R.style.Text_Subhead_SemiBold,
                    R.color.label_color_mk1,
                    Gravity.START
            );

            final Padding.Only ticketHeaderTextPadding = new Padding.Only(
                    new DimenRes(R.dimen.xsmall),
                    new DimenRes(R.dimen.xsmall),
                    new DimenRes(R.dimen.xsmall)
            );

            final ColorRes bgColor = new ColorRes(R.color.background_color_surface);
            items.add(
                    new TextComponent("CinemaTicketType", title, ticketHeaderTextStyle, null, null, null, null,
                            new ImageColorRes(bgColor), ticketHeaderTextPadding, null, false, null, null, null, null,
                            null, null, 0, null, 523896, null)
            );

            // The expiry is converted from seconds to milliseconds for the formatter, so a
            // closestExpiryDate of 1,000 becomes 1,000,000.
            final AndroidString expDate = new AlternateTimeFormatter(
                    ticket.getClosestExpiryDate() * 1000).formatLabel();
            final TextStyleModel ticketExpDateTextStyle = new TextStyleModel(
                    R.style.Text_Caption1_Regular,
                    R.color.label_color_mk2,
                    Gravity.START
            );

            final Padding.Only ticketExpDateTextPadding = new Padding.Only(
                    new DimenRes(R.dimen.xsmall),
                    new DimenRes(R.dimen.xxxsmall),
                    new DimenRes(R.dimen.xsmall),
                    new DimenRes(R.dimen.xsmall)
            );

            final ColorRes bgColor1 = new ColorRes(R.color.background_color_surface);
            items.add(
                    new TextComponent("CinemaTicketExpiry", expDate, ticketExpDateTextStyle, null, null, null, null,
                            new ImageColorRes(bgColor1), ticketExpDateTextPadding, null, false, null, null, null, null,
                            null, null, 0, null, 523896, null)
            );

            // Code items follow their ticket's two labels, and expiredOnly is passed on unchanged.
            items.addAll(buildCodeItems(ticket.getCodes(), expiredOnly));
        }

        return items;
    }

    /**
     * Keeps unexpired tickets whether or not they have codes. A null input gives a null output, so
     * callers can feed the result straight into isNotEmptyOrNull.
     */
    private List<Ticket> filterValidTickets(List<Ticket> tickets) {

        if (tickets == null) {
            return null;
        }

        List<Ticket> validTickets = new ArrayList<>();

        for (Ticket ticket : tickets) {
            if (isNotExpired(ticket.getClosestExpiryDate())) {
                validTickets.add(ticket);
            }
        }

        return validTickets;
    }

    /**
     * Keeps orders that have a merchant and whose getMerchants() list has a first entry with
     * tickets. The tickets checked come from that first entry, while getMerchant() is only tested
     * for null.
     */
    private List<CinemaOrder> filterOrdersWithTickets(List<CinemaOrder> tickets) {

        List<CinemaOrder> validOrders = new ArrayList<>();

        for (CinemaOrder cinemaOrder : tickets) {

            boolean hasValidTicketMerchant = false;
            if (cinemaOrder.getMerchant() != null) {
                List<CinemaCodeMerchant> merchants = cinemaOrder.getMerchants();
                CinemaCodeMerchant firstMerchant = merchants != null ? merchants.get(0) : null;
                hasValidTicketMerchant = CollectionKt.isNotEmptyOrNull(
                        firstMerchant != null ? firstMerchant.getAllTickets() : null);
            }

            if (hasValidTicketMerchant) {
                validOrders.add(cinemaOrder);
            }
        }

        return validOrders;
    }

    /**
     * Counterpart of filterValidTickets. It keeps tickets whose expiry has passed, does not
     * consider codes, and maps null to null.
     */
    private List<Ticket> getExpiredTickets(List<Ticket> tickets) {

        if (tickets == null) {
            return null;
        }

        List<Ticket> expiredTickets = new ArrayList<>();

        for (Ticket ticket : tickets) {
            if (!isNotExpired(ticket.getClosestExpiryDate())) {
                expiredTickets.add(ticket);
            }
        }

        return expiredTickets;
    }

    /**
     * Unlike the filters above, this walks every merchant in getMerchants(). It returns true at
     * the first expired ticket, with or without codes, and an empty order list returns false.
     */
    private boolean hasExpiredTickets(List<CinemaOrder> cinemaTicketOrders) {

        for (CinemaOrder ticketOrder : cinemaTicketOrders) {
            if (ticketOrder.getMerchants() != null) {
                for (CinemaCodeMerchant cinemaTicketMerchant : ticketOrder.getMerchants()) {
                    for (Ticket ticket : cinemaTicketMerchant.getAllTickets()) {
                        if (!isNotExpired(ticket.getClosestExpiryDate())) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    // Expiry dates are in epoch seconds.
    private boolean isNotExpired(long expDate) {

        // The comparison is inclusive. A ticket expiring at 1,000 s is still valid when the clock
        // reads exactly 1,000,000 ms and counts as expired one millisecond later.
        return (expDate * 1000) >= new Date().getTime();
    }

    /**
     * Always starts with the tappable expired header. The orders and their expired tickets follow
     * only while expanded is true.
     */
    private List<ListItem> buildExpiredItems(List<CinemaOrder> orders) {

        List<ListItem> items = new ArrayList<>();

        final StringRes title = new StringRes(R.string.fragment_gift_card_codes_expired);
        final TextStyleModel textStyle = new TextStyleModel(R.style.Text_Subhead_Regular, R.color.label_color_mk1, Gravity.START);

        // Up chevron while expanded and down while collapsed, so the icon follows the state that
        // each toggle rebuilds.
        final int concertDrawable = expanded
                ? R.drawable.ic_up_chevron
                : R.drawable.ic_down_chevron;

        final CompoundDrawables compoundDrawables = new CompoundDrawables(
                null, null,
                new ImageRes(concertDrawable, new ColorRes(R.color.primary)),
                null, 11, null
        );
        final Padding.All padding = new Padding.All(R.dimen.xsmall);
        final ColorRes bgColor = new ColorRes(R.color.background_color_surface);

        // Tap handler that flips expanded and rebuilds the hub without a progress indicator and
        // not as paging. Unlike refresh, it leaves responseRelay and the paging offset untouched.
        final NorriToCallback toggleExpandedEvent = new NorriToCallback(
                "ExpiredCinemaCodesEvent",
                (Function1<Context, Unit>) context -> {
                    expanded = !expanded;
                    refreshHub(false, false);
                    return Unit.INSTANCE;
                }
        );

        items.add(
                new TextComponent("ExpiredCinemaCodes", title, textStyle, null, compoundDrawables, null, null,
                        new ImageColorRes(bgColor), padding, null, false, null, null, null, null, null, null, 0,
                        toggleExpandedEvent, 261736, null)
        );

        if (isExpanded()) {

            List<CinemaOrder> filteredOrders = new ArrayList<>();

            // An order qualifies if its merchant has any expired ticket. Orders without a merchant
            // map to null and are skipped, so getMerchant() is non-null in the next loop.
            for (CinemaOrder order : orders) {
                if (CollectionKt.isNotEmptyOrNull(
                        getExpiredTickets(order.getMerchant() == null
                                ? null
                                : order.getMerchant().getAllTickets()))) {
                    filteredOrders.add(order);
                }
            }

            int index = 0;
            for (CinemaOrder order : filteredOrders) {

                items.add(buildOrderHeader(order));
                // Passing true selects expired tickets that still carry codes, so a qualifying
                // order whose expired tickets have no codes shows only its header.
                items.addAll(buildTicketItems(order.getMerchant().getAllTickets(), true));

                // Spacers go between expired orders only, with none after the last one.
                if (index != filteredOrders.size() - 1) {
                    items.add(
                            new SpacingComponent(
                                    "ExpiredCinemaCodeBottomSpace" + order.getOrderId(),
                                    new DimenRes(R.dimen.xsmall)
                            )
                    );
                }

                index++;
            }
        }

        return items;
    }

    /**
     * Produces one copyable code component per code. The component id and the callback key are
     * both the raw code string, so two equal codes share an id.
     */
    private List<ListItem> buildCodeItems(List<CinemaCode> codes, boolean showExpiredOnly) {

        List<ListItem> items = new ArrayList<>();

        int index = 0;
        for (CinemaCode cinemaCode : codes) {

            final String id = cinemaCode.getCode();
            final AndroidString code = HtmlFormatter.format(cinemaCode.getCode());
            final StringRes copyText = new StringRes(R.string.compositor_offer_detail_copy_code);
            final StringRes onCopyText = new StringRes(R.string.component_perks_code_copied);
            final Padding.Only textPadding = new Padding.Only(
                    new DimenRes(R.dimen.xsmall),
                    new DimenRes(R.dimen.xxsmall),
                    new DimenRes(R.dimen.xsmall),
                    new DimenRes(R.dimen.xxsmall)
            );

            final ButtonComponent.ButtonStyle buttonType = ButtonComponent.ButtonStyle.LIGHT;

            // The last code gets xsmall bottom spacing and the others get small. With two codes,
            // index 0 gets small and index 1 gets xsmall.
            final DimenRes expDateSpacing = index == codes.size() - 1
                    ? new DimenRes(R.dimen.xsmall)
                    : new DimenRes(R.dimen.small);

            final Padding.Only dateComponentPadding = new Padding.Only(
                    new DimenRes(R.dimen.xsmall),
                    null,
                    new DimenRes(R.dimen.xsmall),
                    expDateSpacing,
                    2,
                    null
            );

            final ColorRes bgColor = new ColorRes(R.color.background_color_surface);

            // The callback carries the CinemaCode into CodeCopyAction, which copies its string to
            // the clipboard when invoked.
            NorriToCallback copyAction = new NorriToCallback(
                    cinemaCode.getCode(),
                    new CodeCopyAction(cinemaCode)
            );

            items.add(
                    new CodeComponent(
                            id,
                            code,
                            EmptyString.EMPTY,
                            new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.CENTER_HORIZONTAL, false, null),
                            EmptyString.EMPTY,
                            new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk1, Gravity.CENTER_HORIZONTAL, false, null),
                            EmptyString.EMPTY,
                            copyText,
                            showExpiredOnly,
                            buttonType,
                            onCopyText,
                            textPadding,
                            spacing.Margin.ZERO,
                            dateComponentPadding,
                            EmptyString.EMPTY,
                            new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, Gravity.START, false, null),
                            null,
                            null,
                            false,
                            false,
                            true,
                            new ImageColorRes(bgColor),
                            copyAction)
            );
            index++;
        }

        return items;
    }

    @Override
    public void refresh() {
        // Both are reset before super.refresh, so requests after it are built from reset paging
        // state rather than the last saved offsetRef.
        responseRelay.clear();
        offsetRefQueryPaginator.resetOffset();
        super.refresh();
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.CinemaCodes.INSTANCE;
    }

    /**
     * Read by buildExpiredItems to decide whether expired orders are listed under the header.
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Paging params from the paginator are written into a fresh map on each call. The single-value
     * response is converted to an observable so it can pass through responseRelay.cache.
     */
    private Observable<LifeWorksResponse<List<CinemaOrder>>> requestOrders(String userId) {
        return responseRelay.cache(getCinemasDataManager()
                .getCinemaOrders(
                        userId,
                        offsetRefQueryPaginator.addPagingParams(new HashMap<>())
                ).toObservable()
        );
    }


    public CinemaRepository getCinemasDataManager() {
        return cinemasDataManager;
    }

    public UserDataManager getUserDataManager() {
        return userDataManager;
    }

    public NorriToComposer getNorriToComposer() {
        return norriToComposer;
    }
}

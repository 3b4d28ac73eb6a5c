package start.jobs;

import android.app.Activity;
import android.content.Intent;

import app.navigation.BottomNavigationItem;

import com.braintreepayments.api.DropInActivity;
import com.braintreepayments.api.DropInResult;
import com.braintreepayments.api.PaymentMethodNonce;
import com.lanmelix.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import start.StandInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.jobs.Screens.word;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PerksJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void perksHome() throws Exception {
        Activity home = perks();
        String shown = Screens.text(home);
        assertTrue(shown, shown.contains("Shopping") && shown.contains("Cinema"));
    }

    @Test
    public void myRewards() throws Exception {
        Activity home = Screens.signedIn();
        Screens.tab(home, BottomNavigationItem.MORE);
        String shown = Screens.text(Screens.tap(home, word(R.string.fragment_more_view_my_rewards)));
        assertTrue(shown, shown.contains("50.00"));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void perksCategoriesPage() throws Exception {
        Activity home = perks();
        String shown = Screens.text(Screens.tap(home, "Browse"));
        assertTrue(shown, shown.contains(word(R.string.fragment_gift_cards_land_tab_categories_title))
                && shown.contains("Shopping\nCinema\nGift cards"));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void giftCardsHome() throws Exception {
        String shown = Screens.text(giftCards());
        assertTrue(shown, shown.contains(word(R.string.gift_card_home_hub_codes_button_text))
                && shown.indexOf("Book Nook gift card") < shown.indexOf("Garden Hub gift card") && !shown.contains("10% off books"));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void giftCardDetail() throws Exception {
        String shown = Screens.text(Screens.tap(giftCards(), "Book Nook gift card"));
        assertTrue(shown, shown.contains("£25.00 to £50.00") && shown.contains("Books, audiobooks and gifts."));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void giftCardCategoryList() throws Exception {
        Activity categories = Screens.tap(giftCards(), " Categories");
        assertTrue(Screens.text(categories), Screens.text(categories).contains("All\nBooks\nHome and garden\nRestaurants"));
        String shown = Screens.text(Screens.tap(categories, "Books"));
        assertTrue(shown, shown.contains("Book Nook gift card") && !shown.contains("Garden Hub gift card"));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void myGiftCardCodes() throws Exception {
        String shown = Screens.text(Screens.tap(giftCards(), word(R.string.gift_card_home_hub_codes_button_text)));
        assertTrue(shown, shown.contains("£50.00") && shown.contains("7731"));
    }

    // the stand-in Drop-in takes no card; the test returns the nonce a completed Drop-in returns
    @Test
    @Config(qualifiers = "h3000dp")
    public void giftCardCheckout() throws Exception {
        Activity giftCards = giftCards();
        Activity detail = Screens.tap(giftCards, "Book Nook gift card");
        Activity checkout = Screens.tap(detail, "Buy now");
        // The card goes to a valid e-mail address: the pay button waits for one.
        android.widget.EditText email = checkout.findViewById(R.id.emailView);
        email.setText("alice-at-northwind");
        assertFalse(checkout.findViewById(R.id.payButtonView).isShown());
        email.setText("alice@northwind.example");
        assertTrue(checkout.findViewById(R.id.payButtonView).isShown());
        Activity dropIn = Screens.tap(checkout, R.id.payButtonView);
        assertEquals(DropInActivity.class, dropIn.getClass());
        shadowOf(checkout).receiveResult(dropIn.getIntent(), Activity.RESULT_OK, new Intent().putExtra(
                "com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT", new DropInResult(new PaymentMethodNonce("nonce-1"), "device-1")));
        String shown = Screens.text(StandInApp.follow(checkout));
        assertTrue(shown, shown.contains("Valid for 12 months from purchase.") && shown.contains("txn")
                && !shown.contains(word(R.string.fragment_confirmation_error_description)));
        checkout.finish();
        detail.finish();
        Screens.comeBack(giftCards);
        String codes = Screens.text(Screens.tap(giftCards, word(R.string.gift_card_home_hub_codes_button_text)));
        assertTrue(codes, codes.contains("£25.00") && codes.contains("BN-GC-ord"));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void cinemasLanding() throws Exception {
        Activity home = perks();
        String shown = Screens.text(Screens.tap(home, "Cinema"));
        assertTrue(shown, shown.contains("Star Cinemas") && shown.contains("Save on tickets at 120 screens."));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void restaurants() throws Exception {
        String shown = Screens.text(Screens.tap(Screens.tap(perks(), "Browse"), "Restaurants"));
        assertTrue(shown, shown.contains("Olive Tree dining card") && !shown.contains("Book Nook gift card"));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void cinemaDetail() throws Exception {
        String shown = Screens.text(Screens.tap(Screens.tap(perks(), "Cinema"), "Star Cinemas"));
        assertTrue(shown, shown.contains("About the offer\nA quarter off every ticket."));
    }

    // the cinema is picked in the detail's picker (setSelection as its popup does, but laid out before the
    // listener hears, as on a device); the test returns the nonce a completed Drop-in returns
    @Test
    @Config(qualifiers = "h3000dp")
    public void cinemaCheckout() throws Exception {
        Activity landing = Screens.tap(perks(), "Cinema");
        Activity cinema = Screens.tap(landing, "Star Cinemas");
        Screens.text(cinema);
        ((android.widget.Spinner) start.SignIn.views(cinema.getWindow().getDecorView(), android.widget.Spinner.class).get(0)).setSelection(1, false);
        Screens.text(cinema);
        Screens.tap(cinema, R.id.plusView);
        Screens.tap(cinema, word(R.string.dictionary_buy_now));
        // An address the field marks wrong still pays; the server refuses it (the app's payment failed dialog) and keeps no order.
        android.widget.EditText email = cinema.findViewById(R.id.emailView);
        String mine = email.getText().toString();
        email.setText("bob@@northwind.example");
        shadowOf(cinema).receiveResult(Screens.tap(cinema, R.id.payButtonView).getIntent(), Activity.RESULT_OK, new Intent().putExtra(
                "com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT", new DropInResult(new PaymentMethodNonce("nonce-0"), "device-1")));
        StandInApp.follow(cinema);
        android.app.Dialog failed = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(Screens.text(cinema), failed != null && StandInApp.visibleText(failed.getWindow().getDecorView()).contains(word(R.string.fragment_checkout_charge_general_error)));
        ((androidx.appcompat.app.AlertDialog) failed).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        email.setText(mine);
        Activity dropIn = Screens.tap(cinema, R.id.payButtonView);
        assertEquals(DropInActivity.class, dropIn.getClass());
        shadowOf(cinema).receiveResult(dropIn.getIntent(), Activity.RESULT_OK, new Intent().putExtra(
                "com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT", new DropInResult(new PaymentMethodNonce("nonce-1"), "device-1")));
        String shown = Screens.text(StandInApp.follow(cinema));
        assertTrue(shown, shown.contains("Star Cinemas (Star Cinemas Leicester Square)\n1 x Adult 2D ticket") && shown.contains("£7.50")
                && !shown.contains(word(R.string.fragment_confirmation_error_description)));
        // The order sent pays the ticket's price (750) and names its retail price (1000) as the original.
        com.google.gson.JsonArray orders = Screens.stored("orders");
        com.google.gson.JsonObject item = orders.get(orders.size() - 1).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("750 1000", item.get("discounted_price") + " " + item.get("original_price"));
        cinema.finish();
        Screens.comeBack(landing);
        String codes = Screens.text(Screens.tap(landing, word(R.string.fragment_cinema_list_header_view_codes)));
        assertEquals(codes, 1, codes.split("SC-2D-ord", -1).length - 1);
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void myCinemaCodes() throws Exception {
        Activity landing = Screens.tap(perks(), "Cinema");
        String shown = Screens.text(Screens.tap(landing, word(R.string.fragment_cinema_list_header_view_codes)));
        assertTrue(shown, shown.contains("SC-4417"));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void shopOnlineHome() throws Exception {
        Activity shop = Screens.tap(perks(), "Shopping");
        String shown = Screens.text(shop);
        assertTrue(shown, shown.contains("Book Nook\nUp to 8%\nBooks and more"));
        // The cashback banner's "Learn more": a finger's touch on it opens the cashback terms.
        SocialSteps.touchWords(shop, "Earn cashback on up to £10,000.00 of spending a month. Learn more", "Learn more");
        shown = Screens.text(StandInApp.follow(shop));
        assertTrue(shown, shown.contains("Boosted cashback is paid on purchases up to £10,000.00."));
    }

    // a retailer card's cashback subtitle shows in the card's subtitle colour, not the text style's
    @Test
    @Config(qualifiers = "h3000dp")
    public void shopCardSubtitleColour() throws Exception {
        Activity shop = Screens.tap(perks(), "Shopping");
        for (android.view.View v : start.SignIn.views(shop.getWindow().getDecorView(), android.widget.TextView.class)) {
            if ("Up to 8%".contentEquals(((android.widget.TextView) v).getText())) {
                assertEquals(shop.getColor(R.color.label_color_mk1), ((android.widget.TextView) v).getCurrentTextColor());
                return;
            }
        }
        throw new AssertionError(Screens.text(shop));
    }

    // a special offer's sheet reads title first, then its steps, its code and "Copy code"; a finger's touch on
    // that copies the code and says so
    @Test
    @Config(qualifiers = "h3000dp")
    public void shopSpecialOffer() throws Exception {
        Screens.tap(Screens.tap(perks(), "Shopping"), "Extra cashback on audiobooks");
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        String shown = StandInApp.visibleText(sheet.getWindow().getDecorView());
        assertTrue(shown, shown.startsWith("Extra cashback on audiobooks\n") && shown.contains("LISTEN10\n" + word(R.string.compositor_offer_detail_copy_code))
                && shown.contains(word(R.string.cashback_details_get_cashback_button_title)));
        SocialSteps.touch(sheet, word(R.string.compositor_offer_detail_copy_code));
        android.content.ClipboardManager clipboard = androidx.test.core.app.ApplicationProvider.getApplicationContext().getSystemService(android.content.ClipboardManager.class);
        assertEquals("LISTEN10", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        shown = StandInApp.visibleText(sheet.getWindow().getDecorView());
        assertTrue(shown, shown.contains(word(R.string.component_perks_code_copied)) && !shown.contains(word(R.string.compositor_offer_detail_copy_code)));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void shopOnlineList() throws Exception {
        String shown = Screens.text(Screens.tap(Screens.tap(perks(), "Shopping"), "See all"));
        assertTrue(shown, shown.contains("Book Nook, Books and more") && shown.contains("Garden Hub, Plants and tools"));
    }

    // the shop's categories count the retailers in each; a category lists just its retailers
    @Test
    @Config(qualifiers = "h3000dp")
    public void shopOnlineCategory() throws Exception {
        Activity categories = Screens.tap(Screens.tap(perks(), "Shopping"), " Categories");
        assertTrue(Screens.text(categories), Screens.text(categories).contains("Home and garden (1)"));
        String shown = Screens.text(Screens.tap(categories, "Home and garden (1)"));
        assertTrue(shown, shown.contains("Garden Hub, Plants and tools") && !shown.contains("Book Nook"));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void retailerFavourite() throws Exception {
        Activity home = perks();
        Activity shop = Screens.tap(home, "Shopping");
        Activity retailer = Screens.tap(shop, "Book Nook");
        Screens.text(retailer);
        assertTrue(optionsMenu(retailer).performIdentifierAction(R.id.action_favourite, 0));
        assertTrue(Screens.text(retailer), Screens.text(retailer).contains(word(R.string.dictionary_added_to_favourites)));
        retailer.finish();
        Screens.comeBack(shop);
        Activity again = Screens.tap(shop, "Book Nook");
        Screens.text(again);
        assertEquals(word(R.string.dictionary_favourite), String.valueOf(optionsMenu(again).findItem(R.id.action_favourite).getTitle()));
        // Two taps on the same screen: removed, then a favourite again.
        optionsMenu(again).performIdentifierAction(R.id.action_favourite, 0);
        assertTrue(Screens.text(again), Screens.text(again).contains(word(R.string.dictionary_removed_from_favourites)));
        optionsMenu(again).performIdentifierAction(R.id.action_favourite, 0);
        assertTrue(Screens.text(again), Screens.text(again).contains(word(R.string.dictionary_added_to_favourites)));
    }

    // the list, its search launcher (the perks search at colleague offers), an offer's detail
    @Test
    @Config(qualifiers = "h3000dp")
    public void colleagueOffers() throws Exception {
        Activity offers = Screens.tap(Screens.tap(perks(), "Browse"), "Colleague offers");
        // The page's search launcher, touched by a finger, opens the perks search at its kind.
        String shown = launcherSearch(offers, "bean there");
        assertTrue(shown, shown.contains("[Colleague offers]") && shown.contains("1 result found\nBean There\n20% off at Bean There"));
        // An offer with no code to redeem opens too.
        shown = Screens.text(Screens.tap(offers, "20% off at Bean There"));
        assertTrue(shown, shown.contains("Show your staff card at any Bean There cafe."));
    }

    // the same from in-store offers, its search at in-store offers
    @Test
    @Config(qualifiers = "h3000dp")
    public void inStoreOffers() throws Exception {
        Activity offers = Screens.tap(Screens.tap(perks(), "Browse"), "In-store offers");
        String shown = launcherSearch(offers, "olive tree");
        assertTrue(shown, shown.contains("[In-store offers]") && shown.contains("1 result found\nOlive Tree\nFree dessert at Olive Tree"));
        shown = Screens.text(Screens.tap(offers, "Free dessert at Olive Tree"));
        assertTrue(shown, shown.contains("Show the code when you order."));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void offerTerms() throws Exception {
        Activity detail = Screens.tap(giftCards(), "Book Nook gift card");
        String shown = Screens.text(Screens.tap(detail, "Terms and conditions"));
        assertTrue(shown, shown.contains("Valid for 12 months from purchase."));
    }

    // the perks home's call to action opens the gift card search (wa://gift-cards/search from perks home)
    @Test
    @Config(qualifiers = "h3000dp")
    public void giftCardSearch() throws Exception {
        Activity search = Screens.tap(perks(), "Search gift cards");
        search(search, "garden");
        String shown = Screens.text(search);
        assertTrue(shown, shown.contains("1 result found\nGarden Hub gift card") && !shown.contains("Book Nook"));
        // By its link, with the word: the gift card search with it already run.
        shown = Screens.text(ProgrammesJobsTest.open("wa://gift-cards/search?query=olive"));
        assertTrue(shown, shown.contains("1 result found\nOlive Tree dining card") && !shown.contains("Garden Hub"));
    }

    // the shop online categories' search launcher opens the perks search on its cashback retailers
    @Test
    @Config(qualifiers = "h3000dp")
    public void shopOnlineSearch() throws Exception {
        Activity home = perks();
        android.view.View perksLauncher = home.findViewById(R.id.composition_search_launcher);
        Screens.tap(Screens.tap(home, "Shopping"), " Categories");
        for (android.view.View v : start.SignIn.views(home.getWindow().getDecorView(), android.widget.TextView.class)) {
            if (v.getId() == R.id.composition_search_launcher && v != perksLauncher) {
                v.performClick();
            }
        }
        Activity search = StandInApp.follow(home);
        search(search, "garden");
        String shown = Screens.text(search);
        assertTrue(shown, shown.contains("1 result found\nGarden Hub, ") && !shown.contains("Book Nook"));
        // Its link opens the shop's search screen (its retailers, under the search launcher).
        shown = Screens.text(ProgrammesJobsTest.open("wa://shop/search?query=garden"));
        assertTrue(shown, shown.contains("Garden Hub, Plants and tools"));
    }

    // under the search field a chip a kind, the shown one (colleague offers) checked, over the results; a finger's
    // touch on a chip runs the search there, back to an earlier kind too; the line under the results offering the next kind
    // ("Search Gift cards", a touch on its words) moves the checked chip with it
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void perksSearch() throws Exception {
        Activity search = Screens.tap(perks(), R.id.composition_search_launcher);
        search(search, "book nook");
        android.view.View kinds = search.findViewById(R.id.modeTabsView);
        String shown = Screens.text(search);
        assertEquals(shown, "In-store offers, [Colleague offers], Shopping, Gift cards", chips(kinds));
        // The chips under the search field, the results' first row under the chips.
        android.view.View field = search.findViewById(R.id.search_field), first = SocialSteps.find(kinds.getRootView(), "1 result found");
        assertTrue(shown, SocialSteps.rect(field).bottom <= SocialSteps.rect(kinds).top && SocialSteps.rect(kinds).bottom <= SocialSteps.rect(first).top
                && shown.contains("1 result found\nBook Nook\n10% off books"));
        shown = Screens.text(SocialSteps.touch(search, "Shopping"));
        assertTrue(shown, chips(kinds).endsWith("[Shopping], Gift cards") && shown.contains("Book Nook, Books and more") && !shown.contains("10% off books"));
        shown = Screens.text(SocialSteps.touchWords(search, "Search Gift cards", "Search Gift cards"));
        assertTrue(shown, chips(kinds).endsWith("[Gift cards]") && shown.contains("Book Nook gift card") && !shown.contains("Books and more"));
        // From the last kind, the search offered next is in the first.
        assertTrue(shown, shown.contains("Search In-store offers"));
        shown = Screens.text(SocialSteps.touch(search, "Colleague offers"));
        assertTrue(shown, chips(kinds).startsWith("In-store offers, [Colleague offers], Shopping,") && shown.contains("10% off books") && !shown.contains("gift card"));
    }

    /** The kinds' chips laid out in the row, the checked one in brackets. */
    private static String chips(android.view.View row) throws InterruptedException {
        StandInApp.settle();
        java.util.List<String> out = new java.util.ArrayList<>();
        for (android.view.View v : start.SignIn.views(row, com.google.android.material.chip.Chip.class)) {
            com.google.android.material.chip.Chip chip = (com.google.android.material.chip.Chip) v;
            out.add(chip.isChecked() ? "[" + chip.getText() + "]" : String.valueOf(chip.getText()));
        }
        return String.join(", ", out);
    }

    /** Types a query in the shown search field and submits it. */
    private static void search(Activity shown, String query) throws InterruptedException {
        ((androidx.appcompat.widget.SearchView) start.SignIn.views(shown.getWindow().getDecorView(), androidx.appcompat.widget.SearchView.class).get(0)).setQuery(query, true);
        StandInApp.settle();
    }

    /** The page's search launcher touched by a finger, the query searched: the kinds' chips, then the search's text; the search closed. */
    private static String launcherSearch(Activity page, String query) throws InterruptedException {
        Activity search = StandInApp.follow(SocialSteps.touch(page, "Search retailers"));
        search(search, query);
        String shown = chips(search.findViewById(R.id.modeTabsView)) + "\n" + Screens.text(search);
        search.finish();
        return shown;
    }

    /** Signed in, on the perks tab. */
    private static Activity perks() throws Exception {
        Activity home = Screens.signedIn();
        Screens.tab(home, BottomNavigationItem.PERKS);
        return home;
    }

    /** From the start to the gift cards home, through the perks home's category. */
    private static Activity giftCards() throws Exception {
        return Screens.tap(perks(), "Gift cards");
    }

    /** The menu of the screen's toolbar, where the hub screen puts its items. */
    private static android.view.Menu optionsMenu(Activity shown) {
        return ((androidx.appcompat.widget.Toolbar) shown.findViewById(R.id.toolbar)).getMenu();
    }
}

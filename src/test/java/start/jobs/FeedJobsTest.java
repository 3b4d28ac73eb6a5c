package start.jobs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.PlaceholderAdapter;
import com.lanmelix.android.feed.mvp.viewitems.CommentFeedItem;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static start.jobs.SocialSteps.frames;
import static start.jobs.SocialSteps.home;
import static start.jobs.SocialSteps.near;
import static start.jobs.SocialSteps.tap;
import static start.jobs.SocialSteps.text;
import static start.jobs.SocialSteps.touch;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h2400dp")
public class FeedJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void newsFeed() throws Exception {
        Activity feed = home();
        String text = text(feed);
        assertTrue(text, text.contains("Lunch walk at noon, anyone?") && text.contains("Welcome to the new year of wellbeing!"));
        // Loaded, the list shows no loading spinner over its rows.
        assertFalse(feed.findViewById(R.id.component_loading_list_loading_progress_view).isShown());
        // The wellbeing carousel: the challenge joined and under way, with today's tracking.
        assertTrue(text, text.contains("Drink water"));
        // Further down, the most recognised colleagues, each with their count.
        text = scrolledTo(feed, "Most recognised colleagues");
        assertTrue(text, text.contains("You\nEngineer\n12\nBob Baker\nDesigner\n9\nDave Dunn\nAnalyst\n7\nMost recognised colleagues"));
        // The Feed tab touched while it shows takes the list back to its top.
        Screens.tab(feed, app.navigation.BottomNavigationItem.FEED);
        text = text(frames(feed));
        assertTrue(text, text.contains("Lunch walk at noon, anyone?") && !text.contains("Most recognised colleagues"));
        // Further down still, a new joiner's card: a finger's touch on their name in its title opens their profile.
        scrolledTo(feed, "Hana Hill has joined Northwind. Say hello!");
        text = text(frames(StandInApp.follow(SocialSteps.touchWords(feed, "Hana Hill has joined", "Hana Hill"))));
        assertTrue(text, text.startsWith("Hana Hill\nHana Hill\n") && text.contains("Give recognition"));
    }

    /** Scrolls the feed down, half a screen at a time, until the text shows; returns what it shows then. */
    private static String scrolledTo(Activity feed, String shows) throws InterruptedException {
        String text = text(feed);
        for (int i = 0; !text.contains(shows); i++) {
            assertTrue(text, i < 10);
            for (View list : SignIn.views(feed.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class)) {
                list.scrollBy(0, list.getHeight() / 2);
            }
            text = text(frames(feed));
        }
        return text;
    }

    // a colleague ranked below the top three shows in the most recognised card with their count
    @Test
    public void mostRecognisedBelowTopThree() throws Exception {
        Activity feed = home();
        stored("p15").getAsJsonArray("leaderboard_list").get(2).getAsJsonObject().addProperty("position", 4);
        Screens.pullToRefresh(feed.findViewById(R.id.fragment_feed_swipe_refresh_posts));
        String text = scrolledTo(frames(feed), "Most recognised colleagues");
        assertTrue(text, text.contains("Bob Baker\nDesigner\n9\nDave Dunn\nAnalyst\n7\nMost recognised colleagues"));
    }

    // a birthday card bound again once the colleague has no job title no longer reads out the old one
    @Test
    public void celebrationWithoutJobTitle() throws Exception {
        Activity feed = home();
        scrolledTo(feed, "It is Dave Dunn's birthday");
        stored("p12").getAsJsonObject("source_user").remove("job_title");
        Screens.pullToRefresh(feed.findViewById(R.id.fragment_feed_swipe_refresh_posts));
        scrolledTo(frames(feed), "It is Dave Dunn's birthday");
        View card = SocialSteps.find(feed.getWindow().getDecorView(), "It is Dave Dunn's birthday");
        while (!(card.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) card = (View) card.getParent();
        assertFalse(String.valueOf(card.getContentDescription()), String.valueOf(card.getContentDescription()).contains("Analyst"));
    }

    /** The data of the stored post with this id. */
    private static JsonObject stored(String postId) {
        for (JsonElement post : Screens.stored("posts")) {
            if (post.getAsJsonObject().get("post_id").getAsString().equals(postId)) return post.getAsJsonObject().getAsJsonObject("data");
        }
        throw new AssertionError(postId);
    }

    @Test
    public void likePost() throws Exception {
        Activity feed = home();
        // A finger taps the card's "Be the first to tap Like".
        String text = text(touch(feed, near(feed, "Lunch walk at noon, anyone?", R.id.view_feed_post_action)));
        assertTrue(text, text.contains(" liked this") && !text.contains("Lunch walk at noon, anyone?\n1 year ago\nBe the first to tap"));
        // Its like picture tapped again, the like is taken back: nobody likes the post.
        text = text(touch(feed, near(feed, "Lunch walk at noon, anyone?", R.id.include_view_feed_post_action_animation)));
        assertTrue(text, !text.contains(" liked this") && text.contains("Lunch walk at noon, anyone?\n1 year ago\nBe the first to tap"));
    }

    // the post taken down before its likes are opened: the list of who liked it says it could not load them
    @Test
    public void postParticipantsLoadError() throws Exception {
        Activity feed = home();
        JsonObject data = stored("p2");
        data.getAsJsonArray("activity_limited_list").add(com.google.gson.JsonParser.parseString("{\"user_id\": \"u2\", \"first_name\": \"Bob\", \"last_name\": \"Baker\"}"));
        data.addProperty("activity_total", 3);
        data.addProperty("activity_remaining_total", 2);
        Screens.pullToRefresh(feed.findViewById(R.id.fragment_feed_swipe_refresh_posts));
        frames(feed);
        for (JsonElement post : Screens.stored("posts")) {
            if (post.getAsJsonObject().getAsJsonObject("data") == data) {
                Screens.stored("posts").remove(post);
                break;
            }
        }
        // Its "2 others" link (the test's text layout finds no offset past a line's start for a touch, so the link is followed directly).
        TextView likedBy = SocialSteps.find(feed.getWindow().getDecorView(), "Bob & 2 others liked this");
        ((android.text.Spanned) likedBy.getText()).getSpans(6, 14, android.text.style.ClickableSpan.class)[0].onClick(likedBy);
        frames(StandInApp.follow(frames(feed)));
        assertEquals(Screens.word(R.string.dictionary_api_error_unknown), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postDetailAndComments() throws Exception {
        Activity post = tap(home(), "1 year ago");
        String shown = text(post);
        assertTrue(shown, shown.contains("Lunch walk at noon, anyone?"));
        // The screen's own field, under the list (the post's card holds a field with the same ids).
        View field = post.findViewById(R.id.fragment_comments_field);
        ((EditText) field.findViewById(R.id.view_comment_field_user_suggestion_edittext)).setText("Count me in");
        // The server's clock is a month and a day behind: the comment is dated then.
        StandInServer.passTime(-31L * 24 * 3600);
        field.findViewById(R.id.view_comment_field_send).performClick();
        String text = text(frames(post));
        assertTrue(text, text.contains("Lunch walk at noon, anyone?") && text.contains("Count me in\n1 month ago"));
    }

    // on a post with more comments than a page holds, the new comment goes in after the
    // last one loaded, before the list's loading footer
    @Test
    public void commentOnLongThread() throws Exception {
        Activity feed = home();
        for (JsonElement stored : Screens.stored("posts")) {
            JsonObject data = stored.getAsJsonObject().getAsJsonObject("data");
            if (!stored.getAsJsonObject().get("post_id").getAsString().equals("p2")) continue;
            // Colleagues' earlier comments: the post's author repeating its words.
            for (int i = 0; i < 60; i++) {
                JsonObject comment = new JsonObject();
                comment.addProperty("comment_id", "earlier" + i);
                comment.add("created_on", stored.getAsJsonObject().get("created_on"));
                comment.add("source_user", data.get("source_user"));
                comment.add("message_component_list", data.get("message_component_list"));
                data.getAsJsonArray("limited_comment_list").add(comment);
            }
        }
        Activity post = tap(feed, "1 year ago");
        View field = post.findViewById(R.id.fragment_comments_field);
        ((EditText) field.findViewById(R.id.view_comment_field_user_suggestion_edittext)).setText("Count me in");
        field.findViewById(R.id.view_comment_field_send).performClick();
        frames(post);
        LoadingRecyclerView list = post.findViewById(R.id.fragment_comments_recyclerview);
        List<?> items = ((LoadingRecyclerAdapter) list.getRecyclerView().getAdapter()).getItems();
        // The new comment is in the list, ahead of the loading footer, which stays last.
        int at = -1;
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof CommentFeedItem
                && ((CommentFeedItem) item).getItem().getMessageComponentList().toString().contains("Count me in")) {
                at = i;
            }
        }
        assertTrue(at + " of " + items.size(), at > 0 && items.get(items.size() - 1) instanceof PlaceholderAdapter);
    }

    @Test
    public void composePost() throws Exception {
        Activity feed = home();
        Activity compose = tap(feed, "Post");
        ((EditText) compose.findViewById(R.id.fragment_compose_message_usersuggestions)).setText("Bake sale on Friday");
        tap(compose, "Post");
        assertTrue(compose.isFinishing());
        shadowOf(feed).receiveResult(compose.getIntent(), shadowOf(compose).getResultCode(), shadowOf(compose).getResultIntent());
        String text = text(frames(feed));
        assertTrue(text, text.contains("Bake sale on Friday"));
    }
    // a colleague picked from the suggestions, in a post and in a comment, reads as their name
    @Test
    public void mentionsReadAsNames() throws Exception {
        Activity feed = home();
        Activity compose = tap(feed, "Post");
        mention(compose, compose.findViewById(R.id.fragment_compose_message_usersuggestions), "Great tips from @Da", "Dave Dunn");
        tap(compose, "Post");
        assertTrue(compose.isFinishing());
        shadowOf(feed).receiveResult(compose.getIntent(), shadowOf(compose).getResultCode(), shadowOf(compose).getResultIntent());
        String text = text(frames(feed));
        assertTrue(text, text.contains("Great tips from Dave Dunn") && !text.contains("@u3"));
        Activity post = tap(feed, "1 year ago");
        View field = post.findViewById(R.id.fragment_comments_field);
        mention(post, field.findViewById(R.id.view_comment_field_user_suggestion_edittext), "Thanks @Da", "Dave Dunn");
        field.findViewById(R.id.view_comment_field_send).performClick();
        text = text(frames(post));
        assertTrue(text, text.contains("Lunch walk at noon, anyone?") && text.contains("Thanks Dave Dunn") && !text.contains("@u3"));
    }

    // a pinned company post reads "Promoted by" the company; its More button offers "Mark as seen", and once
    // marked, the card shows it seen and More says "Marked as seen"
    @Test
    public void pinnedPostMarkedAsSeen() throws Exception {
        Activity feed = home();
        String post = "The office is closed on Monday for the bank holiday.";
        assertTrue(text(feed), text(feed).contains("Northwind\n" + post + "\nPromoted by Northwind\n1 year ago"));
        touch(feed, near(feed, post, R.id.view_feed_company_post_sticky_options));
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(Screens.word(R.string.dialog_mark_as_seen_title), title(popup));
        popup.getContentView().performClick();
        String text = text(frames(feed));
        assertTrue(text, !popup.isShowing() && text.contains(post) && !text.contains("Promoted by Northwind"));
        touch(feed, near(feed, post, R.id.view_feed_company_post_sticky_options));
        popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(Screens.word(R.string.dialog_mark_as_already_seen_title), title(popup));
    }

    @Test
    public void filterFeed() throws Exception {
        Activity feed = home();
        Activity filter = menu(feed, R.id.action_refine);
        tap(filter, "Recognitions");
        assertTrue(filter.isFinishing());
        shadowOf(feed).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        String text = text(frames(feed));
        assertTrue(text, text.contains("Thanks for the release help") && !text.contains("Lunch walk at noon, anyone?"));
    }

    @Test
    public void searchPosts() throws Exception {
        Activity search = menu(home(), R.id.action_search);
        type(search, "lunch");
        String text = shows(search, "Lunch walk at noon, anyone?");
        assertFalse(text, text.contains("Welcome to the new year of wellbeing!"));
    }

    @Test
    public void getSupportHeader() throws Exception {
        Activity feed = home();
        SignIn.views(feed.getWindow().getDecorView(), com.lanmelix.android.feed.mvp.views.GetSupportFeedHeaderView.class).get(0).performClick();
        Activity help = frames(StandInApp.follow(feed));
        String text = Screens.text(help);
        assertTrue(text, help != feed && text.contains(Screens.word(R.string.eap_let_us_help)));
    }

    @Test
    public void recognitionRecipients() throws Exception {
        Activity feed = home();
        // The feed is scrolled down, half a screen at a time, to the post.
        for (int i = 0; !tapLink(feed.getWindow().getDecorView(), "1 other"); i++) {
            assertTrue(text(feed), i < 10);
            for (android.view.View list : SignIn.views(feed.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class)) {
                list.scrollBy(0, list.getHeight() / 2);
            }
            frames(feed);
        }
        String text = text(frames(StandInApp.follow(feed)));
        assertTrue(text, text.contains("Dave Dunn\nAnalyst"));
    }

    /**
     * Types the text into the field as a keyboard does, each character at the cursor, then picks the colleague from the
     * suggestions listed under the line.
     */
    private static void mention(Activity shown, View field, String typed, String name) throws InterruptedException {
        com.lanmelix.android.commonui.widgets.UserSuggestionsEditText edit = (com.lanmelix.android.commonui.widgets.UserSuggestionsEditText) field;
        edit.requestFocus();
        for (char c : typed.toCharArray()) {
            edit.getText().insert(Math.max(0, edit.getSelectionEnd()), String.valueOf(c));
        }
        frames(shown);
        assertTrue(edit.getPopUpWindow().isShowing());
        SignIn.clickText(edit.getPopUpWindow().getContentView(), name);
        frames(shown);
    }

    /** The title a mark-as-seen pop-up shows. */
    private static String title(android.widget.PopupWindow popup) {
        return ((android.widget.TextView) popup.getContentView().findViewById(R.id.dialog_mark_as_seen_title)).getText().toString();
    }

    /** Taps the link (a clickable span) holding the text, as a tap on it in its text view would. */
    private static boolean tapLink(android.view.View v, String text) {
        if (v.isShown() && v instanceof android.widget.TextView && ((android.widget.TextView) v).getText() instanceof android.text.Spanned) {
            android.text.Spanned shown = (android.text.Spanned) ((android.widget.TextView) v).getText();
            for (android.text.style.ClickableSpan link : shown.getSpans(0, shown.length(), android.text.style.ClickableSpan.class)) {
                if (shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link)).toString().contains(text)) {
                    link.onClick(v);
                    return true;
                }
            }
        }
        if (v.isShown() && v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (tapLink(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps a toolbar item and returns the screen it opens. */
    static Activity menu(Activity shown, int id) throws InterruptedException {
        assertTrue(SignIn.clickMenuItem(shown, id));
        return frames(StandInApp.follow(shown));
    }

    /** Types a query into the screen's search field, as the keyboard would. */
    static void type(Activity search, String query) {
        ((androidx.appcompat.widget.SearchView) SignIn.views(search.getWindow().getDecorView(), androidx.appcompat.widget.SearchView.class)
                .get(0)).setQuery(query, false);
    }

    /** Waits (a bounded while: searches wait out a typing pause) until the text shows; returns the screen's text. */
    static String shows(Activity shown, String expected) throws InterruptedException {
        String text = "";
        for (int i = 0; i < 50 && !text.contains(expected); i++) {
            Thread.sleep(100);
            text = Screens.text(frames(shown));
        }
        System.out.println("[" + shown.getClass().getSimpleName() + "]\n" + text);
        assertTrue(text, text.contains(expected));
        return text;
    }
}

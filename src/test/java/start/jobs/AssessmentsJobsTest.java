package start.jobs;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import server.StandInServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.jobs.Screens.tap;
import static start.jobs.Screens.text;
import static start.jobs.Screens.word;

/** Self-assessments and tiers (hub, retake, history, tier rewards, custom activities). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class AssessmentsJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Alice signs in, then the app receives the link; returns the screen shown. */
    private static Activity link(String uri) throws InterruptedException {
        return AssistanceJobsTest.link(uri);
    }

    /** Opens the link in the signed-in app again, as a second VIEW intent to the launcher. */
    private static Activity again(String uri) throws InterruptedException {
        android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri))
                .setClass(androidx.test.core.app.ApplicationProvider.getApplicationContext(),
                        com.lanmelix.android.navigation.mvp.views.NavigationActivity.class);
        return start.StandInApp.follow(org.robolectric.Robolectric
                .buildActivity(com.lanmelix.android.navigation.mvp.views.NavigationActivity.class, view).setup().get());
    }

    @Test
    public void assessmentsHub() throws Exception {
        String shown = text(link("wa://assessments"));
        assertTrue(shown.contains("Health risk assessment"));
        assertTrue(shown.contains("Sleep check"));
        assertTrue(shown.contains("Stress check"));
        // Mood check is done: it is listed with its result.
        assertTrue(shown.contains("Mood check"));
        assertTrue(shown.contains("Mostly bright"));
    }

    // a type filter of the hub opens that category's page
    @Test
    public void assessmentCategory() throws Exception {
        // The filter chip reads its type's name and count.
        String chip = androidx.test.core.app.ApplicationProvider.getApplicationContext()
                .getString(com.lanmelix.android.R.string.fragment_self_assessment_hub_filter_title, "Mood", 1);
        String shown = text(tap(link("wa://assessments"), chip));
        assertTrue(shown, shown.contains("Mood check"));
        assertFalse(shown, shown.contains("Sleep check"));
    }

    // from the result of a completed assessment
    @Test
    public void retakeAssessment() throws Exception {
        Activity result = tap(link("wa://assessments"), "Mood check");
        assertTrue(text(result).contains("Mostly bright"));
        Activity questions = tap(result, word(com.lanmelix.android.R.string.fragment_self_assessment_assessment_results_retake_assessment));
        String shown = text(questions);
        assertTrue(shown.contains("A few questions about your mood."));
        assertTrue(shown.contains("How often do you feel this way?"));
        // The server started it over: the hub no longer lists its result.
        assertFalse(text(again("wa://assessments")).contains("Mostly bright"));
        // Other answers give another result; its points were paid this month already (the points history holds them).
        tap(questions, "Most days");
        lastPage(questions);
        shown = text(questions);
        assertTrue(shown, shown.contains(word(com.lanmelix.android.R.string.dictionary_congratulations)));
        assertFalse(shown, shown.contains(androidx.test.core.app.ApplicationProvider.getApplicationContext()
                .getString(com.lanmelix.android.R.string.dictionary_plus_placeholder, "50")));
        assertTrue(text(passing(questions)).contains("Often low"));
    }

    @Test
    public void assessmentHistory() throws Exception {
        Activity result = tap(link("wa://assessments"), "Mood check");
        String shown = text(tap(result, word(com.lanmelix.android.R.string.dictionary_completed)));
        assertTrue(shown.contains(word(com.lanmelix.android.R.string.view_self_assessment_results_historical_header)));
        assertTrue(shown.contains("Mostly bright"));
        assertTrue(shown.contains("Often low"));
    }

    // the hub's points tip opens the points info
    @Test
    public void assessmentPointsInfo() throws Exception {
        String shown = text(tap(link("wa://assessments"), "Tip"));
        assertTrue(shown.contains(word(com.lanmelix.android.R.string.assessments_points_info_complete_one_assessment_title)));
        // Each assessment pays the 50 points the seed holds, and the info says so.
        assertTrue(shown, shown.contains("Earn 50 points for each assessment you complete."));
        assertTrue(shown.contains("Sleep check"));
    }

    @Test
    public void tierRewards() throws Exception {
        String shown = text(link("wa://offers/tiering-rewards"));
        assertTrue(shown.contains("10% off books"));
        assertTrue(shown.contains("Free cinema ticket"));
    }

    @Test
    public void tierRewardOffer() throws Exception {
        String shown = text(tap(link("wa://offers/tiering-rewards"), "10% off books"));
        assertTrue(shown, shown.contains("Book Nook"));
        assertTrue(shown, shown.contains("BOOKS10"));
    }

    // from the tier hub: the activity is marked done, and its points count towards the next tier
    @Test
    public void customTierActivity() throws Exception {
        Activity activity = tap(link("wa://tiering"), "Drink water");
        String done = word(com.lanmelix.android.R.string.dictionary_yes_i_have_done_it);
        String shown = text(activity);
        assertTrue(shown.contains("Drink water"));
        tap(activity, done);
        assertFalse(text(activity).contains(done));
        // With the 50 points held before, 75 of the 100 points Silver needs are earned.
        String hub = text(again("wa://tiering"));
        assertTrue(hub, hub.contains(androidx.test.core.app.ApplicationProvider.getApplicationContext().getResources()
                .getQuantityString(com.lanmelix.android.R.plurals.composition_tier_points_view_item_subtitle_over_25_points, 25, "25", "Silver")));
    }
    // the hub's last card, the completed total health index, opens its results
    @Test
    public void totalHealthIndexResults() throws Exception {
        Activity hub = link("wa://assessments");
        swipeCards(hub);
        String shown = text(tap(hub, word(com.lanmelix.android.R.string.dictionary_view_results)));
        // The index of the one completed check (Mood, 80) falls in the good bracket.
        assertTrue(shown.contains("Your total health index"));
        assertTrue(shown.contains("Your checks look good; keep up what works for you."));
        assertTrue(shown.contains("Keep it going"));
    }

    // the BMI card of a result opens its detail
    @Test
    public void bmiDetailResult() throws Exception {
        String shown = text(tap(tap(link("wa://assessments"), "Mood check"), "22.5"));
        assertTrue(shown.contains(word(com.lanmelix.android.R.string.composition_assessment_result_BMI_calculator)));
        assertTrue(shown.contains("Healthy weight"));
        assertTrue(shown.contains("Your BMI is in the healthy range."));
    }

    // the result's gender link: the gender picked is saved, and shown picked the next time
    @Test
    public void selectGender() throws Exception {
        Activity result = tap(link("wa://assessments"), "Mood check");
        String link = word(com.lanmelix.android.R.string.fragment_self_assessment_results_based_on_gender);
        String male = word(com.lanmelix.android.R.string.fragment_selection_gender_male);
        String female = word(com.lanmelix.android.R.string.fragment_selection_gender_female);
        Activity genders = tap(result, link);
        assertTrue(picked(genders, female));
        tap(genders, male);
        back(genders, result);
        genders = tap(result, link);
        assertTrue(picked(genders, male));
        assertFalse(picked(genders, female));
    }

    // the tier hub's card for this month opens the regression screen: this month's goal is reached, and the
    // points earned now count towards it
    @Test
    public void tierRegressionWarning() throws Exception {
        tap(tap(link("wa://tiering"), "Drink water"), word(com.lanmelix.android.R.string.dictionary_yes_i_have_done_it));
        String shown = text(tap(again("wa://tiering"), "reached your goal"));
        assertTrue(shown.contains(word(com.lanmelix.android.R.string.regression_screen_title_reached)));
        assertTrue(shown.contains(androidx.test.core.app.ApplicationProvider.getApplicationContext()
                .getString(com.lanmelix.android.R.string.composition_regression_points_view_current_point_of_conpleted, 75, 50)));
        assertTrue(shown.contains(word(com.lanmelix.android.R.string.regression_screen_target_reached_first_description)));
    }

    // the last answer: the congratulations step with the points earned, then the result
    @Test
    public void assessmentResultAfterLastAnswer() throws Exception {
        Activity questions = tap(link("wa://assessments"), "Sleep check");
        // The intro counts the assessments still to complete for the bonus once.
        assertTrue(text(questions), text(questions).contains("Complete the remaining 2 assessments to earn 100 bonus points."));
        tap(questions, "Rarely");
        lastPage(questions);
        String shown = text(questions);
        assertTrue(shown, shown.contains(word(com.lanmelix.android.R.string.dictionary_congratulations)));
        // The assessment's 50 points are added to the tier progress.
        assertTrue(shown, shown.contains(androidx.test.core.app.ApplicationProvider.getApplicationContext()
                .getString(com.lanmelix.android.R.string.dictionary_plus_placeholder, "50")));
        // The result is the one for the answer given.
        String result = text(passing(questions));
        assertTrue(result, result.contains("Sleep check"));
        assertTrue(result, result.contains("Sleeping well"));
        // Sleep check is done: the hub's card of it moves on, offering no longer its points; Stress check's intro counts the one
        // assessment left.
        Activity assessments = again("wa://assessments");
        String cards = text(assessments);
        assertTrue(cards, !cards.contains("Sleep check\nEarn 50 tier points") && cards.contains("Sleep check\nCompleted"));
        String next = text(tap(assessments, "Stress check"));
        assertTrue(next, next.contains("Complete the remaining 1 assessment to earn 100 bonus points."));
        // The wellbeing hub's promotion of Sleep check moves on: it offers the check's results, no longer its points.
        String hub = text(again("wa://wellbeing"));
        assertTrue(hub, !hub.contains("Sleep check\nEarn 50 tier points") && hub.contains(word(com.lanmelix.android.R.string.dictionary_view_results)));
    }

    // the last answer cannot be sent: the result error shows, and its button closes the assessment
    @Test
    public void assessmentAnswersNotSent() throws Exception {
        Activity questions = tap(link("wa://assessments"), "Sleep check");
        StandInServer.stop();
        tap(questions, "Rarely");
        String shown = text(questions);
        assertTrue(shown, shown.contains(word(com.lanmelix.android.R.string.fragment_self_assessment_assessment_error_result_title)));
        tap(questions, word(com.lanmelix.android.R.string.family_home_button_text_got_it));
        assertTrue(questions.isFinishing());
    }

    // this month's goal is not reached: the result's retake first shows the tier regression pop-up
    @Test
    public void tierRegressionPopUp() throws Exception {
        Activity hub = link("wa://assessments");
        StandInServer.setMonthGoal(100);
        Activity result = tap(hub, "Mood check");
        Activity popUp = tap(result, word(com.lanmelix.android.R.string.fragment_self_assessment_assessment_results_retake_assessment));
        String shown = text(popUp);
        assertTrue(shown, shown.contains(word(com.lanmelix.android.R.string.assessment_regression_pop_up_title)));
        assertTrue(shown, shown.contains("50"));
        // A finger's touch on "Tell me more" in the pop-up (a sheet over the result) opens the tier's regression page.
        SocialSteps.touch(popUp, word(com.lanmelix.android.R.string.dictionary_tell_me_more));
        Activity regression = start.StandInApp.follow(popUp);
        shown = text(regression);
        assertTrue(shown, shown.contains("Earn 50 more points this month to stay in Bronze") && shown.contains("Target not reached"));
        // A past month's card shows its month above its result, not drawn over it.
        android.view.View target = AssistanceJobsTest.find(regression.getWindow().getDecorView(), "Target not reached", android.widget.TextView.class);
        android.view.View month = ((android.view.View) target.getParent()).findViewById(com.lanmelix.android.R.id.currentMonthView);
        assertTrue(month.getBottom() + " / " + target.getTop(), month.getHeight() > 0 && month.getBottom() <= target.getTop());
    }

    /** Scrolls the screen's pages down to the last one, as the user does. */
    private static void lastPage(Activity shown) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView pages = shown.findViewById(com.lanmelix.android.R.id.fragment_composition_sanjay_scroll_loading_recycler_view_list);
        pages.scrollToPosition(pages.getAdapter().getItemCount() - 1);
        start.StandInApp.settle();
    }

    /** Lets time pass on the shown screen (its animations and timers) until it leaves for another, for at most 10 s. */
    private static Activity passing(Activity shown) throws InterruptedException {
        Activity next = shown;
        for (int i = 0; i < 40 && next == shown; i++) {
            // A device draws the window every frame; Robolectric draws nothing unless asked.
            android.view.View window = shown.getWindow().getDecorView();
            window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            next = start.StandInApp.follow(shown);
        }
        return next;
    }

    /** Swipes the hub's carousel of cards to its last card. */
    private static void swipeCards(Activity shown) throws InterruptedException {
        for (android.view.View cards : start.SignIn.views(shown.getWindow().getDecorView(),
                com.lanmelix.android.commonui.widgets.recyclerview.CarouselPagerRecyclerView.class)) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) cards;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        start.StandInApp.settle();
    }

    /** Whether the choice with the text shows as picked. */
    private static boolean picked(Activity shown, String choice) {
        for (android.view.View v : start.SignIn.views(shown.getWindow().getDecorView(), android.widget.TextView.class)) {
            if (choice.contentEquals(((android.widget.TextView) v).getText())) {
                return v.isSelected();
            }
        }
        throw new AssertionError("no " + choice);
    }

    /** The shown screen closes: its result goes to the screen that opened it, shown again. */
    private static void back(Activity closed, Activity opener) throws InterruptedException {
        for (int i = 0; i < 100 && !closed.isFinishing(); i++) {
            start.StandInApp.settle();
        }
        assertTrue(closed.isFinishing());
        org.robolectric.Shadows.shadowOf(opener).receiveResult(closed.getIntent(), org.robolectric.Shadows.shadowOf(closed).getResultCode(),
                org.robolectric.Shadows.shadowOf(closed).getResultIntent());
        start.StandInApp.follow(opener);
    }
}

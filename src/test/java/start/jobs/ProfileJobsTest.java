/*
 * Drives the profile screens through the app's own views under Robolectric, checking what they
 * show. The tests cover a colleague's profile opened from the Social tab and the signed-in user's
 * profile opened from the More tab, with editing and saving the job title, the bio field's
 * keyboard, and replacing the photo through the document picker. They also cover recognitions, the
 * achievements layout with its badge and milestone sheets, and the full-screen picture. Because
 * the looper is paused, queued UI work runs only when frames(), Screens.text or StandInApp.follow
 * drive it. The helpers myProfile, profileFrom, save, fullScreen and sheet are shared steps, and
 * StandInServer is stopped after every test.
 */
package start.jobs;

import android.app.Activity;

import app.navigation.BottomNavigationItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import android.widget.EditText;
import android.widget.ImageView;

import com.lanmelix.android.R;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import static org.junit.Assert.assertTrue;
import static start.jobs.SocialSteps.frames;
import static start.jobs.SocialSteps.home;
import static start.jobs.SocialSteps.rect;
import static start.jobs.SocialSteps.tap;
import static start.jobs.SocialSteps.text;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 400dp by 2000dp screen, tall enough that most of each screen is laid out without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h2000dp")
public class ProfileJobsTest {

    @After
    public void stopServer() {
        // JUnit runs this after each test, whether it passed or failed.
        StandInServer.stop();
    }

    @Test
    public void viewProfile() throws Exception {
        Activity home = home();
        // Clicks the Social tab's navigation item by its menu id.
        home.findViewById(BottomNavigationItem.SOCIAL.getItemId()).performClick();
        String text = text(tap(frames(home), "Bob Baker"));
        // The screen must begin with the name shown twice and then the job title, and must also
        // offer the recognition action. A failure prints the whole text.
        assertTrue(text, text.startsWith("Bob Baker\nBob Baker\nDesigner") && text.contains("Give recognition"));
    }

    /** Home, then the More tab's "view profile": Alice's own profile. */
    static Activity myProfile() throws Exception {
        return profileFrom(home());
    }

    /** The More tab of the home shell, then its "view profile". */
    static Activity profileFrom(Activity home) throws Exception {
        Screens.tab(home, BottomNavigationItem.MORE);
        // Screens.tab clicks the item and settles. Screens.tap(int) clicks the button by id and
        // returns the activity StandInApp.follow finds, which frames() then advances.
        return frames(Screens.tap(frames(home), R.id.fragment_more_view_profile_button));
    }

    /** Taps the edit screen's save item; the screen closes once the server has the profile. */
    static void save(Activity edit) throws Exception {
        assertTrue(SignIn.clickMenuItem(edit, R.id.action_save));
        // Polls at most 50 frame passes and stops as soon as the edit screen is finishing. If the
        // server never answers, the assertion below fails and prints the screen's text.
        for (int i = 0; i < 50 && !edit.isFinishing(); i++) {
            frames(edit);
        }
        assertTrue(Screens.text(edit), edit.isFinishing());
    }

    @Test
    public void editProfile() throws Exception {
        Activity home = home();
        Activity edit = tap(profileFrom(home), "Edit profile");
        // Every EditText whose text is exactly "Engineer" gets focus and then the new title. If no
        // field matches, the save still runs and the later contains check fails.
        for (android.view.View v : SignIn.views(edit.getWindow().getDecorView(), EditText.class)) {
            if (((EditText) v).getText().toString().equals("Engineer")) {
                v.requestFocus();
                ((EditText) v).setText("Lead engineer");
            }
        }
        save(edit);
        // The edit screen has finished, so the same home activity is tapped again to load the
        // profile afresh.
        Activity profile = frames(Screens.tap(home, R.id.fragment_more_view_profile_button));
        String text = Screens.text(profile);
        assertTrue(text, text.contains("Alice Archer\nLead engineer"));
        // Edited again, the dates the form sent unchanged read as before.
        text = Screens.text(tap(profile, "Edit profile"));
        assertTrue(text, text.contains("January 1, 1990"));
    }

    // the bio field's keyboard starts each sentence with a capital and takes several lines
    @Test
    public void editProfileBioKeyboard() throws Exception {
        Activity edit = tap(profileFrom(home()), "Edit profile");
        for (android.view.View v : SignIn.views(edit.getWindow().getDecorView(), EditText.class)) {
            // Picks the bio field by comparing its hint with the bio hint resource, because
            // getHint returns a CharSequence.
            if (Screens.word(R.string.composition_edit_profile_bio_hint).contentEquals(((EditText) v).getHint())) {
                int type = ((EditText) v).getInputType();
                // Both flags must be set in the input type bit mask. A failure shows the type in
                // hex.
                assertTrue(Integer.toHexString(type), (type & android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES) != 0
                        && (type & android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0);
                // Only the first matching field is checked. If the loop ends without one, the
                // AssertionError below carries the screen's text.
                return;
            }
        }
        throw new AssertionError(Screens.text(edit));
    }

    @Test
    public void changePhoto() throws Exception {
        Activity home = home();
        Activity edit = tap(profileFrom(home), "Edit profile");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Screens.tap(edit, "Change photo");
        // The latest dialog is the photo chooser, and its choose-photo view starts the picker
        // activity that follow returns.
        ShadowDialog.getLatestDialog().findViewById(R.id.choosePhotoView).performClick();
        Activity picker = StandInApp.follow(edit);
        // The system's document picker answers with the photo the user picked.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes an 8 by 8 PNG so the image served afterwards can be recognised by its size.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the picker's pending start-for-result intent with RESULT_OK and the file's Uri,
        // as the system picker would.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // frames(edit) first lets the edit screen handle the result before save taps its menu
        // item.
        save(frames(edit));
        // The profile again: its picture, full screen, is the one the server now holds.
        Activity viewer = fullScreen(frames(Screens.tap(home, R.id.fragment_more_view_profile_button)));
        // The viewer's intent extras, read as a string, must name the image path the server now
        // stores.
        assertTrue(String.valueOf(viewer.getIntent().getExtras()), String.valueOf(viewer.getIntent().getExtras()).contains("/images/u1.png"));
        // There the server serves the photo picked.
        java.awt.image.BufferedImage served = javax.imageio.ImageIO.read(new java.net.URL(StandInServer.baseUrl() + "/images/u1.png"));
        assertTrue(served != null && served.getWidth() == 8 && served.getHeight() == 8);
    }

    /** Taps the profile's picture; returns the screen it opens. */
    static Activity fullScreen(Activity profile) throws InterruptedException {
        // Takes the first RecyclerView in the window and the first ImageView within it as the
        // profile picture.
        android.view.View list = SignIn.views(profile.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class).get(0);
        android.view.View image = SignIn.views(list, ImageView.class).get(0);
        // Climbs to the nearest ancestor that has a click listener. The loop stops at the top,
        // where the parent is no longer a View.
        while (!image.hasOnClickListeners() && image.getParent() instanceof android.view.View) {
            image = (android.view.View) image.getParent();
        }
        image.performClick();
        return frames(StandInApp.follow(profile));
    }

    @Test
    public void userRecognitions() throws Exception {
        String text = Screens.text(tap(myProfile(), "1 recognition"));
        assertTrue(text, text.contains("Thanks for the release help") && text.contains("Bob Baker"));
    }

    @Test
    public void achievements() throws Exception {
        // Screens.tap tries an exact text match first and then a containing one, so "achievement"
        // reaches a longer label that includes the word.
        Activity achievements = frames(Screens.tap(myProfile(), "achievement"));
        String text = Screens.text(achievements);
        assertTrue(text, text.contains("Teamwork"));
        // A milestone's picture stands in its progress ring, the tick at the ring's foot, its name under the ring.
        android.graphics.Rect ring = rect(SocialSteps.near(achievements, "Newbie", R.id.progressContainerView));
        android.graphics.Rect tick = rect(SocialSteps.near(achievements, "Newbie", R.id.progressIconView));
        android.graphics.Rect name = rect(SocialSteps.find(achievements.getWindow().getDecorView(), "Newbie"));
        // The ring must hold both the milestone picture and the tick, and the tick's bottom must
        // equal the ring's. The name's top must be at or below the ring's bottom.
        assertTrue(ring + " " + tick + " " + name, ring.contains(rect(SocialSteps.near(achievements, "Newbie", R.id.imageView)))
                && ring.contains(tick) && tick.bottom == ring.bottom && name.top >= ring.bottom);
    }

    // the achievements' badge and milestone dialogs, sheets over the achievements: a touch on the sheet keeps
    // it, a touch outside closes it
    @Test
    public void achievementDialogs() throws Exception {
        Activity achievements = frames(Screens.tap(myProfile(), "achievement"));
        Activity badge = sheet(achievements, "Teamwork");
        String text = Screens.text(badge);
        assertTrue(text, text.contains("Teamwork") && text.contains("Great team player"));
        // A touch inside the sheet's text must leave the sheet open.
        SocialSteps.touch(badge, "Great team player");
        assertTrue(!badge.isFinishing());
        // A touch just above the bottom sheet container, outside it, must close the sheet.
        SocialSteps.touchAbove(badge, badge.findViewById(R.id.bottom_sheet_container));
        assertTrue(badge.isFinishing());
        // The achievements activity stays under the closed sheet, so the milestone sheet opens
        // from it.
        Activity milestone = sheet(achievements, "Newbie");
        text = Screens.text(milestone);
        assertTrue(text, text.contains("Newbie"));
        SocialSteps.touch(milestone, "Newbie");
        assertTrue(!milestone.isFinishing());
        SocialSteps.touchAbove(milestone, milestone.findViewById(R.id.bottom_sheet_container));
        assertTrue(milestone.isFinishing());
    }

    /** A finger's touch on the achievement of the name; returns the sheet it opens. */
    private static Activity sheet(Activity achievements, String name) throws InterruptedException {
        SocialSteps.touch(achievements, name);
        Activity sheet = frames(StandInApp.follow(achievements));
        // A failure names the class of the screen that opened.
        assertTrue(sheet.getClass().getName(), sheet instanceof com.lanmelix.android.commonui.activitytemplates.BottomSheetSecondaryActivity);
        return sheet;
    }

    @Test
    public void fullScreenPicture() throws Exception {
        Activity viewer = fullScreen(myProfile());
        // The profile's picture URL from the seeded data must appear in the extras. This is unlike
        // changePhoto, where a server path is expected after the upload.
        assertTrue(viewer.getClass().getSimpleName(), viewer instanceof com.lanmelix.android.commonui.imageviewer.ImageViewerActivity
                && String.valueOf(viewer.getIntent().getExtras()).contains("img.example/u1.png"));
    }
}

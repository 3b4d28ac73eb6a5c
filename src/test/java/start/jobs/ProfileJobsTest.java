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

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import static org.junit.Assert.assertTrue;
import static start.jobs.SocialSteps.frames;
import static start.jobs.SocialSteps.home;
import static start.jobs.SocialSteps.tap;
import static start.jobs.SocialSteps.text;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h2000dp")
public class ProfileJobsTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    // jobs.md #47
    @Test
    public void viewProfile() throws Exception {
        Activity home = home();
        home.findViewById(BottomNavigationItem.SOCIAL.getItemId()).performClick();
        String text = text(tap(frames(home), "Bob Baker"));
        assertTrue(text, text.startsWith("Bob Baker\nBob Baker\nDesigner") && text.contains("Give recognition"));
    }
    /** Home, then the More tab's "view profile": Alice's own profile. */
    static Activity myProfile() throws Exception {
        Activity home = home();
        Screens.tab(home, BottomNavigationItem.MORE);
        return frames(Screens.tap(frames(home), R.id.fragment_more_view_profile_button));
    }

    // jobs.md #48
    @Test
    public void editProfile() throws Exception {
        Activity home = home();
        Screens.tab(home, BottomNavigationItem.MORE);
        Activity edit = tap(frames(Screens.tap(frames(home), R.id.fragment_more_view_profile_button)), "Edit profile");
        for (android.view.View v : SignIn.views(edit.getWindow().getDecorView(), EditText.class)) {
            if (((EditText) v).getText().toString().equals("Engineer")) {
                v.requestFocus();
                ((EditText) v).setText("Lead engineer");
            }
        }
        assertTrue(SignIn.clickMenuItem(edit, R.id.action_save));
        for (int i = 0; i < 50 && !edit.isFinishing(); i++) {
            frames(edit);
        }
        assertTrue(Screens.text(edit), edit.isFinishing());
        String text = Screens.text(frames(Screens.tap(home, R.id.fragment_more_view_profile_button)));
        System.out.println("[profile]\n" + text);
        assertTrue(text, text.contains("Alice Archer\nLead engineer"));
    }

    // jobs.md #51
    @Test
    public void userRecognitions() throws Exception {
        String text = Screens.text(tap(myProfile(), "2 recognitions"));
        System.out.println("[recognitions]\n" + text);
        assertTrue(text, text.contains("Thanks for the release help") && text.contains("Bob Baker"));
    }

    // jobs.md #50
    @Test
    public void achievements() throws Exception {
        String text = Screens.text(frames(Screens.tap(myProfile(), "achievement")));
        System.out.println("[achievements]\n" + text);
        assertTrue(text, text.contains("Teamwork"));
    }

    // jobs.md #52
    @Test
    public void fullScreenPicture() throws Exception {
        Activity profile = myProfile();
        android.view.View list = SignIn.views(profile.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class).get(0);
        android.view.View image = SignIn.views(list, ImageView.class).get(0);
        while (!image.hasOnClickListeners() && image.getParent() instanceof android.view.View) {
            image = (android.view.View) image.getParent();
        }
        image.performClick();
        Activity viewer = frames(StandInApp.follow(profile));
        System.out.println("[viewer] " + viewer.getClass() + " " + viewer.getIntent().getExtras() + "\n" + Screens.text(viewer));
        assertTrue(viewer.getClass().getSimpleName(), viewer.getClass().getSimpleName().equals("ImageViewerActivity"));
    }
}

/*
 * Robolectric tests of the family screens reached from the More tab: listing members, removing one
 * through its overflow menu and a confirmation dialog, and inviting by e-mail through a form. Each
 * test signs in with Screens.signedIn, opens the family screen through openFamily, and then reads
 * the visible text, toasts or widget state. The invite helper fills the form's first text field
 * and first toggle in view order, so its results depend on the form's layout order. A finished
 * invite's answer reaches the family screen only through the shadow's receiveResult. The server is
 * stopped after every test.
 */
package start.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.components.CardFooterComponent;
import app.components.CardHeaderComponent;
import app.navigation.BottomNavigationItem;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.lanmelix.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import start.SignIn;
import start.StandInApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.jobs.Screens.word;

/**
 * A 3000dp-high screen lets the family list and the invite form's cards lay out whole, with a
 * paused main looper.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h3000dp")
public class FamilyJobsTest {

    @After
    public void stopServer() {
        // Runs after every test, even a failed one.
        StandInServer.stop();
    }

    /** More tab, the family item. */
    private static Activity openFamily(Activity home) throws InterruptedException {
        Screens.tab(home, BottomNavigationItem.MORE);
        // Taps the entry labelled with the family title resource and returns the screen that shows
        // after the tap.
        return Screens.tap(home, word(R.string.navigation_group_title_main_family));
    }

    @Test
    public void familyHome() throws Exception {
        Activity home = Screens.signedIn();
        Activity family = openFamily(home);
        assertTrue(Screens.text(family).contains("carol@mail.example"));
        // The member's overflow menu, "Remove", then the dialog's confirmation.
        family.findViewById(R.id.ctaIconView).performClick();
        // Runs the latest popup menu's item with id 0, which this test takes to be "Remove";
        // settle then lets the dialog appear before its button is clicked.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
        StandInApp.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandInApp.settle();
        // Opened again, the list is the server's: Carol is gone.
        family.finish();
        Screens.comeBack(home);
        String shown = Screens.text(openFamily(home));
        assertFalse(shown, shown.contains("carol@mail.example"));
        // With the member gone, the invite button is still offered.
        assertTrue(shown, shown.contains(word(R.string.family_home_button_text)));
    }

    /** The family home's invite form, filled in for the e-mail (over 18, approved) and sent; returns the form. */
    private static Activity invite(Activity family, String email) throws InterruptedException {
        Activity invite = Screens.tap(family, word(R.string.family_home_button_text));
        View root = invite.getWindow().getDecorView();
        ((EditText) SignIn.views(root, EditText.class).get(0)).setText(email);
        // Answers the age question with "Yes".
        Screens.tap(invite, word(R.string.dictionary_yes));
        // The first toggle in view order is the approval; settle lets its change apply before the
        // form is sent.
        SignIn.views(root, CompoundButton.class).get(0).performClick();
        StandInApp.settle();
        Screens.tap(invite, word(R.string.family_invite_form_button));
        return invite;
    }

    @Test
    public void inviteFamilyMember() throws Exception {
        Activity family = openFamily(Screens.signedIn());
        Activity invite = invite(family, "dan@mail.example");
        // follow returns the screen the send opened, which must name the invited address.
        Activity sent = StandInApp.follow(invite);
        assertTrue(Screens.text(sent), Screens.text(sent).contains("dan@mail.example"));
        // The family home gets the invite's answer and lists the new member, as the server now holds it.
        shadowOf(family).receiveResult(invite.getIntent(), shadowOf(invite).getResultCode(), shadowOf(invite).getResultIntent());
        String shown = Screens.text(family);
        assertTrue(shown, shown.contains("dan@mail.example") && shown.contains("carol@mail.example"));
    }

    // approval ticked before the age question is answered: it stays ticked, and a finger's touch sends the invite
    @Test
    public void inviteApprovedBeforeAgeAnswer() throws Exception {
        Activity invite = Screens.tap(openFamily(Screens.signedIn()), word(R.string.family_home_button_text));
        View root = invite.getWindow().getDecorView();
        ((EditText) SignIn.views(root, EditText.class).get(0)).setText("dan@mail.example");
        SignIn.views(root, CompoundButton.class).get(0).performClick();
        StandInApp.settle();
        // "Yes" is tapped twice after the approval; the tick must still hold after both taps.
        Screens.tap(invite, word(R.string.dictionary_yes));
        Screens.tap(invite, word(R.string.dictionary_yes));
        assertTrue(((CompoundButton) SignIn.views(root, CompoundButton.class).get(0)).isChecked());
        // touch sends a finger's touch to the send button rather than calling performClick.
        Activity sent = StandInApp.follow(SocialSteps.touch(invite, word(R.string.family_invite_form_button)));
        assertTrue(Screens.text(sent), Screens.text(sent).contains("dan@mail.example"));
    }

    // each card on the invite form is rounded at the top by its header row and at the bottom by its footer row
    @Test
    public void inviteFormCardCorners() throws Exception {
        Activity invite = Screens.tap(openFamily(Screens.signedIn()), word(R.string.family_home_button_text));
        // A 100 by 100 box resolves corner sizes, since some corner sizes are given relative to
        // the bounds.
        android.graphics.RectF box = new android.graphics.RectF(0, 0, 100, 100);
        int ends = 0;
        for (View list : SignIn.views(invite.getWindow().getDecorView(), RecyclerView.class)) {
            for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
                View row = ((RecyclerView) list).getChildAt(i);
                RecyclerView.ViewHolder holder = ((RecyclerView) list).getChildViewHolder(row);
                boolean header = holder instanceof CardHeaderComponent.CardHeaderViewHolder;
                if (header || holder instanceof CardFooterComponent.CardFooterViewHolder) {
                    ShapeAppearanceModel shape = ((MaterialShapeDrawable) row.getBackground()).getShapeAppearanceModel();
                    // A header row must round its top-left corner and a footer row must not; the
                    // next line checks the bottom-right the other way round.
                    assertEquals(header, shape.getTopLeftCornerSize().getCornerSize(box) > 0);
                    assertEquals(!header, shape.getBottomRightCornerSize().getCornerSize(box) > 0);
                    ends++;
                }
            }
        }
        // At least two end rows must have been checked, so the loop cannot pass without finding
        // any.
        assertTrue(ends >= 2);
    }

    // an e-mail already in the family is refused, with the app's message for it
    @Test
    public void inviteFamilyMemberAgain() throws Exception {
        invite(openFamily(Screens.signedIn()), "carol@mail.example");
        // Inviting an existing member must raise a toast with exactly the app's already-exists
        // message.
        assertEquals(word(R.string.dictionary_user_already_exists_error_message), ShadowToast.getTextOfLatestToast());
    }
}

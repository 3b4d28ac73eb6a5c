/*
 * Builds PickUserItem rows from a (user, selected, group) Triple and a fresh PublishRelay and
 * compares them with isSameContent. The same user with equal flags counts as same content;
 * flipping either flag on its own does not.
 */
package app.rows;

import android.app.Application;

import com.google.gson.Gson;
import com.jakewharton.rxrelay2.PublishRelay;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import kotlin.Triple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** When the list's diff rebinds a colleague row: a changed selected or group flag counts as changed content. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickUserItemTest {

    private static PickUserItem row(User user, boolean selected, boolean group) {
        return new PickUserItem(new Triple<>(user, selected, group), PublishRelay.create());
    }

    @Test
    public void changedFlagsAreChangedContent() {
        // One user object parsed from JSON with only user_id and first_name is shared by every
        // row, so only the flags differ between compared rows.
        User bob = new Gson().fromJson("{\"user_id\":\"u2\",\"first_name\":\"Bob\"}", User.class);
        assertTrue(row(bob, false, false).isSameContent(row(bob, false, false)));
        assertFalse(row(bob, false, false).isSameContent(row(bob, true, false)));
        // Both rows are selected here, so this line isolates the group flag.
        assertFalse(row(bob, true, false).isSameContent(row(bob, true, true)));
    }
}

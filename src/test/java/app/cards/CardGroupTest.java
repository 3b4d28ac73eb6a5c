/*
 * Checks that components added to a CardGroup, first one at a time and then as a list with no
 * divider, come back from attachAndGetComponents in the order they were added, between the card's
 * own header and footer rows.
 */
package app.cards;

import android.app.Application;

import com.lanmelix.android.R;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import norrito.factory.ComponentDefinition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The order of a card's rows as components are added to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardGroupTest {

    @Test
    public void listAddedWithoutDividerFollowsEarlierRows() {
        CardGroup card = new CardGroup("Card", null, null, null, null, null, false, 0x7E, null);
        card.addComponent(new SpacingComponent("A", new DimenRes(R.dimen.xxsmall)));
        // The null and false arguments add the list without a divider, so no extra row should
        // appear between A and B.
        card.addComponents(Arrays.asList(new SpacingComponent("B", new DimenRes(R.dimen.xxsmall)),
                new SpacingComponent("C", new DimenRes(R.dimen.xxsmall))), null, false);
        List<String> ids = new ArrayList<>();
        for (ComponentDefinition<?> row : card.attachAndGetComponents()) {
            // Each row is cast to Component so its id can be read.
            ids.add(((Component<?>) row).getId());
        }
        assertEquals(Arrays.asList("CardHeader", "A", "B", "C", "CardFooter"), ids);
    }
}

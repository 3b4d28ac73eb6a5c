/*
 * Builds hub lists with NorriToComposer and checks, by component id, what lands in the body items
 * and what lands in the footer panels. The first test mixes plain rows, conditional adds and a
 * card group. The second checks that empty or switched-off parts leave no content, and that
 * setItems replaces earlier items. The third checks the identity and contents rules the list's
 * diff relies on.
 */
package norrito.factory;

import android.app.Application;
import app.cards.CardGroup;
import app.components.DividerComponent;
import app.components2.ComponentHolder;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** How a hub screen's list is put together: order, card sections, footer panels, skipped and empty parts, row identity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NorriToComposerTest {

    private static SpacingComponent row(String id, int height) {
        return new SpacingComponent(id, new DimenRes(height));
    }

    /**
     * Reads each id through a cast to BaseComponent, so every item in these lists must be one.
     */
    private static List<String> ids(List<ComponentDefinition<?>> items) {
        List<String> ids = new ArrayList<>();
        for (ComponentDefinition<?> item : items) ids.add(((BaseComponent) item).getComponentId());
        return ids;
    }

    @Test
    public void bodyKeepsOrderExpandsCardSectionsAndKeepsPanelsApart() {
        CardGroup card = new CardGroup("Card", null, null, null, null, null, false, 0x7e, null);
        // The divider is placed between rows, not after the last one: A, Line, B.
        card.addComponents(Arrays.asList(row("A", 1), row("B", 1)), new DividerComponent("Line", null, null, null, 0xe, null), false);
        // thanIf(true, null) and addIf(false, ...) add no item, so only Title and the card's
        // entries appear.
        NorriToComposer composer = new NorriToComposer()
                .add(new ComponentHolder(row("Title", 1)))
                .thanIf(true, null)
                .addIf(false, row("Hidden", 1))
                .add(card)
                .addFooter(true, Collections.singletonList(row("Button", 1)));

        // The card expands into its own header and footer rows around its components, while the
        // footer row goes only to the panels.
        assertEquals(Arrays.asList("Title", "CardHeader", "A", "Line", "B", "CardFooter"), ids(composer.getItems()));
        assertEquals(Collections.singletonList("Button"), ids(composer.getPanels()));
    }

    @Test
    public void emptyPartsLeaveTheHubWithoutContent() {
        // An empty list adds nothing, and a footer passed false adds no panel, so nothing counts
        // as content.
        NorriToComposer composer = new NorriToComposer().addAllIfNotEmpty(true, Collections.emptyList()).addFooter(false, Collections.singletonList(row("Button", 1)));
        assertFalse(composer.hasContent());
        // setItems replaces the row added just before it, so only B remains.
        assertTrue(composer.add(row("A", 1)).setItems(Collections.singletonList(row("B", 1))).hasContent());
        assertEquals(Collections.singletonList("B"), ids(composer.getItems()));
    }

    /** The list's diff: a row is the same item by class and id, and unchanged only when equal. */
    @Test
    public void rowsAreTheSameItemByClassAndIdAndChangedByContent() {
        SpacingComponent a = row("A", 1);
        // The same class and id with a different height is the same item with changed contents.
        assertTrue(a.isSameItem(row("A", 2)));
        assertFalse(a.hasSameContents(row("A", 2)));
        assertTrue(a.hasSameContents(row("A", 1)));
        assertFalse(a.isSameItem(row("B", 1)));
        // A divider with the same id A is a different item, since class is part of identity.
        assertFalse(a.isSameItem(new DividerComponent("A", null, null, null, 0xe, null)));
    }
}

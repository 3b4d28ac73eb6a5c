package line;

import app.components.DividerComponent;
import norrito.factory.ListItem;

/**
 * A plain divider line across a hub screen: transparent row, contour colour, no margin.
 */
public final class LineComponent {

    private LineComponent() {
    }

    public static ListItem create() {
        // Mask 14 takes the defaults of the row background, the divider colour and the margin.
        return new DividerComponent("LineComponent", null, null, null, 14, null);
    }
}

/*
 * Collects toolbar items and applies each one to a toolbar in insertion order; addItem returns the
 * builder so calls can be chained, and an item added twice is applied twice.
 */
package ui.toolbar;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

public class ToolbarBuilder {
    private List<ToolbarItem> items = new ArrayList<>();

    public ToolbarBuilder addItem(ToolbarItem item) {
        items.add(item);
        return this;
    }

    public void applyTo(Context context, Toolbar toolbar) {
        for (ToolbarItem item : items) {
            item.apply(context, toolbar);
        }
    }
}

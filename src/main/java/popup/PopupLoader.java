/*
 * Builds and shows the overflow menu of a row. createAction wraps a label and a tap action in a
 * TextComponent, and setItems replaces the stored entries. show then turns each stored entry into
 * a PopupMenu item whose tap runs that entry's action with the loader's context. Entries stay
 * stored until the next setItems, so show can be called again with the same list.
 */
package popup;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.image.NorriToCallback;

import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The overflow pop-up of a list row: its entries are text items with a tap action; show opens
 * them as a menu anchored to the row's overflow view.
 */
public final class PopupLoader {

    private final Context context;
    private final View anchor;
    private final List<TextComponent> items = new ArrayList<>();

    public PopupLoader(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
    }

    public TextComponent createAction(AndroidString label, Function1<Context, Unit> onClick) {
        return new TextComponent("PopupAction", label, new TextStyleModel(), null, null, null, null, null,
                null, null, false, null, null, null, null, null, null, 0,
                new NorriToCallback<>("PopupActionEvent", onClick), 0x3FFF8, null);
    }

    public void setItems(List<TextComponent> actions) {
        // Clearing first makes setItems a replacement rather than an append, so a second call with
        // two actions leaves exactly two menu entries.
        items.clear();
        items.addAll(actions);
    }

    public void show() {
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        for (TextComponent item : items) {
            // The label is resolved against the loader's context each time show runs.
            MenuItem menuItem = popupMenu.getMenu().add(item.getText().resolve(context));
            menuItem.setOnMenuItemClickListener(it -> {
                // Returning true tells PopupMenu the click is handled.
                item.getClickEvent().getValue().invoke(context);
                return true;
            });
        }
        popupMenu.show();
    }
}

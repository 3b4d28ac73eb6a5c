package menus;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Pop-up menu anchored to a view (the "more" icon of a row). Each item runs its action with the
 * anchor's context when chosen.
 */
public final class OverflowMenu {

    private final Context context;
    private final PopupMenu popupMenu;

    public OverflowMenu(Context context, View anchor) {
        this.context = context;
        this.popupMenu = new PopupMenu(context, anchor);
    }

    public void addItem(AndroidString title, boolean enabled, Function1<? super Context, Unit> action) {
        MenuItem item = popupMenu.getMenu().add(title.resolve(context));
        item.setEnabled(enabled);
        item.setOnMenuItemClickListener(menuItem -> {
            action.invoke(context);
            return true;
        });
    }

    /**
     * Bit 2 of mask leaves the item enabled, its default.
     */
    public static void addItem$default(OverflowMenu menu, AndroidString title, boolean enabled,
                                       Function1<? super Context, Unit> action, int mask, Object marker) {
        menu.addItem(title, (mask & 2) != 0 || enabled, action);
    }

    public void show() {
        popupMenu.show();
    }
}

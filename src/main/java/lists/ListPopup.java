package lists;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A popup list of options anchored to a view. show adds an option; open pops the list up, and
 * tapping an option runs its action.
 */
public final class ListPopup {

    private final Context context;
    private final PopupMenu popupMenu;
    private final List<Function1<? super MenuItem, Unit>> actions = new ArrayList<>();

    public ListPopup(Context context, View anchor) {
        this.context = context;
        this.popupMenu = new PopupMenu(context, anchor);
        popupMenu.setOnMenuItemClickListener(item -> {
            actions.get(item.getItemId()).invoke(item);
            return true;
        });
    }

    /**
     * Adds an option with the label; a disabled option is listed but cannot be chosen.
     */
    public final void show(AndroidString label, boolean enabled, Function1<? super MenuItem, Unit> action) {
        int id = actions.size();
        actions.add(action);
        MenuItem item = popupMenu.getMenu().add(0, id, id, label.resolve(context));
        item.setEnabled(enabled);
    }

    /**
     * show with defaults: bit 2 of mask makes the option enabled.
     */
    public static void show$default(ListPopup popup, AndroidString label, boolean enabled, Function1<? super MenuItem, Unit> action, int mask, Object superCall) {
        popup.show(label, (mask & 2) != 0 || enabled, action);
    }

    public final void open() {
        popupMenu.show();
    }
}

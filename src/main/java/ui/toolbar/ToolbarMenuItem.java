/*
 * apply hands the toolbar's menu to addToMenu. addToMenu creates a plain item, or a submenu when
 * subItems is set, copies every stored setting onto it through bindMenuItem, and keeps only a weak
 * reference to it. An item with the same id that is already in the menu is reused without
 * rebinding. Setters other than enabled and visible change only the stored value.
 */
package ui.toolbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Standard menu item (with optional custom layout). Similar to [MenuItem].
 * <p>
 * Changes to [enabled] and [visible] are applied to the added menu item immediately; the other
 * properties only take effect when the item is first added to the menu.
 */
public final class ToolbarMenuItem implements ToolbarItem {

    /**
     * Used both to look up an existing item and to create a new one, so two instances with the
     * same id share one menu entry.
     */
    private final int itemId;

    private int titleRes;
    private AndroidImage icon;
    private List<ToolbarSubItem> subItems;

    private boolean enabled;
    private boolean visible;

    /**
     * Called with the context on each click of the main item, and the click is always reported as
     * handled; when it is null, no listener is set.
     */
    private Function1<? super Context, Unit> clickHandler;
    private Function2<? super Context, ? super Integer, Unit> subItemClickHandler;
    private int showAsActionFlags;

    private Integer actionLayoutRes;
    private AndroidString contentDescription;

    /**
     * Held weakly so this object does not keep the menu item alive; it is null until addToMenu
     * runs and empty once the item is collected, and in both cases state changes are only stored.
     */
    private WeakReference<MenuItem> menuItemRef;

    private int order;

    /**
     * New items start enabled and visible, always shown as an action, with order 0 and no icon,
     * layout or handlers.
     */
    public ToolbarMenuItem(int itemId, int titleRes) {
        this.itemId = itemId;
        this.titleRes = titleRes;
        this.enabled = true;
        this.visible = true;
        this.showAsActionFlags = MenuItem.SHOW_AS_ACTION_ALWAYS;
    }

    /**
     * Passes the sub-item's own id, so one handler can serve every sub-item, and marks the click
     * as handled.
     */
    private static final boolean invokeSubItemClick(Function2 listener, Context context, MenuItem sub, MenuItem clickedItem) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(context, "$context");
        listener.invoke(context, sub.getItemId());
        return true;
    }

    /**
     * Runs only on an item that addToMenu has just created, never on one it found already in the
     * menu.
     */
    private void bindMenuItem(Context context, MenuItem menuItem) {
        menuItem.setEnabled(isEnabled());
        menuItem.setVisible(isVisible());

        menuItem.setTitle(getTitleRes());
        menuItem.setShowAsActionFlags(getShowAsActionFlags());

        // Set up icon or action view (if specified).
        AndroidImage icon = getIcon();
        if (icon != null) {
            icon.applyToMenuItem(context, menuItem);
        }

        AndroidString contentDescription = getContentDescription();
        if (contentDescription != null) {
            MenuItemCompat.setContentDescription(menuItem, contentDescription.resolve(context));
        }

        Integer actionLayoutRes = getActionLayoutRes();
        if (actionLayoutRes != null) {
            int actionLayoutResInt = actionLayoutRes.intValue();
            // An existing action view is kept, so the layout is inflated at most once per menu
            // item.
            if (menuItem.getActionView() == null) {
                View actionLayout = LayoutInflater.from(context).inflate(actionLayoutResInt, null);
                menuItem.setActionView(actionLayout);
            }
        }

        // Set up the click handler for the actual item if nothing else is set.
        Function1 clickHandler = getClickHandler();
        // setOnMenuItemClickListener returns the item, so res is non-null exactly when a click
        // handler was set.
        MenuItem res = clickHandler == null ? null : menuItem.setOnMenuItemClickListener(menuItem1 -> invokeItemClick(clickHandler, context, menuItem1));

        if (res == null) {
            // Just in case.
            menuItem.setOnMenuItemClickListener(null);
        }
    }

    private static final boolean invokeItemClick(Function1 listener, Context context, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(context, "$context");

        listener.invoke(context);
        return true;
    }

    /**
     * Stores the state for the next bind and, if the weakly held item still exists, updates it at
     * once.
     */
    public final void setVisibleState(boolean visible) {
        this.visible = visible;

        MenuItem menuItem = menuItemRef == null ? null : menuItemRef.get();
        if (menuItem != null) {
            menuItem.setVisible(visible);
        }
    }

    @Override
    public void apply(Context context, Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");

        final Menu menu = toolbar.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "toolbar.menu");
        addToMenu(context, menu);
    }

    /**
     * result records whether the submenu branch ran, and the plain branch runs only when it did
     * not. In either branch an item already present under this id is only re-referenced, so
     * changed titles or handlers are not applied to it.
     */
    public void addToMenu(final Context context, final Menu menu) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(menu, "menu");

        Iterable<ToolbarSubItem> subItems = this.subItems;
        Unit result = null;
        if (subItems != null) {
            MenuItem item = menu.findItem(getItemId());
            if (item == null) {
                // The submenu's header item carries this id, order and title and gets the full
                // binding.
                SubMenu subMenu = menu.addSubMenu(0, getItemId(), getOrder(), getTitleRes());
                item = subMenu.getItem();
                Intrinsics.checkNotNullExpressionValue(item, "this");
                bindMenuItem(context, item);

                for (ToolbarSubItem menuItem : subItems) {
                    // Every sub-item is added with the parent's order value and its own id and
                    // title.
                    MenuItem itemSub = item.getSubMenu().add(0, menuItem.getId(), item.getOrder(), menuItem.getTitle());
                    Function2 listener = getSubItemClickHandler();
                    // As in bindMenuItem, the result is non-null only when a handler exists;
                    // without one the listener is cleared.
                    Object clickResult = listener == null ? null : itemSub.setOnMenuItemClickListener(clickedItem -> invokeSubItemClick(listener, context, itemSub, clickedItem));

                    if (clickResult == null) {
                        itemSub.setOnMenuItemClickListener(null);
                    }
                }

            }

            // Set even when the item was found rather than created, so later state changes reach
            // whichever item has this id.
            menuItemRef = new WeakReference<>(item);
            result = Unit.INSTANCE;
        }

        if (result == null) {
            MenuItem item = menu.findItem(getItemId());
            if (item == null) {
                item = menu.add(0, getItemId(), getOrder(), getTitleRes());
                Intrinsics.checkNotNullExpressionValue(item, "this");
                bindMenuItem(context, item);
            }

            menuItemRef = new WeakReference<>(item);
        }
    }

    public final Integer getActionLayoutRes() {
        return actionLayoutRes;
    }

    public final AndroidString getContentDescription() {
        return contentDescription;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final AndroidImage getIcon() {
        return icon;
    }

    public final int getItemId() {
        return itemId;
    }

    public final Function1<Context, Unit> getClickHandler() {
        return (Function1<Context, Unit>) clickHandler;
    }

    public final Function2<Context, Integer, Unit> getSubItemClickHandler() {
        return (Function2<Context, Integer, Unit>) subItemClickHandler;
    }

    public final int getOrder() {
        return order;
    }

    public final int getShowAsActionFlags() {
        return showAsActionFlags;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setActionLayoutRes(Integer value) {
        actionLayoutRes = value;
    }

    public final void setContentDescription(AndroidString value) {
        contentDescription = value;
    }

    /**
     * Stored for the next bind and applied at once if the referenced item still exists.
     */
    public final void setEnabled(boolean value) {
        enabled = value;

        MenuItem menuItem = menuItemRef != null ? menuItemRef.get() : null;
        if (menuItem != null) {
            menuItem.setEnabled(value);
        }
    }

    public final void setIcon(AndroidImage value) {
        icon = value;
    }

    public final void setClickHandler(Function1<? super Context, Unit> value) {
        clickHandler = value;
    }

    public final void setOrder(int value) {
        order = value;
    }

    public final void setShowAsActionFlags(int value) {
        showAsActionFlags = value;
    }

    public final void setTitleRes(int value) {
        titleRes = value;
    }
}

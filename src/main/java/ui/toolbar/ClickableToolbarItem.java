/*
 * Adds one text action to a toolbar menu, always shown as an action, and runs the supplied
 * callback on each click, returning its boolean as the handled result. apply must run before the
 * enable, visibility or menu-item accessors are used, since they act on the item it creates.
 */
package ui.toolbar;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

@Deprecated
public class ClickableToolbarItem implements ToolbarItem {
    /**
     * Set by apply and null before it.
     */
    private MenuItem menuItem;

    private int titleRes;

    private ItemClickAction clickAction;

    public ClickableToolbarItem(int titleRes, ItemClickAction clickAction) {
        this.titleRes = titleRes;
        this.clickAction = clickAction;
    }

    private boolean handleClick(MenuItem menuItem) {
        return this.runClickAction();
    }

    private boolean runClickAction() {
        return clickAction.onItemClick();
    }

    @Override
    public void apply(Context context, Toolbar toolbar) {
        this.menuItem = toolbar.getMenu()
                .add(titleRes)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        this.menuItem.setOnMenuItemClickListener(this::handleClick);
    }

    public void setItemEnabled(boolean enable) {
        this.menuItem.setEnabled(enable);
    }

    public MenuItem getMenuItem() {
        return this.menuItem;
    }

    protected void setItemVisible(boolean visibility) {
        this.menuItem.setVisible(visibility);
    }

    public interface ItemClickAction {
        boolean onItemClick();
    }
}

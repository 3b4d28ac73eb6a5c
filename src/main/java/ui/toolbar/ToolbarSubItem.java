package ui.toolbar;

/**
 * One entry of a toolbar item's submenu: its menu item id and its title string resource.
 */
public final class ToolbarSubItem {

    private final int id;
    private final int title;

    public ToolbarSubItem(int id, int title) {
        this.id = id;
        this.title = title;
    }

    public final int getId() {
        return id;
    }

    public final int getTitle() {
        return title;
    }
}

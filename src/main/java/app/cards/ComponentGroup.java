/*
 * Owns an ordered list of components and styles the rows they bind. attachAndGetComponents points
 * each component at this group and hands the list out. bind tags the row with the group, has the
 * subclass snapshot the row once, then styles it. unbind restores the row, drops the snapshot and
 * removes the tag, in that order. Components call bind after binding and, through groupLookup,
 * unbind a recycled row styled by a group of another type.
 */
package app.cards;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;

import norrito.factory.ComponentDefinition;
import norrito.factory.ListItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComponentGroup implements ListItem {
    /**
     * Static, so any component can find which group last tagged a recycled row.
     */
    public static final GroupLookup groupLookup = new GroupLookup(null);
    private final List<Component<?>> components = new ArrayList<>();

    private final void clearGroupTag(RecyclerView.ViewHolder componentViewHolder) {
        componentViewHolder.itemView.setTag(R.id.component_group, null);
    }

    protected abstract void clearSavedState(String componentId, RecyclerView.ViewHolder componentViewHolder);

    private final void setGroupTag(RecyclerView.ViewHolder componentViewHolder) {
        componentViewHolder.itemView.setTag(R.id.component_group, this);
    }

    protected abstract boolean hasSavedState(String componentId, RecyclerView.ViewHolder componentViewHolder);

    /**
     * The tag is set first, and the snapshot is taken only when none exists, so restoring later
     * sees the row as it was before any group touched it.
     */
    public final void bind(String componentId, RecyclerView.ViewHolder componentViewHolder) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(componentViewHolder, "componentViewHolder");
        setGroupTag(componentViewHolder);
        if (!hasSavedState(componentId, componentViewHolder))
            saveState(componentId, componentViewHolder);
        onBind(componentId, componentViewHolder);
    }

    /**
     * Must run before rows bind; until then each component's group is null and its afterBind does
     * nothing. The list returned is the group's own list, not a copy.
     */
    public final List<ComponentDefinition<?>> attachAndGetComponents() {
        for (Component component : components)
            component.setGroup(this);
        return (List) components;
    }

    protected final List<Component<?>> getComponentList() {
        return components;
    }

    public final void unbind(String componentId, RecyclerView.ViewHolder componentViewHolder) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(componentViewHolder, "componentViewHolder");
        // Restores while the snapshot is still in the tag, then clears it so the next bind records
        // fresh values.
        onUnbind(componentId, componentViewHolder);
        clearSavedState(componentId, componentViewHolder);
        clearGroupTag(componentViewHolder);
    }

    protected abstract void onBind(String componentId, RecyclerView.ViewHolder componentViewHolder);

    protected abstract void onUnbind(String componentId, RecyclerView.ViewHolder componentViewHolder);

    protected abstract void saveState(String componentId, RecyclerView.ViewHolder componentViewHolder);

    public static final class GroupLookup {
        private GroupLookup() {
        }

        public final ComponentGroup getGroup(RecyclerView.ViewHolder componentViewHolder) {
            Intrinsics.checkNotNullParameter(componentViewHolder, "componentViewHolder");
            Object tag = componentViewHolder.itemView.getTag(R.id.component_group);
            // No tag, or a tag of another type, gives null.
            return tag instanceof ComponentGroup ? (ComponentGroup) tag : null;
        }

        public GroupLookup(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

package app.cards;

import androidx.recyclerview.widget.RecyclerView;

import loadinglist.BindableItem;

import norrito.factory.BaseComponent;
import norrito.factory.ComponentDefinition;

import kotlin.jvm.internal.Intrinsics;

/**
 * A list row that lets its group style the row after each bind and undo another group's styling
 * before it. With no group set, afterBind does nothing.
 */
public abstract class Component<T> implements ComponentDefinition<T>, BindableItem {
    private ComponentGroup group;

    @Override
    public int getSpanCount() {
        return ComponentDefinition.Defaults.getSpanCount(this);
    }

    @Override
    public final void afterBind(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (group != null)
            group.bind(getId(), viewHolder);
    }

    @Override
    public final void beforeBind(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // When the view's group has this group's class, nothing is undone. The saved originals
        // stay on the view and are reused on the next bind.
        ComponentGroup viewGroup = ComponentGroup.groupLookup.getGroup(viewHolder);
        // Undo the view's group only when this component has no group or the view's group is of another type.
        if ((group == null || viewGroup != null && !Intrinsics.areEqual(group == null ? null : group.getClass(), viewGroup.getClass()))
                && viewGroup != null)
            viewGroup.unbind(getId(), viewHolder);
    }

    public final String getId() {
        if (this instanceof BaseComponent)
            return ((BaseComponent) this).getComponentId();
        else
            return String.valueOf(getItemId());
    }

    public final void setGroup(ComponentGroup group) {
        this.group = group;
    }
}

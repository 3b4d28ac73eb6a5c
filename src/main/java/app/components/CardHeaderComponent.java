/*
 * Describes a list item that only places the card header layout, identified by nothing but its
 * componentId.
 */
package app.components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;

import norrito.factory.BaseComponent;

import kotlin.jvm.internal.Intrinsics;

public final class CardHeaderComponent extends BaseComponent {

    private final String componentId;

    public CardHeaderComponent(final String componentId) {
        this.componentId = componentId;
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_card_header;
    }

    /**
     * Has no body: the header layout shows the same content for every item, so reused holders need
     * nothing written into them.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof CardHeaderComponent)) return false;

        CardHeaderComponent o = (CardHeaderComponent) other;
        // Only componentId decides equality, and hashCode uses the same string hash, so headers
        // with equal ids are interchangeable.
        if (!Intrinsics.areEqual(this.getComponentId(), o.getComponentId()))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.getComponentId().hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CardHeaderComponent(" + "componentId=" + this.getComponentId() + ")";
    }

    /**
     * Wraps the inflated header view without looking up any children, because no binding step
     * needs them.
     */
    public static final class CardHeaderViewHolder extends RecyclerView.ViewHolder {

        static {
            new Companion();
        }

        public CardHeaderViewHolder(final View view) {
            super(view);

        }

        public static final class Companion {
            private Companion() {}
        }
    }
}

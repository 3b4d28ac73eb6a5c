/*
 * Shows a selector-plus-input widget in a list row and keeps the user's entry in a mutable
 * InputModel. bind fills the SelectorAndInputFieldsView from the component's data list and the
 * model's current value and unit, then attaches an InputChanged listener. Each change writes the
 * new value and unit into that same model and passes the model to the onUserInputEvent callback,
 * so the callback receives the shared, mutated instance. Because equals and hashCode include the
 * model, a component's equality and hash change as the user types.
 */
package app.components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.image.NorriToCallback;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.SelectorAndInputFieldsView;

import norrito.factory.BaseComponent;

import java.util.List;

import spacing.Padding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectorAndInputFieldsComponent extends BaseComponent {

    private final String componentId;

    /**
     * The options passed to the view's populate call on every bind.
     */
    private final List<SelectorAndInputFieldsView.Data> data;

    private final Padding itemViewPadding;

    public final List<SelectorAndInputFieldsView.Data> getData() {
        return this.data;
    }

    public final Padding getItemViewPadding() {
        return this.itemViewPadding;
    }

    public final NorriToCallback<Function1<InputModel, Unit>> getOnUserInputEvent() {
        return this.onUserInputEvent;
    }

    /**
     * Keeps no view references; bind casts its itemView directly to SelectorAndInputFieldsView, so
     * the row's root view must be that widget.
     */
    public static final class SelectorAndInputFieldsViewHolder extends RecyclerView.ViewHolder {

        public SelectorAndInputFieldsViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        static {
            new Companion(null);
        }
    }

    private final NorriToCallback<Function1<InputModel, Unit>> onUserInputEvent;

    /**
     * Mutable and owned by this component. The input listener overwrites its fields in place, and
     * later binds repopulate the view from it.
     */
    private final InputModel inputModel;

    /**
     * Static accessor that the local InputChanged class uses to reach the enclosing component's
     * private model.
     */
    public static final InputModel getInputModel(SelectorAndInputFieldsComponent component) {
        return component.inputModel;
    }

    public SelectorAndInputFieldsComponent(
            String componentId,
            List<SelectorAndInputFieldsView.Data> data,
            Padding itemViewPadding,
            NorriToCallback<Function1<InputModel, Unit>> onUserInputEvent,
            InputModel inputModel
    ) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(itemViewPadding, "itemViewPadding");
        Intrinsics.checkNotNullParameter(onUserInputEvent, "onUserInputEvent");
        Intrinsics.checkNotNullParameter(inputModel, "inputModel");
        this.componentId = componentId;
        this.data = data;
        this.itemViewPadding = itemViewPadding;
        this.onUserInputEvent = onUserInputEvent;
        this.inputModel = inputModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectorAndInputFieldsComponent)) {
            return false;
        }
        SelectorAndInputFieldsComponent otherComponent = (SelectorAndInputFieldsComponent) other;
        if (!Intrinsics.areEqual(getComponentId(), otherComponent.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(data, otherComponent.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(itemViewPadding, otherComponent.itemViewPadding)) {
            return false;
        }
        if (!Intrinsics.areEqual(onUserInputEvent, otherComponent.onUserInputEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(inputModel, otherComponent.inputModel)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((((((getComponentId().hashCode() * 31) + data.hashCode()) * 31) + itemViewPadding.hashCode()) * 31) + onUserInputEvent.hashCode()) * 31) + inputModel.hashCode();
    }

    public String toString() {
        return "SelectorAndInputFieldsComponent(componentId=" + getComponentId() + ", data=" + data + ", itemViewPadding=" + itemViewPadding + ", onUserInputEvent=" + onUserInputEvent + ", inputModel=" + inputModel + ')';
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    /**
     * Only bit 4 (itemViewPadding) has a default, an all-sides xsmall padding. For example, mask 4
     * ignores the padding argument, and a mask without bit 4 uses it.
     */
    public SelectorAndInputFieldsComponent(String componentId, List data, Padding itemViewPadding, NorriToCallback onUserInputEvent, InputModel inputModel, int defaultsMask, DefaultConstructorMarker marker) {
        this(componentId, data, (defaultsMask & 4) != 0 ? new Padding.All(R.dimen.xsmall) : itemViewPadding, onUserInputEvent, inputModel);
    }

    /**
     * Value and unit pair edited by the widget; both are non-null strings and empty by default.
     */
    public static final class InputModel {
        private String value;
        private String unit;

        public InputModel(String value, String unit) {
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(unit, "unit");
            this.value = value;
            this.unit = unit;
        }

        public final String getUnit() {
            return this.unit;
        }

        public final String getValue() {
            return this.value;
        }

        public final void setUnit(String unit) {
            Intrinsics.checkNotNullParameter(unit, "<set-?>");
            this.unit = unit;
        }

        public final void setValue(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.value = value;
        }

        /**
         * Bit 1 replaces value with "" and bit 2 replaces unit with ""; mask 3 does both.
         */
        public InputModel(String value, String unit, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            this((defaultsMask & 1) != 0 ? "" : value, (defaultsMask & 2) != 0 ? "" : unit);
        }

        /**
         * Passes mask 3, so both fields start empty and the null arguments are never stored.
         */
        public InputModel() {
            this(null, null, 3, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InputModel)) {
                return false;
            }
            InputModel otherComponent = (InputModel) other;
            if (!Intrinsics.areEqual(this.value, otherComponent.value)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.unit, otherComponent.unit)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Mixes the current mutable fields, so the hash of a model held in a hashed collection
            // changes after setValue or setUnit.
            return (this.value.hashCode() * 31) + this.unit.hashCode();
        }

        public String toString() {
            return "InputModel(value=" + this.value + ", unit=" + this.unit + ')';
        }
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Throws ClassCastException if the holder is of another type or its root view is not a
        // SelectorAndInputFieldsView.
        View items = ((SelectorAndInputFieldsViewHolder) viewHolder).itemView;
        SelectorAndInputFieldsView itemView = (SelectorAndInputFieldsView) items;

        // The view is populated before the listener below is attached, so a recycled row first
        // shows the model's stored value and unit.
        itemView.populate(this.data, this.inputModel.getValue(), this.inputModel.getUnit());
        // Stores the entered value and unit, then reports the updated model
        final class InputChanged extends Lambda<Unit> implements Function1<Pair<String, String>, Unit> {
            InputChanged() {
                super(1);
            }

            public final void onInputChanged(Pair<String, String> pair) {
                Intrinsics.checkNotNullParameter(pair, "it");
                // The pair's first element is the value and its second the unit. Both are written
                // before the callback runs, so the callback sees both new values together.
                SelectorAndInputFieldsComponent.getInputModel(SelectorAndInputFieldsComponent.this).setValue(pair.getFirst());
                SelectorAndInputFieldsComponent.getInputModel(SelectorAndInputFieldsComponent.this).setUnit(pair.getSecond());
                SelectorAndInputFieldsComponent.this.getOnUserInputEvent().getValue().invoke(SelectorAndInputFieldsComponent.getInputModel(SelectorAndInputFieldsComponent.this));
            }

            @Override
            public Unit invoke(Pair<String, String> pair) {
                onInputChanged(pair);
                return Unit.INSTANCE;
            }
        }
        // Replaces the listener on each bind, so a recycled view reports into the component that
        // was bound last.
        itemView.setOnInputChangedListener(new InputChanged());
        // Padding goes on the root itemView after the widget has been populated and its listener
        // attached.
        this.itemViewPadding.apply(viewHolder.itemView);
    }
}

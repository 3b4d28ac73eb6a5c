package app.ui.counter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemQuantityBinding;
import app.image.NorriToCallback;
import app.ui.views.ViewExtensionsKt;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import norrito.factory.BaseComponent;

import kotlin.Unit;

import spacing.Padding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * The {@code CounterComponent} class is a {@link BaseComponent} that represents a counter component
 * in the UI. It includes a title, subtitle, description, and buttons to increment or decrement the
 * count. It also supports accessibility features with content descriptions for various UI
 * components.
 *
 * The class handles UI interactions such as button clicks to update the count and notify listeners
 * of changes.
 *
 * @property componentId The unique identifier for this component instance.
 * @property title The title of the counter component.
 * @property subtitle The subtitle of the counter component.
 * @property description The description of the counter component.
 * @property onCounterSelected A callback for handling count changes.
 * @property count The current count value.
 * @property maxCount The maximum allowable count.
 * @property minusContentDescription The accessibility description for the "minus" button.
 * @property plusContentDescription The accessibility description for the "plus" button.
 * @property itemContentDescription The accessibility description for the entire item.
 * @property itemViewPadding The padding for the item view.
 * @property itemViewBackground The background resource for the item view.
 */
public final class CounterComponent extends BaseComponent {
    private final String componentId;
    private final AndroidString title;
    private final AndroidString subtitle;
    private final AndroidString description;
    private final NorriToCallback<Function1<Integer, Unit>> onCounterSelected;
    private final AndroidString minusContentDescription;
    private final AndroidString plusContentDescription;
    private final AndroidString itemContentDescription;
    private final Padding itemViewPadding;
    private final AndroidImage itemViewBackground;
    /**
     * count is the only mutable field. Because equals and hashCode read it, changing it changes
     * this component's equality and hash.
     */
    private int count;
    /**
     * Zero or below shows the out-of-stock view instead of the buttons.
     */
    private final int maxCount;

    /**
     * No argument is checked, and count is not clamped to 0..maxCount. Every field except
     * onCounterSelected must be non-null, or hashCode and onBindViewHolder throw.
     */
    public CounterComponent(String componentId, AndroidString title, AndroidString subtitle,
                            AndroidString description,
                            NorriToCallback<Function1<Integer, Unit>> onCounterSelected, int count,
                            int maxCount, AndroidString minusContentDescription,
                            AndroidString plusContentDescription,
                            AndroidString itemContentDescription,
                            Padding itemViewPadding, AndroidImage itemViewBackground) {
        this.componentId = componentId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onCounterSelected = onCounterSelected;
        this.count = count;
        this.maxCount = maxCount;
        this.minusContentDescription = minusContentDescription;
        this.plusContentDescription = plusContentDescription;
        this.itemContentDescription = itemContentDescription;
        this.itemViewPadding = itemViewPadding;
        this.itemViewBackground = itemViewBackground;
    }

    /**
     * The {@code CounterViewHolder} class is a {@link RecyclerView.ViewHolder} that provides access
     * to the binding for the counter component layout.
     *
     * @property binding The view binding for the counter component.
     */
    public static final class CounterViewHolder extends RecyclerView.ViewHolder {
        private final ItemQuantityBinding binding;

        public CounterViewHolder(View view) {
            super(view);
            // The binding is created once per held view, so later binds reuse it instead of
            // looking the views up again.
            ItemQuantityBinding binding = ItemQuantityBinding.bind(view);
            this.binding = binding;
        }

        public final ItemQuantityBinding getBinding() {
            return binding;
        }
    }

    /**
     * Handles the click event for the "plus" button, increments the count, and notifies the
     * listener.
     *
     * @param component The {@code CounterComponent} instance.
     * @param view The clicked view.
     */
    private static final void onPlusClicked(CounterComponent component, View view) {
        // No upper bound is applied here. The limit is kept only by updateButtons hiding the plus
        // button.
        component.setCount(component.getCount() + 1);
        // The listener gets the new count. A null callback or a null value means nobody is
        // notified.
        NorriToCallback<Function1<Integer, Unit>> callback = component.getOnCounterSelected();
        if (callback != null) {
            Function1<Integer, Unit> value = callback.getValue();
            if (value != null) {
                value.invoke(component.getCount());
            }
        }
    }

    /**
     * Updates the visibility of the buttons based on the current count and maximum count.
     *
     * @param binding The view binding containing the buttons.
     */
    private final void updateButtons(ItemQuantityBinding binding) {
        // Example with maxCount 3: count 0 shows only plus, count 3 shows only minus, and count 1
        // or 2 shows both.
        ImageView minusView = binding.minusView;
        ViewExtensionsKt.setVisible(minusView, this.count >= 1);
        // Quantity is forced visible because hideButtons may have set it GONE on an earlier bind
        // of this recycled view.
        binding.quantityView.setVisibility(View.VISIBLE);
        ImageView plusView = binding.plusView;
        ViewExtensionsKt.setVisible(plusView, this.count < this.maxCount);
    }

    /**
     * Handles the click event for the "minus" button, decrements the count if it is positive, and
     * notifies the listener.
     *
     * @param component The {@code CounterComponent} instance.
     * @param view The clicked view.
     */
    private static final void onMinusClicked(CounterComponent component, View view) {
        // count never drops below zero here. The listener is still called, so a click at 0 reports
        // 0 again.
        if (component.getCount() > 0) {
            component.setCount(component.getCount() - 1);
        }
        NorriToCallback<Function1<Integer, Unit>> callback = component.getOnCounterSelected();
        if (callback != null) {
            Function1<Integer, Unit> value = callback.getValue();
            if (value != null) {
                value.invoke(component.getCount());
            }
        }
    }

    /**
     * Hides the "minus" and "plus" buttons and the quantity label.
     *
     * @param binding The view binding containing the buttons.
     */
    private final void hideButtons(ItemQuantityBinding binding) {
        // GONE rather than INVISIBLE, so the hidden controls take no space.
        binding.minusView.setVisibility(View.GONE);
        binding.quantityView.setVisibility(View.GONE);
        binding.plusView.setVisibility(View.GONE);
    }

    /**
     * Sets the count value.
     *
     * @param count The new count value.
     */
    public final void setCount(int count) {
        // No range check is done. Values outside 0..maxCount are stored as given and change equals
        // and hashCode.
        this.count = count;
    }

    /**
     * Binds the component data to the view holder, setting up the title, subtitle, description,
     * buttons, and accessibility content descriptions.
     *
     * @param viewHolder The view holder to bind the data to.
     * @param position The position of the item in the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes a CounterViewHolder was created for this layout. Any other holder
        // throws ClassCastException.
        ItemQuantityBinding binding = ((CounterViewHolder) viewHolder).getBinding();
        Context context = viewHolder.itemView.getContext();
        binding.typeView.setText(this.title.resolve(context));
        TextView textView = binding.typeView;
        // Each text view is hidden when its resolved text is empty.
        ViewExtensionsKt.setVisible(textView, binding.typeView.getText().length() > 0);
        binding.subtitleView.setText(this.subtitle.resolve(context));
        TextView textView2 = binding.subtitleView;
        ViewExtensionsKt.setVisible(textView2, binding.subtitleView.getText().length() > 0);
        binding.descriptionView.setText(this.description.resolve(context));
        TextView textView3 = binding.descriptionView;
        ViewExtensionsKt.setVisible(textView3, binding.descriptionView.getText().length() > 0);
        // The text shows count as of this bind. Clicks refresh this text and the button visibility
        // through the listeners set below.
        binding.quantityView.setText(String.valueOf(this.count));
        viewHolder.itemView.setContentDescription(this.itemContentDescription.resolve(context));
        if (this.maxCount > 0) {
            binding.outOfStockView.setVisibility(View.GONE);
            updateButtons(binding);
            // Listeners are set on every bind because holders are recycled. Each one acts on the
            // component that was bound last.
            final CounterComponent component = this;
            binding.minusView.setOnClickListener(view -> {
                onMinusClicked(component, view);
                binding.quantityView.setText(String.valueOf(component.getCount()));
                component.updateButtons(binding);
            });
            binding.plusView.setOnClickListener(view -> {
                onPlusClicked(component, view);
                binding.quantityView.setText(String.valueOf(component.getCount()));
                component.updateButtons(binding);
            });
            // Button descriptions are set only in this branch. In the out-of-stock branch the
            // buttons are GONE.
            binding.plusView.setContentDescription(this.plusContentDescription.resolve(context));
            binding.minusView.setContentDescription(this.minusContentDescription.resolve(context));
        } else {
            hideButtons(binding);
            binding.outOfStockView.setVisibility(View.VISIBLE);
        }
        // Padding and background are applied on every bind, so a recycled view does not keep
        // another item's values.
        Padding padding = this.itemViewPadding;
        View itemView = viewHolder.itemView;
        padding.apply(itemView);
        AndroidImage androidImage = this.itemViewBackground;
        View itemView2 = viewHolder.itemView;
        androidImage.applyToView(itemView2);
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    /**
     * Gets the current count value.
     *
     * @return The current count.
     */
    public final int getCount() {
        return this.count;
    }

    /**
     * Gets the callback for handling count changes.
     *
     * @return The callback for count changes.
     */
    public final NorriToCallback<Function1<Integer, Unit>> getOnCounterSelected() {
        return this.onCounterSelected;
    }

    /**
     * Gets the layout resource ID for this component.
     *
     * @return The layout resource ID.
     */
    @Override
    public int getLayoutId() {
        return R.layout.component_counter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CounterComponent)) {
            return false;
        }
        CounterComponent counterComponent = (CounterComponent) other;
        // Every field takes part, including count and the callback compared by its own equals, so
        // a count change makes two otherwise equal components differ.
        if (!Intrinsics.areEqual(getComponentId(), counterComponent.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, counterComponent.title) ||
                !Intrinsics.areEqual(this.subtitle, counterComponent.subtitle) ||
                !Intrinsics.areEqual(this.description, counterComponent.description) ||
                !Intrinsics.areEqual(this.onCounterSelected, counterComponent.onCounterSelected) ||
                this.count != counterComponent.count || this.maxCount != counterComponent.maxCount ||
                !Intrinsics.areEqual(this.minusContentDescription,
                        counterComponent.minusContentDescription) ||
                !Intrinsics.areEqual(this.plusContentDescription,
                        counterComponent.plusContentDescription) ||
                !Intrinsics.areEqual(this.itemContentDescription,
                        counterComponent.itemContentDescription) ||
                !Intrinsics.areEqual(this.itemViewPadding, counterComponent.itemViewPadding) ||
                !Intrinsics.areEqual(this.itemViewBackground,
                        counterComponent.itemViewBackground)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only onCounterSelected is null-checked, so a null in any other field throws here. The 31
        // multiplier is the usual Java pattern, and int overflow just wraps.
        int result = getComponentId().hashCode();
        int result2 = ((((((((result * 31) + this.title.hashCode()) * 31) +
                this.subtitle.hashCode()) * 31) +
                this.description.hashCode()) * 31) +
                (this.onCounterSelected == null ? 0 : this.onCounterSelected.hashCode())) * 31;
        return ((((((((((((result2 + Integer.hashCode(this.count)) * 31) +
                Integer.hashCode(this.maxCount)) * 31) +
                this.minusContentDescription.hashCode()) * 31) +
                this.plusContentDescription.hashCode()) * 31) +
                this.itemContentDescription.hashCode()) * 31) +
                this.itemViewPadding.hashCode()) * 31) +
                this.itemViewBackground.hashCode();
    }

    @Override
    public String toString() {
        return "CounterComponent(componentId=" + getComponentId() + ", title=" + this.title +
                ", subtitle=" + this.subtitle + ", description=" + this.description +
                ", onCounterSelected=" + this.onCounterSelected + ", count=" + this.count +
                ", maxCount=" + this.maxCount + ", minusContentDescription=" +
                this.minusContentDescription + ", plusContentDescription=" +
                this.plusContentDescription + ", itemContentDescription=" +
                this.itemContentDescription + ", itemViewPadding=" + this.itemViewPadding +
                ", itemViewBackground=" + this.itemViewBackground + ')';
    }
}

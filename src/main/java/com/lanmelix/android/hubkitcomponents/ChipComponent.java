/*
 * Describes one chip item in a RecyclerView list. The component holds text, style, shape and
 * padding values plus optional reactive bindings, and onBindViewHolder pushes them onto the Chip
 * reached through a ChipViewHolder's view binding. A tap reads the chip's live checked state and
 * passes context, resolved name, component id and that state to the click callback. When the
 * disposable container and the checked-state stream are both present, binding subscribes to the
 * stream so later emissions set the chip's checked state. That subscription is tracked on both the
 * component and the holder, so whichever of them binds again drops the old one first.
 */
package com.lanmelix.android.hubkitcomponents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;

import java.util.Objects;

import app.binding.ChipBinding;
import app.image.NorriToCallback;
import app.image.StateBinding;
import app.ui.views.AccessibilityViewKt;
import app.logout.ObservableExtensionsKt;
import norrito.factory.BaseComponent;
import kotlin.Unit;
import spacing.Padding;
import kotlin.jvm.functions.Function4;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class ChipComponent extends BaseComponent {
    private final String componentId;
    private final AndroidString displayText;
    private final TextStyleModel displayTextStyle;
    private final AndroidString contentDescription;
    private final AndroidString name;
    private final NorriToCallback<Function4<Context, String, String, Boolean, Unit>> clickEvent;
    private final boolean isCheckable;
    /**
     * Initial checked state, pushed to the chip at bind time only when isCheckable is true; stream
     * emissions can change the chip's state afterwards.
     */
    private boolean isChecked;
    private final StateBinding<CompositeDisposable> compositeDisposable;
    private final StateBinding<Observable<Boolean>> checkedStateHandler;
    private final AndroidDimen minHeight;
    private final AndroidColor strokeColor;
    private final AndroidDimen strokeWidth;
    private final AndroidDimen cornerRadius;
    private final Padding displayTextPadding;
    private final Padding itemViewPadding;
    /**
     * Last checked-state subscription this component registered in the composite container; it is
     * removed from that container before a new one is added, so repeated binds of one component do
     * not stack entries there.
     */
    private Disposable subscription;

    public ChipComponent(String componentId,
                         AndroidString displayText,
                         TextStyleModel displayTextStyle,
                         AndroidString contentDescription,
                         AndroidString name,
                         NorriToCallback<Function4<Context, String, String, Boolean, Unit>> clickEvent,
                         boolean isCheckable,
                         boolean isChecked,
                         StateBinding<CompositeDisposable> compositeDisposable,
                         StateBinding<Observable<Boolean>> checkedStateHandler,
                         AndroidDimen minHeight,
                         AndroidColor strokeColor,
                         AndroidDimen strokeWidth,
                         AndroidDimen cornerRadius,
                         Padding displayTextPadding,
                         Padding itemViewPadding) {
        this.componentId = componentId;
        this.displayText = displayText;
        this.displayTextStyle = displayTextStyle;
        this.contentDescription = contentDescription;
        this.name = name;
        this.clickEvent = clickEvent;
        this.isCheckable = isCheckable;
        this.isChecked = isChecked;
        this.compositeDisposable = compositeDisposable;
        this.checkedStateHandler = checkedStateHandler;
        this.minHeight = minHeight;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.displayTextPadding = displayTextPadding;
        this.itemViewPadding = itemViewPadding;
    }

    /**
     * Convenience form that reuses displayText as both content description and name, and fills in
     * defaults: the forty dimension as minimum height, the contour colour with a 1 dp stroke, the
     * xxsmall dimension as corner radius and in the text padding, and the default item padding.
     */
    public ChipComponent(String componentId,
                         AndroidString displayText,
                         TextStyleModel displayTextStyle,
                         NorriToCallback<Function4<Context, String, String, Boolean, Unit>> clickEvent,
                         boolean isCheckable,
                         boolean isChecked,
                         StateBinding<CompositeDisposable> compositeDisposable,
                         StateBinding<Observable<Boolean>> checkedStateHandler) {
        this(
                componentId,
                displayText,
                displayTextStyle,
                displayText,
                displayText,
                clickEvent,
                isCheckable,
                isChecked,
                compositeDisposable,
                checkedStateHandler,
                new DimenRes(R.dimen.forty),
                new ColorRes(R.color.contour),
                new Dp(1),
                new DimenRes(R.dimen.xxsmall),
                new Padding.Custom(new DimenRes(R.dimen.xxsmall), null, 2, null),
                Padding.Presets.DEFAULT
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_chip;
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    public final StateBinding<Observable<Boolean>> getCheckedStateHandler() {
        return checkedStateHandler;
    }

    public final NorriToCallback<Function4<Context, String, String, Boolean, Unit>> getClickEvent() {
        return clickEvent;
    }

    public final AndroidString getName() {
        return name;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder must be a ChipViewHolder; any other holder type fails here with a
        // ClassCastException.
        ChipViewHolder holder = (ChipViewHolder) viewHolder;
        final Context context = holder.itemView.getContext();

        holder.getViewBinding().chipView.setText(displayText.resolve(context));
        holder.getViewBinding().chipView.setCheckable(isCheckable);

        // Padding is applied to both the row and the chip; the text padding's start and end are
        // also reused below as the chip's own start and end padding.
        itemViewPadding.apply(holder.itemView);
        displayTextPadding.apply(holder.getViewBinding().chipView);

        // Non-checkable chips skip this, so their checked flag is never set from this component.
        if (isCheckable) {
            holder.getViewBinding().chipView.setChecked(isChecked);
        }

        // The style is applied before the colour below, so the explicit setTextColor call
        // overrides any text colour the style set.
        if (displayTextStyle != null) {
            displayTextStyle.applyTextStyle(holder.getViewBinding().chipView);
        }

        TextStyleModel textStyle = displayTextStyle;
        // Falls back to the chip_text_colour resource when no style is given; otherwise the
        // style's own colour resource is resolved against this context.
        int resolvedTextColor = ContextCompat.getColor(context, (textStyle == null ? R.color.chip_text_colour : textStyle.getTextColorRes()));
        holder.getViewBinding().chipView.setTextColor(resolvedTextColor);

        holder.getViewBinding().chipView.setChipMinHeight(minHeight.resolve(context));
        holder.getViewBinding().chipView.setChipStartPadding(displayTextPadding.getStart().resolve(context));
        holder.getViewBinding().chipView.setChipEndPadding(displayTextPadding.getEnd().resolve(context));
        holder.getViewBinding().chipView.setChipStrokeWidth(strokeWidth.resolve(context));
        holder.getViewBinding().chipView.setChipStrokeColor(ColorStateList.valueOf(strokeColor.resolve(context)));

        final float radius = cornerRadius.resolve(context);
        // Every corner gets the same resolved radius.
        final ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = new ShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, radius);
        // A fresh model replaces whatever shape the layout gave the chip, so only this component's
        // radius shapes it.
        holder.getViewBinding().chipView.setShapeAppearanceModel(shapeAppearanceModelBuilder.build());

        Chip chip = holder.getViewBinding().chipView;
        // The lambda reads the chip's state at the moment it runs, not the values captured at bind
        // time, so a stream emission or user toggle after binding is what the callback receives.
        AccessibilityViewKt.ensureMinTouchTarget(
                chip,
                it -> {
                    // A non-checkable chip always reports false, even if its view still holds a
                    // checked flag.
                    final boolean isChecked = holder.getViewBinding().chipView.isCheckable() ? holder.getViewBinding().chipView.isChecked() : false;
                    // The name is resolved again on every invocation, so a locale or configuration
                    // change between taps is reflected.
                    getClickEvent().getValue().invoke(context, getName().resolve(context).toString(), getComponentId(), isChecked);
                    return Unit.INSTANCE;
                }
        );

        // The description goes on the row view, not on the chip itself.
        holder.itemView.setContentDescription(contentDescription.resolve(context));
        // Subscribing last means any value the stream emits overrides the isChecked value set a
        // few lines above.
        observeCheckedState(holder);
    }

    // Replaces any previous checked-state subscription so only the latest bound holder is updated.
    private void observeCheckedState(ChipViewHolder holder) {
        // This view may have been bound to a different component before; disposing here stops that
        // component's stream from still toggling this chip.
        if (holder.checkedSubscription != null) {
            holder.checkedSubscription.dispose();
            holder.checkedSubscription = null;
        }
        // Nothing is observed if either binding or its value is null. In that case this component's
        // earlier subscription stays in place and is not removed.
        if (compositeDisposable != null) {
            // Shadows the binding field with the container it holds; from here on the name refers
            // to the container.
            final CompositeDisposable compositeDisposable = this.compositeDisposable.getValue();
            if (compositeDisposable != null) {
                if (subscription != null) {
                    // CompositeDisposable.remove both drops and disposes the earlier subscription,
                    // so the previous stream stops updating whatever holder it was bound to.
                    compositeDisposable.remove(subscription);
                }

                final StateBinding<Observable<Boolean>> handler = getCheckedStateHandler();
                Disposable disposable = null;
                if (handler != null) {
                    final Observable<Boolean> checkedState = handler.getValue();
                    if (checkedState != null) {
                        disposable = checkedState
                                .doOnNext(aBoolean -> {
                                    // Each emitted value sets the checked state directly; for
                                    // example, emitting true then false leaves the chip unchecked.
                                    holder.getViewBinding().chipView.setChecked(aBoolean);
                                })
                                .subscribe();
                    }
                }
                // Both references are overwritten even with null, so when there is no handler or
                // no stream, neither the component nor the holder keeps a subscription from this
                // bind.
                subscription = disposable;
                holder.checkedSubscription = disposable;
                if (disposable != null) {
                    // Registering with the shared container lets whoever clears that container end
                    // this subscription along with the others.
                    ObservableExtensionsKt.addTo(disposable, compositeDisposable);
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChipComponent)) {
            return false;
        }
        ChipComponent other = (ChipComponent) o;
        // Equality covers every field, including the callback and both bindings, so two components
        // differ if any of these differs by its own equals.
        return Objects.equals(getComponentId(), other.getComponentId())
                && Objects.equals(displayText, other.displayText)
                && Objects.equals(displayTextStyle, other.displayTextStyle)
                && Objects.equals(contentDescription, other.contentDescription)
                && Objects.equals(name, other.name)
                && Objects.equals(clickEvent, other.clickEvent)
                && isCheckable == other.isCheckable
                && isChecked == other.isChecked
                && Objects.equals(compositeDisposable, other.compositeDisposable)
                && Objects.equals(checkedStateHandler, other.checkedStateHandler)
                && Objects.equals(minHeight, other.minHeight)
                && Objects.equals(strokeColor, other.strokeColor)
                && Objects.equals(strokeWidth, other.strokeWidth)
                && Objects.equals(cornerRadius, other.cornerRadius)
                && Objects.equals(displayTextPadding, other.displayTextPadding)
                && Objects.equals(itemViewPadding, other.itemViewPadding);
    }

    @Override
    public int hashCode() {
        // Only the style and the two bindings are null-checked; every other field is dereferenced
        // directly and must be non-null when hashing. Combining with 31 matches the field order
        // used in equals.
        int result = getComponentId().hashCode();
        result = result * 31 + displayText.hashCode();
        result = result * 31 + (displayTextStyle == null ? 0 : displayTextStyle.hashCode());
        result = result * 31 + contentDescription.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + clickEvent.hashCode();
        result = result * 31 + (isCheckable ? 1 : 0);
        result = result * 31 + (isChecked ? 1 : 0);
        result = result * 31 + (compositeDisposable == null ? 0 : compositeDisposable.hashCode());
        result = result * 31 + (checkedStateHandler == null ? 0 : checkedStateHandler.hashCode());
        result = result * 31 + minHeight.hashCode();
        result = result * 31 + strokeColor.hashCode();
        result = result * 31 + strokeWidth.hashCode();
        result = result * 31 + cornerRadius.hashCode();
        result = result * 31 + displayTextPadding.hashCode();
        result = result * 31 + itemViewPadding.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in the same order as equals and hashCode.
        return "ChipComponent(componentId=" + getComponentId() + ", displayText=" + displayText
                + ", displayTextStyle=" + displayTextStyle + ", contentDescription=" + contentDescription
                + ", name=" + name + ", clickEvent=" + clickEvent + ", isCheckable=" + isCheckable
                + ", isChecked=" + isChecked + ", compositeDisposable=" + compositeDisposable
                + ", checkedStateHandler=" + checkedStateHandler + ", minHeight=" + minHeight
                + ", strokeColor=" + strokeColor + ", strokeWidth=" + strokeWidth + ", cornerRadius=" + cornerRadius
                + ", displayTextPadding=" + displayTextPadding + ", itemViewPadding=" + itemViewPadding + ")";
    }

    /**
     * Holds the chip view binding, created once per item view, and the subscription currently
     * driving that view's checked state; the outer component reads and writes that subscription
     * directly.
     */
    public static final class ChipViewHolder extends RecyclerView.ViewHolder {

        private final ChipBinding viewBinding;
        /**
         * Set and disposed only by observeCheckedState; null when no stream is attached to this
         * view.
         */
        private Disposable checkedSubscription;

        public ChipViewHolder(View view) {
            super(view);
            ChipBinding binding = ChipBinding.bind(view);
            viewBinding = binding;
        }

        public final ChipBinding getViewBinding() {
            return viewBinding;
        }

        /**
         * Has only a private constructor and no members, so it cannot be instantiated from
         * outside.
         */
        public static final class ChipViewHolderCompanion {
            private ChipViewHolderCompanion() {
            }
        }
    }

    /**
     * Likewise only a private constructor with no members.
     */
    public static final class ChipComponentCompanion {
        private ChipComponentCompanion() {
        }
    }
}

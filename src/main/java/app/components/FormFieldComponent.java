/*
 * Describes one form input row and copies its settings into a FormFieldView on each bind. The
 * InputType read from typeModel sets the keyboard type, single-line mode and hint, and the text
 * supplier is invoked at bind time for the value shown. Editable rows pass their click handler,
 * validator and validation flag to setup, while read-only rows are reset instead. The text limit,
 * the end icon with its tooltip and the padding are then applied to both kinds. InputType and its
 * two presets carry the keyboard settings, and the nested holder binds FormFieldBinding once per
 * item view.
 */
package app.components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.formfieldview.FormFieldView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import app.binding.FormFieldBinding;
import norrito.factory.BaseComponent;
import icons.IconResource;
import app.image.NorriToCallback;
import app.image.StateBinding;
import spacing.Padding;
import app.base.SealedBase;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FormFieldComponent extends BaseComponent {

    private final String componentId;

    /**
     * Supplier, not a stored string: bind invokes it each time, so the field shows whatever it
     * returns at that moment.
     */
    private final Function0<AndroidString> text;

    /**
     * bind calls getValue three times, once each for the input type, the single-line flag and the
     * hint.
     */
    private final StateBinding<InputType> typeModel;

    private final AndroidString label;

    private final Padding itemViewPadding;

    /**
     * Chooses between FormFieldView.setup (true) and FormFieldView.reset (false) in bind.
     */
    private final boolean isEditable;

    /**
     * Nullable; passed with endIconState to setEndIcon on every bind.
     */
    private final Pair<AndroidString, IconResource> toolTip;

    /**
     * Nullable; when null, bind hands null to setOnTextChanged.
     */
    private final NorriToCallback<Function1<String, Unit>> onTextChanged;

    /**
     * Nullable; only read for editable rows, where it goes to setup.
     */
    private final NorriToCallback<Function1<View, Unit>> onClick;

    /**
     * Never null after construction through the defaults path, since bit 0x200 substitutes a
     * callback wrapping NoOpTextHandler; hashCode relies on it being non-null.
     */
    private final NorriToCallback<Function1<String, SealedBase>> isValidDelegate;

    /**
     * Passed to setup as the third argument for editable rows and compared in equals.
     */
    private boolean hasValidated;

    private final boolean displayLiveCharacterCount;

    private final boolean enforceMaxLength;

    /**
     * Used together with the two flags above in setTextLimit; by default it is 0 with both flags
     * false.
     */
    private final int maxInputLength;

    private final FormFieldView.EndIconState endIconState;

    static {
        new Companion(null);
    }

    // Kotlin default-argument constructor: each set bit in defaultsMask selects the default value of a parameter.
    public FormFieldComponent(String componentId,
                              Function0 text,
                              StateBinding typeModel,
                              AndroidString label,
                              Padding itemViewPadding,
                              boolean isEditable,
                              Pair toolTip,
                              NorriToCallback onTextChanged,
                              NorriToCallback onClick,
                              NorriToCallback isValidDelegate,
                              boolean hasValidated,
                              boolean displayLiveCharacterCount,
                              boolean enforceMaxLength,
                              int maxInputLength,
                              FormFieldView.EndIconState endIconState,
                              int defaultsMask,
                              DefaultConstructorMarker marker) {
        // Bits 0x1, 0x2 and 0x4 (componentId, text, typeModel) have no default. From 0x8 to 0x4000
        // each bit replaces one parameter in order: label with EmptyString.EMPTY, padding with
        // Padding.Default, isEditable with true, toolTip, onTextChanged and onClick with null, and
        // the validator with a no-op callback. The three booleans become false, maxInputLength
        // becomes 0 and endIconState becomes NONE. For example, a mask of 0x7FF8 takes every
        // default.
        this(componentId, text, typeModel,
                (defaultsMask & 8) != 0 ? EmptyString.EMPTY : label,
                (defaultsMask & 0x10) != 0 ? Padding.Default.INSTANCE : itemViewPadding,
                (defaultsMask & 0x20) != 0 ? true : isEditable,
                (defaultsMask & 0x40) != 0 ? null : toolTip,
                (defaultsMask & 0x80) != 0 ? null : onTextChanged,
                (defaultsMask & 0x100) != 0 ? null : onClick,
                (defaultsMask & 0x200) != 0 ? new NorriToCallback(Unit.INSTANCE, NoOpTextHandler.INSTANCE) : isValidDelegate,
                (defaultsMask & 0x400) != 0 ? false : hasValidated,
                (defaultsMask & 0x800) != 0 ? false : displayLiveCharacterCount,
                (defaultsMask & 0x1000) != 0 ? false : enforceMaxLength,
                (defaultsMask & 0x2000) != 0 ? 0 : maxInputLength,
                (defaultsMask & 0x4000) != 0 ? FormFieldView.EndIconState.NONE : endIconState);
    }

    public FormFieldComponent(String componentId,
                              Function0<? extends AndroidString> text,
                              StateBinding<InputType> typeModel,
                              AndroidString label,
                              Padding itemViewPadding,
                              boolean isEditable,
                              Pair<? extends AndroidString, ? extends IconResource> toolTip,
                              NorriToCallback<Function1<String, Unit>> onTextChanged,
                              NorriToCallback<Function1<View, Unit>> onClick,
                              NorriToCallback<Function1<String, SealedBase>> isValidDelegate,
                              boolean hasValidated,
                              boolean displayLiveCharacterCount,
                              boolean enforceMaxLength,
                              int maxInputLength,
                              FormFieldView.EndIconState endIconState) {
        this.componentId = componentId;
        // Unchecked casts narrow the wildcard parameter types to the field types.
        this.text = (Function0<AndroidString>) text;
        this.typeModel = typeModel;
        this.label = label;
        this.itemViewPadding = itemViewPadding;
        this.isEditable = isEditable;
        this.toolTip = (Pair<AndroidString, IconResource>) toolTip;
        this.onTextChanged = onTextChanged;
        this.onClick = onClick;
        this.isValidDelegate = isValidDelegate;
        this.hasValidated = hasValidated;
        this.displayLiveCharacterCount = displayLiveCharacterCount;
        this.enforceMaxLength = enforceMaxLength;
        this.maxInputLength = maxInputLength;
        this.endIconState = endIconState;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_form_field;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {

        // The adapter must supply a FormFieldViewHolder, or this cast throws ClassCastException.
        FormFieldViewHolder holder = (FormFieldViewHolder) viewHolder;
        Context context = viewHolder.itemView.getContext();

        holder.getViewBinding().formField.setInputType(this.typeModel.getValue().getInputType());
        holder.getViewBinding().formField.setSingleLineEntry(this.typeModel.getValue().isSingleLine());
        holder.getViewBinding().formField.setHint(this.typeModel.getValue().getHint().resolve(context));
        holder.getViewBinding().formField.setLabel(this.label.resolve(context));
        // A missing callback is passed as null rather than skipped, so the view is given a value
        // on every bind.
        holder.getViewBinding().formField.setOnTextChanged(this.onTextChanged == null? null : this.onTextChanged.getValue());

        // The supplier is invoked here, so a change in its source shows up the next time the row
        // is bound.
        CharSequence resolvedText = this.text.invoke().resolve(context);
        holder.getViewBinding().formField.setText(resolvedText);

        // For editable rows the validator's value is always non-null, while onClick may be null.
        if(this.isEditable) {
            holder.getViewBinding().formField.setup(this.onClick == null? null : this.onClick.getValue(), this.isValidDelegate.getValue(), this.hasValidated);
        } else {
            holder.getViewBinding().formField.reset();
        }
        // Applied to editable and read-only rows alike.
        holder.getViewBinding().formField.setTextLimit(maxInputLength, displayLiveCharacterCount, enforceMaxLength);
        holder.getViewBinding().formField.setEndIcon(this.endIconState, this.toolTip);

        // Padding is applied to the item view, not to the form field.
        itemViewPadding.apply(holder.itemView);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FormFieldComponent)) {
            return false;
        }
        FormFieldComponent other = (FormFieldComponent) o;
        // Covers the id, every field and the text supplier and callbacks as objects, so equality
        // depends on how those objects define equals.
        return Intrinsics.areEqual(getId(), other.getId())
                && Intrinsics.areEqual(text, other.text)
                && Intrinsics.areEqual(typeModel, other.typeModel)
                && Intrinsics.areEqual(label, other.label)
                && Intrinsics.areEqual(itemViewPadding, other.itemViewPadding)
                && isEditable == other.isEditable
                && Intrinsics.areEqual(toolTip, other.toolTip)
                && Intrinsics.areEqual(onTextChanged, other.onTextChanged)
                && Intrinsics.areEqual(onClick, other.onClick)
                && Intrinsics.areEqual(isValidDelegate, other.isValidDelegate)
                && hasValidated == other.hasValidated
                && displayLiveCharacterCount == other.displayLiveCharacterCount
                && enforceMaxLength == other.enforceMaxLength
                && maxInputLength == other.maxInputLength
                && endIconState == other.endIconState;
    }

    @Override
    public int hashCode() {
        // Mirrors equals. toolTip, onTextChanged and onClick hash to 0 when null; the other object
        // fields are assumed non-null and throw NullPointerException otherwise.
        int result = getId().hashCode();
        result = result * 31 + text.hashCode();
        result = result * 31 + typeModel.hashCode();
        result = result * 31 + label.hashCode();
        result = result * 31 + itemViewPadding.hashCode();
        result = result * 31 + (isEditable ? 1 : 0);
        result = result * 31 + (toolTip == null ? 0 : toolTip.hashCode());
        result = result * 31 + (onTextChanged == null ? 0 : onTextChanged.hashCode());
        result = result * 31 + (onClick == null ? 0 : onClick.hashCode());
        result = result * 31 + isValidDelegate.hashCode();
        result = result * 31 + (hasValidated ? 1 : 0);
        result = result * 31 + (displayLiveCharacterCount ? 1 : 0);
        result = result * 31 + (enforceMaxLength ? 1 : 0);
        result = result * 31 + Integer.hashCode(maxInputLength);
        result = result * 31 + endIconState.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FormFieldComponent(componentId=" + getId() + ", text=" + text + ", typeModel=" + typeModel
                + ", label=" + label + ", itemViewPadding=" + itemViewPadding + ", isEditable=" + isEditable
                + ", toolTip=" + toolTip + ", onTextChanged=" + onTextChanged + ", onClick=" + onClick
                + ", isValidDelegate=" + isValidDelegate + ", hasValidated=" + hasValidated
                + ", displayLiveCharacterCount=" + displayLiveCharacterCount + ", enforceMaxLength="
                + enforceMaxLength + ", maxInputLength=" + maxInputLength + ", endIconState=" + endIconState + ")";
    }

    /**
     * Keyboard settings read by FormFieldComponent.bind: a hint, a single-line flag and an input
     * type value handed to FormFieldView.setInputType.
     */
    public static class InputType {

        private final AndroidString hint;

        private final int inputType;

        private final boolean singleLine;

        public final AndroidString getHint() {
            return hint;
        }

        public final int getInputType() {
            return inputType;
        }

        public final boolean isSingleLine() {
            return singleLine;
        }

        public InputType(AndroidString hint, boolean singleLine, int inputType) {
            this.hint = hint;
            this.singleLine = singleLine;
            this.inputType = inputType;
        }

        // Kotlin default-argument constructor: each set bit in defaultsMask selects the default value of a parameter.
        public InputType(AndroidString hint, boolean singleLine, int inputType, int defaultsMask,
                         DefaultConstructorMarker marker) {
            // Bit 1 sets hint to EmptyString.EMPTY, bit 2 sets singleLine to true, and bit 4 sets
            // inputType to 1, which is TYPE_CLASS_TEXT.
            this((defaultsMask & 1) != 0 ? EmptyString.EMPTY : hint,
                    (defaultsMask & 2) != 0 ? true : singleLine,
                    (defaultsMask & 4) != 0 ? 1 : inputType);
        }

        public InputType() {
            // A mask of 7 sets all three bits, so the null, false and 0 passed here are ignored:
            // the result is an empty hint, single line, input type 1.
            this(null, false, 0, 7, null);
        }

    }

    public final static class DefaultInputType extends InputType {

        public DefaultInputType() {
            // Same values as the no-argument InputType constructor: empty hint, single line, input
            // type 1.
            super(null, false, 0, 7, null);
        }

    }

    public final static class CapitalizedInputType extends InputType {

        /**
         * Multi-line text that starts each sentence with a capital: singleLine is false and the
         * input type is TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_CAP_SENTENCES | TYPE_TEXT_FLAG_MULTI_LINE,
         * 0x1 | 0x4000 | 0x20000 = 0x24001. The null check runs after super, but a null hint still
         * fails construction.
         */
        public CapitalizedInputType(AndroidString hint) {
            super(hint, false, android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);

            Intrinsics.checkNotNullParameter(hint, "hint");
        }
    }

    /**
     * Binds FormFieldBinding to the container view once per holder, and bind reuses it every time
     * the holder is bound.
     */
    public static final class FormFieldViewHolder extends RecyclerView.ViewHolder {

        private final FormFieldBinding binding;

        static {
            new Companion(null);
        }

        public FormFieldViewHolder(View containerView) {
            super(containerView);
            // The null check runs after super(containerView), so a null view reaches the
            // superclass first.
            Intrinsics.checkNotNullParameter(containerView, "containerView");

            binding = FormFieldBinding.bind(containerView);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(containerView)");
        }

        public final FormFieldBinding getViewBinding() {
            return binding;
        }

        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

        }
    }
}

/*
 * Supplies a RecyclerView item for one selectable option of a question, backed by the
 * component_user_choice_entry layout. Binding shows the title, takes the selected look from State
 * and sets an accessibility description. It also installs a click handler that runs the choice
 * callback, toggles selection unless deselection is blocked, notifies State's listener with this
 * component, and rebuilds and announces the description. onAction, from ProgressCallback, marks
 * the option as seen and notifies the same listener. Every read and write of the flags goes
 * through the StateBinding, so bind, click and onAction all act on the State it holds at that
 * moment.
 */
package app.components;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleTextBinding;
import app.image.NorriToCallback;
import app.image.StateBinding;
import app.tracking.ProgressCallback;
import app.ui.views.AccessibilityViewKt;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.factory.BaseComponent;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import spacing.Padding;

public final class UserChoiceEntryComponent extends BaseComponent implements ProgressCallback {

    private final String componentId;
    private final String questionId;
    private final AndroidString title;
    private final String optionId;
    private final AndroidImage itemViewBackground;
    private final Padding itemViewPadding;
    private final boolean allowsDeselection;
    @NonNull
    private final NorriToCallback<Function0<Unit>> onChoiceSelectedCallback;
    @NonNull
    private final AndroidString accessibilityClickDescription;
    /**
     * Read only through getValue(), so the click handler and onAction both work on whatever State
     * the binding returns at the time they run.
     */
    @NonNull
    private final StateBinding<State> state;

    /**
     * Creates a [UserChoiceEntryComponent]
     * @param componentId The ID of the component.
     * @param questionId The question ID
     * @param title The title for the user choice to be displayed on the button
     * @param optionId The option ID
     * @param itemViewBackground defaults to Transparent
     * @param itemViewPadding defaults to Padding.Zero
     * @param allowsDeselection If true, a user can deselect their choice. Otherwise, once a button is clicked
     *                          the clicked button will remain visibly selected
     * @param onChoiceSelectedCallback A callback function that is invoked when someone clicks the button
     * @param accessibilityClickDescription defaults to an empty string
     */
    public UserChoiceEntryComponent(
            @NonNull String componentId,
            @NonNull String questionId,
            @NonNull AndroidString title,
            @NonNull String optionId,
            @NonNull AndroidImage itemViewBackground,
            @NonNull Padding itemViewPadding,
            boolean allowsDeselection,
            @NonNull NorriToCallback<Function0<Unit>> onChoiceSelectedCallback,
            @NonNull AndroidString accessibilityClickDescription,
            @NonNull StateBinding<State> state
    ) {
        super();
        this.componentId = componentId;
        this.questionId = questionId;
        this.title = title;
        this.optionId = optionId;
        this.itemViewBackground = itemViewBackground;
        this.itemViewPadding = itemViewPadding;
        this.allowsDeselection = allowsDeselection;
        this.onChoiceSelectedCallback = onChoiceSelectedCallback;
        this.accessibilityClickDescription = accessibilityClickDescription;
        this.state = state;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_user_choice_entry;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes the adapter built a UserChoiceViewHolder for getLayoutId(). Any other
        // holder type throws ClassCastException.
        UserChoiceViewHolder holder = (UserChoiceViewHolder) viewHolder;
        Context context = holder.itemView.getContext();
        holder.getBinding().textView.setText(title.resolve(context));
        // The selected look is restored from State on every bind, because a recycled view may
        // still show the previous item's selection.
        holder.getBinding().textView.setSelected(state.getValue().isSelected());

        // The two arguments after the click description are their defaults, so only the click
        // hint is set. The description is read through the getter whenever the hint is
        // needed.
        AccessibilityViewKt.setAccessibilityHints(
                holder.itemView,
                new Function0<AndroidString>() {
                    @Override
                    public final AndroidString invoke() {
                        return getAccessibilityClickDescription();
                    }
                },
                () -> null,
                null);
        // The description is built from the text just set on textView, so it matches the shown
        // title. Its format string depends on whether the option is selected.
        holder.itemView.setContentDescription(buildContentDescription(context, holder.getBinding().textView.getText().toString(), state.getValue().isSelected()));

        // The choice callback runs on every click, before the deselection check. It therefore
        // fires even when the click leaves the selection unchanged.
        holder.itemView.setOnClickListener(v -> {
            onChoiceSelectedCallback.getValue().invoke();
            // For example, with allowsDeselection false and the option already selected, the
            // handler returns here: nothing toggles and the listener is not told. In every other
            // case the flag flips.
            if (state.getValue().isSelected() && ! getAllowsDeselection()) {
                // do not allow deselection
                return;
            }

            // toggle the selected state
            state.getValue().setSelected(!state.getValue().isSelected());
            // The view's selected flag is copied from State right after the flip, so the look and
            // the model agree.
            holder.getBinding().textView.setSelected(state.getValue().isSelected());

            // The listener receives this component, which gives it questionId and optionId along
            // with the new State.
            state.getValue().getOnInputChanged().invoke(this);

            // update and announce the content description for accessibility
            v.setContentDescription(buildContentDescription(context, holder.getBinding().textView.getText().toString(), state.getValue().isSelected()));
            // The text announced is read back from the view after being set, so what is spoken
            // matches the description just built.
            announceAccessibility(v, v.getContentDescription());
        });

        // apply the visual styling
        itemViewBackground.applyToView(holder.itemView);
        itemViewPadding.apply(holder.itemView);
    }

    @Override
    public void onAction() {
        // Marks the option as seen without touching selection, then notifies the same listener a
        // click would. The listener therefore hears about both kinds of change.
        state.getValue().setSeenByUser(true);
        state.getValue().getOnInputChanged().invoke(this);
    }

    private void announceAccessibility(View targetView, CharSequence message) {
        targetView.announceForAccessibility(message);
    }

    @NonNull
    private CharSequence buildContentDescription(Context context, @NonNull String buttonText, boolean isSelected) {
        // Picks the selected or deselected string resource and formats it with buttonText as its
        // only argument. For example, isSelected true with text "Yes" resolves
        // accessibility_generic_selected with the list ["Yes"].
        int stringResId = isSelected ? R.string.accessibility_generic_selected : R.string.accessibility_generic_deselected;
        StringRes result = new StringRes(stringResId, CollectionsKt.listOf(buttonText));
        return result.resolve(context);
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    public final String getQuestionId() {
        return questionId;
    }

    @NonNull
    public final AndroidString getAccessibilityClickDescription() {
        return accessibilityClickDescription;
    }

    public final String getOptionId() {
        return optionId;
    }

    public final boolean getAllowsDeselection() {
        return allowsDeselection;
    }

    @NonNull
    public final NorriToCallback<Function0<Unit>> getOnChoiceSelectedCallback() {
        return onChoiceSelectedCallback;
    }

    @NonNull
    public final StateBinding<State> getState() {
        return state;
    }

    public static final class UserChoiceViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final SingleTextBinding binding;

        public UserChoiceViewHolder(@NonNull View view) {
            super(view);
            // The binding is looked up once per holder and reused on every bind. The null check
            // throws a NullPointerException at once if bind returns null.
            SingleTextBinding bind = SingleTextBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
            this.binding = bind;
        }

        public final SingleTextBinding getBinding() {
            return this.binding;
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

    /**
     * Holds the per-option flags and the listener to notify. selected and seenByUser change after
     * construction, while the listener stays fixed.
     */
    public static final class State {
        private boolean selected;
        private boolean seenByUser;
        @NonNull
        private final Function1<UserChoiceEntryComponent, Unit> onInputChanged;

        public State() {
            // Mask 7 sets bits 1, 2 and 4, so all three arguments are replaced: selected becomes
            // false, seenByUser becomes false and the listener becomes NoOpStateListener.INSTANCE.
            // The null passed for the listener is never used.
            this(false, false, null, 7, null);
        }

        @SuppressWarnings("unchecked")
        public State(boolean selected, boolean seenByUser, @NonNull Function1<? super UserChoiceEntryComponent, Unit> onInputChanged) {
            Intrinsics.checkNotNullParameter(onInputChanged, "onInputChanged");
            this.selected = selected;
            this.seenByUser = seenByUser;
            // The cast narrows a listener over a supertype of UserChoiceEntryComponent to the
            // field's exact type. This holds because such a function accepts any
            // UserChoiceEntryComponent.
            this.onInputChanged = (Function1<UserChoiceEntryComponent, Unit>) onInputChanged;
        }

        /**
         * Each set bit in mask replaces its argument with a default: 1 gives selected false, 2 gives
         * seenByUser false, and 4 gives NoOpStateListener.
         */
        public State(boolean selected, boolean seenByUser, Function1 onInputChanged, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : selected, (mask & 2) != 0 ? false : seenByUser, (mask & 4) != 0 ? NoOpStateListener.INSTANCE : onInputChanged);
        }

        @NonNull
        public final Function1<UserChoiceEntryComponent, Unit> getOnInputChanged() {
            return this.onInputChanged;
        }

        public final boolean isSelected() {
            return this.selected;
        }
        
        public final boolean isSeenByUser() {
            return this.seenByUser;
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }

        public final void setSeenByUser(boolean seenByUser) {
            this.seenByUser = seenByUser;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            State otherState = (State) obj;
            // Two states are equal only when both flags match and their listeners compare equal
            // through Intrinsics.areEqual.
            if (this.selected != otherState.selected) {
                return false;
            }
            if (this.seenByUser != otherState.seenByUser) {
                return false;
            }
            return Intrinsics.areEqual(this.onInputChanged, otherState.onInputChanged);
        }

        @Override
        public int hashCode() {
            // For selected true and seenByUser false, result is 1*31 = 31, then (31 + 0) * 31 =
            // 961, plus the listener's hash code.
            int result = (this.selected ? 1 : 0) * 31;
            return ((result + (this.seenByUser ? 1 : 0)) * 31) + this.onInputChanged.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "State(isSelected=" + this.selected + ", seenByUser=" + this.seenByUser + ", onInputChanged=" + this.onInputChanged + ')';
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserChoiceEntryComponent)) {
            return false;
        }
        UserChoiceEntryComponent otherUserChoiceEntryComponent = (UserChoiceEntryComponent) obj;
        // All ten fields must match, state included, so equality also depends on how the
        // StateBinding compares itself.
        if (!Intrinsics.areEqual(getComponentId(), otherUserChoiceEntryComponent.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questionId, otherUserChoiceEntryComponent.questionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, otherUserChoiceEntryComponent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionId, otherUserChoiceEntryComponent.optionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemViewBackground, otherUserChoiceEntryComponent.itemViewBackground)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemViewPadding, otherUserChoiceEntryComponent.itemViewPadding)) {
            return false;
        }
        if (this.allowsDeselection != otherUserChoiceEntryComponent.allowsDeselection) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onChoiceSelectedCallback, otherUserChoiceEntryComponent.onChoiceSelectedCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessibilityClickDescription, otherUserChoiceEntryComponent.accessibilityClickDescription)) {
            return false;
        }
        return Intrinsics.areEqual(this.state, otherUserChoiceEntryComponent.state);
    }

    public int hashCode() {
        // Chains the same ten fields as equals with a multiplier of 31, counting allowsDeselection
        // as 1 or 0, so equal components hash the same. Int overflow wraps silently.
        int result = (((((((((((getComponentId().hashCode() * 31) + this.questionId.hashCode()) * 31) + this.title.hashCode()) * 31) + this.optionId.hashCode()) * 31) + this.itemViewBackground.hashCode()) * 31) + this.itemViewPadding.hashCode()) * 31) + (this.allowsDeselection ? 1 : 0);
        return (((((result * 31) + this.onChoiceSelectedCallback.hashCode()) * 31) + this.accessibilityClickDescription.hashCode()) * 31) + this.state.hashCode();
    }

    @NonNull
    public String toString() {
        return "UserChoiceEntryComponent(componentId=" + getComponentId() + ", questionId=" + this.questionId + ", title=" + this.title + ", optionId=" + this.optionId + ", itemViewBackground=" + this.itemViewBackground + ", itemViewPadding=" + this.itemViewPadding + ", allowsDeselection=" + this.allowsDeselection + ", onChoiceSelectedCallback=" + this.onChoiceSelectedCallback + ", accessibilityClickDescription=" + this.accessibilityClickDescription + ", state=" + this.state + ')';
    }

    /**
     * Has no members. The marker constructor only forwards to the private one, and the static
     * block creates one instance without storing it.
     */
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
     * Bits of mask pick defaults for the trailing arguments: 16 gives a transparent background, 32
     * zero padding, 64 allowsDeselection true, 128 a callback with an empty ID and NoOpCallback,
     * 256 an empty click description, and 512 a new unselected, unseen state. Bits below 16 are
     * never checked, so the first four arguments are always used as passed. For example, mask = 48
     * defaults only the background and padding. Each defaulted state gets its own new
     * StateBinding.
     */
    public UserChoiceEntryComponent(String componentId, String questionId, AndroidString title, String optionId, AndroidImage itemViewBackground, Padding itemViewPadding, boolean allowsDeselection, NorriToCallback onChoiceSelectedCallback, AndroidString accessibilityClickDescription, StateBinding state, int mask, DefaultConstructorMarker marker) {
        // When bit 512 is set, the new State comes from its mask-7 constructor, so its listener is
        // NoOpStateListener.INSTANCE. With bit 128, the substitute callback wraps the shared
        // NoOpCallback.INSTANCE.
        this(componentId, questionId, title, optionId, (mask & 16) != 0 ? new ImageColorRes(ColorTransparent.TRANSPARENT) : itemViewBackground, (mask & 32) != 0 ? Padding.Zero.INSTANCE : itemViewPadding, (mask & 64) != 0 ? true : allowsDeselection, (mask & 128) != 0 ? new NorriToCallback("", NoOpCallback.INSTANCE) : onChoiceSelectedCallback, (mask & 256) != 0 ? EmptyString.EMPTY : accessibilityClickDescription, (mask & 512) != 0 ? new StateBinding(new State(false, false, null, 7, null)) : state);
    }
}

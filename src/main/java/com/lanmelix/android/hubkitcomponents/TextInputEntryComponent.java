/*
 * Describes one text-entry row of a RecyclerView list and binds it to a holder whose views come
 * from EditTextFieldBinding. onBindViewHolder fills the title, subtitle, hint and input settings,
 * then attaches two text watchers. One runs the layout's validation and reports to onValidInput.
 * The other copies each edit into the shared InputModel and fires its onInputChanged callback.
 * InputModel keeps the text between bindings, so a recycled holder is refilled from it. With
 * hasFullscreenOption the field takes no focus, and a tap opens TextInputDialogFragment, whose
 * confirmed text goes back into the field and the model.
 */
package com.lanmelix.android.hubkitcomponents;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.fragmenttemplates.TextInputDialogFragment;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.widgets.LwOutlineTextInputLayout;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.binding.EditTextFieldBinding;
import norrito.factory.BaseComponent;
import spacing.Padding;
import app.image.NorriToCallback;
import app.image.StateBinding;
import app.text3.StringUtilsKt;
import app.tracking.ProgressCallback;
import validation.DefaultValidator;
import validation.Validator;
import app.ui.views.ViewExtensionsKt;
import app.ui2.EmptyTextWatcher;

/**
 * equals, hashCode and toString each cover all sixteen constructor fields. onAction is the one
 * override here that changes state.
 */
public final class TextInputEntryComponent extends BaseComponent implements ProgressCallback {

    private final String componentId;
    private final AndroidString hintText;
    private final AndroidString titleText;
    private final AndroidString subtitleText;
    /**
     * Gates validation. Only when true does a bind attach the validation watcher and apply the
     * validator and error text.
     */
    private final boolean isRequired;
    private final AndroidImage itemViewBackground;
    private final Padding padding;
    /**
     * Its value is read at each bind and handed to the layout, but only for required rows.
     */
    private final StateBinding<Validator> validator;
    private final boolean singleLine;
    /**
     * Written into the layout's error view only when isRequired is true. The default is the "value
     * cannot be empty" resource.
     */
    private final AndroidString errorText;
    /**
     * Passed unchanged to EditText.setInputType on every bind. The default is
     * InputType.TYPE_TEXT_FLAG_MULTI_LINE.
     */
    private final int inputType;
    /**
     * May be null. It is only called from the validation watcher, which is attached just for
     * required rows. Its arguments are the layout's error state and the full text.
     */
    private final NorriToCallback<kotlin.jvm.functions.Function2<Boolean, String, kotlin.Unit>> onValidInput;
    private final boolean hasFullscreenOption;
    /**
     * Null means no length filter. Otherwise it becomes a LengthFilter on the field and is also
     * passed to the fullscreen dialog.
     */
    private final Integer limit;
    /**
     * Only forwarded to the fullscreen dialog; the inline field never reads it.
     */
    private final Integer showRemainingCharsAfterFullscreen;
    /**
     * Mutable state that outlives any one view: the typed text, the seen flag and the change
     * callback.
     */
    private final InputModel inputModel;

    static {
        new Companion(null);
    }

    /**
     * Rejects null for the seven non-nullable arguments. titleText, subtitleText, onValidInput,
     * limit and showRemainingCharsAfterFullscreen may be null.
     */
    public TextInputEntryComponent(String componentId, AndroidString hintText, AndroidString titleText, AndroidString subtitleText, boolean isRequired, AndroidImage itemViewBackground, Padding padding, StateBinding<Validator> validator, boolean singleLine, AndroidString errorText, int inputType, NorriToCallback<kotlin.jvm.functions.Function2<Boolean, String, kotlin.Unit>> onValidInput, boolean hasFullscreenOption, Integer limit, Integer showRemainingCharsAfterFullscreen, InputModel inputModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(componentId, "componentId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hintText, "hintText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemViewBackground, "itemViewBackground");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validator, "validator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorText, "errorText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputModel, "inputModel");
        this.componentId = componentId;
        this.hintText = hintText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.isRequired = isRequired;
        this.itemViewBackground = itemViewBackground;
        this.padding = padding;
        this.validator = validator;
        this.singleLine = singleLine;
        this.errorText = errorText;
        this.inputType = inputType;
        this.onValidInput = onValidInput;
        this.hasFullscreenOption = hasFullscreenOption;
        this.limit = limit;
        this.showRemainingCharsAfterFullscreen = showRemainingCharsAfterFullscreen;
        this.inputModel = inputModel;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public TextInputEntryComponent(String componentId, AndroidString hintText, AndroidString titleText, AndroidString subtitleText, boolean isRequired, AndroidImage itemViewBackground, Padding padding, StateBinding validator, boolean singleLine, AndroidString errorText, int inputType, NorriToCallback onValidInput, boolean hasFullscreenOption, Integer limit, Integer showRemainingCharsAfterFullscreen, InputModel inputModel, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, mask 12 (4 | 8) clears titleText and subtitleText to null and keeps every
        // other argument. Bits 1 and 2 are never tested, so componentId and hintText always pass
        // through and meet the null checks. Bit 32768 builds an InputModel with mask 7.
        this(componentId, hintText, (mask & 4) != 0 ? null : titleText, (mask & 8) != 0 ? null : subtitleText, (mask & 16) != 0 ? false : isRequired, (mask & 32) != 0 ? new ImageColorRes(ColorTransparent.TRANSPARENT) : itemViewBackground, (mask & 64) != 0 ? Padding.Zero.INSTANCE : padding, (mask & 128) != 0 ? new StateBinding(new DefaultValidator()) : validator, (mask & 256) != 0 ? false : singleLine, (mask & 512) != 0 ? new StringRes(R.string.dictionary_value_cannot_be_empty) : errorText, (mask & 1024) != 0 ? InputType.TYPE_TEXT_FLAG_MULTI_LINE : inputType, (mask & 2048) != 0 ? null : onValidInput, (mask & 4096) != 0 ? false : hasFullscreenOption, (mask & 8192) != 0 ? null : limit, (mask & 16384) != 0 ? null : showRemainingCharsAfterFullscreen, (mask & 32768) != 0 ? new InputModel(null, false, null, 7, null) : inputModel);
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_text_input_entry;
    }

    public final AndroidString getHintText() {
        return this.hintText;
    }

    public final AndroidString getErrorText() {
        return this.errorText;
    }

    public final Integer getLimit() {
        return this.limit;
    }

    public final int getInputType() {
        return this.inputType;
    }

    /**
     * Set as the click listener when there is no fullscreen option. It replaces a listener from an
     * earlier binding of the same recycled view with one that does nothing.
     */
    private static void ignoreClick(View view) {
    }

    public final NorriToCallback<kotlin.jvm.functions.Function2<Boolean, String, kotlin.Unit>> getOnValidInput() {
        return this.onValidInput;
    }

    public final boolean isRequired() {
        return this.isRequired;
    }

    public final boolean isSingleLine() {
        return this.singleLine;
    }

    public final StateBinding<Validator> getValidator() {
        return this.validator;
    }

    public final InputModel getInputModel() {
        return this.inputModel;
    }

    /**
     * Holds the view binding plus the two watchers last attached to its EditText.
     */
    public static final class TextInputEntryViewHolder extends RecyclerView.ViewHolder {
        private final EditTextFieldBinding binding;
        /**
         * Both watchers are null until the first bind. Each bind stores its new watchers here so
         * the next bind can detach them.
         */
        private EmptyTextWatcher validationWatcher;
        private EmptyTextWatcher contentWatcher;

        static {
            new Companion(null);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public TextInputEntryViewHolder(View view) {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            // Binding is done once per item view and then reused for every later onBindViewHolder
            // on this holder.
            EditTextFieldBinding bind = EditTextFieldBinding.bind(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
            this.binding = bind;
        }

        public final EditTextFieldBinding getViewBinding() {
            return this.binding;
        }
    }

    /**
     * Its equals and hashCode read inputContent and seenByUser, which both change after
     * construction. So a model's equality and hash shift as the user types or views the row.
     */
    public static final class InputModel {
        private final NorriToCallback<kotlin.jvm.functions.Function1<TextInputEntryComponent, kotlin.Unit>> onInputChanged;
        private String inputContent;
        private boolean seenByUser;

        public InputModel() {
            // Mask 7 sets bits 1, 2 and 4, giving content "", seenByUser false and the no-op
            // change callback.
            this(null, false, null, 7, null);
        }

        /**
         * inputContent and onInputChanged must be non-null. An empty model uses "" rather than
         * null.
         */
        public InputModel(String inputContent, boolean seenByUser, NorriToCallback<kotlin.jvm.functions.Function1<TextInputEntryComponent, kotlin.Unit>> onInputChanged) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputContent, "inputContent");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInputChanged, "onInputChanged");
            this.inputContent = inputContent;
            this.seenByUser = seenByUser;
            this.onInputChanged = onInputChanged;
        }

        public final String getInputContent() {
            return this.inputContent;
        }

        /**
         * Called by the content watcher on each edit and by the fullscreen dialog's confirm
         * callback.
         */
        public final void setInputContent(String inputContent) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputContent, "<set-?>");
            this.inputContent = inputContent;
        }

        public final void setSeenByUser(boolean seenByUser) {
            this.seenByUser = seenByUser;
        }

        public final NorriToCallback<kotlin.jvm.functions.Function1<TextInputEntryComponent, kotlin.Unit>> getOnInputChanged() {
            return this.onInputChanged;
        }

        // Each bit set in mask replaces the matching argument with its default value.
        public InputModel(String inputContent, boolean seenByUser, NorriToCallback onInputChanged, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // For example, mask 1 keeps the given flag and callback but sets content to "". Bit 4
            // wraps NoOpInputChangeHandler.INSTANCE in a NorriToCallback named "InputChangeEvent".
            this((mask & 1) != 0 ? "" : inputContent, (mask & 2) != 0 ? false : seenByUser, (mask & 4) != 0 ? new NorriToCallback("InputChangeEvent", NoOpInputChangeHandler.INSTANCE) : onInputChanged);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InputModel)) {
                return false;
            }
            InputModel inputModel = (InputModel) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.inputContent, inputModel.inputContent) && this.seenByUser == inputModel.seenByUser && kotlin.jvm.internal.Intrinsics.areEqual(this.onInputChanged, inputModel.onInputChanged);
        }

        @Override
        public int hashCode() {
            // i ends as 1 when seenByUser is true and 0 otherwise. The three field hashes are then
            // combined with the usual factor 31.
            int hashCode = this.inputContent.hashCode();
            boolean z = this.seenByUser;
            int i = 1;
            if (!z) {
                i = z ? 1 : 0;
            }
            return (((hashCode * 31) + i) * 31) + this.onInputChanged.hashCode();
        }

        @Override
        public String toString() {
            return "InputModel(inputContent=" + this.inputContent + ", seenByUser=" + this.seenByUser + ", onInputChanged=" + this.onInputChanged + ")";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextInputEntryComponent)) {
            return false;
        }
        TextInputEntryComponent textInputEntryComponent = (TextInputEntryComponent) obj;
        // Because inputModel is compared and mutable, two components that start equal stop being
        // equal once one row's text changes.
        return kotlin.jvm.internal.Intrinsics.areEqual(getComponentId(), textInputEntryComponent.getComponentId()) && kotlin.jvm.internal.Intrinsics.areEqual(this.hintText, textInputEntryComponent.hintText) && kotlin.jvm.internal.Intrinsics.areEqual(this.titleText, textInputEntryComponent.titleText) && kotlin.jvm.internal.Intrinsics.areEqual(this.subtitleText, textInputEntryComponent.subtitleText) && this.isRequired == textInputEntryComponent.isRequired && kotlin.jvm.internal.Intrinsics.areEqual(this.itemViewBackground, textInputEntryComponent.itemViewBackground) && kotlin.jvm.internal.Intrinsics.areEqual(this.padding, textInputEntryComponent.padding) && kotlin.jvm.internal.Intrinsics.areEqual(this.validator, textInputEntryComponent.validator) && this.singleLine == textInputEntryComponent.singleLine && kotlin.jvm.internal.Intrinsics.areEqual(this.errorText, textInputEntryComponent.errorText) && this.inputType == textInputEntryComponent.inputType && kotlin.jvm.internal.Intrinsics.areEqual(this.onValidInput, textInputEntryComponent.onValidInput) && this.hasFullscreenOption == textInputEntryComponent.hasFullscreenOption && kotlin.jvm.internal.Intrinsics.areEqual(this.limit, textInputEntryComponent.limit) && kotlin.jvm.internal.Intrinsics.areEqual(this.showRemainingCharsAfterFullscreen, textInputEntryComponent.showRemainingCharsAfterFullscreen) && kotlin.jvm.internal.Intrinsics.areEqual(this.inputModel, textInputEntryComponent.inputModel);
    }

    @Override
    public int hashCode() {
        // Null fields add 0 and booleans add 1 or 0. Integer.hashCode(inputType) is inputType
        // itself. Each step multiplies the running total by 31, so field order changes the result.
        int hashCode = ((getComponentId().hashCode() * 31) + this.hintText.hashCode()) * 31;
        AndroidString androidString = this.titleText;
        int i = 0;
        int hashCode2 = (hashCode + (androidString == null ? 0 : androidString.hashCode())) * 31;
        AndroidString androidString2 = this.subtitleText;
        int hashCode3 = (hashCode2 + (androidString2 == null ? 0 : androidString2.hashCode())) * 31;
        boolean z = this.isRequired;
        int hashCode4 = (((((((hashCode3 + (z ? 1 : 0)) * 31) + this.itemViewBackground.hashCode()) * 31) + this.padding.hashCode()) * 31) + this.validator.hashCode()) * 31;
        int i3 = this.singleLine ? 1 : 0;
        int hashCode5 = (((((hashCode4 + i3) * 31) + this.errorText.hashCode()) * 31) + Integer.hashCode(this.inputType)) * 31;
        NorriToCallback<kotlin.jvm.functions.Function2<Boolean, String, kotlin.Unit>> norriToCallback = this.onValidInput;
        int hashCode6 = (hashCode5 + (norriToCallback == null ? 0 : norriToCallback.hashCode())) * 31;
        boolean z2 = this.hasFullscreenOption;
        int i5 = (hashCode6 + (z2 ? 1 : 0)) * 31;
        Integer num = this.limit;
        int hashCode7 = (i5 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.showRemainingCharsAfterFullscreen;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return ((hashCode7 + i) * 31) + this.inputModel.hashCode();
    }

    @Override
    public String toString() {
        return "TextInputEntryComponent(componentId=" + getComponentId() + ", hintText=" + this.hintText + ", titleText=" + this.titleText + ", subtitleText=" + this.subtitleText + ", isRequired=" + this.isRequired + ", itemViewBackground=" + this.itemViewBackground + ", padding=" + this.padding + ", validator=" + this.validator + ", singleLine=" + this.singleLine + ", errorText=" + this.errorText + ", inputType=" + this.inputType + ", onValidInput=" + this.onValidInput + ", hasFullscreenOption=" + this.hasFullscreenOption + ", limit=" + this.limit + ", showRemaingCharsAfterForFullscreen=" + this.showRemainingCharsAfterFullscreen + ", inputModel=" + this.inputModel + ")";
    }

    @Override
    public void onAction() {
        // The flag is set before the callback runs, so the handler already sees the model marked
        // as seen. With the default handler nothing further happens.
        this.inputModel.setSeenByUser(true);
        this.inputModel.getOnInputChanged().getValue().invoke(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        final TextInputEntryViewHolder textInputEntryViewHolder = (TextInputEntryViewHolder) viewHolder;
        // Used to resolve every AndroidString here, and captured by the click lambda to reach a
        // FragmentActivity later.
        final Context context = textInputEntryViewHolder.itemView.getContext();
        TextView textView = textInputEntryViewHolder.getViewBinding().titleView;
        CharSequence charSequence = null;
        AndroidString androidString = this.titleText;
        if (androidString == null) {
            charSequence = null;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
            charSequence = androidString.resolve(context);
        }
        textView.setText(charSequence);
        TextView textView2 = textInputEntryViewHolder.getViewBinding().titleView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "holder.viewBinding.titleView");
        // Visibility depends only on titleText being non-null, not on whether it resolves to
        // visible text.
        ViewExtensionsKt.setVisible(textView2, this.titleText != null);
        TextView textView3 = textInputEntryViewHolder.getViewBinding().subtitleView;
        CharSequence charSequence2 = null;
        AndroidString androidString2 = this.subtitleText;
        if (androidString2 != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
            CharSequence resolve = androidString2.resolve(context);
            if (resolve != null) {
                // Surrounding whitespace is trimmed before the text is shown.
                charSequence2 = kotlin.text.StringsKt.trim(resolve);
            }
        }
        textView3.setText(charSequence2);
        TextView textView4 = textInputEntryViewHolder.getViewBinding().subtitleView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView4, "holder.viewBinding.subtitleView");
        AndroidString androidString3 = this.subtitleText;
        String subtitle = null;
        if (androidString3 != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
            // The subtitle is resolved a second time here. Visibility is tested on this untrimmed
            // string, not on the trimmed text set above.
            CharSequence resolve2 = androidString3.resolve(context);
            if (resolve2 != null) {
                subtitle = resolve2.toString();
            }
        }
        ViewExtensionsKt.setVisible(textView4, StringUtilsKt.isNotNullOrEmpty(subtitle));
        // Validation watcher, attached only for required rows. It captures this component and
        // holder, so it must be detached when the holder is rebound to another component.
        EmptyTextWatcher emptyTextWatcher = new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "s");
                // If the layout already shows an error, an edit resets it instead of validating
                // again. Otherwise the new text is validated.
                if (textInputEntryViewHolder.getViewBinding().editTextLayout.hasValidationError()) {
                    textInputEntryViewHolder.getViewBinding().editTextLayout.resetInput();
                } else {
                    textInputEntryViewHolder.getViewBinding().editTextLayout.runValidation();
                }
                NorriToCallback<kotlin.jvm.functions.Function2<Boolean, String, kotlin.Unit>> onValidInput = TextInputEntryComponent.this.getOnValidInput();
                if (onValidInput != null) {
                    kotlin.jvm.functions.Function2<Boolean, String, kotlin.Unit> value = onValidInput.getValue();
                    if (value != null) {
                        // The flag is read after the reset or validation step above, so true means
                        // the layout now reports an error. The string is the whole current
                        // content, not the changed part.
                        value.invoke(Boolean.valueOf(textInputEntryViewHolder.getViewBinding().editTextLayout.hasValidationError()), editable.toString());
                    }
                }
            }
        };
        // Content watcher, attached for every row. It writes each edit into this component's
        // InputModel and notifies its onInputChanged callback.
        EmptyTextWatcher emptyTextWatcher2 = new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "s");
                TextInputEntryComponent.this.getInputModel().setInputContent(editable.toString());
                TextInputEntryComponent.this.getInputModel().getOnInputChanged().getValue().invoke(TextInputEntryComponent.this);
            }
        };
        LwOutlineTextInputLayout lwOutlineTextInputLayout = textInputEntryViewHolder.getViewBinding().editTextLayout;
        // A recycled holder still carries the watchers of the component it showed before. Without
        // removing them, typing here would write into that other component's model.
        lwOutlineTextInputLayout.getEditText().removeTextChangedListener(textInputEntryViewHolder.validationWatcher);
        lwOutlineTextInputLayout.getEditText().removeTextChangedListener(textInputEntryViewHolder.contentWatcher);
        textInputEntryViewHolder.validationWatcher = emptyTextWatcher;
        textInputEntryViewHolder.contentWatcher = emptyTextWatcher2;
        // The text is restored while no watchers are attached. Putting back the saved content
        // therefore fires neither validation nor onInputChanged.
        lwOutlineTextInputLayout.getEditText().setText(getInputModel().getInputContent());
        TextInputLayout textInputLayout = lwOutlineTextInputLayout.getTextInputLayout();
        AndroidString androidString4 = this.hintText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        textInputLayout.setHint(androidString4.resolve(context));
        lwOutlineTextInputLayout.getEditText().setInputType(getInputType());
        lwOutlineTextInputLayout.getEditText().setSingleLine(isSingleLine());
        lwOutlineTextInputLayout.getEditText().removeTextChangedListener(emptyTextWatcher);
        // Clears the validation state left by the previous binding before this row's validator is
        // set.
        lwOutlineTextInputLayout.resetInput();
        // For rows that are not required, no validation watcher is added, so onValidInput is never
        // called for them.
        if (isRequired()) {
            lwOutlineTextInputLayout.getEditText().addTextChangedListener(emptyTextWatcher);
            lwOutlineTextInputLayout.setValidator(getValidator().getValue());
            lwOutlineTextInputLayout.getErrorTextView().setText(getErrorText().resolve(context));
        }
        // Added after the validation watcher. TextView notifies watchers in the order they were
        // added, so validation runs before the text is stored.
        lwOutlineTextInputLayout.getEditText().addTextChangedListener(emptyTextWatcher2);
        EditText editText = lwOutlineTextInputLayout.getEditText();
        Integer limit = getLimit();
        // setFilters replaces the whole filter array. The empty array therefore removes a length
        // limit left by a previous binding. For example, limit 140 installs LengthFilter(140),
        // which caps typed input at 140 characters.
        editText.setFilters(limit != null ? new InputFilter[]{new InputFilter.LengthFilter(limit.intValue())} : new InputFilter[0]);
        if (this.hasFullscreenOption) {
            // Typing is disabled; a tap opens the fullscreen editor instead.
            textInputEntryViewHolder.getViewBinding().editTextLayout.getEditText().setFocusable(false);
            textInputEntryViewHolder.getViewBinding().editTextLayout.getEditText().setOnClickListener(clickedView -> openEditorOnClick(this, context, textInputEntryViewHolder, clickedView));
        } else {
            // Both branches set focus and a click listener so that neither setting carries over
            // from a previous binding of this view.
            textInputEntryViewHolder.getViewBinding().editTextLayout.getEditText().setFocusable(true);
            textInputEntryViewHolder.getViewBinding().editTextLayout.getEditText().setOnClickListener(clickedView -> ignoreClick(clickedView));
        }
        AndroidImage androidImage = this.itemViewBackground;
        View view = textInputEntryViewHolder.itemView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // Background and padding are applied to the whole item view on every bind.
        androidImage.applyToView(view);
        Padding padding = this.padding;
        View view2 = textInputEntryViewHolder.itemView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
        padding.apply(view2);
    }

    /**
     * Target of the click lambda. It carries the captured component, context and holder into
     * showFullscreenEditor; the clicked view is not used.
     */
    private static void openEditorOnClick(TextInputEntryComponent textInputEntryComponent, Context context, TextInputEntryViewHolder textInputEntryViewHolder, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textInputEntryComponent, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textInputEntryViewHolder, "$holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        textInputEntryComponent.showFullscreenEditor(context, textInputEntryViewHolder);
    }

    private final void showFullscreenEditor(Context context, final TextInputEntryViewHolder textInputEntryViewHolder) {
        TextInputDialogFragment.Companion companion = TextInputDialogFragment.Companion;
        AndroidString androidString = this.titleText;
        // A null title or subtitle is passed to the dialog as EmptyString.EMPTY.
        if (androidString == null) {
            androidString = EmptyString.EMPTY;
        }
        AndroidString androidString2 = this.subtitleText;
        if (androidString2 == null) {
            androidString2 = EmptyString.EMPTY;
        }
        // The dialog starts from the model's current text. It gets the same hint and limit as the
        // inline field, plus showRemainingCharsAfterFullscreen. The final -1 is passed as given.
        TextInputDialogFragment newInstance$default = companion.newInstance(androidString, androidString2, new BasicString(this.inputModel.getInputContent()), this.hintText, this.limit, this.showRemainingCharsAfterFullscreen, -1);
        newInstance$default.setCallback(new TextInputDialogFragment.OnTextConfirmedListener() {
            @Override
            public void onTextConfirmed(String text) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
                // Setting the text fires the watchers attached at bind time. The content watcher
                // stores the text and fires onInputChanged, and validation runs if the row is
                // required. The model is then set to the same text again below.
                textInputEntryViewHolder.getViewBinding().editTextLayout.getEditText().setText(text);
                TextInputEntryComponent.this.getInputModel().setInputContent(text);
            }
        });
        // The dialog is shown only when the context is a FragmentActivity. For any other context,
        // the tap does nothing and raises no error.
        FragmentActivity fragmentActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
        if (fragmentActivity != null) {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // The dialog class name is used as the fragment tag.
                newInstance$default.show(supportFragmentManager, TextInputDialogFragment.class.getName());
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

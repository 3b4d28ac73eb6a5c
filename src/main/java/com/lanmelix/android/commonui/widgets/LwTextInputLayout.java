/*
 * Wraps a material TextInputLayout around an inflated edit-text-with-error layout and checks its
 * text against a list of validators. Validators come from XML attributes through ValidatorFactory
 * or from addValidator calls. validate runs them in order and stops at the first failure to show
 * the error; if all pass, it hides the error. Showing and hiding change the error views only when
 * the parent is not an LwOutlineTextInputLayout, but the registered listener is told either way,
 * with true or false.
 */
package com.lanmelix.android.commonui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.lanmelix.android.R;

import app.binding.EditTextWithErrorBinding;

import app.ui.attributes.StyleAttributes;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import validators.ValidatorFactory;

import validation.Validator;

/**
 * Text input component which runs its validators and shows an error when one of them fails.
 */
public class LwTextInputLayout extends TextInputLayout {
    /**
     * Set during construction by inflateBinding before anything else reads it.
     */
    public EditTextWithErrorBinding binding;
    /**
     * An optional listener that receives true when an error is shown and false when it is hidden.
     */
    private Function1<? super Boolean, Unit> showErrorListener;
    /**
     * Validators are checked in insertion order. Duplicates are kept and run twice.
     */
    private final Collection<Validator> validators;

    public LwTextInputLayout(Context context) {
        super(context);
        this.validators = new ArrayList<>();
        inflateBinding();
        // Marks this layout as the label for the inflated edit text, for accessibility.
        setLabelFor(getBinding().editText.getId());
    }

    private final void inflateBinding() {
        // The layout is inflated with this view as its parent and its children are bound.
        // Attributes are read only after this, because they write into the bound views.
        EditTextWithErrorBinding bind = EditTextWithErrorBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_lw_textinputlayout, this));
        setBinding(bind);
    }

    /**
     * Attribute indexes in inputAttrs are: 3 single line (default true), 2 max length (default 0,
     * meaning no limit), 4 validator type, 1 error text, and 0 input type (default plain text).
     */
    private final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleAttributes.inputAttrs);
        try {
            setSingleLine(obtainStyledAttributes.getBoolean(3, true));
            setMaxLength(obtainStyledAttributes.getInteger(2, 0));
            Collection<Validator> validatorsFromAttributes = ValidatorFactory.getValidator(obtainStyledAttributes.getInteger(4, 0));
            addValidators(validatorsFromAttributes);
            getBinding().errorTextView.setText(obtainStyledAttributes.getText(1));
            setInputType(obtainStyledAttributes.getInteger(0, InputType.TYPE_CLASS_TEXT));
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public final void addValidator(Validator validator) {
        this.validators.add(validator);
    }

    public final void addValidators(Collection<? extends Validator> collection) {
        this.validators.addAll(collection);
    }

    public final void setMaxLength(int maxLength) {
        // A value of 0 or below leaves the existing filters as they are. A positive value replaces
        // all filters with a single length filter, so 10 caps input at 10 characters.
        if (maxLength > 0) {
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
            getBinding().editText.setFilters(new InputFilter[]{lengthFilter});
        }
    }

    public final void hideError() {
        // Inside an LwOutlineTextInputLayout the error views are left alone, and only the listener
        // is told.
        if (!(getParent() instanceof LwOutlineTextInputLayout)) {
            setErrorEnabled(false);
            getBinding().errorTextView.setVisibility(GONE);
        }
        Function1<? super Boolean, Unit> listener = this.showErrorListener;
        if (listener != null) {
            listener.invoke(Boolean.FALSE);
        }
    }

    public boolean validate() {
        // The first failing validator shows the error and ends the check. With no validators, the
        // text always passes and any error is hidden.
        for (Validator validator : this.validators) {
            if (!validator.isValid(getText())) {
                showError();
                return false;
            }
        }
        hideError();
        return true;
    }

    public LwTextInputLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.validators = new ArrayList<>();
        inflateBinding();
        setLabelFor(getBinding().editText.getId());
        // Only this constructor reads attributes. The single-context constructor leaves the edit
        // text with its layout defaults and no validators.
        readAttributes(context, attributeSet);
    }

    public final void sendAccessibilityFocusEvent() {
        getBinding().editText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    public final void requestInputFocus() {
        getBinding().editText.requestFocus();
    }

    public final void showError() {
        if (!(getParent() instanceof LwOutlineTextInputLayout)) {
            // A non-empty error turns on the layout's error styling. The single space keeps its
            // own message blank, while the visible text sits in errorTextView.
            setError(" ");
            setErrorEnabled(true);
            getBinding().errorTextView.setVisibility(VISIBLE);
        }
        Function1<? super Boolean, Unit> listener = this.showErrorListener;
        if (listener != null) {
            listener.invoke(Boolean.TRUE);
        }
    }

    public final EditTextWithErrorBinding getBinding() {
        return this.binding;
    }

    public final EditText getLwEditText() {
        return getBinding().editText;
    }

    public final String getText() {
        return String.valueOf(getBinding().editText.getText());
    }

    public final void setBinding(EditTextWithErrorBinding editTextWithErrorBinding) {
        this.binding = editTextWithErrorBinding;
    }

    public final void setErrorText(CharSequence errorText) {
        // Null or empty text hides the error instead of showing a blank one. Otherwise the text is
        // placed in errorTextView before the error is shown.
        if (errorText == null || errorText.length() == 0) {
            hideError();
            return;
        }
        getBinding().errorTextView.setText(errorText);
        showError();
    }

    public final void setInputType(int inputType) {
        getBinding().editText.setInputType(inputType);
    }

    public final void setShowErrorEvent(Function1<? super Boolean, Unit> listener) {
        this.showErrorListener = listener;
    }

    public final void setSingleLine(boolean singleLine) {
        getBinding().editText.setSingleLine(singleLine);
    }
}

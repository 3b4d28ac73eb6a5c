/*
 * Provides a program text field that inflates its own layout, checks the text against an optional
 * Validator after every change, and switches between valid and invalid visuals. In the invalid
 * state the error text is visible, and onDraw paints a small filled triangle at its top edge,
 * centred under the icon container. After each change, and after updateEditText, the input
 * container's content description is set to the current text, or to the hint when the field is
 * empty. Extra watchers added by callers are tracked so clearTextWatchers can remove them; the
 * internal validating watcher stays attached.
 */
package com.lanmelix.android.obteza.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.binding.EditTextInputBinding;
import app.text3.StringUtilsKt;
import app.ui.views.AccessibilityViewKt;
import app.ui.views.ViewExtensionsKt;
import app.ui2.EmptyTextWatcher;
import app.ui2.ViewUtils;
import validation.Validator;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProgramTextInputView extends LinearLayout {
    /**
     * Four dp in pixels. It is both the triangle's height above the error text and the base of its
     * half-width.
     */
    private final float arrowSize;
    private final Path arrowPath;
    private final Paint paint;
    /**
     * Never placed in textWatchers, so clearTextWatchers leaves it attached.
     */
    private final EmptyTextWatcher textWatcher;
    private final List<TextWatcher> textWatchers;
    /**
     * Null means every input counts as valid, both in isValid and in the watcher.
     */
    private Validator validator;
    public EditTextInputBinding binding;

    public ProgramTextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arrowSize = new Dp(4).resolve(context);
        arrowPath = new Path();
        textWatcher = new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                RelativeLayout inputContainerView;
                // With no validator, or when validation passes, the valid state is shown, so
                // typing after clearTextWatchers always returns the view to valid.
                if (validator != null && !validator.validate(s.toString())) {
                    showInvalidState();
                } else {
                    showValidState();
                }

                inputContainerView = getBinding().inputContainer;
                CharSequence contentDescription;
                // Screen readers read the typed text, or the hint when nothing is typed.
                if (StringUtilsKt.isNotNullOrEmpty(getBinding().editText.getText().toString())) {
                    contentDescription = getBinding().editText.getText();
                } else {
                    contentDescription = getBinding().editText.getHint();
                }

                inputContainerView.setContentDescription(contentDescription);
            }
        };
        textWatchers = new ArrayList<>();
        // With attachToRoot set to true, inflate returns this view, so the binding is built over
        // this LinearLayout's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.program_text_input_layout, this, true);
        EditTextInputBinding binding = EditTextInputBinding.bind(view);
        setBinding(binding);
        // ViewGroups skip onDraw by default; without this line the error arrow would never be
        // painted.
        setWillNotDraw(false);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // FILL_AND_STROKE with a 1dp stroke makes the triangle slightly larger than its path, and
        // the corner effect rounds its tips by 2px.
        paint.setStrokeWidth(new Dp(1).resolve(context));
        paint.setColor(ContextCompat.getColor(context, R.color.alert));
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setPathEffect(new CornerPathEffect(2.0F));
        this.paint = paint;
        getBinding().editText.addTextChangedListener(this.textWatcher);
        // The edit label supplier provides the accessibility hint, and the other hint arguments
        // are left null.
        AccessibilityViewKt.setAccessibilityHints(this, EditLabelSupplier.INSTANCE, () -> null, null);
    }

    public final void setValidator(Validator validator) {
        this.validator = validator;
    }

    public final void addTextWatcher(TextWatcher textWatcher) {
        // Adding the same watcher twice registers it twice; both copies are removed later because
        // the list keeps both.
        this.textWatchers.add(textWatcher);
        getBinding().editText.addTextChangedListener(textWatcher);
    }

    public final void clearTextWatchers() {
        Iterator textIterator = this.textWatchers.iterator();

        while(textIterator.hasNext()) {
            TextWatcher textWatcher = (TextWatcher)textIterator.next();
            getBinding().editText.removeTextChangedListener(textWatcher);
        }

        // Also drops the validator, so later edits always count as valid until setValidator is
        // called again.
        this.textWatchers.clear();
        this.validator = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBinding().errorTextView.getVisibility() == View.VISIBLE) {
            // Example: an icon container at x 100, width 49, with padding 16 gives 100 + 24 + 16 =
            // 140, because the width is halved with integer division.
            float arrowX = getBinding().iconContainer.getX() + (float)(getBinding().iconContainer.getWidth() / 2) + (float)getPaddingStart();
            this.arrowPath.reset();
            // Example with arrowSize 12px: the apex is 12px above the error text's top, and the
            // base runs from x minus 16 to x plus 16, 1px below that top.
            this.arrowPath.moveTo(arrowX, getBinding().errorTextView.getY() - this.arrowSize);
            this.arrowPath.lineTo(arrowX - this.arrowSize - this.arrowSize / 3.0F, getBinding().errorTextView.getY() + 1.0F);
            this.arrowPath.lineTo(arrowX + this.arrowSize + this.arrowSize / 3.0F, getBinding().errorTextView.getY() + 1.0F);
            this.arrowPath.lineTo(arrowX, getBinding().errorTextView.getY() - this.arrowSize);
            this.arrowPath.close();
            canvas.drawPath(this.arrowPath, this.paint);
        }

    }

    public final boolean isValid() {
        Validator currentValidator = this.validator;
        // Only evaluates the current text and leaves the visuals unchanged.
        return currentValidator == null ? true : currentValidator.validate(getBinding().editText.getText().toString());
    }

    public final void showValidState() {
        TextView errorTextView = getBinding().errorTextView;
        // Hides the error text and error icon, shows the edit button and applies the valid
        // background. showInvalidState does the reverse.
        ViewExtensionsKt.setGone(errorTextView);
        Button iconEditView = getBinding().iconEditButton;
        ViewExtensionsKt.setVisible(iconEditView);
        ImageView iconErrorView = getBinding().iconErrorView;
        ViewExtensionsKt.setGone(iconErrorView);
        AndroidImage image = new ImageRes(R.drawable.bg_program_text_input_valid, null, false, null, 0, 30, null);
        image.applyToView(getBinding().inputContainer);
    }

    public final void showInvalidState() {
        TextView errorTextView = getBinding().errorTextView;
        ViewExtensionsKt.setVisible(errorTextView);
        Button iconEditView = getBinding().iconEditButton;
        ViewExtensionsKt.setGone(iconEditView);
        ImageView iconErrorView = getBinding().iconErrorView;
        ViewExtensionsKt.setVisible(iconErrorView);
        AndroidImage image = new ImageRes(R.drawable.bg_program_text_input_invalid, null, false, null, 0, 30, null);
        image.applyToView(getBinding().inputContainer);
    }

    /**
     * Lets callers change the EditText directly, then resyncs the content description, which
     * matters for changes such as a new hint that do not fire the text watcher.
     */
    public final void updateEditText(Function1<? super EditText, Unit> function) {
        EditText editText = getBinding().editText;
        function.invoke(editText);
        RelativeLayout inputContainerView = getBinding().inputContainer;
        CharSequence contentDescription;
        if (StringUtilsKt.isNotNullOrEmpty(getBinding().editText.getText().toString())) {
            contentDescription = getBinding().editText.getText();
        } else {
            contentDescription = getBinding().editText.getHint();
        }

        inputContainerView.setContentDescription(contentDescription);
    }

    public final TextView getErrorText() {
        return getBinding().errorTextView;
    }

    public final void focusEditText() {
        ViewUtils.showKeyboard(getBinding().editText, getContext());
        // Places the cursor after the last character once the keyboard is requested.
        getBinding().editText.setSelection(getBinding().editText.getText().length());
    }

    public final EditTextInputBinding getBinding() {
        // Set once in the constructor, so it is non-null for the life of the view unless
        // setBinding replaces it.
        return this.binding;
    }

    public final void setBinding(EditTextInputBinding binding) {
        this.binding = binding;
    }
}

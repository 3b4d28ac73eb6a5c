/*
 * Binds a LinearLayout root holding a text input: an EditText, an error TextView, a FrameLayout
 * icon container with an edit Button and an error ImageView, and a RelativeLayout input container.
 * bind looks up the six children in a fixed nested order and builds the binding only when every
 * lookup succeeds. The first missing child is named in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;

/**
 * Class used for view bindings.
 */
public final class EditTextInputBinding implements ViewBinding {

    /**
     * View which represents input part of text input.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final EditText editText;

    /**
     * View which represents error of text input.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final TextView errorTextView;

    /**
     * View which represents container of icon.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final FrameLayout iconContainer;

    /**
     * View which represents edit icon.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final Button iconEditButton;

    /**
     * View which represents error icon.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final ImageView iconErrorView;

    /**
     * View which represents container of input.
     */
    @NonNull
    public final RelativeLayout inputContainer;

    /**
     * Returned by getRoot; it is set from the view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    private EditTextInputBinding(@NonNull final LinearLayout rootView, @NonNull final EditText editText,
            @NonNull final TextView errorTextView, @NonNull final FrameLayout iconContainer,
            @NonNull final Button iconEditButton, @NonNull final ImageView iconErrorView,
            @NonNull final RelativeLayout inputContainer) {
        this.rootView = rootView;
        this.editText = editText;
        this.errorTextView = errorTextView;
        this.iconContainer = iconContainer;
        this.iconEditButton = iconEditButton;
        this.iconErrorView = iconErrorView;
        this.inputContainer = inputContainer;
    }

    /**
     * Lookup order: editTextView, errorTextView, iconContainerView, iconEditView, iconErrorView,
     * inputContainerView. Only the first missing one is reported.
     */
    @NonNull
    public static EditTextInputBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup, so a missing iconEditView after three found
        // children yields a message naming iconEditView.
        int id = R.id.editTextView;
        // The layout IDs differ from several field names; editTextView feeds editText,
        // iconContainerView feeds iconContainer and iconEditView feeds iconEditButton.
        final EditText editText = ViewBindings.findChildViewById(rootView, R.id.editTextView);

        if (editText != null) {
            id = R.id.errorTextView;

            final TextView errorTextView = ViewBindings.findChildViewById(rootView, R.id.errorTextView);

            if (errorTextView != null) {
                id = R.id.iconContainerView;

                final FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, R.id.iconContainerView);

                if (iconContainer != null) {
                    id = R.id.iconEditView;

                    final Button iconEditButton = ViewBindings.findChildViewById(rootView, R.id.iconEditView);

                    if (iconEditButton != null) {
                        id = R.id.iconErrorView;

                        final ImageView iconErrorView =
                                ViewBindings.findChildViewById(rootView, R.id.iconErrorView);

                        if (iconErrorView != null) {
                            id = R.id.inputContainerView;

                            final RelativeLayout inputContainer =
                                    ViewBindings.findChildViewById(rootView, R.id.inputContainerView);

                            if (inputContainer != null) {
                                // A non-LinearLayout root throws ClassCastException here, only
                                // after every child has been found.
                                return new EditTextInputBinding((LinearLayout) rootView, editText, errorTextView,
                                        iconContainer, iconEditButton, iconErrorView, inputContainer);
                            }
                        }
                    }
                }
            }
        }

        // The message uses the resource name of id rather than its number.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(id));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}

/*
 * Binds a CardView root to its single CompatCompoundDrawableTextView child with the ID titleView.
 * bind fails with a NullPointerException naming that ID when the child is absent. Otherwise it
 * returns a binding whose getRoot gives back the card.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

/**
 * Class used for view bindings.
 */
public final class CompoundTitleBinding implements ViewBinding {

    /**
     * View which represents title.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final CompatCompoundDrawableTextView titleView;

    private final CardView rootView;

    private CompoundTitleBinding(@NonNull final CardView rootView,
            @NonNull final CompatCompoundDrawableTextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    /**
     * There is only one lookup, so the exception always names titleView and needs no running id
     * variable.
     */
    @NonNull
    public static CompoundTitleBinding bind(@NonNull final View rootView) {
        final CompatCompoundDrawableTextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);

        if (titleView != null) {
            // The root must be a CardView; any other type throws ClassCastException here, after
            // the child was found.
            return new CompoundTitleBinding((CardView) rootView, titleView);
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(R.id.titleView));
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

}

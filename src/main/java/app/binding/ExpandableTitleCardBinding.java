/*
 * Wraps a CardView whose single required child is an expandable title view. bind looks that child
 * up by id and throws with the id's resource name when it is absent. Otherwise it returns a holder
 * whose getRoot is the card.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ExpandableTitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandableTitleCardBinding implements ViewBinding {
    @NonNull
    public final ExpandableTitleView expandableTitleView;
    @NonNull
    private final CardView rootView;

    private ExpandableTitleCardBinding(@NonNull CardView cardView, @NonNull ExpandableTitleView expandableTitle) {
        this.rootView = cardView;
        this.expandableTitleView = expandableTitle;
    }

    @NonNull
    public static ExpandableTitleCardBinding bind(@NonNull View view) {
        int i = R.id.expandableTitleView;
        ExpandableTitleView expandableTitle = (ExpandableTitleView) ViewBindings.findChildViewById(view, i);
        if (expandableTitle != null) {
            // The card is taken directly from the argument, so the view passed to bind must be the
            // CardView root rather than one of its children.
            return new ExpandableTitleCardBinding((CardView) view, expandableTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}

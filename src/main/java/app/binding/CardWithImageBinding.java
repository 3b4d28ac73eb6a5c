/*
 * Binds a CardView layout to its background image, button and title children, so callers get typed
 * fields instead of repeated lookups. bind searches the children by id in a fixed order and fails
 * on the first one that is absent. getRoot returns the card itself.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardWithImageBinding implements ViewBinding {
    @NonNull
    public final ApiImageView backgroundView;
    @NonNull
    public final Button buttonView;
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView titleView;

    private CardWithImageBinding(@NonNull CardView cardView, @NonNull ApiImageView apiImageView, @NonNull Button button, @NonNull TextView textView) {
        this.rootView = cardView;
        this.backgroundView = apiImageView;
        this.buttonView = button;
        this.titleView = textView;
    }

    @NonNull
    public static CardWithImageBinding bind(@NonNull View view) {
        // i holds the id of the lookup in progress, which lets the shared throw below report
        // whichever view was missing.
        int i = R.id.backgroundView;
        ApiImageView apiImageView = (ApiImageView) ViewBindings.findChildViewById(view, i);
        if (apiImageView != null) {
            i = R.id.buttonView;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.titleView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The view passed in must itself be the CardView; only its children are
                    // searched by id.
                    return new CardWithImageBinding((CardView) view, apiImageView, button, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}

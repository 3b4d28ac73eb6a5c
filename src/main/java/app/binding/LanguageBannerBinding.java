/*
 * Binds a banner card to its container, got-it button, more-info button and title. bind casts the
 * argument to CardView, resolves the four children by id, and throws with the resource name of the
 * first missing id. On success it passes the card twice, once as the root and once as the second
 * card parameter.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageBannerBinding implements ViewBinding {
    @NonNull
    public final Button gotItButton;
    @NonNull
    public final Button moreInfoButton;
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView titleView;

    /**
     * Only the first card and the two buttons and title are stored; the second card and the
     * constraint layout are checked by bind and then dropped.
     */
    private LanguageBannerBinding(@NonNull CardView cardView, @NonNull CardView cardView2, @NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull Button button2, @NonNull TextView textView) {
        this.rootView = cardView;
        this.gotItButton = button;
        this.moreInfoButton = button2;
        this.titleView = textView;
    }

    @NonNull
    public static LanguageBannerBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // even when every child exists.
        CardView cardView = (CardView) view;
        int i = R.id.composition_language_banner_view_item_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.gotItView;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.moreInfoView;
                Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                if (button2 != null) {
                    i = R.id.titleView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        return new LanguageBannerBinding(cardView, cardView, constraintLayout, button, button2, textView);
                    }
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

/*
 * Maps a card layout to its background image, button, description and title under a CardView root.
 * bind checks five children in order, including a contentView LinearLayout container. It builds
 * the holder only when every one is present; otherwise it throws, naming the first missing id.
 * getRoot returns the card.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentCardBinding implements ViewBinding {
    @NonNull
    public final ApiImageView backgroundView;
    @NonNull
    public final Button buttonView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView titleView;

    /**
     * Fields are assigned from the arguments by position: textView is the description and
     * textView2 is the title, matching the order in which bind looks them up.
     */
    private ContentCardBinding(@NonNull CardView cardView, @NonNull ApiImageView apiImageView, @NonNull Button button, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = cardView;
        this.backgroundView = apiImageView;
        this.buttonView = button;
        this.descriptionView = textView;
        this.titleView = textView2;
    }

    @NonNull
    public static ContentCardBinding bind(@NonNull View view) {
        int i = R.id.backgroundView;
        ApiImageView apiImageView = (ApiImageView) ViewBindings.findChildViewById(view, i);
        if (apiImageView != null) {
            i = R.id.buttonView;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                // contentView must be present for binding to succeed. It is passed to the
                // constructor, but afterwards it can be reached only through the root.
                i = R.id.contentView;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.descriptionView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.titleView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            return new ContentCardBinding((CardView) view, apiImageView, button, linearLayout, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reports i, so a card that lacks only its description fails with descriptionView's name
        // rather than a generic message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}

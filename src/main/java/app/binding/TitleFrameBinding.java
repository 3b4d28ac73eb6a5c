/*
 * Wraps a FrameLayout whose required child is a title view with compound drawables. bind casts the
 * argument to FrameLayout, finds the title by id, and either builds the holder or throws with the
 * title id's resource name. getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final CompatCompoundDrawableTextView titleView;

    /**
     * The second frame argument is not kept; bind passes the same frame for both, so nothing is
     * lost.
     */
    private TitleFrameBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull CompatCompoundDrawableTextView compatCompoundDrawableTextView) {
        this.rootView = frameLayout;
        this.titleView = compatCompoundDrawableTextView;
    }

    @NonNull
    public static TitleFrameBinding bind(@NonNull View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        int i = R.id.titleView;
        CompatCompoundDrawableTextView compatCompoundDrawableTextView = (CompatCompoundDrawableTextView) ViewBindings.findChildViewById(view, i);
        if (compatCompoundDrawableTextView != null) {
            return new TitleFrameBinding(frameLayout, frameLayout, compatCompoundDrawableTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

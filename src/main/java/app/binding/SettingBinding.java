/*
 * Binds a LinearLayout root to two CompatCompoundDrawableTextView children with the IDs
 * settingView and titleView. bind casts the root before any lookup, then checks settingView and
 * titleView in that order. It builds the binding only if both exist, and otherwise names the first
 * missing one in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView;

/**
 * Class used for view bindings.
 */
public final class SettingBinding implements ViewBinding {

    /**
     * View which represents setting.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final CompatCompoundDrawableTextView settingView;

    /**
     * View which represents title.
     */
    @NonNull
    @SuppressWarnings("PMD.ShortVariable")
    public final CompatCompoundDrawableTextView titleView;

    private final LinearLayout rootView;

    private SettingBinding(@NonNull final LinearLayout rootView,
            @NonNull final LinearLayout rootLayout,
            @NonNull final CompatCompoundDrawableTextView settingView,
            @NonNull final CompatCompoundDrawableTextView titleView) {
        this.rootView = rootView;
        this.settingView = settingView;
        this.titleView = titleView;
    }

    /**
     * Unlike the other bindings, the root cast comes first, so a non-LinearLayout root throws
     * ClassCastException even when children are missing.
     */
    @NonNull
    public static SettingBinding bind(@NonNull final View rootView) {
        final LinearLayout rootLayout = (LinearLayout) rootView;
        // id starts at settingView and moves to titleView once settingView is found, so the
        // message names whichever is absent first.
        int id = R.id.settingView;

        final CompatCompoundDrawableTextView settingView =
                ViewBindings.findChildViewById(rootView, R.id.settingView);

        if (settingView != null) {
            id = R.id.titleView;

            final CompatCompoundDrawableTextView titleView =
                    ViewBindings.findChildViewById(rootView, R.id.titleView);

            if (titleView != null) {
                // The same cast root is passed for both rootView and rootLayout.
                return new SettingBinding(rootLayout, rootLayout, settingView, titleView);
            }
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources()
                .getResourceName(id));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}

/*
 * Holds typed references to the close image, the update button and the loading list inside a
 * RelativeLayout-rooted update screen. bind looks up each child by id and builds the holder. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent when asked, and
 * then hand it to bind. getRoot returns the RelativeLayout the holder was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppUpdateBinding implements ViewBinding {
    @NonNull
    public final ImageView closeView;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button updateButton;
    @NonNull
    public final LoadingRecyclerView updateList;

    private AppUpdateBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull Button button, @NonNull LoadingRecyclerView loadingRecyclerView) {
        this.rootView = relativeLayout;
        this.closeView = imageView;
        this.updateButton = button;
        this.updateList = loadingRecyclerView;
    }

    @NonNull
    public static AppUpdateBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names that exact view. Lookups stop at the first miss.
        int i = R.id.close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.update;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.updateList;
                LoadingRecyclerView loadingRecyclerView = (LoadingRecyclerView) ViewBindings.findChildViewById(view, i);
                if (loadingRecyclerView != null) {
                    // The root itself is cast to RelativeLayout, so a root of another type fails
                    // with ClassCastException instead of the missing-view error.
                    return new AppUpdateBinding((RelativeLayout) view, imageView, button, loadingRecyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AppUpdateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AppUpdateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches, and the view is added by hand only when asked, so bind always
        // receives the inflated layout rather than the parent. If attachToParent is true,
        // viewGroup must be non-null or addView throws.
        View root = layoutInflater.inflate(R.layout.activity_app_update, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

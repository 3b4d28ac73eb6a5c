/*
 * Loads the collapsing toolbar's banner images with Glide. Both methods first set the target
 * view's height from an AndroidDimen, then start the image load, so the space is reserved before
 * the image arrives. The background version draws into the toolbar's own background through a
 * custom target. The toolbar-image version shows a plain ImageView and expands the app bar without
 * animation.
 */
package helpers;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;

/**
 * Loads the banner images of a hub screen's collapsing toolbar: a background behind the whole
 * toolbar and an image inside it, each given the height asked for.
 */
public final class BannerLoader {

    private BannerLoader() {
    }

    /**
     * The height is resolved against the layout's context, so a dimension resource yields pixels
     * for that screen's density.
     */
    public static void loadBackgroundImage(CollapsingToolbarLayout toolbarLayout, AndroidDimen height, String url) {
        setHeight(toolbarLayout, height.resolve(toolbarLayout.getContext()));
        Glide.with(toolbarLayout).load(url).centerCrop()
                .into(new CustomViewTarget<CollapsingToolbarLayout, Drawable>(toolbarLayout) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The loaded image becomes the toolbar layout's background, scaled by
                        // centerCrop to fill it.
                        getView().setBackground(resource);
                    }

                    // A failed load leaves whatever background the layout already had.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // Glide calls this when it takes the image back; putting the placeholder
                        // (possibly null) in its place stops the view from drawing a bitmap Glide
                        // may reuse.
                        getView().setBackground(placeholder);
                    }
                });
    }

    /**
     * Shows the image with the toolbar expanded, so it is in view when the screen opens.
     */
    public static void loadToolbarImage(AppBarLayout appBarLayout, ImageView imageView, AndroidDimen height, String url) {
        setHeight(imageView, height.resolve(imageView.getContext()));
        imageView.setVisibility(View.VISIBLE);
        // false expands the bar at once, without animation, so the image is in view from the first
        // frame.
        appBarLayout.setExpanded(true, false);
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }

    /**
     * A view with no layout params yet keeps its old height, because this method changes nothing
     * in that case.
     */
    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}

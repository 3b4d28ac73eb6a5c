/*
 * An ImageView that loads a URL through the given Glide RequestManager and reports each load phase
 * to onStateChanged. load reports Loading, fits any MatchContainer size to the view, builds the
 * URL and starts a request whose listener reports Success or Error. onSizeChanged reruns load when
 * the view gets a size, and onDetachedFromWindow clears the request.
 */
package ui.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import app.text3.StringUtilsKt;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlSize;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.bumptech.glide.request.RequestListener;

@SuppressLint("ViewConstructor")
public final class GlideImageView extends AppCompatImageView {

    @SuppressWarnings("unchecked")
    public GlideImageView(Context context, RequestManager glideRequestManager, Function1<? super GlideImageState, Unit> onStateChanged) {
        super(context);
        this.glideRequestManager = glideRequestManager;
        this.onStateChanged = (Function1<GlideImageState, Unit>) onStateChanged;
        // Starts with a builder made from null arguments, which stays in use until
        // setImageUrlBuilder replaces it.
        imageUrlBuilder = new ImageUrlBuilder((String) null, (ImageUrlCropMode) (null), (Set) (null), (ApiImage.ImageFormat) (null), (ImageUrlSize) (null), 30, (DefaultConstructorMarker) (null));
    }

    private final RequestManager glideRequestManager;
    private ImageUrlBuilder imageUrlBuilder;
    private final Function1<GlideImageState, Unit> onStateChanged;

    public final ImageUrlBuilder getImageUrlBuilder() {
        return imageUrlBuilder;
    }

    public final void load() {
        onStateChanged.invoke(GlideImageState.Loading.INSTANCE);
        // A width plus height of zero means there has been no layout yet. In that case only
        // Loading is reported, and onSizeChanged calls load again later. A size such as 0 by 200
        // still passes, since the sum is 200.
        if (getWidth() + getHeight() > 0) {
            ImageUrlBuilder builder = this.imageUrlBuilder;
            ImageUrlSize size = builder.getSize();
            // A MatchContainer size is changed in place to the view's pixel size before buildUrl;
            // other size kinds are used as they are.
            ImageUrlSize.MatchContainer container = size instanceof ImageUrlSize.MatchContainer ? (ImageUrlSize.MatchContainer) size : null;
            if (container != null) {
                container.setContainerWidth(getWidth());
                container.setContainerHeight(getHeight());
            }
            String url = StringUtilsKt.emptyToNull(builder.buildUrl());
            // onResourceReady returns false so Glide still sets the drawable into the view.
            // onLoadFailed returns true, which marks the failure as handled, so Glide does not
            // pass it on to the target.
            if ((url != null ? glideRequestManager.load(url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable drawable, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                    GlideImageView.this.onStateChanged.invoke(GlideImageState.Success.INSTANCE);
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                    GlideImageView.this.onStateChanged.invoke(GlideImageState.Error.INSTANCE);
                    return true;
                }
            }).into(this) : null) == null) {
                // into returns its target, so this branch runs only when emptyToNull gave null,
                // and it reports Error without a request.
                onStateChanged.invoke(GlideImageState.Error.INSTANCE);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any request still running for this view and releases its resource once it leaves
        // the window.
        glideRequestManager.clear(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each size change, the first layout included, starts a new load at the new dimensions.
        load();
    }

    public final void setImageUrlBuilder(ImageUrlBuilder builder) {
        this.imageUrlBuilder = builder;
    }

}

/*
 * Loads the notification large-icon bitmap through Glide at the platform's notification icon size
 * and hands it to a caller-supplied callback when ready. The size is read from resources once in
 * the constructor and reused for every load. loadArtwork cancels the previous request before
 * starting a new one and keeps the new target in currentTarget, which clear also cancels, so at
 * most one load is tracked at a time.
 */
package app.audio.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.lanmelix.android.R;
import com.lanmelix.android.mediaplayer.models.Audio;

import kotlin.Unit;

import com.bumptech.glide.request.target.CustomTarget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the large icon for an audio player notification. Icons are loaded asynchronously, and the
 * component notifies by callback when they are ready.
 */
public final class AudioArtworkLoader {

    private final RequestManager glideManager;
    /**
     * Holds only the most recent load. loadArtwork releases the earlier one before overwriting
     * it.
     */
    private CustomTarget<Bitmap> currentTarget;
    private final int iconWidth;
    private final int iconHeight;

    public AudioArtworkLoader(final Context context,
                              final RequestManager glideRequestManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glideRequestManager, "glideRequestManager");
        this.glideManager = glideRequestManager;
        this.iconWidth = loadIconWidth(context);
        this.iconHeight = loadIconHeight(context);
    }

    /**
     * A null audio falls back to the placeholder drawable; otherwise the audio's icon value is
     * passed to Glide as a resource id.
     */
    private int resolveArtworkRes(final Audio playingAudio) {
        return (playingAudio == null) ? R.drawable.audio_player_placeholder :
                playingAudio.getIcon();
    }

    private int loadIconHeight(final Context context) {
        return context.getResources()
                .getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
    }

    private int loadIconWidth(final Context context) {
        return context.getResources()
                .getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
    }

    public final void clear() {
        glideManager.clear(this.currentTarget);
        currentTarget = null;
    }

    public final void loadArtwork(final Audio playingAudio,
                                  final Function1<? super Bitmap, Unit> completionDelegate) {
        Intrinsics.checkNotNullParameter(completionDelegate, "completionDelegate");
        // Cancels the earlier load first, so a slow earlier image cannot reach its callback after
        // a newer track's request has started.
        glideManager.clear(this.currentTarget);
        // into returns the target it was given, so the field ends up holding the new
        // ArtworkTarget.
        this.currentTarget = (CustomTarget) glideManager.asBitmap()
                .load(resolveArtworkRes(playingAudio))
                .into(new ArtworkTarget(completionDelegate,
                        this.iconWidth,
                        this.iconHeight));
    }

    /**
     * Glide target, called when the icon has loaded.
     */
    public static final class ArtworkTarget extends CustomTarget<Bitmap> {

        final Function1<Bitmap, Unit> completionDelegate;

        ArtworkTarget(final Function1<? super Bitmap, Unit> delegate,
                      final int width, final int height) {
            // Passing the size to CustomTarget makes Glide decode the bitmap at the notification
            // icon dimensions.
            super(width, height);
            completionDelegate = (Function1<Bitmap, Unit>) delegate;
        }

        /**
         * The target keeps no reference to the bitmap, so nothing needs releasing when Glide
         * clears it.
         */
        @Override
        public void onLoadCleared(Drawable placeholder) {
            // NOOP
        }

        /**
         * Only a successful load reaches the delegate; no failure handler is overridden, so a
         * failed load never invokes it.
         */
        @Override
        public void onResourceReady(final Bitmap resource,
                      final com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
            Intrinsics.checkNotNullParameter(resource, "resource");
            completionDelegate.invoke(resource);
        }
    }
}

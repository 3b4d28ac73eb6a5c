package app.audio.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.j_2;
import com.lanmelix.android.R;
import com.lanmelix.android.mediaplayer.models.Audio;

import iw.Unit;

import n6.c_2;

import tw.Function1;

import uw.Intrinsics;

/**
 * Loads the large icon for an audio player notification. Icons are loaded asynchronously, and the
 * component notifies by callback when they are ready.
 */
public final class AudioArtworkLoader {

    /**
     * Used both to start loads and, in clear, to release the last target.
     */
    private final j_2 glideManager;
    /**
     * Holds only the most recent load. loadArtwork overwrites it without releasing the earlier
     * one.
     */
    private c_2<Bitmap> currentTarget;
    private final int iconWidth;
    private final int iconHeight;

    public AudioArtworkLoader(final Context context,
                              final j_2 glideRequestManager) {
        Intrinsics.f(context, "context");
        Intrinsics.f(glideRequestManager, "glideRequestManager");
        this.glideManager = glideRequestManager;
        // The size comes from the platform's notification large-icon dimensions and is read once,
        // so every artwork load uses the same pixel size.
        this.iconWidth = loadIconWidth(context);
        this.iconHeight = loadIconHeight(context);
    }

    private int resolveArtworkRes(final Audio playingAudio) {
        // With no Audio, the placeholder drawable is loaded instead.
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

    /**
     * Call this when the artwork is no longer needed. Afterwards currentTarget is null until the
     * next load.
     */
    public final void clear() {
        // Runs even when no load has happened and currentTarget is still null.
        glideManager.p(this.currentTarget);
        currentTarget = null;
    }

    public final void loadArtwork(final Audio playingAudio,
                                  final Function1<? super Bitmap, Unit> completionDelegate) {
        Intrinsics.f(completionDelegate, "completionDelegate");
        this.currentTarget = (c_2) glideManager.e()
                .K0(resolveArtworkRes(playingAudio))
                .B0(new ArtworkTarget(completionDelegate,
                        this.iconWidth,
                        this.iconHeight));
    }

    /**
     * Glide target, called when the icon has loaded.
     */
    public static final class ArtworkTarget extends c_2<Bitmap> {

        final Function1<Bitmap, Unit> completionDelegate;

        ArtworkTarget(final Function1<? super Bitmap, Unit> delegate,
                      final int width, final int height) {
            super(width, height);
            // The cast is needed only because the delegate is declared with a wildcard type.
            completionDelegate = (Function1<Bitmap, Unit>) delegate;
        }

        @Override
        public void n(Drawable placeholder) {
            // NOOP
        }

        @Override
        public void b(final Bitmap resource,
                      final o6.b_2<? super Bitmap> transition) {
            Intrinsics.f(resource, "resource");
            // Runs only once the bitmap is ready. Nothing reports a failed load.
            completionDelegate.invoke(resource);
        }
    }
}

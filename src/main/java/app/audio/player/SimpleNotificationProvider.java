/*
 * Gives the player notification a fixed title and a content line that setContent can change later;
 * it supplies no tap intent and no large icon.
 */
package app.audio.player;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.google.android.exoplayer2.Player;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/** Provides a fixed title and content for the player notification. */
public final class SimpleNotificationProvider implements PlayerNotificationManager.MediaDescriptionAdapter {

    private final String title;
    /**
     * Not final, so setContent can swap the text; the new value is returned from the next
     * getCurrentContentText call.
     */
    private String content;

    public SimpleNotificationProvider(final String title,
                                      final String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
    }

    @Override
    public String getCurrentContentTitle(final Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        return this.title;
    }

    @Override
    public PendingIntent createCurrentContentIntent(final Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        return null; // NOOP
    }

    @Override
    public String getCurrentContentText(final Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        return this.content;
    }

    @Override
    public Bitmap getCurrentLargeIcon(final Player player,
                    final PlayerNotificationManager.BitmapCallback callback) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The callback is never invoked, so the notification gets no large icon from this adapter.
        return null; // Return value expected to be null.
    }

    /**
     * Like the constructor, rejects a null string, so getCurrentContentText never returns null.
     */
    public final void setContent(final String news) {
        Intrinsics.checkNotNullParameter(news, "<set-?>");
        this.content = news;
    }
}

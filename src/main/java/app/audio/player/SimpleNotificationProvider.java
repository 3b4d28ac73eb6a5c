package app.audio.player;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.google.android.exoplayer2.b1_2;

import uw.Intrinsics;

import va.j_2;

/** Provides a fixed title and content for the player notification. */
public final class SimpleNotificationProvider implements j_2.e_2 {

    private final String title;
    /**
     * Not final. setContent can change the text while the title stays fixed.
     */
    private String content;

    public SimpleNotificationProvider(final String title,
                                      final String content) {
        Intrinsics.f(title, "title");
        Intrinsics.f(content, "content");
        this.title = title;
        this.content = content;
    }

    @Override
    public String c(final b1_2 player) {
        Intrinsics.f(player, "player");
        return this.title;
    }

    @Override
    public PendingIntent a(final b1_2 player) {
        Intrinsics.f(player, "player");
        // No content intent is supplied.
        return null; // NOOP
    }

    @Override
    public String d(final b1_2 player) {
        Intrinsics.f(player, "player");
        return this.content;
    }

    @Override
    public Bitmap b(final b1_2 player,
                    final j_2.b_2 callback) {
        Intrinsics.f(player, "player");
        Intrinsics.f(callback, "callback");
        // No large icon is ever provided, and the callback is never used.
        return null; // Return value expected to be null.
    }

    /**
     * Later calls to d return the new text.
     */
    public final void setContent(final String news) {
        Intrinsics.f(news, "<set-?>");
        this.content = news;
    }
}

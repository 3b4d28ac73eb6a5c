package playback;

import com.lanmelix.android.mediaplayer.models.Audio;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A helper class which hashes a list of [Audio] instances by their urls
 */
public final class AudioHasher {

    public static final AudioHasher INSTANCE = new AudioHasher();

    private AudioHasher() {
    }

    /**
     * Urls are joined in order with no separator, so ["ab", "c"] and ["a", "bc"] hash alike and
     * reordering changes the hash.
     */
    public final long hashAudios(List<Audio> audios) {
        Intrinsics.checkNotNullParameter(audios, "audios");
        String joinedUrls = "";
        for (Audio audio : audios) {
            joinedUrls = Intrinsics.stringPlus(joinedUrls, audio.getUrl());
        }
        // String.hashCode is an int, so only 32 bits of the returned long carry information.
        return joinedUrls.hashCode();
    }

    /**
     * Hashes only the audio url
     */
    public final long hashUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return (long) url.hashCode();
    }
}

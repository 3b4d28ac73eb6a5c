/*
 * Renders one audio track of a playlist as a list row and keeps its title colour in step with the
 * audio player. The constructor stores the track, its playlist session id and position, a player
 * binding, a background and a click callback. bind fills an AudioViewHolder's icon, title and
 * fixed subtitle, applies the background and wires the row click to the callback. It then
 * registers a PlaybackObserver through the player binding, which compares the service's current
 * session and window index with this component's own. equals, hashCode and toString cover every
 * field, the callbacks and binder included.
 */
package app.components;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.player.PlayerServiceBinding;
import app.binding.SubtitleImageBinding;
import app.image.NorriToCallback;
import app.image.StateBinding;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.mediaplayer.models.Audio;
import com.lanmelix.android.mediaplayer.utils.playerservice.AudioPlayerService;

import norrito.factory.BaseComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AudioPlayListComponent extends BaseComponent {

    private final String componentId;

    private final StateBinding<PlayerServiceBinding> playerBinder;

    /**
     * Exposes the callback so the static click handler can reach it; its value is a function that
     * takes a Context.
     */
    public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
        return this.clickEvent;
    }

    /**
     * Read by the playback observer and compared with the service's current media, so a row
     * highlights only for the session it was built with.
     */
    public final long getPlaylistSessionId() {
        return this.playlistSessionId;
    }

    /**
     * Compared with the player's current window index; the adapter position passed to bind plays
     * no part in that comparison.
     */
    public final int getPlaylistTrackPosition() {
        return this.playlistTrackPosition;
    }

    /**
     * Holds the view binding created once per inflated row, so bind can reach the image, title and
     * subtitle views on every rebind.
     */
    public static final class AudioViewHolder extends RecyclerView.ViewHolder {

        private final SubtitleImageBinding viewBinding;

        public final SubtitleImageBinding getViewBinding() {
            return this.viewBinding;
        }

        public AudioViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            SubtitleImageBinding bind = SubtitleImageBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
            this.viewBinding = bind;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        static {
            new Companion(null);
        }
    }

    private final Audio audio;

    private final long playlistSessionId;

    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    private final int playlistTrackPosition;

    private final AndroidImage itemViewBackground;

    public AudioPlayListComponent(
            String componentId,
            Audio audio,
            long playlistSessionId,
            int playlistTrackPosition,
            StateBinding<PlayerServiceBinding> playerBinder,
            AndroidImage itemViewBackground,
            NorriToCallback<Function1<Context, Unit>> clickEvent
    ) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(audio, "audio");
        Intrinsics.checkNotNullParameter(playerBinder, "playerBinder");
        Intrinsics.checkNotNullParameter(itemViewBackground, "itemViewBackground");
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        this.componentId = componentId;
        this.audio = audio;
        this.playlistSessionId = playlistSessionId;
        this.playlistTrackPosition = playlistTrackPosition;
        this.playerBinder = playerBinder;
        this.itemViewBackground = itemViewBackground;
        this.clickEvent = clickEvent;
    }

    /**
     * Runs from the row's click listener. It ignores the clicked view and passes the Context
     * captured at bind time to the callback's current value.
     */
    private static final void onItemClick(AudioPlayListComponent component, Context context, View it) {
        Intrinsics.checkNotNullParameter(component, "this$0");

        component.getClickEvent().getValue().invoke(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.component_audio_list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioPlayListComponent)) {
            return false;
        }
        AudioPlayListComponent otherComponent = (AudioPlayListComponent) other;
        // Fields are compared in the same order in which hashCode mixes them. The callback and the
        // player binding count too, so rows with equal tracks but unequal callback objects are
        // unequal.
        if (!Intrinsics.areEqual(getComponentId(), otherComponent.getComponentId())) {
            return false;
        }
        if (!Intrinsics.areEqual(audio, otherComponent.audio)) {
            return false;
        }
        if (playlistSessionId != otherComponent.playlistSessionId) {
            return false;
        }
        if (playlistTrackPosition != otherComponent.playlistTrackPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(playerBinder, otherComponent.playerBinder)) {
            return false;
        }
        if (!Intrinsics.areEqual(itemViewBackground, otherComponent.itemViewBackground)) {
            return false;
        }
        if (!Intrinsics.areEqual(clickEvent, otherComponent.clickEvent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the 31-multiplier mix over all seven fields: each further field multiplies the
        // running total by 31 before its own hash is added, so with two fields a and b the result
        // would be a*31 + b.
        return (((((((((((getComponentId().hashCode() * 31) + audio.hashCode()) * 31) + Long.hashCode(playlistSessionId)) * 31) + Integer.hashCode(playlistTrackPosition)) * 31) + playerBinder.hashCode()) * 31) + itemViewBackground.hashCode()) * 31) + clickEvent.hashCode();
    }

    public String toString() {
        return "AudioPlayListComponent(componentId=" + getComponentId() + ", audio=" + audio + ", playlistSessionId=" + playlistSessionId + ", playlistTrackPosition=" + playlistTrackPosition + ", playerBinder=" + playerBinder + ", itemViewBackground=" + itemViewBackground + ", clickEvent=" + clickEvent + ')';
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast assumes the adapter created an AudioViewHolder for this layout; any other
        // holder type throws ClassCastException here.
        AudioViewHolder holder = (AudioViewHolder) viewHolder;
        // Captured once and reused by both the click listener and the observer's colour lookup.
        Context context = viewHolder.itemView.getContext();

        holder.getViewBinding().imageView.setImageResource(audio.getIcon());
        this.itemViewBackground.applyToView(holder.itemView);
        holder.getViewBinding().titleView.setText(audio.getTitle());
        holder.getViewBinding().subtitleView.setText(R.string.dictionary_audio);
        // A new listener replaces any listener left on a recycled row, so clicks go to the
        // component that was bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AudioPlayListComponent.onItemClick(AudioPlayListComponent.this, context, view);
            }
        });
        // Highlights the title while this track of the playlist session is playing
        final class PlaybackObserver extends Lambda<Unit> implements Function1<AudioPlayerService, Unit> {
            PlaybackObserver() {
                super(1);
            }

            @Override
            public Unit invoke(AudioPlayerService audioPlayerService) {
                onPlayerBound(audioPlayerService);
                return Unit.INSTANCE;
            }

            public final void onPlayerBound(AudioPlayerService $this$bindToAudioPlayer) {
                Intrinsics.checkNotNullParameter($this$bindToAudioPlayer, "$this$bindToAudioPlayer");
                // Both checks must hold. With session 42 and track position 3, a player on session
                // 42 but window 2 leaves the title in mk1, and only window 3 switches it to
                // primary.
                boolean isPlayingTrack = $this$bindToAudioPlayer.isCurrentMedia(AudioPlayListComponent.this.getPlaylistSessionId()) && $this$bindToAudioPlayer.getPlayer().getCurrentWindowIndex() == AudioPlayListComponent.this.getPlaylistTrackPosition();
                holder.getViewBinding().titleView.setTextColor(
                        ContextCompat.getColor(
                                context,
                                isPlayingTrack
                                ? R.color.primary
                                : R.color.mk1
                        ));
            }
        }
        // A new observer is handed to the binding on each bind. When it runs is decided by
        // bindToAudioPlayer, so the title colour is only as current as those invocations.
        this.playerBinder.getValue().bindToAudioPlayer(true, false, new PlaybackObserver());
    }
}

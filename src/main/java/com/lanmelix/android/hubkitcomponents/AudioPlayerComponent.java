/*
 * Shows one audio player card inside a RecyclerView and connects it to a shared
 * AudioPlayerService. On bind, the component asks playerBinder for the service, may hand it this
 * card's playlist under sessionId, attaches the ExoPlayer views only when this session is the
 * current media, and subscribes to output-device, playback-state and release streams. Play, next,
 * previous and playlist-row taps all go through bindToAudioPlayer, which makes this session
 * current before running the tap's own action. Every subscription goes into the shared
 * CompositeDisposable, and each kind is removed from it before it is made again. Recycling the
 * view, or playerReleaser completing, detaches the player from both player views.
 */
package com.lanmelix.android.hubkitcomponents;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.NorriToCallback;
import app.image.StateBinding;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonutils.Left;
import com.lanmelix.android.mediaplayer.models.Audio;
import com.lanmelix.android.mediaplayer.utils.playerservice.AudioPlayerService;
import com.lanmelix.android.mediaplayer.widgets.ExoPlayerControlActionView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import app.components.AudioPlayListComponent;
import app.binding.AudioPlayerItemBinding;
import decoration.ListDividerDecoration;
import app.device.DeviceChoice;
import app.state.ScreenState;
import app.text3.CollectionKt;
import app.text3.ColorParser;
import norrito.factory.BaseComponent;
import items.ListItem;
import items.RecyclableItem;
import mediaoutput.MediaOutputLauncher;
import permission.PermissionRequester;
import app.player.PlayerHelper;
import app.player.PlayerManager;
import app.audio.player.PlayerServiceBinding;
import icons.IconResource;
import app.logout.ObservableExtensionsKt;
import app.ui.views.AccessibilityViewKt;
import app.ui.views.ViewExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Identity comes from the seven constructor values. The three Disposable fields are mutable state
 * outside that identity, and each holds the latest subscription of its kind for this instance.
 */
public final class AudioPlayerComponent extends BaseComponent implements RecyclableItem {

    static {
        new Companion(null);
    }

    private final String componentId;
    /**
     * Key compared with the service's current media through isCurrentMedia. It decides whether
     * this card owns playback and whether its views get the player attached.
     */
    private final long sessionId;
    /**
     * Tracks in playback order. A track's position here is the player window index used by
     * updateTitle and by playlist row taps.
     */
    private final List<Audio> audioList;
    private final StateBinding<PlayerServiceBinding> playerBinder;
    /**
     * Shared container for every subscription made here. Clearing or disposing it ends all of them
     * at once.
     */
    private final StateBinding<CompositeDisposable> compositeDisposable;
    private final IconResource audioPlayerBackground;

    /**
     * Holds the subscription to the player's state subject from subscribeToPlaybackEvents, not a
     * speed stream.
     */
    private Disposable speedSubscription;
    /**
     * Holds the subscription to playerReleaser's Completable made in bindCompletable.
     */
    private Disposable completableSubscription;
    /**
     * Holds the subscription to Bluetooth output choices made in subscribeToPlayerState.
     */
    private Disposable stateSubscription;

    /**
     * Optional. When it or its value is null, bindCompletable makes no release subscription.
     */
    private final StateBinding<Completable> playerReleaser;


    // Used when playerReleaser is omitted; bit 0x40 of the mask marks it as defaulted.
    public AudioPlayerComponent(
            String componentId,
            long sessionId,
            List<Audio> audioList,
            StateBinding<PlayerServiceBinding> playerBinder,
            StateBinding<CompositeDisposable> compositeDisposable,
            IconResource audioPlayerBackground,
            StateBinding<Completable> playerReleaser,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Only bit 0x40 is read from the mask. For example, mask 0x40 forwards null, while mask 0
        // forwards the given playerReleaser.
        this(componentId, sessionId, audioList, playerBinder, compositeDisposable, audioPlayerBackground, (mask & 0x40) != 0 ? null : playerReleaser);
    }

    /**
     * Stores each reference as given, without copying or null checks. hashCode later calls
     * hashCode on every field except playerReleaser, so those six must be non-null.
     */
    public AudioPlayerComponent(
            String componentId,
            long sessionId,
            List<Audio> audioList,
            StateBinding<PlayerServiceBinding> playerBinder,
            StateBinding<CompositeDisposable> compositeDisposable,
            IconResource audioPlayerBackground,
            StateBinding<Completable> playerReleaser
    ) {
        this.componentId = componentId;
        this.sessionId = sessionId;
        this.audioList = audioList;
        this.playerBinder = playerBinder;
        this.compositeDisposable = compositeDisposable;
        this.audioPlayerBackground = audioPlayerBackground;
        this.playerReleaser = playerReleaser;
    }

    @Override
    public int getLayoutId() {
        // onBindViewHolder and onViewRecycled cast their holder to AudioPlayerViewHolder, so the
        // holder created for this layout must be of that type.
        return R.layout.component_audio_player;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int p) {
        AudioPlayerViewHolder holder = (AudioPlayerViewHolder) viewHolder;
        Context context = holder.itemView.getContext();
        // The two flags are passed as true and false. Once the service arrives,
        // ViewHolderBindAction may claim playback for this session and then binds views and
        // subscriptions.
        playerBinder.get().bindToAudioPlayer(true, false, new ViewHolderBindAction(this, context, holder));
        // The playlist rows are built straight away and do not wait for the service.
        updatePlaylistView(holder);
        bindCompletable(holder);
        // The artwork is set on every bind, because a recycled holder may still show another
        // card's drawable.
        holder.getArtwork().setImageDrawable(audioPlayerBackground.createDrawable(context));
        // Each transport button sends its click through bindToAudioPlayer. This way the service
        // holds this session's playlist before the button's own action runs.
        setPlaybackChangerClickListener(holder, holder.getPlayButton());
        setPlaybackChangerClickListener(holder, holder.getNextButton());
        setPlaybackChangerClickListener(holder, holder.getPrevButton());
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Only detaches the player from the views. Subscriptions in the composite stay active
        // until they are replaced or the composite is cleared.
        releasePlayers((AudioPlayerViewHolder) viewHolder);
    }

    /**
     * Looks up every child view once, at construction. The output icon, device label, speed label
     * and transport buttons are found inside the PlayerControlView, not the item root.
     */
    public static final class AudioPlayerViewHolder extends RecyclerView.ViewHolder {

        static {
            new Companion(null);
        }

        private final ImageView artworkBackgroundImageView;
        private final AudioPlayerItemBinding viewBinding;
        private final ImageView outputView;
        private final TextView outputDeviceNameView;
        private final TextView updateSpeedView;
        private final Lazy playlistAdapter;
        private final ExoPlayerControlActionView nextButton;
        private final ExoPlayerControlActionView prevButton;
        private final ExoPlayerControlActionView playButton;

        public AudioPlayerViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.artworkBackgroundImageView);
            artworkBackgroundImageView = (ImageView) findViewById;
            AudioPlayerItemBinding bind = AudioPlayerItemBinding.bind(view);
            viewBinding = bind;
            View outputViewById = viewBinding.playerControlView.findViewById(R.id.outputView);
            outputView = (ImageView) outputViewById;
            View outputDeviceNameViewById = viewBinding.playerControlView.findViewById(R.id.outputDeviceNameView);
            outputDeviceNameView = (TextView) outputDeviceNameViewById;
            View updateSpeedViewById = viewBinding.playerControlView.findViewById(R.id.updateSpeedView);
            updateSpeedView = (TextView) updateSpeedViewById;
            // The adapter is created on the first getPlaylistAdapter call, which happens a few
            // lines below when the playlist RecyclerView is wired.
            playlistAdapter = LazyKt.lazy(LazyAdapterInitializer.INSTANCE);
            View nextViewById = viewBinding.playerControlView.findViewById(R.id.exo_next);
            nextButton = (ExoPlayerControlActionView) nextViewById;
            View prevViewById = viewBinding.playerControlView.findViewById(R.id.exo_prev);
            prevButton = (ExoPlayerControlActionView) prevViewById;
            View playViewById = viewBinding.playerControlView.findViewById(R.id.exo_play);
            playButton = (ExoPlayerControlActionView) playViewById;
            // Keeps the displayed artwork visible when the player is cleared, so releasePlayers
            // setting the player to null does not blank the card.
            viewBinding.playerView.setKeepContentOnPlayerReset(true);
            RecyclerView recyclerView = viewBinding.playlistView;
            recyclerView.setAdapter(getPlaylistAdapter());
            // With no item animator, the full row replacement on every track change is drawn
            // without change animations.
            recyclerView.setItemAnimator(null);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.addItemDecoration(new ListDividerDecoration(R.dimen.xxlarge, R.dimen.zero, R.drawable.list_item_divider_contour, false));
        }

        public final ImageView getArtwork() {
            return artworkBackgroundImageView;
        }

        public final ExoPlayerControlActionView getNextButton() {
            return nextButton;
        }

        /**
         * Returns the output device name label, not the track title. updateOutputState writes the
         * chosen device's name here.
         */
        public final TextView getTitleView() {
            return outputDeviceNameView;
        }

        public final ImageView getOutputView() {
            return outputView;
        }

        public final ExoPlayerControlActionView getPlayButton() {
            return playButton;
        }

        public final LoadingRecyclerAdapter getPlaylistAdapter() {
            return (LoadingRecyclerAdapter) playlistAdapter.getValue();
        }

        public final ExoPlayerControlActionView getPrevButton() {
            return prevButton;
        }

        public final TextView getSpeedView() {
            return updateSpeedView;
        }

        public final AudioPlayerItemBinding getViewBinding() {
            return viewBinding;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    public final List<Audio> getAudioList() {
        return audioList;
    }

    public final StateBinding<CompositeDisposable> getCompositeDisposable() {
        return compositeDisposable;
    }

    public final StateBinding<PlayerServiceBinding> getPlayerBinder() {
        return playerBinder;
    }

    public final long getSessionId() {
        return sessionId;
    }

    /**
     * A NamedDevice shows its name and tints the output icon with the primary color. DefaultDevice
     * and AllDevices hide the label and tint with mk2. Any other subtype leaves label and tint
     * unchanged.
     */
    private final void updateOutputState(final DeviceChoice deviceChoice, Context context, AudioPlayerViewHolder holder) {
        if (deviceChoice instanceof DeviceChoice.NamedDevice) {
            ViewExtensionsKt.setVisible(holder.getTitleView());
            holder.getTitleView().setText(((DeviceChoice.NamedDevice) deviceChoice).getDeviceName());
            ImageViewCompat.setImageTintList(holder.getOutputView(), ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary)));
        } else if ((deviceChoice instanceof DeviceChoice.DefaultDevice) || (deviceChoice instanceof DeviceChoice.AllDevices)) {
            ViewExtensionsKt.setGone(holder.getTitleView());
            ImageViewCompat.setImageTintList(holder.getOutputView(), ColorStateList.valueOf(ContextCompat.getColor(context, R.color.mk2)));
        }
        // Set on every emission, whatever the subtype, so a tap on the output icon opens the media
        // output screen through MediaOutputLauncher.
        AccessibilityViewKt.ensureMinTouchTarget(holder.getOutputView(), new DetailsClickListener(context));
    }

    private final void updateTitle(AudioPlayerViewHolder holder, AudioPlayerService audioPlayerService) {
        // While another session is playing, the service's window index belongs to that playlist,
        // so the first track is used. Example: this session current at window 2 shows
        // audioList[2]; another session at window 2 shows audioList[0].
        int currentIndex = audioPlayerService.isCurrentMedia(sessionId) ? audioPlayerService.getPlayer().getCurrentWindowIndex() : 0;
        // getOrNull gives null for an index outside the list, such as index 0 of an empty list or
        // index 5 of three tracks. In that case the title keeps its previous text.
        Audio audio = CollectionsKt.getOrNull(audioList, currentIndex);
        if (audio != null) {
            holder.getViewBinding().titleView.setText(audio.getTitle());
            holder.getViewBinding().titleView.setContentDescription(holder.itemView.getContext().getString(R.string.audio_player_accessibility_media_title, audio.getTitle()));
        }
    }

    private final void updatePlaylistView(final AudioPlayerViewHolder holder) {
        // The rows are shown only when CollectionKt.hasMultipleItems accepts audioList; otherwise
        // the list view is hidden and no rows are replaced.
        if (CollectionKt.hasMultipleItems(audioList)) {
            RecyclerView recyclerView = holder.getViewBinding().playlistView;
            ViewExtensionsKt.setVisible(recyclerView);
            List<Audio> list = audioList;
            // Presizes the list to audioList's size. collectionSizeOrDefault falls back to 10 only
            // for an Iterable that is not a Collection.
            ArrayList<ListItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            int i = 0;
            for (Audio audio : list) {

                final int nextIndex = i + 1;
                // Index guard that only trips if the counter wraps past Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Each row is keyed by the track URL and carries its index i. A tap on row i
                // reaches ItemClickAction, which seeks the player to window i.
                arrayList.add(new AudioPlayListComponent(audio.getUrl(), audio, sessionId, i, playerBinder, new ImageRes(R.drawable.bg_surface_ripple, null, false, null, 0, 30, null), new NorriToCallback(sessionId, new ItemClickAction(this, holder, i))));
                i = nextIndex;
            }
            // All rows are rebuilt on each call: on bind, after each transport click and on every
            // TrackChanged event.
            holder.getPlaylistAdapter().replaceAll(arrayList, true, null);
            return;
        }
        RecyclerView recyclerView2 = holder.getViewBinding().playlistView;
        ViewExtensionsKt.setGone(recyclerView2);
    }

    private final void bindAudioPlayer(
            final Context context,
            final AudioPlayerViewHolder holder,
            AudioPlayerService audioPlayerService
    ) {
        // updateTitle and bindPlayerView both read isCurrentMedia. Callers therefore set the
        // playlist before this method when this session should take over.
        updateTitle(holder, audioPlayerService);
        bindPlayerView(holder, audioPlayerService);
        bindSpeedControl(context, holder, audioPlayerService);

        // On Android 12 (S) and later, a denied BLUETOOTH_CONNECT makes the output icon request
        // the permission instead of subscribing. PermissionGrantedAction subscribes once the
        // permission is granted. Below S, no runtime check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_DENIED) {
            AccessibilityViewKt.ensureMinTouchTarget(holder.getOutputView(), new PermissionClickListener(audioPlayerService, this, context, holder));
        } else {
            subscribeToPlayerState(context, holder, audioPlayerService);
        }

        // Playback events are subscribed in both branches, so track changes update the title even
        // when Bluetooth access is missing.
        subscribeToPlaybackEvents(context, holder, audioPlayerService);
    }

    private final void bindSpeedControl(final Context context, final AudioPlayerViewHolder holder, final AudioPlayerService audioPlayerService) {
        // Reads the current speed text from the player. The content description is then built from
        // the label's text, so both stay in step.
        holder.getSpeedView().setText(context.getString(R.string.composition_audio_player_speed_x, audioPlayerService.getPlayer().getPlaybackSpeedText()));
        holder.getSpeedView().setContentDescription(context.getString(R.string.composition_audio_player_track_speed_accessibility, holder.getSpeedView().getText()));
        holder.getSpeedView().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AudioPlayerComponent.onSpeedViewClicked(audioPlayerService, holder, context, view);
            }
        });
    }


    private static final void onSpeedViewClicked(AudioPlayerService audioPlayerService, AudioPlayerViewHolder holder, Context context, View view) {
        // Changes the speed inside the player without an argument, then re-reads the player's
        // text. The label therefore always shows the player's value, not one computed here.
        audioPlayerService.getPlayer().setPlaybackSpeed();
        holder.getSpeedView().setText(context.getString(R.string.composition_audio_player_speed_x, audioPlayerService.getPlayer().getPlaybackSpeedText()));
        holder.getSpeedView().setContentDescription(context.getString(R.string.composition_audio_player_track_speed_accessibility, holder.getSpeedView().getText()));
    }

    private final void setPlaybackChangerClickListener(
            final AudioPlayerViewHolder holder,
            final ExoPlayerControlActionView exoPlayerControlActionView
    ) {
        // Stored on the view under this name. PlaybackStartAction later calls
        // invokeStoredClickListener, so the button's action runs only after the service is bound
        // and holds this playlist.
        exoPlayerControlActionView.setNamedClickListener("PlaybackChangerClickListener", new View.OnClickListener() {
            public final void onClick(View view) {
                AudioPlayerComponent.onPlaybackChangerClicked(AudioPlayerComponent.this, holder, exoPlayerControlActionView, view);
            }
        });
    }


    private static final void onPlaybackChangerClicked(final AudioPlayerComponent audioPlayerComponent, final AudioPlayerViewHolder holder, final ExoPlayerControlActionView exoPlayerControlActionView, View view) {
        // Runs the shared bind path first. PlaybackStartAction then fires the button's action and
        // refreshes the title and playlist.
        audioPlayerComponent.bindToAudioPlayer(holder, new PlaybackStartAction(audioPlayerComponent, exoPlayerControlActionView, holder));
    }

    /**
     * Shared path for user actions. BindToPlayerAction claims playback for this session or
     * restarts an idle player, rebinds views and subscriptions, and then calls function1 with the
     * service.
     */
    private final void bindToAudioPlayer(
            AudioPlayerViewHolder holder,
            Function1<? super AudioPlayerService, Unit> function1
    ) {
        Context context = holder.itemView.getContext();

        // Both flags keep their default values (mask 3).
        PlayerServiceBinding.DefaultImpls.bindToAudioPlayer$default(playerBinder.get(), false, false, new BindToPlayerAction(this, holder, context, function1), 3, null);
    }

    /**
     * Claims the service only when nothing is loaded (id -1) or this session is already current.
     * Example: id -1 sets the playlist; another session's id leaves its playback alone when this
     * card binds.
     */
    private final void startPlayback(AudioPlayerService audioPlayerService) {
        if (audioPlayerService.getCurrentMediaId() == -1L || audioPlayerService.isCurrentMedia(sessionId)) {
            audioPlayerService.setPlaylist(sessionId, audioList);
        }
    }


    private final void bindPlayerView(AudioPlayerViewHolder holder, AudioPlayerService audioPlayerService) {
        // Only the current session gets the player. Any other card detaches it, so two cards never
        // show the same player.
        if (audioPlayerService.isCurrentMedia(sessionId)) {
            PlayerView playerView = holder.getViewBinding().playerView;
            PlayerControlView playerControlView = holder.getViewBinding().playerControlView;
            audioPlayerService.attachViews(playerView, playerControlView);
            return;
        }
        releasePlayers(holder);
    }

    private final void bindCompletable(final AudioPlayerViewHolder holder) {
        // Removing the old subscription from the composite disposes it in RxJava, so a rebind
        // never leaves two release listeners on one instance.
        Disposable disposable = completableSubscription;
        if (disposable != null) {
            compositeDisposable.getValue().remove(disposable);
        }
        StateBinding<Completable> stateBinding = playerReleaser;
        if (stateBinding != null) {
            Completable completable = stateBinding.getValue();
            if (completable != null) {
                // When the Completable completes, the player is detached from this holder's views.
                Disposable subscribe = completable.subscribe(new Action() {
                    public final void run() {
                        AudioPlayerComponent.onPlayerReleased(AudioPlayerComponent.this, holder);
                    }
                });
                completableSubscription = subscribe;
                if (subscribe != null) {
                    compositeDisposable.getValue().add(subscribe);
                }
            }
        }
    }

    private static final void onPlayerReleased(AudioPlayerComponent audioPlayerComponent, AudioPlayerViewHolder holder) {
        audioPlayerComponent.releasePlayers(holder);
    }

    private final void subscribeToPlayerState(final Context context, final AudioPlayerViewHolder holder, AudioPlayerService audioPlayerService) {
        // Drops the previous device-choice subscription before making a new one, so repeated binds
        // or permission grants keep a single listener.
        Disposable disposable = stateSubscription;
        if (disposable != null) {
            compositeDisposable.getValue().remove(disposable);
        }

        // Every emitted DeviceChoice re-applies label, tint and the output click target on this
        // holder.
        Disposable subscribe = audioPlayerService.getBluetoothOutputs().observe().subscribe(new Consumer<DeviceChoice>() {
            public final void accept(DeviceChoice deviceChoice) {
                AudioPlayerComponent.onDeviceChoiceChanged(AudioPlayerComponent.this, context, holder, deviceChoice);
            }
        });
        stateSubscription = subscribe;
        if (subscribe != null) {
            ObservableExtensionsKt.addTo(subscribe, compositeDisposable.getValue());
        }
    }


    private static final void onDeviceChoiceChanged(AudioPlayerComponent audioPlayerComponent, Context context, AudioPlayerViewHolder holder, DeviceChoice deviceChoice) {
        audioPlayerComponent.updateOutputState(deviceChoice, context, holder);
    }

    private final void subscribeToPlaybackEvents(final Context context, final AudioPlayerViewHolder holder, final AudioPlayerService audioPlayerService) {
        // Removes the earlier state-subject subscription first, so one instance reacts once per
        // player event.
        Disposable disposable = speedSubscription;
        if (disposable != null) {
            compositeDisposable.getValue().remove(disposable);
        }
        Disposable subscribe = audioPlayerService.getPlayer().getStateSubject().subscribe(new Consumer<ScreenState>() {
            public final void accept(ScreenState screenState) {
                AudioPlayerComponent.onPlaybackEvent(AudioPlayerComponent.this, holder, audioPlayerService, context, screenState);
            }
        });
        speedSubscription = subscribe;
        if (subscribe != null) {
            ObservableExtensionsKt.addTo(subscribe, compositeDisposable.getValue());
        }
    }

    private static final void onPlaybackEvent(final AudioPlayerComponent audioPlayerComponent, final AudioPlayerViewHolder holder, final AudioPlayerService audioPlayerService, final Context context, ScreenState screenState) {
        // TrackChanged refreshes the title and playlist rows. OverlayRequested starts the service
        // with overlay permission. Any other state is ignored.
        if (screenState instanceof ScreenState.TrackChanged) {
            audioPlayerComponent.updateTitle(holder, audioPlayerService);
            audioPlayerComponent.updatePlaylistView(holder);
        } else if (screenState instanceof ScreenState.OverlayRequested) {
            // Requires the item view's context to be a FragmentActivity; any other context makes
            // this cast throw.
            audioPlayerService.startWithOverlayPermission((FragmentActivity) context);
        }
    }

    /**
     * Compares the seven constructor values in declaration order. The Disposable fields are not
     * compared, so instances with different live subscriptions can still be equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioPlayerComponent)) {
            return false;
        }
        AudioPlayerComponent audioPlayerComponent = (AudioPlayerComponent) obj;
        if (!Intrinsics.areEqual(getComponentId(), audioPlayerComponent.getComponentId())) {
            return false;
        }
        if (sessionId != audioPlayerComponent.sessionId) {
            return false;
        }
        if (!Intrinsics.areEqual(audioList, audioPlayerComponent.audioList)) {
            return false;
        }
        if (!Intrinsics.areEqual(playerBinder, audioPlayerComponent.playerBinder)) {
            return false;
        }
        if (!Intrinsics.areEqual(compositeDisposable, audioPlayerComponent.compositeDisposable)) {
            return false;
        }
        if (!Intrinsics.areEqual(audioPlayerBackground, audioPlayerComponent.audioPlayerBackground)) {
            return false;
        }
        if (!Intrinsics.areEqual(playerReleaser, audioPlayerComponent.playerReleaser)) {
            return false;
        }
        return true;
    }

    private final void releasePlayers(AudioPlayerViewHolder holder) {
        // Detaches both views from whatever player they show, without stopping or releasing the
        // player. bindPlayerView attaches it again when this session is current.
        holder.getViewBinding().playerView.setPlayer(null);
        holder.getViewBinding().playerControlView.setPlayer(null);

    }

    public int hashCode() {
        // Standard 31-multiplier fold over the fields in equals' order. Each of the first six
        // calls hashCode directly, so a null in any of them throws here.
        int hashCode = ((((((((((getComponentId().hashCode() * 31) + Long.hashCode(sessionId)) * 31) + audioList.hashCode()) * 31) + playerBinder.hashCode()) * 31) + compositeDisposable.hashCode()) * 31) + audioPlayerBackground.hashCode()) * 31;
        StateBinding<Completable> stateBinding = playerReleaser;
        // A null playerReleaser adds 0, which matches equals treating two nulls as equal.
        return hashCode + (stateBinding == null ? 0 : stateBinding.hashCode());
    }

    public String toString() {
        return "AudioPlayerComponent(componentId=" + getComponentId() + ", sessionId=" + sessionId + ", audioList=" + audioList + ", playerBinder=" + playerBinder + ", compositeDisposable=" + compositeDisposable + ", audioPlayerBackground=" + audioPlayerBackground + ", playerReleaser=" + playerReleaser + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Function taking the clicked View; opening the media output screen uses the Context captured
     * at creation.
     */
    private static final class DetailsClickListener extends Lambda implements Function1 {

        private final Context context;

        @Override
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        private DetailsClickListener(Context context) {
            super(1);
            this.context = context;
        }

        public final void onClick(View view) {
            MediaOutputLauncher.open(context);
        }
    }

    private static final class PermissionGrantedAction extends Lambda implements Function0 {

        private final AudioPlayerService audioPlayerService;
        private final AudioPlayerComponent audioPlayerComponent;
        private final Context context;
        private final AudioPlayerViewHolder holder;

        @Override
        public Object invoke() {
            grant();
            return Unit.INSTANCE;
        }

        private PermissionGrantedAction(
                AudioPlayerService audioPlayerService,
                AudioPlayerComponent audioPlayerComponent,
                Context context,
                AudioPlayerViewHolder holder
        ) {
            super(0);
            this.audioPlayerService = audioPlayerService;
            this.audioPlayerComponent = audioPlayerComponent;
            this.context = context;
            this.holder = holder;
        }

        /**
         * Runs after BLUETOOTH_CONNECT is granted. It starts Bluetooth output, subscribes this
         * holder to device choices, and then opens the media output screen.
         */
        public final void grant() {
            audioPlayerService.startBluetoothOutput();
            audioPlayerComponent.subscribeToPlayerState(context, holder, audioPlayerService);
            MediaOutputLauncher.open(context);
        }
    }

    private static final class BindToPlayerAction extends Lambda implements Function1 {

        private final AudioPlayerComponent audioPlayerComponent;
        private final AudioPlayerViewHolder holder;
        private final Context context;
        private final Function1<? super AudioPlayerService, Unit> function1;

        @Override
        public Object invoke(Object obj) {
            onService((AudioPlayerService) obj);
            return Unit.INSTANCE;
        }

        private BindToPlayerAction(
                AudioPlayerComponent audioPlayerComponent,
                AudioPlayerViewHolder holder,
                Context context,
                Function1<? super AudioPlayerService, Unit> function1
        ) {
            super(1);
            this.audioPlayerComponent = audioPlayerComponent;
            this.holder = holder;
            this.context = context;
            this.function1 = function1;
        }

        public final void onService(AudioPlayerService audioPlayerService) {
            // Unlike startPlayback, this takes playback from any other session. When this session
            // is already current, it only restarts the player if it is idle.
            if (!audioPlayerService.isCurrentMedia(audioPlayerComponent.getSessionId())) {
                audioPlayerService.setPlaylist(audioPlayerComponent.getSessionId(), audioPlayerComponent.getAudioList());
            } else {
                PlayerHelper.INSTANCE.restartIfIdle(holder.getViewBinding().playerView.getPlayer());
            }

            // Views and subscriptions are bound before function1 runs, so the user's action acts
            // on a player already attached to this card.
            audioPlayerComponent.bindAudioPlayer(context, holder, audioPlayerService);
            function1.invoke(audioPlayerService);
        }
    }

    private static final class PlaybackStartAction extends Lambda implements Function1 {

        private final AudioPlayerComponent audioPlayerComponent;
        private final ExoPlayerControlActionView playerControlActionView;
        private final AudioPlayerViewHolder holder;

        private PlaybackStartAction(
                AudioPlayerComponent audioPlayerComponent,
                ExoPlayerControlActionView exoPlayerControlActionView,
                AudioPlayerViewHolder holder
        ) {
            super(1);
            this.audioPlayerComponent = audioPlayerComponent;
            this.playerControlActionView = exoPlayerControlActionView;
            this.holder = holder;
        }

        public final void onService(AudioPlayerService audioPlayerService) {
            // Fires the button's action stored under its name. Title and rows are refreshed right
            // away, since the action may change the current track.
            playerControlActionView.invokeStoredClickListener();
            audioPlayerComponent.updateTitle(holder, audioPlayerService);
            audioPlayerComponent.updatePlaylistView(holder);

        }

        @Override
        public Object invoke(Object obj) {
            onService((AudioPlayerService) obj);
            return Unit.INSTANCE;
        }
    }

    private static final class ItemClickAction extends Lambda implements Function1 {

        private final AudioPlayerComponent audioPlayerComponent;
        private final AudioPlayerViewHolder holder;
        private final int trackIndex;

        @Override
        public Object invoke(Object obj) {
            onItemClick((Context) obj);
            return Unit.INSTANCE;
        }

        private ItemClickAction(
                AudioPlayerComponent audioPlayerComponent,
                AudioPlayerViewHolder holder,
                int trackIndex
        ) {
            super(1);
            this.audioPlayerComponent = audioPlayerComponent;
            this.holder = holder;
            this.trackIndex = trackIndex;
        }

        /**
         * Goes through the shared bind path so this playlist is loaded, then seeks to the row's
         * trackIndex.
         */
        public final void onItemClick(Context context) {
            audioPlayerComponent.bindToAudioPlayer(holder, new SeekToTrackAction(trackIndex));
        }
    }

    private static final class SeekToTrackAction extends Lambda implements Function1 {

        private final int trackIndex;

        @Override
        public Object invoke(Object obj) {
            seekToTrack((AudioPlayerService) obj);
            return Unit.INSTANCE;
        }

        private SeekToTrackAction(int trackIndex) {
            super(1);
            this.trackIndex = trackIndex;
        }

        public final void seekToTrack(AudioPlayerService audioPlayerService) {
            // Mask 2 marks the position argument as omitted, so PlayerManager's default position
            // applies and the 0L here is not used.
            PlayerManager.seekTo$default(audioPlayerService.getPlayer(), trackIndex, 0L, 2, null);
        }
    }

    private static final class PermissionClickListener extends Lambda implements Function1 {

        private final AudioPlayerService audioPlayerService;
        private final AudioPlayerComponent audioPlayerComponent;
        private final Context context;
        private final AudioPlayerViewHolder holder;

        public final void onClick(View view) {
            FragmentActivity fragmentActivity;
            Context viewContext = view.getContext();
            // Walks from the view's context to its Activity. Without a FragmentActivity nothing is
            // requested and the tap does nothing.
            Activity findActivity = ColorParser.findActivity(viewContext);
            if (findActivity instanceof FragmentActivity) {
                fragmentActivity = (FragmentActivity) findActivity;
            } else {
                fragmentActivity = null;
            }
            if (fragmentActivity != null) {
                // Requests BLUETOOTH_CONNECT with an explanation string and
                // PermissionGrantedAction as the grant callback. Mask 8 marks the null fourth
                // argument as omitted.
                new PermissionRequester(new Left("android.permission.BLUETOOTH_CONNECT"), new StringRes(R.string.permission_bluetooth_explanation), new PermissionGrantedAction(audioPlayerService, audioPlayerComponent, context, holder), null, 8, null).request(fragmentActivity);
            }
        }

        @Override
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        private PermissionClickListener(
                AudioPlayerService audioPlayerService,
                AudioPlayerComponent audioPlayerComponent,
                Context context,
                AudioPlayerViewHolder holder
        ) {
            super(1);
            this.audioPlayerService = audioPlayerService;
            this.audioPlayerComponent = audioPlayerComponent;
            this.context = context;
            this.holder = holder;
        }
    }

    private static final class ViewHolderBindAction extends Lambda implements Function1 {

        private final AudioPlayerComponent audioPlayerComponent;
        private final Context context;
        private final AudioPlayerViewHolder holder;

        @Override
        public Object invoke(Object obj) {
            onService((AudioPlayerService) obj);
            return Unit.INSTANCE;
        }

        private ViewHolderBindAction(
                AudioPlayerComponent audioPlayerComponent,
                Context context,
                AudioPlayerViewHolder holder
        ) {
            super(1);
            this.audioPlayerComponent = audioPlayerComponent;
            this.context = context;
            this.holder = holder;
        }

        public final void onService(AudioPlayerService audioPlayerService) {

            // The playlist is set before binding, so bindPlayerView sees this session as current
            // and attaches the views in the same pass.
            audioPlayerComponent.startPlayback(audioPlayerService);
            audioPlayerComponent.bindAudioPlayer(context, holder, audioPlayerService);
        }
    }
}

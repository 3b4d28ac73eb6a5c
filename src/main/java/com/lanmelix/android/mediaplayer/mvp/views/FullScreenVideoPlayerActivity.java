/*
 * Plays one video full screen. onCreate reads the URL, title and HLS flag from the launching
 * intent, finishes at once when the URL is empty, and otherwise passes them with the player and
 * control views to the injected presenter. restoreState2 sets the inflated layout as content and
 * wires the overlay, output, floating-mode, speed, exit and play buttons, most of which call into
 * the presenter. The presenter's speed text is shown through showMessage, and onDestroy detaches
 * both views from their player. Both view bindings are created lazily on first read and reused
 * after that.
 */
package com.lanmelix.android.mediaplayer.mvp.views;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import aw.BluetoothHelper;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpActivity;
import com.lanmelix.android.commonutils.Left;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import player.fullscreen.FullScreenVideoPresenter;

import app.mediaplayer.inject.FullScreenVideoPlayerView;

import app.context.ContextChecker;

import app.binding.FullScreenVideoPlayerBinding;
import app.binding.PlayerControlsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import javax.inject.Inject;

import app.di.Injector;

import app.text3.ActivityKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import permission.PermissionRequester;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.views.AccessibilityViewKt;
import app.ui.views.ViewExtensionsKt;

public final class FullScreenVideoPlayerActivity extends MvpActivity<FullScreenVideoPlayerView, FullScreenVideoPresenter>
        implements FullScreenVideoPlayerView {
    /**
     * Inflates the whole screen layout on first read; every later read returns the same binding,
     * so setContentView and all listeners act on one view tree.
     */
    private final Lazy fullScreenVideoPlayerBinding$delegate;
    /**
     * Binds the controls found under videoControlRoot on first read and caches the result, so that
     * first read has to come after the layout holding that view is the activity's content.
     */
    private final Lazy exoPlayerVideoControlsBinding$delegate;
    /**
     * These three are filled from intent extras in onCreate and reused by the play button, so
     * replaying uses the same URL, name and HLS flag as the first play.
     */
    private String videoUrl;
    private String videoName;
    private boolean isHlsVideo;
    /**
     * Set by the injector at the start of onCreate; getMPresenter throws
     * UninitializedPropertyAccessException if it is read before that.
     */
    @Inject
    public FullScreenVideoPresenter mPresenter;
    /**
     * Decides in restoreState2 whether the floating-mode button is shown.
     */
    @Inject
    public ContextChecker mAccessibilityServiceChecker;

    static {
        new FullScreenVideoPlayerActivity.Companion(null);
    }

    public FullScreenVideoPlayerActivity() {
        final class FullScreenVideoPlayerBindingInitializer extends Lambda<FullScreenVideoPlayerBinding>
                implements Function0<FullScreenVideoPlayerBinding> {
            @Override
            public final FullScreenVideoPlayerBinding invoke() {
                return FullScreenVideoPlayerBinding.inflate(FullScreenVideoPlayerActivity.this.getLayoutInflater());
            }

            FullScreenVideoPlayerBindingInitializer() {
                super(0);
            }
        }
        this.fullScreenVideoPlayerBinding$delegate = LazyKt.lazy(new FullScreenVideoPlayerBindingInitializer());
        final class ExoPlayerVideoControlsBindingInitializer extends Lambda<PlayerControlsBinding>
                implements Function0<PlayerControlsBinding> {
            @Override
            public final PlayerControlsBinding invoke() {
                return PlayerControlsBinding.bind(FullScreenVideoPlayerActivity.this.findViewById(R.id.videoControlRoot));
            }

            ExoPlayerVideoControlsBindingInitializer() {
                super(0);
            }
        }
        this.exoPlayerVideoControlsBinding$delegate = LazyKt.lazy(new ExoPlayerVideoControlsBindingInitializer());
    }

    private final FullScreenVideoPlayerBinding getFullScreenVideoPlayerBinding() {
        return (FullScreenVideoPlayerBinding) this.fullScreenVideoPlayerBinding$delegate.getValue();
    }

    private final PlayerControlsBinding getExoPlayerVideoControlsBinding() {
        return (PlayerControlsBinding) this.exoPlayerVideoControlsBinding$delegate.getValue();
    }

    public final ContextChecker getMAccessibilityServiceChecker() {
        ContextChecker checker = this.mAccessibilityServiceChecker;
        if (checker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAccessibilityServiceChecker");
        }

        return checker;
    }

    public final FullScreenVideoPresenter getMPresenter() {
        FullScreenVideoPresenter presenter = this.mPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }

        return presenter;
    }

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before the presenter is read further down, so
        // getPresenter finds mPresenter already set.
        Injector.get(this).inject(this);
        super.onCreate(savedInstanceState);
        // A missing URL extra becomes an empty string, which the length check below turns into
        // finishing the activity without playing.
        String url = this.getIntent()
                .getStringExtra("com.lanmelix.android.mediaplayer.mvp.views.FullScreenVideoPlayerActivity;VIDEO_URL");
        if (url == null) {
            url = "";
        }

        this.videoUrl = url;
        // The HLS flag defaults to false when the extra is absent.
        this.isHlsVideo = this.getIntent()
                .getBooleanExtra("com.lanmelix.android.mediaplayer.mvp.views.FullScreenVideoPlayerActivity;IS_HLS_VIDEO", false);
        String title = this.getIntent()
                .getStringExtra("com.lanmelix.android.mediaplayer.mvp.views.FullScreenVideoPlayerActivity;VIDEO_TITLE");
        // Without a title extra the screen uses the no-title string resource, so videoName is
        // never null past this point.
        if (title == null) {
            title = this.getString(R.string.no_title_video_track);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.no_title_video_track)");
        }

        this.videoName = title;
        CharSequence text = this.videoUrl;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoUrl");
        }

        boolean isEmpty = false;
        if (text.length() == 0) {
            isEmpty = true;
        }

        // An empty URL ends the screen here: no title is set and nothing is passed to the
        // presenter.
        if (isEmpty) {
            this.finish();
        } else {
            text = this.videoName;
            if (text == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoName");
            }

            this.setTitle(text);
            FullScreenVideoPresenter presenter = this.getPresenter();
            String playUrl = this.videoUrl;
            if (playUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoUrl");
            }

            String playName = this.videoName;
            if (playName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoName");
            }

            PlayerView playerView = this.getFullScreenVideoPlayerBinding().playerView;
            Intrinsics.checkNotNullExpressionValue(playerView, "fullScreenVideoPlayerBinding.playerView");
            PlayerControlView playerControlView = this.getFullScreenVideoPlayerBinding().playerControlView;
            Intrinsics.checkNotNullExpressionValue(playerControlView, "fullScreenVideoPlayerBinding.playerControlView");
            // The presenter receives both views from the lazily inflated layout; these are the
            // same instances that onDestroy later detaches.
            presenter.play(playUrl, playName, playerView, playerControlView, this.isHlsVideo);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the base teardown, both views have their player set to null, so neither keeps
        // whatever player was attached to it once the activity is gone.
        this.getFullScreenVideoPlayerBinding().playerView.setPlayer(null);
        this.getFullScreenVideoPlayerBinding().playerControlView.setPlayer(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // System bars are hidden again on every resume, because they can return after the screen
        // is left.
        ActivityKt.setSystemBarsVisible(this, true, true, true);
    }

    @Override
    protected void restoreState2(Bundle v) {
        // The lazily inflated root becomes the content view first; the controls binding read
        // further down depends on this, because it searches the attached layout for
        // videoControlRoot.
        FrameLayout root = this.getFullScreenVideoPlayerBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "fullScreenVideoPlayerBinding.root");
        this.setContentView(root);
        // Tapping the overlay toggles the control view, and the overlay's content description
        // switches to name the next action: hide after the controls were just shown, show after
        // they were just hidden.
        this.getFullScreenVideoPlayerBinding().showHideOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (!FullScreenVideoPlayerActivity.this.getFullScreenVideoPlayerBinding().playerControlView.isVisible()) {
                    FullScreenVideoPlayerActivity.this.getFullScreenVideoPlayerBinding().playerControlView.show();
                    FullScreenVideoPlayerActivity.this.getFullScreenVideoPlayerBinding().showHideOverlay.setContentDescription(FullScreenVideoPlayerActivity.this.getString(R.string.accessibility_hide_controls));
                } else {
                    FullScreenVideoPlayerActivity.this.getFullScreenVideoPlayerBinding().playerControlView.hide();
                    FullScreenVideoPlayerActivity.this.getFullScreenVideoPlayerBinding().showHideOverlay.setContentDescription(FullScreenVideoPlayerActivity.this.getString(R.string.accessibility_show_controls));
                }

            }
        });
        ImageView outputView = this.getExoPlayerVideoControlsBinding().outputView;
        Intrinsics.checkNotNullExpressionValue(outputView, "exoPlayerVideoControlsBinding.outputView");
        // Click action for the output button: it either asks for the Bluetooth connect permission
        // or connects straight away.
        final class OutputViewClickAction extends Lambda implements Function1 {
            public final void requestBluetoothPermission(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // On Android 12 (API 31, S) and later, BLUETOOTH_CONNECT is a runtime permission;
                // when it is denied, PermissionRequester shows the explanation string and, on
                // continuing, runs the action that releases the presenter and then connects.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(FullScreenVideoPlayerActivity.this, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_DENIED) {
                    Context context = it.getContext();
                    FragmentActivity fragmentActivity;
                    // The permission request needs a FragmentActivity; if the view's context is
                    // anything else, the tap does nothing.
                    if (context instanceof FragmentActivity) {
                        fragmentActivity = (FragmentActivity) context;
                    } else {
                        fragmentActivity = null;
                    }

                    if (fragmentActivity != null) {
                        (new PermissionRequester(new Left("android.permission.BLUETOOTH_CONNECT"), new StringRes(R.string.permission_bluetooth_explanation), new BluetoothPermissionContinueAction(FullScreenVideoPlayerActivity.this, fragmentActivity), null, 8, null)).request(fragmentActivity);
                    }

                } else {
                    // Below API 31, or when the permission is already granted, the helper connects
                    // using the view's own context.
                    Context context = it.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "it.context");
                    BluetoothHelper.connect(context);
                }
            }

            @Override
            public Object invoke(Object view) {
                requestBluetoothPermission((View) view);
                return Unit.INSTANCE;
            }

            OutputViewClickAction() {
                super(1);
            }
        }
        AccessibilityViewKt.ensureMinTouchTarget(outputView, new OutputViewClickAction());
        ImageView floatingMode = this.getFullScreenVideoPlayerBinding().floatingModeButton;
        Intrinsics.checkNotNullExpressionValue(floatingMode, "fullScreenVideoPlayerBinding.floatingMode");
        // The floating-mode button is visible only when the accessibility checker reports not
        // enabled; otherwise setVisibleOrInvisible hides it.
        ViewExtensionsKt.setVisibleOrInvisible(floatingMode, !this.getMAccessibilityServiceChecker().isEnabled());
        this.getFullScreenVideoPlayerBinding().floatingModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Floating mode hands this activity to the presenter through bindActivity.
                FullScreenVideoPlayerActivity.this.getPresenter().bindActivity(FullScreenVideoPlayerActivity.this);
            }
        });
        this.getExoPlayerVideoControlsBinding().updateSpeedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Tapping the speed label only asks the presenter to refresh the player; the label
                // text itself changes only through showMessage.
                FullScreenVideoPlayerActivity.this.getPresenter().refreshPlayer();
            }
        });
        this.getFullScreenVideoPlayerBinding().exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FullScreenVideoPlayerActivity.this.finish();
            }
        });
        // Play repeats the onCreate call with the stored URL, name and HLS flag and the same two
        // views, so a restart uses the original source.
        this.getExoPlayerVideoControlsBinding().playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FullScreenVideoPresenter presenter = FullScreenVideoPlayerActivity.this.getPresenter();
                String url = FullScreenVideoPlayerActivity.this.videoUrl;
                if (url == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoUrl");
                }

                String name = FullScreenVideoPlayerActivity.this.videoName;
                if (name == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoName");
                }

                PlayerView playerView = FullScreenVideoPlayerActivity.this.getFullScreenVideoPlayerBinding().playerView;
                Intrinsics.checkNotNullExpressionValue(playerView, "fullScreenVideoPlayerBinding.playerView");
                PlayerControlView playerControlView = FullScreenVideoPlayerActivity.this.getFullScreenVideoPlayerBinding().playerControlView;
                Intrinsics.checkNotNullExpressionValue(playerControlView, "fullScreenVideoPlayerBinding.playerControlView");
                presenter.play(url, name, playerView, playerControlView, FullScreenVideoPlayerActivity.this.isHlsVideo);
            }
        });
    }

    @Override
    protected FullScreenVideoPlayerActivity getMvpView() {
        return this;
    }

    @Override
    protected FullScreenVideoPresenter getPresenter() {
        // Goes through getMPresenter, so it throws if injection has not run yet.
        return this.getMPresenter();
    }

    @Override
    public void showMessage(String speed) {
        Intrinsics.checkNotNullParameter(speed, "speed");
        // The label is set first because the content description on the next line is built from
        // the label's current text; swapping the two lines would describe the previous speed.
        this.getExoPlayerVideoControlsBinding().updateSpeedView.setText(this.getString(R.string.composition_audio_player_speed_x, speed));
        this.getExoPlayerVideoControlsBinding().updateSpeedView.setContentDescription(this.getString(R.string.composition_audio_player_track_speed_accessibility, this.getExoPlayerVideoControlsBinding().updateSpeedView.getText()));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

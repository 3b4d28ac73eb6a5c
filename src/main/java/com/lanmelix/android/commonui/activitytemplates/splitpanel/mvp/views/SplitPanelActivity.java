/*
 * Hosts two fragments in a split layout, one on top and one below, whose classes and argument
 * bundles arrive as intent extras packed by buildExtras. restoreState2 inflates the layout, builds
 * the header from the HeaderType extra and prepares a fade animator for the loading overlay.
 * attachPanes then creates both panes, makes the bottom one the layout's pane info provider,
 * registers any slide listeners and reports the screen to the presenter. setLoadingOverlay tracks
 * the overlay's target state and either snaps or animates toward it. Activity results and
 * permission results are forwarded to every attached fragment.
 */
package com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.fragment.app.Fragment;

import app.binding.SplitPanelActivityBinding;
import coordinator.ChallengeCoordinator;
import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.activitytemplates.splitpanel.widgets.SplitPanelLinearLayout;
import com.lanmelix.android.commonui.activitytemplates.splitpanel.widgets.SplitPanelSelectorHeader;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpActivity;
import app.di.Injector;
import app.ui2.ContentInsetsTracker;
import logging.Logger2;
import tracking.SplitPanelArgs;
import app.screens.ScreenTrackingPresenter;
import splitpanel.PrivacyHeaderView;
import splitpanel.TitleMenuHeaderView;

import java.io.Serializable;

import javax.inject.Inject;

public class SplitPanelActivity extends MvpActivity<SplitPanelView, ScreenTrackingPresenter> implements SplitPanelView, SplitPanelHost {

    /**
     * Receives the activity's content insets; updateHeaderPadding sets its top inset to the header
     * height.
     */
    @Inject ContentInsetsTracker layoutPadder;

    @Inject ScreenTrackingPresenter presenter;

    /**
     * Runs alpha from 1 to 0 on the loading container: start fades it out and reverse fades it in.
     */
    private ValueAnimator loadingAnimator;
    /**
     * Default label text, put back once the overlay has fully faded out.
     */
    private String loadingText;

    /**
     * Created lazily by getHeaderHolder and cleared in onDestroy.
     */
    private ChallengeCoordinator headerHolder;

    private static final String EXTRA_TOP_PANE_FRAGMENT_CLASS = "com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views.SplitPanelActivity;EXTRA_TOP_PANE_FRAGMENT_CLASS";
    private static final String EXTRA_TOP_PANE_FRAGMENT_BUNDLE = "com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views.SplitPanelActivity;EXTRA_TOP_PANE_FRAGMENT_BUNDLE";
    private static final String EXTRA_BOTTOM_PANE_FRAGMENT_CLASS = "com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views.SplitPanelActivity;EXTRA_BOTTOM_PANE_FRAGMENT_CLASS";
    private static final String EXTRA_BOTTOM_PANE_FRAGMENT_BUNDLE = "com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views.SplitPanelActivity;EXTRA_BOTTOM_PANE_FRAGMENT_BUNDLE";
    private static final String EXTRA_HEADER_TYPE = "com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views.SplitPanelActivity;EXTRA_HEADER_TYPE";

    public static final String EXTRA_SHOW_LOADING_OVERLAY = "com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views.SplitPanelActivity;EXTRA_SHOW_LOADING_OVERLAY";

    private SplitPanelActivityBinding binding;

    /**
     * Target state of the overlay, not its current alpha. The animated branches of
     * setLoadingOverlay compare against it, so a repeated request does not restart the fade.
     * restoreState2 overwrites the initial value from the intent.
     */
    private boolean loadingOverlayShown = true;

    /**
     * Replaces whatever fragment is in the container; commit schedules the transaction rather than
     * running it immediately.
     */
    private void replaceFragment(Fragment fragment, int containerId) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }

    /**
     * Resolves the class name stored under className, instantiates it through its no-argument
     * constructor, attaches the bundle under argsKey when present and places it in containerId. If
     * the class cannot be found, the error is logged, the activity finishes and null is returned.
     */
    private Fragment createPaneFragment(String className, String argsKey, int containerId) {
        Fragment fragment;
        try {
            fragment = Fragment.instantiate(this,
                    Class.forName(getIntent().getExtras().getString(className)).getName());
            if (getIntent().getExtras().containsKey(argsKey)) {
                fragment.setArguments(getIntent().getExtras().getParcelable(argsKey));
            }
            replaceFragment(fragment, containerId);
            return fragment;
        } catch (ClassNotFoundException e) {
            Logger2.error(e);
            finish();
            return null;
        }
    }

    /**
     * Packs everything the activity reads at startup. Both classes must be non-null because their
     * names are taken here. The argument bundles are stored as parcelables and read back by
     * createPaneFragment, and the analytics screen goes in through SplitPanelArgs so attachPanes
     * can track it.
     */
    public static Bundle buildExtras(Class<? extends Fragment> topClass, Bundle topBundle,
                                     Class<? extends Fragment> bottomClass, Bundle bottomBundle,
                                     Serializable headerType, boolean showLoadingOverlay, AnalyticScreen analyticScreen) {
        Bundle extras = new Bundle();
        extras.putString(EXTRA_TOP_PANE_FRAGMENT_CLASS, topClass.getName());
        extras.putParcelable(EXTRA_TOP_PANE_FRAGMENT_BUNDLE, topBundle);
        extras.putString(EXTRA_BOTTOM_PANE_FRAGMENT_CLASS, bottomClass.getName());
        extras.putParcelable(EXTRA_BOTTOM_PANE_FRAGMENT_BUNDLE, bottomBundle);
        extras.putSerializable(EXTRA_HEADER_TYPE, headerType);
        extras.putBoolean(EXTRA_SHOW_LOADING_OVERLAY, showLoadingOverlay);
        SplitPanelArgs.addToBundle(extras, analyticScreen);
        return extras;
    }

    @Override
    public View getHeaderView() {
        return binding.splitPanelContainer.getHeader();
    }

    /**
     * Creates one instance on first use. Because onDestroy clears it, a later call builds a new
     * one.
     */
    public ChallengeCoordinator getHeaderHolder() {
        if (headerHolder == null) {
            headerHolder = new ChallengeCoordinator();
        }
        return headerHolder;
    }

    /**
     * Pushes content down by the header's measured height; for example, a 120 px header gives
     * insets (0, 120, 0, 0).
     */
    private void updateHeaderPadding() {
        layoutPadder.setActivityInsets(0, binding.splitPanelContainer.getHeader().getHeight(), 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the activity's own handling, so each attached fragment also sees the result.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected SplitPanelView getMvpView() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so both injected fields are already set when the
        // base class's onCreate runs.
        Injector.get(this).inject(this);
        super.onCreate(savedInstanceState);

        // Challenge values passed on the activity intent are copied into the top pane's arguments
        // so that fragment can read them.
        forwardExtra("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_UUID");
        forwardExtra("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_PARTICIPATION_TYPE");
    }

    // Copies an activity extra into the top pane's argument bundle.
    private void forwardExtra(String key) {
        // Acts only when the extra exists and the intent carries a top-pane bundle.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(key)) {
            Bundle challengeBundle = getIntent().getExtras().getBundle(EXTRA_TOP_PANE_FRAGMENT_BUNDLE);
            if (challengeBundle != null) {
                Object object = getIntent().getExtras().get(key);
                if (object instanceof String) {
                    challengeBundle.putString(key, (String)object);
                }
                if (object instanceof Serializable) {
                    challengeBundle.putSerializable(key, (Serializable) object);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        headerHolder = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A registered listener fully replaces the default back behaviour, so it must finish the
        // activity itself if that is wanted.
        if (backPressListener != null) {
            backPressListener.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    public void setBackPressListener(BackPressListener backPressListener) {
        this.backPressListener = backPressListener;
    }

    private BackPressListener backPressListener;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Fragments get the permission result before the activity's own handler runs.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted so it runs after the header has been laid out, when getHeight returns its real
        // size instead of 0.
        binding.splitPanelContainer.getHeader().post(() -> updateHeaderPadding());
    }

    @Override
    protected void restoreState2(Bundle savedInstanceState) {
        binding = SplitPanelActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The header type extra is required: buildExtras always writes it, and a missing value
        // fails at createHeader.
        HeaderType headerTypeName = (HeaderType) getIntent().getSerializableExtra(EXTRA_HEADER_TYPE);
        binding.splitPanelContainer.setHeader(headerTypeName.createHeader(this));

        loadingText = getString(R.string.view_split_panel_loading_your_data);
        // The overlay starts visible unless the intent says otherwise, and this initial alpha is
        // set without animation.
        boolean showLoading = getIntent().getBooleanExtra(SplitPanelActivity.EXTRA_SHOW_LOADING_OVERLAY, true);
        loadingOverlayShown = showLoading;
        binding.loadingPanel.loadingContainer.setAlpha(showLoading ? 1f : 0f);

        loadingAnimator = ValueAnimator.ofFloat(1f, 0f);
        loadingAnimator.setInterpolator(new AccelerateInterpolator());
        loadingAnimator.addUpdateListener(animation -> applyAlpha(animation));

        // When a fade finishes, the final alpha decides the state. At 0 the container is hidden,
        // stops taking clicks and gets the default text back; otherwise it is shown and clickable,
        // so it blocks touches to the panes.
        loadingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.loadingPanel.loadingContainer.setClickable(binding.loadingPanel.loadingContainer.getAlpha() != 0f);
                if (binding.loadingPanel.loadingContainer.getAlpha() == 0f) {
                    binding.loadingPanel.loadingContainer.setVisibility(View.GONE);
                    binding.loadingPanel.loadingLabel.setText(loadingText);
                } else {
                    binding.loadingPanel.loadingContainer.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void applyAlpha(ValueAnimator animation) {
        binding.loadingPanel.loadingContainer.setAlpha((float) animation.getAnimatedValue());
    }

    @Override
    public void resetHeader() {
        binding.splitPanelContainer.invalidateWeights();
    }

    @Override
    public void attachPanes() {
        // Both class extras are required; without them the activity finishes instead of showing
        // empty panes.
        if (getIntent().getExtras() != null &&
                getIntent().getExtras().containsKey(EXTRA_TOP_PANE_FRAGMENT_CLASS) &&
                getIntent().getExtras().containsKey(EXTRA_BOTTOM_PANE_FRAGMENT_CLASS)) {

            Fragment topFragment =
                    createPaneFragment(EXTRA_TOP_PANE_FRAGMENT_CLASS, EXTRA_TOP_PANE_FRAGMENT_BUNDLE,
                            R.id.activity_split_panel_top_container);
            Fragment bottomFragment = createPaneFragment(EXTRA_BOTTOM_PANE_FRAGMENT_CLASS, EXTRA_BOTTOM_PANE_FRAGMENT_BUNDLE,
                            R.id.activity_split_panel_bottom_container);
            // The bottom fragment must implement BottomPaneInfoProvider, as
            // SplitPanelBottomFragment does; otherwise this cast throws.
            binding.splitPanelContainer.setBottomPaneInfoProvider((SplitPanelLinearLayout.BottomPaneInfoProvider) bottomFragment);

            // Panes that want slide callbacks opt in by implementing PanelSlideListener.
            if (topFragment instanceof SplitPanelLinearLayout.PanelSlideListener) {
                binding.splitPanelContainer.addSlideListener((SplitPanelLinearLayout.PanelSlideListener) topFragment);
            }
            if (bottomFragment instanceof SplitPanelLinearLayout.PanelSlideListener) {
                binding.splitPanelContainer.addSlideListener((SplitPanelLinearLayout.PanelSlideListener) bottomFragment);
            }

            presenter.trackScreen(SplitPanelArgs.fromIntent(getIntent()));
        } else {
            finish();
        }
    }

    @Override
    public void setLoading(boolean overrideLoadingText, boolean isLoading, String newLoadingText) {
        if (overrideLoadingText) {
            binding.loadingPanel.loadingLabel.setText(newLoadingText);
        }
        setLoadingOverlay(overrideLoadingText, isLoading);
    }

    @Override
    public void setLoadingOverlay(boolean visible, boolean animate) {
        // Without animation the overlay snaps to its final alpha, visibility and clickability.
        // end() is called first, so the running fade's end callback cannot overwrite these values
        // afterwards.
        if (!animate) {
            loadingAnimator.end();
            binding.loadingPanel.loadingContainer.setAlpha(visible ? 1f : 0f);
            binding.loadingPanel.loadingContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
            binding.loadingPanel.loadingContainer.setClickable(visible);
            loadingOverlayShown = visible;
        } else if (visible && !loadingOverlayShown) {
            loadingOverlayShown = true;
            loadingAnimator.setDuration(50);
            loadingAnimator.reverse();
        } else if (!visible && loadingOverlayShown) {
            loadingOverlayShown = false;
            loadingAnimator.setDuration(400);
            loadingAnimator.start();
        } else {
            binding.loadingPanel.loadingContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected ScreenTrackingPresenter getPresenter() {
        return presenter;
    }

    /**
     * Each constant holds a constructor reference that takes a Context, and createHeader builds a
     * new header view on every call.
     */
    public enum HeaderType {

        SELECTOR(SplitPanelSelectorHeader::new),

        TITLE_AND_MENU(TitleMenuHeaderView::new),

        PRIVACY(PrivacyHeaderView::new);

        private interface HeaderFactory {
            View create(Context context);
        }

        HeaderFactory mHeaderProvider;

        HeaderType(HeaderFactory headerProvider) {
            mHeaderProvider = headerProvider;
        }

        public View createHeader(Context context) {
            return mHeaderProvider.create(context);
        }
    }

}

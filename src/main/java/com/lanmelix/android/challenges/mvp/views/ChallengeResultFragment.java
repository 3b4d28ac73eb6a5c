/*
 * Shows the outcome of a completed challenge. onCreateView binds the layout's views, wires three
 * click targets either to closing or to the presenter, and then initialises the presenter from the
 * fragment arguments. The presenter drives the screen back through the view interface: it toggles
 * the loading container, fills text, button and icon in showResult, and ends the screen by routing
 * to challenge detail, opening a URI or finishing with RESULT_OK. Arguments may arrive under this
 * class's own keys or under the top-fragment keys, and which set is present decides whether the
 * presenter is told the screen came from detail or from a URI. The router and presenter are
 * injected in onCreate, which runs before onCreateView reads them.
 */
package com.lanmelix.android.challenges.mvp.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmelix.android.R;
import com.lanmelix.android.challenges.routing.ChallengeRouter;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat;

import app.wellbeing.ChallengeCompletionData;

import app.di.Injector;

import java.io.Serializable;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.survey.model.CustomerSegment;

import app.challenges.teamdetail.ChallengeResultPresenter;

import app.routing.UriRouter;

/**
 * The fragment is also the ChallengeDetailView that the presenter calls back, so every view method
 * below runs on the presenter's request.
 */
public final class ChallengeResultFragment extends MvpFragmentCompat<ChallengeDetailView, ChallengeResultPresenter> implements ChallengeDetailView {

    /**
     * Bundle key for the challenge id. Its presence alone makes resolveChallengeSource report
     * DETAIL, and ChallengeRouter.goToChallengeResult writes its id under this exact string.
     */
    public static final String EXTRA_CHALLENGE_ID = "com.lanmelix.android.challenges.mvp.views.ChallengeResultFragment;EXTRA_CHALLENGE_ID";
    /**
     * Bundle key for the CustomerSegment participation type, written by goToChallengeResult and
     * read first by readParticipationType.
     */
    public static final String EXTRA_PARTICIPATION_TYPE = "com.lanmelix.android.challenges.mvp.views.ChallengeResultFragment;EXTRA_PARTICIPATION_TYPE";
    /**
     * Same value as View.GONE; setLoading uses it to hide the loading container so it takes no
     * layout space.
     */
    public static final int GONE = 8;
    public static final Companion Companion = new Companion(null);
    private ImageView closeIcon;
    /**
     * Injected in onCreate; getMPresenter throws if this is read before that.
     */
    @Inject
    public ChallengeResultPresenter presenter;
    @Inject
    public ChallengeRouter challengeRouter;
    @Inject
    public UriRouter uriRouter;
    private View loadingView;
    private ImageView imageView;
    private TextView title;
    private TextView body;
    private Button genericButton;
    private TextView viewSummary;
    private TextView challengeDuration;

    /**
     * Returns the id stored under EXTRA_CHALLENGE_ID, or else the one under the top-fragment UUID
     * key that the URI result routes use. If neither key holds a string, checkNotNull throws
     * instead of returning null.
     */
    private final String readChallengeId(Bundle bundle) {
        String challengeId = bundle.getString(EXTRA_CHALLENGE_ID);
        if (challengeId == null) {
            challengeId = bundle.getString("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_UUID");
            Intrinsics.checkNotNull(challengeId);
        }
        Intrinsics.checkNotNullExpressionValue(challengeId, "bundle.getString(EXTRA_C\u2026t.EXTRA_CHALLENGE_UUID)!!");
        return challengeId;
    }

    /**
     * Uses the same fallback as readChallengeId, for the participation type. The value is cast to
     * CustomerSegment, so a different Serializable under either key fails with a
     * ClassCastException, and a missing one throws from checkNotNull.
     */
    private final CustomerSegment readParticipationType(Bundle bundle) {
        Serializable participationType = bundle.getSerializable(EXTRA_PARTICIPATION_TYPE);
        if (participationType == null) {
            participationType = bundle.getSerializable("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_PARTICIPATION_TYPE");
            Intrinsics.checkNotNull(participationType);
        }
        return (CustomerSegment) participationType;
    }

    /**
     * Example: arguments from goToChallengeResult contain EXTRA_CHALLENGE_ID, which gives DETAIL.
     * Arguments from uriIndividualChallengeResult or uriCorporateChallengeResult carry only the
     * UUID key, which gives URI. Only the key's presence is checked, so an entry mapped to null
     * still counts as DETAIL.
     */
    private final ChallengeResultPresenter.Origin resolveChallengeSource(Bundle bundle) {
        return bundle.containsKey(EXTRA_CHALLENGE_ID) ? ChallengeResultPresenter.Origin.DETAIL : ChallengeResultPresenter.Origin.URI;
    }

    /**
     * Close icon handler; it finishes the host activity without setting a result.
     */
    private static final void onCloseClicked(ChallengeResultFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.close();
    }

    /**
     * Generic button handler. The presenter decides what happens; showResult has already labelled
     * the button as view rewards or choose next.
     */
    private static final void onGenericButtonClicked(ChallengeResultFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getPresenter().onResultClicked();
    }

    /**
     * View-summary handler, forwarded to the presenter's action callback.
     */
    private static final void onViewSummaryClicked(ChallengeResultFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getPresenter().onActionClicked();
    }

    /**
     * Starts the detail screen and then finishes the host activity, so the result screen is not
     * left behind the detail screen. Each step is skipped when the fragment has no context or no
     * activity.
     */
    @Override
    public void navigateToChallengeDetail(String mChallengeId, CustomerSegment participationType) {
        Intrinsics.checkNotNullParameter(mChallengeId, "mChallengeId");
        Intrinsics.checkNotNullParameter(participationType, "participationType");
        Context context = getContext();
        if (context != null) {
            getChallengeRouter().goToChallengeDetail(context, mChallengeId, participationType);
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Throws an uninitialised-property exception instead of returning null when injection has not
     * run.
     */
    public final ChallengeRouter getChallengeRouter() {
        ChallengeRouter challengeRouter = this.challengeRouter;
        if (challengeRouter != null) {
            return challengeRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("challengeRouter");
        return null;
    }

    @Override
    public void showResult(ChallengeCompletionData result) {
        Intrinsics.checkNotNullParameter(result, "result");
        String rawTieringStatus = result.getTieringStatus().getRawValue();
        Intrinsics.checkNotNullExpressionValue(rawTieringStatus, "result.tieringStatus().rawValue()");
        // Maps the result's raw tiering label to a presenter TieringStatus. Its display accessor
        // supplies both the title text and the icon below.
        ChallengeResultPresenter.TieringStatus tieringStatus = ChallengeResultPresenter.TieringStatus.Companion.fromLabel(rawTieringStatus);

        TextView textView2 = this.challengeDuration;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mChallengeDuration");
            textView2 = null;
        }
        // The duration is inserted into the subtitle format string as an Integer argument.
        textView2.setText(getString(R.string.view_challenge_v1_info_tab_content_subtitle, Integer.valueOf(result.duration())));

        TextView textView3 = this.title;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTitle");
            textView3 = null;
        }
        ChallengeResultPresenter.TieringStatus.TieringDisplay accessor = tieringStatus.getAccessor();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        textView3.setText(accessor.formatMessage(result, requireContext));

        TextView textView4 = this.body;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBody");
            textView4 = null;
        }
        textView4.setText(getString(R.string.view_challenge_result_subtitle));

        Button button = this.genericButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGenericButton");
            button = null;
        }
        // Only PROMOTED shows the view-rewards label, formatted with the tier label. A missing
        // tier or a null label is replaced with an empty string, so the format string still gets
        // its one argument. Every other status shows the choose-next label.
        button.setText(tieringStatus == ChallengeResultPresenter.TieringStatus.PROMOTED ? getString(R.string.view_challenge_result_view_rewards, result.tier() != null && result.tier().label() != null ? result.tier().label() : "") : getString(R.string.view_challenge_result_choose_next));
        
        ImageView imageView2 = this.imageView;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mImageView");
            imageView2 = null;
        }
        ChallengeResultPresenter.TieringStatus.TieringDisplay accessor2 = tieringStatus.getAccessor();
        // Passes the tier level boxed as an Integer, or null when the result has no tier, and
        // leaves the accessor to pick an icon for either case.
        imageView2.setImageResource(accessor2.getIconRes(result.tier() != null ? Integer.valueOf(result.tier().level()) : null));
    }

    /**
     * Backing accessor for getPresenter; it throws when the injected presenter is missing.
     */
    public final ChallengeResultPresenter getMPresenter() {
        ChallengeResultPresenter challengeResultPresenter = this.presenter;
        if (challengeResultPresenter != null) {
            return challengeResultPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        return null;
    }

    public final UriRouter getUriRouter() {
        UriRouter uriRouter = this.uriRouter;
        if (uriRouter != null) {
            return uriRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mUriRouter");
        return null;
    }

    @Override
    protected ChallengeResultPresenter getPresenter() {
        return getMPresenter();
    }

    /**
     * These setters reject null through checkNotNullParameter, while the injector class writes the
     * fields directly.
     */
    public final void setChallengeRouter(ChallengeRouter challengeRouter) {
        Intrinsics.checkNotNullParameter(challengeRouter, "<set-?>");
        this.challengeRouter = challengeRouter;
    }

    @Override
    public void close() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Holder class with no members besides its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public final void setPresenter(ChallengeResultPresenter challengeResultPresenter) {
        Intrinsics.checkNotNullParameter(challengeResultPresenter, "<set-?>");
        this.presenter = challengeResultPresenter;
    }

    public final void setUriRouter(UriRouter uriRouter) {
        Intrinsics.checkNotNullParameter(uriRouter, "<set-?>");
        this.uriRouter = uriRouter;
    }

    @Override
    public void finishWithResultOk() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
        }
        Activity activity2 = getActivity();
        if (activity2 != null) {
            activity2.finish();
        }
    }

    @Override
    public void openUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.setData(uri);
        startActivity(intent);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Injector.component(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.view_challenge_complete, container, false);
        View view2 = view.findViewById(R.id.view_generic_loading_data_screen_container);
        Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.v\u2026ng_data_screen_container)");
        this.loadingView = view2;
        View view3 = view.findViewById(R.id.view_challenge_complete_close_icon);
        Intrinsics.checkNotNullExpressionValue(view3, "view.findViewById(R.id.v\u2026enge_complete_close_icon)");
        ImageView imageView = (ImageView) view3;
        this.closeIcon = imageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCloseIcon");
            imageView = null;
        }
        ImageView imageView2 = imageView;
        // Each click lambda passes this captured fragment reference to its static handler.
        final ChallengeResultFragment challengeResultFragment = this;
        imageView2.setOnClickListener(v -> ChallengeResultFragment.onCloseClicked(challengeResultFragment, v));

        View view4 = view.findViewById(R.id.view_challenge_complete_challenge_duration);
        Intrinsics.checkNotNullExpressionValue(view4, "view.findViewById(R.id.v\u2026plete_challenge_duration)");
        this.challengeDuration = (TextView) view4;

        View view5 = view.findViewById(R.id.view_challenge_complete_image);
        Intrinsics.checkNotNullExpressionValue(view5, "view.findViewById(R.id.v\u2026challenge_complete_image)");
        this.imageView = (ImageView) view5;

        View view6 = view.findViewById(R.id.view_challenge_complete_title);
        Intrinsics.checkNotNullExpressionValue(view6, "view.findViewById(R.id.v\u2026challenge_complete_title)");
        this.title = (TextView) view6;

        View view7 = view.findViewById(R.id.view_challenge_complete_body);
        Intrinsics.checkNotNullExpressionValue(view7, "view.findViewById(R.id.v\u2026_challenge_complete_body)");
        this.body = (TextView) view7;

        View view8 = view.findViewById(R.id.view_challenge_complete_generic_button);
        Intrinsics.checkNotNullExpressionValue(view8, "view.findViewById(R.id.v\u2026_complete_generic_button)");
        Button button = (Button) view8;
        this.genericButton = button;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGenericButton");
            button = null;
        }
        button.setOnClickListener(v -> ChallengeResultFragment.onGenericButtonClicked(challengeResultFragment, v));

        View view9 = view.findViewById(R.id.view_challenge_complete_view_summary);
        Intrinsics.checkNotNullExpressionValue(view9, "view.findViewById(R.id.v\u2026ge_complete_view_summary)");
        TextView textView = (TextView) view9;
        this.viewSummary = textView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewSummary");
            textView = null;
        }
        textView.setOnClickListener(v -> ChallengeResultFragment.onViewSummaryClicked(challengeResultFragment, v));

        // Presenter init comes last, after every view and listener is bound, so setLoading and
        // showResult find their fields set. When there are no arguments, init is skipped entirely.
        Bundle arguments = getArguments();
        if (arguments != null) {
            getPresenter().init(readChallengeId(arguments), readParticipationType(arguments), resolveChallengeSource(arguments));
        }
        return view;
    }

    @Override
    public void setLoading(boolean loading) {
        View view = this.loadingView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoadingView");
            view = null;
        }
        view.setVisibility(loading ? View.VISIBLE : GONE);
    }

    @Override
    protected ChallengeResultFragment getMvpView() {
        return this;
    }
}

/*
 * Shows an upsell card for a wellbeing session, built from session data passed in as a parcelable
 * argument. onCreate injects the URL handler and creates the upsell presenter from that data, a
 * fresh disposable container and an error presenter. onCreateView binds the card's views and wires
 * the skip button to the presenter. The presenter fills the card through showUpsell, whose action
 * button opens the upsell link. It reports outcomes through setActionEnabled and
 * showProductUnlocked, which tell the host through PlanListener to collapse or expand, the latter
 * after opening a URL.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;
import com.lanmelix.android.lifeworksdata.feed.responses.Upsell;

import app.di.Injector;
import app.errors.ErrorPresenter;
import image.loader.ImageLoaderFactory;
import app.webview.links.ExternalUrlHandler;
import app.pelvilin.presenters.UpsellPresenter;
import app.walkthrough.PlanListener;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class WellbeingUpsellFragment extends MvpFragmentCompat<WellbeingUpsellView, UpsellPresenter> implements WellbeingUpsellView {

    private static final String ARG_WELLNESS_SESSION_DATA = "com.lanmelix.android.wellbeing.WellnessUpsellFragment;EXTRA_WELLNESS_SESSION_DATA";
    /**
     * Package-visible so WellbeingUpsellFragmentInjector and the component can assign it;
     * showProductUnlocked uses it to open URLs.
     */
    @Inject
    ExternalUrlHandler imageLoader;

    private PlanListener callbacks;
    private TextView titleView;
    private TextView authorView;
    private TextView descriptionView;
    private Button actionButton;
    /**
     * Built in onCreate, so it is null before then.
     */
    private UpsellPresenter presenter;
    private ApiImageView backgroundImage;
    private ImageView productImage;

    private void onSkipClicked(final View view) {
        // Wired to the action button in showUpsell, and asks the presenter to open the upsell
        // link.
        getPresenter().openUpsellLink();
    }

    public static Fragment newInstance(final PelvilinSessionDataPost series) {
        Bundle arguments = new Bundle();
        // Read back in onCreate under the same key.
        arguments.putParcelable(ARG_WELLNESS_SESSION_DATA, series);
        Fragment fragment = new WellbeingUpsellFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected UpsellPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void setActionEnabled(final boolean enabled) {
        // Always collapses the host through onSetExpanded(false).
        this.callbacks.onSetExpanded(false);
    }

    @Override
    public void showProductUnlocked(final String url, final boolean disableBackButton) {
        // requireContext throws IllegalStateException if the fragment is not attached; the URL is
        // opened before the host is expanded.
        this.imageLoader.handleUrl(requireContext(), url, false);
        this.callbacks.onSetExpanded(true);
    }

    @Override
    public void showUpsell(final Upsell sessionUpsell) {
        // Loads the background from the upsell's image URL, showing the player placeholder artwork
        // while it loads.
        this.backgroundImage.setImageUrlBuilder(new ImageUrlBuilder(sessionUpsell.getBackgroundImage()))
                            .withSizing(ImageLoaderFactory.create().placeholder(R.drawable.placeholder_artwork_player))
                            .load();
        // The product image and the author line are always hidden on this card.
        this.productImage.setVisibility(View.GONE);
        this.titleView.setText(sessionUpsell.getSessionTitle());
        this.authorView.setVisibility(View.GONE);
        this.descriptionView.setText(sessionUpsell.getDescription());
        this.actionButton.setText(sessionUpsell.getActionText());
        // The action listener is set only here, so the action button does nothing until the
        // presenter calls showUpsell.
        this.actionButton.setOnClickListener(this::onSkipClicked);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The host must implement PlanListener, otherwise a ClassCastException is thrown.
        this.callbacks = (PlanListener) context;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        Injector.component(this).inject(this);
        PelvilinSessionDataPost series = getArguments().getParcelable(ARG_WELLNESS_SESSION_DATA);
        // Created before super.onCreate, so the field is set by the time the base class's creation
        // runs.
        this.presenter = new UpsellPresenter(series, new CompositeDisposable(), new ErrorPresenter());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wellness_upsell,
                container, false);

        this.backgroundImage = view.findViewById(R.id.fragment_wellness_upsell_background_image);
        this.productImage = view.findViewById(R.id.fragment_wellness_upsell_product_image);
        this.titleView = view.findViewById(R.id.fragment_wellness_upsell_title);
        this.authorView = view.findViewById(R.id.fragment_wellness_upsell_author);
        this.descriptionView = view.findViewById(R.id.fragment_wellness_upsell_description);
        this.actionButton = view.findViewById(R.id.fragment_wellness_upsell_button_action);
        view.findViewById(R.id.fragment_wellness_upsell_button_skip)
            .setOnClickListener(skipped -> getPresenter().hideUpsell());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears view references after the view is destroyed; showUpsell after this would throw a
        // NullPointerException.
        this.backgroundImage = null;
        this.actionButton = null;
        this.authorView = null;
        this.descriptionView = null;
        this.productImage = null;
        this.titleView = null;
    }

    @Override
    protected WellbeingUpsellView getMvpView() {
        return this;
    }
}

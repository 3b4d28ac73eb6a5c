/*
 * Builds and binds the header card for a group feed, switching between a subscribed and a
 * not-subscribed arrangement. Views are looked up once after inflation, and bind() stores the
 * group, the viewer's profile, the membership flag, the interactor and the router before bindAll()
 * loads the hero image, the logo, the name, the member count and the layout. Each layout mode sets
 * which parts are visible and re-anchors the subscribe button and the about parts with new
 * RelativeLayout rules. A subscribe tap hands the group to the interactor and shows progress until
 * refreshSubscribeState() is called. Long description and disclaimer texts get their own read more
 * or read less toggles.
 */
package com.lanmelix.android.feed.mvp.views;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ProgressButton;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.user.responses.Group;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.lifeworksfoundation.resourcewrappers.CharLimitedAndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import app.company.model.CompanyInfo;
import feed.messages.FeedView;
import feed.messages.GroupMemberCountFormatter;
import app.image.loading.ImageRequestBuilder;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import image.loader.ImageLoaderFactory;
import app.ui.views.AccessibilityViewKt;
import app.text3.StringUtilsKt;

public class FeedGroupHeaderView extends FrameLayout {

    private TextView groupNameView;
    private TextView groupCountView;

    private ApiImageView backgroundImageView;
    private CircleApiImageView groupLogoView;
    private ProgressButton subscribeButton;

    private Button aboutButton;
    /**
     * Character limit passed to the description wrapper; the disclaimer uses its own literal limit
     * of 200 in showDisclaimer.
     */
    private int descriptionCharLimit = 200;
    private CharLimitedAndroidString descriptionText;
    private CharLimitedAndroidString disclaimerText;

    private LinearLayout aboutView;
    private TextView aboutDescriptionView;
    private TextView readMoreDisclaimerView;
    private TextView readMoreDescriptionView;
    private TextView subscribeInfoView;
    private TextView groupDisclaimerView;
    private FloatingActionButton closeButton;

    /**
     * Created in bindViews; decides whether the profile and the group are the same group and
     * produces the member-count text.
     */
    private GroupMemberCountFormatter feedGroupsHelper;
    private FeedView interactor;
    private CompanyInfo group;
    private Profile profile;
    /**
     * Together with the same-group check, this flag decides whether the subscribe button and its
     * info text are shown.
     */
    private boolean isMember;
    private FeedRouter feedRouter;

    public FeedGroupHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeedGroupHeaderView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflation must come before bindViews, because findViewById only finds the children that the
     * inflated layout adds to this view.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.card_feed_group_header, this);
        bindViews();
    }

    private void bindViews() {
        backgroundImageView = findViewById(R.id.backgroundView);
        groupLogoView = findViewById(R.id.groupLogoView);
        subscribeButton = findViewById(R.id.subscribeButtonView);

        groupNameView = findViewById(R.id.groupNameView);
        groupCountView = findViewById(R.id.groupCountView);

        aboutButton = findViewById(R.id.aboutButtonView);
        aboutView = findViewById(R.id.aboutView);
        aboutDescriptionView = findViewById(R.id.aboutDescriptionView);
        readMoreDisclaimerView = findViewById(R.id.readMoreDisclaimerView);
        readMoreDescriptionView = findViewById(R.id.readMoreDescriptionView);
        subscribeInfoView = findViewById(R.id.subscribeInfoView);
        groupDisclaimerView = findViewById(R.id.groupDisclaimerView);
        closeButton = findViewById(R.id.closeView);

        feedGroupsHelper = new GroupMemberCountFormatter();
    }

    /**
     * Re-applies only the layout mode, without reloading images, the name or the count.
     * bindSubscribeButton reads profile and isMember, so bind() should already have run.
     */
    public void setGroup(CompanyInfo group) {
        this.group = group;
        if(group.isSubscribed()){
            applySubscribedLayout();
        }else{
            applyNotSubscribedLayout();
        }
    }


    /**
     * Ends the spinner that onSubscribeClicked started.
     */
    public void refreshSubscribeState() {
        subscribeButton.stopProgress();
    }


    /**
     * Every step dereferences group, so bind() or setGroup() must have set it first.
     */
    public void bindAll() {
        bindHeroImage();

        bindLogo();
        bindGroupInfo();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * Hiding with GONE drops the interactor reference; INVISIBLE and VISIBLE keep it, and a later
     * bind() supplies a new one.
     */
    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.GONE && interactor != null) {
            interactor = null;
        }
        super.setVisibility(visibility);
    }

    /**
     * All five fields are stored before bindAll(), because its steps read them.
     */
    public void bind(CompanyInfo group, Profile profile, boolean isMember, FeedView interactor, FeedRouter feedRouter) {
        this.group = group;
        this.profile = profile;
        this.isMember = isMember;
        this.interactor = interactor;
        this.feedRouter = feedRouter;
        bindAll();
    }

    /**
     * Does not change the subscription here: it asks the interactor to show the group summary and
     * keeps the button busy until refreshSubscribeState().
     */
    private void onSubscribeClicked(View view) {
        interactor.showGroupSummary(group);
        subscribeButton.startProgress();
    }

    private void onAboutClicked(View view){
        // Wraps the CompanyInfo in a Group and passes it to the router as a one-entry map under a
        // string key.
        feedRouter.goToFeedGroupAbout(view.getContext(), MapsKt.mapOf(new Pair<>("com.lanmelix.android.feed.FeedGroupFragment;EXTRA_GROUP", new Group(group))));
    }

    /**
     * Flips the expanded flag, then sets the label and re-resolves the text to match. For example,
     * collapsed text with "read more" becomes expanded text with "read less".
     */
    private void onReadMoreToggled(CharLimitedAndroidString text, TextView readMore, TextView descriptionView, View view) {
        text.setExpanded(!text.isExpanded());
        readMore.setText(text.isExpanded() ? R.string.dictionary_read_less : R.string.dictionary_read_more);
        descriptionView.setText(text.resolve(getContext()));
    }

    /**
     * With no hero image, the repeating pattern is shown directly. With one, the same pattern
     * serves as both placeholder and error image during the remote load.
     */
    private void loadHeroImage(ApiImage heroImageUrl) {
        if (heroImageUrl != null) {
            loadImage(heroImageUrl.getUrlTemplate(), backgroundImageView, R.drawable.bg_pattern_repeat, R.drawable.bg_pattern_repeat);
        } else {
            backgroundImageView.setImageResource(R.drawable.bg_pattern_repeat);
        }
    }

    /**
     * The image view acts as its own request builder: the URL template is built with Fit cropping,
     * sizing carries the placeholder and error drawables, and load() starts the request.
     */
    private void loadImage(String url, ImageRequestBuilder requestBuilder, int placeHolderImage, int imageError) {
        requestBuilder.setImageUrlBuilder(new ImageUrlBuilder(url, ImageUrlCropMode.Fit.INSTANCE)).withSizing(
                ImageLoaderFactory.create()
                        .setPlaceholderRes(placeHolderImage)
                        .setErrorRes(imageError)
        ).load();
    }

    /**
     * A null or empty description leaves descriptionText null, which showDescription uses to hide
     * the about block. The text is converted to Spanned so that its links can be tapped.
     */
    private void buildDescription() {
        descriptionText = group.getDescription() != null && !group.getDescription().isEmpty()
                ? new CharLimitedAndroidString(StringUtilsKt.toSpanned(group.getDescription()),descriptionCharLimit) : null;
    }

    /**
     * Anchors the about button below the disclaimer's read-more view with xsmall left, top and
     * right margins and a zero bottom margin.
     */
    private void showAbout(){
        aboutButton.setVisibility(View.VISIBLE);
        applyMargins(aboutButton,R.id.readMoreDisclaimerView,new DimenRes(R.dimen.xsmall).resolve(getContext()),new DimenRes(R.dimen.xsmall).resolve(getContext()),new DimenRes(R.dimen.xsmall).resolve(getContext()),new DimenRes(R.dimen.zero).resolve(getContext()));
        aboutButton.setOnClickListener(this::onAboutClicked);
    }

    private void showDescription(){
        if (descriptionText != null) {
            aboutView.setVisibility(View.VISIBLE);
            bindTruncatedText(descriptionText, aboutDescriptionView, readMoreDescriptionView);
        }else{
            aboutView.setVisibility(View.GONE);
        }
    }

    /**
     * A new wrapper is built on each call, so the expanded state of any earlier disclaimer is not
     * carried over.
     */
    private void showDisclaimer() {

        if (group.getDisclaimer() == null || group.getDisclaimer().isEmpty()) {
            readMoreDisclaimerView.setVisibility(View.GONE);
            groupDisclaimerView.setVisibility(View.GONE);
        } else {
            disclaimerText = new CharLimitedAndroidString(StringUtilsKt.toSpanned(group.getDisclaimer()), 200);
            groupDisclaimerView.setVisibility(View.VISIBLE);
            bindTruncatedText(disclaimerText, groupDisclaimerView, readMoreDisclaimerView);
        }
    }

    private void bindHeroImage() {
        loadHeroImage(group.getHeroImage());
    }


    /**
     * A missing logo shows the group circle icon, while a failed or pending remote logo shows a
     * different drawable.
     */
    private void bindLogo() {
        ApiImage imageUrl = group.getLogoImage();
        if (imageUrl == null) {
            groupLogoView.setImageResource(R.drawable.ic_group_circle);
        } else {
            loadImage(imageUrl.getUrlTemplate(), groupLogoView, R.drawable.ic_lw_logo, R.drawable.ic_lw_logo);
        }
    }

    // Shows a "read more" toggle only when the text is longer than its character limit.
    private void bindTruncatedText(CharLimitedAndroidString text, TextView descriptionView, TextView readMoreView) {
        descriptionView.setText(text.resolve(getContext()));
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());

        // The length measured is that of the text as set on the view, after resolve() applied the
        // current expanded state.
        if (descriptionView.getText().length() > text.getMaxCharLimit()) {
            readMoreView.setVisibility(View.VISIBLE);
            readMoreView.setText(text.isExpanded() ? R.string.dictionary_read_less : R.string.dictionary_read_more);
            // The listener captures this text and these two views, so the description toggle and
            // the disclaimer toggle stay independent.
            readMoreView.setOnClickListener(v -> onReadMoreToggled(text, readMoreView, descriptionView, v));

        } else {
            readMoreView.setVisibility(View.GONE);
        }
    }


    /**
     * When the profile already belongs to this group, both the button and its info text are
     * hidden. Otherwise the final visibility of both follows isMember. A subscribed group gets the
     * unsubscribe label, the light background and the primary text colour; any other group gets
     * the subscribe label and the solid background.
     */
    private void bindSubscribeButton() {
        boolean isSameGroup = feedGroupsHelper.isSameGroup(profile, group);

        if (!isSameGroup) {
            subscribeButton.setVisibility(View.VISIBLE);
            subscribeInfoView.setVisibility(isMember ? View.VISIBLE : View.GONE);
            // Clears any spinner left over from an earlier tap before the button is restyled.
            subscribeButton.stopProgress();
            subscribeButton.setVisibility(isMember ? View.VISIBLE : View.GONE);
            subscribeButton.setText(group.isSubscribed() ? R.string.dictionary_unsubscribe
                    : R.string.fragment_feed_groups_subscribe_group);
            subscribeButton.
                    setBackgroundResource(group.isSubscribed() ? R.drawable.bg_button_light : R.drawable.bg_button);
            subscribeButton.
                    setTextColor(ContextCompat.getColor(getContext(), group.isSubscribed() ? R.color.label_color_primary : R.color.label_color_surface));

            AccessibilityViewKt.setOnClickCompat(subscribeButton,this::onSubscribeClicked);
        } else {
            subscribeButton.setVisibility(View.GONE);
            subscribeInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null name hides the name view; the member count is always filled from the helper
     * and resolved against this view's context.
     */
    private void bindGroupInfo() {
       if(group.isSubscribed()){
            applySubscribedLayout();
        }else{
            applyNotSubscribedLayout();
        }
        if (group.getName() != null && !group.getName().isEmpty()) {
            groupNameView.setText(group.getName());
        } else {
            groupNameView.setVisibility(View.GONE);
        }
        groupCountView.setText(feedGroupsHelper.getMemberCountText(profile, group).resolve(getContext()));
    }

    /**
     * Shows the description and disclaimer inline and hides the about button. The subscribe button
     * is anchored under the disclaimer's read-more view, and the about block is anchored under the
     * subscribe info text, with xsmall horizontal and small vertical margins.
     */
    private void applyNotSubscribedLayout(){
        bindSubscribeButton();
        buildDescription();
        showDescription();
        showDisclaimer();
        aboutButton.setVisibility(View.GONE);
        applyMargins(subscribeButton, R.id.readMoreDisclaimerView,
                    new DimenRes(R.dimen.xsmall).resolve(getContext()),new DimenRes(R.dimen.xsmall).resolve(getContext()),
                    new DimenRes(R.dimen.xsmall).resolve(getContext()),0 );

        applyMargins(aboutView, R.id.subscribeInfoView,
                new DimenRes(R.dimen.xsmall).resolve(getContext()),new DimenRes(R.dimen.small).resolve(getContext()),
                new DimenRes(R.dimen.xsmall).resolve(getContext()),new DimenRes(R.dimen.small).resolve(getContext()));
    }

    /**
     * Hides the inline description, the disclaimer, the info text and the close button. The about
     * button appears only when a description exists, and the subscribe button is moved below that
     * button. descriptionText is still rebuilt, although the about block stays hidden.
     */
    private void applySubscribedLayout(){
        bindSubscribeButton();
        buildDescription();

        groupDisclaimerView.setVisibility(View.GONE);
        readMoreDisclaimerView.setVisibility(View.GONE);
        subscribeInfoView.setVisibility(View.GONE);
        aboutView.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);

        if(group.getDescription() != null && !group.getDescription().isEmpty()){
            showAbout();
        }

        applyMargins(subscribeButton, R.id.aboutButtonView,
        new DimenRes(R.dimen.xsmall).resolve(getContext()),new DimenRes(R.dimen.xxsmall).resolve(getContext()),
        new DimenRes(R.dimen.xsmall).resolve(getContext()),new DimenRes(R.dimen.small).resolve(getContext()));
    }

    // Places the view below the view with the given id, using the given margins.
    private void applyMargins(View v, int topId, int left, int top, int right, int bottom){
        // Fresh params replace the view's old ones, so a rule from the other layout mode does not
        // remain. They are RelativeLayout params, so the BELOW rule only applies inside a
        // RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, topId);
        params.setMargins(left,top,right,bottom);
        v.setLayoutParams(params);
    }
}

/*
 * Lists the users who interacted with one feed post, using the base user-list screen. newInstance
 * packs the post id, interaction type and logged-in user id into an arguments bundle. The
 * interaction type then drives both the toolbar title and each row's view holder. A participants
 * presenter pages through the feed repository for that post id.
 */
package com.lanmelix.android.feed.mvp.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.feed.presenter.PostParticipantsPresenter;
import app.recycler.BundleWrapper;
import app.feed.data.FeedRepository;
import app.di.Injector;
import feed.messages.FeedItemStyleFactory;
import feed.messages.PostHighlight;
import mvp.presenter.ListPresenterContract;
import paging.Paginator;

import com.lanmelix.android.commonui.mvptemplates.v1.views.CollectionView;
import com.lanmelix.android.feed.mvp.viewitems.FeedActivityUserItem;
import com.lanmelix.android.feed.mvp.viewitems.UserViewHolder;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import javax.inject.Inject;

public class FeedUserInteractionFragment extends BaseUserListFragment {

    private static final String EXTRA_MODEL_ID =
        "com.lanmelix.android.feed.userlist.userinteraction.view.FeedUserInteractionFragment:EXTRA_MODEL_ID";
    private static final String EXTRA_TYPE =
        "com.lanmelix.android.feed.userlist.userinteraction.view.FeedUserInteractionFragment:EXTRA_TYPE";

    @Inject FeedRepository interactionPresenter;

    /**
     * Returns only the arguments bundle, not a fragment, so the caller must set it as the
     * fragment's arguments.
     */
    public static Bundle newInstance(String modelId, FeedPost.PostType postType, String loggedInUserId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MODEL_ID, modelId);
        args.putSerializable(EXTRA_TYPE, postType);
        args.putString(EXTRA_LOGGED_IN_USER_ID_ARG, loggedInUserId);
        return args;
    }

    private FeedPost.PostType getInteractionType() {
        // Returns null when the type extra is absent, and that null then flows into the title and
        // row creation.
        return (FeedPost.PostType) getArguments().getSerializable(EXTRA_TYPE);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, which reads the arguments, so the repository field
        // is set before anything else uses it.
        Injector.component(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override protected String getToolbarTitle() {
        // The title is derived in steps: post type to highlight, highlight to item style, and
        // style to a string resource, formatted with one argument.
        return getString(FeedItemStyleFactory.create(PostHighlight.fromPostType(getInteractionType())).getTitleRes(), "");
    }

    @Override protected FeedActivityUserItem createItemView(ViewGroup parent) {
        // Each row receives the interaction type and logged-in user id so the holder can render
        // the row for that context.
        return new UserViewHolder(LayoutInflater.from(parent.getContext()), parent, getInteractionType(), getLoggedInUserId());
    }

    @Override protected ListPresenterContract<User, BundleWrapper, CollectionView<User>> createPresenter() {
        String modelId = getArguments().getString(EXTRA_MODEL_ID);
        // A fresh Paginator is created for each presenter, so paging starts over whenever the
        // presenter is recreated.
        return new PostParticipantsPresenter(interactionPresenter, new Paginator(), modelId);
    }

    @Override protected CollectionView<User> getMvpView() {
        return this;
    }
}

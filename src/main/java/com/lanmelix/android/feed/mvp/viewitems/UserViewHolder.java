/*
 * Binds one user row in a feed activity list. It shows "you" for the current user, hides the
 * divider on the first row, and marks the first row of a recognition post as the originally
 * recognised user.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.user.responses.User;

public class UserViewHolder extends FeedActivityUserItem<User> {
    private FeedPost.PostType postType;
    private String currentUserId;

    public UserViewHolder(LayoutInflater inflater, ViewGroup parent,FeedPost.PostType postType, String id
    ) {
        super(inflater, parent);
        this.postType = postType;
        this.currentUserId=id;

    }

    @Override public void bind(User object) {
        bindUserImage(object.getProfileImage(), object);
        // The user id is compared with currentUserId, and a match shows the localized "you" word
        // instead of the full name.
        setUserName(currentUserId.equals(object.getId()) ? itemView.getContext().getString(R.string.dictionary_you) : object.getFullName());
        setJob(object.getJobTitle());
        // Only the row at position zero has no divider.
        setDividerHidden(getBindingAdapterPosition() == 0);
        if (getBindingAdapterPosition() == 0 && postType == FeedPost.PostType.NEW_RECOGNITION) {
            showOriginallyRecognised();
            avatar.setBackgroundResource(R.drawable.user_halo_blue);
        } else {
            hideOriginallyRecognised();
            // Resource 0 clears the halo, so a recycled first-row holder does not carry the blue
            // ring into another row.
            avatar.setBackgroundResource(0);
        }
    }
}

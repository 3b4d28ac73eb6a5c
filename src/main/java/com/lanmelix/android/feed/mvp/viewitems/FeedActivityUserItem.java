/*
 * Binds one user row in a feed activity list. The abstract holder inflates the row layout and
 * looks up its avatar, recognition label, name, job and divider views once, in the constructor.
 * Subclasses then call the small protected setters from their own binding of an item of type T,
 * and each setter only updates a view that already exists.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import app.recycler.BaseViewHolder;
import app.ui2.ViewUtils;
import image.loader.ImageLoaderFactory;

import java.util.Collections;

public abstract class FeedActivityUserItem<T> extends BaseViewHolder<T> {

    /**
     * Package-private rather than private, so code in this package can reach the avatar and
     * recognition label directly; name, job and divider are changed only through the setters
     * below.
     */
    final CircleApiImageView avatar;
    final TextView originallyRecognised;
    private final TextView userName;
    private final TextView userJob;
    private final View divider;

    public FeedActivityUserItem(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with attachToRoot false, so the parent only supplies layout parameters and the
        // recycler attaches the row itself.
        super(inflater.inflate(R.layout.view_feed_activity_user_item, parent, false));

        avatar = (CircleApiImageView) itemView.findViewById(R.id.view_feed_activity_user_image);
        originallyRecognised = itemView.findViewById(R.id.view_feed_activity_originally_recognised);
        userName = itemView.findViewById(R.id.view_feed_activity_user_name);
        userJob = itemView.findViewById(R.id.view_feed_activity_user_job);
        divider = itemView.findViewById(R.id.view_feed_activity_divider);
    }

    protected void hideOriginallyRecognised() {
        originallyRecognised.setVisibility(View.GONE);
    }

    /**
     * Passing true gives GONE, which removes the divider from layout instead of leaving blank
     * space as INVISIBLE would.
     */
    protected void setDividerHidden(boolean hide) {
        divider.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    protected void showOriginallyRecognised() {
        originallyRecognised.setVisibility(View.VISIBLE);
    }

    protected void setUserName(String name) {
        userName.setText(name);
    }

    protected void setJob(String job) {
        userJob.setText(job);
    }

    /**
     * The sender's avatar resource is used both as the placeholder while loading and as the image
     * shown on error, so a missing or failed photo still shows a per-sender default. The URL asks
     * for fill cropping with a single face-centring transformation, and load() starts the request.
     */
    protected void bindUserImage(ApiImage profilePhoto, User sender) {
        @DrawableRes int avatarResource = ViewUtils.getAvatarResource(sender);
        avatar.setImageUrlBuilder(
                new ImageUrlBuilder(
                        profilePhoto,
                        ImageUrlCropMode.Fill.INSTANCE,
                        Collections.singleton(ImageUrlTransformation.CentreOnFace.INSTANCE)
                )).withSizing(ImageLoaderFactory.create().placeholder(avatarResource).error(avatarResource)).load();
    }
}

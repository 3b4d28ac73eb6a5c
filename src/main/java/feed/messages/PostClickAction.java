/*
 * Click handler for the trailing count in a mentions line: when invoked with a Context, it ignores
 * the Context and asks the FeedView to open the post's details by id and post type.
 */
package feed.messages;

import android.content.Context;

import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PostClickAction extends Lambda<Unit> implements Function1<Context, Unit> {
    final FeedView feedControllerInteractor;
    final FeedPost post;

    PostClickAction(FeedView feedControllerInteractor, FeedPost post) {
        // Arity 1, matching the single Context parameter.
        super(1);
        this.feedControllerInteractor = feedControllerInteractor;
        this.post = post;
    }

    public final void onClick(Context context) {
        feedControllerInteractor.showPostDetails(post.getId(), post.getPostType());
    }

    @Override
    public Unit invoke(Context context) {
        onClick(context);
        return Unit.INSTANCE;
    }
}

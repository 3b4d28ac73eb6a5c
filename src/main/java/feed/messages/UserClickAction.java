/*
 * Click handler for user names in feed text: when invoked with a Context, it ignores the Context
 * and asks the FeedView to open the stored user's profile.
 */
package feed.messages;

import android.content.Context;

import com.lanmelix.android.lifeworksdata.user.responses.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserClickAction extends Lambda<Unit> implements Function1<Context, Unit> {
    final FeedView feedControllerInteractor;
    final User user;

    UserClickAction(FeedView feedControllerInteractor, User user) {
        // Arity 1, matching the single Context parameter.
        super(1);
        this.feedControllerInteractor = feedControllerInteractor;
        this.user = user;
    }

    public final void onClick(Context context) {
        feedControllerInteractor.showUserProfile(user);
    }

    @Override
    public Unit invoke(Context context) {
        onClick(context);
        return Unit.INSTANCE;
    }
}

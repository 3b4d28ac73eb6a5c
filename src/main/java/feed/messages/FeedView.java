/*
 * View contract that the feed logic drives. It extends PostActionListener and adds ways to show
 * groups, text feedback, counters, tooltips, post menus, badges, profiles and posts, plus the
 * empty, load-error and progress states.
 */
package feed.messages;

import android.view.View;

import app.company.model.CompanyInfo;
import app.walkthrough.PostActionListener;

import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost.PostType;
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;
import com.lanmelix.android.lifeworksdata.user.responses.User;

public interface FeedView extends PostActionListener {

    void showGroupDetails(CompanyInfo group);

    void showMessage(String message);

    void setSubtitle(String subtitle, boolean visible);

    /**
     * Takes a string resource id, whereas showLoadError and showMessage take ready-made text.
     */
    void showErrorRes(int errorRes);

    void showTooltip(View view, String message);

    void showCounter(String text, int count);

    void hideView(View view);

    void showPostMenu(String postId, String fullName, int postQuoteId);

    void showBadge(Badge badge);

    void showUserProfile(User user);

    /**
     * The list position travels with the post id, so the view knows which row the post came from.
     */
    void showFeedPost(int adapterPosition, String postId, boolean authorAnonymized, PostType postType);

    void showEmptyState();

    void showLoadError(String errorMessage);

    void hideProgress();

    void showSnackbar(String message);

    void showGroupSummary(CompanyInfo companyInfo);

    void showCount(int anniversariesCount);

    void showPostDetails(String id, PostType postType);

    void showNotice(String message);
}

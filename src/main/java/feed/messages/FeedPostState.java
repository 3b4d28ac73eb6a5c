/*
 * Holds the per-card context a feed post needs: the viewer's profile, their company, the
 * FeedInteractorProvider, and a TextTruncator whose expanded flag is set once, at construction,
 * from the collapsed argument. containsProfileUser and getDisplayName work out their answers from
 * the stored profile and company.
 */
package feed.messages;

import android.text.TextUtils;

import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import java.util.List;

public class FeedPostState {

    private Company company;
    private Profile profile;
    private FeedInteractorProvider controller;
    private TextTruncator textTruncator;

    private boolean collapsed = false;


    public FeedPostState(Profile profile,
                         Company company,
                         FeedInteractorProvider controller,
                         boolean collapsed) {
        this.profile = profile;
        this.company = company;
        this.controller = controller;
        this.collapsed = collapsed;

        // A collapsed card starts with its truncator not expanded, so long text is cut at the
        // 400-character default.
        textTruncator = new TextTruncator(!collapsed);
    }

    public Company getCompany() {
        return company;
    }

    public String getDisplayName(){
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the company
        // name.
        return TextUtils.isEmpty(company.getNickname()) ? company.getName() :  company.getNickname();
    }

    public FeedInteractorProvider getController() {
        return controller;
    }


    public TextTruncator getTextTruncator() {
        return textTruncator;
    }

    public Profile getProfile() {
        return profile;
    }

    public boolean containsProfileUser(List<User> users) {
        // Matches by id. users must not be null, and each user's id must be non-null because
        // equals is called on it.
        for (User user : users) {
            if (user.getId().equals(getProfile().getId())) return true;
        }
        return false;
    }

    public boolean getCollapsed() {
        return collapsed;
    }

    /**
     * The same fourth constructor argument: the feed lists pass the comments feature flag, the
     * single-post screen passes false, so its cards show no inline comment input.
     */
    public boolean isCommentingEnabled() {
        return collapsed;
    }
}

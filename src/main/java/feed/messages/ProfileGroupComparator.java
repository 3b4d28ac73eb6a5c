/*
 * Sorts CompanyInfo entries using the group id of the stored Profile.
 */
package feed.messages;

import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import app.company.model.CompanyInfo;

import java.util.Comparator;

/**
 * Puts users current group first
 * then follows with their alphabetised groups
 */
public class ProfileGroupComparator implements Comparator<CompanyInfo> {

    private Profile profile;

    public ProfileGroupComparator(Profile profile){
        this.profile = profile;
    }

    private boolean isUsersGroup(CompanyInfo info){
        return profile.getGroup() != null && info.getId().equals(profile.getGroup().getId());
    }

    @Override
    public int compare(CompanyInfo one, CompanyInfo two) {

        // If one is the viewer's group, the result is -1 without checking two; when the profile
        // has no group, the order is by name alone.
        if (isUsersGroup(one)){
            return -1;
        }
        if (isUsersGroup(two)){
            return 1;
        }

        // String.compareTo is case-sensitive: "Sales" sorts before "design" because uppercase
        // letters have lower char codes.
        return one.getName().compareTo(two.getName());
    }
}

/*
 * Chooses the member-count text for a group. The "your group" string is used when the viewer's
 * profile group id equals the group's id; otherwise the general string is used. Both are formatted
 * with the group's active user count as their single argument.
 */
package feed.messages;

import app.company.model.CompanyInfo;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.user.responses.Group;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMemberCountFormatter {
    @Inject
    public GroupMemberCountFormatter() {
    }

    /**
     * group must be non-null, because both its id and its count are read.
     */
    public final StringRes getMemberCountText(Profile userProfile, CompanyInfo group) {
        return isSameGroup(userProfile, group)
                ? new StringRes(R.string.fragment_feed_your_group_member_count, CollectionsKt.listOf(group.getTotalActiveUsers()))
                : new StringRes(R.string.fragment_feed_groups_member_count, CollectionsKt.listOf(group.getTotalActiveUsers()));
    }

    /**
     * A null profile, or a profile without a group, yields a null id. Intrinsics.areEqual treats
     * two nulls as equal, so a group whose id is also null counts as the same group. A null
     * profile against a group with a non-null id gives false.
     */
    public final boolean isSameGroup(Profile userProfile, CompanyInfo group) {
        String userProfileGroupId = null;
        if (userProfile != null) {
            Group userProfileGroup = userProfile.getGroup();
            userProfileGroupId = userProfileGroup != null ? userProfileGroup.getId() : null;
        }
        return Intrinsics.areEqual(userProfileGroupId, group.getId());
    }
}

/*
 * Static setters that write a FamilyRouter and a UserDataManager straight into
 * FamilyInviteAddMemberPresenter's fields, with no null checks, so a null argument is stored as
 * null.
 */
package app.family.invite;

import com.lanmelix.android.invitefamily.routing.FamilyRouter;

import user.UserDataManager;

public final class InviteRouterInjector {
    public static void setRouter(final FamilyInviteAddMemberPresenter familyInviteAddMemberPresenter, final FamilyRouter familyRouter) {
        familyInviteAddMemberPresenter.familyRouter = familyRouter;
    }
    
    public static void setInteractor(final FamilyInviteAddMemberPresenter familyInviteAddMemberPresenter, final UserDataManager userDataManager) {
        familyInviteAddMemberPresenter.userDataManager = userDataManager;
    }
}

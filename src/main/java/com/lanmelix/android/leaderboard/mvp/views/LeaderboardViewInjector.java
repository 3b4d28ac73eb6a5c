/*
 * Writes each of LeaderboardFragment's four injected dependencies straight into its public field,
 * one static method per field. The same fields are set by the fragment's own setters and read
 * through getters that throw while they are still unset.
 */
package com.lanmelix.android.leaderboard.mvp.views;

import com.lanmelix.android.userprofile.routing.ProfileRouter;

import app.company.CompanyRepository;
import app.leaderboard.LeaderboardRepository;
import user.UserDataManager;

public final class LeaderboardViewInjector {

    public static void setLeaderboardDataManager(LeaderboardFragment view, LeaderboardRepository leaderboardDataManager) {
        view.leaderboardDataManager = leaderboardDataManager;
    }

    public static void setCompanyDataManager(LeaderboardFragment view, CompanyRepository companyDataManager) {
        view.companyDataManager = companyDataManager;
    }

    public static void setUserDataManager(LeaderboardFragment view, UserDataManager userDataManager) {
        view.userDataManager = userDataManager;
    }

    public static void setProfileRouter(LeaderboardFragment view, ProfileRouter profileRouter) {
        view.profileRouter = profileRouter;
    }

}

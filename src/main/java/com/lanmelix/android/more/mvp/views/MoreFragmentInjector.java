/*
 * Static helpers that each store one dependency into the matching public @Inject field of a
 * MoreFragment, one helper per field. The arguments are not checked here, since @NonNull does not
 * enforce anything at run time.
 */
package com.lanmelix.android.more.mvp.views;

import androidx.annotation.NonNull;

import com.lanmelix.android.invitefamily.routing.FamilyRouter;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;
import com.lanmelix.android.more.routing.MoreRouter;
import com.lanmelix.android.velvatia.routing.VelvaTiaRouter;
import com.lanmelix.android.alranix.routing.RewardsRouter;
import com.lanmelix.android.userprofile.routing.ProfileRouter;
import com.lanmelix.android.wallet.routing.WalletRouter;

import more.MorePresenter;

public final class MoreFragmentInjector {



    //<editor-fold desc="Injection Support">
    public static void setRewardsRouter(@NonNull MoreFragment instance, @NonNull RewardsRouter rewardsRouter) {
        instance.rewardsRouter = rewardsRouter;
    }

    public static void setFamilyRouter(@NonNull MoreFragment instance, @NonNull FamilyRouter familyRouter) {
        instance.familyRouter = familyRouter;
    }

    public static void setVelvaTiaRouter(@NonNull MoreFragment instance, @NonNull VelvaTiaRouter velvaTiaRouter) {
        instance.velvaTiaRouter = velvaTiaRouter;
    }

    public static void setPresenter(@NonNull MoreFragment instance, @NonNull MorePresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * From here down the parameter is named presenter, but it holds the router or FeatureFence of
     * the field it is stored in.
     */
    public static void setWalletRouter(@NonNull MoreFragment instance, @NonNull WalletRouter presenter) {
        instance.walletRouter = presenter;
    }

    public static void setMoreRouter(@NonNull MoreFragment instance, @NonNull MoreRouter presenter) {
        instance.moreRouter = presenter;
    }

    public static void setProfileRouter(@NonNull MoreFragment instance, @NonNull ProfileRouter presenter) {
        instance.profileRouter = presenter;
    }

    public static void setFenceFeatureHelper(@NonNull MoreFragment instance, @NonNull FeatureFence presenter) {
        instance.fenceFeatureHelper = presenter;
    }

    //</editor-fold>

}

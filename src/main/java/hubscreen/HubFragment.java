/*
 * Hub screen fragment that takes four routers by injection and builds its FeedActionHandler
 * presenter from them. onCreate injects before the base class's onCreate runs. createPresenter
 * then reads each router through a getter, and that getter throws if injection has not yet set the
 * field. The setters and HubFragmentInjector are other ways to assign the same fields.
 */
package hubscreen;

import android.os.Bundle;

import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.userprofile.routing.ProfileRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;

import javax.inject.Inject;

import feed.messages.FeedActionHandler;
import app.di.Injector;
import kotlin.jvm.internal.Intrinsics;

public final class HubFragment extends com.lanmelix.android.norrito.view.HubFragment implements HubView {
    public static final int COUNT = 8;

    /**
     * Null until injection, a setter or HubFragmentInjector assigns them.
     */
    @Inject public FeedRouter feedRouter;
    @Inject public EapRouter mEapRouter;
    @Inject public ProfileRouter mProfileRouter;
    @Inject public WellbeingRouter wellbeingRouter;

    public HubFragment() {
    }

    @Override
    public FeedActionHandler createPresenter() {
        // requireActivity throws if the fragment is not attached to an activity. Each router
        // getter throws if its field is still unset.
        return new FeedActionHandler(requireActivity(), getUriRouter(), getMEapRouter(), getMProfileRouter(), getFeedRouter(), getWellbeingRouter());
    }

    public final FeedRouter getFeedRouter() {
        // A null field throws UninitializedPropertyAccessException naming the field, so the return
        // after it is never reached. The other getters follow the same pattern.
        FeedRouter feedRouter = this.feedRouter;
        if (feedRouter != null) {
            return feedRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feedRouter");
        return null;
    }

    public final ProfileRouter getMProfileRouter() {
        ProfileRouter profileRouter = this.mProfileRouter;
        if (profileRouter != null) {
            return profileRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mProfileRouter");
        return null;
    }

    public final WellbeingRouter getWellbeingRouter() {
        WellbeingRouter wellbeingRouter = this.wellbeingRouter;
        if (wellbeingRouter != null) {
            return wellbeingRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wellbeingRouter");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs first, so the routers are set before the base class's onCreate starts.
        Injector.from(this).inject(this);
        super.onCreate(bundle);
    }

    public final EapRouter getMEapRouter() {
        EapRouter eapRouter = this.mEapRouter;
        if (eapRouter != null) {
            return eapRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEapRouter");
        return null;
    }

    public final void setFeedRouter(FeedRouter feedRouter) {
        // Rejects null, unlike a direct assignment to the public field.
        Intrinsics.checkNotNullParameter(feedRouter, "<set-?>");
        this.feedRouter = feedRouter;
    }

    public final void setMEapRouter(EapRouter eapRouter) {
        Intrinsics.checkNotNullParameter(eapRouter, "<set-?>");
        this.mEapRouter = eapRouter;
    }

    public final void setMProfileRouter(ProfileRouter profileRouter) {
        Intrinsics.checkNotNullParameter(profileRouter, "<set-?>");
        this.mProfileRouter = profileRouter;
    }

    public final void setWellbeingRouter(WellbeingRouter wellbeingRouter) {
        Intrinsics.checkNotNullParameter(wellbeingRouter, "<set-?>");
        this.wellbeingRouter = wellbeingRouter;
    }
}

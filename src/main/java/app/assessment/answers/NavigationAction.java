/*
 * Base for screen navigation actions. withActivity and withRouter store their targets and return
 * this, so the calls chain before navigate. Subclasses implement navigate by reading the public
 * activity and router fields.
 */
package app.assessment.answers;

import android.app.Activity;

import app.routing2.Router;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationAction {
    public Activity activity;
    public Router router;

    public final NavigationAction withActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        return this;
    }

    public final NavigationAction withRouter(Router router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
        return this;
    }

    public abstract void navigate();
}

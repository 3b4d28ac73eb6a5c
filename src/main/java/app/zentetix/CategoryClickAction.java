/*
 * Handles a tap on one category row. It first records a CategoryViewed event for the captured
 * category, then routes to that category's sub-category content using its url. Implementing
 * Function1 lets it travel inside a NorriToCallback, and invoke simply forwards the Context to
 * onCategoryClick.
 */
package app.zentetix;

import android.content.Context;

import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixCategory;

import app.analytics.CategoryViewed;

import analytics.AnalyticsEventTracker;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryClickAction extends Lambda<Unit> implements Function1<Context, Unit> {
    final AnalyticsEventTracker analyticsEventTracker;
    final ZenteTixCategory item;
    final EapRouter eapRouter;

    public final void onCategoryClick(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AnalyticsEventTracker analyticsEventTracker = this.analyticsEventTracker;
        CategoryViewed categoryViewed = CategoryViewed.INSTANCE;
        String id = this.item.getId();
        // A missing id is tracked as an empty string instead of failing.
        if (id == null) {
            id = "";
        }
        String categoryName = this.item.getCategoryName();
        // A null name throws here, before anything is tracked.
        Intrinsics.checkNotNull(categoryName);
        analyticsEventTracker.trackEvent(categoryViewed.viewedEvent(id, categoryName));
        EapRouter eapRouter = this.eapRouter;
        // A null url throws after the event has already been tracked, so no navigation happens.
        String url = this.item.getUrl();
        Intrinsics.checkNotNull(url);
        eapRouter.goToEapSubCategoryContent(it, url);
    }

    @Override // Function1
    public Unit invoke(Context context) {
        onCategoryClick(context);
        return Unit.INSTANCE;
    }

    CategoryClickAction(AnalyticsEventTracker analyticsEventTracker, ZenteTixCategory item, EapRouter eapRouter) {
        super(1);
        this.analyticsEventTracker = analyticsEventTracker;
        this.item = item;
        this.eapRouter = eapRouter;
    }
}

/*
 * Click handler for the rates banner's styled amount. When invoked with a Context, it passes the
 * preformatted maximum cashback text and the terms router to
 * ShopOnlineComponents.instance.showTermsAndConditions.
 */
package app.cashback;

import android.content.Context;

import com.lanmelix.android.commonui.termsandconditions.routers.TermsAndConditionsRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TermsBannerAction extends Lambda implements Function1 {
    /**
     * Already formatted by CashbackSectionBuilder.buildCashbackRatesBanner, so it matches the
     * amount shown in the banner.
     */
    final String maxCashback;
    final TermsAndConditionsRouter router;

    @Override
    public Object invoke(Object context) {
        this.openTermsAndConditions((Context) context);
        return Unit.INSTANCE;
    }

    public final void openTermsAndConditions(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        ShopOnlineComponents.instance.showTermsAndConditions(this.maxCashback, this.router, context);
    }

    TermsBannerAction(String maxCashback, TermsAndConditionsRouter router) {
        super(1);
        this.maxCashback = maxCashback;
        this.router = router;
    }
}

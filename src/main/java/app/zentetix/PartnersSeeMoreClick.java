/*
 * Click callback for the partners "see more" text. invoke casts its single argument to Context,
 * asks the stored EapRouter to open the partners quick-link page, and returns Unit.
 */
package app.zentetix;

import android.content.Context;

import com.lanmelix.android.lifehome.routing.EapRouter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PartnersSeeMoreClick extends Lambda implements Function1 {
    final EapRouter router;

    public final void onClick(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.router.goToEapPartnersQuickLink(it);
    }

    @Override
    public Object invoke(Object o) {
        onClick((Context) o);
        return Unit.INSTANCE;
    }

    PartnersSeeMoreClick(EapRouter router) {
        super(1);
        this.router = router;
    }
}

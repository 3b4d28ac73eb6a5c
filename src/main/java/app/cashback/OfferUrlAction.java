/*
 * Two-argument click handler used by the offer code box. It opens the offer URL when the URL is
 * non-null and sends no analytics event. The second argument must be a non-null Function0, but
 * this handler does not call it.
 */
package app.cashback;

import android.content.Context;

import browser.UrlLauncher;

import com.lanmelix.android.lifeworksdata.benefit.responses.ShoppingOffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OfferUrlAction extends Lambda implements Function2 {
    final ShoppingOffer offer;

    @Override
    public Object invoke(Object context, Object callback) {
        // Both casts must succeed: the first argument must be a Context and the second a
        // Function0.
        this.openOfferUrl((Context) context, (Function0<Unit>) callback);
        return Unit.INSTANCE;
    }

    public final void openOfferUrl(Context context, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "$noName_1");
        String url = this.offer.getUrl();
        if (url != null) {
            UrlLauncher.openUrl(context, url);
        }

    }

    OfferUrlAction(ShoppingOffer offer) {
        // Arity 2 matches the context and callback arguments of invoke.
        super(2);
        this.offer = offer;
    }
}

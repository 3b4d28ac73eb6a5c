/*
 * Two-argument function behind a code's copy button. Given a Context and a callback, it copies the
 * held code string through TooltipHelper and passes the callback on wrapped in a DismissAction.
 */
package app.belsatec;

import android.content.Context;

import clipboard.TooltipHelper;

import com.lanmelix.android.lifeworksdata.cinemas.responses.CinemaCode;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class CodeCopyAction extends Lambda implements Function2 {
    final CinemaCode code;

    public final void copyCode(Context context, Function0<Unit> showTooltipDelegate) {
        TooltipHelper.copyToClipboard(context, code.getCode(), null, false, new DismissAction(showTooltipDelegate));
    }

    @Override
    public Object invoke(Object context, Object showTooltipDelegate) {
        // Both arguments are cast without checks, so a caller must pass a Context and a Function0
        // or the call throws ClassCastException.
        copyCode((Context) context, (Function0<Unit>) showTooltipDelegate);
        return Unit.INSTANCE;
    }

    CodeCopyAction(CinemaCode code) {
        super(2);
        this.code = code;
    }
}

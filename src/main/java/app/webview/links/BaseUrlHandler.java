/*
 * Base for URL handlers. handleUrl drops null or empty URLs and passes the rest to a subclass's
 * openUrl. createDialog builds a confirm dialog that subclasses can show before acting, and the
 * static bridge fills in useDialogs for callers that leave it out.
 */
package app.webview.links;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.lanmelix.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.text3.StringUtilsKt;

public abstract class BaseUrlHandler {
	protected abstract boolean openUrl(Context context, String url, boolean useDialogs);

    // Kotlin default-argument bridge: bit 4 of the mask makes useDialogs default to true
    public static boolean handleUrl$default(BaseUrlHandler handler, Context context, String url, boolean useDialogs, int mask, Object marker) {
        // A non-null marker signals a super call with default arguments, which this bridge
        // rejects.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleUrl");
        }
        // For example, mask 4 with useDialogs false still passes true, while mask 0 passes false
        // through unchanged.
        return handler.handleUrl(context, url, (mask & 4) != 0 ? true : useDialogs);
    }

    public final boolean handleUrl(Context context, String url, boolean useDialogs) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Null or empty input returns false without reaching openUrl; otherwise the result is
        // whatever the subclass returns.
        if (StringUtilsKt.isNotNullOrEmpty(url)) {
            Intrinsics.checkNotNull(url);
            return openUrl(context, url, useDialogs);
        }
        return false;
    }

    public final AlertDialog.Builder createDialog(Context context, final Function0<Unit> onContinueClicked) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onContinueClicked, "onContinueClicked");
        // Continue runs the callback and cancel has no listener, so cancel only closes the dialog.
        // The builder is returned unshown so the caller decides when to show it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(R.string.external_link_dialog_title).setPositiveButton(R.string.dictionary_continue, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() { 
            public final void onClick(DialogInterface dialog, int which) {
                Intrinsics.checkNotNullParameter(onContinueClicked, "$onContinueClicked");
                onContinueClicked.invoke();
            }
        }).setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener) null);
        Intrinsics.checkNotNullExpressionValue(builder, "Builder(context)\n       …on(R.string.cancel, null)");
        return builder;
    }
}

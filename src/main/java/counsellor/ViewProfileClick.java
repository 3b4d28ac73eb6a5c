/*
 * Click handler for the counsellor card's link. When invoked, it runs the callback passed by
 * CounsellorCard and then shows a short toast using the context captured during composition.
 */
package counsellor;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewProfileClick extends Lambda implements Function0 {
    final Function0<Unit> onViewProfileClicked;
    final Context context;

    @Override
    public Object invoke() {
        showNotImplemented();
        return Unit.INSTANCE;
    }

    /**
     * The callback runs before the toast, so if the callback throws, the toast is not shown.
     */
    public final void showNotImplemented() {
        onViewProfileClicked.invoke();
        Toast.makeText(this.context, "Not implemented yet", Toast.LENGTH_SHORT).show();
    }

    ViewProfileClick(Function0<Unit> originFunction, Context context) {
        super(0);
        this.onViewProfileClicked = originFunction;
        this.context = context;
    }
}

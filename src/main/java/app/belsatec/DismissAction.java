/*
 * Zero-argument function that runs the wrapped callback when invoked and returns Unit.
 * CodeCopyAction hands it to TooltipHelper.copyToClipboard.
 */
package app.belsatec;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DismissAction extends Lambda implements Function0 {
    final Function0<Unit> onDismiss;

    @Override
    public Object invoke() {
        this.runOnDismiss();
        return Unit.INSTANCE;
    }

    public final void runOnDismiss() {
        this.onDismiss.invoke();
    }

    DismissAction(Function0<Unit> onDismiss) {
        super(0);
        this.onDismiss = onDismiss;
    }

}

/*
 * Two composables that show the error_title and error_description strings through
 * ActionableMessage.showMessage, one without a button and one with a retry button that calls
 * onRetryClicked. Each wraps its body in a restart group, skips when nothing is recorded as
 * changed and the composer allows it, and registers a callback that calls the same method with bit
 * 0 of changed set, which always makes the restarted call compose.
 */
package app.ui.components;

import com.lanmelix.android.R;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorScreens {
    public static final void showErrorPreview(androidx.compose.runtime.Composer composer, final int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1379871623);
        int i = changed;
        // With no arguments, changed alone decides: any nonzero value, including the 1 a restart
        // adds, composes the body.
        if (i != 0 || !composerImpl.getSkipping()) {
            int titleRes = R.string.error_title;
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, composerImpl, 0);
            int messageRes = R.string.error_description;
            // 380 sets bits 2 to 6 and 8, so titleStyle, textStyle, icon, backgroundColor,
            // buttonText and onClick take their defaults; showButton is passed as false, and
            // 12582912 marks its slot as 6.
            ActionableMessage.showMessage(title, androidx.compose.ui.res.StringResources_androidKt.stringResource(messageRes, composerImpl, 0), null, null, null, 0L, null, false, null, composerImpl, 12582912, 380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class RecomposeCallback extends Lambda implements kotlin.jvm.functions.Function2 {
                RecomposeCallback() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer restartComposer, int i) {
                    ErrorScreens.showErrorPreview(restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scope.updateScope(new RecomposeCallback());
        }
    }

    public static final void showRetryError(final kotlin.jvm.functions.Function0<Unit> onRetryClicked, androidx.compose.runtime.Composer composer, final int changed) {
        int iStable;
        Intrinsics.checkNotNullParameter(onRetryClicked, "onRetryClicked");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(566882188);
        // Unless the caller already filled slot 0, the composer compares onRetryClicked and
        // records 4 for changed or 2 for unchanged.
        if ((changed & 14) == 0) {
            iStable = (composerImpl.changed(onRetryClicked) ? 4 : 2) | changed;
        } else {
            iStable = changed;
        }
        // A restart's bit 0 keeps (iStable & 11) from ever equalling 2, so the body runs.
        if ((iStable & 11) != 2 || !composerImpl.getSkipping()) {
            int titleRes = R.string.error_title;
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, composerImpl, 0);
            int messageRes = R.string.error_description;
            // 60 defaults only the two styles, icon and background; the retry label, true and
            // onRetryClicked are passed. Shifting left 24 moves onRetryClicked's state from slot 0
            // to slot 8, showMessage's onClick slot: 4 becomes 67108864.
            ActionableMessage.showMessage(title, androidx.compose.ui.res.StringResources_androidKt.stringResource(messageRes, composerImpl, 0), null, null, null, 0L, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.retry, composerImpl, 0), true, onRetryClicked, composerImpl, (iStable << 24) & 234881024 | 12582912, 60);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class RecomposeCallback extends Lambda implements kotlin.jvm.functions.Function2 {
                RecomposeCallback() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer restartComposer, int i) {
                    ErrorScreens.showRetryError(onRetryClicked, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scope.updateScope(new RecomposeCallback());
        }
    }
}

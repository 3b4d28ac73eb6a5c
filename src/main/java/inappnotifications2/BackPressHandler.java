/*
 * Zero-argument callback that passes a back press to the fragment's activity; requireActivity
 * throws when the fragment is not attached.
 */
package inappnotifications2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BackPressHandler extends Lambda implements Function0 {
    public final InAppNotificationsFragment fragment;

    BackPressHandler(InAppNotificationsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        goBack();
        return Unit.INSTANCE;
    }

    public final void goBack() {
        this.fragment.requireActivity().onBackPressed();
    }
}

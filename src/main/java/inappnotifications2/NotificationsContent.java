/*
 * Inner composable content that feeds the fragment's dependencies and three callbacks into the
 * notification navigation builder.
 */
package inappnotifications2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import com.lanmelix.android.inappnotifications.navigation.InAppNotificationsNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NotificationsContent extends Lambda implements Function2 {
    public final ComposeView composeView;
    public final InAppNotificationsFragment fragment;

    NotificationsContent(InAppNotificationsFragment fragment, ComposeView composeView) {
        super(2);
        this.fragment = fragment;
        this.composeView = composeView;
    }

    public final void renderContent(Composer composer, int changed) {
        // Same skip rule as ComposeContent: composition runs unless the masked flags equal 2 while
        // skipping is allowed.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // Reads each dependency through the fragment's getters, which throw if injection in
            // onCreate has not run, and creates new callback objects on each composition: back
            // press, URI routing and sheet closing tied to this ComposeView.
            InAppNotificationsNavigation.buildNavigation(this.fragment.getInAppNotificationsDataManager(), this.fragment.getCompanyDataManager(), this.fragment.getUserDataManager(), this.fragment.getAnalyticScreenHelper(), this.fragment.getMessageComponentRenderer(), new BackPressHandler(this.fragment), new UriOpenHandler(this.fragment), new CloseSheetHandler(this.composeView), composer, 37448);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}

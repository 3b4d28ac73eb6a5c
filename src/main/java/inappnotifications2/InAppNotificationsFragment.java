/*
 * Shows in-app notifications as a Compose screen hosted in a fragment. onCreate fills the six
 * injected fields; onCreateView returns a ComposeView whose content applies the app theme around
 * NotificationsContent, which hands these dependencies and three callbacks (going back, opening a
 * link, closing the sheet) to the notification navigation builder. That content reads the
 * dependencies through the getters, so they must only be used after onCreate has run.
 */
package inappnotifications2;

import app.company.CompanyRepository;
import app.di.Injector;
import app.routing.UriRouter;
import app.theme.LifeWorksThemeKt;

import analytics.AnalyticScreenHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import inappnotifications.InAppNotificationsDataManager;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rendering.MessageComponentRenderer;

import user.UserDataManager;

public final class InAppNotificationsFragment extends Fragment {
    public static final int STABLE = 8;
    /**
     * Public, which lets FragmentInjector assign the fields directly; each stays null until
     * injection.
     */
    @Inject
    public CompanyRepository companyDataManager;
    @Inject
    public InAppNotificationsDataManager inAppNotificationsDataManager;
    @Inject
    public MessageComponentRenderer messageComponentRenderer;
    @Inject
    public UriRouter uriRouter;
    @Inject
    public UserDataManager userDataManager;
    @Inject
    public AnalyticScreenHelper analyticScreenHelper;

    /**
     * Throws UninitializedPropertyAccessException naming the field when read before injection; the
     * return of null after it is never reached. The other five getters follow the same pattern.
     */
    public final CompanyRepository getCompanyDataManager() {
        CompanyRepository companyDataManager = this.companyDataManager;
        if (companyDataManager != null) {
            return companyDataManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("companyDataManager");
        return null;
    }

    /**
     * Rejects null with an exception, unlike a direct field write; the other setters do the same.
     */
    public final void setCompanyDataManager(CompanyRepository companyDataManager) {
        Intrinsics.checkNotNullParameter(companyDataManager, "<set-?>");
        this.companyDataManager = companyDataManager;
    }

    public final InAppNotificationsDataManager getInAppNotificationsDataManager() {
        InAppNotificationsDataManager inAppNotificationsDataManager = this.inAppNotificationsDataManager;
        if (inAppNotificationsDataManager != null) {
            return inAppNotificationsDataManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inAppNotificationsDataManager");
        return null;
    }

    public final void setInAppNotificationsDataManager(InAppNotificationsDataManager inAppNotificationsDataManager) {
        Intrinsics.checkNotNullParameter(inAppNotificationsDataManager, "<set-?>");
        this.inAppNotificationsDataManager = inAppNotificationsDataManager;
    }

    public final MessageComponentRenderer getMessageComponentRenderer() {
        MessageComponentRenderer messageComponentRenderer = this.messageComponentRenderer;
        if (messageComponentRenderer != null) {
            return messageComponentRenderer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messageComponentRenderer");
        return null;
    }

    public final void setMessageComponentRenderer(MessageComponentRenderer messageComponentRenderer) {
        Intrinsics.checkNotNullParameter(messageComponentRenderer, "<set-?>");
        this.messageComponentRenderer = messageComponentRenderer;
    }

    public final UriRouter getUriRouter() {
        UriRouter uriRouter = this.uriRouter;
        if (uriRouter != null) {
            return uriRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uriRouter");
        return null;
    }

    public final void setUriRouter(UriRouter uriRouter) {
        Intrinsics.checkNotNullParameter(uriRouter, "<set-?>");
        this.uriRouter = uriRouter;
    }

    public final UserDataManager getUserDataManager() {
        UserDataManager userDataManager = this.userDataManager;
        if (userDataManager != null) {
            return userDataManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userDataManager");
        return null;
    }

    public final void setUserDataManager(UserDataManager userDataManager) {
        Intrinsics.checkNotNullParameter(userDataManager, "<set-?>");
        this.userDataManager = userDataManager;
    }

    public final AnalyticScreenHelper getAnalyticScreenHelper() {
        AnalyticScreenHelper analyticScreenHelper = this.analyticScreenHelper;
        if (analyticScreenHelper != null) {
            return analyticScreenHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticScreenHelper");
        return null;
    }

    public final void setAnalyticScreenHelper(AnalyticScreenHelper analyticScreenHelper) {
        Intrinsics.checkNotNullParameter(analyticScreenHelper, "<set-?>");
        this.analyticScreenHelper = analyticScreenHelper;
    }

    /**
     * Injection comes before super.onCreate, so every field is set before the superclass's
     * creation work runs.
     */
    @Override
    public void onCreate(Bundle bundle) {
        Injector.from(this).inject(this);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Kept in a local so the content lambda can pass it on to CloseSheetHandler, which needs
        // its Context.
        final ComposeView composeView = new ComposeView(requireContext, null, 0);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-985532820, true, new ComposeContent(composeView)));
        return composeView;
    }

    /**
     * Top-level composable content: wraps NotificationsContent in the app theme and reaches the
     * fragment's fields through the outer instance.
     */
    final class ComposeContent extends Lambda implements Function2 {
        private final ComposeView composeView;

        ComposeContent(ComposeView composeView) {
            super(2);
            this.composeView = composeView;
        }

        public final void compose(Composer composer, int changed) {
            // When the masked change flags equal 2 and the composer allows skipping, nothing needs
            // redrawing, so the group is skipped and the earlier output kept; otherwise the theme
            // and inner content are composed again.
            if ((changed & 11) != 2 || !composer.getSkipping()) {
                LifeWorksThemeKt.lifeWorksTheme((Function2) ComposableLambdaKt.composableLambda(composer, -819895842, true, new NotificationsContent(InAppNotificationsFragment.this, composeView)), composer, 6);
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            compose((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }
}

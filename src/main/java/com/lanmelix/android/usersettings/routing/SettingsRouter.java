/*
 * Declares six settings navigation entry points on top of Router. Each one takes a Context and
 * names its own settings key through @Interceptor. The two notification methods carry the same
 * tracking, reducer, fragment-layout and dispatch annotations. The other four use
 * @Screen(HubFragment.class) instead, and three of them add an @Action. What the annotations cause
 * at run time is defined by the navigation4 types.
 */
package com.lanmelix.android.usersettings.routing;

import android.content.Context;

import com.lanmelix.android.norrito.view.HubFragment;

import feature.FeatureFlag;
import app.navigation4.Dispatched;
import app.navigation4.Action;
import app.navigation4.FragmentLayout;
import app.navigation4.Interceptor;
import app.navigation4.Reducer;
import app.navigation4.Screen;
import app.navigation4.Tracked;
import app.settings2.CompositorJitConsentKey;
import app.settings2.EmailNotificationsSettingsKey;
import app.settings2.PaymentMethodsKey;
import app.settings2.PersonalisationKey;
import app.settings2.PushNotificationsSettingsKey;
import app.settings2.TaggingKey;
import app.routing2.Router;
import app.settings.NotificationSettingsPresenter;
import app.navigation.NavigationTab;
import tagging.TaggingFunction;

public interface SettingsRouter extends Router {

    @Tracked
    @Reducer(NavigationTab.SETTINGS)
    @Interceptor(EmailNotificationsSettingsKey.class)
    @FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
    @Dispatched(NotificationSettingsPresenter.class)
    void goToEmailNotificationSetting(Context context);

    @Tracked
    @Reducer(NavigationTab.SETTINGS)
    @Interceptor(PushNotificationsSettingsKey.class)
    @FragmentLayout(fragment = HubFragment.class, layout = 2131361902)
    @Dispatched(NotificationSettingsPresenter.class)
    void goToPushNotificationSetting(Context context);

    @Screen(HubFragment.class)
    @Action(FeatureFlag.WALLET)
    @Interceptor(PaymentMethodsKey.class)
    void goToPaymentMethodsSettings(Context context);

    @Screen(HubFragment.class)
    @Action(FeatureFlag.ENHANCED_PERSONALISATION)
    @Interceptor(PersonalisationKey.class)
    void goToPersonalisationSettings(Context context);

    @Screen(HubFragment.class)
    @Interceptor(TaggingKey.class)
    @Action(function = TaggingFunction.class)
    void goToTaggingSettings(Context context);

    @Screen(HubFragment.class)
    @Interceptor(CompositorJitConsentKey.class)
    void goToConsentSettings(Context context);
}

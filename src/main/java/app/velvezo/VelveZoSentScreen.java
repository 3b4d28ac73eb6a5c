/*
 * Supplies a single fixed full-screen success component as the content of an AutoCloseScreen
 * subclass. The component carries the support-form success title and an email illustration. The
 * screen reports itself to analytics as the confidential success screen.
 */
package app.velvezo;

import autoclose.AutoCloseScreen;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.hubkitcomponents.FullScreenSuccessComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import injection.ComponentVisitor;

public final class VelveZoSentScreen extends AutoCloseScreen {

    /**
     * Built once per instance, when the screen is constructed. getContent returns this same object
     * on every call, so the content never depends on data loaded at runtime. The TextStyleModel
     * and ImageRes arguments are passed as they stand.
     */
    private final FullScreenSuccessComponent model = new FullScreenSuccessComponent(
        "VelveZoSentSummary",
        new StringRes(
            R.string.support_form_success_screen_title),
        com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString.EMPTY,
        com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString.EMPTY,
        new TextStyleModel(
            R.style.Text_Headline_SemiBold,
            0,
            0,
            false,
            null,
            30,
            null
        ),
        new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, 1, false, null),
        new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, 1, false, null),
        false,
        new ImageRes(
            R.drawable.illu_email,
            null,
            false,
            null,
            0,
            30,
            null
        ));


    @Override
    public void handleAction(final ComponentVisitor injector) {
        // Hands this screen to the visitor, as the presenters in this package do.
        injector.visit(
            this
        );
    }


    @Override
    public FullScreenSuccessComponent getContent() {
        return model;
    }


    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.ConfidentialVelveZoSuccess.INSTANCE;
    }
}

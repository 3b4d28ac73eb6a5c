/*
 * Presenter for a tooltip screen that shows a fixed title and description taken from string
 * resources, with no data fetching. loadData builds the two text components in a fresh composer
 * and renders it straight away. handleAction passes the presenter to the supplied visitor, and
 * analytics reports an unknown screen.
 */
package app.tiering;

import android.view.Gravity;
import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import autoclose.NorriToPresenter;

import norrito.factory.NorriToComposer;

import injection.ComponentVisitor;

import spacing.Padding;

import kotlin.jvm.internal.Intrinsics;

public final class RegressionTooltipPresenter extends NorriToPresenter<HubView> {
    @Override
    public void handleAction(ComponentVisitor injector) {
        // Fails fast with a named-parameter error if the injector is null.
        Intrinsics.checkNotNullParameter(injector, "injector");
        // Overload resolution picks the visitor method for this presenter's type.
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // Two start-aligned text blocks, title then description.
        NorriToComposer norriToComposer = new NorriToComposer().addComponent(new TextComponent("TitleText", new StringRes(R.string.regression_tooltip_message_title), new TextStyleModel(R.style.Text_Headline_SemiBold, 0, Gravity.START, false, null, 26, null), null, null, null, null, null, new Padding.All(R.dimen.xsmall), null, false, null, null, null, null, null, null, 0, null, 524024, null)).addComponent(new TextComponent("DescriptionText", new StringRes(R.string.regression_tooltip_message_description), new TextStyleModel(R.style.Text_Body_Regular, 0, Gravity.START, false, null, 26, null), null, null, null, null, null, new Padding.Only(R.dimen.xsmall, 0, R.dimen.xsmall, R.dimen.medium, 2, null), null, false, null, null, null, null, null, null, 0, null, 524024, null));
        // Passes true, the value TierRewardsPresenter derives from its paging's last-page flag;
        // here the two fixed texts are the whole content. The title uses padding on all sides,
        // while the description has its own per-side padding that includes a medium value.
        renderNorriToComposer(norriToComposer, true);
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.Unknown.INSTANCE;
    }
}

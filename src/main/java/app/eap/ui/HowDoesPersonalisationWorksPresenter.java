/*
 * Builds an explainer screen about personalisation from the wellbeing status response. loadData
 * fetches the status and keeps it only when it carries a how-does-personalisation-work section.
 * That section is turned into an ordered list of hub components and rendered; errors go to
 * onError. A permission card with a switch appears only when the section has permission data, and
 * a final Got it button closes the view. The switch receives the presenter's subject, composite
 * disposable and repository.
 */
package app.eap.ui;

import android.content.Context;

import androidx.core.view.GravityCompat;

import app.cards.CardGroup;
import app.components2.ComponentHolder;
import app.image.NorriToCallback;
import app.wellbeing3.WellbeingRepository;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.ImageComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.SwitchComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import spacing.Margin;
import spacing.Padding;

import kotlin.jvm.functions.Function1;

import formatting.HtmlFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.personalisation.PersonalisationSwitchFactory;

import injection.ComponentVisitor;

import norrito.factory.NorriToComposer;

public final class HowDoesPersonalisationWorksPresenter extends NorriToPresenter<HubView> {

    @Inject
    public WellbeingRepository wellbeingDataManager;
    @Inject
    public EapRouter eapRouter;

    /**
     * Handed to the switch factory; this presenter never emits on it or subscribes to it itself.
     */
    private final PublishSubject<SwitchComponent.SwitchAction> switchStateSubject = PublishSubject.create();

    @Override
    public void handleAction(ComponentVisitor injector) {
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // A status without data or without the section is filtered out, so nothing is rendered and
        // onError is not called.
        getCompositeDisposable().add(getWellbeingDataManager().getStatus()
                .filter(statusResponse -> statusResponse.getData() != null && statusResponse.getData().getHowDoesPersonalisationWork() != null)
                .map(statusResponse -> statusResponse.getData().getHowDoesPersonalisationWork())
                .map(data -> {
                    List menuItems = new ArrayList();
                    // Leaves 72 dp of space above the title.
                    Dp dp = new Dp(72);
                    menuItems.add(new SpacingComponent("topSpace", dp));
                    // The title and body use the nullable HTML conversion, so a missing value is
                    // passed on as null.
                    menuItems.add(new TextComponent("title", HtmlFormatter.toNullableAndroidString(data.getTitle()), new TextStyleModel(R.style.Text_Headline_Regular, 0, 0, false, null, 30, null), null, null, null, null, null, new Padding.Symmetric(R.dimen.xsmall, 0, 2, null), null, false, null, null, null, null, null, null, 0, null, 524024, null));
                    // The icon URL is null when the section has no icon. The image is wrap-content
                    // wide and 168 dp high.
                    menuItems.add(new ImageComponent("image", new ImageUrl(new ImageUrlBuilder(data.getIcon() == null ? null : data.getIcon().getUrl(), null, null, null, null, 30, null), 0, 0, false, null, 24, null), WrapContent.INSTANCE, new Dp(168), 17, new Dp(0), new com.lanmelix.android.commonui.resourcewrappers.ImageColorRes(com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent.TRANSPARENT), new Padding.Only(R.dimen.xsmall, R.dimen.forty, R.dimen.xsmall, R.dimen.small)));
                    menuItems.add(new TextComponent("body", HtmlFormatter.toNullableAndroidString(data.getBody()), new TextStyleModel(R.style.Text_Subhead_Regular, 0, 0, false, null, 30, null), null, null, null, null, null, new Padding.Only(R.dimen.xsmall, 0, R.dimen.xsmall, R.dimen.small, 2, null), null, false, null, null, null, null, null, null, 0, null, 524024, null));
                    // The permission card and its trailing spacing are added only when permission
                    // data exists; otherwise the button follows the body directly.
                    if (data.getPermission() != null) {
                        CardGroup detailCard = new CardGroup("permissionCard", new Margin.Horizontal(new DimenRes(R.dimen.xsmall)), new Padding.Horizontal(new DimenRes(R.dimen.xsmall)), new Dp(0), new ColorRes(R.color.background_color_base), null, false, 32, null);
                        // The switch receives the subject, the composite disposable and the
                        // repository, so anything it subscribes through that disposable is tracked
                        // with this presenter's subscriptions.
                        detailCard.addComponent(PersonalisationSwitchFactory.instance.createSwitch(data, switchStateSubject, getCompositeDisposable(), getWellbeingDataManager()));
                        // Subtitle, body and footer use the non-nullable HTML conversion, unlike
                        // the title and body above, and are start-aligned.
                        detailCard.addComponent(new TextComponent("permissionSubtitle", HtmlFormatter.toAndroidString(data.getPermission().getSubtitle()), new TextStyleModel(R.style.Text_Body_Regular, 0, GravityCompat.START, false, null, 26, null), null, null, null, null, null, new Padding.Symmetric(0, R.dimen.xxsmall, 1, null), null, false, null, null, null, null, null, null, 0, null, 524024, null));
                        detailCard.addComponent(new TextComponent("permissionBody", HtmlFormatter.toAndroidString(data.getPermission().getBody()), new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, GravityCompat.START, false, null, 24, null), null, null, null, null, null, new Padding.Symmetric(0, R.dimen.xxsmall, 1, null), null, false, null, null, null, null, null, null, 0, null, 524024, null));
                        detailCard.addComponent(new TextComponent("permissionFooter", HtmlFormatter.toAndroidString(data.getPermission().getFooter()), new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, GravityCompat.START, false, null, 24, null), null, null, null, null, null, new Padding.Symmetric(0, R.dimen.xxsmall, 1, null), null, false, null, null, null, null, null, null, 0, null, 524024, null));
                        menuItems.add(detailCard);
                        menuItems.add(new SpacingComponent("footerSpace", new DimenRes(R.dimen.small)));
                    }

                    // Click handler for the Got it button. It closes the view when one is attached
                    // and uses the context only for its null check.
                    final class CloseScreen extends Lambda implements Function1 {
                        CloseScreen() {
                            super(1);
                        }

                        public final void close(Context context) {
                            Intrinsics.checkNotNullParameter(context, "it");
                            HubView view = HowDoesPersonalisationWorksPresenter.this.getView();
                            if (view != null) {
                                view.close();
                            }
                        }

                        @Override
                        public Object invoke(Object context) {
                            close((Context) context);
                            return Unit.INSTANCE;
                        }
                    }

                    // The Got it button is always the last component. It is wrapped in a
                    // ComponentHolder, and its click goes through a NorriToCallback named Close.
                    menuItems.add(
                            new ComponentHolder(
                                    new ButtonComponent(
                                            "GotItButton",
                                            new StringRes(R.string.dictionary_got_it),
                                            true,
                                            ButtonComponent.ButtonStyle.PRIMARY,
                                            new com.lanmelix.android.commonui.resourcewrappers.ImageColorRes(com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent.TRANSPARENT),
                                            com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent.INSTANCE,
                                            new Margin.Symmetric(new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xxsmall)),
                                            android.view.Gravity.START,
                                            new Padding.Only(R.dimen.xsmall, 0, R.dimen.xsmall, R.dimen.xsmall, 2, null),
                                            new NorriToCallback("Close", new CloseScreen()))
                            ));

                    return menuItems;
                })
                .subscribe(list -> this.renderNorriToComposer(new NorriToComposer().compose(list), true),
                        throwable -> onError(throwable)));
    }

    /**
     * Throws UninitializedPropertyAccessException when the repository has not been injected; the
     * return null is unreachable.
     */
    public final WellbeingRepository getWellbeingDataManager() {
        WellbeingRepository wellbeingRepository = this.wellbeingDataManager;
        if (wellbeingRepository != null) {
            return wellbeingRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wellbeingDataManager");
        return null;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.HowDoesPersonalisationWorks.INSTANCE;
    }
}

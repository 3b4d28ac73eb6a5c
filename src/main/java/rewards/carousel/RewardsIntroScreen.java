/*
 * Shows a fixed three-page introduction carousel followed by a get-started button that closes the
 * hosting view. loadData builds the item list and wraps it in a Single. On success the items are
 * composed and rendered, and any error goes to onError. The subscription joins the presenter's
 * composite disposable. handleAction hands the screen to the injector visitor, and the analytics
 * screen is a fixed constant.
 */
package rewards.carousel;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.components.FullScreenCarouselComponent;
import app.components2.ComponentHolder;
import app.image.NorriToCallback;

import autoclose.NorriToPresenter;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import io.reactivex.Single;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class RewardsIntroScreen extends NorriToPresenter<HubView> {

    /**
     * Builds a fresh list on every call: the three carousel pages in fixed order, then the button
     * as the last item. Each page is identified by its string id.
     */
    private List<ListItem> buildCarouselItems() {
        List<ListItem> items = new ArrayList<>();
        items.add(new FullScreenCarouselComponent("AlraNixIntro",
                new StringRes(R.string.carousel_rewards_get_rewarded_title),
                new StringRes(R.string.carousel_rewards_get_rewarded_body),
                new ImageRes(R.drawable.illu_get_rewarded, null, false, null, 0, 30, null)));
        items.add(new FullScreenCarouselComponent("AlraNixChooseReward",
                new StringRes(R.string.carousel_rewards_choose_reward_title),
                new StringRes(R.string.carousel_rewards_choose_reward_body),
                new ImageRes(R.drawable.illu_choose_reward, null, false, null, 0, 30, null)));
        items.add(new FullScreenCarouselComponent("AlraNixEnjoyReward",
                new StringRes(R.string.carousel_rewards_enjoy_title),
                new StringRes(R.string.carousel_rewards_enjoy_body),
                new ImageRes(R.drawable.illu_enjoy_reward, null, false, null, 0, 30, null)));
        items.add(new ComponentHolder(new ButtonComponent("GetStarted", new StringRes(R.string.dictionary_get_started), new NorriToCallback<>("GetStartedEvent", (kotlin.jvm.functions.Function1<android.content.Context, Unit>) (context) -> {
            // getView can return null, and then the tap does nothing beyond returning
            // Unit.INSTANCE.
            HubView view = this.getView();
            if (view != null) {
                view.close();
            }
            return Unit.INSTANCE;
        }))));
        return items;
    }

    private static final void onItemsReady(RewardsIntroScreen screen, List items) {
        screen.renderNorriToComposer((new NorriToComposer()).compose(items), true);
    }

    private static final void onItemsError(RewardsIntroScreen screen, Throwable it) {
        screen.onError(it);
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // Single.just evaluates buildCarouselItems eagerly, and with no scheduler the success
        // callback runs synchronously inside this call. Adding the subscription to the composite
        // disposable lets it be disposed along with the presenter's other subscriptions.
        getCompositeDisposable().add(Single.just(buildCarouselItems()).subscribe((items) -> onItemsReady(this, items), (it) -> onItemsError(this, it)));
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.AlraNixInfo.INSTANCE;
    }
}

/*
 * Loads the personalisation explanation from the wellbeing repository, keeps only responses whose
 * data has a permission section, and turns that section into a fixed list of items rendered
 * through NorriToComposer. If no response passes the filter, the stream fails with "no data",
 * which reaches onError like any other failure. The subscription and the switch built by
 * PersonalisationSwitchFactory share the presenter's composite disposable, so both are released
 * together. wellbeingDataManager must be set before loadData runs, or the call on it fails.
 */
package app.settings;

import android.view.Gravity;

import app.graphql.HowDoesPersonalisationWorkQuery;
import app.logout.ObservableExtensionsKt;
import com.apollographql.apollo.api.Response;
import formatting.HtmlFormatter;
import app.wellbeing3.WellbeingRepository;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.SwitchComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import spacing.Padding;

import ui.personalisation.PersonalisationSwitchFactory;

// Personalisation settings screen: a permission switch followed by the permission subtitle and body.
public final class PermissionSettingsScreen extends NorriToPresenter<HubView> {

    @Inject
    public WellbeingRepository wellbeingDataManager;

    /**
     * A single subject per screen, shared with the switch that buildItems creates.
     */
    private final PublishSubject<SwitchComponent.SwitchAction> switchStateSubject = PublishSubject.create();

    private ListItem buildPermissionRow(String componentId, AndroidString text) {
        // Builds a caption text row on the surface colour with symmetric xsmall and xxsmall
        // padding; the remaining options are passed as null, false or zero.
        return new TextComponent(
                componentId,
                text,
                new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null, 24, null),
                null,
                null,
                null, null,
                new ImageColorRes(new ColorRes(R.color.surface)),
                new Padding.Symmetric(
                        R.dimen.xsmall,
                        R.dimen.xxsmall),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                0x7FE78, null);
    }

    /**
     * Walks data, then howDoesPersonalisationWork, then permission with null checks; because
     * loadData filters on this, later steps can call section.getPermission() without checking
     * again.
     */
    private boolean hasPermissionData(Response response) {
        HowDoesPersonalisationWorkQuery.Data data = (HowDoesPersonalisationWorkQuery.Data) response.getData();
        return data != null && data.getHowDoesPersonalisationWork() != null
                && data.getHowDoesPersonalisationWork().getPermission() != null;
    }

    private HowDoesPersonalisationWorkQuery.Section extractPermissionData(Response response) {
        HowDoesPersonalisationWorkQuery.Data data = (HowDoesPersonalisationWorkQuery.Data) response.getData();
        // After the filter, data is never null here, so the null branch is not reached through
        // loadData.
        return data != null ? data.getHowDoesPersonalisationWork() : null;
    }

    private List<ListItem> buildItems(HowDoesPersonalisationWorkQuery.Section section) {
        // The order of adds is the order on screen: top spacer, switch, subtitle, body, bottom
        // spacer. The subtitle and body are converted from HTML by HtmlFormatter.
        List list = new ArrayList<>();
        list.add(new SpacingComponent("topSpace", new DimenRes(R.dimen.xsmall), new ColorRes(R.color.surface)));
        list.add(PersonalisationSwitchFactory.instance.createSwitch(
                section, switchStateSubject,
                 this.getCompositeDisposable(),
                this.getWellbeingDataManager()));
        list.add(buildPermissionRow("permissionSubtitle", HtmlFormatter.format(section.getPermission().getSubtitle())));
        list.add(buildPermissionRow("permissionBody", HtmlFormatter.format(section.getPermission().getBody())));
        list.add(new SpacingComponent("bottomSpace", new DimenRes(R.dimen.xxsmall), new ColorRes(R.color.surface)));
        return list;
    }

    private void onItemsLoaded(List items) {
        // Renders one composer built from the five items of buildItems.
        renderNorriToComposer(new NorriToComposer().build(items), true);
    }

    private void onItemsError(Throwable error) {
        this.onError(error);
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        // Hands this screen to the visitor, which selects its handling by the
        // PermissionSettingsScreen type.
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // switchIfEmpty fires only when the source completes with no response passing the filter;
        // if any response passes, the error is never raised, and each passing response is rendered
        // in turn.
        Disposable disposable = getWellbeingDataManager().getHowDoesPersonalisationWork()
                .filter((response) ->
                        hasPermissionData(response)
                )
                .switchIfEmpty(Observable.error(new Exception("no data")))
                .map((response) ->
                        extractPermissionData(response)
                )
                .map((section) ->
                        buildItems(section)
                )
                .subscribe(
                        (items) ->
                                onItemsLoaded(items)
                        ,
                        (error) ->
                                onItemsError(error)
                );
        // Registering the subscription lets it be disposed with the presenter's other work, so the
        // callbacks cannot render after teardown.
        ObservableExtensionsKt.addTo(disposable, getCompositeDisposable());
    }

    public WellbeingRepository getWellbeingDataManager() {
        return this.wellbeingDataManager;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        // A fixed analytics screen identifier for this screen.
        return AnalyticScreen.SettingsPersonalisation.INSTANCE;
    }
}

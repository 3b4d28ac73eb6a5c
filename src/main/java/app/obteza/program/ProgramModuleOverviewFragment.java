/*
 * Loads one program module through the wellbeing repository and renders it as a banner plus a
 * list: time estimate, title, HTML introduction, one tappable row per section separated by
 * dividers, and a start-or-continue button. loadData reads the program and module ids from the hub
 * data and rejects responses without sections. It hands the module to onModuleLoaded, which draws
 * the banner and then calls populateModule to build the list. The button and every section row
 * copy the hub data, may add a scroll position, route to the module screen and set result 1234 on
 * the view. A later result code of 1111 closes the view.
 */
package app.obteza.program;

import android.view.Gravity;

import app.components.DividerComponent;

import app.components2.ComponentHolder;

import app.brilanix.ProgramHubComponentFactory;

import app.graphql.WellbeingModuleQuery;

import app.image.NorriToCallback;

import app.survey.model.ModuleIdentifier;

import app.text3.CollectionKt;

import app.tracking.DividerItems;

import app.wellbeing3.WellbeingRepository;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.hubkitcomponents.TitleAndDescriptionComponent;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorHex;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlBasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import zenlazo.HubComponentsKt;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import spacing.Margin;
import spacing.Padding;

/**
 * Presenter for a HubView; its two injected collaborators must be set before loadData runs or any
 * row is tapped.
 */
public final class ProgramModuleOverviewFragment extends NorriToPresenter<HubView> {

    /**
     * Assigned by ProgramModuleOverviewFragmentInjector or by field injection; read through
     * getWellbeingRouter inside click callbacks.
     */
    @Inject public WellbeingRouter wellbeingRouter;
    /**
     * Assigned the same way; read through getWellbeingDataManager when loading.
     */
    @Inject public WellbeingRepository mWellbeingDataManager;

    /**
     * Passing this lets the visitor pick the overload written for this presenter type.
     */
    @Override public void handleAction(ComponentVisitor componentVisitor) {
        componentVisitor.visit(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        // Only result code 1111 reacts, closing the view if one is attached; every other code is
        // ignored.
        if (resultCode == 1111) {
            HubView view = getView();
            if (view != null) {
                view.close();
            }
        }

    }

    @Override
    public void loadData() {
        // With no module id in the hub data nothing is fetched and no error is reported.
        ModuleIdentifier moduleId = HubComponentsKt.wellbeingModuleFromComposition(getHubData());
        if (moduleId != null) {
            // requireNonNull on the program id runs before the stream is built, so a missing
            // program throws from loadData itself rather than reaching onModuleError.
            getCompositeDisposable().add(getWellbeingDataManager()
                .fetchProgramModule(Objects.requireNonNull(HubComponentsKt.programFromComposition(getHubData())), moduleId)
                .filter(it -> {
                    // The filter passes only when data, module and section list all exist and
                    // isNotEmptyOrNull accepts the sections.
                    WellbeingModuleQuery.Data response = (WellbeingModuleQuery.Data) it.getData();
                    WellbeingModuleQuery.DigitalClinicalModule module =
                        response == null ? null : response.getDigitalClinicalModule();
                    // If no emission passes, switchIfEmpty turns completion into an error, which
                    // reaches onModuleError.
                    return CollectionKt.isNotEmptyOrNull(module == null ? null : module.getSections());
                })
                .switchIfEmpty(Observable.error(new Exception("digitalClinicalModule was null")))
                .map(it -> Objects.requireNonNull(
                    ((WellbeingModuleQuery.Data) Objects.requireNonNull(it.getData())).getDigitalClinicalModule()))
                .subscribe(this::onModuleLoaded, this::onModuleError));
        }
    }

    /**
     * Draws the banner only while a view is attached, but populateModule still runs without one.
     */
    private void onModuleLoaded(WellbeingModuleQuery.DigitalClinicalModule module) {
        HubView view = getView();
        if (view != null) {
            WellbeingModuleQuery.BackgroundImage backgroundImage = module.getBackgroundImage();
            AndroidColor color = null;
            String backgroundUrl = backgroundImage == null ? null : backgroundImage.getUrl();
            // Banner heights are fixed here: 200 dp for the background and 146 dp for the hero
            // image.
            Dp backgroundHeight = new Dp(200);
            WellbeingModuleQuery.ModuleHeroImage heroImage = module.getHeroImage();
            String heroUrl = heroImage == null ? null : heroImage.getUrl();
            Dp heroHeight = new Dp(146);
            // The banner color comes from the background image's font color; a null at any link
            // leaves color null.
            WellbeingModuleQuery.BackgroundImage colorImage = module.getBackgroundImage();
            if (colorImage != null) {
                WellbeingModuleQuery.Font style = colorImage.getFont();
                if (style != null) {
                    WellbeingModuleQuery.Color backgroundColor = style.getColor();
                    if (backgroundColor != null) {
                        String hex = backgroundColor.getHexCode();
                        if (hex != null) {
                            color = new ColorHex(hex, R.color.mk1);
                        }
                    }
                }
            }
            // When no hex code was found, the banner falls back to the mk1 color resource.
            view.showBanner(
                backgroundUrl,
                backgroundHeight,
                heroUrl,
                heroHeight,
                color == null ? new ColorRes(R.color.mk1) : color
            );
        }
        populateModule(module);
    }

    /**
     * Forwards to the inherited onError, covering both fetch failures and the empty-sections
     * error.
     */
    private void onModuleError(Throwable throwable) {
        this.onError(throwable);
    }

    /**
     * Builds the list in display order: spacing, estimate, title, spacing, introduction, spacing,
     * sections, button.
     */
    private void populateModule(WellbeingModuleQuery.DigitalClinicalModule data) {

        final List<ListItem> items = new ArrayList<>();

        items.add(new SpacingComponent(
            "EstimateTimeSpacing", new DimenRes(R.dimen.xsmall), new ColorRes(R.color.background_color_surface)));

        WellbeingModuleQuery.TimeEstimate timeEstimate = data.getTimeEstimate();
        // A plural string is built only when minutes is present; otherwise the row still appears
        // with EmptyString.
        AndroidString estimateText = timeEstimate != null && timeEstimate.getMinutes() != null
            ? new PluralString(R.plurals.view_feed_post_card_session_wellbeing_minutes_duration, timeEstimate.getMinutes(),
                null, null, 12, null)
            : null;
        items.add(new TextComponent(
            "EstimateTimeText",
            estimateText != null ? estimateText : EmptyString.EMPTY,
            new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk1, Gravity.START, false, null, 24, null),
            null,
            null,
            null,
            null,
            null,
            new Padding.Only(R.dimen.xsmall, 0, R.dimen.xsmall, 0, 10, null),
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
            524024,
            null
        ));

        // The title is wrapped as plain text, while the introduction below is wrapped as HTML.
        items.add(ProgramHubComponentFactory.createTitleItemText(new BasicString(data.getTitle())));

        items.add(new SpacingComponent(
            "ObtezaProgramModuleOverviewBodySpacing", new DimenRes(R.dimen.xxsmall), new ColorRes(R.color.background_color_surface)));

        items.add(ProgramHubComponentFactory.createBodyTextComponent(new HtmlBasicString(data.getIntroduction(), false, 2, null)));

        items.add(new SpacingComponent(
            "ObtezaProgramModuleOverviewSectionspacing", new DimenRes(R.dimen.small), new ColorRes(R.color.background_color_surface)));

        // loadData's filter already required a section list, so requireNonNull holds here.
        items.addAll(buildSectionComponents(Objects.requireNonNull(data.getSections())));

        // The label reads Continue only for progress strictly between the two ends; 0.0 and 100.0
        // read Start now, while 45.0 reads Continue.
        StringRes buttonText = new StringRes((data.getProgress().getPercentageComplete() != 0.0 && data.getProgress().getPercentageComplete() != 100.0)
            ? R.string.dictionary_continue : R.string.dictionary_start_now);
        ButtonComponent button =
            new ButtonComponent("StartOrContinueButton", buttonText, true, ButtonComponent.ButtonStyle.PRIMARY, new ImageColorRes(com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent.TRANSPARENT), com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent.INSTANCE, new Margin.Only(
                new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall),
                new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.small)), Gravity.START, new Padding.All(R.dimen.xxsmall),
                    new NorriToCallback<>(data.getProgress().getPercentageComplete(), context -> {
                        WellbeingRouter router = getWellbeingRouter();
                        // toMutableMap makes a copy, so the extra key never changes the
                        // presenter's own hub data.
                        Map<String, Object> map = MapsKt.toMutableMap(getHubData());
                        // a module not yet started or already finished opens at the top
                        if (data.getProgress().getPercentageComplete() == 0.0 || data.getProgress().getPercentageComplete() == 100.0) {
                            map.put("com.lanmelix.android.torrizo.compositor.WellbeingModuleCompositor;EXTRA_SCROLL_POSITION", 0);
                        }
                        // Routing happens first; result 1234 is then set only if a view is still
                        // attached.
                        router.goToProgramModule(context, map);
                        final HubView view = getView();
                        if (view != null) {
                            view.setResult(1234, null);
                        }
                        return Unit.INSTANCE;
                    }));

        // The button is wrapped in a ComponentHolder before joining the other list items.
        items.add(new ComponentHolder(button));

        renderNorriToComposer(new NorriToComposer().build(items), true);
    }


    /**
     * Returns the number of content items in all sections before index, counting a null list as 0;
     * for sections holding 3, null and 2 items, index 2 gives 3 + 0 = 3.
     */
    private int countItemsBefore(List<WellbeingModuleQuery.Section> sections, int index) {
        if (index == 0) {
            return 0;
        }
        return sections.subList(0, index).stream()
            .mapToInt(section -> section.getContentItems() == null ? 0 : section.getContentItems().size()).sum();
    }

    /**
     * Builds one title-and-description row per section, in list order, then passes them to
     * withDividers.
     */
    private List<ListItem> buildSectionComponents(List<WellbeingModuleQuery.Section> sections) {
        final List<TitleAndDescriptionComponent> components = new ArrayList<>(sections.size());
        for (WellbeingModuleQuery.Section section : sections) {
            // Each row's id is the section title plus a fixed suffix, so two sections with the
            // same title share an id. A null description shows as an empty string.
            components.add(new TitleAndDescriptionComponent(
                section.getTitle() + "TitleAndDescriptionComponent",
                new BasicString(section.getTitle()),
                new TextStyleModel(R.style.Text_Body_SemiBold, R.color.mk1, Gravity.START, false, null),
                new DimenRes(R.dimen.xxxsmall),
                new BasicString(section.getDescription() != null ? section.getDescription() : ""),
                new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null),
                new Padding.All(R.dimen.xsmall),
                new ImageRes(R.drawable.bg_surface_ripple),
                Integer.MAX_VALUE,
                null,
                new ImageRes(R.drawable.ic_next_arrow, new ColorRes(R.color.primary), false,
                    new AndroidDrawableSize.Square(R.dimen.xssmall), 0, 20, null),
                new DimenRes(R.dimen.xssmall),
                Margin.Zero.INSTANCE,
                null,
                new NorriToCallback<>(section.getTitle() + "OnClickEvent", context -> {
                    WellbeingRouter router = getWellbeingRouter();
                    Map<String, Object> map = MapsKt.toMutableMap(getHubData());
                    // the module screen scrolls past the content items of all earlier sections
                    int scrollPosition = countItemsBefore(sections, sections.indexOf(section));
                    map.put("com.lanmelix.android.torrizo.compositor.WellbeingModuleCompositor;EXTRA_SCROLL_POSITION", scrollPosition);
                    router.goToProgramModule(context, map);
                    final HubView view = getView();
                    if (view != null) {
                        view.setResult(1234, null);
                    }
                    return Unit.INSTANCE;
                })));
        }
        // The factory builds each DividerComponent for the id it is given, using a surface
        // background, contour line color, and xsmall start and end margins.
        return DividerItems.INSTANCE.withDividers(
            CollectionsKt.toList(components), false, false, -1, -1, new Function1<String, DividerComponent>() {
                @Override
                public DividerComponent invoke(String componentId) {
                    return new DividerComponent(componentId,
                        new ImageColorRes(new ColorRes(R.color.background_color_surface)),
                        new ImageColorRes(new ColorRes(R.color.divider_color_contour)),
                        new Margin.Only(new DimenRes(R.dimen.xsmall), null, new DimenRes(R.dimen.xsmall), null, 10, null));
                }
            });
    }

    public WellbeingRepository getWellbeingDataManager() {
        return mWellbeingDataManager;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        // Reports this screen to analytics as the program module overview.
        return AnalyticScreen.ProgramModuleOverview.INSTANCE;
    }

    public WellbeingRouter getWellbeingRouter() {
        return wellbeingRouter;
    }
}

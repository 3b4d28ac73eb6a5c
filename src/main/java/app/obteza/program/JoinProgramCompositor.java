/*
 * Builds the join-program screen from a program preview found in the hub data and renders it as
 * one list: program image, title, an about-program row with dividers, and an underlined leave
 * button. Tapping the image or the about row opens the join flow through WellbeingRouter with the
 * whole hub data map. The leave button opens a confirmation dialog whose supplied callback routes
 * to the leave success screen with the program's title and id. When a returned activity reports
 * RESULT_PROGRAMME_LEFT, this screen passes that result on and closes. The router field must be
 * injected before any tap callback runs, since each one reads it.
 */
package app.obteza.program;

import android.content.Context;
import android.view.Gravity;

import app.components.CompoundDrawables;
import app.components2.ComponentHolder;
import app.brilanix.ProgramHubComponentFactory;
import app.image.NorriToCallback;
import app.text.styled.StyledText;
import app.tracking.DividerItems;
import autoclose.NorriToPresenter;
import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.obteza.models.ObtezaProgramPreview;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;
import norrito.factory.BaseComponent;

import injection.ComponentVisitor;

import java.util.List;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import spacing.Margin;
import spacing.Padding;

public final class JoinProgramCompositor extends NorriToPresenter<HubView> {
    /**
     * Public so JoinProgramFieldInjector can assign it; it stays null until injection, and every
     * tap callback here dereferences it.
     */
    @Inject
    public WellbeingRouter wellbeingRouter;

    @Override
    public void handleAction(ComponentVisitor injector) {
        // Passes this presenter to the visitor, which chooses its overload from this class's
        // static type.
        injector.visit(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        // Only RESULT_PROGRAMME_LEFT is handled. Every other result is ignored, and super is not
        // called.
        if (resultCode == LeaveProgrammePresenter.RESULT_PROGRAMME_LEFT) {
            // Each step checks the view separately, so with no attached view neither the result
            // nor the close happens and nothing fails.
            final HubView hubView = getView();
            if (hubView != null) {
                // The result is set before the screen closes, so the caller receives it.
                HubView.ViewDefaults.setResult$default(hubView, LeaveProgrammePresenter.RESULT_PROGRAMME_LEFT, null, 2, null);
            }
            final HubView closingView = getView();
            if (closingView != null) {
                closingView.close();
            }
        }
    }

    @Override
    public void loadData() {
        // The preview must be an ObtezaProgramPreview under this exact key; anything else, or a
        // missing entry, leaves preview null and loadData renders nothing.
        final Object previewObj = getHubData().get("com.lanmelix.android.torrizo.compositor.WellbeingJoinProgramCompositor;EXTRA_PROGRAM_PREVIEW");
        final ObtezaProgramPreview preview = previewObj instanceof ObtezaProgramPreview ? (ObtezaProgramPreview) previewObj : null;
        if (preview != null) {
            // Components appear in the order they are added: image, small spacing, a title
            // formatted with the program title, larger spacing, the about-program items, and
            // finally the leave button appended below.
            final NorriToComposer composer = new NorriToComposer()
                .add(ProgramHubComponentFactory.createImageComponent(
                    "ObtezaProgramImage",
                    preview.getImageUrl(),
                    R.drawable.badge_health,
                    new DimenRes(R.dimen.xxxlarge),
                    1,
                    new DimenRes(R.dimen.standard_elevation),
                    new Padding.Symmetric(null, new DimenRes(R.dimen.xsmall), 1, null),
                    new NorriToCallback<>(Unit.INSTANCE, (Context context) -> {
                        // The hub data is read again when the tap happens, not when the image is
                        // built.
                        wellbeingRouter.goToJoinWellbeingProgram(context, getHubData());
                        return Unit.INSTANCE;
                    })
                ))
                .add(new SpacingComponent("ProgramTitleSpacing", new DimenRes(R.dimen.xxsmall), new ColorRes(R.color.background_color_surface)))
                .add(new TextComponent(
                    "ProgramTitleText",
                    new StringRes(R.string.dictionary_program, CollectionsKt.listOf(preview.getTitle())),
                    new TextStyleModel(R.style.Text_Headline_SemiBold, R.color.label_color_mk1, Gravity.CENTER_HORIZONTAL, false, null, 24, null),
                    null,
                    null,
                    null,
                    null,
                    new ImageColorRes(new ColorRes(R.color.background_color_surface)),
                    new Padding.Only(R.dimen.xsmall, R.dimen.xxsmall, R.dimen.xsmall, 0, 8, null),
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
                    523896,
                    null
                ))
                .add(new SpacingComponent("ProgramMenuItemsSpacing", new DimenRes(R.dimen.small), new ColorRes(R.color.background_color_surface)))
                .addAll(createAboutProgramItems(preview.getTitle()));

            // The leave label is a Span holding a single styled piece: the leave-programme string
            // with an underline style.
            final Span span = new Span();
            final StyledText.StyledTextOnly styledTextOnly = new StyledText.StyledTextOnly(
                new StringRes(R.string.dictionary_leave_programme),
                LwSpanStyle.Underline.INSTANCE
            );
            span.addSpan(styledTextOnly);
            // The button is wrapped in a ComponentHolder and added last, so the whole screen is
            // rendered in one call once the composer is complete.
            renderNorriToComposer(composer.add(new ComponentHolder(new ButtonComponent(
                "LeaveTheProgrammeButton",
                span,
                true,
                ButtonComponent.ButtonStyle.SMALL_LIGHT_TRANSPARENT_BORDERLESS,
                new ImageColorRes(com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent.TRANSPARENT),
                WrapContent.INSTANCE,
                new Margin.All(new DimenRes(R.dimen.xsmall)),
                17,
                new NorriToCallback<>(preview, (Context context) -> {
                    // The preview captured here supplies the title and id that the confirmation
                    // dialog and its follow-up navigation need.
                    callShowLeaveConfirmation(context, preview);
                    return Unit.INSTANCE;
                })))), true);
        }
    }

    /**
     * Shows a confirmation dialog whose title string is formatted with the program title, with
     * leave and cancel button labels; when no view is attached nothing is shown.
     */
    private void callShowLeaveConfirmation(Context context, ObtezaProgramPreview preview2) {
        final HubView hubView = getView();
        if (hubView != null) {
            final List<String> args = CollectionsKt.listOf(preview2.getTitle());
            HubView.ViewDefaults.showDialog$default(hubView,
                new StringRes(R.string.leave_programme_confirmation_description),
                new StringRes(R.string.leave_programme_confirmation_title, args),
                false,
                new StringRes(R.string.dictionary_leave),
                new StringRes(R.string.cancel),
                null,
                null,
                null,
                null,
                null,
                it -> {
                    // Routes with the program title and id under the ARG_LEAVE_PROGRAMME keys,
                    // using the context captured from the leave button's tap.
                    wellbeingRouter.goToLeaveProgrammmeSuccessScreen(
                        context,
                        MapsKt.mapOf(
                            TuplesKt.to("ARG_LEAVE_PROGRAMME_NAME", preview2.getTitle()),
                            TuplesKt.to("ARG_LEAVE_PROGRAMME_ID", preview2.getId())
                        )
                    );
                    return Unit.INSTANCE;
                },
                null,
                null,
                7140,
                null);
        }
    }

    /**
     * Builds a single tappable about-program row, formatted with the program title, with an arrow
     * drawable and a ripple background, then lets DividerItems.withDividers add dividers made by
     * AboutProgramDividerFactory; the result is the item list added to the composer.
     */
    private List<ListItem> createAboutProgramItems(String programTitle) {
        final List<BaseComponent> aboutProgramItems = CollectionsKt.listOf(
            new TextComponent("AboutProgramText",
                new StringRes(R.string.compostion_program_menu_about_program, CollectionsKt.listOf(programTitle)),
                new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, Gravity.START, false, null, 24, null),
                null,
                new CompoundDrawables(null, null, new ImageRes(R.drawable.ic_next_arrow, new ColorRes(R.color.primary), false, null, 0, 28, null), null, 11, null),
                null,
                null,
                new ImageRes(R.drawable.bg_surface_ripple, null, false, null, 0, 30, null),
                new Padding.All(R.dimen.xsmall),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                new NorriToCallback<>(getHubData(), (Context context) -> {
                    // Like the image tap, this opens the join flow with the hub data as it is at
                    // tap time; the callback's own payload is not used.
                    wellbeingRouter.goToJoinWellbeingProgram(context, getHubData());
                    return Unit.INSTANCE;
                }),
                261736,
                null
            )
        );
        return DividerItems.INSTANCE.withDividers(
            aboutProgramItems,
            true,
            true,
            -1,
            -1,
            AboutProgramDividerFactory.INSTANCE);
    }

    public WellbeingRouter getWellbeingRouter() {
        return wellbeingRouter;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        // Analytics records this screen as the program settings screen.
        return AnalyticScreen.ProgramSettings.INSTANCE;
    }
}

/*
 * Builds a confirmation screen from seven NorriTo items: a close icon, a mail illustration, a
 * headline, body text, a got-it button, an open-mail-app link and a help-centre link. loadData
 * creates each item, adds them to one list, composes that list and renders it through the
 * inherited presenter. Every interactive item ends its callback by closing the HubView when one is
 * attached, so any tap dismisses the screen. Dependencies arrive through handleAction, which
 * passes this presenter to a ComponentVisitor.
 */
package app.mfa2;

import android.view.Gravity;

import mail.MailAppOpener;

import autoclose.NorriToPresenter;

import app.components2.ComponentHolder;
import app.image.NorriToCallback;
import app.webview.links.HelpLink;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.ImageComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes;
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import spacing.Padding;

/**
 * Norrito Compose Screen for Resend invitation Success.
 */

public final class ResendInvitationSuccessScreen extends NorriToPresenter<HubView> {

    /**
     * Double dispatch: the visitor overload is picked by the compile-time type of this, so the
     * visitor sees the concrete screen class rather than the base presenter.
     */
    @Override
    public void handleAction(ComponentVisitor injector) {

        injector.visit(this);
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        // Returns the shared singleton for this screen instead of creating a new key on each call.
        return AnalyticScreen.ResendInvitationSuccess.INSTANCE;
    }

    /**
     * Builds the whole screen as a flat list of NorriTo items. The list order set below is the
     * on-screen order.
     */
    @Override
    public void loadData() {
        // Plain ListItem list, so components and ComponentHolder wrappers can be mixed in it.
        List<ListItem> norritoItems = new ArrayList<>();

        // Used only with the close icon's image resource below; nothing else on the screen reads
        // it.
        ColorRes backgroundColor = new ColorRes(R.color.primary);

        // The same xsmall gap on all four sides of the close icon.
        Padding spacing = new Padding.All(R.dimen.xsmall);
        // The tap carries no data, so Unit is the callback payload; the StringRes after the
        // callback is the icon's label text for this image.
        ListItem closeIcon =
                new ImageComponent(
                        "ResendInvitationSuccessCloseIcon",
                        new ImageRes(R.drawable.ic_close_m, backgroundColor, false, null, 0),
                        null, null, 0,
                        null, null, spacing, null, new NorriToCallback<>(Unit.INSTANCE, context -> {
                            // getView can return null when no view is attached, so close is
                            // guarded; the callback returns Unit whether or not a view was closed.
                            HubView view = getView();
                            if (view != null) {
                                view.close();
                            }
                            return Unit.INSTANCE;
                        }),
                        new StringRes(R.string.dictionary_close), null, null, null);

        // No color is passed, so the illustration is drawn without the extra color the close icon
        // receives.
        ImageRes mailIcon = new ImageRes(
                R.drawable.illu_email,
                null,
                false,
                null, 0);
        // Centered horizontally; only the second Padding.Only slot is non-zero, giving a single
        // xsmall gap on one side.
        ListItem mailIconImage = new ImageComponent("ResendInvitationSuccessHeroImage",
                mailIcon, null, null, Gravity.CENTER, null, null,
                new Padding.Only(
                        0,
                        R.dimen.xsmall,
                        0, 0
                ), null, null);


        // Headline in semibold style; three padding slots are set and the fourth stays zero, so no
        // gap is added on that side.
        ListItem description = new TextComponent(
                "CheckEmailText",
                new StringRes(R.string.activity_login_prompt_reset_password_title),
                new TextStyleModel(R.style.Text_Headline_SemiBold, 0, 0, false, null),
                null, null, null, null, null,
                new Padding.Only(
                        R.dimen.xsmall,
                        R.dimen.small,
                        R.dimen.xsmall,
                        0), null,
                false, null, null, null, null, null, null, 0, null);


        // Secondary text in a muted label color, with uniform xsmall padding around it.
        ListItem subDescription = new TextComponent(
                "ReceiveEmailText",
                new StringRes(R.string.resend_invite_you_will_receive_email),
                new TextStyleModel(R.style.Text_Subhead_Regular, R.color.label_color_mk2, 0, false, null),
                null, null, null, null, null,
                new Padding.All(R.dimen.xsmall), null,
                false, null, null, null, null, null, null, 0, null);


        // Unlike the four items above, the button and the two links below are wrapped in
        // ComponentHolder; the callback payload here is an event name string rather than Unit.
        ListItem gotItButton = new ComponentHolder(
                new ButtonComponent(
                        "GotItButton",
                        new StringRes(R.string.dictionary_got_it),
                        false, null, null, null, null, 0, null,
                        new NorriToCallback<>("GotItButtonEvent", context -> {
                            HubView view = getView();
                            if (view != null) {
                                view.close();
                            }
                            return Unit.INSTANCE;
                        }))
        );

        StringRes haventReceivedText = new StringRes(R.string.dictionary_open_mail_app);
        // The link first asks MailAppOpener to open a mail app with the tap's context and only
        // then closes this screen.
        ListItem haventReceivedComponent = new ComponentHolder(
                new TextComponent(
                        "OpenMailAppText",
                        haventReceivedText,
                        new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_primary, 0, false, null),
                        null, null, null, null, null,
                        new Padding.Symmetric(R.dimen.xsmall, R.dimen.small),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        new NorriToCallback<>("OpenMailAppTextEvent", context -> {
                            MailAppOpener.openMailApp(context);
                            HubView view = getView();
                            if (view != null) {
                                view.close();
                            }
                            return Unit.INSTANCE;
                        })
                )
        );

        // Only the span data passed in StyledStringRes is styled: it is underlined, colored with
        // the primary label color and clickable; a click opens the pre-login help centre in a web
        // view and then closes the screen.
        ListItem helpTextComponent = new ComponentHolder(
                new TextComponent(
                        "HelpText",
                        new StyledStringRes(
                                R.string.resend_invite_code_help_centre_text,
                                null,
                                CollectionsKt.listOf(
                                        new LocalizedSpannableData(
                                                CollectionsKt.listOf(
                                                        LwSpanStyle.Underline.INSTANCE,
                                                        new LwSpanStyle.Color(new ColorRes(R.color.label_color_primary)),
                                                        new LwSpanStyle.ClickEvent(false, context -> {
                                                            HelpLink.PRE_LOGIN_HELP_CENTRE.openInWebView(context);
                                                            HubView view = getView();
                                                            if (view != null) {
                                                                view.close();
                                                            }
                                                            return Unit.INSTANCE;
                                                        }))
                                        )
                                )
                        ),
                        new TextStyleModel(R.style.Text_Body_Regular, 0, 0, false, null),
                        null, null, null, null, null,
                        new Padding.Only(0, 0, 0, R.dimen.xsmall), null, false, null,
                        null, null, null, null, null, 0, null)
        );


        // Seven items in all; the close icon goes first and the help text last.
        norritoItems.add(closeIcon);
        norritoItems.add(mailIconImage);
        norritoItems.add(description);
        norritoItems.add(subDescription);
        norritoItems.add(gotItButton);
        norritoItems.add(haventReceivedComponent);
        norritoItems.add(helpTextComponent);

        // The composer receives the finished list in one call, so every item has to be added
        // before this point.
        NorriToComposer composer = new NorriToComposer().compose(norritoItems);

        // Rendering is handed to the inherited presenter method together with the true flag.
        renderNorriToComposer(composer, true);
    }
}

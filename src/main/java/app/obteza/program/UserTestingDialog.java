/*
 * Shows a cancelable alert dialog about user testing whenever the singleton function is invoked
 * with a Context. Sign up opens a help link in the browser, opt-out starts an email built from
 * string resources, and cancel only dismisses. Both button handlers reuse the same Context that
 * showDialog received.
 */
package app.obteza.program;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.webview.links.HelpLink;

import com.lanmelix.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mail.EmailSender;

/**
 * Stateless, so the single INSTANCE is shared by every user-testing card.
 */
final class UserTestingDialog extends Lambda implements Function1 {
    public static final UserTestingDialog INSTANCE = new UserTestingDialog();

    UserTestingDialog() {
        super(1);
    }

    /**
     * Positive-button handler; dialog and which are ignored, and only the captured Context is used
     * to open the link.
     */
    private static final void invoke$lambda$0(Context $it, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter($it, "$it");
        HelpLink.CARE_NOW_FEEDBACK_SIGN_UP.openInBrowser($it);
    }

    /**
     * Neutral-button handler. Both body and subject come from string resources, and the subject
     * reuses the same resource as the button's own label.
     */
    private static final void invoke$lambda$2(Context $it, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter($it, "$it");
        String text = $it.getString(R.string.composition_let_us_help_user_testing_dialog_email_opt_out);
        Intrinsics.checkNotNullExpressionValue(text, "it.getString(R.string.co\u2026ing_dialog_email_opt_out)");
        String optOutSubjectText = $it.getString(R.string.settings_app_settings_dialog_user_feedback_opt_out);
        Intrinsics.checkNotNullExpressionValue(optOutSubjectText, "it.getString(R.string.se\u2026og_user_feedback_opt_out)");
        EmailSender.sendEmail($it, "", optOutSubjectText, text);
    }

    public final void showDialog(Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        (new AlertDialog.Builder(it))
            .setTitle(R.string.composition_let_us_help_user_testing_dialog_title).setMessage(R.string.composition_let_us_help_user_testing_dialog_subtitle)
            .setCancelable(true)
            .setPositiveButton(R.string.options_menu_sign_up, (dialog, which) -> {
                invoke$lambda$0(it, dialog, which);
            })
            .setNeutralButton(R.string.settings_app_settings_dialog_user_feedback_opt_out, (dialog, which) -> {
                invoke$lambda$2(it, dialog, which);
            })
            .setNegativeButton(R.string.cancel, null).show();
    }

    @Override
    public Object invoke(Object param) {
        this.showDialog((Context)param);
        return Unit.INSTANCE;
    }
}

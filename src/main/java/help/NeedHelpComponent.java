/*
 * Assembles the "Need help" row as a TextComponent whose click opens the contact help page. The
 * row text is in the subhead style, aligned to the start, and spans the parent's width. An arrow
 * icon tinted with the primary colour sits in one of its drawable slots, and a surface ripple with
 * small padding on all sides is the background.
 */
package help;

import android.content.Context;
import android.view.Gravity;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.components.CompoundDrawables;
import app.image.NorriToCallback;
import app.webview.links.HelpLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import spacing.Padding;

/**
 * The "Need help" row of a settings screen: a tappable line with an arrow that opens the contact
 * page in the in-app browser.
 */
public final class NeedHelpComponent {

    /**
     * Only the static create is meant to be used.
     */
    private NeedHelpComponent() {
    }

    public static TextComponent create() {
        // The arguments are positional, so each null or false keeps its place in
        // TenancyApi-independent TextComponent's parameter order, and moving one shifts every
        // later argument.
        return new TextComponent("NeedHelp", new StringRes(R.string.dictionary_need_help),
                new TextStyleModel(R.style.Text_Subhead_Regular, R.color.label_color_mk1, Gravity.START),
                MatchParent.INSTANCE,
                new CompoundDrawables(null, null, new ImageRes(R.drawable.ic_next_arrow, new ColorRes(R.color.primary), true,
                        new AndroidDrawableSize.Square(R.dimen.xsmall), 255), null),
                null, null, new ImageRes(R.drawable.bg_surface_ripple), new Padding.All(new DimenRes(R.dimen.xsmall)),
                null, false, null, null, null, null, null, null, 0,
                new NorriToCallback<Function1<Context, Unit>>("NeedHelpClickEvent", context -> {
                    // The context arrives with each tap rather than being captured, so the
                    // component itself holds no reference to a context.
                    HelpLink.CONTACT.openInWebView(context);
                    // Function1 needs a Kotlin Unit return, which Java code must give explicitly.
                    return Unit.INSTANCE;
                }));
    }
}

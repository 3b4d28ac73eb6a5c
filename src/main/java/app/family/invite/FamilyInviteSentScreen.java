/*
 * Defines a screen, built on AutoCloseScreen, that shows a full-screen success summary after a
 * family invitation is sent and reports it to analytics as FamilyInviteSuccess. The summary
 * component is created on the first getContent call, and that same instance is returned
 * afterwards. Its subtitle comes from the invited email stored in the screen's hub data.
 */
package app.family.invite;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.hubkitcomponents.FullScreenSuccessComponent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import formatting.HtmlFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import autoclose.AutoCloseScreen;

public final class FamilyInviteSentScreen extends AutoCloseScreen
{
    /**
     * Holds the lazily built summary. Kotlin's default lazy initialises once under
     * synchronisation, so getHubData is read on first access rather than when the screen is
     * constructed.
     */
    private final Lazy sentSummary;
    
    static {
        new Companion(null);
    }
    
    public FamilyInviteSentScreen() {
        this.sentSummary = LazyKt.lazy((Function0)new Function0<FullScreenSuccessComponent>() {
            @Override
            public final FullScreenSuccessComponent invoke() {
                // The hub value under ARG_FAMILY_SUCCESS_INVITATION_EMAIL is used only if it is a
                // String. Any other type, or a missing entry, passes null to HtmlFormatter.format.
                final FullScreenSuccessComponent fullScreenSuccessComponent = new FullScreenSuccessComponent("FamilyInviteSentSummary", new StringRes(R.string.family_success_dialog_title), HtmlFormatter.format((String)(FamilyInviteSentScreen.this.getHubData().get("ARG_FAMILY_SUCCESS_INVITATION_EMAIL") instanceof String ? FamilyInviteSentScreen.this.getHubData().get("ARG_FAMILY_SUCCESS_INVITATION_EMAIL") : null)), com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString.EMPTY, new com.lanmelix.android.hubkitcomponents.TextStyleModel(R.style.Text_Title_SemiBold, R.color.label_color_mk1, 1, false, null), new com.lanmelix.android.hubkitcomponents.TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, 1, false, null), new com.lanmelix.android.hubkitcomponents.TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, 1, false, null), false, new ImageRes(R.drawable.invite_sent_to, null, false, null, 0, 30, null), com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent.INSTANCE, new Dp(218));
                return fullScreenSuccessComponent;
            }
        });
    }
    
    @Override
    public FullScreenSuccessComponent getContent() {
        return (FullScreenSuccessComponent)this.sentSummary.getValue();
    }
    
    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return (AnalyticScreen)AnalyticScreen.FamilyInviteSuccess.INSTANCE;
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}

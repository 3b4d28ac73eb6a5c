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
    private final Lazy sentSummary;
    
    static {
        new Companion(null);
    }
    
    public FamilyInviteSentScreen() {
        // The component is built on the first getContent() call, not in the constructor. The
        // arguments are therefore read at that first call.
        this.sentSummary = LazyKt.lazy((Function0)new Function0<FullScreenSuccessComponent>() {
            @Override
            public final FullScreenSuccessComponent invoke() {
                // If the email argument is missing or not a String, null is passed to
                // HtmlFormatter.format.
                final FullScreenSuccessComponent fullScreenSuccessComponent = new FullScreenSuccessComponent("FamilyInviteSentSummary", new StringRes(R.string.family_success_dialog_title, null, 2, null), HtmlFormatter.format((String)(FamilyInviteSentScreen.this.getHubData().get("ARG_FAMILY_SUCCESS_INVITATION_EMAIL") instanceof String ? FamilyInviteSentScreen.this.getHubData().get("ARG_FAMILY_SUCCESS_INVITATION_EMAIL") : null)), null, null, null, null, false, new ImageRes(R.drawable.invite_sent_to, null, false, null, 0, 30, null), null, new Dp(218), 760, null);
                return fullScreenSuccessComponent;
            }
        });
    }
    
    @Override
    public FullScreenSuccessComponent getContent() {
        // Every call after the first returns the same component instance, so later changes to the
        // arguments are not picked up.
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

/*
 * Holds an unresolved content description and an optional usage hint and applies them to a View.
 * The description is resolved against the view's Context and set, and the hint, when present, goes
 * to setAccessibilityHints. Equality and hashing cover both fields, with a null hint hashing as 0.
 */
package spacing;

import android.content.Context;
import android.view.View;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.views.AccessibilityViewKt;

public final class ContentDescription {

    public final void apply(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AndroidString androidString = this.contentDescription;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        view.setContentDescription(androidString.resolve(context));
        AndroidString androidString2 = this.usageHint;
        // With no hint, nothing is called, so the view's existing hints are left as they are
        // rather than cleared.
        if (androidString2 != null) {
            // The lambda hands over the unresolved string; the two other arguments are the defaults.
            AccessibilityViewKt.setAccessibilityHints(view, () -> androidString2, () -> null, null);
        }
    }

    private final AndroidString contentDescription;
    private final AndroidString usageHint;

    public ContentDescription(AndroidString contentDescription, AndroidString usageHint) {
        // Only the description is required; usageHint may be null, which makes apply skip the
        // hint.
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        this.contentDescription = contentDescription;
        this.usageHint = usageHint;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentDescription)) return false;

        ContentDescription that = (ContentDescription) o;

        if (!Intrinsics.areEqual(this.contentDescription, that.contentDescription))
            return false;
        if (!Intrinsics.areEqual(this.usageHint, that.usageHint))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.contentDescription.hashCode();
        result = 31 * result + (this.usageHint == null ? 0 : this.usageHint.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ContentDescriptionData(contentDescription=" + this.contentDescription + ", usageHint=" + this.usageHint + ')';
    }

    /**
     * Bit 2 of mask drops the passed usageHint and uses null. For example, mask 2 yields a null
     * hint whatever was passed, and mask 0 keeps it. The marker is ignored.
     */
    public ContentDescription(AndroidString contentDescription, AndroidString usageHint, int mask, DefaultConstructorMarker marker) {
        this(contentDescription, (mask & 2) == 0 ? usageHint : null);
    }
}

package app.ui.views;

import android.graphics.BlurMaskFilter;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewKt {

    public static final void setBlur(TextView textView, float radius, BlurMaskFilter.Blur blur) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(blur, "type");
        textView.getPaint().setMaskFilter(new BlurMaskFilter(radius, blur));
    }

    public static final void clearMovementMethod(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setMovementMethod(null);
    }

    public static final void enableLinks(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        ViewCompat.enableAccessibleClickableSpanSupport(textView);
    }

    public static final void clearBlur(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // The software layer is set together with the paint. The view stays on a software layer
        // after the blur is removed.
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, textView.getPaint());
        textView.getPaint().setMaskFilter(null);
    }

    /**
     * Empty text changes only the visibility and keeps the old text. Non-empty text is set and the
     * view is made visible.
     */
    public static final void setTextOrHide(TextView textView, CharSequence charSequence, int hiddenVisibility) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        if (charSequence.length() == 0) {
            textView.setVisibility(hiddenVisibility);
            return;
        }
        textView.setText(charSequence);
        textView.setVisibility(View.VISIBLE);
    }

    // Default-argument bridge: bit 2 of the mask means the visibility was omitted.
    public static void setTextOrHide$default(TextView textView, CharSequence charSequence, int hiddenVisibility, int mask, Object handler) {
        if ((mask & 2) != 0) {
            // With the argument omitted, empty text collapses the view.
            hiddenVisibility = View.GONE;
        }
        setTextOrHide(textView, charSequence, hiddenVisibility);
    }
}

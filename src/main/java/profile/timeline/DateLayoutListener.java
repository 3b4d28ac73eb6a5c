/*
 * A one-shot layout listener for the date view. After the next layout it sets the date's left
 * margin to the message container's left edge minus the date's start padding. RecognitionPostItem
 * attaches it only when the date view has not been laid out yet, because getLeft is not final
 * before that.
 */
package profile.timeline;

import android.view.View;
import android.widget.TextView;

import app.ui.views.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DateLayoutListener implements View.OnLayoutChangeListener {
    final RecognitionPostItem.RecognitionViewHolder holder;

    public DateLayoutListener(RecognitionPostItem.RecognitionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removed before the margin is set, because changing the margin requests another layout
        // that would otherwise call this listener again.
        view.removeOnLayoutChangeListener(this);
        TextView textView = this.holder.getBinding().date;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.dateView");
        ViewExtensionsKt.setMargins(textView, this.holder.getBinding().messageContainer.getLeft() - this.holder.getBinding().date.getPaddingStart(), 0, 0, 0);
    }
}

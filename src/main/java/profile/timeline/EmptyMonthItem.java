/*
 * Shows a timeline row for a month with no recognitions: the month label, plus a spoken
 * description made of the month and a localized no-recognition message. The list inflates
 * getLayoutRes and creates an EmptyMonthViewHolder, which keeps the row's binding. It then calls
 * bindViewHolder, which resolves the month wrapper against the row's Context on every bind.
 */
package profile.timeline;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import app.binding.TimelineEmptyItemBinding;
import norrito.factory.BaseComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.text3.StringUtilsKt;

public final class EmptyMonthItem extends BaseComponent {
    private final String componentId;
    /**
     * Kept as a wrapper, so both the visible label and the description are resolved from the
     * Context at bind time.
     */
    private final AndroidString month;

    static {
        new Companion(null);
    }

    public EmptyMonthItem(String componentId, AndroidString month) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(month, "month");
        this.componentId = componentId;
        this.month = month;
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.component_timeline_empty;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast needs the holder that was created for component_timeline_empty; any other
        // holder type throws ClassCastException.
        EmptyMonthViewHolder emptyMonthViewHolder = (EmptyMonthViewHolder) viewHolder;
        Context context = emptyMonthViewHolder.itemView.getContext();
        TextView textView = emptyMonthViewHolder.getBinding().monthView;
        AndroidString androidString = this.month;
        Context context2 = emptyMonthViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "holder.itemView.context");
        textView.setText(androidString.resolve(context2));
        View itemView = emptyMonthViewHolder.itemView;
        AndroidString androidString2 = this.month;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The month text is turned into a String and joined with the no-recognition message by
        // appendSeparated, with ". " between them. A screen reader then announces the row as one
        // phrase instead of reading the month view by itself.
        itemView.setContentDescription(StringUtilsKt.appendSeparated(androidString2.resolve(context).toString(), context.getString(R.string.accessibility_fragment_profile_timeline_had_no_recognition_in_month), ". "));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Resolves the binding once, when the holder is created, so every bind reuses the same month
     * TextView.
     */
    public static final class EmptyMonthViewHolder extends RecyclerView.ViewHolder {
        private final TimelineEmptyItemBinding binding;

        static {
            new Companion(null);
        }

        public EmptyMonthViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            TimelineEmptyItemBinding bind = TimelineEmptyItemBinding.bind(containerView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(containerView)");
            this.binding = bind;
        }

        public final TimelineEmptyItemBinding getBinding() {
            return this.binding;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}

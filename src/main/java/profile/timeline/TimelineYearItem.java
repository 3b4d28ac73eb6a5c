/*
 * Shows a timeline header row with a year number. The list inflates getLayoutRes and creates a
 * YearViewHolder, which keeps the row's binding. bindViewHolder writes the year as digits and sets
 * a localized spoken description with the year filled in.
 */
package profile.timeline;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;

import app.binding.YearViewBinding;
import norrito.factory.BaseComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineYearItem extends BaseComponent {
    private final String componentId;
    /**
     * Written with String.valueOf, so it appears as plain digits with no grouping separator,
     * whatever the locale's number format.
     */
    private final int year;

    static {
        new Companion(null);
    }

    public TimelineYearItem(String componentId, int year) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        this.componentId = componentId;
        this.year = year;
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.component_timeline_year;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast needs the holder that was created for component_timeline_year; any other holder
        // type throws ClassCastException.
        YearViewHolder yearViewHolder = (YearViewHolder) viewHolder;
        yearViewHolder.getBinding().yearView.setText(String.valueOf(this.year));
        View itemView = yearViewHolder.itemView;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        // Set on the whole row so screen readers announce the localized year phrase instead of the
        // bare digits.
        itemView.setContentDescription(buildContentDescription(context, this.year));
    }

    /**
     * Fills the accessibility year string through getString's format arguments, with the year
     * boxed as an Integer for the varargs call.
     */
    private final String buildContentDescription(Context context, int year) {
        String description = context.getString(R.string.accessibility_generic_year, Integer.valueOf(year));
        Intrinsics.checkNotNullExpressionValue(description, "context.getString(R.stri…ility_generic_year, year)");
        return description;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Looks up the year view once, when the holder is created; every later bind reuses it.
     */
    public static final class YearViewHolder extends RecyclerView.ViewHolder {
        private final YearViewBinding binding;

        static {
            new Companion(null);
        }

        public YearViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            YearViewBinding bind = YearViewBinding.bind(containerView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(containerView)");
            this.binding = bind;
        }

        public final YearViewBinding getBinding() {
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

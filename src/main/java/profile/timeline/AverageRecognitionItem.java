/*
 * Shows one timeline row with an average recognition count and a company label. The constructor
 * stores the id, count and label. The list inflates getLayoutRes and creates an AverageViewHolder,
 * which looks up its view binding once. bindViewHolder then writes the count and the resolved
 * company text into that binding. It also gives the row one spoken description that joins both
 * values.
 */
package profile.timeline;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import app.binding.CompanyRecognitionBinding;
import norrito.factory.BaseComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.text3.StringUtilsKt;

public final class AverageRecognitionItem extends BaseComponent {
    /**
     * Shown as plain decimal digits from String.valueOf, so 4 appears as "4" with no locale number
     * formatting.
     */
    private final int average;
    /**
     * Stored as a wrapper, not a String, so it is resolved against the row's Context each time the
     * row is bound.
     */
    private final AndroidString company;
    private final String componentId;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    /**
     * Resolves the row's binding once, when the holder is created, so every later bind reuses the
     * same views.
     */
    public static final class AverageViewHolder extends RecyclerView.ViewHolder {
        private final CompanyRecognitionBinding binding;

        static {
            new Companion(null);
        }

        public AverageViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            CompanyRecognitionBinding bind = CompanyRecognitionBinding.bind(containerView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(containerView)");
            this.binding = bind;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public final CompanyRecognitionBinding getBinding() {
            return this.binding;
        }
    }

    public AverageRecognitionItem(String componentId, int average, AndroidString joinedCompany) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(joinedCompany, "joinedCompany");
        this.componentId = componentId;
        this.average = average;
        this.company = joinedCompany;
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.component_timeline_average;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast needs the holder that was created for component_timeline_average; any other
        // holder type throws ClassCastException.
        AverageViewHolder averageViewHolder = (AverageViewHolder) viewHolder;
        averageViewHolder.getBinding().recognitions.setText(String.valueOf(this.average));
        CompanyRecognitionBinding binding = averageViewHolder.getBinding();
        AndroidString androidString = this.company;
        Context context = averageViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        binding.company.setText(androidString.resolve(context));
        View itemView = averageViewHolder.itemView;
        Context context2 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "holder.itemView.context");
        // Set on the whole row so accessibility services read one sentence instead of the separate
        // number and company views.
        itemView.setContentDescription(buildContentDescription(context2, this.average, this.company));
    }

    /**
     * Fills the localized average-recognitions string with the count, boxed as an Integer for
     * getString's format arguments. It then passes that text and the resolved company text to
     * appendSeparated with ". " as the separator. The company is checked for null before it is
     * resolved.
     */
    private final String buildContentDescription(Context context, int average, AndroidString company) {
        String description = context.getString(R.string.accessibility_fragment_profile_timeline_average_recognitions, Integer.valueOf(average));
        Intrinsics.checkNotNullExpressionValue(description, "context.getString(R.stri…ge_recognitions, average)");
        return company != null ? StringUtilsKt.appendSeparated(description, company.resolve(context), ". ") : description;
    }
}

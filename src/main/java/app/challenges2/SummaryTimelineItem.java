/*
 * Renders one end-of-challenge summary entry as an icon, a title and a subtitle. bindViewHolder
 * maps the summary to a ChallengeSummaryType and takes all three from that type. The title uses
 * the summary's total, and the subtitle uses the index given at construction. Identity and content
 * both compare the whole summary object, and this row keeps list dividers.
 */
package app.challenges2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;

import app.graphql.EndOfChallengeSummaryQuery;
import app.list.ListItem;
import challenges.ChallengeSummaryType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryTimelineItem implements ListItem<EndOfChallengeSummaryQuery.EndOfChallengeSummary> {
    /**
     * Fixed at construction and not touched by setData, so an item given new data keeps its
     * original index in the subtitle.
     */
    private final int index;
    private EndOfChallengeSummaryQuery.EndOfChallengeSummary timeline;

    public SummaryTimelineItem(EndOfChallengeSummaryQuery.EndOfChallengeSummary mChallengeSummaryTimeline, int index) {
        Intrinsics.checkNotNullParameter(mChallengeSummaryTimeline, "mChallengeSummaryTimeline");
        this.timeline = mChallengeSummaryTimeline;
        this.index = index;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        SummaryTimelineViewHolder holder = (SummaryTimelineViewHolder) viewHolder;
        // The type is derived again on each bind from the current timeline, so setData followed by
        // a rebind can change the icon and both texts.
        ChallengeSummaryType summaryType = ChallengeSummaryType.Companion.of(this.timeline);
        holder.getIcon().setImageResource(summaryType.getImageRes());
        holder.getTitleView().setText(summaryType.getTitle(holder.itemView.getContext(), this.timeline.total()));
        holder.getSubtitleView().setText(summaryType.getSubtitle(holder.itemView.getContext(), this.index));
    }

    @Override
    public long getItemId() {
        // The id follows the summary object's hashCode.
        return (long) this.timeline.hashCode();
    }

    @Override
    public boolean isSameItem(ListItem<EndOfChallengeSummaryQuery.EndOfChallengeSummary> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Identity and content use the same equality check, so a changed summary is never treated
        // as the same item with new content.
        return Intrinsics.areEqual(this.timeline, other.getItem());
    }

    @Override
    public boolean isSameContent(ListItem<EndOfChallengeSummaryQuery.EndOfChallengeSummary> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.areEqual(this.timeline, other.getItem());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_challenge_summary_timeline_item;
    }

    @Override
    public void setData(EndOfChallengeSummaryQuery.EndOfChallengeSummary data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.timeline = data;
    }

    @Override
    public EndOfChallengeSummaryQuery.EndOfChallengeSummary getItem() {
        return this.timeline;
    }

    public static final class SummaryTimelineViewHolder extends RecyclerView.ViewHolder implements DividerExempt {

        private ImageView icon;

        private TextView titleView;

        private TextView subtitleView;

        static {
            new Companion(null);
        }

        public SummaryTimelineViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // Each lookup is checked on the following line, which throws if the id is missing from
            // the layout.
            View findViewById = view.findViewById(R.id.view_summary_timeline_item_image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.v\u2026mary_timeline_item_image)");
            this.icon = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.view_summary_timeline_item_title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.v\u2026mary_timeline_item_title)");
            this.titleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.view_summary_timeline_item_subtitle);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.v\u2026y_timeline_item_subtitle)");
            this.subtitleView = (TextView) findViewById3;
        }

        @Override
        public boolean isDividerExempt() {
            // False, so unlike the placeholder and text-line rows, summary rows keep list
            // dividers.
            return false;
        }

        public final ImageView getIcon() {
            return this.icon;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final TextView getSubtitleView() {
            return this.subtitleView;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }
}

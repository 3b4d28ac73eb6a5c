/*
 * Shows a placeholder row for a challenge that has not started yet. Binding draws a progress
 * circle, tints a clock icon and fills the subtitle with a plural countdown. The countdown is the
 * number of days from the day total's date to the challenge start, followed by the localized start
 * date and time. The view holder looks up its three views once and fails fast if the layout lacks
 * any of them.
 */
package app.challenges2;

import adapter.ListItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.ProgressLayoutView;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityDayTotal;

import app.date.DateUtils;

import app.wellbeing.WellbeingGenericCellChallengeFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui2.DrawableTintUtils;

public final class ChallengeNotStartedItem implements ListItem<ChallengeActivityDayTotal> {

    private final WellbeingGenericCellChallengeFragment challenge;
    private final ChallengeActivityDayTotal dayTotal;

    public ChallengeNotStartedItem(WellbeingGenericCellChallengeFragment mChallenge,
                                   ChallengeActivityDayTotal mMockChallengeActivityDayTotal) {
        Intrinsics.checkNotNullParameter(mChallenge, "mChallenge");
        Intrinsics.checkNotNullParameter(mMockChallengeActivityDayTotal, "mMockChallengeActivityDayTotal");
        this.challenge = mChallenge;
        this.dayTotal = mMockChallengeActivityDayTotal;
    }

    /**
     * Parses the start timestamp in the given pattern and reformats it as "dd MMMM, HH:mm". It
     * returns "" when the start is missing, cannot be parsed, or formats to null.
     */
    private final String getFormattedStartDate() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        String dateTimeString = this.challenge.startDateTime();
        String dateString = "";
        if (dateTimeString != null) {
            Date startDate = appcore.DateUtils.parseDate(dateTimeString, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true);
            if (startDate != null) {
                calendar.setTime(startDate);
                dateString = DateUtils.formatLocalized(calendar.getTime(), "dd MMMM, HH:mm");
                if (dateString == null) {
                    dateString = "";
                }
            }
        }
        return dateString;
    }

    @Override
    public ChallengeActivityDayTotal getData() {
        return dayTotal;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_challenge_activity_day_not_started_item;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder,
                  int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        NotStartedViewHolder holder = (NotStartedViewHolder) viewHolder;

        // Converts a 10dp stroke to pixels, so a display density of 2.0 gives a 20px stroke.
        float strokeWidth = 10 * holder.itemView.getResources().getDisplayMetrics().density;
        ProgressLayoutView progressCircle = holder.getProgressCircle();
        progressCircle.populateView(
                0.0f, 1.0f,
                R.color.surface, strokeWidth,
                true,
                R.color.surface_20,
                true,
                R.color.primary_dark,
                true);

        holder.getIconView().setImageDrawable(
                DrawableTintUtils.loadDrawableWithColorRes(
                        holder.itemView.getContext(),
                        R.drawable.ic_clock,
                        R.color.surface,
                        true
                )
        );
        String startDateTime = challenge.startDateTime();
        // Parses the start timestamp again here to count the days from the day total's date to the
        // start.
        Date startDate = appcore.DateUtils.parseDate(startDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", true);
        String formattedStartTime = this.getFormattedStartDate();
        int days = DateUtils.daysBetween(dayTotal.getDate(), startDate);
        TextView subtitleView = holder.getSubtitleView();
        // The plural form is chosen by the day count. The count and the formatted start are then
        // passed as the format arguments.
        subtitleView.setText(subtitleView.getContext().getResources().getQuantityString(
                R.plurals.view_challenge_countdown_challenge_starts_in_x_days_new_string,
                days, days, formattedStartTime)
        );
    }

    @Override
    public long getItemId() {
        // The class does not override hashCode, so the id is per instance. Two items built from
        // the same data get different ids except on a hash collision.
        return hashCode();
    }

    @Override
    public boolean areItemsTheSame(ListItem<ChallengeActivityDayTotal> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return getItemId() == other.getItemId();
    }

    @Override
    public boolean areContentsTheSame(ListItem<ChallengeActivityDayTotal> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // A null-safe equality check on the two day totals.
        return Intrinsics.areEqual(getData(), other.getData());
    }

    @Override
    public void setData(ChallengeActivityDayTotal data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    public static final class NotStartedViewHolder extends RecyclerView.ViewHolder {

        private final ProgressLayoutView progressCircle;
        private final ImageView iconView;
        private final TextView subtitleView;

        static {
            new NotStartedViewHolderCompanion(null);
        }

        public final ProgressLayoutView getProgressCircle() {
            return this.progressCircle;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final TextView getSubtitleView() {
            return this.subtitleView;
        }

        /**
         * Each findViewById result is checked for null, so a layout without one of these ids fails
         * while the holder is being built.
         */
        public NotStartedViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View objectView = view.findViewById(R.id.view_challenge_activity_day_not_started_view_item_circle);
            Intrinsics.checkNotNullExpressionValue(objectView, "view.findViewById(R.id.v…started_view_item_circle)");
            this.progressCircle = (ProgressLayoutView) objectView;
            objectView = view.findViewById(R.id.view_challenge_activity_day_not_started_view_item_icon);
            Intrinsics.checkNotNullExpressionValue(objectView, "view.findViewById(R.id.v…t_started_view_item_icon)");
            this.iconView = (ImageView) objectView;
            objectView = view.findViewById(R.id.view_challenge_activity_day_not_started_view_item_subtitle);
            Intrinsics.checkNotNullExpressionValue(objectView, "view.findViewById(R.id.v…arted_view_item_subtitle)");
            this.subtitleView = (TextView) objectView;
        }

        public static final class NotStartedViewHolderCompanion {
            private NotStartedViewHolderCompanion() {
            }

            public NotStartedViewHolderCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}

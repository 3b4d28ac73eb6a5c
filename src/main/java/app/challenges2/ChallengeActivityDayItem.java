/*
 * Shows one day of a challenge's activity as a RecyclerView row. The item hands the challenge, day
 * total, day number and mode to an ActivityDayBinder. bindViewHolder casts the holder to
 * ActivityDayViewHolder and lets the binder write the subtitle and progress model. setData
 * replaces the binder's day total, so later binds show the new data.
 */
package app.challenges2;

import adapter.ListItem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.activityprogressview.ActivityProgressIndicatorView;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityDayTotal;

import app.date.DateUtils;

import app.wellbeing.WellbeingGenericCellChallengeFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.challenges.progress.ActivityProgressIndicatorModel;

import app.survey.model.CustomerSegment;
import app.survey.model.TaskStatus;

public class ChallengeActivityDayItem implements ListItem<ChallengeActivityDayTotal> {

    private ActivityDayViewHolder viewHolder;

    private ActivityDayBinder binder;

    public ChallengeActivityDayItem(WellbeingGenericCellChallengeFragment challenge, ChallengeActivityDayTotal dayTotal, Integer dayNum, boolean individualMode) {
        binder = new ActivityDayBinder(challenge, dayTotal, dayNum, individualMode);
    }

    /**
     * Looks up the circular progress view and the subtitle view once, when the holder is created.
     */
    public static class ActivityDayViewHolder extends RecyclerView.ViewHolder {
        private ActivityProgressIndicatorView progressIndicator;
        private TextView subtitleView;

        public ActivityDayViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            progressIndicator = view.findViewById(R.id.view_challenge_activity_day_view_item_circular_progress);
            subtitleView = view.findViewById(R.id.view_challenge_activity_day_view_item_subtitle);
        }
    }

    public static class ActivityDayBinder {
        private WellbeingGenericCellChallengeFragment challenge;
        private ChallengeActivityDayTotal dayTotal;
        private Integer dayNumber;
        private boolean individualMode;

        /**
         * Kept on the binder, so the tracked animation plays at most once for each item instance,
         * however often the row is rebound.
         */
        private boolean hasPlayedTrackedAnimation;

        ActivityDayBinder(WellbeingGenericCellChallengeFragment challenge, ChallengeActivityDayTotal dayTotal, Integer dayNumber, boolean individualChallenge) {
            this.challenge = challenge;
            this.dayTotal = dayTotal;
            this.dayNumber = dayNumber;
            this.individualMode = individualChallenge;
        }

        /**
         * Returns "" when the day total has no date. Dates more than eight days back show in full:
         * a daysFromToday value of -10 gives "dd MMM yyyy". Only row 0 can read "today" and only
         * row 1 can read "yesterday". Any other date shows its weekday name.
         */
        private String formatDayLabel(Context context, int position) {
            String dayOfTheWeek = "";
            Date date = dayTotal.getDate();
            if (date != null) {
                int daysApart = DateUtils.daysFromToday(date);
                if (daysApart < -8) {
                    dayOfTheWeek = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date);
                } else if (position == 0 && DateUtils.isSameDay(date, new Date())) {
                    dayOfTheWeek = context.getString(R.string.dictionary_today);
                } else if (position == 1 && DateUtils.isSameDay(date, DateUtils.yesterday())) {
                    dayOfTheWeek = context.getString(R.string.dictionary_yesterday);
                } else {
                    dayOfTheWeek = new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
                }
            }
            return dayOfTheWeek;
        }

        /**
         * Whether, in individual mode, this individual challenge has completed, failed or succeeded.
         */
        private boolean isIndividualChallengeFinished(WellbeingGenericCellChallengeFragment challenge) {
            // All three conditions must hold: individual mode, individual participation, and a
            // status of COMPLETED, FAILED or SUCCEEDED.
            return (individualMode &&
                    challenge.participationType() == CustomerSegment.INDIVIDUAL &&
                    (challenge.status() == TaskStatus.COMPLETED ||
                            challenge.status() == TaskStatus.FAILED ||
                            challenge.status() == TaskStatus.SUCCEEDED));
        }

        String getDayStatusText(WellbeingGenericCellChallengeFragment challenge, Context context, int position) {
            String text = "";
            // The end-of-challenge total and a finished individual challenge both show the
            // completed text instead of a date label.
            if (dayTotal.getType().equals(ChallengeActivityDayTotal.TotalType.END_OF_CHALLENGE_TOTAL) || isIndividualChallengeFinished(challenge)) {
                text = context.getString(R.string.circular_progress_challenge_completed);
            } else {
                text = formatDayLabel(context, position);
            }
            return text;
        }

        public void bindDay(ActivityDayViewHolder viewHolder, int position) {

            viewHolder.subtitleView.setText(getDayStatusText(challenge, viewHolder.itemView.getContext(), position));

            // The progress model is built from the day total together with this row's day number.
            ActivityProgressIndicatorModel model = ActivityProgressIndicatorModel.Companion.fromDayTotal(dayTotal, dayNumber);
            viewHolder.progressIndicator.bindActivityData(model);

            // Animates only on the first row, only when something was tracked, and only if this
            // binder has not animated before.
            if (dayTotal.getTracked() != 0 && position == 0 &&
                    !hasPlayedTrackedAnimation) {
                viewHolder.progressIndicator.startAnimation();
                hasPlayedTrackedAnimation = true;
            }
        }
    }

    @Override
    public ChallengeActivityDayTotal getData() {
        return binder.dayTotal;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_challenge_activity_day_view_item;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder,
                  int position) {

        viewHolder = (ActivityDayViewHolder) holder;
        binder.bindDay(viewHolder, position);
    }

    @Override
    public void setData(ChallengeActivityDayTotal data) {
        binder.dayTotal = data;
    }

    @Override
    public long getItemId() {
        // The id is the binder's hash code. areItemsTheSame treats two items as the same only when
        // these ids match.
        return binder.hashCode();
    }

    @Override
    public boolean areItemsTheSame(ListItem<ChallengeActivityDayTotal> other) {
        return getItemId() == other.getItemId();
    }

    @Override
    public boolean areContentsTheSame(ListItem<ChallengeActivityDayTotal> other) {
        // Contents match when the two day totals are equal by equals.
        return getData().equals(other.getData());
    }
}

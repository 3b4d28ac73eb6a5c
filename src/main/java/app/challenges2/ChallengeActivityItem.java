/*
 * Shows one challenge activity event as a timeline row in a RecyclerView list. The item chooses
 * between an animated and a plain layout, and hands binding to a nested binder that holds the
 * event and fills an icon, a label, a duration, a location and a start time into a view holder
 * that looks up its child views once at construction. setData replaces the event inside the
 * binder, so getItem, getItemId and later binds follow the new event, while the layout choice
 * reads the event given to the constructor.
 */
package app.challenges2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.model.ActivityType;
import appcore.DateUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import app.list.ListItem;

import org.jetbrains.annotations.NotNull;

import app.text3.StringUtilsKt;

public final class ChallengeActivityItem implements ListItem<ChallengeActivityEvent> {

    /**
     * Owns the event that is shown; the item reads and replaces it only through this binder.
     */
    private final ActivityItemBinder binder;
    private final ChallengeActivityEvent event;

    public ChallengeActivityItem(@NonNull ChallengeActivityEvent event) {
        this.event = event;
        this.binder = new ActivityItemBinder(event);
    }

    @Override
    public int getLayoutRes() {
        // Uses the animated layout only for a RUNNING event lasting more than 10 whole minutes,
        // with a null duration counted as 0. Example: 650000 ms truncates to 10 minutes, which is
        // not above 10, so the plain layout is used; 660000 ms gives 11 and the animated one.
        return (event.getChallengeActivityType() == ActivityType.RUNNING && TimeUnit.MILLISECONDS.toMinutes(event.getDurationInMs() == null ? 0 : event.getDurationInMs()) > 10)
                ? R.layout.view_activity_animated_timeline_item : R.layout.view_activity_timeline_item;
    }

    @Override
    public ChallengeActivityEvent getItem() {
        return binder.getEvent();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes the adapter built an ActivityItemViewHolder for this item's layout; any
        // other holder type throws ClassCastException.
        ActivityItemViewHolder holder = (ActivityItemViewHolder) viewHolder;

        binder.bind(holder);
    }

    @Override
    public void setData(@NonNull ChallengeActivityEvent data) {
        binder.setEvent(data);
    }

    @Override
    public boolean isSameItem(@NotNull ListItem<ChallengeActivityEvent> other) {
        // Never reports a match, so no two instances count as the same item or the same content.
        return false;
    }

    @Override
    public boolean isSameContent(@NotNull ListItem<ChallengeActivityEvent> other) {
        return false;
    }

    @Override
    public long getItemId() {
        // The id comes from the current event's hashCode, so it can change after setData, and two
        // different events with equal hashes share an id.
        return getItem().hashCode();
    }

    /**
     * Keeps a replaceable event and turns its fields into text and drawables for a holder.
     */
    public static final class ActivityItemBinder {

        private final SimpleDateFormat dateFormat;
        private ChallengeActivityEvent event;

        public ActivityItemBinder(@NonNull ChallengeActivityEvent event) {
            this.event = event;
            // Formats as 24-hour hours and minutes in the device's default locale;
            // SimpleDateFormat is not thread-safe, and each binder has its own instance.
            this.dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        }

        /**
         * Gives hours plus leftover minutes from 60 minutes up, and otherwise whole minutes with
         * null read as 0; both forms end with a space and the event's emoji passed through
         * decodeHexCodePoint. Example: 5400000 ms is 90 minutes, so hours is 1 and minutes is 90
         * minus 60, giving 30.
         */
        private String formatDuration(Context context, Integer intervalInMs) {
            String duration;

            if (intervalInMs != null && TimeUnit.MILLISECONDS.toMinutes(intervalInMs) >= 60) {
                duration = context.getString(R.string.view_challenge_duration_hours, TimeUnit.MILLISECONDS.toHours(intervalInMs), TimeUnit.MILLISECONDS.toMinutes(intervalInMs) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(intervalInMs)));
                duration = duration + " " + StringUtilsKt.decodeHexCodePoint(event.getEmoji());
            } else {
                duration = context.getString(R.string.view_challenge_duration_minutes, TimeUnit.MILLISECONDS.toMinutes(intervalInMs == null ? 0 : intervalInMs));
                duration = duration + " " + StringUtilsKt.decodeHexCodePoint(event.getEmoji());
            }

            return duration;
        }

        /**
         * Returns an empty string when DateUtils.parseIsoDate gives null for the input.
         */
        private String formatStartTime(String dateString) {
            Date date = DateUtils.parseIsoDate(dateString, true);
            return date != null ? dateFormat.format(date) : "";
        }

        /**
         * Any ActivityType constant not listed here throws NoWhenBranchMatchedException; bind only
         * calls this with a non-null type.
         */
        private int getActivityLabel(@NonNull ActivityType type) {
            switch (type) {
                case TRAVELLING:
                    return R.string.view_challenge_activity_type_travelling;
                case WALKING:
                    return R.string.view_challenge_activity_type_walking;
                case RUNNING:
                    return R.string.view_challenge_activity_type_running;
                case START_LOCATION:
                    return R.string.view_challenge_activity_type_start_location;
            }
            throw new NoWhenBranchMatchedException();
        }

        /**
         * Follows the same mapping rules as getActivityLabel, picking a circular icon drawable per
         * type.
         */
        private int getActivityIcon(@NonNull ActivityType type) {
            switch (type) {
                case TRAVELLING:
                    return R.drawable.ic_travelling_circle;
                case WALKING:
                    return R.drawable.ic_walk_circle;
                case RUNNING:
                    return R.drawable.ic_run_circle;
                case START_LOCATION:
                    return R.drawable.ic_activity_start_circle;
            }
            throw new NoWhenBranchMatchedException();
        }

        public ChallengeActivityEvent getEvent() {
            return event;
        }

        /**
         * Each view is either filled or cleared on every call, so a recycled holder never shows
         * text left from an earlier event; the image and animation views are touched only when the
         * inflated layout contains them.
         */
        public void bind(@NonNull ActivityItemViewHolder holder) {
            if (holder.getImageView() != null) {
                // A null activity type clears the image instead of leaving the previous icon.
                holder.getImageView().setImageDrawable(event.getChallengeActivityType() != null ? ContextCompat.getDrawable(holder.itemView.getContext(), getActivityIcon(event.getChallengeActivityType())) : null);
            }
            if (holder.getAnimationView() != null) {
                // The animation restarts on each bind of a holder that has the animation view.
                holder.getAnimationView().playAnimation();
            }
            if (event.getChallengeActivityType() != null) {
                holder.getNameView().setText(getActivityLabel(event.getChallengeActivityType()));
            } else {
                holder.getNameView().setText("");
            }

            if (event.getDurationInMs() != null) {
                holder.getDurationView().setText(formatDuration(holder.getDurationView().getContext(), event.getDurationInMs()));
            } else {
                holder.getDurationView().setText("");
            }

            // The location view is hidden with GONE, so it takes no space, unless the event has a
            // location with a non-null name.
            if (event.getLocation() != null && event.getLocation().getName() != null) {
                holder.getLocationView().setText(event.getLocation().getName());
                holder.getLocationView().setVisibility(View.VISIBLE);
            } else {
                holder.getLocationView().setText("");
                holder.getLocationView().setVisibility(View.GONE);
            }

            // An unparseable start time also ends up as empty text through formatStartTime.
            if (event.getStartedAt() != null) {
                holder.getStartTimeView().setText(formatStartTime(event.getStartedAt()));
            } else {
                holder.getStartTimeView().setText("");
            }
        }

        public void setEvent(@NonNull ChallengeActivityEvent event) {
            this.event = event;
        }
    }

    /**
     * Resolves the row's child views once so binding doesn't repeat findViewById lookups.
     */
    public static final class ActivityItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Nullable because findViewById returns null when the inflated layout lacks this id; bind
         * checks both optional views before use.
         */
        @Nullable
        private ImageView imageView;
        @Nullable
        private LottieAnimationView animationView;

        public TextView nameView;
        public TextView durationView;
        public TextView locationView;
        public TextView startTimeView;

        public ActivityItemViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Called by the constructor; calling it again with another view replaces every stored
         * reference.
         */
        public void bindViews(@NonNull View view) {
            imageView = view.findViewById(R.id.view_activity_timeline_item_image);
            animationView = view.findViewById(R.id.view_activity_animated_timeline_item_image);
            nameView = view.findViewById(R.id.view_activity_timeline_item_name);
            durationView = view.findViewById(R.id.view_activity_timeline_item_duration);
            locationView = view.findViewById(R.id.view_activity_timeline_item_location);
            startTimeView = view.findViewById(R.id.view_activity_timeline_item_start_time);
        }

        @Nullable
        public ImageView getImageView() {
            return imageView;
        }

        @Nullable
        public LottieAnimationView getAnimationView() {
            return animationView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getDurationView() {
            return durationView;
        }

        public TextView getLocationView() {
            return locationView;
        }

        public TextView getStartTimeView() {
            return startTimeView;
        }

        public void setDurationView(@NonNull TextView durationView) {
            this.durationView = durationView;
        }

        public void setLocationView(@NonNull TextView locationView) {
            this.locationView = locationView;
        }

        public void setNameView(@NonNull TextView nameView) {
            this.nameView = nameView;
        }

        public void setStartTimeView(@NonNull TextView startTimeView) {
            this.startTimeView = startTimeView;
        }
    }
}

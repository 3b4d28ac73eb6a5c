package app.tracking;

import androidx.recyclerview.widget.RecyclerView;

public interface AmountSeenListener {
    /**
     * Checked on every scroll and layout pass. Returning false skips measuring and callbacks for
     * this item.
     */
    boolean isTrackingEnabled();

    /**
     * Indicates amount of item being currently seen in percent.
     * e.g. view is 100dp high but only 60dp are visible ->
     * heightInPercent will be 60
     *
     * @param widthInPercent  amount of width being currently seen in percent
     * @param heightInPercent amount of height being currently seen in percent
     */
    void onItemAmountSeen(RecyclerView.ViewHolder viewHolder, int widthInPercent, int heightInPercent);
}

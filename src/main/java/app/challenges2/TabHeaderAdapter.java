/*
 * Shows a radio group of three tabs, individual, teams and activity, as one list row and reports
 * tab changes to a TabListener. It keeps the current tab and the matching radio button id. Binding
 * detaches the group's listener, checks the stored id and sets the text colors, then attaches a
 * listener that sends each new selection to one of three select methods. Each select method
 * recolors the buttons and, only when the tab actually changes, updates the state and calls the
 * matching listener method once.
 */
package app.challenges2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.challenges2.TabHeaderAdapter.Companion.Tab;

import com.lanmelix.android.R;

import kotlin.NoWhenBranchMatchedException;

import app.list.ListItem;

import org.jetbrains.annotations.NotNull;

public final class TabHeaderAdapter implements ListItem<Object> {

    private final TabListener tabListener;
    /**
     * The radio button id that mirrors currentTab; the two are always updated together.
     */
    private int selectedId;
    private Tab currentTab;

    public TabHeaderAdapter(@NonNull Tab currentTab, @NonNull TabListener tabListener) {
        this.currentTab = currentTab;
        // Must follow the currentTab assignment, since getSelectedId reads it.
        this.selectedId = getSelectedId();
        this.tabListener = tabListener;
    }

    private int getSelectedId() {
        switch (currentTab) {
            case ACTIVITY:
                return R.id.view_challenge_bottom_header_activity_selector;
            case TEAMS:
                return R.id.view_challenge_bottom_header_teams_selector;
            case INDIVIDUAL:
                return R.id.view_challenge_bottom_header_individuals_selector;
        }

        throw new NoWhenBranchMatchedException();
    }

    /**
     * The selected tab uses the surface label color and the others use the primary label color.
     */
    private int colorFor(TabViewHolder holder, boolean selected) {
        return ContextCompat.getColor(holder.itemView.getContext(), selected ? R.color.label_color_surface : R.color.label_color_primary);
    }

    /**
     * Checking the already stored id does nothing, and ids not in the switch, such as the -1 that
     * RadioGroup passes when its selection is cleared, are ignored.
     */
    private void onTabChecked(TabViewHolder holder, RadioGroup radioGroup, int index) {
        if (index != selectedId) {
            switch (index) {
                case R.id.view_challenge_bottom_header_individuals_selector:
                    selectIndividualsTab(holder, index);
                    break;
                case R.id.view_challenge_bottom_header_teams_selector:
                    selectTeamsTab(holder, index);
                    break;
                case R.id.view_challenge_bottom_header_activity_selector:
                    selectActivityTab(holder, index);
                    break;
            }
        }
    }

    private void setTabColors(TabViewHolder holder, int individualIconColor, int teamIconColor, int activityIconColor) {
        holder.getIndividualsSelector().setTextColor(individualIconColor);
        holder.getTeamsSelector().setTextColor(teamIconColor);
        holder.getActivitySelector().setTextColor(activityIconColor);
    }

    /**
     * Restores the radio check and the colors from the stored state, which matters when a recycled
     * holder last showed another selection.
     */
    private void updateTabs(TabViewHolder holder) {
        holder.getSelectorContainer().check(selectedId);

        setTabColors(holder,
                colorFor(holder, currentTab == Tab.INDIVIDUAL),
                colorFor(holder, currentTab == Tab.TEAMS),
                colorFor(holder, currentTab == Tab.ACTIVITY));
    }

    private void selectActivityTab(TabViewHolder holder, int index) {
        setTabColors(holder,
                colorFor(holder, false),
                colorFor(holder, false),
                colorFor(holder, true));
        if (currentTab != Tab.ACTIVITY) {
            currentTab = Tab.ACTIVITY;
            selectedId = index;
            tabListener.onActivitySelected();
        }
    }

    private void selectIndividualsTab(TabViewHolder holder, int index) {
        setTabColors(holder,
                colorFor(holder, true),
                colorFor(holder, false),
                colorFor(holder, false));
        if (currentTab != Tab.INDIVIDUAL) {
            currentTab = Tab.INDIVIDUAL;
            selectedId = index;
            tabListener.onIndividualsSelected();
        }
    }

    private void selectTeamsTab(TabViewHolder holder, int index) {
        setTabColors(holder,
                colorFor(holder, false),
                colorFor(holder, true),
                colorFor(holder, false));
        if (currentTab != Tab.TEAMS) {
            currentTab = Tab.TEAMS;
            selectedId = index;
            tabListener.onTeamsSelected();
        }
    }

    @Override
    public Object getItem() {
        // A fixed boxed 0; the row carries no data.
        return 0;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TabViewHolder holder = (TabViewHolder) viewHolder;

        // Cleared first so the check in updateTabs cannot run a listener set by an earlier bind of
        // this holder, whose lambda captures that bind's holder.
        holder.getSelectorContainer().setOnCheckedChangeListener(null);

        updateTabs(holder);

        holder.getSelectorContainer().setOnCheckedChangeListener((radioGroup, i) -> onTabChecked(holder, radioGroup, i));
    }

    @Override
    public long getItemId() {
        // The identity hash of this adapter object, so the id stays the same for its lifetime.
        return hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_challenge_bottom_header_view_item;
    }

    @Override
    public void setData(@NonNull Object data) {
        // no op
    }

    @Override
    public boolean isSameItem(@NotNull ListItem<Object> other) {
        // Reports every other item as the same item with the same content.
        return true;
    }

    @Override
    public boolean isSameContent(@NotNull ListItem<Object> other) {
        return true;
    }

    /**
     * Non-instantiable holder for the Tab enum.
     */
    public static final class Companion {
        private Companion() {
        }

        public enum Tab {
            INDIVIDUAL,
            TEAMS,
            ACTIVITY
        }
    }

    /**
     * Each method is called once per change to its tab, and never when the current tab is tapped
     * again.
     */
    public interface TabListener {
        void onIndividualsSelected();

        void onTeamsSelected();

        void onActivitySelected();
    }

    /**
     * Exempt from dividers, so ItemSpacingDecoration draws none under this row and leaves only a
     * quarter of smallSpacing below it.
     */
    public static final class TabViewHolder extends RecyclerView.ViewHolder implements DividerExempt {

        private RadioGroup selectorContainer;
        private RadioButton individualsSelector;
        private RadioButton teamsSelector;
        private RadioButton activitySelector;

        public TabViewHolder(@NotNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Looks up the group and its three buttons by id; updateTabs and the select methods expect
         * all four to be present.
         */
        private void bindViews(@NotNull View view) {
            selectorContainer = view.findViewById(R.id.view_challenge_bottom_header_selector_container);
            activitySelector = view.findViewById(R.id.view_challenge_bottom_header_activity_selector);
            teamsSelector = view.findViewById(R.id.view_challenge_bottom_header_teams_selector);
            individualsSelector = view.findViewById(R.id.view_challenge_bottom_header_individuals_selector);
        }

        @Override
        public boolean isDividerExempt() {
            return true;
        }

        public RadioButton getActivitySelector() {
            return activitySelector;
        }

        public RadioButton getIndividualsSelector() {
            return individualsSelector;
        }

        public RadioGroup getSelectorContainer() {
            return selectorContainer;
        }

        public RadioButton getTeamsSelector() {
            return teamsSelector;
        }
    }
}

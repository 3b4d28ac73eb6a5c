/*
 * Provides the single header row of the leaderboard list, which shows either a group name or a
 * company name above a tab strip with one tab per LeaderboardPeriod. The view holder finds its
 * views and creates the tabs once. HeaderBinder holds the names, the current period and one tab
 * listener, and bind copies these into a holder each time the row is bound. Tab positions and
 * LeaderboardPeriod ordinals are used interchangeably, so the tab order must keep matching the
 * enum order. A tab choice is stored in HeaderBinder and passed to the LeaderboardInteractor, and
 * the comparison methods let a list diff treat any two headers as the same row.
 */
package app.rows;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import appcore.EmptyValues;

import com.google.android.material.tabs.TabLayout;
import com.lanmelix.android.R;

import feature.FeatureFlag;


import leaderboard.LeaderboardPeriod;

import list.ListItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardHeaderItem implements ListItem<Object> {
    /**
     * Holds all state of this row; the diff methods read its fields directly.
     */
    private final LeaderboardHeaderItem.HeaderBinder header;

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView groupNameView;
        private TextView companyNameView;
        private TabLayout tabLayout;

        static {
            new Companion(null);
        }

        public final TextView getGroupNameView() {
            return groupNameView;
        }

        public final TextView getCompanyNameView() {
            return companyNameView;
        }

        public final TabLayout getTabLayout() {
            return tabLayout;
        }

        /**
         * The header layout must contain the three ids below; if one is missing, the not-null
         * check fails during construction.
         */
        public HeaderViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");

            View datum = view.findViewById(R.id.fragment_leaderboard_list_header_group_name);
            Intrinsics.checkNotNullExpressionValue(datum, "itemView.findViewById(R.\u2026d_list_header_group_name)");

            this.groupNameView = (TextView)datum;
            datum = view.findViewById(R.id.fragment_leaderboard_list_header_company_name);
            Intrinsics.checkNotNullExpressionValue(datum, "itemView.findViewById(R.\u2026list_header_company_name)");
            this.companyNameView = (TextView)datum;
            datum = view.findViewById(R.id.fragment_leaderboard_list_header_tabs_container);
            Intrinsics.checkNotNullExpressionValue(datum, "itemView.findViewById(R.\u2026st_header_tabs_container)");
            this.tabLayout = (TabLayout)datum;

            // One tab per leaderboard period, in declaration order.
            for (LeaderboardPeriod type : LeaderboardPeriod.values()) {
                TabLayout layout = this.getTabLayout();
                TabLayout.Tab tab = this.getTabLayout().newTab();
                tab.setText(type.getName());
                layout.addTab(tab);
            }
        }

        public static final class Companion {
            private Companion() { }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    private final class HeaderBinder {
        /**
         * Mutable: starts at the period to select and then follows the user's tab choices, so a
         * rebind reselects the last chosen tab.
         */
        private LeaderboardPeriod selectedType;
        private final String companyName;
        private final String groupName;
        private final LeaderboardInteractor interactor;
        /**
         * Built once per binder and reattached on every bind, so the same listener object serves
         * every rebind.
         */
        private final TabLayout.OnTabSelectedListener tabListener;

        public HeaderBinder(String mCompanyName, String mGroupName, LeaderboardInteractor mInteractor, LeaderboardPeriod mLeaderboardTypeToSelect) {
            Intrinsics.checkNotNullParameter(LeaderboardHeaderItem.this, "this$0");
            Intrinsics.checkNotNullParameter(mCompanyName, "mCompanyName");
            Intrinsics.checkNotNullParameter(mGroupName, "mGroupName");
            Intrinsics.checkNotNullParameter(mInteractor, "mInteractor");
            Intrinsics.checkNotNullParameter(mLeaderboardTypeToSelect, "mLeaderboardTypeToSelect");

            this.companyName = mCompanyName;
            this.groupName = mGroupName;
            this.interactor = mInteractor;
            this.selectedType = mLeaderboardTypeToSelect;
            this.tabListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Intrinsics.checkNotNullParameter(tab, "tab");
                    // Maps the tab position back to a period by ordinal; position 1 gives
                    // values()[1].
                    LeaderboardPeriod newSelection = LeaderboardPeriod.values()[tab.getPosition()];
                    // Stops repeat notifications: when bind selects the tab of the period already
                    // stored, the interactor is not called.
                    if (LeaderboardHeaderItem.HeaderBinder.this.selectedType != newSelection) {
                        LeaderboardHeaderItem.HeaderBinder.this.selectedType = newSelection;
                        LeaderboardHeaderItem.HeaderBinder.this.interactor.onLeaderboardTypeSelected(newSelection);
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    Intrinsics.checkNotNullParameter(tab, "tab");
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    Intrinsics.checkNotNullParameter(tab, "tab");
                }
            };
        }

        private void bindGroupName(LeaderboardHeaderItem.HeaderViewHolder holder) {
            String groupTag = holder.itemView.getContext().getString(R.string.fragment_leaderboard_group_tag);
            Intrinsics.checkNotNullExpressionValue(groupTag, "holder.itemView.context.\u2026nt_leaderboard_group_tag)");
            // Bold starts after the tag and the joining space. With a five-character tag and the
            // group name "Sales", the text is 11 characters long and the bold span runs from 6 to
            // 11, covering only the name.
            int start = groupTag.length() + 1;
            SpannableStringBuilder builder = new SpannableStringBuilder(groupTag + ' ' + this.groupName);
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.getGroupNameView().setText(builder);
        }

        /**
         * Sets each tab's content description from a format string that takes the tab text, its
         * 1-based position and the tab count; the second of four tabs gets 2 and 4.
         */
        private void updateTabAccessibility(LeaderboardHeaderItem.HeaderViewHolder holder) {
            int range = holder.getTabLayout().getTabCount();
            if (range > 0) {
                int offset = 0;

                while (true) {
                    int nextIndex = offset + 1;
                    TabLayout.Tab tab = holder.getTabLayout().getTabAt(offset);
                    if (tab != null) {
                        tab.setContentDescription(
                            holder.itemView.getContext()
                                .getString(R.string.accessibility_generic_prefix_with_x_of_y, tab.getText(), tab.getPosition() + 1, range)
                        );
                    }

                    if (nextIndex >= range) {
                        break;
                    }
                    offset = nextIndex;
                }
            }

        }

        public final void bind(LeaderboardHeaderItem.HeaderViewHolder holder, int offset) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // The group name is used only when grouping is enabled and the name is neither null
            // nor the sentinel value; otherwise the company name is shown if it has a real value.
            // When neither case holds, both name views keep the visibility and text the holder
            // last had.
            if (FeatureFlag.GROUPING.isEnabled() && !EmptyValues.isNullOrSentinel(this.groupName)) {
                // Exactly one of the two name views takes space.
                holder.getGroupNameView().setVisibility(View.VISIBLE);
                holder.getCompanyNameView().setVisibility(View.GONE);
                this.bindGroupName(holder);
            } else if (!EmptyValues.isNullOrSentinel(this.companyName)) {
                holder.getGroupNameView().setVisibility(View.GONE);
                holder.getCompanyNameView().setVisibility(View.VISIBLE);
                holder.getCompanyNameView().setText(this.companyName);
            }

            // A recycled holder may still carry the listener of another header's binder, so it is
            // cleared first and this binder's listener is left as the only one.
            holder.getTabLayout().clearOnTabSelectedListeners();
            holder.getTabLayout().addOnTabSelectedListener(this.tabListener);
            // The tab index is the enum ordinal, which matches the order in which the holder
            // created the tabs. Selecting the tab after the listener is attached does not call the
            // interactor, because the period already equals selectedType.
            TabLayout.Tab selectedTab = holder.getTabLayout().getTabAt(this.selectedType.ordinal());
            if (selectedTab != null) {
                selectedTab.select();
            }

            this.updateTabAccessibility(holder);
        }
    }

    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public LeaderboardHeaderItem(String companyName, String groupName, LeaderboardInteractor interactor, LeaderboardPeriod leaderboardTypeToSelect) {
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(leaderboardTypeToSelect, "leaderboardTypeToSelect");

        this.header = new LeaderboardHeaderItem.HeaderBinder(companyName, groupName, interactor, leaderboardTypeToSelect);
    }

    @Override
    public Object getItem() {
        // Returns a new Object on each call; the header has no model of its own.
        return new Object();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int offset) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        this.header.bind((LeaderboardHeaderItem.HeaderViewHolder)viewHolder, offset);
    }

    @Override
    public boolean isItemSame(ListItem<Object> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Any two headers count as the same row, which agrees with the fixed stable id below.
        return other instanceof LeaderboardHeaderItem;
    }

    @Override
    public boolean isContentSame(ListItem<Object> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Content compares equal only when the names and the selected period match.
        if (!(other instanceof LeaderboardHeaderItem)) {
            return false;
        }
        LeaderboardHeaderItem.HeaderBinder otherHeader = ((LeaderboardHeaderItem)other).header;
        return this.header.companyName.equals(otherHeader.companyName)
            && this.header.groupName.equals(otherHeader.groupName)
            && this.header.selectedType == otherHeader.selectedType;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_leaderboard_list_item_header;
    }

    public void onViewRecycled(Object object) { }

    @Override
    public long getStableId() {
        // The same fixed id for every header instance.
        return 12493508L;
    }

    static {
        new Companion(null);
    }
}

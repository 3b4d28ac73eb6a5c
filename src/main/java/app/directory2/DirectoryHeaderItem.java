/*
 * Supplies the top row of a directory list as a list item that holds a user, a company and a user
 * count. bindViewHolder casts the holder to HeaderViewHolder and hands it to the inner binder,
 * which picks one of two layouts from the GROUPING feature flag. With the flag on, the row shows
 * the user's group name with the name in bold and hides the company nickname and count. With it
 * off, the row shows the company nickname and a pluralized user count. The user and company live
 * only in the binder, so getItem, setItem, the ID and the equality checks all read and write that
 * shared state.
 */
package app.directory2;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import feature.FeatureFlag;

import appcore.EmptyValues;

import listitems.ListItem;

import androidx.core.util.Pair;

public class DirectoryHeaderItem implements ListItem<Pair<User, Company>> {

    /**
     * Inner (non-static) class, so the outer item reaches its fields directly; userCount is set
     * once here and nothing later changes it.
     */
    private class HeaderBinder {
        private User user;
        private Company company;
        private int userCount;

        public HeaderBinder(User user, Company company, int userCount) {
            this.user = user;
            this.company = company;
            this.userCount = userCount;
        }

        private boolean isGroupingEnabled() {
            return FeatureFlag.GROUPING.isEnabled();
        }

        /**
         * The nickname and count are made visible only when both the company and its nickname are
         * present. A present company with an empty nickname leaves both views as the layout or an
         * earlier bind left them, and the group name is hidden in every case.
         */
        private void bindCompanyHeader(HeaderViewHolder viewHolder) {
            if (!EmptyValues.isNullOrSentinel(company)) {
                if (!EmptyValues.isNullOrSentinel(company.getNickname())) {
                    viewHolder.companyNickname.setVisibility(View.VISIBLE);
                    viewHolder.companyNickname.setText(company.getNickname());
                    setUserCountText(viewHolder.totalUsers, userCount);
                    viewHolder.totalUsers.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.companyNickname.setVisibility(View.GONE);
            }
            viewHolder.groupName.setVisibility(View.GONE);
        }

        /**
         * Only the name after the tag is bold: if the tag resource read "Group" and the name
         * "Sales", the text is "Group Sales" and the span runs from index 6 to 11, where the +1
         * skips the space. Callers must ensure user.getGroup() is present, as bindGroupingHeader
         * does.
         */
        private void bindGroupHeader(HeaderViewHolder viewHolder) {
            String groupTag = viewHolder.itemView.getContext().getString(R.string.fragment_leaderboard_group_tag);
            SpannableStringBuilder builder = new SpannableStringBuilder(groupTag + " " + user.getGroup().getName());
            builder.setSpan(new StyleSpan(Typeface.BOLD),
                    groupTag.length() + 1,
                    builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.groupName.setText(builder);
        }

        /**
         * The group row is shown only when the user has a group, while the count and nickname are
         * hidden either way.
         */
        private void bindGroupingHeader(HeaderViewHolder viewHolder) {
            if (!EmptyValues.isNullOrSentinel(user.getGroup())) {
                bindGroupHeader(viewHolder);
                viewHolder.groupName.setVisibility(View.VISIBLE);
            }
            viewHolder.totalUsers.setVisibility(View.GONE);
            viewHolder.companyNickname.setVisibility(View.GONE);
        }

        private void setUserCountText(TextView totalUsers, int userCount) {
            setQuantityText(totalUsers, userCount, R.plurals.dictionary_number_of_users);
        }

        /**
         * The count is passed twice: once to choose the plural form (1 picks the singular form, 5
         * the plural) and once as the format argument that fills the text.
         */
        private void setQuantityText(TextView totalUsers, int userCount, int pluralId) {
            totalUsers.setText(totalUsers.getContext().getResources().getQuantityString(pluralId, userCount, userCount));
        }

        public void bind(HeaderViewHolder viewHolder) {
            if (isGroupingEnabled()) {
                bindGroupingHeader(viewHolder);
            } else {
                bindCompanyHeader(viewHolder);
            }
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView companyNickname;
        private TextView groupName;
        private TextView totalUsers;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            companyNickname = view.findViewById(R.id.view_colleague_directory_list_header_company_nickname);
            groupName = view.findViewById(R.id.view_colleague_directory_list_header_group_name);
            totalUsers = view.findViewById(R.id.view_colleague_directory_list_header_total_users);
        }
    }

    private HeaderBinder header;

    public DirectoryHeaderItem(User user, Company company, int userCount) {
        this.header = new HeaderBinder(user, company, userCount);
    }

    @Override public Pair<User, Company> getItem() {
        return Pair.create(header.user, header.company);
    }

    @Override public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.header.bind((HeaderViewHolder) holder);
    }

    /**
     * Only the user and company are replaced; the displayed count stays the one given to the
     * constructor.
     */
    @Override public void setItem(Pair<User, Company> input) {
        header.user = input.first;
        header.company = input.second;
    }

    /**
     * Joins the user ID and company ID and hashes the result; the int hash is widened to long.
     */
    @Override public long getItemId() {
        return ((header.user.getId() + (header.company == null ? null : header.company.getId())).hashCode());
    }

    /**
     * Identity compares only the user and company IDs, while isContentSame compares the whole
     * pairs through Pair.equals, which relies on the equals of User and Company.
     */
    @Override public boolean isSameItem(ListItem<Pair<User, Company>> that) {
        return getItem().first.getId().equals(that.getItem().first.getId()) &&
                getItem().second.getId().equals(that.getItem().second.getId());
    }

    @Override public boolean isContentSame(ListItem<Pair<User, Company>> that) {
        return getItem().equals(that.getItem());
    }

    /**
     * This is the same layout that DirectoryViewHolderFactory matches to build a HeaderViewHolder.
     */
    @Override public int getLayoutId() {
        return R.layout.view_colleague_directory_header;
    }
}

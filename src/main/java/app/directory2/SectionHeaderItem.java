/*
 * Provides a titled section row for the directory list. The item's value is just its title string,
 * which drives identity, the stable ID and the content comparison, while the binder also remembers
 * whether to hide the divider line.
 */
package app.directory2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;

import listitems.ListItem;

import app.ui.views.ViewExtensionsKt;

public class SectionHeaderItem implements ListItem<String> {

    private class SectionBinder {

        private String title;
        private boolean hideDivider;

        public SectionBinder(String title, boolean hideDivider) {
            this.title = title;
            this.hideDivider = hideDivider;
        }

        /**
         * The divider is set both gone and visible explicitly because holders are recycled, and a
         * holder must not keep a previous section's divider state. The title is also made
         * focusable so accessibility services can reach it.
         */
        public void bind(SectionViewHolder viewHolder) {
            viewHolder.titleView.setText(title);
            ViewExtensionsKt.setFocusableAndAccessible(viewHolder.titleView, true);
            if (hideDivider) {
                viewHolder.divider.setVisibility(View.GONE);
            } else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
        }
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {

        private View divider;
        private TextView titleView;

        public SectionViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View view) {
            divider = view.findViewById(R.id.view_colleague_directory_section_header_divider);
            titleView = view.findViewById(R.id.view_colleague_directory_section_header_title);
        }
    }

    private SectionBinder header;

    public SectionHeaderItem(String title, boolean hideDivider) {
        this.header = new SectionBinder(title, hideDivider);
    }

    @Override public String getItem() {
        return header.title;
    }

    @Override public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.header.bind((SectionViewHolder) holder);
    }

    /**
     * Only the title changes; hideDivider keeps its constructor value.
     */
    @Override public void setItem(String input) {
        header.title = input;
    }

    /**
     * Equal titles give equal IDs, and both comparisons below use only the title, so two sections
     * with the same title count as the same item with the same content.
     */
    @Override public long getItemId() {
        return (header.title.hashCode());
    }

    @Override public boolean isSameItem(ListItem<String> that) {
        return getItem().equals(that.getItem());
    }

    @Override public boolean isContentSame(ListItem<String> that) {
        return getItem().equals(that.getItem());
    }

    @Override public int getLayoutId() {
        return R.layout.view_colleague_directory_section_header;
    }
}

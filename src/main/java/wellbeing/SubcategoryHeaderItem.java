/*
 * Shows a category header row in a recycler list: an icon loaded from the category's image, and
 * its title. The item keeps its category inside a private delegate that does the binding. The
 * adapter must pair it with a HeaderViewHolder, since bindViewHolder casts to that type. Item
 * identity comes from the delegate object, while content equality comes from the category.
 */
package wellbeing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import image.loader.ImageLoaderFactory;

import recycler.ListItem;

public class SubcategoryHeaderItem implements ListItem<PelvilinCategory> {

    private HeaderDelegate delegate;

    public SubcategoryHeaderItem(PelvilinCategory category) {
        this.delegate = new HeaderDelegate(category);
    }

    @Override
    public PelvilinCategory getCategory() {
        return delegate.getCategory();
    }

    @Override public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder of any other type throws ClassCastException here.
        delegate.bind((HeaderViewHolder) holder, position);
    }

    @Override public void setCategory(PelvilinCategory category) {
        delegate.setCategory(category);
    }

    @Override public long getItemId() {
        // HeaderDelegate does not override hashCode, so this is the identity hash of this item's
        // delegate, widened to long. Two items built from equal categories usually get different
        // ids.
        return delegate.hashCode();
    }

    @Override public boolean isItemTheSame(ListItem<PelvilinCategory> listItem) {
        return getItemId() == listItem.getItemId();
    }

    @Override public boolean areContentsTheSame(ListItem<PelvilinCategory> listItem) {
        // Categories are compared with equals, so a changed category makes the contents differ
        // even when the id stays the same.
        return getCategory().equals(listItem.getCategory());
    }

    @Override public int getLayoutRes() {
        return R.layout.view_subcategory_header_item;
    }

    private class HeaderDelegate {

        private PelvilinCategory category;

        HeaderDelegate(
                PelvilinCategory category) {
            this.category = category;
        }

        private void bindContents(HeaderViewHolder holder) {
            // The icon load starts again on every bind of the holder.
            holder.icon.setImageUrlBuilder(new ImageUrlBuilder(category.getIcon()))
                    .withSizing(ImageLoaderFactory.create().placeholder(R.drawable.ic_wellbeing_placeholder).build())
                    .load();

            // A null title clears the text view, so a recycled holder does not keep its previous
            // title.
            if (category.getTitle() != null) {
                holder.title.setText(category.getTitle());
            } else {
                holder.title.setText("");
            }
        }

        public PelvilinCategory getCategory() {
            return category;
        }

        public void bind(HeaderViewHolder holder, int position) {
            // The position is not used by the header.
            bindContents(holder);
        }

        public void setCategory(PelvilinCategory category) {
            this.category = category;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private CircleApiImageView icon;
        private TextView title;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, and every later bind reuses them.
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            icon = itemView.findViewById(R.id.view_subcategories_header_item_icon);
            title = itemView.findViewById(R.id.view_subcategories_header_item_title);
        }
    }
}

/*
 * Turns one CategoriesItem into a RecyclerView list entry. The model delegates to a
 * CategoryBinder, which owns the item and the router. bindViewHolder hands a CategoryViewHolder to
 * that binder, which sets the title, starts loading the background image and installs a click
 * listener that routes to the item's route URI under the perks home tab. The id and both diff
 * checks read the item held in the binder, so setItem changes what they report.
 */
package perks.home.category;

import listitems.ListItem;
import app.navigation.NavigationTab;
import app.routing.UriRouter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.brabevo.responses.CategoriesItem;

import image.loader.ImageLoaderFactory;

public class CategoryItemModel implements ListItem<CategoriesItem> {


    private CategoryBinder binder;

    public CategoryItemModel(CategoriesItem item, UriRouter navigator) {
        binder = new CategoryBinder(item, navigator);
    }

    @Override
    public CategoriesItem getItem() {
        return binder.item;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast expects the adapter to have created this holder as a CategoryViewHolder for
        // card_category_big; any other holder type throws ClassCastException.
        binder.bind((CategoryViewHolder) holder, position);
    }

    @Override
    public void setItem(CategoriesItem item) {
        binder.item = item;
    }

    @Override
    public long getItemId() {
        // The id is the String hash of the image URL template joined to the title, widened to
        // long. Two items with the same template and title get the same id, and the id changes
        // when setItem swaps in a different item.
        return (getItem().getImage().getUrlTemplate() + getItem().getTitle()).hashCode();
    }

    @Override
    public boolean isSameItem(ListItem<CategoriesItem> newItem) {
        // Identity and content checks both compare the wrapped items with equals, so the two
        // checks always agree with each other.
        return getItem().equals(newItem.getItem());
    }

    @Override
    public boolean isContentSame(ListItem<CategoriesItem> newItem) {
        return getItem().equals(newItem.getItem());
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_category_big;
    }

    /**
     * The background and title views are looked up once, when the holder is created, so each bind
     * only sets their content.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ApiImageView background;
        public TextView title;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);

        }

        public void bindViews(View itemView) {
            background = itemView.findViewById(R.id.card_category_background);
            title = itemView.findViewById(R.id.card_category_title);
        }
    }


    /**
     * Holds the mutable item that the model reads back in getItem, setItem, getItemId and the diff
     * checks.
     */
    public static class CategoryBinder {

        private CategoriesItem item;
        private UriRouter navigator;

        public CategoryBinder(CategoriesItem item, UriRouter navigator) {
            this.navigator = navigator;
            this.item = item;
        }

        public void bind(CategoryViewHolder holder, int position) {
            // With a null item nothing is set, so a recycled view keeps whatever title, image and
            // click listener it already had.
            if (item != null) {
                holder.title.setText(item.getTitle());
                // The listener reads the binder's item when the row is clicked, not when it is
                // bound, so a later setItem changes where an existing row navigates.
                holder.itemView.setOnClickListener((view) -> openRoute(holder, view));
                // The image is requested with Fill crop mode, and sizing comes from a loader newly
                // created on each bind.
                holder.background.setImageUrlBuilder(new ImageUrlBuilder(item.getImage(), ImageUrlCropMode.Fill.INSTANCE)).withSizing(ImageLoaderFactory.create()).load();

            }

        }

        private void openRoute(CategoryViewHolder holder, View view) {

            // The route string is parsed as-is and sent with PERKS_HOME as the originating tab,
            // using the clicked row's context.
            navigator.routeWithOriginator(holder.itemView.getContext(),
                    Uri.parse(item.getRoute()), NavigationTab.PERKS_HOME);
        }

    }
}

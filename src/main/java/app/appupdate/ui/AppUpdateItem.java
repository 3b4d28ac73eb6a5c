/*
 * Wraps one app update feature as a list row. The item hands storage and binding to a nested
 * Model, and a nested view holder caches the title, image and description views found in the row
 * layout. Adapter code asks for the layout id, builds the holder from that layout, then calls
 * bindViewHolder, which casts the holder and has the Model fill the views from its current
 * feature. Row identity compares the features' hash codes, while content comparison uses the
 * features' equals.
 */
package app.appupdate.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import listitems.ListItem;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.android.lifeworksdata.appupdate.responses.AppUpdateFeature;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;

import image.loader.ImageLoaderFactory;

import java.util.Locale;

public class AppUpdateItem implements ListItem<AppUpdateFeature> {
    private Model presenter;

    public AppUpdateItem(Model presenter) {
        this.presenter = presenter;
    }

    @Override
    public AppUpdateFeature getItem() {
        return this.presenter.getFeature();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast throws if the holder given is not an AppUpdateViewHolder.
        this.presenter.bindView((AppUpdateViewHolder) viewHolder);
    }

    @Override
    public void setItem(AppUpdateFeature feature) {
        this.presenter.setFeature(feature);
    }

    @Override
    public long getItemId() {
        // The id is the feature's hashCode widened to long, so two features with equal hash codes
        // get equal ids and isSameItem reports them as the same row.
        return getItem().hashCode();
    }

    @Override
    public boolean isSameItem(ListItem<AppUpdateFeature> listItem) {
        return getItemId() == listItem.getItemId();
    }

    @Override
    public boolean isContentSame(ListItem<AppUpdateFeature> listItem) {
        // Only the features are compared, so two items with equal features count as having the
        // same content even if they are separate objects.
        return getItem().equals(listItem.getItem());
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_app_update_item;
    }

    /**
     * Looks up its three views once in the constructor, so binding does not search the layout
     * again.
     */
    public static class AppUpdateViewHolder extends RecyclerView.ViewHolder {
        TextView description;
        ApiImageView image;
        TextView title;

        public AppUpdateViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.view_app_update_item_title);
            this.image = (ApiImageView) view.findViewById(R.id.view_app_update_item_image);
            this.description = (TextView) view.findViewById(R.id.view_app_update_item_description);
        }
    }

    /**
     * Holds the feature that setItem replaces, and copies its text and image into a holder on each
     * bind.
     */
    public static class Model {
        private AppUpdateFeature feature;

        public Model(AppUpdateFeature appUpdateFeature) {
            this.feature = appUpdateFeature;
        }

        public AppUpdateFeature getFeature() {
            return this.feature;
        }

        public void bindView(AppUpdateViewHolder appUpdateViewHolder) {
            // Title and description pick the text closest to the device's default locale as it is
            // at bind time.
            appUpdateViewHolder.title.setText(this.feature.getClosestTitle(Locale.getDefault()));
            ApiImageView apiImageView = appUpdateViewHolder.image;
            // The image URL is built from the feature's image with fit cropping, and the same
            // placeholder artwork is shown while loading and on error.
            apiImageView.setImageUrlBuilder(new ImageUrlBuilder(this.feature.getImage(), ImageUrlCropMode.Fit.INSTANCE)).withSizing(ImageLoaderFactory.create().setPlaceholderRes(R.drawable.placeholder_artwork_player).setErrorRes(R.drawable.placeholder_artwork_player)).load();
            appUpdateViewHolder.description.setText(this.feature.getClosestDescription(Locale.getDefault()));
        }

        public void setFeature(AppUpdateFeature appUpdateFeature) {
            this.feature = appUpdateFeature;
        }
    }
}

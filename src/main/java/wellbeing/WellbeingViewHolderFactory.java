/*
 * Creates view holders for the wellbeing list, treating the view type as the layout resource id to
 * inflate.
 */
package wellbeing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;

import loadinglist.ViewHolderFactory;

public class WellbeingViewHolderFactory implements ViewHolderFactory {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches rows itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Header and subcategory layouts get their own holders. Any other view type, including an
        // unknown one, gets a TopicViewHolder over the inflated layout.
        return (viewType == R.layout.view_subcategory_header_item) ?
                new SubcategoryHeaderItem.HeaderViewHolder(root) :
                (viewType == R.layout.view_wellbeing_subcategory_list_item) ?
                        new SubcategoryItem.SubcategoryViewHolder(root) :
                        new TopicItem.TopicViewHolder(root);
    }
}

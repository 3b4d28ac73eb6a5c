/*
 * Single-choice recycler adapter listing categories, each with a title, a circular icon and a
 * radio button. A tap notifies the listener, stores the new selected position, keeps the old one
 * and rebinds both rows so the check and background move. setCategories swaps the list and clears
 * both positions. Both selection fields use -1 to mean no row.
 */
package app.walkthrough;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import app.pelvilin.session.CategoryImage;

import image.loader.ImageLoaderFactory;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private List<CategoryImage> categories;
    private OnCategorySelectedListener listener;
    /**
     * Last row that was selected before the current one; it is rebound so its check and background
     * clear.
     */
    private int previousSelected = -1;
    private int selectedIndex = -1;

    public CategoryAdapter(List<CategoryImage> categories, OnCategorySelectedListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    private boolean isSelected(int position) {
        return selectedIndex == position;
    }

    /**
     * The listener gets the position captured at bind time, while the selection uses the holder's
     * current adapter position. The listener is told before the selection and rows change.
     */
    private void onItemClick(int position, CategoryViewHolder holder, View v) {
        listener.onCategorySelected(position);
        updateSelection(holder.getBindingAdapterPosition());
        refreshSelection();
    }

    /**
     * Rebinds only the affected rows. Selecting row 2 and then row 5 leaves previousSelected 2 and
     * selectedIndex 5, so rows 2 and 5 are rebound. Tapping row 5 again notifies row 5 twice.
     */
    private void refreshSelection() {
        if (previousSelected != -1) {
            notifyItemChanged(previousSelected);
        }
        if (selectedIndex != -1) {
            notifyItemChanged(selectedIndex);
        }
    }

    /**
     * On the first selection previousSelected stays -1, so only the new row is refreshed.
     */
    private void updateSelection(int position) {
        if (selectedIndex != -1) {
            previousSelected = selectedIndex;
        }
        selectedIndex = position;
    }

    private void setItemBackground(View itemView, boolean isSelected) {
        itemView.setBackgroundResource(
                isSelected ? R.drawable.drawable_topic_selected_background :
                        R.drawable.drawable_topic_deselected_background
        );
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // The title is used both as text and as the row's content description. The icon URL comes
        // from the CategoryImage, not from the category response.
        PelvilinCategory category = categories.get(position).getCategory();
        holder.titleView.setText(category.getTitle());
        holder.itemView.setContentDescription(category.getTitle());
        holder.iconView.setImageUrlBuilder(new ImageUrlBuilder(categories.get(position).getImage()))
                .withSizing(ImageLoaderFactory.create().build()).load();
        // The radio check and the background both come from the same check on every bind, which
        // overwrites state left on recycled views.
        holder.radioButton.setChecked(isSelected(position));
        setItemBackground(holder.itemView, isSelected(position));
        holder.itemView.setOnClickListener(v -> {
            onItemClick(position, holder, v);
        });
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.view_wellbeing_personal_plan_item, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Both selection positions are reset because old indexes do not apply to the new list. Every
     * row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setCategories(List<CategoryImage> categories) {
        this.categories = categories;
        previousSelected = -1;
        selectedIndex = -1;
        notifyDataSetChanged();
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(int position);
    }

    /**
     * Looks up the three child views once per created row.
     */
    static class CategoryViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private CircleApiImageView iconView;
        private RadioButton radioButton;

        public CategoryViewHolder(View view) {
            super(view);
            titleView = view.findViewById(
                    R.id.view_wellbeing_personal_plan_item_title);
            iconView = view.findViewById(R.id.view_wellbeing_personal_plan_item_icon);
            radioButton = view.findViewById(R.id.view_wellbeing_personal_plan_item_radio_button);
        }
    }
}

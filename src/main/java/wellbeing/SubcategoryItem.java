/*
 * Shows one selectable subcategory row with a title, a checkbox and a background that reflects a
 * selected flag. A private delegate keeps the category, the image passed in as selectedCategory,
 * the click callback, and the last bound position and context. Clicking the row or the checkbox
 * hands all of these to the callback. The callback answers through an ActionCallback that sets the
 * flag, and the new look appears on the next bind. Ids come from the delegate's identity hash, so
 * each item instance is distinct.
 */
package wellbeing;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import app.wellbeing2.PelvilinCategoryCallback;

import recycler.ListItem;

public class SubcategoryItem implements ListItem<PelvilinCategory> {


    private SubcategoryDelegate delegate;

    public SubcategoryItem(ApiImage selectedCategory, PelvilinCategory subcategory, PelvilinCategoryCallback.ImagePelvilinCallback listener) {
        this.delegate = new SubcategoryDelegate(selectedCategory, subcategory, listener);
    }

    @Override
    public PelvilinCategory getCategory() {
        return delegate.getCategory();
    }

    @Override public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Requires a SubcategoryViewHolder; any other holder type throws ClassCastException.
        delegate.bind((SubcategoryViewHolder) holder, position);
    }

    @Override public void setCategory(PelvilinCategory category) {
        delegate.setCategory(category);
    }

    @Override public long getItemId() {
        // SubcategoryDelegate does not override hashCode, so the id belongs to this instance, not
        // to the category.
        return delegate.hashCode();
    }

    @Override public boolean isItemTheSame(ListItem<PelvilinCategory> listItem) {
        return getItemId() == listItem.getItemId();
    }

    @Override public boolean areContentsTheSame(ListItem<PelvilinCategory> listItem) {
        return getCategory().equals(listItem.getCategory());
    }

    @Override public int getLayoutRes() {
        return R.layout.view_wellbeing_subcategory_list_item;
    }

    private class SubcategoryDelegate {

        /**
         * Set on each bind. bindSelected and bindDeselected use it to resolve colours, so they
         * must not run before bind.
         */
        private Context context;
        /**
         * The last bound adapter position, reported back to the callback on a click.
         */
        private int position;
        /**
         * Starts false and changes only through the ActionCallback created in toggle.
         */
        private boolean selected;

        private PelvilinCategory category;
        private ApiImage image;
        private PelvilinCategoryCallback.ImagePelvilinCallback callback;

        private SubcategoryDelegate(
                ApiImage selectedCategory,
                PelvilinCategory subcategory,
                PelvilinCategoryCallback.ImagePelvilinCallback listener) {
            this.category = subcategory;
            this.image = selectedCategory;
            this.callback = listener;
        }

        private void bindContents(SubcategoryViewHolder holder) {

            if (selected) {
                bindSelected(holder);
            } else {
                bindDeselected(holder);
            }

            // Listeners are set on every bind, replacing any that a recycled holder kept from
            // another item.
            holder.root.setOnClickListener(this::onItemClick);

            // A null title clears the text and the content description, so a recycled holder does
            // not keep its previous title.
            if (category.getTitle() != null) {
                holder.title.setText(category.getTitle());
                holder.root.setContentDescription(category.getTitle());
            } else {
                holder.title.setText("");
                holder.root.setContentDescription(null);
            }

            // The checkbox mirrors the flag as of this bind. A click on it goes through the same
            // toggle as a row click.
            holder.checkBox.setChecked(selected);
            holder.checkBox.setOnClickListener(this::onCheckClick);
        }

        private void bindDeselected(SubcategoryViewHolder holder) {

            holder.root.setBackgroundResource(R.drawable.drawable_topic_deselected_background);
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.label_color_mk2));
        }

        private void onItemClick(View view) {
            toggle();
        }

        private void onCheckClick(View view) {
            toggle();
        }

        private void toggle() {
            // Reports the selected value from before the click. For example, an unselected row
            // sends false; onConfirm then sets it to true, while onCancel leaves it false.
            callback.onImageCategory(image, category, position, selected, new PelvilinCategoryCallback.ActionCallback() {
                @Override public void onConfirm() {
                    selected = true;
                }

                @Override public void onCancel() {
                    selected = false;
                }
            });
        }

        private void bindSelected(SubcategoryViewHolder holder) {

            holder.root.setBackgroundResource(R.drawable.drawable_topic_selected_background);
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.label_color_mk1));

        }


        public PelvilinCategory getCategory() {
            return category;
        }

        public void bind(SubcategoryViewHolder holder, int position) {
            // Context and position are stored before bindContents, which reads them for colours
            // and for the callback.
            this.context = holder.itemView.getContext();
            this.position = position;
            bindContents(holder);
        }

        public void setCategory(PelvilinCategory category) {
            this.category = category;
        }
    }

    public static class SubcategoryViewHolder extends RecyclerView.ViewHolder {

        private View root;
        private TextView title;
        private CheckBox checkBox;

        public SubcategoryViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            root = itemView.findViewById(R.id.view_wellbeing_subcategory_item);
            title = itemView.findViewById(R.id.view_wellbeing_subcategory_item_tittle);
            checkBox = itemView.findViewById(R.id.view_wellbeing_subcategory_item_check_box);
        }
    }
}

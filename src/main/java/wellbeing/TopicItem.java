/*
 * Shows a wellbeing topic row with an icon, title, description and accessibility label, styled by
 * a selected flag. A private delegate holds the category, the listener, and the last bound
 * position and context. bindViewHolder hands a TopicViewHolder to the delegate. A click asks the
 * listener to show the category, and its ActionCallback sets the flag for later binds. Ids come
 * from the category's hashCode, so two items with equal categories share an id.
 */
package wellbeing;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import image.loader.ImageLoaderFactory;

import app.wellbeing2.PelvilinCategoryCallback;

import recycler.ListItem;

public class TopicItem implements ListItem<PelvilinCategory> {

    private TopicDelegate delegate;

    public TopicItem(PelvilinCategory category, PelvilinCategoryCallback listener) {
        this.delegate = new TopicDelegate(category, listener);
    }

    @Override public PelvilinCategory getCategory() {
        return delegate.getCategory();
    }

    @Override public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A holder of any other type throws ClassCastException.
        delegate.bind((TopicViewHolder) viewHolder, position);
    }

    @Override public void setCategory(PelvilinCategory category) {
        delegate.setCategory(category);
    }

    @Override public int getLayoutRes() {
        return R.layout.view_wellbeing_topic_item;
    }

    @Override public long getItemId() {
        // The category's hashCode widened to long. It follows the category's own hashing and
        // changes if setCategory brings in a category with a different hash.
        return getCategory().hashCode();
    }

    @Override public boolean isItemTheSame(ListItem<PelvilinCategory> listItem) {
        return getItemId() == listItem.getItemId();
    }

    @Override public boolean areContentsTheSame(ListItem<PelvilinCategory> listItem) {
        return this.getCategory().equals(listItem.getCategory());
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {

        private View root;
        private CircleApiImageView icon;
        private TextView title;
        private TextView content;

        public TopicViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            root = itemView.findViewById(R.id.view_wellbeing_topic_item);
            icon = itemView.findViewById(R.id.view_wellbeing_topic_item_icon);
            title = itemView.findViewById(R.id.view_wellbeing_topic_item_title);
            content = itemView.findViewById(R.id.view_wellbeing_topic_item_content);
        }

    }

    private class TopicDelegate {

        /**
         * Starts false; only the ActionCallback given in onClick changes it.
         */
        private boolean selected;
        private Context context;
        private int position;
        private PelvilinCategory category;
        private PelvilinCategoryCallback listener;

        public TopicDelegate(PelvilinCategory category, PelvilinCategoryCallback listener) {
            this.category = category;
            this.listener = listener;
        }

        private void bindContents(TopicViewHolder holder) {

            if (selected) {
                bindSelected(holder);
            } else {
                bindDeselected(holder);
            }

            // These run after styling. The content description reads the selected flag, which does
            // not change during this bind.
            bindTitle(category, holder);
            bindDescription(category, holder);
            bindIcon(category, holder);
            bindContentDescription(category, holder);

            // Replaces any click listener left on a recycled holder.
            holder.root.setOnClickListener(this::onClick);
        }

        private void bindDeselected(TopicViewHolder holder) {

           holder.root.setBackgroundResource(R.drawable.drawable_topic_deselected_background);
           holder.title.setTextColor(ContextCompat.getColor(context, R.color.label_color_mk2));
        }

        private void onClick(View view) {
            // Passes the selected value from before the click. For example, an unselected topic
            // sends false; onConfirm then sets it to true and onCancel to false. The row shows the
            // change on its next bind.
            listener.showCategory(category, position, selected, new PelvilinCategoryCallback.ActionCallback() {
                @Override public void onConfirm() {
                    selected = true;
                }

                @Override public void onCancel() {
                    selected = false;
                }
            });
        }

        private void bindSelected(TopicViewHolder holder) {

            holder.root
                    .setBackgroundResource(R.drawable.drawable_topic_selected_background);
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.label_color_mk1));

        }

        private void bindContentDescription(PelvilinCategory category, TopicViewHolder holder) {
            // Picks one of two format strings by the selected flag and fills it with the title and
            // then the description.
            holder.itemView.setContentDescription(holder.itemView.getContext().getString(
                    selected ? R.string.accessibility_generic_selected_title_with_break_then_description
                            : R.string.accessibility_generic_title_with_break_then_description,
                    category.getTitle(), category.getDescription()));
        }

        private void bindDescription(PelvilinCategory category, TopicViewHolder holder) {
            // Only a non-null description is written; a null one leaves the text view as it
            // already is.
            if (category.getDescription() != null) {
                holder.content.setText(category.getDescription());
            }
        }

        private void bindIcon(PelvilinCategory category, TopicViewHolder holder) {
            holder.icon.setImageUrlBuilder(new ImageUrlBuilder(category.getIcon()))
                    .withSizing(ImageLoaderFactory.create().placeholder(R.drawable.ic_wellbeing_placeholder).build())
                    .load();
        }

        private void bindTitle(PelvilinCategory category, TopicViewHolder holder) {
            // Only a non-null title is written, so otherwise the text view keeps what it last
            // showed.
            if (category.getTitle() != null) {
                holder.title.setText(category.getTitle());
            }
        }

        public PelvilinCategory getCategory() {
            return category;
        }

        public void bind(TopicViewHolder viewHolder, int position) {
            // Position and context are set first because bindContents relies on both.
            this.position = position;
            context = viewHolder.itemView.getContext();
            bindContents(viewHolder);
        }

        public void setCategory(PelvilinCategory category) {
            this.category = category;
        }
    }
}

/*
 * Builds a list item for an upsell card whose only binding wires a create-account button to the
 * click listener held in its model. Item identity and content comparison both come from that
 * listener. The id is the model's hash code, which is the listener's hash code, and content
 * equality compares listeners with Objects.equals. The view holder creates its generated view
 * binding once, from the item view.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;

import app.binding.CreateAccountBinding;

import java.util.Objects;

import listitems.ListItem;

public final class UpsellWellnessFeedItem implements ListItem<UpsellWellnessFeedItem.UpsellWellnessModel> {

    private UpsellWellnessModel model;

    public UpsellWellnessFeedItem(UpsellWellnessModel model) {
        this.model = model;
    }

    @Override
    public UpsellWellnessModel getItem() {
        return model;
    }

    /**
     * Does nothing, so the model given to the constructor stays for the item's lifetime.
     */
    @Override
    public void setItem(UpsellWellnessModel model) {
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes the adapter created an UpsellWellnessViewHolder for this item's layout.
        UpsellWellnessViewHolder holder = (UpsellWellnessViewHolder) viewHolder;
        holder.getBinding().createAccountButton.setOnClickListener(model.getClickEvent());
    }

    @Override
    public long getItemId() {
        // The int hash code is widened to long, so two items holding the same listener get the
        // same id.
        return model.hashCode();
    }

    @Override
    public boolean isSameItem(@NonNull ListItem<UpsellWellnessModel> newDataItem) {
        // Compares ids only, so two items whose listeners share a hash code count as the same
        // item.
        return this.getItemId() == newDataItem.getItemId();
    }

    @Override
    public boolean isContentSame(@NonNull ListItem<UpsellWellnessModel> newDataItem) {
        return this.model.equals(newDataItem.getItem());
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_upsell_wellness;
    }

    public static final class UpsellWellnessViewHolder extends RecyclerView.ViewHolder {

        private final CreateAccountBinding binding;

        public UpsellWellnessViewHolder(@NonNull View view) {
            super(view);
            binding = CreateAccountBinding.bind(view);
        }

        public final CreateAccountBinding getBinding() {
            return binding;
        }
    }

    public static final class UpsellWellnessModel {

        private final View.OnClickListener clickListener;

        /**
         * The listener must be non-null because hashCode calls the listener's own hashCode
         * directly.
         */
        public UpsellWellnessModel(@NonNull View.OnClickListener clickEvent) {
            this.clickListener = clickEvent;
        }

        public final View.OnClickListener getClickEvent() {
            return this.clickListener;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpsellWellnessModel)) {
                return false;
            } else {
                UpsellWellnessModel it = (UpsellWellnessModel) other;

                return Objects.equals(this.clickListener, it.clickListener);
            }
        }

        @Override
        public int hashCode() {
            return this.clickListener.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "Model(clickEvent=" + this.clickListener + ")";
        }
    }

}

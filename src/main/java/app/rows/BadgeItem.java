/*
 * Presents one recognition badge as a RecyclerView row. BadgeItem is the part the list sees: it
 * keeps the badge inside a BadgeBinder, answers identity and equality questions from that badge,
 * and hands binding to the binder. The binder writes the image, name, description and a spoken
 * label into a BadgeViewHolder, whose three views are looked up once when the holder is built.
 * When the row is tapped, the binder pushes the badge into a shared PublishRelay. setData swaps
 * the badge without touching views, so the screen changes only on the next bindViewHolder.
 */
package app.rows;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;
import image.loader.ImageLoaderFactory;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import lists.ListItem;

public final class BadgeItem implements ListItem<Badge> {
    /**
     * The row's only state: every read and write of the badge goes through this binder.
     */
    private final BadgeBinder binder;

    /**
     * Holds the current badge and the relay that receives selections. The badge can be replaced,
     * so the same binder is reused after setData.
     */
    private static final class BadgeBinder {
        private Badge badge;
        private final PublishRelay<Badge> selectionRelay;

        public BadgeBinder(Badge mItem, PublishRelay<Badge> mBadgeSelectionRelay) {
            Intrinsics.checkNotNullParameter(mItem, "mItem");
            Intrinsics.checkNotNullParameter(mBadgeSelectionRelay, "mBadgeSelectionRelay");
            this.badge = mItem;
            this.selectionRelay = mBadgeSelectionRelay;
        }

        public final PublishRelay<Badge> getSelectionRelay() {
            return selectionRelay;
        }

        public final Badge getBadge() {
            return badge;
        }

        public final void setBadge(Badge badge) {
            Intrinsics.checkNotNullParameter(badge, "<set-?>");
            this.badge = badge;
        }

        /**
         * Sets every view, the label and the listener from the current badge. Holders are
         * recycled, and without this they would keep text and a listener from an earlier row.
         */
        public final void bind(BadgeViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // The same placeholder drawable is used while loading and on error, so a failed image
            // looks the same as one still loading.
            holder.getImageView().setImageUrlBuilder(new ImageUrlBuilder(
                    this.badge.getImage(),
                    ImageUrlCropMode.Fill.INSTANCE,
                    SetsKt.setOf(ImageUrlTransformation.CentreOnFace.INSTANCE),
                    null,
                    null,
                    24,
                    null
            )).withSizing(
                    ImageLoaderFactory.getDefaultImageLoader()
                            .setPlaceholderRes(R.drawable.drawable_badge_placeholder)
                            .setErrorRes(R.drawable.drawable_badge_placeholder)
            ).load();
            holder.getTitleView().setText(this.badge.getName());
            holder.getDescriptionView().setText(this.badge.getDescription());
            // Name and description fill a two-argument string resource, which gives screen readers
            // one label for the whole row.
            holder.itemView.setContentDescription(
                    holder.itemView.getContext().getString(
                            R.string.accessibility_generic_title_with_break_then_description,
                            this.badge.getName(),
                            this.badge.getDescription()
                    )
            );
            // The listener is replaced on each bind. It reads the badge at tap time, not at bind
            // time.
            holder.itemView.setOnClickListener(it -> BadgeBinder.onItemClick(BadgeBinder.this, it));
        }

        /**
         * Emits the binder's badge as it stands when the row is tapped. After setData without a
         * rebind, the relay therefore receives the new badge.
         */
        private static final void onItemClick(BadgeBinder this$0, View it) {
            Intrinsics.checkNotNullParameter(this$0, "");
            PublishRelay<Badge> selectionRelay = this$0.getSelectionRelay();
            Badge badge = this$0.getBadge();
            selectionRelay.accept(badge);
        }
    }

    public static final class BadgeViewHolder extends RecyclerView.ViewHolder {
        private RoundedApiImageView imageView;
        private TextView titleView;
        private TextView descriptionView;

        static {
            new Companion((DefaultConstructorMarker) null);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        /**
         * Each lookup throws if the layout lacks its id, so this holder works only with a layout
         * that holds all three views.
         */
        public BadgeViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.view_badge_list_item_image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…ew_badge_list_item_image)");
            this.imageView = (RoundedApiImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.view_badge_list_item_title);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.…ew_badge_list_item_title)");
            this.titleView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.view_badge_list_item_description);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.…ge_list_item_description)");
            this.descriptionView = (TextView) findViewById3;
        }

        public final TextView getDescriptionView() {
            return this.descriptionView;
        }

        public final RoundedApiImageView getImageView() {
            return this.imageView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }

    /**
     * A null badge or relay is rejected at once, before any binder exists.
     */
    public BadgeItem(Badge mItem, PublishRelay<Badge> mBadgeSelectionRelay) {
        Intrinsics.checkNotNullParameter(mItem, "mItem");
        Intrinsics.checkNotNullParameter(mBadgeSelectionRelay, "mBadgeSelectionRelay");
        this.binder = new BadgeBinder(mItem, mBadgeSelectionRelay);
    }

    @Override
    public Badge getData() {
        return this.binder.getBadge();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast fails for any holder that is not a BadgeViewHolder, so this item must be paired
        // with a holder built from getLayoutRes.
        this.binder.bind((BadgeViewHolder) viewHolder);
    }

    @Override
    public void setData(Badge data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Only the stored badge changes. Views keep their old values until bindViewHolder runs
        // again.
        this.binder.setBadge(data);
    }

    @Override
    public long getItemId() {
        // The hash code of the badge id, widened to long, so equal ids always give equal item ids.
        return ((long) getData().getId().hashCode());
    }

    @Override
    public boolean isSameItem(ListItem<Badge> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Identity is judged by item id alone, so two rows for the same badge id match even if
        // other fields differ. Changes to those fields are left to isSameContent.
        return getItemId() == other.getItemId();
    }

    @Override
    public boolean isSameContent(ListItem<Badge> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Compares whole badges with equals, and handles null, so a change in any field marks the
        // row's content as changed.
        return Intrinsics.areEqual(getData(), other.getData());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_badge_list_item_new;
    }
}

/*
 * Shows a selectable user row with a checkbox. The row is built on a Triple of user, selected flag
 * and a third flag that controls the group label. PickUserItem adapts the triple to the list
 * contract, while PickUserBinder owns it and does the binding. A tap replaces the triple with a
 * copy whose selected flag is flipped, then updates the checkbox, announces the change, publishes
 * the new triple on the shared relay and refreshes the row's spoken label. Identity comes from the
 * user's id; content equality compares the whole triple.
 */
package app.rows;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import com.jakewharton.rxrelay2.PublishRelay;
import kotlin.collections.SetsKt;
import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import lists.ListItem;

public final class PickUserItem implements ListItem<Triple<User, Boolean, Boolean>> {
    private final PickUserBinder binder;

    private static final class PickUserBinder {
        /**
         * Replaced, never changed in place: toggling swaps in a new copy, and getData returns
         * whichever triple is current.
         */
        private Triple<User, Boolean, Boolean> pickItem;
        private final PublishRelay<Triple<User, Boolean, Boolean>> selectionRelay;

        public PickUserBinder(Triple<User, Boolean, Boolean> mItem, PublishRelay<Triple<User, Boolean, Boolean>> mColleagueSelectionRelay) {
            Intrinsics.checkNotNullParameter(mItem, "mItem");
            Intrinsics.checkNotNullParameter(mColleagueSelectionRelay, "mColleagueSelectionRelay");
            this.pickItem = mItem;
            this.selectionRelay = mColleagueSelectionRelay;
        }

        public final PublishRelay<Triple<User, Boolean, Boolean>> getSelectionRelay() {
            return selectionRelay;
        }

        public final Triple<User, Boolean, Boolean> getPickItem() {
            return pickItem;
        }

        public final void setPickItem(Triple<User, Boolean, Boolean> pickItem) {
            Intrinsics.checkNotNullParameter(pickItem, "<set-?>");
            this.pickItem = pickItem;
        }

        /**
         * Sets every view, the listener and the label from the current triple, so a recycled
         * holder keeps nothing from its last row.
         */
        public final void bind(PickUserViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // Loaded without placeholder or error drawables.
            holder.getAvatarView().setImageUrlBuilder(new ImageUrlBuilder(
                    this.pickItem.getFirst().getProfileImage(),
                    ImageUrlCropMode.Fill.INSTANCE,
                    SetsKt.setOf(ImageUrlTransformation.CentreOnFace.INSTANCE),
                    null,
                    null,
                    24,
                    null
            )).load();
            holder.getNameView().setText(this.pickItem.getFirst().getFullName());
            holder.getJobView().setText(this.pickItem.getFirst().getJobTitle());
            // GONE frees the group label's space when the third flag is false.
            holder.getGroupView().setVisibility(this.pickItem.getThird() ? View.VISIBLE : View.GONE);
            // Must run before updateContentDescription, which reads the checkbox rather than the
            // triple.
            syncCheckState(holder);
            // The listener captures this holder. Binding the holder to another item replaces the
            // listener.
            holder.itemView.setOnClickListener(it -> PickUserBinder.onItemClick(this, holder, it));
            updateContentDescription(holder, this.pickItem.getFirst());
        }

        /**
         * Worked case: (user, false, true) becomes (user, true, true). The checkbox turns on, the
         * selected message is announced with the full name, the relay emits the new triple, and
         * the label switches to selected.
         */
        private static final void onItemClick(PickUserBinder this$0, PickUserViewHolder $holder, View it) {
            Intrinsics.checkNotNullParameter(this$0, "");
            Intrinsics.checkNotNullParameter($holder, "$holder");
            Triple<User, Boolean, Boolean> triple = this$0.pickItem;
            // Toggle the selected flag, keeping the user and group flag
            this$0.setPickItem(triple.copy(triple.getFirst(), !triple.getSecond(), triple.getThird()));
            this$0.syncCheckState($holder);

            View view = $holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            this$0.announceSelection(view,
                    this$0.pickItem.getSecond(),
                    this$0.pickItem.getFirst().getFullName()
            );

            // Emits only after the stored triple and the checkbox are updated, so subscribers see
            // the new selected flag.
            this$0.getSelectionRelay().accept(this$0.getPickItem());

            // Runs last because it reads the checkbox state set by syncCheckState.
            this$0.updateContentDescription($holder, this$0.pickItem.getFirst());
        }

        private final void syncCheckState(PickUserViewHolder pickUserViewHolder) {
            // Drives the checkbox from the triple, never the other way round.
            pickUserViewHolder.getCheckBox().setChecked(pickItem.getSecond().booleanValue());
        }

        private void announceSelection(View view, boolean selected, String fullName) {
            // Announced only on a tap. This uses the deselected string, while the spoken label
            // uses the unselected string.
            int messageRes = selected ? R.string.accessibility_generic_selected
                    : R.string.accessibility_generic_deselected;
            view.announceForAccessibility(view.getContext().getString(messageRes, fullName));
        }

        private final void updateContentDescription(PickUserViewHolder pickUserViewHolder, User user) {
            // Name and job title are joined with one space, then placed inside the selected or
            // unselected template.
            String nameAndJob = user.getFullName() + " " + user.getJobTitle();
            int messageRes = pickUserViewHolder.getCheckBox().isChecked()
                    ? R.string.accessibility_generic_selected : R.string.accessibility_generic_unselected;
            View view = pickUserViewHolder.itemView;
            view.setContentDescription(view.getResources().getString(messageRes, nameAndJob));
        }
    }

    public static final class PickUserViewHolder extends RecyclerView.ViewHolder {
        private CircleApiImageView avatarView;
        private TextView nameView;
        private TextView jobView;
        private TextView groupView;
        private AppCompatCheckBox checkBox;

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
         * Every view is required: a missing id throws when the holder is created.
         */
        public PickUserViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.view_pick_user_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.view_pick_user_icon)");
            this.avatarView = (CircleApiImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.view_pick_user_name);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.view_pick_user_name)");
            this.nameView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.view_pick_user_job);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.view_pick_user_job)");
            this.jobView = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.view_pick_user_group);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.view_pick_user_group)");
            this.groupView = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.view_pick_user_checked);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.view_pick_user_checked)");
            this.checkBox = (AppCompatCheckBox) findViewById5;
        }

        public final CircleApiImageView getAvatarView() {
            return this.avatarView;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final TextView getJobView() {
            return this.jobView;
        }

        public final TextView getGroupView() {
            return this.groupView;
        }

        public final AppCompatCheckBox getCheckBox() {
            return this.checkBox;
        }
    }

    public PickUserItem(Triple<User, Boolean, Boolean> mItem, PublishRelay<Triple<User, Boolean, Boolean>> mColleagueSelectionRelay) {
        Intrinsics.checkNotNullParameter(mItem, "mItem");
        Intrinsics.checkNotNullParameter(mColleagueSelectionRelay, "mColleagueSelectionRelay");
        this.binder = new PickUserBinder(mItem, mColleagueSelectionRelay);
    }

    @Override
    public Triple<User, Boolean, Boolean> getData() {
        return this.binder.getPickItem();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast requires a PickUserViewHolder.
        this.binder.bind((PickUserViewHolder) viewHolder);
    }

    @Override
    public void setData(Triple<User, Boolean, Boolean> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Only the stored triple changes. The checkbox and labels update on the next bind.
        this.binder.setPickItem(data);
    }

    @Override
    public long getItemId() {
        // The hash of the user's id, so toggling the selection keeps the same item id.
        return ((long) getData().getFirst().getId().hashCode());
    }

    @Override
    public boolean isSameItem(ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Matches rows for the same user whatever their selection.
        return getItemId() == other.getItemId();
    }

    @Override
    public boolean isSameContent(ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Compares the whole triple, so a changed selected flag counts as a content change for the
        // same item.
        return Intrinsics.areEqual(getData(), other.getData());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_pick_user;
    }
}

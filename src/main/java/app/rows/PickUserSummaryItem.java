/*
 * Shows one selectable user row in a RecyclerView list. The item holds a User and a
 * SelectionController, and binding loads the user's profile image and full name into a
 * UserSummaryViewHolder and sets a click listener. A click can show a remove tooltip with an
 * animated overlay, or hide it; when an accessibility service is on, the tooltip is skipped.
 * Deselection is reported by pushing the user with two false flags onto the relay given to the
 * constructor. The controller keeps the selected adapter position, whether the tooltip is visible,
 * the tooltip window and the last bound overlay, so showTooltip must run before anything hides the
 * tooltip.
 */
package app.rows;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.views.AccessibilityViewKt;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import tooltip.RemoveTooltip;

import com.jakewharton.rxrelay2.PublishRelay;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import listitems.ListItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

/**
 * All state lives in one SelectionController, so replacing the user through setItem or updateUser
 * changes what the next bind shows without recreating the controller or its listeners.
 */
public final class PickUserSummaryItem implements ListItem<User> {

    private final SelectionController selection;

    /**
     * The relay is only ever given values through accept in the controller, each time with this
     * row's current user and two false flags.
     */
    public PickUserSummaryItem(final User mItem, final PublishRelay<Triple<User, Boolean, Boolean>> colleagueSelectionRelay) {
        super();
        this.selection = new SelectionController(mItem, colleagueSelectionRelay);
    }

    @Override
    public User getItem() {
        return this.selection.getItem();
    }

    @Override
    public void bindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "viewHolder");
        // The cast assumes the adapter created the holder as a UserSummaryViewHolder; any other
        // holder type throws ClassCastException.
        this.selection.bind((UserSummaryViewHolder) holder);
    }

    /**
     * Update the user item being shown by this view
     */
    public void updateUser(final User user) {
        Intrinsics.checkNotNullParameter(user, "data");
        this.selection.setItem(user);
    }

    @Override
    public long getItemId() {
        // The user's id hash is widened to long, so isSameItem treats two rows as the same item
        // exactly when their id hashes match.
        return this.getItem().getId().hashCode();
    }

    @Override
    public boolean isSameItem(final ListItem<User> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return this.getItemId() == other.getItemId();
    }

    @Override
    public boolean isContentSame(final ListItem<User> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Content equality relies on User.equals through Intrinsics.areEqual, which also treats
        // two null items as equal.
        return Intrinsics.areEqual(this.getItem(), other.getItem());
    }

    public int getLayoutResId() {
        return R.layout.view_pick_user_summary_item;
    }

    @Override
    public void setItem(final User item) {
        // Goes through updateUser so a null user is rejected by the same check.
        updateUser(item);
    }

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    /**
     * Looks up the icon, name and overlay views once per inflated row, so binding only reads
     * fields.
     */
    public static final class UserSummaryViewHolder extends RecyclerView.ViewHolder {

        private CircleApiImageView icon;
        private TextView nameView;
        private View overlay;

        static {
            new Companion(null);
        }

        public final CircleApiImageView getIcon() {
            return this.icon;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final View getOverlay() {
            return this.overlay;
        }

        public UserSummaryViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View iconView = itemView.findViewById(R.id.view_pick_user_summary_icon);
            Intrinsics.checkNotNullExpressionValue(iconView, "itemView.findViewById(R.\u2026w_pick_user_summary_icon)");
            this.icon = (CircleApiImageView) iconView;
            View nameTextView = itemView.findViewById(R.id.view_pick_user_summary_name);
            Intrinsics.checkNotNullExpressionValue(nameTextView, "itemView.findViewById(R.\u2026w_pick_user_summary_name)");
            this.nameView = (TextView) nameTextView;
            // Unlike icon and name, the overlay lookup is not null-checked here;
            // SelectionController.bind checks it when the row is bound.
            this.overlay = itemView.findViewById(R.id.view_pick_user_summary_icon_overlay);
            // Sets accessibility hints with the remove label from RemoveLabelProvider and a second
            // provider that returns null.
            AccessibilityViewKt.setAccessibilityHints(itemView, RemoveLabelProvider.INSTANCE, () -> null, null);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(final DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        /**
         * Single zero-argument function that builds the remove label as a string resource
         * reference each time it is invoked.
         */
        static final class RemoveLabelProvider extends Lambda<AndroidString> implements Function0<AndroidString> {
            public static final RemoveLabelProvider INSTANCE = new RemoveLabelProvider();

            RemoveLabelProvider() {
                super(0);
            }

            @Override
            public final AndroidString invoke() {
                return new StringRes(R.string.dictionary_remove);
            }
        }
    }

    /**
     * Keeps the selection state for one item. selectedPosition is -1 when nothing is selected, and
     * tooltip and overlay stay null until showTooltip and bind assign them.
     */
    private static final class SelectionController {
        private int selectedPosition;
        private boolean tooltipVisible;
        private View overlay;
        private PopupWindow tooltip;
        private User item;
        private final PublishRelay<Triple<User, Boolean, Boolean>> selectionRelay;
        private final View.OnClickListener hideListener;
        private final View.OnClickListener toggleListener;

        public SelectionController(User mItem, PublishRelay<Triple<User, Boolean, Boolean>> colleagueSelectionRelay) {
            this.item = mItem;
            this.selectionRelay = colleagueSelectionRelay;
            this.selectedPosition = -1;
            SelectionController controller = this;
            // Both listeners are created once and handed to each tooltip in showTooltip.
            // hideListener only hides it; toggleListener also reports deselection when a position
            // is selected.
            this.hideListener = v -> onHideClicked(controller, v);
            this.toggleListener = v -> onToggleClicked(controller, v);
        }

        /**
         * Used when the selected row is clicked again: hides the tooltip and overlay, clears the
         * position, then reports deselection.
         */
        private final void resetSelection() {
            hideTooltip();
            notifyDeselected();
        }

        /**
         * Needs a prior showTooltip and bind; while tooltip or overlay is still null, the
         * uninitialized-property exception is thrown. The dismiss listener is cleared before
         * dismiss, so dismissing here runs no listener set earlier.
         */
        private final void hideTooltip() {
            this.tooltipVisible = false;
            PopupWindow currentTooltip = this.tooltip;
            View currentOverlay = null;
            if (currentTooltip == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTooltip");
                currentTooltip = null;
            }
            currentTooltip.setOnDismissListener(null);
            PopupWindow dismissedTooltip = this.tooltip;
            if (dismissedTooltip == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTooltip");
                dismissedTooltip = null;
            }
            dismissedTooltip.dismiss();
            View boundOverlay = this.overlay;
            if (boundOverlay == null) {
                Intrinsics.throwUninitializedPropertyAccessException("overlay");
            } else {
                currentOverlay = boundOverlay;
            }
            // GONE also removes the overlay from layout, unlike the INVISIBLE that onItemClicked
            // sets on the clicked holder.
            currentOverlay.setVisibility(View.GONE);
            this.selectedPosition = -1;
        }

        private static final void onToggleClicked(SelectionController controller, View v) {
            Intrinsics.checkNotNullParameter(controller, "this$0");
            // If a position is still selected, deselection is reported before the tooltip check;
            // hideTooltip below sets the position to -1 again when the tooltip is showing.
            if (controller.selectedPosition != -1) {
                controller.notifyDeselected();
                controller.selectedPosition = -1;
            }

            PopupWindow currentTooltip = controller.tooltip;
            if (currentTooltip == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTooltip");
                currentTooltip = null;
            }
            if (currentTooltip.isShowing()) {
                controller.hideTooltip();
            }
        }

        private static final void onHideClicked(SelectionController controller, View v) {
            Intrinsics.checkNotNullParameter(controller, "this$0");
            controller.hideTooltip();
        }

        /**
         * Picks one action per click from the holder's current position. With an accessibility
         * service on, it only reports deselection. With nothing selected, it shows the tooltip.
         * Clicking the selected position resets. Clicking another position while the tooltip is
         * visible hides overlay and tooltip without reporting; otherwise nothing happens. Example:
         * with selectedPosition 3, a click at 3 resets, and a click at 5 with the tooltip visible
         * hides it.
         */
        private static final void onItemClicked(UserSummaryViewHolder $holder, SelectionController controller, View v) {
            Intrinsics.checkNotNullParameter($holder, "$holder");
            Intrinsics.checkNotNullParameter(controller, "this$0");
            int position = $holder.getBindingAdapterPosition();
            // The holder no longer has an adapter position, so the click is ignored.
            if (position != RecyclerView.NO_POSITION) {
                Context context = $holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                if (AccessibilityViewKt.isAccessibilityServiceEnabled(context)) {
                    controller.notifyDeselected();
                } else if (controller.selectedPosition == -1) {
                    Intrinsics.checkNotNullExpressionValue(v, "it");
                    controller.showTooltip(v, position);
                } else if (controller.selectedPosition == position) {
                    controller.resetSelection();
                } else if (controller.selectedPosition != position && controller.tooltipVisible) {
                    // The clicked holder's overlay is made invisible here because hideTooltip only
                    // changes the overlay stored by the last bind.
                    $holder.getOverlay().setVisibility(View.INVISIBLE);
                    controller.hideTooltip();
                }
            }
        }

        /**
         * Emits the current item with both flags false; this is the only value the class pushes to
         * the relay.
         */
        private final void notifyDeselected() {
            this.tooltipVisible = false;
            this.selectionRelay.accept(new Triple<>(this.item, false, false));
        }

        /**
         * Records the position before showing, so later clicks compare against it, and keeps the
         * returned window for hideTooltip and onToggleClicked.
         */
        private final void showTooltip(final View v, final int position) {
            this.tooltipVisible = true;
            this.selectedPosition = position;
            PopupWindow window = RemoveTooltip.showRemoveTooltip(v, v, this.hideListener, this.toggleListener);
            Intrinsics.checkNotNullExpressionValue(window, "getDeleteConfirmation(cl…r, mTooltipClickListener)");
            this.tooltip = window;
            View overlay = v.findViewById(R.id.view_pick_user_summary_icon_overlay);
            overlay.setVisibility(View.VISIBLE);
            // The overlay grows from zero size and fades in while the row scales from 0.7 to full
            // size. All five animations run together for 450 ms with an overshoot, so the scales
            // briefly pass 1 before settling.
            float[] overlayValue = new float[]{0.0F, 1.0F};
            float[] viewValue = new float[]{0.7F, 1.0F};
            ObjectAnimator animScaleXOverlay = ObjectAnimator.ofFloat(overlay, View.SCALE_X, Arrays.copyOf(overlayValue, overlayValue.length));
            ObjectAnimator animScaleYOverlay = ObjectAnimator.ofFloat(overlay, View.SCALE_Y, Arrays.copyOf(overlayValue, overlayValue.length));
            ObjectAnimator animAlphaOverlay = ObjectAnimator.ofFloat(overlay, View.ALPHA, Arrays.copyOf(overlayValue, overlayValue.length));
            ObjectAnimator animScaleXView = ObjectAnimator.ofFloat(v, View.SCALE_X, Arrays.copyOf(viewValue, viewValue.length));
            ObjectAnimator animScaleYView = ObjectAnimator.ofFloat(v, View.SCALE_Y, Arrays.copyOf(viewValue, viewValue.length));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animScaleXOverlay, animScaleYOverlay, animAlphaOverlay, animScaleXView, animScaleYView);
            animatorSet.setInterpolator(new OvershootInterpolator());
            animatorSet.setDuration(450L);
            animatorSet.start();
        }

        public final User getItem() {
            return this.item;
        }

        public final void setItem(User item) {
            Intrinsics.checkNotNullParameter(item, "<set-?>");
            this.item = item;
        }

        /**
         * Each rebind stores this holder's overlay for hideTooltip and replaces the row's click
         * listener, so clicks reach the controller of the item last bound to the view.
         */
        public final void bind(final UserSummaryViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            View holderOverlay = holder.getOverlay();
            Intrinsics.checkNotNullExpressionValue(holderOverlay, "holder.mOverlay");
            this.overlay = holderOverlay;
            // Requests the profile image filled into the circle and centred on the face, then
            // starts loading it.
            holder.getIcon()
                    .setImageUrlBuilder(new ImageUrlBuilder(this.item.getProfileImage(), ImageUrlCropMode.Fill.INSTANCE,
                            kotlin.collections.SetsKt.setOf(ImageUrlTransformation.CentreOnFace.INSTANCE)))
                    .load();
            holder.getNameView().setText(this.item.getFullName());
            SelectionController controller = this;
            holder.itemView.setOnClickListener(v -> onItemClicked(holder, controller, v));
        }
    }
}

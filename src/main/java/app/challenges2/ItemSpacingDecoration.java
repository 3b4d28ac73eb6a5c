/*
 * Adds bottom spacing below list rows and draws a divider drawable under each visible row except
 * the last attached child. The view holder's type picks the shape: leaderboard rows get a
 * full-width section divider one density-independent pixel tall, and card rows get a divider moved
 * up by the height the card has beyond its binding root. Other rows get a narrow segment
 * tinySpacing wide and smallSpacing tall, indented by contentInset from the start edge. Holders
 * that are exempt get a quarter of smallSpacing and no divider. All sizes are read once in the
 * constructor.
 */
package app.challenges2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.components.FeaturedCardOnlyDescriptionComponent;
import app.rows.LeaderboardListItem.LeaderboardListViewHolder;

import com.lanmelix.android.R;
import com.lanmelix.android.hubkitcomponents.ImageDescriptionCtaCardComponent;
import com.lanmelix.android.hubkitcomponents.ImageDescriptionCtaCardComponent.CardViewHolder;
import com.lanmelix.android.hubkitcomponents.TextComponent;

import org.jetbrains.annotations.NotNull;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds 18 until readDimensions scales it by screen density, giving for example 47 pixels at
     * density 2.625 after the int truncation.
     */
    private int baseInset = (int) (18f);
    private int smallSpacing;
    private int tinySpacing;
    /**
     * Both stay 0 in this class, so offsets start at the first adapter position and the last row
     * gets no bottom offset.
     */
    private int firstIndex = 0;
    private int lastItemOffset = 0;
    private int contentInset;

    private int dividerWidth;
    private Drawable divider;
    private Drawable sectionDivider;

    public ItemSpacingDecoration(@NonNull Context context, @DrawableRes int divider, @DrawableRes int sectionDivider) {
        this.divider = ContextCompat.getDrawable(context, divider);
        this.sectionDivider = ContextCompat.getDrawable(context, sectionDivider);

        readDimensions(context);
        readDensity(context);
    }

    private int getDividerBottom(RecyclerView.ViewHolder holder, View view) {
        return getDividerTop(holder, view) + getDividerOffset(holder);
    }

    private Drawable getDivider(@NotNull RecyclerView.ViewHolder holder) {
        return holder instanceof LeaderboardListViewHolder ? sectionDivider : divider;
    }

    /**
     * For cards the divider starts extra pixels above the item bottom and is smallSpacing plus
     * extra tall, so it ends smallSpacing below the bottom. Example: bottom 1000, extra 40 and
     * smallSpacing 16 give top 960 and bottom 1016.
     */
    private int getDividerOffset(RecyclerView.ViewHolder holder) {
        if (holder instanceof LeaderboardListViewHolder) {
            return dividerWidth;
        } else if (holder instanceof CardViewHolder) {
            return smallSpacing + getHeaderExtra((CardViewHolder) holder);
        } else {
            return smallSpacing;
        }
    }

    private int getDividerRight(RecyclerView.ViewHolder holder, RecyclerView parent) {
        return holder instanceof LeaderboardListViewHolder ? parent.getRight() : getDividerLeft(holder, parent) + tinySpacing;
    }

    /**
     * The height of the item view outside the binding's root, which is 0 when the root fills the
     * item.
     */
    private int getHeaderExtra(CardViewHolder holder) {
        return holder.itemView.getHeight() - holder.getBinding().getRoot().getHeight();
    }

    private int getDividerHeight(RecyclerView.ViewHolder holder) {
        return holder instanceof LeaderboardListViewHolder ? dividerWidth : smallSpacing;
    }

    /**
     * In right-to-left layouts the segment is mirrored so it ends contentInset from the parent's
     * end padding; leaderboard dividers start at 0 in both directions.
     */
    private int getDividerLeft(@NonNull RecyclerView.ViewHolder holder, @NonNull RecyclerView parent) {
        if (holder.itemView.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            return ((holder instanceof LeaderboardListViewHolder) ? 0 : parent.getPaddingStart() + contentInset);
        } else {
            return ((holder instanceof LeaderboardListViewHolder) ? 0 : parent.getWidth() - parent.getPaddingEnd() - contentInset - tinySpacing);
        }
    }

    private int getDividerTop(@NonNull RecyclerView.ViewHolder holder, View view) {
        return holder instanceof CardViewHolder
                ? view.getBottom() - getHeaderExtra((CardViewHolder) holder) : view.getBottom();
    }

    private void readDimensions(@NonNull Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        baseInset *= density;

        smallSpacing = (int) context.getResources().getDimension(R.dimen.small);
        tinySpacing = (int) context.getResources().getDimension(R.dimen.xxxsmall);
        contentInset = (int) (context.getResources().getDimension(R.dimen.xsmall) + baseInset);
    }

    private void readDensity(@NonNull Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        dividerWidth = (int) (1 * density);
    }

    private boolean shouldSkipDivider(@NotNull RecyclerView.ViewHolder holder) {
        return (holder instanceof DividerExempt && ((DividerExempt) holder).isDividerExempt())
                || holder instanceof FeaturedCardOnlyDescriptionComponent.FeaturedCardViewHolder
                || holder instanceof TextComponent.TextViewHolder;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect,
                               @NotNull View view,
                               @NotNull RecyclerView parent,
                               @NotNull RecyclerView.State state) {
        // A view being removed can report NO_POSITION, which is -1 and lies below firstIndex, so
        // it receives no divider gap.
        final int childAdapterPosition = parent.getChildAdapterPosition(view);
        final boolean skip = shouldSkipDivider(parent.getChildViewHolder(view));

        if (childAdapterPosition >= firstIndex
                && childAdapterPosition < parent.getAdapter().getItemCount() - 1) {

            // Example: with smallSpacing 16, an exempt row gets 4 pixels and a leaderboard row
            // gets dividerWidth.
            outRect.bottom = skip ? smallSpacing / 4 : getDividerHeight(parent.getChildViewHolder(view));
        }

        if (childAdapterPosition == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = lastItemOffset;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas,
                       @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        final int childCount = parent.getChildCount();

        // The indices count attached children, not adapter positions, so the last visible child
        // gets no divider even when more items follow off screen; drawing in onDraw puts the
        // dividers beneath the item views.
        for (int i = firstIndex; i < childCount - 1; i++) {
            final View view = parent.getChildAt(i);
            final RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);

            if (!shouldSkipDivider(holder)) {
                getDivider(holder).setBounds(getDividerLeft(holder, parent),
                        getDividerTop(holder, view),
                        getDividerRight(holder, parent),
                        getDividerBottom(holder, view));

                getDivider(holder).draw(canvas);
            }
        }
    }
}

/*
 * Binds a title, an expandable description and a state icon into an ExpandableTitleView row, and
 * forwards taps on the icon to a callback supplied by the caller. The expanded flag is the item's
 * data: setData writes it and getItem reads it as a Boolean. bindViewHolder uses the flag to
 * choose between a tick icon and a plus icon, and passes it on to the view. The item never changes
 * the flag itself, so a caller toggles the row by calling setData or setExpanded and then
 * rebinding.
 */
package app.challenges2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize;
import com.lanmelix.android.commonui.widgets.ExpandableTitleView;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;

import app.list.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandableSelectionItem implements ListItem {

    /**
     * May be null, because the constructor checks the title and the listener but not the
     * description.
     */
    private String description;
    private String title;
    /**
     * One flag drives both the icon choice and the expanded state handed to the view, and it is
     * also the value getItem exposes.
     */
    private boolean expanded;
    /**
     * Runs on every icon tap. The item does not flip expanded on its own, so the owner of the
     * callback has to update this item and rebind it.
     */
    private Function0<Unit> onClickListener;

    /**
     * True gives the tick drawable tinted with the verified color, and false gives the plus
     * outline tinted mk2. Both drawables are built fresh from the given context on each call.
     */
    private final Drawable buildIcon(Context context, boolean expanded) {
        if (expanded) {
            return new ImageRes(R.drawable.ic_tick_circle, new ColorRes(R.color.verified), false, (AndroidDrawableSize) null, 0, 24, (DefaultConstructorMarker) null).createDrawable(context);
        }
        return new ImageRes(R.drawable.ic_plus_outline, new ColorRes(R.color.mk2), false, (AndroidDrawableSize) null, 0, 24, (DefaultConstructorMarker) null).createDrawable(context);
    }

    /**
     * Click target passed to setIconWithOptions. The View argument is ignored and the stored
     * callback runs.
     */
    private static final void bindViewHolder$lambda$0(ExpandableSelectionItem this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.invokeClickListener();
    }

    @Override
    public boolean isSameItem(ListItem listItem) {
        return false;
    }

    @Override
    public boolean isSameContent(ListItem listItem) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_selection_expandable_view_item;
    }

    private final void invokeClickListener() {
        this.onClickListener.invoke();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast holds only when the holder came from the factory case for this item's layout
        // id; any other holder type throws ClassCastException here.
        ExpandableSelectionViewHolder holder = (ExpandableSelectionViewHolder) viewHolder;
        ExpandableTitleView titleView = holder.getExpandableTitleView();
        titleView.setStyledTitle(getTitle(), new TextStyleModel(R.style.Text_Body_SemiBold, R.color.label_color_mk1, Gravity.START, false, (Integer) null, 24, (DefaultConstructorMarker) null));
        // The arrow is the same chevron tinted primary in both states; only the leading icon
        // reflects expanded.
        titleView.setArrow(new ImageRes(R.drawable.ic_down_chevron, new ColorRes(R.color.primary), false, (AndroidDrawableSize) null, 0, 24, (DefaultConstructorMarker) null).createDrawable(titleView.getContext()));
        titleView.setExpandableDescription(getDescription());
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        // Icon, icon size from the small dimension resource, expanded flag and click handler are
        // set in one call, so each rebind replaces the handler with one bound to this item.
        titleView.setIconWithOptions(buildIcon(context, this.expanded), holder.itemView.getContext().getResources().getDimension(R.dimen.small), this.expanded, view -> bindViewHolder$lambda$0(this, view));
    }

    @Override
    public Boolean getItem() {
        // Boxed to fit the generic getItem contract; setData expects a Boolean in the same form.
        return Boolean.valueOf(this.expanded);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void setData(Object data) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // when it is unboxed.
        setExpanded(((Boolean) data).booleanValue());
    }

    @Override
    public long getItemId() {
        // The class does not override hashCode, so the id is per instance: it stays the same
        // across setData calls, and two items with the same title still get different ids.
        return (long) hashCode();
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Title and listener must be non-null, because checkNotNullParameter throws otherwise; the
     * description is stored as given.
     */
    public ExpandableSelectionItem (String mTitle, String description, boolean expanded,
                  Function0<Unit> onClickListener) {
        Intrinsics.checkNotNullParameter(mTitle, "mTitle");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.title = mTitle;
        this.description = description;
        this.expanded = expanded;
        this.onClickListener = onClickListener;
    }

    public static final class ExpandableSelectionViewHolder extends RecyclerView.ViewHolder {

        static {
            new Companion(null);
        }

        /**
         * Filled by bindViews in the constructor, so the getter's uninitialized check only fires
         * if the field is read before construction finishes.
         */
        public ExpandableTitleView expandableTitleView;

        public ExpandableSelectionViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            bindViews(itemView);
        }

        private final void bindViews(View view) {
            // A layout without this id returns null here, and the check on the next line then
            // throws.
            View findViewById = view.findViewById(R.id.view_selection_expendable_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.\u2026election_expendable_view)");
            setExpandableTitleView((ExpandableTitleView) findViewById);
        }

        public final ExpandableTitleView getExpandableTitleView() {
            ExpandableTitleView expandableTitleView = this.expandableTitleView;
            if (expandableTitleView != null) {
                return expandableTitleView;
            }
            // Throws UninitializedPropertyAccessException, so the return after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("mExpandableTitleView");
            return null;
        }

        public final void setExpandableTitleView(ExpandableTitleView expandableTitleView) {
            Intrinsics.checkNotNullParameter(expandableTitleView, "<set-?>");
            this.expandableTitleView = expandableTitleView;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }
}

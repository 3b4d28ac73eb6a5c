/*
 * Shows a list of wellbeing posts as one paging carousel row in an outer feed list. The item keeps
 * the post list for identity and diffing, and displays it through an inner adapter that is built
 * on first use and reused by later binds. Binding attaches that adapter to the holder's pager
 * together with the stored posts.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.widgets.recyclerview.CarouselPagerRecyclerView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.ui.views.RecyclerViewKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import listitems.ListItem;

public final class CarouselFeedItem implements ListItem {

    @NotNull
    private final List<WellbeingFeedItem> posts;
    /**
     * CarouselAdapterHolder builds the adapter on the first getAdapter call, so an item that is
     * never bound or updated never creates one.
     */
    private final Lazy<LoadingRecyclerAdapter> lazyAdapter = LazyKt.lazy(CarouselAdapterHolder.INSTANCE);

    public CarouselFeedItem(@NotNull List<? extends WellbeingFeedItem> posts) {
        Intrinsics.checkNotNullParameter(posts, "mPosts");
        this.posts = (List<WellbeingFeedItem>) posts;
    }

    private LoadingRecyclerAdapter getAdapter() {
        return lazyAdapter.getValue();
    }

    @NotNull
    @Override
    public List<WellbeingFeedItem> getItem() {
        return posts;
    }

    @Override
    public void bindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        RecyclerViewKt.bindAdapter(((CarouselViewHolder) viewHolder).getPager(), getAdapter(), posts);
    }

    // Raw-typed entry point of ListItem; forwards to the typed overload.
    @Override
    public void setItem(Object data) {
        setItem((List) data);
    }

    public void setItem(@NotNull List<? extends WellbeingFeedItem> data){
        Intrinsics.checkNotNullParameter(data, "data");
        // Sends the data to the inner adapter only and leaves the posts field unchanged, so a
        // later bindViewHolder still passes the constructor's list to bindAdapter.
        getAdapter().setItems((List)data, true);
    }

    @Override
    public long getItemId() {
        // A List hashCode is built from its elements, so two items over equal post lists get the
        // same id; the int is widened to long.
        return getItem().hashCode();
    }

    @Override
    public boolean isSameItem(ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Compares this list's hash with the other item's id. For another CarouselFeedItem that id
        // is the same list hash, so equal lists match.
        return getItem().hashCode() == other.getItemId();
    }

    @Override
    public boolean isContentSame(ListItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.areEqual(getItem(), other.getItem());
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_wellness_feed_carousel;
    }

    public static final class CarouselViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final CarouselPagerRecyclerView pager;

        public CarouselViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View item = view.findViewById(R.id.view_wellness_feed_recycler_view);
            Intrinsics.checkNotNullExpressionValue(item, "view.findViewById(R.id.v\u2026lness_feed_recycler_view)");
            this.pager = (CarouselPagerRecyclerView)item;
            // Neighbouring cards peek by the small dimension with no gap between items; this is
            // set once per holder, not on each bind.
            pager.getMCarouselPeekingModel().setItemPeekAmount(new DimenRes(R.dimen.small));
            pager.getMCarouselPeekingModel().setOffsetBetweenItems(ZeroPx.INSTANCE);
        }

        public static final class CarouselViewHolderDefaults {

            private CarouselViewHolderDefaults() {
            }

        }

        @NotNull
        public final CarouselPagerRecyclerView getPager() {
            return pager;
        }
    }
}

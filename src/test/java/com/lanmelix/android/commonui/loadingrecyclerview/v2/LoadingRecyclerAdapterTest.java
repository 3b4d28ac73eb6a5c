package com.lanmelix.android.commonui.loadingrecyclerview.v2;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import items.ListItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The paged list: the next page is asked for once when binding nears the end, appended, and no more after the last page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingRecyclerAdapterTest {
    private final LoadingRecyclerAdapter adapter = new LoadingRecyclerAdapter((parent, type) -> null);
    private final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) { };
    private int loads;

    /** A plain row: one id, no view. */
    private static final class Row implements ListItem<Object> {
        final long id;
        Row(long id) { this.id = id; }
        public int getViewType() { return 1; }
        public long getItemId() { return id; }
        public void bind(RecyclerView.ViewHolder holder, int position) { }
        public boolean isSameItem(ListItem<?> other) { return ((Row) other).id == id; }
        public boolean hasSameContents(ListItem<?> other) { return isSameItem(other); }
        public void applyPayload(Object payload) { }
    }

    private static List<ListItem> rows(int from, int count) {
        List<ListItem> rows = new ArrayList<>();
        for (int i = from; i < from + count; i++) rows.add(new Row(i));
        return rows;
    }

    /** Waits for the merge (computation thread) and its application (main looper) to give the count. */
    private void settle(int count) throws InterruptedException {
        for (int i = 0; i < 2000 && adapter.getItemCount() != count; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, adapter.getItemCount());
    }

    @Test
    public void nextPageIsAskedOnceNearTheEndAppendedAndNotAfterTheLast() throws InterruptedException {
        adapter.setLoadMoreListener(() -> loads++);
        assertEquals(1, loads); // an empty list asks for its first page
        adapter.setItems(rows(0, 10), false);
        settle(11); // ten rows and the loading footer
        adapter.onBindViewHolder(holder, 3);
        assertEquals(1, loads);
        adapter.onBindViewHolder(holder, 4);
        adapter.onBindViewHolder(holder, 5);
        assertEquals(2, loads);

        adapter.setItems(rows(10, 2), true);
        settle(12); // footer gone on the last page
        assertEquals(10L, adapter.getItem(10).getItemId());
        assertSame(Row.class, adapter.getItem(11).getClass());
        adapter.onBindViewHolder(holder, 11);
        assertEquals(2, loads);
    }
}

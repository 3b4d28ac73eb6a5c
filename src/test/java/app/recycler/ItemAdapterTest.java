package app.recycler;

import android.app.Application;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** What the adapter tells its list when a page is appended after the rows it holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemAdapterTest {

    @Test
    public void appendedPageInsertedAfterHeldRows() {
        ItemAdapter<String, BaseViewHolder<String>> adapter = new ItemAdapter<String, BaseViewHolder<String>>() {
            @Override
            protected BaseViewHolder<String> createItemViewHolder(ViewGroup viewGroup, int viewType) {
                return null;
            }
        };
        List<String> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        adapter.setItems(Arrays.asList("a", "b", "c"));
        adapter.appendItems(Arrays.asList("d", "e"));
        assertEquals(Arrays.asList("3+2"), inserted);
    }
}

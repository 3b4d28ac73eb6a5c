/*
 * Checks the change notices an ItemAdapter sends to a RecyclerView.AdapterDataObserver registered
 * on it, recording each as "start+count", "start-count" or "start~count". One test appends a page
 * after three held rows; the other turns the loading footer on and off after two rows. Each
 * adapter is an anonymous subclass whose view-holder factory returns null, enough here because no
 * views are created.
 */
package app.recycler;

import android.app.Application;
import android.os.Looper;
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
import static org.robolectric.Shadows.shadowOf;

/** What the adapter tells its list when a page is appended or the loading footer comes and goes. */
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
        // Registered before setItems, so seeing only "3+2" recorded shows that setItems itself
        // reports no inserted range through this callback.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        adapter.setItems(Arrays.asList("a", "b", "c"));
        adapter.appendItems(Arrays.asList("d", "e"));
        // Worked: the three held rows take positions 0 to 2, so the two appended rows start at
        // position 3, giving "3+2".
        assertEquals(Arrays.asList("3+2"), inserted);
    }

    @Test
    public void loadingFooterReportedAsRowAddedThenRemoved() {
        ItemAdapter<String, BaseViewHolder<String>> adapter = new ItemAdapter<String, BaseViewHolder<String>>() {
            @Override
            protected BaseViewHolder<String> createItemViewHolder(ViewGroup viewGroup, int viewType) {
                return null;
            }
        };
        // Footer count and items are set before the observer is registered, so those changes are
        // not recorded.
        adapter.setFooterCount(1);
        adapter.setItems(Arrays.asList("a", "b"));
        List<String> reported = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                reported.add(positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                reported.add(positionStart + "-" + itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                reported.add(positionStart + "~" + itemCount);
            }
        });
        adapter.setShowLoading(true);
        // The main looper is drained after each toggle so any notice the adapter posts to the main
        // thread is delivered before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        adapter.setShowLoading(false);
        shadowOf(Looper.getMainLooper()).idle();
        // Worked: with rows at 0 and 1 the footer sits at 2, so showing it inserts "2+1" and
        // hiding it removes "2-1"; a changed-range notice would add a "~" entry and fail the
        // check.
        assertEquals(Arrays.asList("2+1", "2-1"), reported);
    }
}

package paging;

import android.app.Application;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import user.UserDataManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Paging a list from the server: each next page asks from where the last ended, until the server says it was the last. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaginatorTest {
    private final StandInGraph g = new StandInGraph();
    private final UserDataManager users = g.userDataManager();

    @After
    public void tearDown() {
        g.close();
    }

    @Test
    public void colleagueSearchPagesUntilTheLastPage() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        Paginator pages = new Paginator(1, 0);
        Map<String, Object> query = new HashMap<>();
        query.put("search_term", null); // an unset parameter is left out, not sent
        LifeWorksResponse<List<User>> first = StandInGraph.value(users.searchUsers(pages.withPaging(query)));
        assertEquals(1, first.getBody().size());
        assertFalse(first.getPaging().isLastPage());

        // Each next page holds the next colleague, until the server says it was the last.
        java.util.Set<String> seen = new java.util.HashSet<>(java.util.Collections.singleton(first.getBody().get(0).getId()));
        for (LifeWorksResponse<List<User>> page = first; !page.getPaging().isLastPage(); ) {
            assertTrue("more pages than colleagues", seen.size() < 50);
            pages.nextPage();
            page = StandInGraph.value(users.searchUsers(pages.withPaging(query)));
            assertTrue(seen.add(page.getBody().get(0).getId()));
        }
    }
}

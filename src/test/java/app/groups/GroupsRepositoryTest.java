package app.groups;

import android.app.Application;
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedSearchParams;
import com.lanmelix.android.lifeworksdata.groups.parameters.GroupIds;
import com.lanmelix.android.lifeworksdata.groups.responses.SubscribableGroup;
import di.RetrofitModule;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job: groups list, join a group and leave it (as GroupNewsFeedPresenterImpl calls them). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class needs the Dagger component, not built yet
public class GroupsRepositoryTest {
    private final StandInGraph g = new StandInGraph();
    // di/AppModule: groupsWebSource, userWebRepository
    private final GroupsRepository groups = new GroupsRepository(new app.groups2.GroupsRepository(
            RetrofitModule.INSTANCE.provideGroupsService(g.client, g.gson, g.environment)), g.transformers);

    @After
    public void tearDown() {
        g.close();
    }

    private List<SubscribableGroup> list(String user) {
        return StandInGraph.value(groups.fetchGroups(user, new FeedSearchParams().build())).getBody().getGroups();
    }

    @Test
    public void joiningAndLeavingAGroupChangesItsSubscription() {
        String user = g.signIn("alice@northwind.example", "Passw0rd!").getId();
        // Alice runs with the Runners (the seed), and is not in the Book club.
        assertEquals("Book club", list(user).get(1).getName());
        assertFalse(list(user).get(1).isSubscribed());

        StandInGraph.value(groups.fetchGroupsByIds(user, new FeedSearchParams().build(), new GroupIds("g2")));
        assertTrue(list(user).get(1).isSubscribed());
        assertTrue(list(user).get(0).isSubscribed());

        StandInGraph.value(groups.fetchGroupsByKey(user, "g2", new FeedSearchParams().build()));
        assertFalse(list(user).get(1).isSubscribed());
    }
}

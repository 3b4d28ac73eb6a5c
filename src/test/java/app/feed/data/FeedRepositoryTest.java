/*
 * Exercises the feed repository, built from the feed, challenges and wellbeing services the way
 * the app module builds it. A new post joins the feed right after the leading wellness card, a
 * comment is listed and counted on its post, and a like is counted and attributed until it is
 * taken back. Each test signs in its own user, so the author and liker ids differ between tests,
 * and the graph is closed after each test.
 */
package app.feed.data;

import android.app.Application;
import com.lanmelix.android.lifeworksdata.feed.parameters.Comment;
import com.lanmelix.android.lifeworksdata.feed.parameters.NewFeedPostBody;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.parameters.FeedPostComment;
import com.lanmelix.android.lifeworksdata.feed.responses.GenericFeedPostData;
import di.RetrofitModule;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Jobs: news feed list, composing a post that the feed then lists; comments; likes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class needs the Dagger component, not built yet
public class FeedRepositoryTest {
    private final StandInGraph g = new StandInGraph();
    // di/AppModule.feedWebSource
    private final FeedRepository feed = new FeedRepository(RetrofitModule.INSTANCE.provideFeedService(g.client, g.gson, g.environment),
            RetrofitModule.INSTANCE.provideChallengesService(g.client, g.gson, g.environment),
            RetrofitModule.INSTANCE.provideEapWellbeingService(g.client, g.gson, g.environment));

    @After
    public void tearDown() {
        g.close();
    }

    @Test
    public void postedMessageLeadsTheFeedUnderTheAuthorsName() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        NewFeedPostBody body = new NewFeedPostBody();
        body.setMessage("Team lunch on Friday");
        body.addGroupId("g1");
        // Recording the feed size before posting lets the test check that exactly one post was
        // added.
        int before = StandInGraph.value(feed.getFeedPosts(new HashMap<>())).getBody().size();
        String id = StandInGraph.value(feed.createPost(body)).getBody().getId();

        List<FeedPost> posts = StandInGraph.value(feed.getFeedPosts(new HashMap<>())).getBody();
        assertEquals(before + 1, posts.size());
        // The wellness card (choose your topics) heads the feed; the new post comes first after it.
        FeedPost top = posts.get(1);
        assertEquals(id, top.getId());
        GenericFeedPostData data = (GenericFeedPostData) top.getData();
        // The message comes back split into display components; the first one carries the posted
        // text.
        assertEquals("Team lunch on Friday", data.getMessageComponentList().get(0).getDisplay());
        assertEquals("u1", data.getSourceUser().getId());
        // The group id g1 given when posting comes back as the group named Runners.
        assertEquals("Runners", top.getGroups().get(0).getName());
        assertEquals(FeedPost.PostType.USER_AD_HOC, top.getPostType());
    }

    /** Job: post detail and comments. */
    @Test
    public void commentIsListedUnderThePostAndCounted() {
        g.signIn("bob@northwind.example", "Secret123!");
        // The returned value is not used; the comment is checked next by listing the post's
        // comments.
        StandInGraph.value(feed.addComment("p1", new Comment("Happy new year!")));

        List<FeedPostComment> comments = StandInGraph.value(feed.getFeedPostComments("p1", new HashMap<>())).getBody();
        assertEquals("Happy new year!", comments.get(0).getMessageComponentList().get(0).getDisplay());
        assertEquals("u2", comments.get(0).getSourceUser().getId());
        GenericFeedPostData post = (GenericFeedPostData) StandInGraph.value(feed.getFeedPost("p1", new HashMap<>())).getBody().getData();
        // commentsTotal is a boxed number, so intValue unboxes it for the comparison with 1.
        assertEquals(1, post.getCommentsTotal().intValue());
    }

    /** Job: like a post, see who liked it, take the like back. */
    @Test
    public void likeCountsAndListsTheUserUntilTakenBack() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        // updateFeedPost with an empty map is the like, and the post it returns carries the new
        // activity total.
        GenericFeedPostData liked = (GenericFeedPostData) StandInGraph.value(feed.updateFeedPost("p2", new HashMap<>())).getBody().getData();
        assertEquals(1, liked.getActivityTotal().intValue());
        // The first action listed on p2 belongs to the signed-in user who liked it.
        assertEquals("u1", StandInGraph.value(feed.getFeedPostActions("p2", new HashMap<>())).getBody().get(0).getUser().getId());

        // deleteFeedPostAction takes the like back, so the activity total falls from 1 to 0.
        GenericFeedPostData unliked = (GenericFeedPostData) StandInGraph.value(feed.deleteFeedPostAction("p2", new HashMap<>())).getBody().getData();
        assertEquals(0, unliked.getActivityTotal().intValue());
    }
}


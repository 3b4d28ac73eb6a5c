/*
 * Checks, through a repository wired the way the app module wires it, that a retailer's details
 * report it as a favourite only between favouriting and unfavouriting it. The test signs in on the
 * shared graph first, and the graph is closed after the test.
 */
package app.benefit;

import android.app.Application;
import app.retailer2.RetailerService;
import di.RetrofitModule;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job: retailer details with favourite on and off (shop online). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class needs the Dagger component, not built yet
public class BenefitRepositoryTest {
    private final StandInGraph g = new StandInGraph();
    // di/AppModule: benefitWebSource, benefitRepository
    private final BenefitRepository benefits = new BenefitRepository(new RetailerService(
            RetrofitModule.INSTANCE.provideShopOnlineService(g.client, g.gson, g.environment)), g.transformers);

    @After
    public void tearDown() {
        g.close();
    }

    private boolean favourite(String id) {
        // Reads the favourite flag from a fresh details request, so it reflects what the server
        // now holds.
        return StandInGraph.value(benefits.getRetailerDetails(id)).getBody().isFavourite();
    }

    @Test
    public void favouriteRetailerIsMarkedUntilUnfavourited() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        assertEquals("Book Nook", StandInGraph.value(benefits.getRetailerDetails("r1")).getBody().getName());
        assertFalse(favourite("r1"));
        // toSingleDefault turns the completion into a single value, so the helper can run it and
        // check that no error occurred.
        StandInGraph.run(benefits.favouriteRetailer("r1").toSingleDefault(true)).assertNoErrors();
        assertTrue(favourite("r1"));
        StandInGraph.run(benefits.unfavouriteRetailer("r1").toSingleDefault(true)).assertNoErrors();
        assertFalse(favourite("r1"));
    }
}

package com.lanmelix.android.lifeworksdata.core;

import android.app.Application;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.StandInServer;
import user.UserDataManager;

import static org.junit.Assert.assertEquals;

/** How a failed call reaches the app: as a LifeWorksThrowable with the app's own code (the 4xx case is in auth2.AuthRepositoryTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LifeWorksErrorMapperTest {
    private final StandInGraph g = new StandInGraph();
    private final UserDataManager users = g.userDataManager();

    @After
    public void tearDown() {
        g.close();
    }

    @Test
    public void unreachableServerIsAConnectionError() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        // Stopping after sign-in keeps the saved token, while the next request fails to connect.
        StandInServer.stop();
        LifeWorksThrowable error = (LifeWorksThrowable) StandInGraph.run(users.getUser("u2")).errors().get(0);
        // The app's own code is asserted as -2001. The HTTP code is 0 because no response arrived.
        assertEquals(-2001, error.getErrorCode());
        assertEquals(0, error.getHttpErrorCode());
    }
}

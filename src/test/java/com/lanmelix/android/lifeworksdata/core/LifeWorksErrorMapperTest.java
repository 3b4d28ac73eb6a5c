package com.lanmelix.android.lifeworksdata.core;

import android.app.Application;
import app.auth.SignUpFlowStore;
import app.auth.UserDatabaseSource;
import app.auth.UserRepository;
import com.google.gson.Gson;
import di.RetrofitModule;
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
    private final UserDataManager users = new UserDataManager(new Gson(), new UserRepository(RetrofitModule.INSTANCE.provideUserService(g.client, g.gson, g.environment)),
            new UserDatabaseSource(g.realm, new FeatureUpdater(() -> { })), new SignUpFlowStore(g.prefs), g.transformers);

    @After
    public void tearDown() {
        g.close();
    }

    @Test
    public void unreachableServerIsAConnectionError() {
        g.signIn("alice@northwind.example", "Passw0rd!");
        StandInServer.stop();
        LifeWorksThrowable error = (LifeWorksThrowable) StandInGraph.run(users.getUser("u2")).errors().get(0);
        assertEquals(-2001, error.getErrorCode());
        assertEquals(0, error.getHttpErrorCode());
    }
}

/*
 * Drives a PelvilinSummaryPresenter against a view built as a dynamic proxy that records every
 * view call as its name and arguments. The presenter is started while no one is signed in, so its
 * profile request fails; it is then stopped, the user signs in, the record is cleared and it is
 * started again. settle gives background work and main-looper posts time to finish between these
 * steps.
 */
package app.pelvilin.presenters;

import android.app.Application;
import android.os.Looper;

import app.pelvilin.session.ToolbarMode;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinSummaryView;
import di.StandInGraph;
import io.reactivex.disposables.CompositeDisposable;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import user.UserDataManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job: a wellbeing programme session's summary, which offers the user's categories read from the profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class needs the Dagger component, not built yet
public class PelvilinSummaryPresenterTest {
    private final StandInGraph g = new StandInGraph(true);
    private final UserDataManager users = g.userDataManager();

    @After
    public void tearDown() {
        g.close();
    }

    /** The profile request fails (no session yet); once signed in, the summary shown again asks for the profile anew. */
    @Test
    public void profileAskedAgainAfterAFailedRequest() throws InterruptedException {
        List<String> shown = new ArrayList<>();
        // Each call is recorded as the method name plus Arrays.toString of its arguments, e.g.
        // "setLoading[true]"; a call with no arguments is recorded by name alone because args is
        // then null.
        PelvilinSummaryView view = (PelvilinSummaryView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PelvilinSummaryView.class}, (proxy, method, args) -> {
                    shown.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        // Some session is needed to build the presenter; none of these positional values is
        // asserted.
        PelvilinSessionDataPost session = new PelvilinSessionDataPost(1, "s1", "sr1", 60, "", "Breathing", null, "", "", null, null, 1f, null, true, false);
        PelvilinSummaryPresenter presenter = new PelvilinSummaryPresenter(users, 1f, new CompositeDisposable(), session,
                ToolbarMode.GENERIC_REFLECTION, ToolbarMode.GENERIC_REFLECTION);
        presenter.attachView(view, null);

        presenter.onStart();
        settle();
        // Stopping before signing in ends the first round; clearing shown after sign-in leaves
        // only what the second onStart produces.
        presenter.onStop();
        g.signIn("alice@northwind.example", "Passw0rd!");
        shown.clear();
        presenter.onStart();
        settle();
        // Comparing with a one-element list also fails if any other view call, such as one showing
        // the profile or an error, arrives within the settle window.
        assertEquals(Arrays.asList("setLoading[true]"), shown);
    }

    /**
     * Runs 40 rounds of draining the main looper and sleeping 50 ms, about 2 seconds in all, so
     * work finishing on other threads can post its result to the main thread and have it run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}

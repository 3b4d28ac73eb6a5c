/*
 * Signs in, attaches a SubCategorySelectionPresenter to a proxy view that records the name of each
 * view method called, starts saving one picked category and detaches at once. The detach runs
 * before the main looper is drained even once, so any answer to the save can only arrive after the
 * view is gone. The record is then checked after about two seconds of draining.
 */
package app.pelvilin.presenters;

import android.app.Application;
import android.os.Looper;

import app.pelvilin.session.CategoryImage;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;
import com.lanmelix.android.pelvilin.mvp.views.SubCategorySelectionView;
import di.StandInGraph;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import user.UserDataManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job: choose wellness topics; the sub-category page saves the pick with the profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class needs the Dagger component, not built yet
public class SubCategorySelectionPresenterTest {
    private final StandInGraph g = new StandInGraph(true);
    private final UserDataManager users = g.userDataManager();

    @After
    public void tearDown() {
        g.close();
    }

    /** The page is left (its view destroyed) before the save answers: the answer no longer reaches that view. */
    @Test
    public void saveAnsweredAfterThePageIsLeftIsNotShown() throws InterruptedException {
        g.signIn("alice@northwind.example", "Passw0rd!");
        List<String> shown = new ArrayList<>();
        SubCategorySelectionView view = (SubCategorySelectionView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SubCategorySelectionView.class}, (proxy, method, args) -> {
                    shown.add(method.getName());
                    return null;
                });
        List<CategoryImage> picks = new ArrayList<>();
        // One pick: a CategoryImage with no image around category wc1 "Sleep", whose other fields
        // are null.
        picks.add(new CategoryImage(null, new PelvilinCategory("wc1", "Sleep", null, null, null)));
        SubCategorySelectionPresenter presenter = new SubCategorySelectionPresenter(picks, 3, users);
        presenter.attachView(view, null);

        presenter.saveSelectedCategories();
        presenter.detach();
        // 40 rounds of draining the main looper with 50 ms sleeps, about 2 seconds, give the save
        // time to answer and its result time to be posted.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The record starts at attach, so an empty list also shows that saveSelectedCategories
        // itself made no view call before the detach.
        assertEquals(new ArrayList<String>(), shown);
    }
}

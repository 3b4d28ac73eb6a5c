package com.lanmelix.android.navigation.mvp.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.TabbedNavigationBinding;
import app.deeplink.DeepLinkRouter;
import app.di.Injector;
import app.fitness.FitnessSyncManager;
import app.navigation.BottomNavigationItem;
import app.navigation2.HomePresenter;
import app.navigation3.NavigationSectionListener;
import app.navigation3.NavigationStack;
import app.navigation3.ReselectionListener;
import app.routing.UriRouter;
import app.update2.AppUpdateCoordinator;

import com.lanmelix.android.R;
import com.lanmelix.android.authentication.mvp.views.PreLoginActivity;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpActivity;
import com.lanmelix.android.commonutils.ReviewPrompter;
import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.termsofuse.routing.TermsRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import views.ActionableView;
import views.MediaSessionView;

/**
 * The launcher. Without a session it hands over to the pre-login screen; with one it hosts the
 * bottom navigation tabs, opens the tab the profile's landing page or a link names, passes a link
 * it was started with to the router, shows the consent prompts the home presenter finds, and keeps
 * the app update check running while the app is in the foreground.
 */
public final class NavigationActivity extends MvpActivity<MediaSessionView, HomePresenter>
        implements MediaSessionView, NavigationSectionListener.Listener, ActionableView {

    /**
     * The request code the consent screen is started with and the result code it answers with.
     */
    private static final int REQUEST_CODE_CONSENT = 4242;
    private static final int RESULT_CODE_CONSENT = 4567;

    private static final String EXTRA_CONSENT_TYPE = "CONSENT_TYPE";
    private static final String EXTRA_CONSENT_PREFERENCES = "CONSENT_PREFERENCES";
    private static final String EXTRA_DEVICE_NOT_SUPPORTED = "KEY_DEVICE_NOT_SUPPORTED";

    @Inject public HomePresenter homePresenter;
    @Inject public DeepLinkRouter deepLinkRouter;
    @Inject public AppUpdateCoordinator appUpdateCoordinator;
    @Inject public NavigationSectionListener navigationSectionListener;
    /** The tabs' stacks of screen tags, the section listener's own. */
    @Inject public NavigationStack navigationStack;
    @Inject public UriRouter uriRouter;
    @Inject public TermsRouter termsRouter;
    @Inject public FeedRouter feedRouter;

    private TabbedNavigationBinding binding;
    /**
     * The toolbar a screen made the action bar last; the views it stands in, its container among
     * them, keep it too.
     */
    private Toolbar actionBar;
    /**
     * The tab whose screens show, and the screens each tab opened that are not closed, oldest first: those of the tab shown
     * attached (or taken off their container by a screen over them), those of the other tabs detached.
     */
    private BottomNavigationItem shownSection;
    private final Map<BottomNavigationItem, List<Fragment>> screens = new HashMap<>();
    /** Back is being passed to the section listener: the screen it closes is off already. */
    private boolean goingBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.get(this).inject(this);
        super.onCreate(savedInstanceState);
        // The tab screens go to several containers of the shell (each router names its own): the
        // one that shows a screen last is the one shown. A screen new to the shell goes under the tab shown.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                if (v.getParent() instanceof View && ((View) v.getParent()).getParent() == binding.activityNavigationContainer.getParent()) {
                    if (sectionOf(f) == null) {
                        opened(f);
                    }
                    showContainer((View) v.getParent());
                }
            }

            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                for (List<Fragment> opened : screens.values()) {
                    opened.remove(f);
                }
            }
        }, false);
        appUpdateCoordinator.stop();
        if (savedInstanceState == null) {
            homePresenter.handleDeepLink(deepLinkRouter.route(getIntent()));
        }
    }

    @Override
    protected void restoreState2(Bundle savedInstanceState) {
        binding = TabbedNavigationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        homePresenter.handleDeepLink(deepLinkRouter.route(intent));
    }

    @Override
    protected void onResume() {
        super.onResume();
        homePresenter.refreshNotifications();
    }

    /**
     * The screens routed before the shell started (the first tab's, BaseTransitionActivity commits them now) get their
     * views at once, under the tab they were routed in, before a link the shell was started with moves it to its tab.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    protected void onDestroy() {
        navigationSectionListener.detach(binding.activityLifeworksBottomNavigationView, this);
        super.onDestroy();
    }

    /**
     * Back closes the screen on top of the tab. A screen a route put in the place of the tab's screen, with no tag of its
     * own on the tab's stack, goes alone: the screen under it shows again. Otherwise the section listener goes back in the
     * tab's history, or to the tab before.
     */
    @Override
    public void onBackPressed() {
        List<Fragment> opened = screensOf(shownSection);
        Fragment top = opened.isEmpty() ? null : opened.get(opened.size() - 1);
        if (top != null) {
            close(top);
            if (!top.getTag().equals(navigationSectionListener.getCurrentTag())) {
                showScreen();
                return;
            }
        }
        goingBack = true;
        navigationSectionListener.onBackPressed();
        goingBack = false;
    }

    /**
     * Up on the toolbar of a screen shown here goes back, as Back does (as in the secondary host).
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tab screens start their screens through the routers with this activity, so their
        // answers (a new post, a recognition given) are passed on to them.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == REQUEST_CODE_CONSENT && resultCode == RESULT_CODE_CONSENT && data != null) {
            homePresenter.applyConsent(data.getStringExtra(EXTRA_CONSENT_TYPE),
                    data.getBooleanArrayExtra(EXTRA_CONSENT_PREFERENCES));
        }
    }

    @Override
    protected MediaSessionView getMvpView() {
        return this;
    }

    @Override
    protected HomePresenter getPresenter() {
        return homePresenter;
    }

    /**
     * A signed-in user: the tabs are set up and the first one opens.
     */
    @Override
    public void showItem(FitnessSyncManager fitnessSyncManager) {
        fitnessSyncManager.setContext(this);
        navigationSectionListener.navigateToUri(uriRouter);
        navigationSectionListener.attach(binding.activityLifeworksBottomNavigationView, this);
        binding.activityLifeworksBottomNavigationView.reloadItems();
    }

    /**
     * Nobody is signed in: the pre-login screen takes over, with the extras a logout left.
     */
    @Override
    public void showEmpty() {
        openPreLogin(false);
    }

    /**
     * Nobody is signed in on a rooted device: the pre-login screen says the device is not
     * supported.
     */
    @Override
    public void showContent() {
        openPreLogin(true);
    }

    private void openPreLogin(boolean deviceNotSupported) {
        // Without a session both the attach and the link (any start's) ask for it: it opens once.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, PreLoginActivity.class);
        intent.putExtras(getIntent());
        if (deviceNotSupported) {
            intent.putExtra(EXTRA_DEVICE_NOT_SUPPORTED, true);
        }
        startActivity(intent);
        finish();
    }

    /**
     * The profile's landing page decides which tab opens first.
     */
    @Override
    public void showTitle(String landingPage) {
        binding.activityLifeworksBottomNavigationView.setLandingPage(landingPage);
    }

    /**
     * The profile was loaded, so the feature flags may have changed the tabs.
     */
    @Override
    public void showError() {
        binding.activityLifeworksBottomNavigationView.reloadItems();
    }

    /**
     * The badge on More for unread notifications.
     */
    @Override
    public void setActionEnabled(boolean enabled) {
        binding.activityLifeworksBottomNavigationView.setBadgeVisible(enabled);
    }

    /**
     * A link the app was opened with.
     */
    @Override
    public void showImage(Uri uri) {
        uriRouter.route(this, uri);
    }

    /**
     * Something shared with the app opens a new post with it.
     */
    @Override
    public void restoreState(Bundle extras) {
        feedRouter.gotoNewPost(this, extras);
    }

    /**
     * A consent the user still has to answer.
     */
    @Override
    public void showParams(Map<String, Object> arguments) {
        termsRouter.goToConsentScreen(this, arguments);
    }

    @Override
    public void showOption(ReviewPrompter.ReviewData review) {
        review.getShowReviewPromptFunction().invoke(this, review.getReviewInfo());
    }

    /**
     * The tab screens are shown in the home shell itself, not opened over it, so they show no back arrow.
     */
    @Override
    public boolean isDismissed() {
        return false;
    }

    /**
     * The feed tab became visible (A) or hidden (B); the home shell keeps nothing for it.
     */
    @Override
    public void onActionA() {
    }

    @Override
    public void onActionB() {
    }

    /**
     * A route about to show a screen under another tab (a link) first detaches the shown tab's screens and attaches those
     * of its tab, for its screen to go over them (a tab selected or Back has changed the tab already).
     */
    @Override
    public void onStackChanged() {
        leaveSection();
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        actionBar = toolbar;
        for (View view = toolbar; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            view.setTag(R.id.toolbar, toolbar);
        }
    }

    /**
     * The container comes forward and is shown; those of the other screens are hidden behind it,
     * as a screen need not paint its whole background, and their screens add nothing to the menu.
     * A screen shown again makes its toolbar the action bar again, so its menu goes onto it.
     */
    private void showContainer(View container) {
        container.bringToFront();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && fragment.getView().getParent() instanceof View) {
                boolean shown = fragment.getView().getParent() == container;
                ((View) fragment.getView().getParent()).setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
                fragment.setMenuVisibility(shown);
            }
        }
        Toolbar toolbar = (Toolbar) container.getTag(R.id.toolbar);
        if (toolbar != null && toolbar != actionBar && toolbar.isAttachedToWindow()) {
            setSupportActionBar(toolbar);
        }
    }

    /**
     * The tab shown (selected, by Back or by a touch on it) shows the screen it showed last. A touch on the tab over its
     * first screen closes the screens over it.
     */
    @Override
    public void onTagSelected(String tag) {
        List<Fragment> opened = screensOf(navigationSectionListener.getCurrentItem());
        if (!leaveSection() && !goingBack) {
            while (opened.size() > 1) {
                close(opened.get(opened.size() - 1));
            }
        }
        showScreen();
    }

    /**
     * The screen on top of the tab shown comes forward, added again if a screen over it took it off its container; a tab
     * with no screen opens its first one.
     */
    private void showScreen() {
        List<Fragment> opened = screensOf(shownSection);
        if (opened.isEmpty()) {
            uriRouter.route(this, shownSection.getRoute().toUri());
            return;
        }
        Fragment top = opened.get(opened.size() - 1);
        getSupportFragmentManager().executePendingTransactions();
        if (!top.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(top.getId(), top, top.getTag()).commitNow();
        }
        if (top.getView() != null) {
            showContainer((View) top.getView().getParent());
        }
    }

    /**
     * When another tab shows (selected, by Back or by a link's route), the screens the tab left shows are detached: kept as
     * they are (their place in a list, a switch touched), out of the way of the other tab's screens, which routes put in
     * the same containers. They are detached at once, before an answer they wait for comes: a view taken away later would
     * drop what it was handed meanwhile (the feed's first page, which its presenter keeps, so the feed made again would ask
     * for it again and list it twice). Those of the tab shown are attached, one at a time in the order they were opened, so
     * the one on top resumes last and its title names the bar. Returns whether the tab changed.
     */
    private boolean leaveSection() {
        BottomNavigationItem section = navigationSectionListener.getCurrentItem();
        if (section == shownSection) {
            return false;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment screen : screensOf(shownSection)) {
            if (screen.isAdded()) {
                transaction.detach(screen);
            }
        }
        transaction.commit();
        getSupportFragmentManager().executePendingTransactions();
        for (Fragment screen : screensOf(section)) {
            if (screen.isDetached()) {
                getSupportFragmentManager().beginTransaction().attach(screen).commit();
            }
        }
        shownSection = section;
        return true;
    }

    /**
     * A screen new to the shell goes under the tab shown. A tab's first route opened again (its tag alone on the tab's
     * stack, e.g. a link's) starts the tab over: the screens it had opened are closed.
     */
    private void opened(Fragment screen) {
        List<Fragment> opened = screensOf(shownSection);
        if (screen.getTag() != null && screen.getTag().equals(navigationSectionListener.getCurrentTag()) && !navigationSectionListener.canGoBack()) {
            while (!opened.isEmpty()) {
                close(opened.get(0));
            }
        }
        opened.add(screen);
    }

    /** Takes the screen off for good. */
    private void close(Fragment screen) {
        for (List<Fragment> opened : screens.values()) {
            opened.remove(screen);
        }
        getSupportFragmentManager().beginTransaction().remove(screen).commit();
    }

    private List<Fragment> screensOf(BottomNavigationItem section) {
        List<Fragment> opened = screens.get(section);
        if (opened == null) {
            opened = new ArrayList<>();
            screens.put(section, opened);
        }
        return opened;
    }

    private BottomNavigationItem sectionOf(Fragment screen) {
        for (Map.Entry<BottomNavigationItem, List<Fragment>> opened : screens.entrySet()) {
            if (opened.getValue().contains(screen)) {
                return opened.getKey();
            }
        }
        return null;
    }

    /**
     * A tap on the current tab goes to the screen showing in it. More's stack also takes the screens no tab of
     * the bar shows (a link's wallet or rewards, a tab without a slot): pressed while such a screen is the only
     * one on it, More shows its menu in its place, as it does over the screens its menu opened; over a screen its menu
     * put in its place (Settings), More closes it as it closes those.
     */
    @Override
    public void onReselected() {
        String tag = navigationSectionListener.getCurrentTag();
        if (navigationSectionListener.getCurrentItem() == BottomNavigationItem.MORE && tag != null
                && !tag.equals(BottomNavigationItem.MORE.getTag())) {
            navigationStack.removeTag(BottomNavigationItem.MORE, tag);
            uriRouter.route(this, BottomNavigationItem.MORE.getRoute().toUri());
            return;
        }
        List<Fragment> opened = screensOf(shownSection);
        if (navigationSectionListener.getCurrentItem() == BottomNavigationItem.MORE && opened.size() > 1) {
            onTagSelected(tag);
            return;
        }
        Fragment fragment = opened.isEmpty() ? null : opened.get(opened.size() - 1);
        if (fragment instanceof ReselectionListener) {
            ((ReselectionListener) fragment).onReselected();
        }
    }

    @Override
    public void onStackEmpty() {
        finish();
    }
}

/*
 * Hosts the cinema screens as fragments. On first creation it opens the cinema detail screen
 * through the injected router, forwarding the merchant id from its launch intent. Fragments report
 * back through the listener interfaces it implements: checkout exit or retry finishes the
 * activity, and a ready confirmation is routed to the confirmation screen. Back presses are
 * handled according to which fragment is on top, and activity results are forwarded to every
 * attached fragment.
 */
package com.lanmelix.android.cinemas;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanmelix.android.R;
import com.lanmelix.android.checkout.models.CheckoutConfirmationInfo;
import com.lanmelix.android.checkout.mvp.views.GenericCheckoutFragment;
import com.lanmelix.android.cinemas.mvp.views.CinemaCheckoutFragment;
import com.lanmelix.android.cinemas.mvp.views.CinemaConfirmationFragment;
import com.lanmelix.android.cinemas.routing.CinemaRouter;
import com.lanmelix.android.commonui.activitytemplates.TemplateActivity;

import app.helpers.ToolbarAttachListener;

import kotlin.Unit;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.di.Injector;

import app.fragments.FragmentQuery;

public class CinemaMainActivity extends TemplateActivity implements ToolbarAttachListener, GenericCheckoutFragment.CheckoutListener, CinemaCheckoutFragment.Listener {

    @Inject CinemaRouter router;

    /**
     * The merchant id extra is copied into the router params under the same key string; if the
     * intent lacks it, a null value is stored.
     */
    private void openCinemaDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("com.lanmelix.android.cinemas.CinemaMainActivity;KEY_MERCHANT_ID",
                getIntent().getStringExtra("com.lanmelix.android.cinemas.CinemaMainActivity;KEY_MERCHANT_ID"));
        router.gotoCinemaDetailFragment(this, params);
    }

    @Override public boolean isDrawerEnabled() {
        return true;
    }

    @Override public void onToolbarAttached(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    @Override public void onExitCheckout() {
        finish();
    }

    @Override public void onConfirmationReady(CheckoutConfirmationInfo info) {
        router.gotoCinemaConfirmationFragment(this, info);
    }

    /**
     * Forwards the result to every fragment the support manager holds, so each fragment must
     * ignore request codes it did not start.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Checkout gets its own back handling instead of being popped. Leaving confirmation clears the
     * whole back stack and reopens the detail screen, rather than returning to checkout.
     */
    @Override public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        } else if (isTopFragment(CinemaCheckoutFragment.class)) {
            dispatchToCheckoutFragment();
        } else if (isTopFragment(CinemaConfirmationFragment.class)) {
            popAllFragments();
            openDefaultScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that the router is set before any fragments
        // restored there call back into this activity.
        Injector.activityComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cinema_main);
        // On recreation the fragment manager restores the earlier screens, so opening the default
        // screen again would stack a second detail screen.
        if (savedInstanceState == null) {
            openDefaultScreen();
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                // The case when the toolbar's up (back) arrow has been pressed
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override public void onRetryCheckout() {
        finish();
    }

    /**
     * True only when the back stack is non-empty and the last fragment in the manager's list has
     * exactly this class; subclasses do not match.
     */
    private boolean isTopFragment(Class<? extends Fragment> clazz) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            Fragment candidate = fragmentManager.getFragments().get(fragmentManager.getFragments().size() - 1);
            return candidate.getClass().equals(clazz);
        }
        return false;
    }

    private void dispatchToCheckoutFragment() {
        FragmentQuery.of(CinemaCheckoutFragment.class)
                .forActivity(this)
                .mapFirst(fragment -> {
                    fragment.onBackPressed();
                    // The lambda implements a Kotlin function type, so from Java it must return
                    // Unit.INSTANCE explicitly.
                    return Unit.INSTANCE;
                });
    }

    private void openDefaultScreen() {
        openCinemaDetail();
    }

    private void popAllFragments() {
        // The count is read once before the loop, so one pop is requested for each entry present
        // at the start.
        final int N = getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < N; i++) {
            getSupportFragmentManager().popBackStack();
        }
    }
}

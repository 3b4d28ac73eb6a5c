package com.lanmelix.android.navigation.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.navigation.BottomNavigationItem;
import app.navigation2.BottomNavigationPresenter;
import app.ui.views.ViewExtensionsKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanmelix.android.R;

import java.util.List;

import logging.Logger2;

/**
 * Extension of {@link BottomNavigationView} which allows us to override some functionality to suit our needs
 *
 */

public class LifeworksBottomNavigationView extends BottomNavigationView
        implements BottomNavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemReselectedListener {

    /**
     * Interface for when an item from the navigation bar is selected
     */
    public interface NavigationItemListener {
        void onSelected(AppCompatActivity activity, BottomNavigationItem navItem);
        void onReselected();
    }

    private BottomNavigationPresenter presenter;
    private NavigationItemListener listener;
    private Paint badgePaint;
    private boolean badgeVisible;

    public LifeworksBottomNavigationView(Context context) {
        super(context);
        init();
    }

    public LifeworksBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Configure the view
     */
    private void init() {
        // Add the divider view as the first child
        final View shadowView = LayoutInflater.from(getContext()).inflate(R.layout.divider_view, this, false);
        // Index 0 keeps the divider as the first child, below the menu views. Code that reads the
        // last child depends on this.
        addView(shadowView, 0);

        // Accessibility description of the navigation bar
        this.setContentDescription(getContext().getString(R.string.dictionary_navigation_bar));

        presenter = new BottomNavigationPresenter(this);

        badgePaint = new Paint();
        badgePaint.setAntiAlias(true);
        badgePaint.setColor(ContextCompat.getColor(getContext(), R.color.alert));
    }

    /**
     * Reset visual padding for a given list of items inside this view
     * @param items containg a list of items to reset their padding
     */
    private void resetItemPadding(List<TextView> items) {
        for (TextView item : items) {
            item.setPadding(0, 0, 0, 0);
        }
    }

    private void configureLabels(List<TextView> items, int maxLines, TextUtils.TruncateAt truncateAt) {
        for (TextView item : items) {
            // setMaxLines is only called when the value differs, while the ellipsize mode is set
            // every time.
            if (item.getMaxLines() != maxLines) {
                item.setMaxLines(maxLines);
            }
            item.setEllipsize(truncateAt);
        }
    }

    /**
     * Attach a listener to the view
     */
    private void attachListeners() {
        // Set up listeners that update the state when items are selected
        setOnNavigationItemSelectedListener(this);
        setOnNavigationItemReselectedListener(this);
    }

    /**
     * Detach listeners to the view
     */
    private void detachListeners() {
        // Remove the selection listeners
        setOnNavigationItemSelectedListener(null);
        setOnNavigationItemReselectedListener(null);
    }
    
    /**
     * Notify the presenter and the listener of a selected item
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        BottomNavigationItem navItem = BottomNavigationItem.Lookup.fromId(item.getItemId());
        presenter.setSelectedItem(navItem);

        if (listener != null) {
            // The cast assumes the view's context is an AppCompatActivity. Any other context
            // throws ClassCastException here.
            listener.onSelected((AppCompatActivity)getContext(), navItem);
        }
        // Returning true lets BottomNavigationView show the tapped item as selected.
        return true;
    }

    /**
     * Notify the listener of a reselected item
     */
    @Override
    public void onNavigationItemReselected(MenuItem item) {
        if (listener != null) {
            listener.onReselected();
        }
    }

    /**
     * Override this method for drawing the badge on top of the navigation view,
     * it is drawn on top of the More menu item when the badge is visible
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // The badge is drawn only when both a MORE item is in the menu and the flag is set. It is
        // drawn after super, so it sits on top of the items.
        if (getMenu().findItem(BottomNavigationItem.MORE.getItemId()) != null && badgeVisible) {
            // The menu item id is also used as the id of the item's view.
            View viewToDraw = findViewById(BottomNavigationItem.MORE.getItemId());

            // Integer maths, for example width 160 and height 60 put the centre at x + 100, y 12,
            // with a 10px radius.
            canvas.drawCircle(viewToDraw.getX() + (5 * viewToDraw.getWidth())/8, viewToDraw.getHeight() / 5, 10f, badgePaint);
        }
    }

    /**
     * Add an item to the bottom navigation bar
     * @param navItem that we want to run the action for
     * @return boolean whether the item is added successfully or not
     */
    public boolean addItem(BottomNavigationItem navItem) {
        MenuItem navigationItem = getMenu().add(Menu.NONE, navItem.getItemId(), navItem.getOrder(), navItem.getTitleRes());
        navigationItem.setIcon(navItem.getIconRes());

        // The item labels are looked up in the last child, so the divider added at index 0 is
        // never treated as the menu.
        View lastChild = ViewExtensionsKt.getLastChild(this);
        if (lastChild instanceof ViewGroup) {

            @SuppressWarnings("unchecked")
            List<TextView> textViews = ViewExtensionsKt.findChildrenOfType((ViewGroup) lastChild, TextView.class);

            resetItemPadding(textViews);
            configureLabels(textViews, 1, TextUtils.TruncateAt.END);
        }
        return true;
    }

    /**
     * Remove a tab from the bottom navigation bar
     * @param navigationItemId as the identifier to look for
     * @return boolean whether the navigation item has been removed or not
     */
    public boolean removeItemById(int navigationItemId) {
        // Returns true even when no item had this id.
        getMenu().removeItem(navigationItemId);
        return true;
    }

    /**
     * Update the UI to show the item as selected
     * @param navigationItem as the new navigation item to be selected
     * @param shouldListenerBeNotified if listener should be notified that a new item has been selected
     */
    public void selectItem(BottomNavigationItem navigationItem, boolean shouldListenerBeNotified) {
        // When the item is not in the menu nothing is checked, but the listener below can still be
        // notified.
        if(getMenu().findItem(navigationItem.getItemId()) != null) {
            Logger2.log("selectItem called with BottomNavigationItem " + navigationItem.name() + " shouldListenerBeNotified to " + shouldListenerBeNotified);
            getMenu().findItem(navigationItem.getItemId()).setChecked(true);
        }

        if (listener != null && shouldListenerBeNotified) {
            listener.onSelected((AppCompatActivity) getContext(), navigationItem);
        }
    }

    /**
     * Update nav bar to mark the new selected item
     * @param navItem the item to mark as selected
     */
    public void setSelectedItem(BottomNavigationItem navItem) {
        // Listeners are detached during the presenter call, so a selection made there never
        // reaches onNavigationItemSelected or the listener. They are reattached afterwards.
        detachListeners();
        presenter.select(navItem);
        attachListeners();
    }

    /**
     * Pass the landing page host to the presenter
     * @param deepLinkHost the landing page host
     */
    public void setLandingPage(String deepLinkHost) {
        presenter.setDeepLinkHost(deepLinkHost);
    }

    public void setListener(NavigationItemListener listener) {
        this.listener = listener;
    }

    /**
     * Update the title of an item in the view
     * @param itemForUpdate the item that requires its title updating
     */
    public void updateItemTitle(BottomNavigationItem itemForUpdate) {
        MenuItem item = getMenu().findItem(itemForUpdate.getItemId());
        if (item != null) {
            item.setTitle(itemForUpdate.getTitleRes());
        }
    }

    public void setBadgeVisible(boolean visible) {
        badgeVisible = visible;
        // invalidate makes dispatchDraw run again, so the badge appears or disappears.
        invalidate();
    }

    /**
     * Reloads all items in the bottom navigation through the presenter
     */
    public void reloadItems() {
        // Same detach and reattach pattern as setSelectedItem, so a refresh never fires selection
        // callbacks.
        detachListeners();
        presenter.refresh();
        attachListeners();
    }

    /**
     * Updates the {@link LifeworksBottomNavigationView}'s active item after a notification
     * @param navigationItem the {@link BottomNavigationItem} to make active
     */
    public void updateAfterNotification(BottomNavigationItem navigationItem) {
        detachListeners();
        Logger2.log("updateViewAfterNotification called with BottomNavigationItem " + navigationItem.getLogName());
        presenter.setActiveItem(navigationItem);
        attachListeners();
    }
}

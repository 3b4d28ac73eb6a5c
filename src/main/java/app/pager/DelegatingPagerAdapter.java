/*
 * Wraps another PagerAdapter and forwards every paging call (items, count, titles, widths, state)
 * to it, while keeping observer registration local. Observers registered on this adapter join a
 * private DataSetObservable, not the delegate. Changes in the delegate reach them only between
 * attachObserver, which registers a relay observer on the delegate, and detachObserver, which
 * removes it.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import org.jetbrains.annotations.NotNull;

public abstract class DelegatingPagerAdapter extends PagerAdapter {

    private final PagerAdapter delegate;

    public DelegatingPagerAdapter(@NotNull PagerAdapter delegate) {
        this.delegate = delegate;
    }
    /**
     * Holds the observers registered through this adapter. It is separate from the delegate's own
     * observers.
     */
    private final DataSetObservable observable = new DataSetObservable();

    /**
     * Records whether the relay is on the delegate, so detachObserver unregisters only after an
     * attach.
     */
    private boolean observerRegistered;

    // Relays the delegate's data set changes to the observers registered on this adapter.
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Lets the base PagerAdapter notification run for this adapter first, then tells the
            // local observers.
            DelegatingPagerAdapter.super.notifyDataSetChanged();
            observable.notifyChanged();
        }

        @Override
        public void onInvalidated() {
            observable.notifyInvalidated();
        }

    };

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        delegate.destroyItem(container, position, object);
    }

    @Override
    public void startUpdate(@NotNull ViewGroup container) {
        delegate.startUpdate(container);
    }

    @Override
    public int getCount() {
        return delegate.getCount();
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        return delegate.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return delegate.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        return delegate.getPageWidth(position);
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        return delegate.instantiateItem(container, position);
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return delegate.isViewFromObject(view, object);
    }

    @Override
    public void registerDataSetObserver(@NotNull DataSetObserver observer) {
        // Observers never reach the delegate directly. DataSetObservable throws
        // IllegalStateException if the same observer is registered twice.
        observable.registerObserver(observer);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        delegate.restoreState(state, loader);
    }

    @Override
    public Parcelable saveState() {
        return delegate.saveState();
    }

    @Override
    public void setPrimaryItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        delegate.setPrimaryItem(container, position, object);
    }

    @Override
    public void finishUpdate(@NotNull ViewGroup container) {
        delegate.finishUpdate(container);
    }

    @Override
    public void unregisterDataSetObserver(@NotNull DataSetObserver observer) {
        // DataSetObservable throws IllegalStateException when the observer was never registered
        // here.
        observable.unregisterObserver(observer);
    }

    public final PagerAdapter getDelegate() {
        return delegate;
    }

    public final void attachObserver() {
        // With the base PagerAdapter registration, calling this twice without detaching throws,
        // because the same relay would be registered twice.
        delegate.registerDataSetObserver(observer);
        observerRegistered = true;
    }

    public final void detachObserver() {
        PagerAdapter userSuppliedAdapter = delegate;
        if (observerRegistered) {
            userSuppliedAdapter.unregisterDataSetObserver(observer);
        }
        // Cleared in both cases, so repeated detach calls do nothing.
        observerRegistered = false;
    }
}

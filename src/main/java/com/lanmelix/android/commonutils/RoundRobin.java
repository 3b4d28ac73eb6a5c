/*
 * Cycles through a fixed array, returning the items in order and wrapping back to the start.
 * Example with [a, b, c]: next gives a, b, c, then a again; reset goes back to a.
 */
package com.lanmelix.android.commonutils;

public final class RoundRobin<T> {
    private final T[] items;
    private int index;
    private int lastIndex;

    public RoundRobin(final T[] mItems) {
        this.items = mItems;
        // An empty array gives lastIndex -1, so the first call to next throws
        // ArrayIndexOutOfBoundsException.
        this.lastIndex = mItems.length - 1;
    }

    public final T next() {
        T item = this.items[this.index];
        if ((this.index = this.index + 1) > this.lastIndex) {
            this.index = 0;
        }

        return item;
    }

    public final void reset() {
        this.index = 0;
    }
}

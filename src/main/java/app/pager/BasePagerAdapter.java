/*
 * An abstract PagerAdapter subclass that declares no members of its own.
 */
package app.pager;

import androidx.viewpager.widget.PagerAdapter;

public abstract class BasePagerAdapter extends PagerAdapter {
}

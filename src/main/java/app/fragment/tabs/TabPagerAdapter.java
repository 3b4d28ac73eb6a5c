/*
 * Keeps an ordered list of tab entries, each pairing an int id, a fragment and a title string
 * resource, and serves them to the base pager adapter by position. setFragmentAttached adds or
 * removes entries by id, so list order is the order in which tabs were added. Page titles resolve
 * through the stored Context, and page tags are the id as text.
 */
package app.fragment.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.pager.PagerAdapterBase;

public class TabPagerAdapter extends PagerAdapterBase {

    /**
     * Positions used by every getter are indexes into this list, so removing an entry shifts later
     * tabs down by one.
     */
    private List<FragmentEntry> entries = new ArrayList<>();
    private Context context;


    public TabPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    /**
     * Linear search by id; returns null when no entry has that id.
     */
    private FragmentEntry findEntry(final int id) {
        for (FragmentEntry entry : entries) {
            if (entry.getId() == id) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Adding an id that already exists is a no-op, so its fragment and title are not replaced;
     * removing an absent id is also a no-op. A null isAdded throws NullPointerException on
     * unboxing.
     */
    public void setFragmentAttached(final int id, final Boolean isAdded, final int title, Fragment fragment) {
        FragmentEntry entry = findEntry(id);
        if (isAdded && entry == null)
            entries.add(new FragmentEntry(id, fragment, title));
        else if (!isAdded && entry != null)
            entries.remove(entry);
    }


    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // The title is stored as a resource id and looked up on each call, e.g. entry with
        // titleRes for "Wallet" yields that localized string.
        return context.getString(entries.get(position).getTitleRes());
    }

    @Override
    public Fragment getItem(final int position) {
        return entries.get(position).getFragment();
    }

    @Override
    public String getPageTag(final int position) {
        // The tag is the entry id, e.g. id 3 gives tag "3", so it stays stable when other tabs
        // shift position.
        return String.valueOf(entries.get(position).getId());
    }

    /**
     * Returns the current position of the id, or -1 when absent.
     */
    public int indexOfFragment(final int id) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getId() == id)
                return i;
        }
        return -1;
    }

    private class FragmentEntry {
        private final int id;
        private final Fragment fragment;
        private final int titleRes;

        FragmentEntry(int id, Fragment fragment, int titleRes) {
            this.id = id;
            this.fragment = fragment;
            this.titleRes = titleRes;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public int getId() {
            return id;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }
}

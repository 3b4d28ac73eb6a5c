/*
 * Supplies a view pager with one HubFragment per tab, where each tab pairs a resolvable title with
 * the Bundle that becomes the fragment's arguments. When an adapter-wide title is given, getItem
 * also writes it and an up-enabled flag into each tab's arguments. The adapter keeps weak
 * references to the fragments it hands out, keyed by position, and callers read them through
 * getFragments.
 */
package com.lanmelix.android.hubkitsupport.tabbed.view;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.Pair;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    private final Context context;
    private final List<Pair<AndroidString, Bundle>> tabs;
    private final AndroidString title;
    /**
     * Weak references keep this map from holding fragments alive after the state adapter destroys
     * them. Each position maps to the last fragment instantiated there.
     */
    private final HashMap<Integer, WeakReference<Fragment>> fragments;

    public TabPagerAdapter(
            FragmentManager fm,
            Context context,
            List<? extends Pair<? extends AndroidString, Bundle>> tabs,
            AndroidString title
    ) {
        super(fm);
        this.context = context;
        // The raw cast lets the wildcard-typed list be stored under a concrete type; the adapter
        // only reads from it.
        this.tabs = (List<Pair<AndroidString, Bundle>>) (List) tabs;
        this.title = title;
        this.fragments = new HashMap();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int index) {
        return tabs.get(index).getFirst().resolve(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may return a fragment restored from saved state without calling getItem.
        // Caching here rather than in getItem also records those instances.
        Object item = super.instantiateItem(container, position);

        fragments.put(position,  new WeakReference<Fragment>((Fragment)item));
        return item;
    }

    @Override
    public Fragment getItem(int index) {
        Pair<AndroidString, Bundle> pair = tabs.get(index);
        Fragment fragment = new HubFragment();

        // The tab's arguments carry the optional title and enable the up button
        Bundle args = pair.getSecond();
        // With no title, the tab's Bundle is passed through unchanged. Otherwise both keys are
        // written into that same Bundle object, not a copy, so they stay on it for later calls.
        if (title != null) {
            args.putParcelable("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_TITLE", title);
            args.putBoolean("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_HOME_UP_ENABLED", true);
        }

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the live map, so callers see later instantiations and can change its contents.
     */
    public final HashMap<Integer, WeakReference<Fragment>> getFragments() {
        return this.fragments;
    }
}

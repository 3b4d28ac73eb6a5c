/*
 * Pager adapter that builds one ImageViewerItemFragment per image URL, passing every page the same
 * download and share flags.
 */
package com.lanmelix.android.commonui.imageviewer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Adapter to generate the fragments for the image viewer. Contains a list of URLs to the images.
 */
public class ImageViewerPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * May be null, in which case getCount reports no pages.
     */
    private final List<String> images;
    private final boolean downloadable;
    private final boolean shareable;

    public ImageViewerPagerAdapter(FragmentManager fragmentManager, List<String> images, boolean downloadable, boolean shareable) {
        super(fragmentManager);
        this.images = images;
        this.downloadable = downloadable;
        this.shareable = shareable;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Called when the pager needs a new page; position indexes the list, so it must stay below
        // getCount().
        return ImageViewerItemFragment.newInstance(images.get(position), downloadable, shareable);
    }
}

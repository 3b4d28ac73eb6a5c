/*
 * Fragment pager adapter that hands page count and page creation to a FragmentFactory, passing the
 * pageType fixed at construction into every fragment request.
 */
package app.walkthrough;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class PlanPagerAdapter extends FragmentPagerAdapter {

    private FragmentFactory provider;
    private int pageType;

    public PlanPagerAdapter(FragmentManager fm, FragmentFactory provider, int pageType) {
        super(fm);
        this.provider = provider;
        this.pageType = pageType;
    }

    @Override
    public int getCount() {
        return provider.getPageCount();
    }

    @Override
    public Fragment getItem(int position) {
        return provider.createFragment(position, pageType);
    }
}

package com.lanmelix.android.hubkitsupport.tabbed.view

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lanmelix.android.norrito.view.NorriToFragment
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import java.lang.ref.WeakReference

/**
 * One hub page per tab: each page is a NorriToFragment built from its bundle, and the tab shows
 * the page's name. A page without a title of its own takes the toolbar title, so the toolbar keeps
 * it whichever page is showing. The pages alive now are kept, weakly, by position.
 */
class NorriToTabbedFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val pages: List<Pair<AndroidString, Bundle>>,
    private val toolbarTitle: AndroidString?
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = mutableMapOf<Int, WeakReference<Fragment>>()

    fun getFragments(): Map<Int, WeakReference<Fragment>> = fragments

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment {
        val arguments = Bundle(pages[position].second)
        if (toolbarTitle != null && !arguments.containsKey(TITLE_KEY)) {
            arguments.putParcelable(TITLE_KEY, toolbarTitle)
        }
        return NorriToFragment().apply { this.arguments = arguments }
    }

    override fun getPageTitle(position: Int): CharSequence = pages[position].first.resolve(context)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments[position] = WeakReference(fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, item)
    }

    private companion object {
        const val TITLE_KEY = "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_TITLE"
    }
}

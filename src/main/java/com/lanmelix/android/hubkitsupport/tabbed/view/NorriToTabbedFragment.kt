/*
 * Hosts a pager of child fragments with an optional toolbar and tab strip. onCreate reads flags, a
 * title, tab names and per-tab bundles from the arguments and passes them, possibly null, to
 * PagesPresenter; the TabbedView callbacks showTitle and setTabs then fill in the toolbar and
 * install the pager adapter. showEmptyState measures the toolbar-plus-tabs height once into
 * cachedTabsHeight, and each onResume posts that value to ContentInsetsTracker as a top inset.
 * Activity results are passed on to every child page that is still alive, and back closes the
 * whole host activity.
 */
package com.lanmelix.android.hubkitsupport.tabbed.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.analytics.HistoryTabClick
import app.binding.CompositionTabbedBinding
import app.di.Injector
import app.tabs.PagesPresenter
import app.ui.views.setGone
import app.ui.views.setNavigationIconRes
import app.ui.views.setVisible
import app.ui2.ContentInsetsTracker
import com.google.android.material.tabs.TabLayout
import com.lanmelix.android.R
import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat
import com.lanmelix.android.commonutils.FragmentViewBindingDelegate
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import analytics.AnalyticsEventTracker
import javax.inject.Inject

class NorriToTabbedFragment : MvpFragmentCompat<TabbedView, PagesPresenter>(), TabbedView, NewSecondaryActivity.BackPressedFragment {

    @Inject
    lateinit var mPresenter: PagesPresenter

    @Inject
    lateinit var mFloatingViewSafeAreaListener: ContentInsetsTracker

    @Inject
    lateinit var mAnalyticsEventTracker: AnalyticsEventTracker

    private var hideNavigationToolbar: Boolean = false
    /**
     * The value -1 means "not measured yet". showEmptyState replaces it once, and
     * scrollToCachedHeight uses it as the top inset.
     */
    private var cachedTabsHeight = -1

    override fun getPresenter(): PagesPresenter {
        return mPresenter
    }

    override fun getMvpView(): TabbedView {
        return this
    }

    /**
     * TabLayout.getTabAt returns null for an index outside 0 until the tab count, so an invalid
     * index does nothing.
     */
    fun selectTab(tabIndex: Int) {
        binding.tabs.getTabAt(tabIndex)?.select()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // mPresenter is lateinit, so injection has to happen before the setPages call below;
        // otherwise Kotlin throws UninitializedPropertyAccessException.
        Injector.getComponent(this).inject(this)

        // Missing arguments or keys give false for both flags. The title, names and bundles are
        // passed to the presenter as null in that case.
        hideNavigationToolbar = arguments?.getBoolean("com.lanmelix.android.components.composition.view.tabbedfragment.NorriToTabbedFragment;TABBED_HUB_KIT_HIDE_NAVIGATION_ACTIVITY_TOOLBAR") ?: false
        val enableBackButton = arguments?.getBoolean("com.lanmelix.android.components.composition.view.tabbedfragment.NorriToTabbedFragment;TABBED_HUB_KIT_ENABLE_BACK_BUTTON") ?: false
        val title = arguments?.getParcelable<AndroidString>("com.lanmelix.android.components.composition.view.tabbedfragment.NorriToTabbedFragment;TABBED_HUB_KIT_TOOLBAR_TITLE")
        val tabNames = arguments?.getParcelableArrayList<StringRes>("com.lanmelix.android.components.composition.view.tabbedfragment.NorriToTabLogbedFragment;TABBED_HUB_KIT_TAB_NAMES")
        val tabBundles = arguments?.getParcelableArrayList<Bundle>("com.lanmelix.android.components.composition.view.tabbedfragment.NorriToTabbedFragment;TABBED_HUB_KIT_TAB_BUNDLES")
        mPresenter.setPages(title, enableBackButton, tabNames, tabBundles)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The cast relies on setTabs having installed this adapter. Entries whose fragment
        // reference returns null are skipped, and the others each get the same result.
        val adapter = binding.pager.adapter as NorriToTabbedFragmentPagerAdapter
        for ((_, item) in adapter.getFragments()) {
            item.get()?.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back closes the hosting activity instead of popping a fragment.
     */
    override fun handleBack() {
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding lives on its root view, so it is read from the inflated one: the fragment has no view yet.
        return CompositionTabbedBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The history tab is identified by its displayed text compared with the resolved
                // string, not by its position. Any tab with that same text is tracked, and
                // reselecting it sends nothing.
                if (tab?.text == StringRes(R.string.dictionary_history).resolve(requireContext())) {
                    mAnalyticsEventTracker.track(HistoryTabClick.INSTANCE.buildEvent())
                }
            }
        })
    }

    override fun showTitle(toolbarTitle: AndroidString, showBackButton: Boolean) {
        // When the hide flag is set, the toolbar is removed, and the title and back button are
        // ignored.
        if (hideNavigationToolbar) {
            binding.toolbar.setGone()
        } else {
            val context = requireContext()
            binding.toolbar.title = toolbarTitle.resolve(context)
            // The back icon is only ever added here and never cleared, so a later call with false
            // leaves an icon that was already set.
            if (showBackButton) {
                binding.toolbar.setNavigationIconRes(R.drawable.ic_back_arrow, tint = true, tintRes = R.color.surface)
            }
        }
    }

    private fun setupTabsWithPager() {
        binding.tabs.setupWithViewPager(binding.pager)
    }

    override fun setTabs(pages: List<Pair<AndroidString, Bundle>>) {
        // The adapter reads the toolbar title straight from the arguments, with the same key that
        // onCreate uses.
        binding.pager.adapter = NorriToTabbedFragmentPagerAdapter(childFragmentManager, requireContext(), pages, arguments?.getParcelable("com.lanmelix.android.components.composition.view.tabbedfragment.NorriToTabbedFragment;TABBED_HUB_KIT_TOOLBAR_TITLE"))

        // With one page, the tab strip keeps its layout state and is not linked. With three pages,
        // the tabs are shown and setupWithViewPager labels them from the adapter's page titles.
        if (pages.size > 1) {
            binding.tabs.setVisible()
            setupTabsWithPager()
        }
    }

    override fun showEmptyState() {
        // Computed once: height of the visible toolbar (or the activity's action bar) plus the visible tabs
        if (cachedTabsHeight == -1) {
            // Example: a visible 56px toolbar and visible 48px tabs give 104. With the toolbar
            // gone and the hide flag set, the action bar height is used, or 0 when there is none,
            // plus the tabs. Views that have not been laid out report a height of 0.
            cachedTabsHeight = (if (binding.toolbar.visibility == View.VISIBLE) {
                binding.toolbar.height
            } else if (hideNavigationToolbar) {
                val supportAppBarSize = (activity as? AppCompatActivity)?.supportActionBar?.height ?: 0
                supportAppBarSize
            } else {
                0
            }) + if (binding.tabs.visibility == View.VISIBLE) binding.tabs.height else 0
        }
    }

    /**
     * Only the top inset (the second argument) is set; the left, right and bottom insets stay 0.
     */
    private fun NorriToTabbedFragment.scrollToCachedHeight() {
        mFloatingViewSafeAreaListener.setFragmentInsets(0, cachedTabsHeight, 0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Posting moves the inset update to a later main-thread message instead of running it
        // during onResume itself.
        binding.pager.post {
            scrollToCachedHeight()
        }
    }

    /**
     * The binding is assigned in onCreateView, so every method that touches it must run after
     * that.
     */
    private var binding: CompositionTabbedBinding by FragmentViewBindingDelegate()
}

/*
 * Builds the social tab as a ViewPager of up to three child fragments, each created only when its
 * feature flag is on. onViewCreated runs in a fixed order: it sets the page limit, registers the
 * tabs with the adapter, attaches the adapter and configures the toolbar. It then either binds the
 * tab bar (more than one page) or shows the last enabled tab's title, and finally selects a start
 * tab if the arguments name one. Activity results and tab reselection are passed down to the child
 * fragments, and onResume reports the toolbar height as the top inset to an injected tracker.
 */
package com.lanmelix.android.socialhome.mvp.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.di.Injector
import app.fragment.tabs.TabPagerAdapter
import app.navigation3.ReselectionListener
import app.screens2.SurfaceScreen
import app.text3.setActionBarTitle
import app.text3.ActivityKt.setActionBarVisible
import app.text3.ActivityKt.setToolbar
import app.ui.views.setNavigationIconRes
import app.ui2.ContentInsetsTracker
import app.ui2.ViewUtils
import com.lanmelix.android.R
import com.lanmelix.android.commonui.fragmenttemplates.BaseAnalyticsFragment
import com.lanmelix.android.commonutils.FragmentViewBindingDelegate
import app.binding.SocialHomeBinding as FragmentSocialHomeBinding
import com.lanmelix.android.directory.mvp.views.ObdeRelFragment
import com.lanmelix.android.norrito.view.HubFragment
import com.lanmelix.android.leaderboard.mvp.views.LeaderboardFragment
import views.ActionableView as NavigationInteractor
import feature.FeatureFlag
import javax.inject.Inject

/**
 * Main UI for the social tab, shows the directory, groups and/or leaderboard tabs
 */

internal class SocialHomeFragment : BaseAnalyticsFragment(), ReselectionListener {

    private var binding: FragmentSocialHomeBinding by FragmentViewBindingDelegate()

    @Inject lateinit var floatingViewSafeAreaListener: ContentInsetsTracker

    /**
     * Created once per fragment instance and kept when the view is recreated; onDestroyView
     * detaches it from the pager of the destroyed view.
     */
    private val pagerAdapter by lazy {
        TabPagerAdapter(childFragmentManager,
            context)
    }

    /**
     * 0 means no tab is enabled; otherwise it holds the title of the last enabled tab, because
     * each addTab overwrites it (with only groups enabled, it holds the groups title).
     */
    private var onlyTitleResId = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every child receives every result whatever the request code, so children must ignore
        // codes they did not issue.
        for (fragment in childFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection in onAttach makes sure the inset tracker is set before onResume uses it.
        Injector.fromFragment(this).inject(this)
    }

    override fun onCreateView(layoutInflater: LayoutInflater,
                              viewGroup: ViewGroup?,
                              bundle: Bundle?): View {

        binding = FragmentSocialHomeBinding.inflate(layoutInflater, viewGroup, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is unhooked here to stop the old pager from holding
        // it.
        binding.viewPager.adapter = null
    }

    override fun onResume() {
        super.onResume()
        // The top inset is the toolbar height, set once the toolbar has been laid out (before the
        // first layout its height is 0).
        val toolbar = binding.toolbar
        ViewUtils.runWhenLaidOut(toolbar) { floatingViewSafeAreaListener.setFragmentInsets(0, toolbar.height, 0, 0) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host activity must implement NavigationInteractor, or this cast throws.
        val activityInteractor = context as NavigationInteractor
        // With a limit of 2, all three possible pages stay alive whichever page is showing.
        binding.viewPager.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT
        // Tabs are added before the adapter is attached and before configureToolbar, which reads
        // the adapter's count.
        addTabs()
        binding.viewPager.adapter = pagerAdapter
        configureToolbar(activityInteractor)
        if (pagerAdapter.count > 1) {
            setupTabLayout()
            setActionBarTitle(activity, getString(R.string.activity_tabbed_navigation_community_title))
        } else if (onlyTitleResId != 0) {
            setActionBarTitle(activity, getString(onlyTitleResId))
        }
        pagerAdapter.notifyDataSetChanged()
        // Runs after notifyDataSetChanged so that the index lookup and page change apply to a
        // populated adapter.
        selectStartTab()
        activity?.invalidateOptionsMenu()
    }

    private fun setupTabLayout() = binding.navigationTabs.setupWithViewPager(binding.viewPager)

    private fun addTabs() {
        val directoryTab = FeatureFlag.COLLEAGUE_DIRECTORY
        addTab(TAB_DIRECTORY,
            directoryTab.isEnabled,
            R.string.activity_tabbed_navigation_tab_directory,
            if (directoryTab.isEnabled) ObdeRelFragment() else null)
        val groupTab = FeatureFlag.GROUPING
        addTab(TAB_GROUPS,
            groupTab.isEnabled,
            R.string.activity_tabbed_navigation_tab_groups,
            if (groupTab.isEnabled) createGroupsFragment() else null)
        val leaderboardTab = FeatureFlag.RECOGNITION_LEADERBOARD
        addTab(TAB_LEADERBOARD,
            leaderboardTab.isEnabled,
            R.string.activity_tabbed_navigation_tab_leaderboard,
            if (leaderboardTab.isEnabled) LeaderboardFragment() else null)
    }

    private fun createGroupsFragment(): HubFragment {
        return HubFragment().apply { arguments = SurfaceScreen().args }
    }

    private fun addTab(tabId: Int, isEnabled: Boolean, titleResId: Int, fragment: Fragment?) {
        if (isEnabled) onlyTitleResId = titleResId
        pagerAdapter.setFragmentAttached(tabId, isEnabled, titleResId, fragment)
    }

    private fun selectStartTab() {
        // Without arguments or without the key, the pager stays on its first page.
        if (arguments == null || !requireArguments().containsKey(START_TAB_ID_KEY)) {
            return
        }
        val startFromTabId = requireArguments().getInt(START_TAB_ID_KEY)
        val index = pagerAdapter.indexOfFragment(startFromTabId)
        // When the requested tab's feature is off, indexOfFragment returns -1 here and the current
        // page is left unchanged.
        if (index != -1) {
            binding.viewPager.currentItem = index
        }
    }

    private fun configureToolbar(actionable: NavigationInteractor) {
        setToolbar(activity, binding.toolbar)
        setActionBarTitle(activity, getString(R.string.activity_tabbed_navigation_community_title))
        // A dismissed interactor gets a visible action bar with a tinted back arrow.
        if (actionable.isDismissed) {
            setActionBarVisible(activity, true)
            setNavigationIconRes(binding.toolbar, R.drawable.ic_back_arrow, true, R.color.surface)
        }
        // onViewCreated binds the tab bar when there is more than one tab; a single tab's name is
        // the title instead, so the bar is hidden.
        binding.navigationTabs.visibility = if (pagerAdapter.count > 1) View.VISIBLE else View.GONE
    }

    override fun onReselected() {
        val fragment = pagerAdapter.getItem(binding.viewPager.currentItem)
        // Only the page currently shown receives the reselection, and only if it implements
        // ReselectionListener.
        if (fragment is ReselectionListener) fragment.onReselected()
    }

    companion object {
        /**
         * Its value should be one of the TAB_* ids below; selectStartTab maps it to a pager index.
         */
        const val START_TAB_ID_KEY = "com.lanmelix.android.socialhome.NavigationSocialFragment;KEY_START_TAB_ID"
        private const val OFFSCREEN_PAGE_LIMIT = 2

        /**
         * Tab ids the adapter stores with each fragment; they are separate from pager positions,
         * which depend on which flags are on.
         */
        const val TAB_DIRECTORY = 1
        const val TAB_GROUPS = 2
        const val TAB_LEADERBOARD = 3
    }
}

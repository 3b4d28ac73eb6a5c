/*
 * Shows the body list as a horizontal, one-page-at-a-time carousel with a page indicator. The
 * footer list appears only once the user has scrolled to the last page. A scroll listener updates
 * atEdge and canScroll from the list's scroll limits in the current layout direction, then passes
 * the result through setEnabled. After refreshTabs sets showAlways, the listener stops changing
 * anything and setEnabled defers to the base class. onCreateView must run before any other member,
 * because the binding getter casts the stored viewBinding.
 */
package com.lanmelix.android.norrito.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.lanmelix.android.R
import app.activity.BaseTransitionActivity as BaseActivity
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import app.binding.CompositionCarouselBinding

class NorriToDetailFragment : HubFragment(), NorriToModeSwitcher {
    /**
     * Only ever set to true here and never cleared, so once the last page has been reached,
     * isModeSwitchable stays true.
     */
    private var atEdge: Boolean = false
    private var canScroll: Boolean = false
    private var showAlways: Boolean = false

    private val binding: CompositionCarouselBinding
        get() = viewBinding as CompositionCarouselBinding

    override fun setupBodyRecyclerView() {
        super.setupBodyRecyclerView()

        binding.loadingRecyclerView.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // The snap helper settles each fling on a single page, and the indicator follows the
            // same list.
            PagerSnapHelper().attachToRecyclerView(it)

            binding.carouselIndicator.attachRecyclerView(it)

            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // This uses view!!, so it assumes the fragment view still exists when the
                    // scroll state changes.
                    val isRtl = ViewCompat.getLayoutDirection(view!!) == ViewCompat.LAYOUT_DIRECTION_RTL
                    if (!showAlways) {
                        // 1 checks scrolling towards the end, -1 towards the start.
                        if (isRtl && recyclerView.canScrollHorizontally(1) && !recyclerView.canScrollHorizontally(-1)
                            || !isRtl && !recyclerView.canScrollHorizontally(1) && recyclerView.canScrollHorizontally(-1)) {
                            // Example in LTR with three pages: on page 3, canScrollHorizontally(1)
                            // is false and canScrollHorizontally(-1) is true, so this branch runs
                            // and the footer is allowed. In RTL the two checks are mirrored.
                            atEdge = true
                            canScroll = true
                            setEnabled(canScroll)
                        } else {
                            // Start and middle pages land here. So does a one-page list, where
                            // both directions return false, which keeps the footer hidden.
                            canScroll = false
                            setEnabled(canScroll)
                        }
                    }
                }
            })
        }
    }

    override fun setPadding(scrollYOffset: AndroidDimen, position: Int) {
        // The offset is ignored; the call only smooth-scrolls the carousel to the given page.
        binding.loadingRecyclerView.recyclerView.smoothScrollToPosition(position)
    }

    override fun isModeSwitchable(): Boolean = atEdge

    override fun refreshTabs() {
        // From now on the scroll listener changes nothing and setEnabled uses the base behaviour.
        showAlways = true
    }

    override fun setEnabled(enabled: Boolean) {
        if (showAlways) {
            super.setEnabled(enabled)
        } else {
            if (enabled && canScroll) {
                binding.footerRecyclerView.visibility = View.VISIBLE
            } else {
                // The footer needs both an enable request and canScroll to appear. INVISIBLE
                // rather than GONE keeps its space, so the carousel does not shift.
                binding.footerRecyclerView.visibility = View.INVISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as BaseActivity).run {
            // Precondition: the host activity must be a BaseTransitionActivity, or this cast
            // throws. The up arrow is replaced with a close icon.
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_m)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        val viewBinding = CompositionCarouselBinding.inflate(inflater, container, false)
        // The three lists are handed to the base class fields. The binding is stored so the
        // binding getter can read it.
        loadingRecyclerView = viewBinding.loadingRecyclerView
        headerRecyclerView = viewBinding.headerRecyclerView
        footerRecyclerView = viewBinding.footerRecyclerView
        this.viewBinding = viewBinding
        return viewBinding.root
    }
}

/*
 * A RecyclerView component that shows a TabLayout linked to a ViewPager backed by the supplied
 * PagerAdapter. The style enum picks the layout resource, and TabsViewHolder takes the pager and
 * tab views from either of two binding types. On bind, the adapter is attached and
 * setupWithViewPager builds the tabs. Only after that does setupTabs walk the tab views, applying
 * margins and, when an accessibility service is running, page descriptions and enlarged touch
 * targets. setupTabs must follow setupWithViewPager, because it reads the tab views that call
 * creates.
 */
package com.lanmelix.android.hubkitcomponents

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import app.binding.PagerTabBinding
import app.binding.TabbedPagerBinding
import com.google.android.material.tabs.TabLayout
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.widgets.viewpager.WrappableViewPager
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import norrito.factory.BaseComponent
import app.pager.PageDescriber
import app.ui.views.ensureMinTouchTarget
import app.ui.views.isAccessibilityServiceEnabled

/**
 * A component that displays tabs and the associated content in a ViewPager
 *
 * @param adapter Any PagerAdapter that will back the tabs and the ViewPager
 * @param itemViewPadding Margin before the first tab and after the last tab, applied when [marginBetweenTabs] is set. Defaults to none
 * @param marginBetweenTabs The horizontal margin added between each tab. Defaults to none
 */
class TabsAndContentComponent(
    override val componentId: String,
    val adapter: PagerAdapter,
    private val style: TabsStyle = TabsStyle.ASSESSMENT,
    private val itemViewPadding: AndroidDimen = ZeroPx.INSTANCE,
    val marginBetweenTabs: AndroidDimen = ZeroPx.INSTANCE,
    private val accessibilityClickDescription: AndroidString = EmptyString.EMPTY,
    private val itemViewBackground: AndroidImage = ImageColorRes(ColorTransparent.TRANSPARENT)
) : BaseComponent() {

    override val layoutId: Int
        get() = style.layout

    /**
     * Sets the horizontal margins of tab i. The first tab's left margin becomes itemViewPadding
     * when that is non-zero. The last tab's right margin becomes itemViewPadding when non-zero,
     * otherwise it is kept. Every other tab gets marginBetweenTabs on its right, and top and
     * bottom margins are kept. Example: with three tabs, padding 16 and margin 8, tab 0 gets left
     * 16 and right 8, tab 1 gets right 8, and tab 2 gets right 16.
     */
    private fun applyTabMargins(
        view: View,
        context: Context,
        layout: TabLayout,
        i: Int,
    ) {
        // A gap that resolves to zero or less leaves the tab's margins untouched.
        if (marginBetweenTabs.resolve(context) > 0) {
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    if (i == 0 && itemViewPadding.resolve(context) != 0) {
                        itemViewPadding.resolve(context)
                    } else {
                        leftMargin
                    },
                    topMargin,
                    if (i == layout.tabCount - 1) {
                        if (itemViewPadding.resolve(context) != 0) {
                            itemViewPadding.resolve(context)
                        } else {
                            rightMargin
                        }
                    } else {
                        marginBetweenTabs.resolve(context)
                    },
                    bottomMargin
                )
            }

            view.requestLayout()
        }
    }

    /**
     * Visits every tab index; margins are attempted for each tab, while descriptions and the
     * touch-target callback are only added when an accessibility service is enabled.
     */
    private fun setupTabs(
        context: Context,
        layout: TabLayout,
        pager: WrappableViewPager,
    ) {
        // Inject the a11y code, too
        if (layout.tabCount > 0) {
            for (i in 0 until layout.tabCount) {
                // The cast assumes the TabLayout's first child is the ViewGroup that holds the tab
                // views in order.
                val tabLayout = layout.getChildAt(0) as ViewGroup
                val tabView = tabLayout.getChildAt(i)
                // Set the margin between items
                applyTabMargins(tabView, context, layout, i)
                if (context.isAccessibilityServiceEnabled) {
                    if (adapter is PageDescriber) {
                        (adapter as PageDescriber).describePage(tabView, i)
                    }
                    // The callback selects page i, so activating an enlarged tab switches the
                    // pager to that tab's page.
                    tabView.ensureMinTouchTarget {
                        pager.currentItem = i
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as TabsViewHolder

        // Setting the limit to the page count keeps every page alive; for example, with 4 pages
        // and a limit of 4 none are destroyed while swiping.
        holder.pagerView.offscreenPageLimit = adapter.count

        // The describer receives its context before the adapter is attached and before setupTabs
        // calls describePage.
        if (adapter is PageDescriber) {
            (adapter as PageDescriber).setContext(holder.itemView.context)
        }

        holder.pagerView.adapter = adapter

        holder.tabLayoutView.setupWithViewPager(holder.pagerView)

        // setupTabs runs when tab gaps are needed or an accessibility service is on. With a zero
        // gap and no service, the tabs are left exactly as setupWithViewPager made them.
        if (marginBetweenTabs.resolve(holder.itemView.context) > 0) {
            // A11y stuff
            setupTabs(holder.itemView.context, holder.tabLayoutView, holder.pagerView)
        } else {
            if (holder.itemView.context.isAccessibilityServiceEnabled) {
                setupTabs(holder.itemView.context, holder.tabLayoutView, holder.pagerView)
            }
        }

        itemViewBackground.applyToView(holder.itemView)
    }

    /**
     * Maps each style to the layout resource that layoutId returns.
     */
    enum class TabsStyle(val layout: Int) {
        ASSESSMENT(R.layout.component_tabs_and_content),
        CHALLENGE(R.layout.component_challenge_tabs_and_content),
    }

    /**
     * Accepts only PagerTabBinding or TabbedPagerBinding; any other binding leaves both lateinit
     * fields unset, so the first access throws UninitializedPropertyAccessException.
     */
    class TabsViewHolder(private val viewBinding: ViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        lateinit var pagerView: WrappableViewPager
        lateinit var tabLayoutView: TabLayout

        init {
            when (viewBinding) {
                is PagerTabBinding -> {
                    pagerView = viewBinding.pagerView
                    tabLayoutView = viewBinding.tabLayoutView
                }
                is TabbedPagerBinding -> {
                    pagerView = viewBinding.pagerView
                    tabLayoutView = viewBinding.tabLayoutView
                }
            }
        }
    }

    /**
     * Compares all seven constructor values; the adapter is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabsAndContentComponent) return false

        if (componentId != other.componentId) return false
        if (adapter != other.adapter) return false
        if (style != other.style) return false
        if (itemViewPadding != other.itemViewPadding) return false
        if (marginBetweenTabs != other.marginBetweenTabs) return false
        if (accessibilityClickDescription != other.accessibilityClickDescription) return false
        if (itemViewBackground != other.itemViewBackground) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same seven values as equals with the factor 31, keeping hashing consistent
        // with equality.
        var result = componentId.hashCode()
        result = 31 * result + adapter.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + itemViewPadding.hashCode()
        result = 31 * result + marginBetweenTabs.hashCode()
        result = 31 * result + accessibilityClickDescription.hashCode()
        result = 31 * result + itemViewBackground.hashCode()
        return result
    }

    override fun toString(): String {
        return "TabsAndContentComponent(componentId=$componentId, adapter=$adapter, style=$style, itemViewPadding=$itemViewPadding, marginBetweenTabs=$marginBetweenTabs, accessibilityClickDescription=$accessibilityClickDescription, itemViewBackground=$itemViewBackground)"
    }

    companion object
}

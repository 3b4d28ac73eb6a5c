/*
 * Shows a screen of presenter-supplied components in a body list, with an optional sticky header
 * list and an optional sticky footer list. Each list has its own lazily built
 * LoadingRecyclerAdapter, and all three use the injected view-holder factory. onCreate gets a
 * component from HubInjector, visits the fragment with it, hands it to the presenter and reads the
 * arguments. onCreateView picks a binding by the layout type and keeps whichever widgets that
 * layout has; onViewCreated configures them and onDestroyView lets them go. The presenter then
 * drives the screen through the HubView methods: it replaces list contents, toggles the sticky
 * lists and opens dialogs, snackbars, permission requests and routes.
 */
package com.lanmelix.android.norrito.view

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.webview.links.WebViewIntentBuilder
import norrito.NorriToBundleBuilder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.lanmelix.android.R
import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragment
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.widgets.ProgressLayoutView
import com.lanmelix.android.commonui.widgets.errorview.ErrorView
import com.lanmelix.android.commonui.widgets.imageview.api.RoundedApiImageView
import com.lanmelix.android.commonui.widgets.recyclerview.CarouselItemDecoration
import com.lanmelix.android.commonutils.Either
import com.lanmelix.android.commonutils.FragmentViewBindingDelegate
import com.lanmelix.android.commonutils.Left
import com.lanmelix.android.commonutils.MediaDownloader
import com.lanmelix.android.hubkitsupport.tabbed.view.NorriToTabbedFragment as TabbedHubFragment
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import norrito.factory.CompositionViewHolderFactory
import norrito.factory.ComponentDefinition as HubComponent
import com.lanmelix.android.norrito.view.NorriToModeTab as HubTab
import app.binding.CompositionGenericBinding
import app.binding.CompositionGenericCloseIconBinding
import app.binding.CompositionWithCollapsibleToolbarBinding
import app.binding.CompositionWithFooterDialogBinding
import app.binding.CompositionWithFooterCloseIconBinding
import app.binding.CompositionWithFooterBinding
import app.binding.CompositionWithHeaderBinding
import app.errorview.ErrorViewData
import app.text3.setActionBarTitle
import app.text3.toBundle
import app.text3.toParamsMap
import helpers.BannerLoader
import helpers.DialogHelper
import host.HomeUpHost
import injection.HubInjector
import items.DataLoader
import items.ListItem
import ui.toolbar.ToolbarMenuItem
import app.navigation.NavigationTab
import app.routing.UriRouter
import permission.FeatureFlag as PermissionGroup
import permission.PermissionRequester as PermissionRequest
import autoclose.NorriToPresenter
import presenter.SearchablePresenter
import statusview.ProgressStateViews
import statusview.RetryCallback
import app.tracking.AmountSeenTracker
import app.ui2.ContentInsetsTracker
import app.ui2.DrawableTintUtils
import app.ui2.ViewUtils
import app.ui.views.hide
import app.ui.views.setNavigationImage
import app.ui.views.setVisible
import app.ui.views.tintNavigationIcon
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Open, so subclasses can replace bodyAdapter, setupBodyRecyclerView, setupToolbar, readArguments
 * and the routing helpers. getMvpView returns this fragment and getPresenter returns the injected
 * presenter.
 */
open class HubFragment :
    MvpFragment<HubView, NorriToPresenter<HubView>>(),
    HubView,
    NewSecondaryActivity.BackPressedFragment {

    companion object {
        const val REQUEST_CODE_PRIMARY: Int = 1234
        const val REQUEST_CODE_SECONDARY: Int = 4242
    }

    /**
     * Filled by the component visit at the start of onCreate. Like every lateinit field, reading
     * it before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: NorriToPresenter<HubView>

    /**
     * The body, header and footer adapters all take this one factory, so rows in all three lists
     * are made the same way.
     */
    @Inject
    lateinit var norriToViewHolderFactory: CompositionViewHolderFactory

    /**
     * updateFooterPadding reports the action bar height as the top inset and the measured footer
     * height as the bottom inset.
     */
    @Inject
    lateinit var floatingViewSafeAreaListener: ContentInsetsTracker

    /**
     * navigateToRoute routes through this with the host activity and the originating tab.
     */
    @Inject
    lateinit var uriRouter: UriRouter

    // A field, so its setter does not clash with the view's setTitle.
    @JvmField
    protected var title: AndroidString? = null
    /**
     * Applied only in setupToolbar, so it shows only when a custom toolbar layout is inflated.
     */
    private var subtitle: AndroidString? = null
    /**
     * Read from the arguments and forced to true by reset. It also gates
     * setToolbarNavigationIconColor and shouldShowBackButton.
     */
    private var homeUpEnabled: Boolean = false
    /**
     * When null, the toolbar gets a back arrow tinted with toolbarNavigationIconColor instead.
     */
    private var homeUpIcon: ImageRes? = null
    private var shouldEnableInnerHorizontalRecyclerViews: Boolean = false
    /**
     * Together with requiredSecondsForRefresh and lastRefreshTime, this decides whether onResume
     * reloads the data.
     */
    private var shouldRefreshAfterTime: Boolean = false
    private var shouldEnablePullToRefresh: Boolean = false
    /**
     * setupBodyRecyclerView creates the decorator with Class.newInstance, so the class needs an
     * accessible no-argument constructor.
     */
    private var itemDecoratorClass: Class<out RecyclerView.ItemDecoration>? = null
    /**
     * Created only when enableAmountViewedTracker is set, and detached from the body RecyclerView
     * in onDestroyView.
     */
    private var amountViewedTracker: AmountSeenTracker? = null
    /**
     * Set only by setupToolbar for a custom toolbar layout. While it is non-null, menu items are
     * applied to it rather than added to the options Menu.
     */
    private var toolbar: Toolbar? = null
    private var enableAmountViewedTracker: Boolean = false
    private var hasSearchLauncher: Boolean = false
    private var searchLauncherTitle: AndroidString? = null

    /**
     * Every binding branch of onCreateView sets this. In the ErrorView fallback it stays null, so
     * the body setup and all body-scrolling calls do nothing.
     */
    protected var loadingRecyclerView: LoadingRecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var closeIcon: RoundedApiImageView? = null
    private var progressLayout: ProgressLayoutView? = null

    /**
     * Assigned in each binding branch of onCreateView. The ErrorView fallback never assigns it.
     */
    protected var viewBinding: ViewBinding by FragmentViewBindingDelegate()

    /**
     * The adapter lives as long as the fragment, not the view, so footer items survive a view
     * rebuild and are reattached in setupFooterRecyclerView. showLoading reads its items even in
     * layouts without a footer, which creates the adapter there too.
     */
    private val footerAdapter: LoadingRecyclerAdapter by lazy {
        LoadingRecyclerAdapter(norriToViewHolderFactory).apply {
            CarouselItemDecoration.checkAdapter(this, "NorriTo Footer")
        }
    }

    protected var footerRecyclerView: RecyclerView? = null

    private val headerAdapter: LoadingRecyclerAdapter by lazy {
        LoadingRecyclerAdapter(norriToViewHolderFactory).apply {
            CarouselItemDecoration.checkAdapter(this, "NorriTo Header")
        }
    }

    /**
     * Open so a subclass can supply its own adapter. Every body operation here, including the grid
     * span lookup and filterItems, goes through this property.
     */
    protected open val bodyAdapter: LoadingRecyclerAdapter by lazy {
        LoadingRecyclerAdapter(norriToViewHolderFactory).apply {
            CarouselItemDecoration.checkAdapter(this, "NorriTo Body")
        }
    }

    /**
     * Used for the root view background and the state provider background. readArguments replaces
     * it with the argument's getInt value.
     */
    private var backgroundColorRes: Int = R.color.base

    /**
     * -1 means no custom toolbar; both actionBarHeight and setupToolbar test against it.
     */
    private var customToolbarLayoutRes: Int = -1

    /**
     * Tints the default back arrow in setupToolbar and reset. An argument or
     * setToolbarNavigationIconColor can replace it.
     */
    private var toolbarNavigationIconColor: AndroidColor = ColorRes(R.color.surface)

    /**
     * Set wholesale by showList. searchMenuItems is filled by setupSearchLauncher when there is no
     * launcher view. onCreateOptionsMenu binds the search items first, then these.
     */
    private val menuItems = mutableListOf<ToolbarMenuItem>()
    private val searchMenuItems = mutableListOf<ToolbarMenuItem>()

    /**
     * The elevation flags choose xsmall for the footer or xxxsmall for the header, and zero when
     * off. The two background values are color resource ids.
     */
    private var hasStickyFooterElevation = true
    private var hasStickyHeaderElevation = true
    private var stickyFooterBackground = R.color.background_color_surface
    private var stickyHeaderBackground = R.color.background_color_surface
    private var hasFooterGradientView = false
    private var hasCustomBackHandler = false

    /**
     * Starts at construction time. It is reset in onStop when timed refresh is on, and in
     * showEmptyState, so either restarts the countdown that onResume checks.
     */
    private var lastRefreshTime = System.currentTimeMillis()
    /**
     * Stays -1 unless timed refresh is on. onResume only compares against it in that case.
     */
    private var requiredSecondsForRefresh = -1

    /**
     * Set by setTimer and used by animateRecyclerViewIn to slide the footer list in, with duration
     * and startDelay in milliseconds.
     */
    private var animateHeader: Boolean = false
    private var duration: Long = 0L
    private var startDelay: Long = 0L

    /**
     * readArguments replaces this with an unchecked cast from getSerializable. With arguments
     * present, the layout key must therefore be present, or the cast of null to this non-null type
     * throws.
     */
    private var layoutType: NorriToBundleBuilder.LayoutType = NorriToBundleBuilder.LayoutType.GENERIC

    /**
     * With a custom toolbar this is the height measured in setupToolbar. Otherwise it is the
     * support action bar's height, or 0 when the activity is not an AppCompatActivity or has no
     * action bar.
     */
    private val actionBarHeight
        get() = if (customToolbarLayoutRes != -1) toolbarHeight
        else (activity as? AppCompatActivity)?.supportActionBar?.height ?: 0

    /**
     * Measured with UNSPECIFIED specs before the toolbar is attached, so it is the toolbar's
     * wrap-content height.
     */
    private var toolbarHeight = 0

    /**
     * onCreateView switches on this resource id to pick the binding.
     */
    @get:LayoutRes
    private val layoutId: Int
        get() = layoutType.layoutRes

    /**
     * Shown only when hasFooterGradientView is set and the footer is enabled, as decided in
     * setEnabled.
     */
    private var footerGradientView: View? = null

    /**
     * readArguments sets this with getInt, which gives 0 when the key is absent. Any value of 1 or
     * less keeps the builder's own layout manager, and only values above 1 switch the body to a
     * grid.
     */
    private var bodyGridSpanCount: Int = 1

    /**
     * Attached to the footer list, so every layout pass of the footer re-runs the slide-in and the
     * inset update. onDestroyView removes it.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        animateRecyclerViewIn()
    }

    /**
     * Moves the footer down by its own measured height, then animates it back by the same amount.
     * A 120px footer, for example, starts at translationY 120 and ends at 0. The listener fires on
     * every footer layout, so the slide restarts on each relayout while animateHeader is true.
     */
    private fun animateRecyclerViewIn() {
        if (animateHeader) {
            footerRecyclerView?.let {
                // Translate down by default
                it.translationY = it.measuredHeight.toFloat()

                // Translate up to the original position
                it.animate().let { animate ->
                    animate.translationYBy(-it.measuredHeight.toFloat())
                    animate.duration = duration
                    animate.startDelay = startDelay
                    animate.start()
                }
            }
        }
        // Runs whether or not the footer animates, so the inset tracker always gets the footer's
        // current measured height.
        updateFooterPadding()
    }

    /**
     * A null item is skipped. With a custom toolbar the item applies itself to that toolbar;
     * otherwise it is added to the Menu passed to onCreateOptionsMenu.
     */
    private fun bindMenuItem(menuItem: ToolbarMenuItem?, toolbar: Toolbar?, menu: Menu) {
        menuItem?.also {
            if (toolbar != null) {
                menuItem.apply(requireContext(), toolbar)
            } else {
                menuItem.addToMenu(requireContext(), menu)
            }
        }
    }

    /**
     * Does nothing in layouts without a footer list. The layout change listener ties every footer
     * size change to the inset tracker.
     */
    private fun setupFooterRecyclerView() {
        footerRecyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = footerAdapter
            // With no item animator, replaceAll changes show at once instead of animating.
            itemAnimator = null
            elevation = resources.getDimension(if (hasStickyFooterElevation) R.dimen.xsmall else R.dimen.zero)
            setBackgroundColor(ContextCompat.getColor(requireContext(), stickyFooterBackground))
            addOnLayoutChangeListener(layoutChangeListener)
        }
    }

    /**
     * Ignored unless home-up is enabled. The stored color is what reset later uses for the default
     * arrow; a toolbar, if already set up, is tinted right away.
     */
    private fun setToolbarNavigationIconColor(color: AndroidColor) {
        if (homeUpEnabled) {
            toolbarNavigationIconColor = color
            toolbar?.let { toolbarHost ->
                toolbarHost.tintNavigationIcon(color)
            }
        }
    }

    /**
     * The color comes from backgroundColorRes, which readArguments may have replaced.
     */
    private fun applyBackgroundColor(view: View) {
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), backgroundColorRes))
    }

    /**
     * When the context is a HomeUpHost, the argument and the host's isHomeUpEnabled must both be
     * true. Any other context needs only the argument.
     */
    private fun shouldShowBackButton(): Boolean {
        val hostContext = requireContext()
        return if (hostContext is HomeUpHost) {
            homeUpEnabled && hostContext.isHomeUpEnabled()
        } else {
            homeUpEnabled
        }
    }

    /**
     * Only the header layout sets headerRecyclerView, so this does nothing in the other layouts.
     */
    private fun setupHeaderRecyclerView() {
        headerRecyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = headerAdapter
            itemAnimator = null
            elevation = resources.getDimension(if (hasStickyHeaderElevation) R.dimen.xxxsmall else R.dimen.zero)
            setBackgroundColor(ContextCompat.getColor(requireContext(), stickyHeaderBackground))
        }
    }

    /**
     * Calls showLoadingFooter(false) and then updateFooterState on the body. Each sticky list
     * stays visible only if it already holds items, so an empty footer adapter hides the footer
     * and its gradient.
     */
    override fun showLoading() {
        bodyAdapter.showLoadingFooter(false)
        bodyAdapter.updateFooterState()

        setEnabled(footerAdapter.items.isNotEmpty())
        setHeaderVisible(headerAdapter.items.isNotEmpty())
    }

    /**
     * Returns at once when the view is gone. Each image is loaded only when its URL is non-null.
     * The color passes through setToolbarNavigationIconColor, which ignores it unless home-up is
     * enabled.
     */
    override fun showBanner(
        backgroundImageUrl: String?,
        backgroundSize: AndroidDimen,
        toolbarImageUrl: String?,
        imageSize: AndroidDimen,
        toolbarNavigationIconColor: AndroidColor
    ) {
        with(view ?: return) {
            val collapsingToolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
            val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar_layout)
            val toolbarImageView = findViewById<ImageView>(R.id.toolbar_image)
            backgroundImageUrl?.also { BannerLoader.loadBackgroundImage(collapsingToolbarLayout, backgroundSize, it) }
            toolbarImageUrl?.also { BannerLoader.loadToolbarImage(appBarLayout, toolbarImageView, imageSize, it) }
            setToolbarNavigationIconColor(toolbarNavigationIconColor)
        }
    }

    /**
     * Scrolls the body by the item's current top plus the resolved offset; an item top of 300px
     * and an offset of 16px scroll 316px. If that position has no laid-out view holder, its top
     * counts as 0 and only the offset is scrolled.
     */
    override fun setPadding(scrollYOffset: AndroidDimen, position: Int) {
        val itemTop = loadingRecyclerView?.recyclerView?.findViewHolderForAdapterPosition(position)?.itemView?.top
        loadingRecyclerView?.recyclerView?.smoothScrollBy(0, scrollYOffset.resolve(requireContext()) + (itemTop ?: 0))
    }

    /**
     * Posted so it runs after pending layout work. The cast also accepts the grid case, since
     * GridLayoutManager extends LinearLayoutManager.
     */
    override fun hideLoading() {
        loadingRecyclerView?.recyclerView?.post {
            (loadingRecyclerView?.recyclerView?.layoutManager as LinearLayoutManager).scrollToPosition(0)
        }
    }

    /**
     * Only restarts the timed-refresh countdown; nothing on screen changes.
     */
    override fun showEmptyState() {
        lastRefreshTime = System.currentTimeMillis()
    }

    /**
     * The keyboard is hidden first either way. With a custom back handler the presenter's
     * onViewCreated is called and the activity stays open.
     */
    override fun handleBack() {
        view?.let { ViewUtils.hideKeyboard(it, it.context) }
        if (hasCustomBackHandler) {
            getPresenter().onViewCreated()
            return
        }
        activity?.finish()
    }

    /**
     * Shows the no-results view with the given data. It does nothing unless the body's state
     * provider is the ProgressStateViews set up in setupBodyRecyclerView.
     */
    override fun showItem(errorViewData: ErrorViewData) {
        val stateProvider = loadingRecyclerView?.stateProvider as? ProgressStateViews
        stateProvider?.showNoResultsView(errorViewData)
    }

    /**
     * Runs only for a SearchablePresenter and only when search_field is a SearchView. Each text
     * change is sent to the presenter; submitting only hides the keyboard.
     */
    private fun setupSearchView() {
        (mPresenter as? SearchablePresenter)?.let { searchablePresenter ->
            val searchView = view?.findViewById<View>(R.id.search_field) as? SearchView
            searchView?.let {
                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener,
                    android.widget.SearchView.OnQueryTextListener {
                    // Returning true marks the change as handled; null text is not forwarded.
                    override fun onQueryTextChange(newText: String?): Boolean {
                        newText?.let { searchablePresenter.onSearchQueryChanged(it) }
                        return true
                    }

                    override fun onQueryTextSubmit(query: String?): Boolean {
                        ViewUtils.hideKeyboard(view, activity)
                        return true
                    }
                })
                searchView.setImeOptions(EditorInfo.IME_ACTION_DONE)
                searchView.requestFocus()
                // The screen title, when set, becomes the query hint. A title that resolves to
                // null leaves the hint as it was.
                title?.also {
                    val queryHint = it.resolve(requireContext())
                    if (queryHint != null) {
                        searchView.setQueryHint(queryHint)
                    }
                }
                // The initial query is submitted once, after the presenter is attached and listens.
                // Submitting goes through the listener, which reports the text to the presenter and
                // hides the keyboard.
                arguments?.getString("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_INITIAL_SEARCH_QUERY")?.also { query ->
                    searchView.post { searchView.setQuery(query, true) }
                }

                // Dropping the key means a later rebuild of this view, which reads the same
                // arguments, does not submit the query again.
                arguments?.remove("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_INITIAL_SEARCH_QUERY")
            }
        }
    }

    /**
     * When the layout has a launcher view, it shows searchLauncherTitle and a tap calls the
     * presenter's onPause. The view is cast to TextView, so it must be one. Without a launcher
     * view, a search toolbar item with the same tap action is queued for onCreateOptionsMenu.
     */
    private fun setupSearchLauncher(view: View) {
        if (hasSearchLauncher) {
            val searchLauncherGroup = view.findViewById<View>(R.id.composition_search_launcher)
            searchLauncherGroup?.also {
                searchLauncherTitle?.also {
                    val title = searchLauncherGroup as TextView
                    title.text = it.resolve(requireContext())
                }
                searchLauncherGroup.setOnClickListener { mPresenter.onPause() }
            } ?: run {
                searchMenuItems.add(ToolbarMenuItem(R.id.action_search, R.string.dictionary_search).apply {
                    setIcon(ImageRes(R.drawable.ic_search, ColorRes(R.color.surface), false))
                    setClickHandler {
                        mPresenter.onPause()
                    }
                })
            }
        }
    }

    /**
     * A 56px action bar and a 120px footer, for example, report insets of (0, 56, 0, 120). Without
     * a footer list the bottom inset is 0.
     */
    private fun updateFooterPadding() {
        floatingViewSafeAreaListener.setActivityInsets(0, actionBarHeight, 0, footerRecyclerView?.measuredHeight ?: 0)
    }

    /**
     * The layout stays present but disabled unless the argument allows pull-to-refresh. A pull
     * goes through refreshData to the presenter.
     */
    private fun setupSwipeRefresh() {
        swipeRefreshLayout?.let {
            it.isEnabled = shouldEnablePullToRefresh
            it.setColorSchemeResources(R.color.primary)
            it.setOnRefreshListener {
                refreshData()
            }
        }
    }

    override fun getMvpView(): HubFragment = this

    override fun getPresenter(): NorriToPresenter<HubView> = mPresenter

    /**
     * Only the close-icon layouts set progressLayout and closeIcon, so elsewhere this does
     * nothing.
     */
    override fun setBackground(progress: Float, icon: AndroidImage) {
        progressLayout?.let { it.progress = progress }
        closeIcon?.let { icon.applyToImageView(it) }
    }

    /**
     * Replaces the header items and hides the header list when the new list is empty. Without a
     * header list it does nothing, and headerAdapter keeps its old items.
     */
    override fun showCards(items: List<HubComponent<*>>) {
        headerRecyclerView?.let {
            headerAdapter.replaceAll(items, true, null)
            it.setVisible(items.isNotEmpty())
        }
    }

    /**
     * Shows the body's empty state and hides both sticky lists.
     */
    override fun hideKeyboard() {
        bodyAdapter.showEmpty(true)
        setEnabled(false)
        setHeaderVisible(false)
    }

    /**
     * Takes an adapter position; use it after changing a body item in place so only that row is
     * bound again.
     */
    fun notifyBodyItemChanged(position: Int) {
        bodyAdapter.notifyItemChanged(position)
    }

    fun notifyFooterItemChanged(position: Int) {
        footerAdapter.notifyItemChanged(position)
    }

    /**
     * Used by pull-to-refresh and by the timed refresh in onResume.
     */
    fun refreshData() {
        getPresenter().refresh()
    }

    /**
     * Only stores the values. They take effect on the footer's next layout pass, through
     * layoutChangeListener.
     */
    override fun setTimer(animateHeader: Boolean, startDelay: Long, duration: Long) {
        this.startDelay = startDelay
        this.animateHeader = animateHeader
        this.duration = duration
    }

    open fun resolveString(string: AndroidString) = string.resolve(requireContext()).toString()

    /**
     * Does nothing while the fragment is detached from its activity.
     */
    open fun navigateToRoute(route: String, originator: NavigationTab?) {
        activity?.also {
            // A null originator routes with NONE.
            val uri = Uri.parse(route)
            uriRouter.routeWithOriginator(it, uri, originator ?: NavigationTab.NONE)
        }
    }

    /**
     * Only makes an accessibility announcement; the toolbar title is unchanged.
     */
    override fun setTitle(textToAnnounce: AndroidString) {
        view?.let {
            it.announceForAccessibility(textToAnnounce.resolve(it.context))
        }
    }

    override fun clearContent() {
        ViewUtils.hideKeyboard(view, activity)
    }

    /**
     * Builds an AlertDialog whose positive button either reports the picked list item or calls
     * onPositive. Tapping "B" at position 2 and then positive calls onItemClick(dialog, 2, "B").
     * With no tap, or with no onItemClick, onPositive runs instead. Each button is added only when
     * its text is non-null.
     */
    @SuppressWarnings("NestedBlockDepth")
    override fun showDialog(
        message: AndroidString?,
        title: AndroidString?,
        cancelable: Boolean,
        positiveButtonText: AndroidString?,
        negativeButtonText: AndroidString?,
        neutralButtonText: AndroidString?,
        checkboxText: AndroidString?,
        items: List<AndroidString>?,
        onItemClick: ((dialog: AlertDialog, selectedItemPosition: Int, selectedItem: CharSequence) -> Unit)?,
        onCheck: (checked: Boolean) -> Unit,
        onPositive: (dialog: AlertDialog) -> Unit,
        onNegative: (dialog: AlertDialog) -> Unit,
        onNeutral: (dialog: AlertDialog) -> Unit
    ) {
        val builder = AlertDialog.Builder(requireActivity())

        items?.also {
            // The builder gets the adapter with a null click listener, and a listener is attached
            // to the dialog's ListView after create. A tap then records the pick instead of
            // closing the dialog.
            builder.setAdapter(context?.let { hostContext -> DialogHelper.createItemsAdapter(items, hostContext) }, null)
        }

        val alertDialog = builder.create()
        title?.also { alertDialog.setTitle(it.resolve(alertDialog.context).toString()) }
        message?.also { alertDialog.setMessage(it.resolve(alertDialog.context)) }
        // The checkbox goes inside a container that becomes the dialog's custom view; onCheck gets
        // each change.
        checkboxText?.also {
            val layout = DialogHelper.createCheckboxContainer(alertDialog.context)
            val checkBox = DialogHelper.createCheckbox(alertDialog.context, it, onCheck)
            layout.addView(checkBox)
            alertDialog.setView(layout)
        }
        // The item listener writes these two values and the positive button reads them later, so
        // they outlive any single tap.
        var selectedItem: String? = null
        var selectedItemPos: Int? = null
        items?.also {
            alertDialog.listView.setOnItemClickListener { parent, view, position, _ ->
                if (!DialogHelper.isSelectedItem(selectedItem, parent, position)) {
                    DialogHelper.highlightItem(alertDialog.context, view)
                }
                DialogHelper.refreshSelection(alertDialog.context, parent, position)
                // The adapter's items must be Strings, or this cast throws.
                selectedItem = parent.getItemAtPosition(position) as String
                selectedItemPos = position
            }
        }
        positiveButtonText?.also {
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, it.resolve(alertDialog.context)) { _, _ ->
                if (selectedItem != null && onItemClick != null) {
                    onItemClick.invoke(alertDialog, selectedItemPos ?: -1, selectedItem!!)
                } else {
                    onPositive(alertDialog)
                }
            }
        }
        negativeButtonText?.also {
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, it.resolve(alertDialog.context)) { _, _ ->
                onNegative(alertDialog)
            }
        }
        neutralButtonText?.also {
            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, it.resolve(alertDialog.context)) { _, _ ->
                onNeutral(alertDialog)
            }
        }
        // Applied after the buttons, just before show, so it covers back presses and outside taps.
        alertDialog.setCancelable(cancelable)
        alertDialog.show()
    }

    /**
     * Once write-storage permission is granted, draws the given view's whole root view to a
     * bitmap, saves it and shows onSuccessMessage in a snackbar. Denial has no handler.
     */
    override fun setTooltip(view: View, onSuccessMessage: AndroidString) {
        requestPermission(
            permission = Left<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE) as Either<String, PermissionGroup>,
            permissionRationale = StringRes(R.string.permission_external_storage_explanation),
            onPermissionGranted = {
                val context = view.context
                MediaDownloader.saveBitmap(context, view.rootView.drawToBitmap())
                showSnackbar(onSuccessMessage)
            },
            onPermissionDenied = null
        )
    }

    /**
     * Does nothing unless the parent fragment is a TabbedHubFragment.
     */
    open fun selectParentTab(tabIndex: Int) {
        (parentFragment as? TabbedHubFragment)?.also {
            it.selectTab(tabIndex)
        }
    }

    /**
     * Takes no action in this class; as an override it stays open to subclasses.
     */
    override fun showAttachments(tabs: List<HubTab>, previouslySelectedTabId: String) {
    }

    /**
     * Like showItem, this needs the ProgressStateViews provider; it sets that provider's
     * background image.
     */
    open fun showBlankState(dataForBlankState: AndroidImage) {
        val stateProvider = loadingRecyclerView?.stateProvider as? ProgressStateViews
        stateProvider?.setBackground(dataForBlankState)
    }

    /**
     * Set in onCreateView only for the header layout and cleared in onDestroyView.
     */
    protected var headerRecyclerView: RecyclerView? = null

    /**
     * The transformation gets null when there is no view or the layout has no containerView.
     */
    override fun configureView(transformation: (container: ViewGroup?) -> Unit) {
        transformation(view?.findViewById<ViewGroup>(R.id.containerView))
    }

    /**
     * The given loader becomes the body adapter's load-more listener.
     */
    override fun bindModel(dataLoader: DataLoader) {
        bodyAdapter.setLoadMoreListener(dataLoader)
    }

    /**
     * Both parts exist only in the close-icon layouts; elsewhere each let block is skipped.
     */
    private fun setupCloseIcon() {
        progressLayout?.let {
            it.populateView(0f, 1f, R.color.primary)
            it.invalidate()
        }
        closeIcon?.let {
            it.setImageDrawable(
                DrawableTintUtils.loadDrawableWithColorRes(it.context, R.drawable.ic_close_m, R.color.primary, false)
            )
            // The close icon goes through handleBack, so a custom back handler applies here
            // too.
            it.setOnClickListener { handleBack() }
        }
    }

    /**
     * Builds the body with item animation off and a state provider that has the screen background,
     * a no-results message and an error view whose retry calls the presenter's refresh. After
     * build, it sets the decorations and, if asked, the viewed-amount tracker.
     */
    protected open fun setupBodyRecyclerView() {
        loadingRecyclerView?.let { loadingView ->
            loadingView.newBuilder(bodyAdapter).apply {
                setAnimateItems(false)
                setStateProvider(
                    ProgressStateViews(requireContext()).apply {
                        setBackground(ImageColorRes(ColorRes(backgroundColorRes)))
                        // The masks keep only the title, and only the retry callback, of the
                        // default error view data.
                        showNoResultsView(
                            ErrorViewData(
                                null, null, null, StringRes(R.string.dictionary_generic_no_results_message), null, null,
                                false, null, null, null, null, false, 4087, null
                            )
                        )
                        showErrorView(ErrorViewData(
                            null, null, null, null, null, null, false, null, null, null,
                            RetryCallback { mPresenter.refresh() }, false, 3071, null
                        ))
                    },
                    null
                )
                // Each row spans its component's spanCount. A spanCount of 0, or an item that is
                // not a component, takes the full width. With a span count of 2, a component with
                // spanCount 1 fills half a row and one with 0 fills the whole row.
                if (bodyGridSpanCount > 1) {
                    val layoutManager = GridLayoutManager(requireContext(), bodyGridSpanCount)
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val item = bodyAdapter.getItem(position) as? HubComponent<*>
                            return item?.spanCount.takeIf { it != 0 } ?: bodyGridSpanCount
                        }
                    }
                    setLayoutManager(layoutManager)
                }
                if (shouldEnableInnerHorizontalRecyclerViews) {
                    enableTopContainer()
                }
                build()
            }
            // Every decoration present after build is removed, so the body ends with at most the
            // one configured decorator.
            val recyclerView = loadingView.recyclerView
            while (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
            itemDecoratorClass?.also {
                loadingView.recyclerView.addItemDecoration(it.newInstance())
            }
            // The tracker is attached to the current RecyclerView; onDestroyView detaches it from
            // that view.
            if (enableAmountViewedTracker) {
                amountViewedTracker = AmountSeenTracker().also {
                    it.attach(loadingView.recyclerView)
                }
            }
        }
    }

    /**
     * Ends the body loading state and stops the pull-to-refresh spinner, then shows the body's
     * error footer. It also hides both sticky lists and announces the generic error message
     * through setTitle.
     */
    override fun dismiss() {
        bodyAdapter.finishLoading()
        onReady()
        bodyAdapter.showErrorFooter(true)

        setEnabled(false)
        setHeaderVisible(false)
        setTitle(StringRes(R.string.generic_error_view_default_message))
    }

    override fun close() {
        activity?.finish()
    }

    /**
     * Shared with showProgress. It calls updateFooterState before showLoadingFooter(true), the
     * reverse of the order in showLoading, and hides both sticky lists.
     */
    override fun hideProgress() {
        bodyAdapter.updateFooterState()
        bodyAdapter.showLoadingFooter(true)
        setEnabled(false)
        setHeaderVisible(false)
    }

    /**
     * A null map sends Bundle.EMPTY, so the result Intent always carries an extras bundle.
     */
    override fun setResult(resultCode: Int, returnedParams: Map<String, *>?) {
        activity?.also {
            it.setResult(
                resultCode,
                Intent().putExtras(returnedParams?.let { params -> params.toBundle() } ?: Bundle.EMPTY)
            )
        }
    }

    /**
     * Only stops the pull-to-refresh spinner; loading state in the lists is not touched.
     */
    override fun onReady() {
        swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Shows the body's end footer and hides both sticky lists.
     */
    override fun showError() {
        bodyAdapter.showEndFooter(true)
        setEnabled(false)
        setHeaderVisible(false)
    }

    /**
     * Unchecked: every body adapter item is assumed to be a ListItem.
     */
    @Suppress("UNCHECKED_CAST")
    fun getBodyItems(): List<ListItem<*>> = bodyAdapter.items as List<ListItem<*>>

    @Suppress("UNCHECKED_CAST")
    fun getFooterItems(): List<ListItem<*>> = footerAdapter.items as List<ListItem<*>>

    /**
     * invalidateOptionsMenu makes the activity call onCreateOptionsMenu again, which rebinds the
     * new list.
     */
    override fun showList(items: List<ToolbarMenuItem>) {
        menuItems.clear()
        menuItems.addAll(items)
        activity?.invalidateOptionsMenu()
    }

    /**
     * The title is stored, so onResume sets it again and a later setupToolbar or setupSearchView
     * uses it.
     */
    override fun showMessage(title: AndroidString) {
        this.title = title
        setActionBarTitle(activity, title.resolve(requireContext()).toString())
    }

    /**
     * The snackbar is anchored to the activity's content view, and the action is added only when
     * action is non-null.
     */
    override fun showSnackbar(message: AndroidString, actionText: AndroidString, action: (() -> Unit)?) {
        activity?.findViewById<View>(android.R.id.content)?.also {
            Snackbar.make(it, message.resolve(it.context), Snackbar.LENGTH_LONG).apply {
                action?.let { onAction ->
                    setAction(actionText.resolve(context)) { onAction() }
                }
                show()
            }
        }
    }

    /**
     * Drives footer visibility; the gradient also needs hasFooterGradientView, so it never shows
     * without the footer.
     */
    override fun setEnabled(enabled: Boolean) {
        footerRecyclerView?.setVisible(enabled)
        footerGradientView?.setVisible(hasFooterGradientView && enabled)
    }

    private fun setHeaderVisible(visible: Boolean) {
        headerRecyclerView?.setVisible(visible)
    }

    /**
     * The dialog is shown in childFragmentManager with its class name as the tag.
     */
    override fun showFragment(dialogFragment: DialogFragment) {
        dialogFragment.show(childFragmentManager, dialogFragment.javaClass.name)
    }

    /**
     * Replaces the footer items; an empty list hides the footer and its gradient. Without a footer
     * list it does nothing.
     */
    override fun showPanels(items: List<HubComponent<*>>) {
        footerRecyclerView?.let {
            footerAdapter.replaceAll(items, true, null)
            setEnabled(items.isNotEmpty())
        }
    }

    /**
     * Does nothing without a custom toolbar layout. The toolbar is measured before it is attached,
     * so actionBarHeight has a value for the inset update. It goes in at index 0, in the
     * coordinator layout if there is one, else in the root. The R.id.toolbar inside it gets the
     * title, subtitle and back button, and becomes the support action bar.
     */
    open fun setupToolbar() {
        if (customToolbarLayoutRes != -1) {
            val rootView = view as? ViewGroup
            rootView?.also {
                // Inflating with a null parent drops any layout params set on the layout's root
                // element.
                val customToolbar = LayoutInflater.from(rootView.context).inflate(customToolbarLayoutRes, null)
                customToolbar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                toolbarHeight = customToolbar.measuredHeight
                rootView.findViewById<CoordinatorLayout>(R.id.coordinator_layout)?.addView(customToolbar, 0)
                    ?: rootView.addView(customToolbar, 0)
                toolbar = (rootView.findViewById<View>(R.id.toolbar) as? Toolbar)?.also { toolbarView ->
                    title?.also { title -> toolbarView.setTitle(title.resolve(requireContext())) }
                    subtitle?.also { subtitle -> toolbarView.setSubtitle(subtitle.resolve(requireContext())) }
                    if (shouldShowBackButton()) {
                        toolbarView.setNavigationImage(
                            homeUpIcon ?: ImageRes(R.drawable.ic_back_arrow, toolbarNavigationIconColor, true)
                        )
                        toolbarView.setNavigationContentDescription(R.string.dictionary_back)
                    }
                    (activity as? AppCompatActivity)?.setSupportActionBar(toolbarView)
                }
            }
        }
    }

    /**
     * The returned extras reach the presenter as hub data before its onActivityResult, so the
     * presenter can use them while it handles the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.also {
            mPresenter.putHubData(it.extras?.toParamsMap())
        }
        mPresenter.onActivityResult(requestCode, resultCode)
    }

    /**
     * Injection, the presenter's handleAction and readArguments all run before super.onCreate, so
     * the base class starts with the fields and argument values already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val component = HubInjector.componentFor(this)
        component.visit(this)

        mPresenter.handleAction(component)

        readArguments()

        super.onCreate(savedInstanceState)
    }

    /**
     * Search items are bound before the presenter's menu items, so they come first on the toolbar
     * or menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        searchMenuItems.forEach { menuItem -> bindMenuItem(menuItem, toolbar, menu) }
        menuItems.forEach { menuItem -> bindMenuItem(menuItem, toolbar, menu) }
    }

    /**
     * Each known layout inflates its binding and keeps the widgets that layout has; fields for
     * widgets it lacks stay null. An unknown layout gets an ErrorView with default data, and every
     * setup step then finds nothing to configure.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = when (layoutId) {
            R.layout.composition_generic_view -> {
                val binding = CompositionGenericBinding.inflate(inflater, container, false)
                loadingRecyclerView = binding.loadingRecyclerView
                swipeRefreshLayout = binding.pullToRefresh
                viewBinding = binding
                binding.root
            }
            R.layout.composition_generic_view_with_close_icon -> {
                val binding = CompositionGenericCloseIconBinding.inflate(inflater, container, false)
                loadingRecyclerView = binding.loadingRecyclerView
                swipeRefreshLayout = binding.pullToRefresh
                closeIcon = binding.closeIconView
                progressLayout = binding.closeIconContainer
                viewBinding = binding
                binding.root
            }
            R.layout.composition_with_header_view -> {
                val binding = CompositionWithHeaderBinding.inflate(inflater, container, false)
                loadingRecyclerView = binding.loadingRecyclerView
                swipeRefreshLayout = binding.swipeRefreshLayout
                headerRecyclerView = binding.headerRecyclerView
                viewBinding = binding
                binding.root
            }
            R.layout.composition_with_footer_view -> {
                val binding = CompositionWithFooterBinding.inflate(inflater, container, false)
                loadingRecyclerView = binding.loadingRecyclerView
                swipeRefreshLayout = binding.pullToRefresh
                footerGradientView = binding.gradientView
                footerRecyclerView = binding.footerRecyclerView
                viewBinding = binding
                binding.root
            }
            // This layout has no pull-to-refresh view, so the pull-to-refresh argument and onReady
            // have no effect here.
            R.layout.composition_with_footer_dialog_view -> {
                val binding = CompositionWithFooterDialogBinding.inflate(inflater, container, false)
                loadingRecyclerView = binding.loadingRecyclerView
                footerRecyclerView = binding.footerRecyclerView
                viewBinding = binding
                binding.root
            }
            R.layout.composition_with_footer_view_and_close_icon -> {
                val binding = CompositionWithFooterCloseIconBinding.inflate(inflater, container, false)
                loadingRecyclerView = binding.loadingRecyclerView
                swipeRefreshLayout = binding.pullToRefresh
                closeIcon = binding.closeIconView
                progressLayout = binding.closeIconContainer
                footerGradientView = binding.gradientView
                footerRecyclerView = binding.footerRecyclerView
                viewBinding = binding
                binding.root
            }
            R.layout.composition_with_collapsible_toolbar_and_footer_view -> {
                val binding = CompositionWithCollapsibleToolbarBinding.inflate(inflater, container, false)
                loadingRecyclerView = binding.loadingRecyclerView
                swipeRefreshLayout = binding.pullToRefresh
                footerGradientView = binding.gradientView
                footerRecyclerView = binding.footerRecyclerView
                viewBinding = binding
                binding.root
            }
            else -> ErrorView(requireContext()).apply {
                bindData(ErrorViewData())
            }
        }

        // Called for every layout, so onCreateOptionsMenu runs even when there are no menu items.
        setHasOptionsMenu(true)

        return view
    }

    /**
     * The adapters outlive the view, so they are detached from the old RecyclerViews here and the
     * tracker and footer listener let go of them. Every widget reference is then cleared, so later
     * presenter calls do nothing until a new view exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        loadingRecyclerView?.recyclerView?.also {
            it.adapter = null
            amountViewedTracker?.detach(it)
        }
        footerRecyclerView?.adapter = null
        headerRecyclerView?.adapter = null
        footerRecyclerView?.removeOnLayoutChangeListener(layoutChangeListener)

        toolbar = null
        footerRecyclerView = null
        headerRecyclerView = null
        progressLayout = null
        loadingRecyclerView = null
        footerGradientView = null
        swipeRefreshLayout = null
        closeIcon = null
    }

    /**
     * The cast requires an AppCompatActivity. With a 30-second threshold and 45 seconds since the
     * last stop or empty state, 45 ≥ 30 triggers refreshData.
     */
    override fun onResume() {
        super.onResume()

        title?.let {
            (activity as AppCompatActivity).supportActionBar?.setTitle(it.resolve(requireContext()))
        }

        updateFooterPadding()

        if (shouldRefreshAfterTime && TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastRefreshTime) >= requiredSecondsForRefresh) {
            refreshData()
        }
    }

    /**
     * Counting starts at stop, so only time away from the screen counts toward the next timed
     * refresh.
     */
    override fun onStop() {
        super.onStop()

        if (shouldRefreshAfterTime) {
            lastRefreshTime = System.currentTimeMillis()
        }
    }

    /**
     * The body is set up before the footer and header, and setupToolbar runs after the lists. The
     * search launcher comes last, since it may queue a menu item for onCreateOptionsMenu. super
     * runs after all of them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupSwipeRefresh()
        setupBodyRecyclerView()
        applyBackgroundColor(view)
        setupFooterRecyclerView()
        setupHeaderRecyclerView()
        setupToolbar()
        setupCloseIcon()
        setupSearchLauncher(view)

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The search field listens once its text is restored: a view made again over the same presenter (a tab shown again)
     * shows the query it had, which is not typed again.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        setupSearchView()
    }

    /**
     * Shows the error view with the given data; like showItem, this needs the ProgressStateViews
     * provider.
     */
    override fun removeItem(errorViewData: ErrorViewData) {
        val stateProvider = loadingRecyclerView?.stateProvider as? ProgressStateViews
        stateProvider?.showErrorView(errorViewData)
    }

    /**
     * The header is always hidden; the footer is hidden only on request. No view method maps to
     * this.
     */
    fun hideStickyViews(hideFooter: Boolean) {
        if (hideFooter) {
            footerRecyclerView?.hide()
        }

        headerRecyclerView?.hide()
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun readArguments() {
        arguments?.also { args ->
            args.getParcelable<AndroidString>("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_TITLE")?.also {
                title = it
            }

            args.getParcelable<AndroidString>("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_SUBTITLE")?.also { subtitleText ->
                subtitle = subtitleText
            }

            layoutType = args.getSerializable("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_LAYOUT") as NorriToBundleBuilder.LayoutType

            customToolbarLayoutRes = args.getInt("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_CUSTOM_TOOLBAR_LAYOUT_RES")

            // Keeps the current color when this key is absent.
            toolbarNavigationIconColor = args.getParcelable<AndroidColor>("com.lanmelix.android.norrito.view.NorriToFragment;HUB_KIT_CUSTOM_TOOLBAR_NAVIGATION_BUTTON_COLOR") ?: toolbarNavigationIconColor

            homeUpEnabled = args.getBoolean("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_HOME_UP_ENABLED")
            homeUpIcon = args.getParcelable("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_HOME_UP_ICON")

            shouldEnableInnerHorizontalRecyclerViews = args.getBoolean("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_SHOULD_ENABLE_INNER_HORIZONTAL_RECYCLER_VIEWS")

            shouldRefreshAfterTime = args.getBoolean("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_SHOULD_REFRESH_AFTER_TIME")
            shouldEnablePullToRefresh = args.getBoolean("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_SHOULD_ENABLE_PULL_TO_REFRESH")
            // The threshold is read only when timed refresh is on; otherwise it stays -1.
            if (shouldRefreshAfterTime) {
                requiredSecondsForRefresh = args.getInt("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_REQUIRED_SECONDS_SPENT_FOR_NEW_REFRESH")
            }
            backgroundColorRes = args.getInt("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_BACKGROUND_COLOUR")

            // Assigned only when the key is present, so a missing key leaves the decorator null.
            args.getSerializable("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ITEM_DECORATOR_CLASS")?.also { _ ->
                itemDecoratorClass = args.getSerializable("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ITEM_DECORATOR_CLASS") as Class<out RecyclerView.ItemDecoration>?
            }

            hasStickyFooterElevation = args.getBoolean("com.lanmelix.android.norrito.view.NorriToFragment;HUB_KIT_HAS_STICKY_FOOTER_ELEVATION", true)
            hasStickyHeaderElevation = args.getBoolean("com.lanmelix.android.norrito.view.NorriToFragment;HUB_KIT_HAS_STICKY_HEADER_ELEVATION", true)
            stickyFooterBackground = args.getInt("com.lanmelix.android.norrito.view.NorriToFragment;HUB_KIT_STICKY_FOOTER_BACKGROUND")
            stickyHeaderBackground = args.getInt("com.lanmelix.android.norrito.view.NorriToFragment;HUB_KIT_STICKY_HEADER_BACKGROUND")
            hasFooterGradientView = args.getBoolean("com.lanmelix.android.norrito.view.NorriToFragment;HUB_KIT_HAS_FOOTER_GRADIENT_VIEW")
            hasCustomBackHandler = args.getBoolean("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_HAS_CUSTOM_BACK_HANDLER")
            bodyGridSpanCount = args.getInt("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_BODY_GRID_SPAN_COUNT")
            enableAmountViewedTracker = args.getBoolean("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ENABLE_AMOUNT_VIEWED_TRACKER_FOR_BODY_COMPONENTS")
            hasSearchLauncher = args.getBoolean("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_HAS_SEARCH_LAUNCHER")
            searchLauncherTitle = args.getParcelable("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_SEARCH_LAUNCHER_TITLE")
        }
    }

    /**
     * Runs the action at once with the current context; requireContext throws
     * IllegalStateException if the fragment is not attached.
     */
    override fun setContextAction(goTo: (Context) -> Unit) {
        setOnAttach(goTo)
    }

    /**
     * Tests every body item. Each match is updated in place and only its position is notified; if
     * positions 1 and 3 match, rows 1 and 3 are bound again. Every body item is assumed to be a
     * ListItem.
     */
    override fun filterItems(
        shouldUpdateItem: (item: ListItem<*>) -> Boolean,
        updateItem: (item: ListItem<*>) -> Unit
    ) {
        bodyAdapter.items.forEachIndexed { index, item ->
            val loadingRecyclerViewItem = item as ListItem<*>
            if (shouldUpdateItem(loadingRecyclerViewItem)) {
                updateItem(loadingRecyclerViewItem)
                bodyAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Goes through the activity's back handling rather than this fragment's handleBack.
     */
    override fun finish() {
        (activity as? ComponentActivity)?.onBackPressed()
    }

    /**
     * The delegate adjusts the builder before build, and the resulting Intent is started from the
     * host activity. Nothing happens while detached.
     */
    override fun showOptions(url: AndroidString, builderDelegate: (WebViewIntentBuilder) -> Unit) {
        activity?.also { hostContext ->
            WebViewIntentBuilder(hostContext, url.resolve(hostContext).toString())
                .also(builderDelegate).build().also(hostContext::startActivity)
        }
    }

    /**
     * Forces home-up on. With a custom toolbar, the stored or default back icon is set on it.
     * Otherwise the support action bar shows home-as-up, but only when the activity is a
     * HomeUpHost; that branch also casts it to AppCompatActivity.
     */
    override fun reset() {
        homeUpEnabled = true
        toolbar?.also {
            it.setNavigationImage(homeUpIcon ?: ImageRes(R.drawable.ic_back_arrow, toolbarNavigationIconColor, true))
        }
            ?: run {
                if (activity is HomeUpHost) {
                    (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            }
    }

    /**
     * Same as showMessage, so the title is stored and set on the action bar.
     */
    override fun setToolbarTitle(title: AndroidString) = showMessage(title)

    override fun launchInternalWebBrowser(url: AndroidString, builder: (WebViewIntentBuilder) -> Unit) = showOptions(url, builder)

    /**
     * showProgress and hideProgress run the same code.
     */
    override fun showProgress() = hideProgress()

    /**
     * Only mode-switching hosts have tabs to refresh.
     */
    override fun refreshTabs() {
    }

    /**
     * Skipped while detached. The toast uses the long duration.
     */
    override fun showWarning(message: AndroidString) {
        context?.also {
            Toast.makeText(it, message.resolve(it), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The composer hands over the whole list, so it replaces the shown one. Until endReached, the
     * adapter asks the presenter for the next page near the end. The presenter is told once the
     * adapter has applied the items.
     */
    override fun updateItems(items: List<HubComponent<*>>, endReached: Boolean) {
        bodyAdapter.replaceAll(items, endReached) { mPresenter.onResumeView() }
    }

    /**
     * Reloads the body through the presenter's loadData; the next list replaces the current one.
     * refreshing shows the loading overlay meanwhile. doAsForceRefresh binds the shown rows again
     * too: a row equal to its next one is not bound again, so it shows what its presenter changed
     * outside the list (a code field's error) only so.
     */
    override fun refresh(refreshing: Boolean, doAsForceRefresh: Boolean) {
        if (doAsForceRefresh) bodyAdapter.notifyDataSetChanged()
        bodyAdapter.requestMore(refreshing)
    }

    /**
     * Runs the callback at once; it does not wait for a later attach.
     */
    override fun setOnAttach(init: (Context) -> Unit) {
        init(requireContext())
    }

    /**
     * Each call makes a new request object and runs it against this fragment, which passes the
     * callbacks on as they are.
     */
    override fun requestPermission(
        permission: Either<String, out PermissionGroup>,
        permissionRationale: AndroidString,
        onPermissionGranted: () -> Unit,
        onPermissionDenied: (() -> Unit)?
    ) {
        PermissionRequest(permission, permissionRationale, onPermissionGranted, onPermissionDenied).request(this)
    }
}

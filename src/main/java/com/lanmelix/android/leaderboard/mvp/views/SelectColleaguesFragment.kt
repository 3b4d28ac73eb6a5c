/*
 * Lets the user pick colleagues in a recognition flow. Text typed in the search field goes to
 * ColleagueSearchPresenter, which pushes result rows into the vertical colleague list and chosen
 * users into a horizontal summary strip. Next calls onConfirm, and the presenter hands the final
 * list back through showUsers to the hosting GiveRecognitionActivity. Injection in onCreate must
 * come before any presenter use. onCreateView seeds the presenter with the pre-selected users, and
 * onViewCreated wires every view before the base class runs.
 */
package com.lanmelix.android.leaderboard.mvp.views

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.colleagues.ColleagueSearchPresenter
import app.di.Injector
import app.rows.PickUserItem
import app.rows.PickUserSummaryItem
import app.ui2.EmptyTextWatcher
import com.lanmelix.android.R
import items.DataLoader
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat
import com.lanmelix.android.lifeworksdata.user.responses.User
import com.lanmelix.android.recognitions.mvp.views.GiveRecognitionActivity
import statusview.EmptyStateViews
import ui.toolbar.ClickableToolbarItem
import ui.toolbar.NavigationBackItem
import ui.toolbar.TitleToolbarItem
import ui.toolbar.ToolbarBuilder
import java.util.Timer
import javax.inject.Inject

class SelectColleaguesFragment : MvpFragmentCompat<UserListView, ColleagueSearchPresenter>(), UserListView {

    /**
     * Read from the arguments in onCreateView; it decides how closeSelection leaves the screen.
     */
    private var isEditMode = false

    @Inject
    lateinit var mPresenter: ColleagueSearchPresenter

    // COLLEAGUE RECYCLER
    private lateinit var colleagueRecyclerView: LoadingRecyclerView
    private lateinit var colleaguesAdapter: LoadingRecyclerAdapter

    // SUMMARY RECYCLER
    private lateinit var summaryRecyclerView: LoadingRecyclerView
    private lateinit var summaryAdapter: LoadingRecyclerAdapter

    private var searchTimer = Timer()
    private lateinit var searchTextView: TextView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Sends each edit of the search field to the presenter; showLoadingIndicator detaches it while
     * clearing the text.
     */
    private val searchWatcher: EmptyTextWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            mPresenter.onSearchTermChanged(editable.toString())
        }
    }
    /**
     * Returning true marks the click as handled; the item starts disabled in setupToolbar.
     */
    private val nextButton = ClickableToolbarItem(R.string.dictionary_next) {
        getPresenter().onConfirm()
        return@ClickableToolbarItem true
    }

    /**
     * Names are sorted before joining, so the spoken text does not depend on pick order, e.g.
     * "Zoe" and "Adam" become "Adam, Zoe".
     */
    private fun buildSelectedColleaguesDescription(colleagues: List<PickUserSummaryItem>): String {
        return if (colleagues.isEmpty()) getString(R.string.accessibility_select_colleagues_no_colleagues_selected)
        else getString(R.string.accessibility_select_colleagues_colleagues_selected, colleagues.map { u -> u.item.fullName }.sorted().joinToString(", "))
    }

    /**
     * Puts the selection summary after the Next label, so a screen reader hears who is chosen when
     * focusing the button.
     */
    private fun updateNextDescription(colleagues: List<PickUserSummaryItem>) {
        nextButton.menuItem.contentDescription = "${getString(R.string.dictionary_next)} ${buildSelectedColleaguesDescription(colleagues)}"
    }

    /**
     * The host must be a GiveRecognitionActivity, or the cast throws; edit mode dismisses the
     * selection, otherwise the activity goes back from the dialog.
     */
    private fun closeSelection() {
        if (isEditMode) {
            (activity as GiveRecognitionActivity).dismissBadgeSelection()
        } else {
            (activity as GiveRecognitionActivity).goBackFromDialog()
        }
    }

    /**
     * The callback given to setStateProvider asks the presenter to enter search mode.
     */
    private fun setupColleagueList(rootView: View) {
        colleagueRecyclerView = rootView.findViewById(R.id.colleagues_lrv)
        colleaguesAdapter = LoadingRecyclerAdapter { viewGroup, viewType -> createColleagueViewHolder(viewGroup, viewType) }

        colleagueRecyclerView.newBuilder(colleaguesAdapter)
                .setStateProvider(null) { loadMoreColleagues() }
                .build()
    }

    /**
     * viewType is itself a layout resource id, inflated directly; any layout other than
     * view_pick_user throws.
     */
    private fun createColleagueViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(viewType, viewGroup, false)
        return when (viewType) {
            R.layout.view_pick_user -> PickUserItem.PickUserViewHolder(view)
            else -> throw RuntimeException("Unknown ViewType in SelectColleaguesFragment")
        }
    }

    private fun loadMoreColleagues() {
        getPresenter().enterSearchMode()
    }

    /**
     * Shows summary chips side by side; EmptyStateViews supplies the view shown when nothing is
     * selected.
     */
    private fun setupSummaryList(rootView: View) {
        summaryRecyclerView = rootView.findViewById(R.id.colleagues_summary_lrv)
        summaryAdapter = LoadingRecyclerAdapter { viewGroup, viewType -> createSummaryViewHolder(viewGroup, viewType) }

        summaryRecyclerView.newBuilder(summaryAdapter)
                .setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                .setStateProvider(EmptyStateViews(), null)
                .build()
    }

    /**
     * Same pattern as the colleague list, accepting only view_pick_user_summary_item.
     */
    private fun createSummaryViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(viewType, viewGroup, false)
        return when (viewType) {
            R.layout.view_pick_user_summary_item -> PickUserSummaryItem.UserSummaryViewHolder(view)
            else -> throw RuntimeException("Unknown ViewType in SelectColleaguesFragment")
        }
    }

    /**
     * A pull-to-refresh calls the presenter's onCancel; hideProgress later stops the spinner.
     */
    private fun setupRefresh(rootView: View) {
        swipeRefreshLayout = rootView.findViewById(R.id.colleagues_srl)
        swipeRefreshLayout.setColorSchemeResources(R.color.primary)
        swipeRefreshLayout.setOnRefreshListener { refreshColleagues() }
    }

    private fun refreshColleagues() {
        getPresenter().onCancel()
    }

    /**
     * nextButton is added as an item here and then disabled until the presenter enables it through
     * setRefreshing.
     */
    private fun setupToolbar(rootView: View, titleRes: Int) {
        val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
        ToolbarBuilder()
                .addItem(TitleToolbarItem(context, titleRes))
                .addItem(NavigationBackItem(R.drawable.ic_close_m, R.string.dictionary_close, false) {
                    closeSelection()
                })
                .addItem(nextButton)
                .applyTo(requireContext(), toolbar)

        nextButton.setItemEnabled(false)
    }

    override fun hideProgress() {
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Shows or hides the whole summary strip rather than an empty-state view.
     */
    override fun setEmptyVisible(isVisible: Boolean) {
        summaryRecyclerView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun showInitialLoading() {
        colleaguesAdapter.showEndFooter(true)
    }

    override fun getAnnouncement(): String {
        return getString(R.string.fragment_recognitions_pick_users_title)
    }

    override fun getMvpView(): UserListView {
        return this
    }

    override fun getPresenter(): ColleagueSearchPresenter {
        return mPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // A missing bundle or missing flag both yield false.
        isEditMode = arguments != null && arguments!!.getBoolean(KEY_IS_EDIT_MODE, false)
        // Without the argument the presenter starts with an empty selection.
        getPresenter().setSelectedUsers(
                arguments?.getParcelableArrayList(KEY_PRE_SELECTED_USERS) ?: emptyList<User>())

        return inflater.inflate(R.layout.fragment_select_colleagues, container, false)
    }

    /**
     * The watcher is removed first so that no further search terms reach the presenter while the
     * view is torn down.
     */
    override fun onDestroyView() {
        searchTextView.removeTextChangedListener(searchWatcher)
        searchTimer.cancel()
        searchTimer.purge()
        super.onDestroyView()
    }

    /**
     * Views are assigned before super.onViewCreated so that the lateinit fields are set by the
     * time the base class runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        searchTextView = view.findViewById(R.id.colleagues_search)
        searchTextView.addTextChangedListener(searchWatcher)

        setupColleagueList(view)
        setupSummaryList(view)
        setupRefresh(view)
        setupToolbar(view, R.string.fragment_recognitions_pick_users_title)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showUsers(users: ArrayList<User>) {
        (activity as GiveRecognitionActivity).onUsersSelected(users)
    }

    /**
     * Replaces the whole strip, then refreshes the spoken description of Next to match.
     */
    override fun showUserItems(colleague: List<PickUserSummaryItem>) {
        summaryAdapter.replaceAll(colleague, true, null)
        updateNextDescription(colleague)
    }

    /**
     * Only resets scrolling; the list contents are left to later appendUsers calls.
     */
    override fun clearUsers() {
        colleagueRecyclerView.scrollTo(0, 0)
    }

    /**
     * true and false select the two loading states of the adapter: more rows, or a fresh load.
     */
    override fun showLoadingMore() {
        colleaguesAdapter.startLoadingState(true)
    }

    override fun showLoading() {
        colleaguesAdapter.startLoadingState(false)
    }

    override fun showRetry() {
        view?.announceForAccessibility(getString(R.string.generic_error_view_default_message))
    }

    override fun showError() {
        view?.announceForAccessibility(getString(R.string.accessibility_generic_next_button_disabled))
    }

    /**
     * The flag drives whether Next is clickable.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        nextButton.setItemEnabled(isRefreshing)
    }

    override fun notifyItemChanged(index: Int, item: Any) {
        colleaguesAdapter.updateItem(index, item)
    }

    override fun notifyDataSetChanged() {
        view?.announceForAccessibility(getString(R.string.accessibility_generic_next_button_enabled))
    }

    /**
     * Hands the rows and the has-more flag to the adapter through setItems.
     */
    override fun appendUsers(users: List<PickUserItem>, hasMore: Boolean) {
        colleaguesAdapter.setItems(users, hasMore)
    }

    /**
     * Clearing the text with the watcher attached would send an empty search term to the
     * presenter, so the watcher is detached around setText.
     */
    override fun showLoadingIndicator() {
        searchTextView.removeTextChangedListener(searchWatcher)
        searchTextView.setText("")
        searchTextView.addTextChangedListener(searchWatcher)
    }

    override fun scrollToPosition(position: Int) {
        // The count picks both the plural form and the number spoken, e.g. 3 reads as three
        // results found.
        view?.announceForAccessibility(resources.getQuantityString(R.plurals.accessibility_generic_search_fragment_search_number_results_found, position, position))
    }

    override fun hideEmptyState() {
        summaryAdapter.showEndFooter(false)
    }

    override fun showEmptyState() {
        view?.announceForAccessibility(getString(R.string.accessibility_generic_search_fragment_search_started))
    }

    override fun setLoadingMore(loading: Boolean) {
        colleaguesAdapter.requestMore(loading)
    }

    /**
     * The adapter calls this loader when it needs the next page.
     */
    override fun setDataLoader(dataLoader: DataLoader) {
        colleaguesAdapter.setLoadMoreListener(dataLoader)
    }

    /**
     * Keys carry the fully qualified class name as a prefix so they cannot clash with other
     * entries in the arguments bundle.
     */
    companion object {

        private const val KEY_PRE_SELECTED_USERS = "com.lanmelix.android.leaderboard.mvp.views.SelectColleaguesFragment;ARG_PRE_SELECTED_USERS"
        private const val KEY_IS_EDIT_MODE = "com.lanmelix.android.leaderboard.mvp.views.SelectColleaguesFragment;ARG_IS_EDIT_MODE"
        private const val TAG = "SelectColleagueFragment"

        /**
         * Both values are read back in onCreateView; preSelectedUsers must be parcelable since it
         * travels in the bundle.
         */
        fun newInstance(preSelectedUsers: ArrayList<User>, isEditMode: Boolean): SelectColleaguesFragment {
            val fragment = SelectColleaguesFragment()
            val args = Bundle()
            args.putParcelableArrayList(KEY_PRE_SELECTED_USERS, preSelectedUsers)
            args.putBoolean(KEY_IS_EDIT_MODE, isEditMode)
            fragment.arguments = args
            return fragment
        }
    }
}

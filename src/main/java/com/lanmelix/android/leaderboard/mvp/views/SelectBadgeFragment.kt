/*
 * Shows a refreshable, paged list of recognition badges inside GiveRecognitionActivity and hands
 * the chosen badge back to that activity. The presenter loads the data and drives the screen
 * through the BadgesView methods, which feed the LoadingRecyclerAdapter and the swipe-refresh
 * spinner. An edit-mode flag, passed through newInstance, picks the toolbar icon and label. It
 * also decides whether leaving dismisses the compose message or goes back one step. Views are
 * built in onViewCreated before the base class call, so the adapter and the refresh layout already
 * exist by then.
 */
package com.lanmelix.android.leaderboard.mvp.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.colleagues.RecognitionBadgesPresenter
import app.di.Injector
import app.rows.BadgeItem
import com.lanmelix.android.R
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge
import com.lanmelix.android.recognitions.mvp.views.GiveRecognitionActivity
import items.DataLoader
import javax.inject.Inject
import ui.toolbar.NavigationBackItem
import ui.toolbar.TitleToolbarItem
import ui.toolbar.ToolbarBuilder

class SelectBadgeFragment : MvpFragmentCompat<BadgesView, RecognitionBadgesPresenter>(), BadgesView {

	/**
	 * Injected in onCreate and exposed to the base class through getPresenter.
	 */
	@Inject lateinit var mPresenter: RecognitionBadgesPresenter

	override fun getPresenter(): RecognitionBadgesPresenter =
		mPresenter

	/**
	 * Assigned in setupBadgesList; the view callbacks below dereference it, so they must not run
	 * before onViewCreated.
	 */
	private lateinit var mAdapter: LoadingRecyclerAdapter
	private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

	/**
	 * Read from the arguments in onCreate; stays false when there are no arguments or the key is
	 * missing.
	 */
	private var isEditMode = false

	companion object {

		private const val ARG_IS_EDIT_MODE_KEY = "com.lanmelix.android.leaderboard.mvp.views.SelectBadgeFragment;ARG_IS_EDIT_MODE"

		/**
		 * The flag goes into the arguments Bundle rather than a constructor, so it is still there
		 * when the system recreates the fragment.
		 */
		fun newInstance(isEditMode: Boolean): SelectBadgeFragment {
			return SelectBadgeFragment().apply {
				arguments = Bundle().apply {
					putBoolean(ARG_IS_EDIT_MODE_KEY, isEditMode)
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate so mPresenter is already set when the base class
		// asks for it.
		Injector.fromFragment(this).inject(this)
		super.onCreate(savedInstanceState)

		isEditMode = arguments?.getBoolean(ARG_IS_EDIT_MODE_KEY, false) ?: false
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_select_badge, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		setupBadgesList(view)
		setupSwipeRefresh(view)
		setupToolbar(view, R.string.fragment_leader_board_recognition_badge_selection_title)

		super.onViewCreated(view, savedInstanceState)
	}

	private fun navigateBack() {
		// Both branches cast the host activity, so this fragment must sit in
		// GiveRecognitionActivity or a ClassCastException follows.
		if (isEditMode) {
			(activity as GiveRecognitionActivity).dismissComposeMessage()
		} else {
			(activity as GiveRecognitionActivity).goBack()
		}
	}

	private fun setupBadgesList(view: View) {
		mAdapter = LoadingRecyclerAdapter(this::createViewHolder)
		view.findViewById<LoadingRecyclerView>(R.id.badges_lrv)
			.newBuilder(mAdapter)
			.build()
	}

	/**
	 * The adapter passes a layout resource id as the view type, which is inflated directly; only
	 * the new badge row layout is known, and any other id throws.
	 */
	private fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
		LayoutInflater
			.from(parent.context)
			.inflate(viewType, parent, false)
			.let {
				when (viewType) {
					R.layout.view_badge_list_item_new -> BadgeItem.BadgeViewHolder(it)
					else -> throw RuntimeException("Unknown ViewType in SelectBadgeFragment")
				}
			}

	private fun setupSwipeRefresh(view: View) {
		mSwipeRefreshLayout = view.findViewById(R.id.badges_srl)
		mSwipeRefreshLayout.setColorSchemeResources(R.color.primary)
		// A pull calls presenter.refresh; hideBadgeProgress later stops the spinner.
		mSwipeRefreshLayout.setOnRefreshListener(this::refreshBadges)
	}

	private fun refreshBadges() {
		presenter.refresh()
	}

	private fun setupToolbar(view: View, titleId: Int) {
		view.findViewById<Toolbar>(R.id.badges_toolbar).also {
			// Edit mode swaps the back arrow and its label for a close icon and label and flips
			// the third flag; both navigation paths end in navigateBack.
			ToolbarBuilder()
				.addItem(TitleToolbarItem(context, titleId))
				.addItem(
					NavigationBackItem(
						if (isEditMode) R.drawable.ic_close_m else R.drawable.ic_back_arrow,
						if (isEditMode) R.string.dictionary_close else R.string.dictionary_back,
						!isEditMode
					) { onToolbarNavigationClick() })
				.applyTo(requireContext(), it)
		}
	}

	private fun onToolbarNavigationClick() {
		navigateBack()
	}

	override fun showBadgeProgress() {
		mAdapter.requestMore(false)
	}

	override fun showBadgeList(badges: List<BadgeItem>, hasRequestedMore: Boolean) {
		mAdapter.setItems(badges, hasRequestedMore)
	}

	/**
	 * The selected badge's name is announced for accessibility before the badge goes to the
	 * activity.
	 */
	override fun showBadge(badge: Badge) {
		view?.announceForAccessibility(getString(R.string.accessibility_generic_selected, badge.name))
		(activity as GiveRecognitionActivity).onBadgeSelected(badge)
	}

	/**
	 * The loader becomes the adapter's load-more listener, through which further pages are
	 * requested.
	 */
	override fun setDataLoader(dataLoader: DataLoader) {
		mAdapter.setLoadMoreListener(dataLoader)
	}

	override fun showEmptyBadges() {
		mAdapter.showEmpty(true)
	}

	/**
	 * Only clears the swipe-refresh spinner; the adapter is left untouched.
	 */
	override fun hideBadgeProgress() {
		mSwipeRefreshLayout.isRefreshing = false
	}

	/**
	 * Builds the spoken hint from a generic warning string with the screen title inserted into it.
	 */
	override fun getAnnouncement(): String = getString(R.string.accessibility_generic_item_click_is_submit_warning, getString(R.string.fragment_leader_board_recognition_badge_selection_title))

	override fun getMvpView(): BadgesView = this
}

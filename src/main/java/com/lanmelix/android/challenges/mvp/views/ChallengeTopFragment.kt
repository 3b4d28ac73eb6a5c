/*
 * Shows a challenge's daily activity totals in a horizontally snapping list inside a split-panel
 * host activity, and forwards user actions to an injected presenter. onCreate injects dependencies
 * and takes the coordinator from the host. onViewCreated wires up the toolbar, list, retry button
 * and back handling, then asks the presenter to load using the arguments built by newArguments.
 * The presenter answers through the ChallengeListView methods, which toggle loading, push items
 * and set the title. Results from screens launched from here either load the next page or clear
 * the list and reload it.
 */
package com.lanmelix.android.challenges.mvp.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.survey.model.CustomerSegment
import app.survey.model.WellnessCategory
import challenge.ChallengeViewFactory
import com.lanmelix.android.R
import com.lanmelix.android.challenges.routing.ChallengeRouter
import com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views.SplitPanelActivity
import com.lanmelix.android.commonui.activitytemplates.splitpanel.mvp.views.SplitPanelHost
import com.lanmelix.android.commonui.activitytemplates.splitpanel.widgets.SplitPanelLinearLayout
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter
import com.lanmelix.android.commonui.loadingrecyclerview.v2.PlaceholderAdapter
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat
import com.lanmelix.android.commonui.widgets.recyclerview.SnappingRecyclerView
import com.lanmelix.android.commonutils.FragmentViewBindingDelegate
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeActivityDayTotal
import com.lanmelix.android.lifeworksdata.challenges.responses.ChallengeStatus
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import coordinator.ChallengeCoordinator
import app.binding.ChallengeDetailBinding
import app.di.Injector
import listing.DataLoader
import items.ListItem
import app.challenges.ChallengeMoreHubPresenter
import app.challenges.teamdetail.ChallengeActivityPresenter
import splitpanel.TitleMenuHeaderView
import app.challenges2.AdapterViewHolderFactory
import app.ui.views.setVisibilityOr
import app.wellbeing.WellbeingGenericCellChallengeFragment
import javax.inject.Inject

/**
 * Top fragment of a challenge's detail page, showing its daily activity progress.
 */
class ChallengeTopFragment : MvpFragmentCompat<ChallengeListView, ChallengeActivityPresenter>(),
    ChallengeListView, SplitPanelHost.BackPressListener, SplitPanelLinearLayout.PanelSlideListener {
    /**
     * Created in setupRecyclerView; showItems, setDataLoader, showEmpty and onDayItemClicked all
     * use it, so they must not run before onViewCreated.
     */
    private lateinit var mAdapter: LoadingRecyclerAdapter

    /**
     * Assigned in onCreateView and held by the delegate.
     */
    private var binding: ChallengeDetailBinding by FragmentViewBindingDelegate()

    /**
     * Null when the host is not a SplitPanelHost; every use is null-safe, so panel calls then do
     * nothing.
     */
    private var splitPanelCallback: SplitPanelHost? = null

    private fun bindChallengeCoordinator() {
        // A hard cast, so any host other than a SplitPanelActivity throws here; the coordinator is
        // later handed to the presenter's load.
        challengeCoordinator = (activity as SplitPanelActivity).headerHolder
    }

    private fun bindSplitPanel() {
        splitPanelCallback = activity as? SplitPanelHost
    }

    private fun collapseSplitPanel() {
        // Runs from setLoading, so every loading change resets the header.
        splitPanelCallback?.resetHeader()
    }

    private fun finishHostActivity() {
        activity?.finish()
    }

    private fun setupRecyclerView() {
        with(binding.challengeContent.activityList) {
            setOrientation(SnappingRecyclerView.Orientation.HORIZONTAL, true)
            // With no item animator, item changes are applied without animation.
            itemAnimator = null
            setupSnapping()
            // Each snap-selection routes its index to onDayItemClicked.
            setOnViewSelectedListener(onViewSelectedListener)
            // While loading, the adapter shows items built from the placeholder layout.
            mAdapter = LoadingRecyclerAdapter(
                AdapterViewHolderFactory(), PlaceholderAdapter(R.layout.view_challenge_daily_progress_loading_item)
            )
            enableOneItemPerPageSnap(true)
            this.adapter = mAdapter
        }
    }

    private fun setupClickListeners() {
        binding.challengeError.retryButton.setOnClickListener { onRetryClicked() }
    }

    private fun setupToolbar() {
        // Stays null unless the host's header is a TitleMenuHeaderView, in which case the title
        // and menu calls are skipped.
        toolbar = splitPanelCallback?.headerView as? TitleMenuHeaderView
        // The first menu action closes the host activity and the second asks the presenter for the
        // last challenge.
        toolbar?.setMenuClickListeners({ finishHostActivity() }, { getPresenter().showLastChallenge() })
    }

    override fun onSlide(slidePercentage: Float) {
        // Fades the content with the panel slide; a value of 0.5 renders it at half opacity.
        binding.challengeContent.contentLayout.alpha = slidePercentage
    }

    override fun setLoading(loading: Boolean) {
        collapseSplitPanel()
        binding.challengeError.rootLayout.setVisibilityOr(loading)
    }

    override fun showItems(activityDaysViewItems: List<ListItem<*>>, items: Boolean) {
        // The second flag is passed through to the adapter unchanged.
        mAdapter.setItems(activityDaysViewItems, items)
    }

    override fun showTitle(title: String) {
        toolbar?.setTitle(BasicString(title))
    }

    override fun onBackPressed() {
        finishHostActivity()
    }

    override fun showChallenges(challengeStrategyFactory: ChallengeViewFactory) {
        // The factory only receives the current context here, which may be null if the fragment is
        // detached.
        challengeStrategyFactory.setContext(context)
    }

    override fun getPresenter(): ChallengeActivityPresenter = mPresenter
    override fun setDataLoader(dataLoader: DataLoader) {
        mAdapter.setLoadMoreListener(dataLoader)
    }

    override fun showBanner(challenge: WellbeingGenericCellChallengeFragment) {
        // Extras are keyed by strings naming ChallengeMoreHubPresenter, and the origin is always
        // CHALLENGE.
        mChallengeRouter.apply {
            val extras = mapOf(
                "com.lanmelix.android.challenges.composition.ChallengeMoreHubPresenter;CHALLENGE_ID_KEY" to challenge.challengeId(),
                "com.lanmelix.android.challenges.composition.ChallengeMoreHubPresenter;CHALLENGE_PARTICIPATION_TYPE_KEY" to challenge.participationType(),
                "com.lanmelix.android.challenges.composition.ChallengeMoreHubPresenter;CHALLENGE_CATEGORY_KEY" to challenge.category(),
                "com.lanmelix.android.challenges.composition.ChallengeMoreHubPresenter;ORIGIN_KEY" to ChallengeMoreHubPresenter.Origin.CHALLENGE
            )
            goToChallengeMore(requireContext(), extras)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is handled; both request codes are checked independently.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REFRESH_REQUEST_CODE) {
                getPresenter().loadNextPage()
            }
            if (requestCode == CHALLENGE_DETAIL_REQUEST_CODE) {
                // showEmpty puts the adapter into its loading state, cancels presenter work and
                // resets the snap before resetAndLoad starts over.
                showEmpty()
                getPresenter().resetAndLoad()
                // Gives the host's caller the same result code that showEmpty sets.
                activity?.setResult(1234)

                // The dialog appears only while attached and when the extra is present; its
                // message is an AndroidString resolved against the context.
                if (context != null
                    && data?.hasExtra(EXTRA_SHOULD_DISPLAY_INFO_ALERT) == true
                ) {
                    val infoMessage =
                        data.getParcelableExtra<AndroidString>(EXTRA_SHOULD_DISPLAY_INFO_ALERT)
                    AlertDialog
                        .Builder(requireContext())
                        .setMessage(infoMessage?.resolve(requireContext()))
                        .setPositiveButton(R.string.dialog_info_ok, null)
                        .show()
                }

                // A missing extra defaults to false, leaving the activity open.
                if (data?.getBooleanExtra(EXTRA_SHOULD_FINISH_ACTIVITY_AFTER_LEAVING_CHALLENGE, false) == true) {
                    activity?.finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and coordinator binding run before super.onCreate, so both are in place before
        // the base class's creation logic runs.
        Injector.get(this).inject(this)
        bindChallengeCoordinator()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false for attachToParent leaves adding the view to the fragment manager.
        binding = ChallengeDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Snap state is refreshed on each resume.
        binding.challengeContent.activityList.refreshSnap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: setupToolbar reads splitPanelCallback, and load must follow
        // setupRecyclerView because presenter callbacks use mAdapter.
        bindSplitPanel()
        setupToolbar()
        setupRecyclerView()
        setupClickListeners()
        (activity as SplitPanelActivity).setBackPressListener(this)
        super.onViewCreated(view, savedInstanceState)
        // Arguments are required; the participation type is cast as non-null, while the category
        // may be null.
        getPresenter().load(
            requireArguments().getString(EXTRA_CHALLENGE_UUID),
            requireArguments().getSerializable(EXTRA_CHALLENGE_PARTICIPATION_TYPE) as CustomerSegment,
            requireArguments().getSerializable(EXTRA_CHALLENGE_CATEGORY) as WellnessCategory?,
            challengeCoordinator
        )
    }

    override fun showEmpty() {
        mAdapter.startLoadingState(true)
        getPresenter().cancel()
        binding.challengeContent.activityList.resetSnap()
        activity?.setResult(1234)
    }

    override fun setButtonEnabled(enabled: Boolean) {
        // Forwards the flag to the host's loading overlay; nothing happens without a
        // SplitPanelHost.
        splitPanelCallback?.setLoadingOverlay(enabled, true)
    }

    private val onViewSelectedListener =
        SnappingRecyclerView.OnViewSelectedListener { _, index -> onDayItemClicked(index) }

    private fun onDayItemClicked(index: Int) {
        // Negative indices are ignored, as are items whose data is not a
        // ChallengeActivityDayTotal; index 2 holding a day total calls selectTotal(total, 2).
        if (index >= 0) {
            ((mAdapter.items?.get(index) as? adapter.ListItem<*>)?.data as? ChallengeActivityDayTotal)?.let {
                getPresenter().selectTotal(it, index)
            }
        }
    }

    private fun onRetryClicked() {
        // Triggered by the error view's retry button.
        getPresenter().reload()
    }

    override fun getMvpView(): ChallengeListView = this

    /**
     * Panel settling needs no action here.
     */
    override fun onSettled() {}

    companion object {
        private const val STATUS_EXTRA_KEY =
            "com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_STATUS"

        const val EXTRA_CHALLENGE_DATE =
            "com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_DATE"

        const val EXTRA_CHALLENGE = "com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE"

        const val EXTRA_CHALLENGE_UUID = "com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_UUID"

        const val EXTRA_CHALLENGE_PARTICIPATION_TYPE =
            "com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_PARTICIPATION_TYPE"

        const val EXTRA_CHALLENGE_CATEGORY =
            "com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_CATEGORY"

        /**
         * Both request codes are compared against requestCode in onActivityResult.
         */
        const val REFRESH_REQUEST_CODE = 4321
        const val CHALLENGE_DETAIL_REQUEST_CODE = 12345

        /**
         * The extra carries a parcelable AndroidString message shown in a dialog.
         */
        const val EXTRA_SHOULD_DISPLAY_INFO_ALERT =
            "com.lanmelix.android.challenges.ChallengeV1TopFragment;SHOULD_DISPLAY_INFO_ALERT"
        const val EXTRA_SHOULD_FINISH_ACTIVITY_AFTER_LEAVING_CHALLENGE =
            "com.lanmelix.android.challenges.ChallengeV1TopFragment;SHOULD_FINISH_ACTIVITY_AFTER_LEAVING_CHALLENGE"

        /**
         * Builds the argument bundle that onViewCreated reads back with requireArguments.
         */
        @JvmStatic
        fun newArguments(
            uuid: String,
            participationType: CustomerSegment,
            category: WellnessCategory,
            status: ChallengeStatus
        ) = Bundle().apply {
            putString(EXTRA_CHALLENGE_UUID, uuid)
            putSerializable(EXTRA_CHALLENGE_PARTICIPATION_TYPE, participationType)
            putSerializable(EXTRA_CHALLENGE_CATEGORY, category)
            putSerializable(STATUS_EXTRA_KEY, status)
        }
    }

    /**
     * Set by field injection in onCreate and returned by getPresenter.
     */
    @Inject
    lateinit var mPresenter: ChallengeActivityPresenter

    @Inject
    lateinit var mChallengeRouter: ChallengeRouter

    /**
     * Set in onCreate from the host's headerHolder.
     */
    private lateinit var challengeCoordinator: ChallengeCoordinator
    /**
     * Set in setupToolbar and used by showTitle.
     */
    private var toolbar: TitleMenuHeaderView? = null
}

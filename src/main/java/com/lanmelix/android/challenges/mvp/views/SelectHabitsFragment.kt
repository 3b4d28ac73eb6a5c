/*
 * Shows a list of habits for a challenge and lets the user confirm a choice. The joining or
 * switching work is delegated to a HabitSwitchPresenter strategy installed on
 * HabitSelectionPresenter. onViewCreated sets up the toolbar and list, hides the loading and
 * success overlays, and builds that strategy from the challenge id and participation type in the
 * arguments. The presenter then drives the screen through SelectHabitsView, filling and expanding
 * list rows, toggling the Done button and fading in overlays. After onJoinSucceeded, a delayed
 * Runnable finishes the activity, first routing to challenge detail when the arguments say the
 * user came from joining.
 */
package com.lanmelix.android.challenges.mvp.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.airbnb.lottie.LottieAnimationView
import com.lanmelix.android.R
import com.lanmelix.android.challenges.routing.ChallengeRouter
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat
import com.lanmelix.android.commonutils.FragmentViewBindingDelegate

import app.challenges2.AdapterViewHolderFactory
import app.challenges2.ExpandableSelectionItem
import app.binding.HabitSelectionBinding
import app.di.Injector
import items.ListItem
import app.survey.model.CustomerSegment
import app.challenges.teamdetail.HabitSelectionPresenter
import app.challenge.day.HabitSwitchPresenter
import app.ui2.DrawableTintUtils
import viewutils.setAnimatedVisible

import javax.inject.Inject

/**
 * View with a list of Habits!
 */
class SelectHabitsFragment : MvpFragmentCompat<SelectHabitsView, HabitSelectionPresenter>(),
        SelectHabitsView {

    @Inject
    lateinit var mPresenterSelect: HabitSelectionPresenter

    @Inject
    lateinit var mChallengeRouter: ChallengeRouter

    /**
     * Created in setupList, so presenter callbacks that use it must arrive after onViewCreated.
     */
    lateinit var mAdapter: LoadingRecyclerAdapter

    /**
     * The binding property reads and writes through this delegate; it is assigned in onCreateView.
     */
    private val bindingDelegate = FragmentViewBindingDelegate<HabitSelectionBinding>()
    private var binding: HabitSelectionBinding by bindingDelegate

    /**
     * A no-argument Handler is bound to the looper of the thread that constructs the fragment, so
     * posted runnables run on that thread.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = HabitSelectionBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With the toolbar set as the support action bar, the up arrow arrives here as
        // android.R.id.home and is treated as a back press.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar(view)
        setupList()

        // Both overlays start fully transparent so that later alpha animations fade them in from 0
        // to 1.
        hideAnimatedViews()

        // The strategy is set only when both arguments and context exist. If the challenge id or
        // participation type is missing, the !! in their getters throws NullPointerException.
        arguments?.let { args ->
            context?.let {
                getPresenter().setStrategy(HabitSwitchPresenter(getChallengeId(args),
                                                                getParticipationType(args),
                                                                it,
                                                                Injector.getAppComponent(it),
                                                                getPresenter()))
            }
        }

        // Done taps call observeStrategy, which relies on the strategy set just above.
        binding.doneButton.setOnClickListener(this::onDoneClicked)

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onJoinSucceeded(challengeId: String, participationType: CustomerSegment) {
        activity?.setResult(Activity.RESULT_OK)
        // The result is set at once, but finishing waits 1500 ms, which leaves the 200 ms success
        // fade and tick animation time to show.
        handler.postDelayed(createJoinRunnable(challengeId, participationType), HANDLER_DELAY_MS)
    }

    /**
     * Hides the end footer and makes both overlays transparent again, matching their state after
     * hideAnimatedViews.
     */
    override fun clearSelection() {
        mAdapter.showEndFooter(false)
        binding.loading.loadingContainer.alpha = 0f
        binding.success.container.alpha = 0f

    }

    override fun setItemChecked(position: Int, isSelected: Boolean) {
        // The position may hold no item or a different item type, so only ExpandableSelectionItem
        // rows change. notifyItemChanged re-binds the row so the new expanded state is drawn.
        if (mAdapter.getItem(position) != null && mAdapter.getItem(position) is ExpandableSelectionItem) {
            (mAdapter.getItem(position) as ExpandableSelectionItem).run {
                setExpanded(isSelected)
                mAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun showJoinedSuccess(title: String) {
        trackScreen()
        binding.success.title.text = title

        // Fades the success container in over 200 ms; the tick animation starts as the fade
        // begins.
        binding.success.container.animate().alpha(1f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding.success.container.requireViewById<LottieAnimationView>(R.id.view_challenge_succ_joined_animated_tick)
                        .playAnimation()
            }
        }).setDuration(ANIMATION_DURATION_MS).start()

    }

    override fun setDoneButtonEnabled(isEnabled: Boolean) {
        setAnimatedVisible(binding.doneButton, isEnabled)
    }

    override fun showHabits(list: MutableList<out ListItem<*>>, isJoiningChallenge: Boolean) {
        // Copies the incoming mutable list into a new List before handing it to the adapter,
        // together with the isJoiningChallenge flag.
        mAdapter.setItems(list.toList(), isJoiningChallenge)
    }

    override fun showProgress() {
        binding.loading.loadingContainer.animate().alpha(1f).setDuration(ANIMATION_DURATION_MS).start()
    }

    /**
     * Runs the same fade-in of the loading container as showProgress.
     */
    fun showCompletionAnimation() {
        binding.loading.loadingContainer.animate().alpha(1f).setDuration(ANIMATION_DURATION_MS).start()
    }

    fun showInfoDialog(title: String, subtitle: String) {
        AlertDialog.Builder(requireContext()).setTitle(title)
                .setMessage(subtitle)
                .setCancelable(true)
                .setPositiveButton(R.string.dialog_info_ok, null)
                .show()
    }

    /**
     * The key is shared with CreateTeamFragment.createArguments; a missing value throws
     * NullPointerException.
     */
    private fun getChallengeId(arguments: Bundle) =
            arguments.getString("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_UUID")!!

    /**
     * A missing value throws NullPointerException; a value of another type throws
     * ClassCastException.
     */
    private fun getParticipationType(arguments: Bundle) =
            arguments.getSerializable("com.lanmelix.android.challenges.ChallengeV1TopFragment;EXTRA_CHALLENGE_PARTICIPATION_TYPE")!! as CustomerSegment

    protected fun onDoneClicked(v: View) {
        getPresenter().observeStrategy()
    }

    private fun hideAnimatedViews() {
        binding.loading.loadingContainer.alpha = 0f
        binding.success.container.alpha = 0f
    }

    private fun setupList() {
        mAdapter = LoadingRecyclerAdapter(AdapterViewHolderFactory())
        binding.habits.habitsList.newBuilder(mAdapter)
                .setHeaderView(null)
                .setBackgroundColor(R.color.background_color_surface)
                .setProgressTintColor(R.color.primary)
                .build()
    }

    private fun setupToolbar(v: View) {
        val toolbar = v.requireViewById<Toolbar>(R.id.toolbar)
        // The host activity must be an AppCompatActivity, or the cast throws. Installing the
        // toolbar as the support action bar is what routes the up arrow to onOptionsItemSelected.
        toolbar.title = getString(R.string.dictionary_select_habit)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            // Tints the back arrow with the primary color before using it as the up indicator.
            setHomeAsUpIndicator(DrawableTintUtils.loadDrawableWithColorRes(context,
                                                                            R.drawable.ic_back_arrow,
                                                                            R.color.primary,
                                                                            false))
        }

    }

    override fun getMvpView(): SelectHabitsView {
        return this
    }

    override fun getPresenter(): HabitSelectionPresenter {
        return mPresenterSelect
    }

    private fun createJoinRunnable(challengeId: String, participationType: CustomerSegment): Runnable {
        return Runnable {
            navigateToChallengeDetail(challengeId, participationType)
        }
    }

    private fun navigateToChallengeDetail(challengeId: String, participationType: CustomerSegment) {
        // The detail screen opens only when the flag is explicitly true and a context is still
        // attached. In every case the activity then finishes.
        if (arguments?.getBoolean(COMING_FROM_JOIN_CHALLENGE_KEY) == true) {
            context?.let { mChallengeRouter.goToChallengeDetail(it, challengeId, participationType) }
        }
        activity?.finish()
    }

    companion object {
        private const val ANIMATION_DURATION_MS = 200L
        /**
         * Delay between a successful join and leaving the screen; see onJoinSucceeded.
         */
        private const val HANDLER_DELAY_MS = 1500L
        const val COMING_FROM_JOIN_CHALLENGE_KEY =
                "com.lanmelix.android.challenges.ChallengeHabitJoinFragment;COMING_FROM_JOIN_CHALLENGE_KEY"
    }
}

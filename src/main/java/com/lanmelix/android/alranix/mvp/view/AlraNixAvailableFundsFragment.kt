/*
 * Shows a rewards balance, a total-received line and a horizontal, page-snapping list of fund
 * transactions, and serves as its own MVP view. Injection runs in onCreate, the binding is
 * inflated in onCreateView, and the switcher, button and list are wired in onViewCreated before
 * the base class's own onViewCreated runs. After that the injected presenter drives the screen
 * through the view callbacks. A swipe-to-refresh gesture asks the presenter to reload, and a
 * button opens gift cards through the router.
 */
package com.lanmelix.android.alranix.mvp.view

import android.animation.Animator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmelix.android.R
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat
import com.lanmelix.android.commonutils.FragmentViewBindingDelegate
import com.lanmelix.android.giftcards.routing.GiftCardsRouter
import com.lanmelix.android.lifeworksdata.alranix.models.FundTransaction
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import app.binding.AvailableFundsBinding
import app.di.Injector
import items.ListItem
import alranix.AlraNixPresenter
import app.gravitysnap.GravityPagerSnapHelper
import app.rewards.fundtransaction.AlraNixViewHolderFactory
import app.ui.views.setGone
import javax.inject.Inject

/**
 * Fragment showing the spot rewards balance, total rewarded and a horizontal pager of fund
 * transactions. It is its own AlraNixView.
 */
class AlraNixAvailableFundsFragment :
    MvpFragmentCompat<AlraNixView, AlraNixPresenter>(),
    AlraNixView {

    /**
     * Filled by Injector in onCreate before super.onCreate runs, so getPresenter already has a
     * value when the base class's onCreate executes.
     */
    @Inject
    lateinit var alraNixPresenter: AlraNixPresenter
    override fun getPresenter(): AlraNixPresenter = alraNixPresenter
    override fun getMvpView(): AlraNixView = this

    @Inject
    lateinit var giftCardsRouter: GiftCardsRouter

    /**
     * Created in setUpRecyclerView during onViewCreated, so any view callback that reaches the
     * adapter before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: LoadingRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    private var binding by FragmentViewBindingDelegate<AvailableFundsBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AvailableFundsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops a fade started by hideLoading. Cancelling fires its onAnimationCancel, which reads
        // the binding, so this runs first, while the view is still in place.
        binding.loadingView.animate().cancel()
        super.onDestroyView()
        // Unhooks the adapter from the list view. The adapter field lives as long as the fragment,
        // while the list view belongs to this destroyed view.
        binding.fundTransactions.recyclerView.recyclerView?.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The switcher builds each of its views from this layout, and setText in showTitle swaps
        // between them with the in and out animations set below.
        binding.availableFunds.fundsBalanceView.setFactory {
            View.inflate(context, R.layout.view_fund_balance_text, null)
        }
        binding.availableFunds.fundsBalanceView.setInAnimation(context, R.anim.grow_fade_in_from_bottom)
        binding.availableFunds.fundsBalanceView.setOutAnimation(context, R.anim.shrink_fade_out_from_bottom)
        binding.availableFunds.fundsButtonView.setOnClickListener {
            giftCardsRouter.gotoGiftCards(requireContext(), mapOf("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE" to 5496812))
        }
        setUpRecyclerView()
        // The adapter and listeners are ready before the base class's onViewCreated runs.
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setUpRecyclerView() {
        adapter = LoadingRecyclerAdapter(AlraNixViewHolderFactory())

        // A null item animator means setItems updates the list without change animations.
        binding.fundTransactions.recyclerView.newBuilder(adapter)
            .setLayoutManager(
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            .setItemAnimator(null)
            .build()

        setUpSwipeRefresh()

        // A snap helper can only attach when no fling listener is set
        binding.fundTransactions.recyclerView.recyclerView.onFlingListener = null
        // START gravity snaps a swipe so the next item lines up with the leading edge, which gives
        // a one-item-per-page feel.
        GravityPagerSnapHelper(Gravity.START)
            .attachToRecyclerView(binding.fundTransactions.recyclerView.recyclerView)
    }

    private fun setUpSwipeRefresh() {
        binding.refreshLayout.setColorSchemeResources(R.color.primary)
        binding.refreshLayout.setOnRefreshListener {
            // Puts the adapter back into its loading state before the presenter fetches fresh
            // data.
            adapter.startLoadingState(false)
            presenter.reload()
        }
    }

    override fun showFundDetails(alraNixAvailableFundsPresenter: AlraNixPresenter) {
        // The presenter becomes the adapter's load-more listener.
        adapter.setLoadMoreListener(alraNixAvailableFundsPresenter)
    }

    override fun showTransactions(transactions: List<ListItem<FundTransaction>>) {
        binding.fundTransactions.rootLayout.visibility = View.VISIBLE
        adapter.setItems(transactions, true)
        // The page indicator is attached only for two or more items, so an empty list or a single
        // item shows no indicator.
        if (transactions.size > 1) {
            binding.fundTransactions.indicatorView.attachRecyclerView(binding.fundTransactions.recyclerView.recyclerView)
        }
    }

    override fun showLoading() {
        // Loading hides the total line, and showErrorMessage shows it again with the given total.
        binding.totalReceived.textView.visibility = View.GONE
    }

    override fun showErrorMessage(total: String) {
        binding.totalReceived.textView.visibility = View.VISIBLE
        // The total string fills the resource's argument, with a bold span style.
        binding.totalReceived.textView.text = StyledStringRes(
            R.string.fragment_spot_rewards_total_rewarded,
            listOf(total),
            listOf(LocalizedSpannableData(listOf(LwSpanStyle.Bold)))
        ).resolve(requireContext())
    }

    override fun showEmptyState() {
        binding.fundTransactions.rootLayout.visibility = View.GONE
        adapter.startLoadingState(false)
    }

    override fun setRefreshing(refreshing: Boolean) {
        // True shows the funds button and false hides it.
        binding.availableFunds.fundsButtonView.visibility = if (refreshing) View.VISIBLE else View.GONE
    }

    override fun showTitle(balance: String) {
        // Only switch when the balance changed, so the switch animation does not replay
        if (balance != (binding.availableFunds.fundsBalanceView.currentView as TextView).text) {
            binding.availableFunds.fundsBalanceView.setText(balance)
        }
    }

    override fun hideLoading() {
        // Fades the loading view to transparent, then marks it gone on end or on cancel, so it no
        // longer lies over the content.
        binding.loadingView.animate()
            ?.alpha(0f)
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    binding.loadingView.setGone()
                }

                override fun onAnimationCancel(animation: Animator) {
                    binding.loadingView.setGone()
                }

                override fun onAnimationStart(animation: Animator) = Unit
            })?.start()
    }

    override fun showRetry() {
        // Stops the swipe-refresh spinner started by the listener in setUpSwipeRefresh.
        binding.refreshLayout.isRefreshing = false
    }
}

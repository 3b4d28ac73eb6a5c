/*
 * Shows one shopping offer in a bottom sheet: the retailer's image and name, the title, the
 * formatted cashback and, when present, a code to copy. The offer comes in through newInstance
 * arguments and is read in onCreate, before onViewCreated binds it. The sheet opens fully expanded
 * and dismisses itself when dragged to collapsed. Between onViewCreated and onDestroyView it
 * serves as the presenter's view; the email button asks the presenter to open the retailer, and
 * showProfile composes a share email.
 */
package com.lanmelix.android.shoponline.mvp.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import shop.retailer.CashbackTextFormatter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanmelix.android.R
import com.lanmelix.android.commonutils.FragmentViewBindingDelegate
import app.binding.OfferDialogBinding as FragmentOfferDialogBinding
import com.lanmelix.android.lifeworksdata.benefit.responses.ShoppingOffer
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.user.responses.Profile
import app.di.Injector
import retailer.RetailerPresenter
import utils.emptyToNull
import app.text3.isNotNullOrEmpty
import app.ui2.MessagePresenter
import utils.copyToClipboard
import utils.openCustomTabs
import utils.openEmail
import javax.inject.Inject

/**
 * Dialog that showing offer details
 */
class OfferDialogFragment : BottomSheetDialogFragment(), ShopOnlineView {
    companion object {

        /**
         * Key for object of Shopping Offer
         */
        private const val ARG_ITEM =
            "com.lanmelix.android.shop.mvp.view.OfferDialogFragment;ARG_ITEM"

        /**
         * Makes instance of current OfferDialogFragment
         * @return instance
         */
        fun newInstance(item: ShoppingOffer): OfferDialogFragment {
            // The offer travels as a parcelable argument, so after recreation it comes back under
            // the key that onCreate reads.
            val args = Bundle()
            args.putParcelable(ARG_ITEM, item)
            val fragment = OfferDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Injected at the start of onCreate.
     */
    @Inject
    lateinit var mPresenter: RetailerPresenter
    private lateinit var mMessageDisplayer: MessagePresenter
    /**
     * Read from arguments in onCreate; the !! throws if the offer is missing.
     */
    private lateinit var mItem: ShoppingOffer

    /**
     * Assigned in onCreateView, and all uses run after that.
     */
    private var binding: FragmentOfferDialogBinding by FragmentViewBindingDelegate()

    /**
     * Called from the show listener, once the sheet view exists. The sheet opens fully expanded
     * with a peek height of 0, so a drag down to collapsed dismisses the dialog instead of leaving
     * a sliver showing. If the sheet view is not found, nothing changes.
     */
    private fun setupBottomSheet(dialog: Dialog, di: DialogInterface) {
        val view = (di as Dialog).findViewById<View>(R.id.design_bottom_sheet)
        if (view != null) {
            val behavior = BottomSheetBehavior.from(view)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.setPeekHeight(0)
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        dialog.dismiss()
                    }
                }
            })
        }
    }

    /**
     * Calls the presenter only when the name and url are both non-empty, so the !! cannot fail.
     */
    private fun trackOfferOpen() {
        if (mItem.retailerName.isNotNullOrEmpty()) {
            if (mItem.url.isNotNullOrEmpty()) {
                mPresenter.openRetailer(mItem.retailerName!!, mItem.url!!)
            }
        }
    }

    /**
     * A null url does nothing.
     */
    private fun openOfferUrl(view: View) {
        mItem.url?.let {
            openCustomTabs(requireContext(), it)
        }
    }

    private fun onShopClicked(view: View) {
        trackOfferOpen()
    }

    /**
     * On copy, the button is swapped for the copied label; nothing happens when the fragment is
     * detached.
     */
    private fun copyCodeAndOpen(code: String, view: View) {
        context?.let {
            it.copyToClipboard(code) {
                binding.copyButtonView.visibility = View.INVISIBLE
                binding.copiedLabelView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null code, or one that emptyToNull maps to null, hides the code box and shows the no-code
     * steps; otherwise the code is shown, described for accessibility and wired to the copy
     * button.
     */
    private fun bindCode(parent: View, item: ShoppingOffer) {
        item.code?.emptyToNull()?.let {
            binding.codeView.text = item.code
            binding.codeView.contentDescription = parent.resources.getString(
                R.string.dictionary_offer_code,
                item.code
            )
            binding.stepsView.setText(R.string.view_open_browser_offer_or_cashback_description_with_code)
            binding.copyButtonView.setOnClickListener { view ->
                copyCodeAndOpen(it, view)
            }
        } ?: run {
            binding.codeContainer.visibility = View.GONE
            binding.stepsView.setText(R.string.view_open_browser_offer_or_cashback_description_no_code)
        }
    }

    override fun showMessage(messageRes: Int) {
        mMessageDisplayer.showMessageRes(messageRes)
    }

    /**
     * Sheet setup waits for the show listener, since the sheet view exists only once the dialog is
     * shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { di -> setupBottomSheet(dialog, di) }
        return dialog
    }

    /**
     * Builds an email from the profile's full name, the retailer and the url, with an empty
     * recipient; skipped when the fragment is detached.
     */
    override fun showProfile(retailerName: String, url: String, profile: Profile) {
        context?.let {
            val emailMessage = it.getString(
                R.string.view_open_browser_offer_or_cashback_share_email_content,
                profile.fullName,
                retailerName,
                url
            )
            val emailSubject = it.getString(R.string.view_open_browser_offer_or_cashback_share_email_subject)
            it.openEmail("", emailSubject, body = emailMessage)
        }
    }

    /**
     * Injection comes before super.onCreate, so the presenter is set before the fragment's own
     * setup runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.get(this).inject(this)
        super.onCreate(savedInstanceState)
        mMessageDisplayer = MessagePresenter(requireActivity())
        mItem = arguments?.getParcelable<ShoppingOffer>(ARG_ITEM)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentOfferDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * Detaching pairs with attachView in onViewCreated, so the presenter does not keep this view
     * after its layout is gone.
     */
    override fun onDestroyView() {
        mPresenter.detachView()
        super.onDestroyView()
    }

    /**
     * The presenter is attached last, after every view is bound; the go label opens the offer
     * link, and the email button starts the presenter path.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setImageUrlBuilder(ImageUrlBuilder(mItem.image)).load()
        binding.imageView.contentDescription = mItem.retailerName
        binding.brandNameView.text = mItem.retailerName
        binding.brandNameView.contentDescription = mItem.retailerName
        binding.titleView.text = mItem.name
        binding.subtitleView.text =
            CashbackTextFormatter(requireContext()).formatCashback(mItem.cashback)
        bindCode(view, mItem)
        binding.letsGoLabelView.setOnClickListener { openOfferUrl(it) }
        binding.emailView.setOnClickListener { onShopClicked(it) }

        mPresenter.attachView(this)
        mPresenter.onAttach()
    }

    override fun onOfferClosed() {
    }

    // The sheet reports no screen of its own; the screen under it stays the tracked one.
    override fun trackScreen() {
    }
}

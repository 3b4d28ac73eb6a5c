/*
 * Lets the user enter query text about one transaction and sends it, along with the transaction id
 * from the fragment arguments, to a WalletQueryPresenter built on the injected WalletRepository.
 * The toolbar's Done item and the retry dialog's positive button both check the input view before
 * sending. The close item, the dialog's negative button and showLoading all finish the hosting
 * activity. hideLoading opens the retry dialog. Injection in onCreate must finish before the
 * presenter is created.
 */
package com.lanmelix.android.wallet.mvp.views

import android.annotation.TargetApi
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.lanmelix.android.R
import com.lanmelix.android.commonui.mvptemplates.v1.views.BaseMvpFragment
import com.lanmelix.android.commonutils.FragmentViewBindingDelegate
import app.binding.WalletQueryBinding
import app.di.Injector
import javax.inject.Inject
import app.recycler.BundleWrapper
import ui.toolbar.ClickableToolbarItem
import ui.toolbar.NavigationBackItem
import ui.toolbar.TitleToolbarItem
import ui.toolbar.ToolbarBuilder
import app.data.wallet.WalletRepository
import app.wallet.presenter.WalletQueryPresenter

class WalletTransactionQueryFragment :
    BaseMvpFragment<WalletTransactionQueryView, BundleWrapper, WalletTransactionQueryContract>(), WalletTransactionQueryView {

    companion object {
        /**
         * Argument key under which buildArgs stores the transaction id and which submit and the
         * retry dialog read back.
         */
        const val ARG_TRANSACTION_ID = "com.lanmelix.android.wallet.mvp.views.WalletTransactionQueryFragment;KEY_TRANSACTION_ID"

        @JvmStatic
        fun buildArgs(transactionId: String): Bundle {
            return Bundle().apply {
                putString(ARG_TRANSACTION_ID, transactionId)
            }
        }
    }

    /**
     * Set in createView. It must not be read before the view exists.
     */
    private var binding: WalletQueryBinding by FragmentViewBindingDelegate()

    @Inject
    lateinit var mWalletDataManager: WalletRepository

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // Inflates with attachToParent false, because the returned root is attached by the
        // fragment framework, not here.
        return WalletQueryBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun createState(savedInstanceState: Bundle?): BundleWrapper {
        return BundleWrapper(savedInstanceState)
    }

    override fun createPresenter(): WalletTransactionQueryContract {
        // Reads the lateinit repository, so it throws UninitializedPropertyAccessException if it
        // runs before onCreate has injected it.
        return WalletQueryPresenter(mWalletDataManager)
    }


    override fun getMvpView(): WalletTransactionQueryView {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the repository is already set when the base
        // class runs its own setup.
        Injector.getAppComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(view)
    }

    override fun showLoading() {
        // Closes the whole hosting activity. If the fragment is detached, activity is null and
        // nothing happens.
        activity?.finish()
    }

    override fun hideLoading() {
        // Opens the retry dialog. Positive validates and resends like submit, neutral only
        // dismisses, and negative finishes the activity through showLoading.
        showDialog(
            AlertDialog.Builder(requireActivity())
                .setTitle(R.string.dialog_retry_title)
                .setMessage(R.string.dialog_retry_message)
                .setCancelable(true)
                .setPositiveButton(R.string.dialog_retry_positive) { dialog, _ ->
                    dialog.dismiss()
                    if (binding.queryInputView.validate()) {
                        // requireArguments throws if the fragment has no arguments. getString
                        // passes null on to the presenter if the id key is absent.
                        presenter.sendQuery(requireArguments().getString(ARG_TRANSACTION_ID),binding.queryInputView.getText())
                    }
                }
                .setNeutralButton(R.string.dialog_retry_neutral, null)
                .setNegativeButton(R.string.dialog_retry_negative) { dialog, _ ->
                    dialog.dismiss()
                    showLoading()
                },
            DialogInterface.OnDismissListener { dialog ->
                dialog.dismiss()
            }
        )
    }


    private fun setupToolbar(view: View) {
        val toolbar = view.findViewById<View>(R.id.fragment_wallet_query_toolbar) as Toolbar

        // Close finishes the activity and Done runs submit. Submit's Boolean result is not used
        // here.
        ToolbarBuilder()
            .addItem(TitleToolbarItem(context, R.string.fragment_wallet_help_title))
            .addItem(NavigationBackItem(R.drawable.ic_close_m, R.string.dictionary_close, false) { showLoading() })
            .addItem(ClickableToolbarItem(R.string.dictionary_done) { submit() })
            .applyTo(requireContext(), toolbar)
    }

    @TargetApi(17)
    private fun showDialog(builder: AlertDialog.Builder, listener: DialogInterface.OnDismissListener) {
        builder.setOnDismissListener(listener)
        builder.show()
    }

    /**
     * Returns true only when the input passed validation and the query was sent. It returns false
     * when nothing was sent.
     */
    fun submit(): Boolean {
        if (binding.queryInputView.validate()) {
            presenter.sendQuery(requireArguments().getString(ARG_TRANSACTION_ID),binding.queryInputView.getText())
            return true
        }
        return false
    }
}

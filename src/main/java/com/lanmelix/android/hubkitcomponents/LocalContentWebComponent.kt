/*
 * Shows local HTML inside a WebView row and sizes that row to the height the web view reports.
 * Binding loads the body, applies any height already known, and installs a listener. On a
 * measurement or a timeout, the listener updates measuredHeight, resizes the view and tells the
 * page through Callback. Progress tracking turns on only once a real height exists, and onAction
 * records that the user has seen the content.
 */
package com.lanmelix.android.hubkitcomponents

import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.widgets.webview.WamWebView
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent
import app.binding.WebViewBinding
import norrito.factory.BaseComponent
import app.image.NorriToCallback
import app.image.StateBinding
import app.webview.links.BaseUrlHandler
import spacing.Padding
import tableofcontents.TocWebViewBinder
import app.tracking.AmountSeenListener
import app.tracking.ProgressCallback

internal data class LocalContentWebComponent @JvmOverloads constructor(
    override val componentId: String,
    private val body: String,
    val webUrlHandler: StateBinding<BaseUrlHandler>,
    private val baseUrl: String? = null,
    private val padding: Padding = Padding.ZERO,
    private val itemViewBackground: AndroidImage = ImageColorRes(ColorTransparent.TRANSPARENT),
    private val jsWebViewTableOfContentsGenerator: StateBinding<TocWebViewBinder?> = StateBinding(null),
    private val onAmountViewedChangedCallback: NorriToCallback<(Int, Int) -> Unit>? = null,
    val inputModel: InputModel = InputModel()
) : BaseComponent(), ProgressCallback, AmountSeenListener{

    /**
     * This field and measuredHeight sit outside the constructor, so they take no part in equals or
     * hashCode, and a copy() starts with no callback and a height of -1.
     */
    private var callback: Callback? = null
    // -1 until the web view reports its content height
    private var measuredHeight: Int = -1

    /**
     * copy() reuses the same InputModel instance, so copies of a component share the seenByUser
     * flag.
     */
    internal data class InputModel(
        var seenByUser: Boolean = false,
        val onInputChanged: NorriToCallback<(LocalContentWebComponent) -> Unit> = NorriToCallback(Unit) {}
    )

    internal fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * The page holding this item; it hears when the item's height changes.
     */
    fun setPage(page: Callback) = setCallback(page)

    override val layoutId: Int
        get() = R.layout.component_local_content_web

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder as LocalContentWebViewHolder

        // When no binder is set, removes any interface named androidCallback that is still on a
        // reused web view.
        jsWebViewTableOfContentsGenerator.value
            ?.attachToWebView(viewHolder.binding.webView, position)
            ?: run {
                viewHolder.binding.webView.removeJavascriptInterface("androidCallback")
            }

        viewHolder.binding.webView.loadDataWithBaseURL(baseUrl, body, "text/html", "UTF-8", null)
        // Applies the stored height right away. For example, an earlier measurement of 840 keeps
        // the row at 840 px while the page reloads, instead of collapsing to wrap content.
        updateWebViewHeight(viewHolder)
        viewHolder.binding.webView.setEventListener(object : WamWebView.EventListener {
            // A timeout discards the earlier measurement, so the view falls back to wrap content.
            override fun onMeasurementTimeout() {
                measuredHeight = -1
                updateWebViewHeight(viewHolder)
                callback?.onHeightChanged()
            }

            override fun onMeasured(width: Int, height: Int) {
                measuredHeight = height
                updateWebViewHeight(viewHolder)
                callback?.onHeightChanged()
            }

            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                val context = viewHolder.itemView.context
                val webUrlHandler = webUrlHandler.value
                // Its result tells WebView whether to skip loading the URL itself.
                return webUrlHandler.handleUrl(context, url, true)
            }
        })

        padding.apply(viewHolder.itemView)
        itemViewBackground.applyToView(viewHolder.itemView)
    }

    override fun onItemAmountSeen(viewHolder: ViewHolder, position: Int, amountSeen: Int) {
        onAmountViewedChangedCallback?.value?.invoke(position, amountSeen)
    }

    /**
     * Stays off until onMeasured stores a height, and turns off again after a timeout.
     */
    override fun isTrackingEnabled() = measuredHeight != -1

    override fun onAction() {
        inputModel.seenByUser = true
        inputModel.onInputChanged.value.invoke(this)
    }

    private fun updateWebViewHeight(viewHolder: LocalContentWebViewHolder) {
        val webView = viewHolder.binding.webView
        val layoutParams = webView.layoutParams as ViewGroup.LayoutParams
        // A measured height of 1200 gives exactly 1200 px, while -1 maps to WRAP_CONTENT.
        layoutParams.height = if (measuredHeight == -1) ViewGroup.LayoutParams.WRAP_CONTENT else measuredHeight
        webView.layoutParams = layoutParams
    }

    internal class LocalContentWebViewHolder(view: View) : ViewHolder(view) {
        val binding: WebViewBinding = WebViewBinding.bind(view)

        /**
         * Applied once, when the holder is created, rather than on every bind.
         */
        init {
            binding.webView.settings.domStorageEnabled = true
            binding.webView.isClickable = false
            binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
    }

    /**
     * Called after each measurement or measurement timeout of the bound web view.
     */
    interface Callback {
        fun onHeightChanged()
    }
}

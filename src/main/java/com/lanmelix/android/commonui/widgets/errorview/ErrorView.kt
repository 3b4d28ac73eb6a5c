/*
 * Shows a full-size, centred error screen with an image, title, message and an optional action
 * button, all driven by an ErrorViewData. Construction inflates the layout, finds the child views
 * and binds an empty ErrorViewData. Callers then push real data through bindData. A button click
 * reads the most recently bound data, so it acts on the latest binding. Button progress is stopped
 * either by the caller or when the view leaves the window.
 */
package com.lanmelix.android.commonui.widgets.errorview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.errorview.ErrorViewData
import app.ui.views.setVisibleIf
import com.lanmelix.android.R
import com.lanmelix.android.commonui.widgets.ProgressButton
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen

class ErrorView : LinearLayout {

    private lateinit var mImageView: ImageView
    private lateinit var mTitleView: TextView
    private lateinit var mMessageView: TextView
    private lateinit var mButton: ProgressButton

    private var data: ErrorViewData = ErrorViewData()

    constructor(context: Context) : super(context) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUp()
    }

    /**
     * Order matters: the layout must be inflated before requireViewById can find the children, and
     * the lateinit views must be bound before bindData touches them.
     */
    private fun setUp() {
        inflate(context, R.layout.view_error_view, this)
        setupLayout()
        bindViews()
        bindData(data)
    }

    private fun setupLayout() {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        // When no params exist yet, which is the usual case during construction, fresh
        // MATCH_PARENT params are created; otherwise the existing ones are widened and reassigned
        // so the change takes effect.
        layoutParams?.apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.MATCH_PARENT
            layoutParams = this
        } ?: run {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun bindViews() {
        mImageView = requireViewById(R.id.view_error_image)
        mTitleView = requireViewById(R.id.view_error_title)
        mMessageView = requireViewById(R.id.view_error_message)
        mButton = requireViewById(R.id.view_error_button)

        mButton.setOnClickListener {
            onActionClicked()
        }
    }

    /**
     * Stores the data first so the click handler and updateButtonState read this binding, then
     * pushes each field into its view; calling it again replaces the whole state.
     */
    fun bindData(data: ErrorViewData) {
        this.data = data

        data.image.applyToImageView(mImageView)
        mTitleView.text = data.title.resolve(context)
        mMessageView.text = data.subtitle.resolve(context)
        mButton.text = data.buttonText.resolve(context)
        data.titleStyle.applyTextStyle(mTitleView)
        data.subtitleStyle.applyTextStyle(mMessageView)
        data.errorViewBackground.applyToView(this)
        applyImageSize(data.imageWidth, data.imageHeight)
        updateButtonState()
    }

    /**
     * Resolves both dimensions against the image's context and reassigns the params so the new
     * size is laid out; relies on the inflated image already having layout params.
     */
    private fun applyImageSize(width: AndroidDimen, height: AndroidDimen) {
        mImageView.layoutParams.apply {
            this.width = width.resolve(mImageView.context)
            this.height = height.resolve(mImageView.context)
            mImageView.layoutParams = this
        }
    }

    private fun updateButtonState() {
        // The button shows only when the flag is set and there is an event to fire, so a visible
        // button always has something to do on click.
        mButton.setVisibleIf(data.showActionButton && data.onActionButtonClickedEvent != null)
    }

    /**
     * Progress starts before retry so the spinner is already running while the retry works;
     * nothing happens when no event is bound.
     */
    private fun onActionClicked() {
        data.onActionButtonClickedEvent?.let {
            if (data.showLoadingOnButtonClicked) {
                mButton.startProgress()
            }
            it.retry()
        }
    }

    fun stopProgress() {
        mButton.stopProgress()
    }

    /**
     * Stops any spinner so it does not keep running after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        stopProgress()
        super.onDetachedFromWindow()
    }
}

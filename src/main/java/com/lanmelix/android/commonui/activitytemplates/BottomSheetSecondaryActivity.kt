/*
 * Hosts a fragment inside a bottom sheet that opens fully expanded and closes the activity when
 * the sheet collapses or the area outside it is tapped. onCreate inflates the layout, attaches a
 * custom sheet behavior to the container, then changes the container's height based on intent
 * extras, wires the outside tap and adds the content fragment once. The behavior field is shared
 * between these steps, so setupBottomSheet must run before configureFromIntent, whose wrap-height
 * listener expands through it. The content fragment comes from createFragmentFromIntent on the
 * parent template.
 */
package com.lanmelix.android.commonui.activitytemplates

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanmelix.android.R
import app.binding.BottomSheetBinding
import app.ui.views.addOnSizeChangedListener
import app.ui2.ViewUtils

class BottomSheetSecondaryActivity : TemplateActivity() {
    private lateinit var binding: BottomSheetBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = BottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupBottomSheet()
        configureFromIntent()
        setupCloseButton()
        addBottomSheetFragment()
    }

    override fun isDrawerEnabled(): Boolean = false

    private fun setupBottomSheet() {
        // The behavior is created in code with no attributes and installed on the container's
        // layout params below, instead of being declared in the layout.
        bottomSheetBehavior = NoAccessibilityBottomSheetBehavior(this, null)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The peek height is set to 0, so a collapsed sheet shows nothing; collapsing is
                // therefore treated as closing the screen.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    finish()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        binding.bottomSheetContainer.layoutParams =
            (binding.bottomSheetContainer.layoutParams as CoordinatorLayout.LayoutParams)
                .apply {
                    behavior = bottomSheetBehavior
                }

        // Posted so that expanding and setting the peek height happen after the container is
        // attached and laid out.
        binding.bottomSheetContainer.post {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.setPeekHeight(0)
        }
    }

    private fun configureFromIntent() {
        val bottomSheetHasToolbarGap = intent.getBooleanExtra(
            BOTTOM_SHEET_HAS_TOOLBAR_GAP,
            false
        )
        val bottomSheetWrapHeight = intent.getBooleanExtra(
            BOTTOM_SHEET_WRAP_HEIGHT_KEY,
            false
        )

        // If both extras are true, wrap height wins and the toolbar gap is ignored.
        when {
            bottomSheetWrapHeight -> {
                binding.bottomSheetContainer.layoutParams =
                    binding.bottomSheetContainer.layoutParams.apply {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                // The sheet is expanded again on every size change so that a wrapped sheet stays
                // fully shown when its content grows or shrinks.
                binding.bottomSheetContainer.addOnSizeChangedListener {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            // The runnable runs once, just before the first draw, when the container already has
            // its measured height.
            bottomSheetHasToolbarGap -> OneShotPreDrawListener.add(
                binding.bottomSheetContainer,
                BottomSheetSecondaryActivity.SheetHeightRunnable(
                    view = binding.bottomSheetContainer,
                    activity = this
                )
            )

            else -> Unit // Do nothing
        }
    }

    private fun setupCloseButton() {
        binding.touchOutsideArea.setOnClickListener {
            finish()
        }
    }

    private fun addBottomSheetFragment() {
        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would discard that state.
        if (supportFragmentManager.findFragmentById(R.id.bottom_sheet_fragment_container) == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.bottom_sheet_fragment_container,
                    createFragmentFromIntent()
                )
                .commit()
        }
    }

    /**
     * Fixes the view's height at its measured height minus the action bar height, for example 1800
     * px minus 150 px gives 1650 px. It only works after measurement, since an unmeasured height
     * of 0 would give a negative value.
     */
    class SheetHeightRunnable(
        private val view: View,
        private val activity: BottomSheetSecondaryActivity
    ) : Runnable {

        override fun run() {
            view.layoutParams = view.layoutParams.apply {
                height = view.height - ViewUtils.getActionBarHeight(activity)
            }
        }
    }

    /**
     * Keeps the default nested scrolling, then ends any non-touch nested scroll, such as a fling,
     * on the scrolling child so that its momentum is not passed on to the sheet.
     */
    private class NoAccessibilityBottomSheetBehavior(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<View>(
        context,
        attrs
    ) {
        override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View,
                                       target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy,
                consumed, type
            )
            updateAccessibility(target, type)
        }

        override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: View,
                                    target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
                                    type: Int, consumed: IntArray) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, type, consumed
            )
            updateAccessibility(target, type)
        }

        private fun updateAccessibility(view: View, type: Int) {
            if (type == ViewCompat.TYPE_NON_TOUCH) {
                ViewCompat.stopNestedScroll(view, 1)
            }
        }
    }

    /**
     * Boolean intent extras read by configureFromIntent; both are treated as false when absent.
     */
    companion object {
        const val BOTTOM_SHEET_HAS_TOOLBAR_GAP =
            "com.lanmelix.android.commonui.activitytemplates.BottomSheetSecondaryActivity;BOTTOM_SHEET_HAS_TOOLBAR_GAP"
        const val BOTTOM_SHEET_WRAP_HEIGHT_KEY =
            "com.lanmelix.android.commonui.activitytemplates.BottomSheetSecondaryActivity;BOTTOM_SHEET_WRAP_HEIGHT_KEY"
    }
}

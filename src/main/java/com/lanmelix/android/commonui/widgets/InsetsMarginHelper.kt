/*
 * Gives a view top and bottom margins equal to the status-bar and navigation-bar insets. While the
 * keyboard is visible, it also sizes a UserSuggestionsEditText popup to the part of the view above
 * the keyboard. attachInsetsListener is the entry point, and each insets dispatch runs
 * applyWindowInsets. That method consumes the insets, so child views receive none.
 */
package com.lanmelix.android.commonui.widgets

import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object InsetsMarginHelper {

    private fun applyWindowInsets(
        userSuggestionsEditText: UserSuggestionsEditText,
        view: View, listenerView: View, insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
            // Example: a view 2000 px tall with an 800 px keyboard inset gives a 1200 px popup;
            // when the keyboard hides, the height keeps its last value.
            userSuggestionsEditText.popUpWindow.height =
                view.height - insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        }
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        setStatusBarMargin(view, statusBarInsets)

        val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        setNavigationBarMargin(view, navigationBarInsets)

        return WindowInsetsCompat.CONSUMED
    }

    fun setNavigationBarMargin(view: View, navigationBarInsets: Insets) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = navigationBarInsets.bottom
    }

    fun setStatusBarMargin(view: View, statusBarInsets: Insets) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = statusBarInsets.top
    }

    fun attachInsetsListener(view: View, userSuggestionsEditText: UserSuggestionsEditText) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { listenerView, insets ->
            applyWindowInsets(userSuggestionsEditText, view, listenerView, insets)
        }
    }
}

@file:JvmName("ToolbarCalls")

package app.ui.views

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar

/**
 * The same as Toolbar.setNavigationIconRes, for callers that pass the toolbar as an argument.
 */
fun setNavigationIconRes(
    toolbar: Toolbar,
    @DrawableRes res: Int,
    tint: Boolean,
    @ColorRes tintRes: Int,
) = ToolbarKt.setNavigationIconRes(toolbar, res, tint, tintRes)

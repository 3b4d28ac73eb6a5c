/*
 * Builds a drawable from a resource id, wraps it in a GravityDrawable with the stored gravity, and
 * sizes both with the stored AndroidDrawableSize. The same fields go through a Parcel:
 * writeToParcel writes them in a fixed order and CREATOR reads them back in that order.
 */
package com.lanmelix.android.commonui.resourcewrappers

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor
import drawables.GravityDrawable
import icons.IconResource
import app.ui2.DrawableTintUtils

data class ImageGravityRes(
    private val drawableRes: Int,
    private val gravity: Int? = Gravity.TOP,
    private val tintColor: AndroidColor? = null,
    private val enableMirrorForRtlSupport: Boolean = false,
    private val size: AndroidDrawableSize = AndroidDrawableSize.Intrinsic.INSTANCE
) : AndroidImage(), IconResource {

    override fun createDrawable(context: Context): Drawable? {
        // With a tint color, the tint helper loads the drawable. Without one, ContextCompat loads
        // it untinted and the mirror flag is not used. The non-null cast throws if the resource
        // yields no drawable.
        return (tintColor?.let {
            DrawableTintUtils.loadDrawableWithColor(
                context,
                drawableRes,
                it,
                enableMirrorForRtlSupport
            )
        }
            ?: ContextCompat.getDrawable(context, drawableRes) as Drawable).let { drawable ->
            GravityDrawable(drawable, gravity).also {
                size.applyBounds(context, it)
                size.applyBounds(context, drawable)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(drawableRes)
        // A 1 marker precedes a present gravity; a lone 0 means null
        out.writeInt(gravity?.also { out.writeInt(1) } ?: 0)
        out.writeParcelable(tintColor, flags)
        out.writeInt(if (enableMirrorForRtlSupport) 1 else 0)
        out.writeParcelable(size, flags)
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageGravityRes> {
            override fun createFromParcel(parcel: Parcel) = ImageGravityRes(
                parcel.readInt(),
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
                parcel.readParcelable(ImageGravityRes::class.java.classLoader),
                parcel.readInt().run { this != 0 },
                parcel.readParcelable<AndroidDrawableSize>(ImageGravityRes::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ImageGravityRes>(size)
        }
    }

}

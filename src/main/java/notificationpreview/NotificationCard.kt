// Kotlin form of NotificationCard.java (decompiled Compose calling compiled names Java can't reach); NotificationCard.java stays out of the build (README).
package notificationpreview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeProvider
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import app.ui.components.AndroidTextView
import theme.ThemeConstants
import theme.ThemeImages
import ui.glide.GlideImage
import ui.glide.GlideImagePainter

object NotificationCard {

    /**
     * Lays out a clickable row: stacked images on the left, then a column with the message and a
     * footer holding the icon and date.
     */
    @JvmStatic
    @Composable
    fun showNotification(
        notificationId: String,
        message: CharSequence,
        notificationImages: List<ImageUrlBuilder>,
        iconImageUrl: ImageUrlBuilder,
        date: String,
        highlighted: Boolean,
        onClick: (String) -> Unit
    ) {
        // When highlighted is true (isChecked, as the list wrapper names it), the row takes the
        // theme's highlighted background. Otherwise it takes the plain background.
        val background = if (highlighted) ThemeProvider.colors.highlightedBackground else ThemeProvider.colors.background
        // The whole row reports only the notification's id on click, so the caller has to look the
        // notification up itself. Because padding comes after clickable, the click area includes
        // the padded edges.
        Row(
            Modifier.fillMaxWidth().wrapContentHeight().background(background)
                .clickable { onClick(notificationId) }
                .padding(horizontal = ThemeProvider.dimensions.padding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Box stacks its children, and the reversed loop draws image 0 last, so it ends up on
            // top. For example, three images sit 12dp, 6dp and 0dp down, with image 0 over the
            // others. An empty list leaves the Box empty.
            Box {
                // Images are drawn from the last to the first, each one shifted down by 6dp per index.
                for (index in notificationImages.indices.reversed()) {
                    // Each image is cropped to a circle and ringed with 1dp of the background
                    // colour, which keeps overlapping images visibly apart.
                    GlideImagePainter(
                        notificationImages[index],
                        painterResource(ThemeImages.primary),
                        painterResource(ThemeImages.secondary),
                        Modifier.padding(top = 6.dp * index).size(ThemeProvider.dimensions.imageSize).clip(CircleShape)
                            .border(1.dp, ThemeProvider.colors.background, CircleShape),
                        ContentScale.Crop
                    )
                }
            }
            // The column fills the width left beside the image stack, and its padding on every
            // side separates the text from the images.
            Column(Modifier.fillMaxWidth().padding(ThemeProvider.dimensions.padding)) {
                // The message is cut to three lines with an ellipsis, and autoLink is off, so
                // addresses in it are not turned into links.
                AndroidTextView(message, Modifier.fillMaxWidth().wrapContentHeight(), maxLines = 3, ellipsize = true, autoLink = false, textAppearance = ThemeConstants.textAlignment)
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The icon's size is the theme padding value. It shows PreviewComposables'
                    // images while loading or on failure.
                    GlideImage(
                        iconImageUrl,
                        Modifier.size(ThemeProvider.dimensions.padding),
                        placeholder = PreviewComposables.titlePreview,
                        error = PreviewComposables.bodyPreview
                    )
                    // The date string is shown as given, and no formatting happens here.
                    Text(date, Modifier.padding(ThemeProvider.dimensions.textPadding), style = ThemeProvider.textStyles.caption)
                }
            }
        }
    }
}

/** The card under the names the notification list uses. */
@Composable
fun NotificationCard(
    id: String,
    message: CharSequence,
    imageUrlBuilders: List<ImageUrlBuilder>,
    avatarImageUrlBuilder: ImageUrlBuilder,
    timestamp: String,
    isChecked: Boolean,
    onCardClicked: (String) -> Unit
) = NotificationCard.showNotification(id, message, imageUrlBuilders, avatarImageUrlBuilder, timestamp, isChecked, onCardClicked)

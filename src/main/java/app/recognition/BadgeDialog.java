/*
 * Shows a recognition badge in a modal AlertDialog with its name, description and image. show()
 * maps the badge's ApiImage to an AndroidImage, falling back to an error drawable. It then
 * inflates the badge layout, fills whichever of its views exist and adds a single confirm button.
 */
package app.recognition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.commonui.widgets.imageview.api.ApiImageView;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;

public final class BadgeDialog {
   public static final BadgeDialog INSTANCE = new BadgeDialog();

   private BadgeDialog() {
   }

   /**
    * Never returns null. A null ApiImage ends in the ImageRes error drawable, while a non-null one
    * becomes an ImageUrl with Fill cropping, a loading placeholder while fetching and the same
    * error drawable on failure.
    */
   private final AndroidImage toAndroidImage(ApiImage image) {
      AndroidImage result;
      if (image == null) {
         result = null;
      } else {
         result = new ImageUrl(
            new ImageUrlBuilder(image, ImageUrlCropMode.Fill.INSTANCE, null, null, null, 28, null),
            R.drawable.illu_generic_loading_placeholder,
            R.drawable.img_error_generic,
            false,
            null,
            24,
            null
         );
      }

      return result != null ? result : new ImageRes(R.drawable.img_error_generic, null, false, null, 0, 30, null);
   }

   public static final void show(Context context, Badge badge) {
      // badge must be non-null, and its name and description go to the dialog unchanged.
      showDialog(context, badge.getName(), badge.getDescription(), INSTANCE.toAndroidImage(badge.getImage()));
   }

   @SuppressLint({"InflateParams"})
   private static final void showDialog(Context context, String title, String description, AndroidImage image) {
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      // The layout is inflated with a null parent, which is why InflateParams is suppressed; the
      // dialog supplies the container.
      View view = LayoutInflater.from(context).inflate(R.layout.dialog_badge, null);
      ApiImageView imageView = (ApiImageView) view.findViewById(R.id.dialog_badge_image);
      // Each view is null-checked, so a layout lacking one of these ids just skips that part.
      if (imageView != null) {
         image.applyToImageView(imageView);
      }

      TextView titleView = (TextView) view.findViewById(R.id.dialog_badge_title);
      if (titleView != null) {
         titleView.setText(title);
      }

      TextView descrView = (TextView) view.findViewById(R.id.dialog_badge_description);
      if (descrView != null) {
         descrView.setText(description);
      }

      builder.setView(view);
      // A null listener still lets the button close the dialog, because AlertDialog buttons
      // dismiss by default.
      builder.setPositiveButton(R.string.dictionary_got_it, null);
      builder.show();
   }
}

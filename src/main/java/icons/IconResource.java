package icons;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * An image that can build its drawable for a context: a drawable resource, a tinted or sized one,
 * a QR code and so on.
 */
public interface IconResource {

    Drawable createDrawable(Context context);

    default Drawable getDrawable(Context context) {
        return createDrawable(context);
    }
}

package icons;

import android.widget.ImageView;

/**
 * An image that loads itself into an ImageView (for example from a URL, through the image loader)
 * instead of handing out a drawable.
 */
public interface ImageLoadable {

    void loadInto(ImageView imageView);
}

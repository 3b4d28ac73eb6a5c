package image.loader;

/**
 * Creates ImageLoader instances.
 */
public class ImageLoaderFactory {

    /**
     * @return The default implementation of the ImageLoader interface
     */
    public static ImageLoader create() {
        return createGlide();
    }

    /**
     * The default ImageLoader, the same as create().
     */
    public static ImageLoader getDefaultImageLoader() {
        return create();
    }

    public static ImageLoader createGlide() {
        return GlideImageLoader.create();
    }

}

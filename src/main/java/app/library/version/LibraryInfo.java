package app.library.version;

/** exposes the version name of a library class. */
public final class LibraryInfo {

    /**
     * @return version name of the library or {@code null} if it is not available to use the
     * class.
     */
    public static String getVersion() {
        try {
            // Referencing the class throws NoClassDefFoundError when it is absent at runtime; that
            // case returns null.
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            // at this point, library is not found.
            return null;
        }
    }
}

package logtags

import logging.Logger

/**
 * The tags the app logs under. The object itself also serves as a tag.
 */
object LogTags {
    const val DEFAULT = "Default"
    const val TAG = "App"
    const val TAG_API = "Api"
    const val CONSENT = "Consent"
    const val ACTIVITY = "Activity"
    const val FIREBASE_LISTENER = "FirebaseListener"
    const val VIEW_EXTENSIONS = "ViewExtensions"
    const val Uncategorized = "Uncategorized"

    fun error(throwable: Throwable) = Logger.error(this, throwable)

    override fun toString(): String = TAG
}

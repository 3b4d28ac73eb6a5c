/*
 * Saves images and downloads files into a shared LifeWorks folder under the device's public
 * Pictures or Documents directory. URL downloads are handed to the system DownloadManager, allowed
 * over Wi-Fi or mobile networks. Bitmaps are written as JPEG in one of two ways, depending on the
 * SDK level. From Android Q onward the code first inserts a MediaStore row and then writes into
 * its Uri. Before Q it writes a file directly and then registers the file's path with MediaStore.
 * Save failures never reach the caller; they are logged.
 */
package com.lanmelix.android.commonutils

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.lanmelix.android.R
import logtags.LogTags
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import logging.Logger

object MediaDownloader {

    /**
     * The file name defaults to the current time in milliseconds and always gets a .png suffix, so
     * "123" lands at Pictures/LifeWorks/123.png.
     */
    @JvmStatic
    fun enqueueDownload(context: Context, url: String, fileName: String = "${System.currentTimeMillis()}") {
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(
            DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setTitle(context.getString(R.string.app_name))
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_PICTURES,
                    "LifeWorks${File.separator}$fileName.png"
                )
        )
    }

    @SuppressLint("InlinedApi")
    private fun imageValues(fileName: String) =
        ContentValues().apply {
            val now = System.currentTimeMillis()

            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.TITLE, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.DATE_ADDED, now)
            put(MediaStore.Images.Media.DATE_TAKEN, now)
        }


    /**
     * A non-null Uri means a MediaStore row was already created, so that row is deleted to avoid
     * leaving an empty image entry.
     */
    private fun handleSaveError(context: Context, imageUri: Uri?, e: Exception) {
        if (imageUri != null) {
            context.contentResolver.delete(imageUri, null, null)
        }
        Logger.error(LogTags.TAG, e)
    }

    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String = "${System.currentTimeMillis()}") {
        // Q and later use RELATIVE_PATH through MediaStore. Earlier versions write straight to the
        // public directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmapToMediaStore(context, bitmap, fileName)
        } else {
            saveBitmapToFile(context, bitmap, fileName)
        }
    }

    private fun saveBitmapToFile(context: Context, bitmap: Bitmap, fileName: String) {
        try {
            val destinationFolder =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "LifeWorks")
            destinationFolder.mkdirs()

            val newImageFile = File(destinationFolder.path, "${fileName}.jpeg")
            // use() closes the stream even if compression throws.
            BufferedOutputStream(FileOutputStream(newImageFile)).use {
                bitmap.compressJpeg(it)
            }

            // The !! turns a null insert result into an exception, which the catch below logs. The
            // JPEG file written above stays on disk.
            context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                imageValues(fileName)
                    .apply {
                        put(MediaStore.MediaColumns.DATA, newImageFile.path)
                    }
            )!!
        } catch (e: Exception) {
            handleSaveError(context, null, e)
        }
    }

    private fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap, fileName: String) {
        var imageUri: Uri? = null

        try {
            // If insert returns null, the !! throws while imageUri is still null, so
            // handleSaveError has nothing to delete.
            imageUri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                imageValues(fileName)
                    .apply {
                        put(
                            MediaStore.Images.Media.RELATIVE_PATH,
                            "${Environment.DIRECTORY_PICTURES}${File.separator}LifeWorks"
                        )
                    }
            )!!

            // If opening or compressing fails, the row inserted above is removed in the catch.
            context.contentResolver.openOutputStream(imageUri)!!.use {
                bitmap.compressJpeg(it)
            }
        } catch (e: Exception) {
            handleSaveError(context, imageUri, e)
        }
    }

    private fun Bitmap.compressJpeg(stream: OutputStream) {
        // Quality 100 is the highest JPEG setting.
        compress(Bitmap.CompressFormat.JPEG, 100, stream)
    }

    // Characters stripped from document file names before saving
    private val INVALID_FILENAME_CHARS = Regex("[\"*/:<>?|]")

    /**
     * The characters listed above are stripped from the name, and the extension gains a dot only
     * if it lacks one. So "a:b?" with "pdf" or ".pdf" becomes Documents/LifeWorks/ab.pdf. A
     * notification is shown while the download runs and after it completes.
     */
    fun downloadDocument(context: Context, url: String, fileName: String, fileExtension: String) {
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(
            DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setTitle("${context.getString(R.string.app_name)} ${fileName}")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOCUMENTS,
                    "LifeWorks${File.separator}${fileName.replace(INVALID_FILENAME_CHARS, "")}${if (fileExtension.startsWith(".")) fileExtension else ".$fileExtension"}"
                )
        )
    }

    @JvmStatic
    fun downloadFile(context: Context, url: String) {
        // Uses the default timestamp name, so the result is saved as a .png in Pictures/LifeWorks.
        enqueueDownload(context, url)
    }
}

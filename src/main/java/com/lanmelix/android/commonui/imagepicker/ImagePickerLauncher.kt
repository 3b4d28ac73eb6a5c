/*
 * Shows a bottom sheet of image sources, then turns the chosen source into a picked image. The
 * sheet's choice goes to a camera or gallery request, and each request first asks for a storage
 * permission. A request starts ImagePickerActivity and waits for its result broadcast, keeping the
 * first returned URI, which pickImage then hands to ImageShareHelper to copy. A cancelled sheet, a
 * refused permission or an empty URI list ends the chain empty, while errors show a toast and
 * still propagate. Every stage is built with create, so nothing runs until a caller subscribes to
 * pickImage.
 */
package com.lanmelix.android.commonui.imagepicker

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import app.binding.ImagePickerSheetBinding
import app.text3.isNotEmptyOrNull

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanmelix.android.R
import com.lanmelix.android.commonutils.Either
import com.lanmelix.android.commonutils.ImageShareHelper
import com.lanmelix.android.commonutils.Left
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.MainThreadDisposable

import permission.PermissionRequester

/**
 * When onUnsupported is non-null, the sheet shows the delete option, and the callback is invoked
 * for any source value that resolveSource does not recognise.
 */
class ImagePickerLauncher(
    private val activity: FragmentActivity,
    private val onUnsupported: (() -> Unit)? = null
) {

    /**
     * The copy runs only after a URI is emitted; an empty pick skips the flatMap and completes
     * empty.
     */
    fun pickImage(): Maybe<String> =
        pickImageUri()
            .flatMap { uri ->
                ImageShareHelper.INSTANCE.copyUriAsync(activity, uri).toMaybe()
            }

    private fun pickImageUri(): Maybe<Uri> =
        showSourceDialog()
            .flatMapMaybe { src -> resolveSource(src) }
            .doOnError {
                // doOnError only adds the toast; the error itself still reaches the subscriber of
                // pickImage.
                Toast.makeText(
                    activity,
                    R.string.dictionary_can_not_use_image,
                    Toast.LENGTH_LONG
                ).show()
            }


    /**
     * Matches the sheet's value against the PickerSource ids. Any other value except
     * SOURCE_CANCELLED calls onUnsupported and completes empty; this includes the delete choice
     * when it equals no PickerSource id.
     */
    private fun resolveSource(src: Int): Maybe<Uri> {
        return when (src) {
            PickerSource.CAMERA.id ->
                requestCameraImage()
            PickerSource.GALLERY.id ->
                requestGalleryImage()

            SOURCE_CANCELLED ->
                Maybe.empty()

            else -> {
                onUnsupported?.invoke()
                Maybe.empty()
            }
        }
    }

    /**
     * A tap emits its source. Dismissing the sheet any other way emits SOURCE_CANCELLED.
     */
    private fun showSourceDialog(): Single<Int> =
        Single.create { emitter ->
            val dialog = BottomSheetDialog(activity)
            val view =
                ImagePickerSheetBinding.inflate(LayoutInflater.from(activity))

            view.takePictureView.setOnClickListener {
                completeSelection(emitter, SOURCE_CAMERA, dialog)
            }

            view.choosePhotoView.setOnClickListener {
                completeSelection(emitter, SOURCE_GALLERY, dialog)
            }

            if (onUnsupported != null) {
                view.deletePhotoView.visibility = View.VISIBLE
                view.deletePhotoView.setOnClickListener {
                    completeSelection(emitter, SOURCE_DELETE, dialog)
                }
            }

            // Runs on every dismissal, including the one completeSelection triggers. The
            // isDisposed check skips the cancel value once a source has been sent or the
            // subscriber is gone.
            dialog.setOnDismissListener {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(SOURCE_CANCELLED)
                }
            }
            // Disposing the subscription closes the sheet, and the dismiss listener then finds a
            // disposed emitter and emits nothing.
            emitter.setCancellable { dialog.dismiss() }

            dialog.setContentView(view.root)
            dialog.show()
        }

    private fun completeSelection(
        emitter: SingleEmitter<Int>,
        source: Int,
        dialog: BottomSheetDialog
    ) {
        // Emitting before dismissing means the emitter is already finished when the dismiss
        // listener runs, so subscribers get the tapped source rather than SOURCE_CANCELLED.
        if (!emitter.isDisposed) {
            emitter.onSuccess(source)
        }
        dialog.dismiss()
    }


    private fun requestCameraImage(): Maybe<Uri> =
        requestCameraPermission()
            .flatMapMaybe { granted ->
                if (granted) {
                    val request = ImagePickerRequestModel.Builder()
                        .setSource(PickerSource.CAMERA)
                        .build()

                    // Index 0 exists here because requestImages emits success only for a non-empty
                    // list; any further URIs are dropped.
                    requestImages(activity, request).map { it[0] }
                } else {
                    Maybe.empty()
                }
            }

    private fun requestGalleryImage(): Maybe<Uri> =
        requestGalleryPermission()
            .flatMapMaybe { granted ->
                if (granted) {
                    // Limits the gallery to one image of the image MIME type; the result still
                    // arrives as a list and only its first entry is kept.
                    val request = ImagePickerRequestModel.Builder()
                        .setSource(PickerSource.GALLERY)
                        .setMultiSelectEnabled(false)
                        .setMimeTypes(listOf(PickerMimeType.IMAGE))
                        .build()

                    requestImages(activity, request).map { it[0] }
                } else {
                    Maybe.empty()
                }
            }


    /**
     * Gates camera capture on the write-storage permission. A denial emits false, which
     * requestCameraImage turns into an empty result rather than an error.
     */
    private fun requestCameraPermission(): Single<Boolean> =
        Single.create { emitter ->
            PermissionRequester(
                Left(Manifest.permission.WRITE_EXTERNAL_STORAGE) as Either<String, Nothing>,
                StringRes(R.string.permission_external_storage_explanation),
                {
                    if (!emitter.isDisposed) emitter.onSuccess(true)
                },
                {
                    if (!emitter.isDisposed) emitter.onSuccess(false)
                }
            ).request(activity)
        }

    /**
     * Same pattern for the gallery, using the read-storage permission and its own explanation
     * text.
     */
    private fun requestGalleryPermission(): Single<Boolean> =
        Single.create { emitter ->
            PermissionRequester(
                Left(Manifest.permission.READ_EXTERNAL_STORAGE) as Either<String, Nothing>,
                StringRes(R.string.permission_read_storage_photo_upload_explanation),
                {
                    if (!emitter.isDisposed) emitter.onSuccess(true)
                },
                {
                    if (!emitter.isDisposed) emitter.onSuccess(false)
                }
            ).request(activity)
        }

    private fun requestImages(
        activity: Activity,
        request: ImagePickerRequestModel
    ): Maybe<List<Uri>> {

        // The application context both registers and unregisters the receiver, so the pair matches
        // and the receiver does not hold the calling activity.
        val context = activity.applicationContext

        return Maybe.create { emitter ->

            // Results come back from ImagePickerActivity as a broadcast
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {

                    // Ignores broadcasts that arrive after disposal or after a result was already
                    // delivered.
                    if (emitter.isDisposed) return

                    // An error extra is checked before URIs, so it wins if both are present. An
                    // intent with none of the three extras emits nothing, and the Maybe keeps
                    // waiting.
                    when {
                        intent.hasExtra("com.lanmelix.android.utils.Image.picker.RxGalleryActivity;EXTRA_ERROR_NO_ACTIVITY") -> {
                            emitter.onError(
                                ActivityNotFoundException(
                                    "No activity found to handle request"
                                )
                            )
                        }

                        intent.hasExtra("com.lanmelix.android.utils.Image.picker.RxGalleryActivity;EXTRA_ERROR_SECURITY") -> {
                            emitter.onError(
                                intent.getSerializableExtra(
                                    "com.lanmelix.android.utils.Image.picker.RxGalleryActivity;EXTRA_ERROR_SECURITY"
                                ) as Throwable
                            )
                        }

                        intent.hasExtra("com.lanmelix.android.utils.Image.picker.RxGalleryActivity;EXTRA_URIS") -> {
                            val uris =
                                intent.getParcelableArrayListExtra<Uri>(
                                    "com.lanmelix.android.utils.Image.picker.RxGalleryActivity;EXTRA_URIS"
                                )

                            // A null or empty list completes empty, which pickImage treats like a
                            // cancelled pick.
                            if (uris.isNotEmptyOrNull()) {
                                emitter.onSuccess(uris!!)
                            } else {
                                emitter.onComplete()
                            }
                        }
                    }
                }
            }

            // Registration happens before the activity starts, so the finished broadcast cannot
            // arrive unheard. RECEIVER_NOT_EXPORTED limits delivery to this app's own broadcasts.
            ContextCompat.registerReceiver(
                context,
                receiver,
                IntentFilter("com.lanmelix.android.utils.Image.picker.RxGalleryActivity;FINISHED_ACTION"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )

            // MainThreadDisposable runs onDispose on the main thread. Because a created Maybe
            // disposes its resource on success, error or cancellation, the receiver is always
            // unregistered and DISPOSED_ACTION is always broadcast.
            emitter.setDisposable(
                object : MainThreadDisposable() {
                    override fun onDispose() {
                        context.unregisterReceiver(receiver)
                        context.sendBroadcast(
                            Intent("com.lanmelix.android.utils.Image.picker.RxGalleryActivity;DISPOSED_ACTION")
                        )
                    }
                }
            )

            val intent = Intent(
                context,
                ImagePickerActivity::class.java
            ).apply {
                putExtra("com.lanmelix.android.utils.Image.picker.RxGalleryActivity;EXTRA_REQUEST", request)
            }

            // The launch comes last, so the receiver and the disposal hook are both in place
            // before the picker can reply.
            activity.startActivity(intent)
        }
    }

    /**
     * These are the values the sheet emits. SOURCE_CANCELLED is negative, so it cannot collide
     * with the tap values 0 to 2.
     */
    private companion object {
        private const val SOURCE_CAMERA = 0
        private const val SOURCE_GALLERY = 1
        private const val SOURCE_DELETE = 2
        private const val SOURCE_CANCELLED = -1
    }
}

/*
 * Runs one image pick, either a document picker or a camera capture, then reports the outcome
 * inside the app by a package-scoped broadcast and finishes. onCreate reads the request model from
 * the launching intent, builds the intent for the chosen source and starts it for a result, while
 * onActivityResult turns the returned data into a URI list and broadcasts it. For the camera, a
 * MediaStore row is inserted first and its URI is kept in cameraImageUri and saved across
 * recreation, so the result can report that row or delete it on cancel. A receiver registered for
 * the whole life of the activity closes both child pickers and the activity when the dispose
 * broadcast arrives.
 */
package com.lanmelix.android.commonui.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Pair;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class ImagePickerActivity extends Activity {

    /**
     * These request codes tell the two child activities apart in onActivityResult, and
     * finishPicker uses them to close each child by code.
     */
    private static final int REQUEST_CODE_GALLERY = 1000;
    private static final int REQUEST_CODE_CAMERA = 1001;
    private static final String KEY_CAMERA_IMAGE_URI = "cameraImageUri";

    /**
     * Set by buildCameraIntent before the camera starts and restored in onCreate after recreation;
     * onActivityResult either reports it as the single result or deletes its row on a non-OK
     * result.
     */
    private Uri cameraImageUri;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it listens only while this activity
     * exists.
     */
    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finishPicker();
        }
    };

    /**
     * Inserts an image row into external MediaStore, titled with the local time in the
     * yyyyMMdd_HHmmss pattern, and returns its content URI for the camera to write into;
     * onCreate's camera branch catches the declared SecurityException.
     */
    private Uri createImageUri() throws SecurityException {
        final ContentResolver contentResolver = getContentResolver();
        final ContentValues inMediaDataValue = new ContentValues();
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        final String formattedDate = dateFormat.format(new Date());
        inMediaDataValue.put(MediaStore.Images.Media.TITLE, formattedDate);
        return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inMediaDataValue);
    }

    /**
     * Closes any child still running under either request code before finishing itself, so a
     * picker does not stay on screen after this activity is gone.
     */
    private void finishPicker() {
        finishActivity(REQUEST_CODE_GALLERY);
        finishActivity(REQUEST_CODE_CAMERA);
        finish();
    }

    private Pair<Intent, Integer> buildGalleryIntent(final ImagePickerRequestModel requestModel) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

        final String[] mimeTypeStrings = new String[requestModel.getMimeTypes().size()];

        //One to one mapping between string array and enum
        for (int i = 0; i < mimeTypeStrings.length; i++) {
            mimeTypeStrings[i] = requestModel.getMimeTypes().get(i).getMimeTypeString();
        }

        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypeStrings);
        // The broad type lets the picker open, while EXTRA_MIME_TYPES narrows the choice to the
        // listed types.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, requestModel.isMultiSelectEnabled());
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return new Pair<>(intent, REQUEST_CODE_GALLERY);
    }

    private Pair<Intent, Integer> buildCameraIntent() throws SecurityException {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The URI is kept in the field because onActivityResult reports cameraImageUri for a
        // camera result and does not read a URI from the returned intent.
        final Uri uri = createImageUri();
        cameraImageUri = uri;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return new Pair<>(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * A single selection arrives in getData and takes precedence; otherwise each ClipData item
     * gives one URI, added in item order.
     */
    private ArrayList<Uri> extractUris(Intent intent) {
        ArrayList<Uri> uris = new ArrayList<>();

        //Case - Single select
        if (intent.getData() != null) {
            uris.add(intent.getData());
        }

        //Case - MultiSelect
        else {
            final ClipData clipData = intent.getClipData();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                final Uri uri = clipData.getItemAt(i).getUri();
                uris.add(uri);
            }
        }

        return uris;
    }

    /**
     * If no app can handle the intent, the failure is broadcast and the picker closes instead of
     * the exception escaping.
     */
    private void launchIntent(final Pair<Intent, Integer> intentPair) {
        try {
            startActivityForResult(intentPair.first, intentPair.second);
        } catch (ActivityNotFoundException err) {
            notifyNoActivity();
        }
    }

    /**
     * This broadcast carries only the no-activity flag and no URI list.
     */
    private void notifyNoActivity() {
        final Intent intent = new Intent("com.lanmelix.android.utils.Image.picker.RxGalleryActivity;FINISHED_ACTION");
        intent.putExtra("com.lanmelix.android.utils.Image.picker.RxGalleryActivity;EXTRA_ERROR_NO_ACTIVITY", true);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        finishPicker();
    }

    /**
     * The exception itself goes in as an extra, since SecurityException is Serializable.
     */
    private void notifySecurityError(SecurityException exception) {
        final Intent intent = new Intent("com.lanmelix.android.utils.Image.picker.RxGalleryActivity;FINISHED_ACTION");
        intent.putExtra("com.lanmelix.android.utils.Image.picker.RxGalleryActivity;EXTRA_ERROR_SECURITY", exception);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        finishPicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every outcome, cancel included, ends in one broadcast and finishPicker; on cancel or an
        // unknown request code the list stays empty.
        final Intent intent = new Intent("com.lanmelix.android.utils.Image.picker.RxGalleryActivity;FINISHED_ACTION");

        ArrayList<Uri> uris = new ArrayList<>();

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_GALLERY:
                    uris = extractUris(data);
                    break;
                case REQUEST_CODE_CAMERA:
                    uris.add(cameraImageUri);
                    break;
            }
        } else {
            // A non-OK camera result deletes the row createImageUri inserted, so no empty image
            // entry is left behind.
            if (requestCode == REQUEST_CODE_CAMERA) {
                getContentResolver().delete(cameraImageUri, null, null);
            }
        }

        intent.putParcelableArrayListExtra("com.lanmelix.android.utils.Image.picker.RxGalleryActivity;EXTRA_URIS", uris);
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(getPackageName());

        sendBroadcast(intent);
        finishPicker();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before the restore check, so a recreated activity also answers the dispose
        // broadcast.
        registerReceiver(finishReceiver,
                new IntentFilter("com.lanmelix.android.utils.Image.picker.RxGalleryActivity;DISPOSED_ACTION"));

        // A recreated activity already has a picker open; it only waits for that result.
        if (savedInstanceState != null) {
            // Restores the URI saved by onSaveInstanceState so the pending camera result still
            // maps to its row.
            cameraImageUri = savedInstanceState.getParcelable(KEY_CAMERA_IMAGE_URI);
            return;
        }

        // Each of the two sources maps to one intent builder; only the camera path can throw
        // SecurityException, from the MediaStore insert.
        final ImagePickerRequestModel requestModel = getIntent().getParcelableExtra("com.lanmelix.android.utils.Image.picker.RxGalleryActivity;EXTRA_REQUEST");

        switch (requestModel.getSource()) {
            case GALLERY:
                launchIntent(buildGalleryIntent(requestModel));
                break;
            case CAMERA:
                try {
                    launchIntent(buildCameraIntent());
                } catch (SecurityException exception) {
                    notifySecurityError(exception);
                }
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // For a gallery request this stores null, which onCreate restores unchanged.
        outState.putParcelable(KEY_CAMERA_IMAGE_URI, cameraImageUri);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(finishReceiver);
    }
}

/*
 * Mime types a picker request can ask for, each tied to the string placed in the picker intent.
 */
package com.lanmelix.android.commonui.imagepicker;

public enum PickerMimeType {

    IMAGE("image/*");

    private final String mimeTypeString;

    PickerMimeType(String mimeTypeString) {
        this.mimeTypeString = mimeTypeString;
    }

    /**
     * Package-private; buildGalleryIntent uses it to fill EXTRA_MIME_TYPES.
     */
    String getMimeTypeString() {
        return this.mimeTypeString;
    }

}

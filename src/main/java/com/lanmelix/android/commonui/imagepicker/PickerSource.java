/*
 * Places a picker can get images from, camera or gallery, each with a numeric id and a string
 * resource id for its title.
 */
package com.lanmelix.android.commonui.imagepicker;

import com.lanmelix.android.R;

public enum PickerSource {

    CAMERA(0, R.string.dictionary_camera),
    GALLERY(1, R.string.dictionary_gallery);

    private int mId;
    private int mTitle;

    PickerSource(int id, int title) {
        this.mId = id;
        this.mTitle = title;
    }

    /**
     * Package-private accessor for the numeric id given to each constant.
     */
    int getId() {
        return this.mId;
    }

}

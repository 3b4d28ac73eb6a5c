/*
 * Stores one image record in Realm and converts it to and from the ApiImage response model.
 * updateDAO copies a model's fields into the row, and toModel reads them back. A stored width or
 * height of 0 is read back as null, so a size that was never set comes back as null.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import dao.RealmConvertible;

public class RealmApiImage extends RealmObject implements RealmConvertible<ApiImage>, com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxyInterface {

    private String url;
    private String predominantColor;
    private int width;
    private int height;

    public RealmApiImage() {
        // Realm proxy instances get their object context here; a plain unmanaged instance skips
        // this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override public ApiImage toModel() {
        // Example: a row with width 640 and height 0 gives ApiImage(url, color, 640, null).
        return new ApiImage(realmGet$url(), realmGet$predominantColor(), realmGet$width() == 0 ? null : realmGet$width(), realmGet$height() == 0 ? null : realmGet$height());
    }

    @Override public void updateDAO(ApiImage model, Realm realm) {
        if (model != null) {
            realmSet$url(model.getUrlTemplate());
            realmSet$predominantColor(model.getPredominantColor());
            // A null size leaves the stored value alone, so an earlier width survives an update
            // that omits it; a null model changes nothing at all.
            if (model.getWidth() != null) {
                realmSet$width(model.getWidth());
            }
            if (model.getHeight() != null) {
                realmSet$height(model.getHeight());
            }
        }
    }

    @Override public int realmGet$height() {
        return height;
    }

    @Override public String realmGet$predominantColor() {
        return predominantColor;
    }

    @Override public String realmGet$url() {
        return this.url;
    }

    @Override public int realmGet$width() {
        return width;
    }

    @Override public void realmSet$height(int height) {
        this.height = height;
    }

    @Override public void realmSet$predominantColor(String predominantColor) {
        this.predominantColor = predominantColor;
    }

    @Override public void realmSet$url(String url) {
        this.url = url;
    }

    @Override public void realmSet$width(int width) {
        this.width = width;
    }
}

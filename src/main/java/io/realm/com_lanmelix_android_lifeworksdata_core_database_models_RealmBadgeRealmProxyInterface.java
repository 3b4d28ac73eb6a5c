/*
 * Accessors of a badge record: text id, tag, name and description, an integer total, and two image
 * records, one getter and one setter per field.
 */
package io.realm;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmApiImage;

public interface com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxyInterface {
    public String realmGet$id();
    /**
     * image and disabledImage hold links to image records, not text, so reading one returns a
     * whole record that may be null.
     */
    public RealmApiImage realmGet$image();
    public RealmApiImage realmGet$disabledImage();
    public String realmGet$tag();
    public String realmGet$name();
    public String realmGet$description();
    public int realmGet$total();
    public void realmSet$id(String value);
    public void realmSet$image(RealmApiImage value);
    public void realmSet$disabledImage(RealmApiImage value);
    public void realmSet$tag(String value);
    public void realmSet$name(String value);
    public void realmSet$description(String value);
    public void realmSet$total(int value);
}

/*
 * Accessors of an image record: its url, a predominant colour held as text, and an integer width
 * and height, each with one getter and one setter.
 */
package io.realm;

public interface com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxyInterface {
    public String realmGet$url();
    public String realmGet$predominantColor();
    public int realmGet$width();
    public int realmGet$height();
    public void realmSet$url(String value);
    public void realmSet$predominantColor(String value);
    public void realmSet$width(int value);
    public void realmSet$height(int value);
}

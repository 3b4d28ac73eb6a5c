/*
 * Accessors of a progression item: a date, a percentage, a position, a total, and a list of type
 * names.
 */
package io.realm;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmString;

public interface com_lanmelix_android_lifeworksdata_core_database_models_RealmProgressionItemRealmProxyInterface {
    /**
     * The date is a long, not a Date.
     */
    public long realmGet$date();
    public int realmGet$percentage();
    public int realmGet$position();
    public int realmGet$total();
    /**
     * Each type is a RealmString record that wraps one text value, not a plain String.
     */
    public RealmList<RealmString> realmGet$types();
    public void realmSet$date(long value);
    public void realmSet$percentage(int value);
    public void realmSet$position(int value);
    public void realmSet$total(int value);
    public void realmSet$types(RealmList<RealmString> value);
}

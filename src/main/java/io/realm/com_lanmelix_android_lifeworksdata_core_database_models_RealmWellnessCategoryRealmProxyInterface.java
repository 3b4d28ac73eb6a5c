/*
 * Declares Realm's realmGet$ and realmSet$ accessor pair for each of the five persisted fields of
 * the wellness category. Subcategories is a RealmList of the same category type, so categories can
 * nest inside one another.
 */
package io.realm;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmApiImage;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmWellnessCategory;

public interface com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$name();
    public RealmApiImage realmGet$image();
    public String realmGet$description();
    public RealmList<RealmWellnessCategory> realmGet$subcategories();
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$image(RealmApiImage value);
    public void realmSet$description(String value);
    public void realmSet$subcategories(RealmList<RealmWellnessCategory> value);
}

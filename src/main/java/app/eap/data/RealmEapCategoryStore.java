/*
 * Reads and stores the cached EAP category list through RealmManager, using RealmEapCategories as
 * the stored model type for both the read and the write.
 */
package app.eap.data;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmEapCategories;
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixCategory;

import io.RealmManager;
import io.reactivex.Single;

import java.util.List;

public final class RealmEapCategoryStore {

 private final RealmManager realmManager;

 public  RealmEapCategoryStore(RealmManager mRealmManager) {
  this.realmManager = mRealmManager;
 }

 /**
  * The list comes back as a Single, so the read runs only when it is subscribed to.
  */
 public final Single<List<ZenteTixCategory>> getCategories() {
  return realmManager.retrieveModel(RealmEapCategories.class);
 }

 public  void saveCategories(List<ZenteTixCategory> zenteTixCategoryList) {
  realmManager.storeModel(zenteTixCategoryList, RealmEapCategories.class);
 }
}

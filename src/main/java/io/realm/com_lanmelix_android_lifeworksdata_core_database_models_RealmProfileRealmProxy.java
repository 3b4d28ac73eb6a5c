/*
 * Binds the RealmProfile model to one row of a Realm table: each realmGet$/realmSet$ pair reads or
 * writes one column through proxyState and the column keys in RealmProfileColumnInfo. Static
 * helpers write data into the database in three ways. copy and copyOrUpdate build a managed twin
 * through OsObjectBuilder, insert and insertOrUpdate write columns with native table calls, and
 * two JSON readers parse a JSONObject or a JsonReader stream. createDetachedCopy goes the other
 * way and builds an unmanaged graph cut off at a given depth. Each way that follows links passes
 * one identity cache down to the linked types' proxies, so an object reached twice maps to one row
 * or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettings;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmFeatureItem;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmProfile;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmUser;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmUserNotificationSettings;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmWallet;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmWellnessCategory;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for {@link com.lanmelix.android.lifeworksdata.core.database.models.RealmProfile} that reads and
 * writes its fields through the underlying table row.
 */
@SuppressWarnings("all")
public class com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy extends RealmProfile
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo. It describes
     * the 26 persisted properties that this proxy expects the RealmProfile table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Passed as the first name argument to the schema builder and to every property below, next to
     * the real class or field name. It is a compile-time constant, so it can already be used while
     * createExpectedObjectSchemaInfo runs in the static initializer declared above it.
     */
    private static final String NO_ALIAS = "";
    /**
     * Column keys for this object's table. realm$injectObjectContext sets them from the
     * thread-local context, and every getter and setter uses them to address columns.
     */
    private RealmProfileColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field names for this
     * proxy. It stays null until realm$injectObjectContext runs, and every accessor dereferences
     * it.
     */
    private ProxyState<RealmProfile> proxyState;
    /**
     * Wrapper over the features link list, created on first use. Once it is set, realmGet$features
     * returns this same instance, so callers share one live view of the row's list.
     */
    private RealmList<RealmFeatureItem> featuresRealmList;
    /**
     * Wrapper over the wellnessCategories list, created on first use and cached per proxy in the
     * same way as featuresRealmList.
     */
    private RealmList<RealmWellnessCategory> wellnessCategoriesRealmList;

    /**
     * Package-private, so only classes in io.realm can construct a proxy. proxyState must already
     * be assigned when this body runs. The only assignment shown is in realm$injectObjectContext,
     * which reads the context that newProxyInstance prepares.
     */
    com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy() {
        // Ends the under-construction phase. After this, setters skip their default-value branch
        // and write straight to the row once the realm has been checked.
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed RealmProfile from newObject and links its graph. Scalar columns go
     * into the builder in one pass. Then each link and list entry is resolved through cache: an
     * entry that was already copied is reused, and any other entry goes to its own proxy's
     * copyOrUpdate with the same cache, update and flags. update is never read for this object
     * itself; it is only passed on to the linked types.
     */
    public static RealmProfile copy(Realm realm, RealmProfileColumnInfo columnInfo, RealmProfile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object that was already copied in this operation, for example because two links
        // reach it, returns the managed copy made the first time. One source therefore never
        // yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmProfile) cachedRealmObject;
        }

        // Alias through which every field of the source is read below.
        RealmProfile unmanagedSource = newObject;
        Table table = realm.getTable(RealmProfile.class);
        // The ImportFlag set from the caller is given to the builder along with the target table.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields go through the builder; links are set on the managed copy afterwards
        builder.addString(columnInfo.referralCodeColKey, unmanagedSource.realmGet$referralCode());
        builder.addString(columnInfo.countryCodeColKey, unmanagedSource.realmGet$countryCode());
        // Primitive getters cannot return null, so each int and boolean column gets a value here.
        // Links are set only after the object exists.
        builder.addInteger(columnInfo.newNotificationsCountColKey, unmanagedSource.realmGet$newNotificationsCount());
        builder.addString(columnInfo.landingPageColKey, unmanagedSource.realmGet$landingPage());
        builder.addInteger(columnInfo.favouriteRetailerTotalColKey, unmanagedSource.realmGet$favouriteRetailerTotal());
        builder.addInteger(columnInfo.favouriteSpecialOfferTotalColKey, unmanagedSource.realmGet$favouriteSpecialOfferTotal());
        builder.addInteger(columnInfo.favouriteRestaurantTotalColKey, unmanagedSource.realmGet$favouriteRestaurantTotal());
        builder.addInteger(columnInfo.favouriteDealTotalColKey, unmanagedSource.realmGet$favouriteDealTotal());
        builder.addString(columnInfo.localeColKey, unmanagedSource.realmGet$locale());
        builder.addBoolean(columnInfo.isSharedAccountColKey, unmanagedSource.realmGet$isSharedAccount());
        builder.addString(columnInfo.originatorColKey, unmanagedSource.realmGet$originator());
        builder.addString(columnInfo.tokenExpiryTimeUnitColKey, unmanagedSource.realmGet$tokenExpiryTimeUnit());
        builder.addInteger(columnInfo.tokenExpiryTimeAmountColKey, unmanagedSource.realmGet$tokenExpiryTimeAmount());
        builder.addBoolean(columnInfo.taggingColKey, unmanagedSource.realmGet$tagging());
        builder.addString(columnInfo.anonymousIdColKey, unmanagedSource.realmGet$anonymousId());
        builder.addBoolean(columnInfo.imageProfileDefaultColKey, unmanagedSource.realmGet$imageProfileDefault());
        builder.addString(columnInfo.notificationEmailFieldColKey, unmanagedSource.realmGet$notificationEmailField());
        builder.addString(columnInfo.secondaryEmailAddressColKey, unmanagedSource.realmGet$secondaryEmailAddress());
        builder.addBoolean(columnInfo.isSSOLoginColKey, unmanagedSource.realmGet$isSSOLogin());

        // Cache the new object before following links so cycles resolve to it
        com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        // Each single link is handled in one of three ways. A null source clears the link. A
        // target already in cache is linked as it is. Any other target is first copied or updated
        // by the wallet proxy and then linked.
        RealmWallet walletObj = unmanagedSource.realmGet$wallet();
        if (walletObj == null) {
            managedCopy.realmSet$wallet(null);
        } else {
            RealmWallet cachewallet = (RealmWallet) cache.get(walletObj);
            if (cachewallet != null) {
                managedCopy.realmSet$wallet(cachewallet);
            } else {
                managedCopy.realmSet$wallet(com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.RealmWalletColumnInfo) realm.getSchema().getColumnInfo(RealmWallet.class), walletObj, update, cache, flags));
            }
        }

        // The phone and email settings both point to RealmUserNotificationSettings. If the source
        // uses one object for both, the second lookup finds it in cache, so both links end up on
        // the same managed row instead of on two copies.
        RealmUserNotificationSettings userNotificationPhoneSettingsObj = unmanagedSource.realmGet$userNotificationPhoneSettings();
        if (userNotificationPhoneSettingsObj == null) {
            managedCopy.realmSet$userNotificationPhoneSettings(null);
        } else {
            RealmUserNotificationSettings cacheuserNotificationPhoneSettings = (RealmUserNotificationSettings) cache.get(userNotificationPhoneSettingsObj);
            if (cacheuserNotificationPhoneSettings != null) {
                managedCopy.realmSet$userNotificationPhoneSettings(cacheuserNotificationPhoneSettings);
            } else {
                managedCopy.realmSet$userNotificationPhoneSettings(com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.RealmUserNotificationSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmUserNotificationSettings.class), userNotificationPhoneSettingsObj, update, cache, flags));
            }
        }

        // The email settings link is handled in the same three ways as the phone settings link
        // above.
        RealmUserNotificationSettings userNotificationEmailSettingsObj = unmanagedSource.realmGet$userNotificationEmailSettings();
        if (userNotificationEmailSettingsObj == null) {
            managedCopy.realmSet$userNotificationEmailSettings(null);
        } else {
            RealmUserNotificationSettings cacheuserNotificationEmailSettings = (RealmUserNotificationSettings) cache.get(userNotificationEmailSettingsObj);
            if (cacheuserNotificationEmailSettings != null) {
                managedCopy.realmSet$userNotificationEmailSettings(cacheuserNotificationEmailSettings);
            } else {
                managedCopy.realmSet$userNotificationEmailSettings(com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.RealmUserNotificationSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmUserNotificationSettings.class), userNotificationEmailSettingsObj, update, cache, flags));
            }
        }

        // A null source list leaves the managed list as it was created. A non-null source list
        // replaces its contents, copied in order, so index i of the source becomes index i of the
        // managed list.
        RealmList<RealmFeatureItem> featuresUnmanagedList = unmanagedSource.realmGet$features();
        if (featuresUnmanagedList != null) {
            RealmList<RealmFeatureItem> featuresManagedList = managedCopy.realmGet$features();
            // This list starts empty on a freshly created row. Clearing it first still ensures the
            // result holds exactly the source's items, with appends starting at index 0.
            featuresManagedList.clear();
            for (int i = 0; i < featuresUnmanagedList.size(); i++) {
                RealmFeatureItem featuresUnmanagedItem = featuresUnmanagedList.get(i);
                // Duplicates in the list map to one managed object. For a source list [a, b, a], a
                // is copied once and its cached copy is added again at index 2, which gives three
                // entries backed by two rows.
                RealmFeatureItem cachefeatures = (RealmFeatureItem) cache.get(featuresUnmanagedItem);
                if (cachefeatures != null) {
                    featuresManagedList.add(cachefeatures);
                } else {
                    featuresManagedList.add(com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.RealmFeatureItemColumnInfo) realm.getSchema().getColumnInfo(RealmFeatureItem.class), featuresUnmanagedItem, update, cache, flags));
                }
            }
        }

        // The effectiveSettings link is handled like the wallet link: a null clears it, a cached
        // copy is reused, and anything else is copied through its own proxy.
        RealmEffectiveSettings effectiveSettingsObj = unmanagedSource.realmGet$effectiveSettings();
        if (effectiveSettingsObj == null) {
            managedCopy.realmSet$effectiveSettings(null);
        } else {
            RealmEffectiveSettings cacheeffectiveSettings = (RealmEffectiveSettings) cache.get(effectiveSettingsObj);
            if (cacheeffectiveSettings != null) {
                managedCopy.realmSet$effectiveSettings(cacheeffectiveSettings);
            } else {
                managedCopy.realmSet$effectiveSettings(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.RealmEffectiveSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmEffectiveSettings.class), effectiveSettingsObj, update, cache, flags));
            }
        }

        // Same replace-and-append handling as features, with RealmWellnessCategory items resolved
        // through cache or copied by their proxy.
        RealmList<RealmWellnessCategory> wellnessCategoriesUnmanagedList = unmanagedSource.realmGet$wellnessCategories();
        if (wellnessCategoriesUnmanagedList != null) {
            RealmList<RealmWellnessCategory> wellnessCategoriesManagedList = managedCopy.realmGet$wellnessCategories();
            wellnessCategoriesManagedList.clear();
            for (int i = 0; i < wellnessCategoriesUnmanagedList.size(); i++) {
                RealmWellnessCategory wellnessCategoriesUnmanagedItem = wellnessCategoriesUnmanagedList.get(i);
                RealmWellnessCategory cachewellnessCategories = (RealmWellnessCategory) cache.get(wellnessCategoriesUnmanagedItem);
                if (cachewellnessCategories != null) {
                    wellnessCategoriesManagedList.add(cachewellnessCategories);
                } else {
                    wellnessCategoriesManagedList.add(com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.RealmWellnessCategoryColumnInfo) realm.getSchema().getColumnInfo(RealmWellnessCategory.class), wellnessCategoriesUnmanagedItem, update, cache, flags));
                }
            }
        }

        // The user link is resolved last, in the same three ways as the other single links.
        RealmUser userObj = unmanagedSource.realmGet$user();
        if (userObj == null) {
            managedCopy.realmSet$user(null);
        } else {
            RealmUser cacheuser = (RealmUser) cache.get(userObj);
            if (cacheuser != null) {
                managedCopy.realmSet$user(cacheuser);
            } else {
                managedCopy.realmSet$user(com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), userObj, update, cache, flags));
            }
        }

        // The returned object is the same instance stored in cache above, so callers and later
        // cache hits get the same reference.
        return managedCopy;
    }

    /**
     * Entry point for copying a RealmProfile into realm. An object already managed by this realm
     * (same file path, same thread, not frozen) comes back unchanged. Anything else goes to copy,
     * including frozen objects and objects from another file. copy does not look up an existing
     * row, so that branch always creates a new object.
     */
    public static RealmProfile copyOrUpdate(Realm realm, RealmProfileColumnInfo columnInfo, RealmProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, and unmanaged objects have no realm to compare. Both
        // go on to the cache check and a full copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm opened on another thread is rejected with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object on the same thread with the same file path already lives in this
                // realm. It is returned as it is, and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Objects copied earlier in this operation come back from cache. This is what lets graphs
        // with shared or cyclic links finish.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmProfile) cachedRealmObject;
        }

        // Every other object becomes a brand-new managed RealmProfile.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Wraps an existing row in a proxy. The thread-local object context gets the realm, the row
     * and this class's column info before construction and is cleared right after.
     * realm$injectObjectContext reads exactly these values while the proxy is being built.
     */
    static com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false means default values are not accepted, so any setter called while this proxy is
        // under construction returns without writing. The empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmProfile.class), false, Collections.<String>emptyList());
        com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy obj = new com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy();
        // Cleared once the proxy exists, so this row does not stay in the thread-local context for
        // later constructions on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Inserts unmanaged objects in bulk without creating proxies. For each object it creates a
     * row, records the row key in cache, writes the scalar columns with native table calls, and
     * inserts linked objects through their own proxies. Null strings and null links are skipped,
     * so those columns stay as the fresh row has them. cache maps every inserted object to its row
     * key and is shared with the linked types.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmProfile.class);
        // The native table pointer is read once and reused for every column write in the loop.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema rather than from a proxy, because the objects
        // here may be unmanaged.
        RealmProfileColumnInfo columnInfo = (RealmProfileColumnInfo) realm.getSchema().getColumnInfo(RealmProfile.class);
        RealmProfile object;
        while (objects.hasNext()) {
            object = (RealmProfile) objects.next();
            // An object already in cache was inserted earlier in this call, either from the
            // iterator or as a link target. Duplicates in the iterator therefore produce only one
            // row.
            if (!cache.containsKey(object)) {
                // Objects already managed by this realm are not inserted again. Their existing
                // object key is recorded so that later links to them point at the existing row.
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Creates a new empty row; its key is used for every write below.
                long rowIndex = OsObject.createRow(table);
                // Recorded before any link is followed. A linked object that points back at this
                // profile then finds this row in cache instead of inserting the profile again.
                cache.put(object, rowIndex);
                // A null string is skipped rather than written, so the column keeps the value the
                // new row was created with.
                String realmGet$referralCode = object.realmGet$referralCode();
                if (realmGet$referralCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referralCodeColKey, rowIndex, realmGet$referralCode, false);
                }
                String realmGet$countryCode = object.realmGet$countryCode();
                if (realmGet$countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
                }

                // A link target that is not yet in cache is inserted first by its own proxy, and
                // the row key it returns is stored in the link column. A target that was already
                // seen reuses its key.
                RealmWallet realmGet$wallet = object.realmGet$wallet();
                if (realmGet$wallet != null) {
                    Long cacheItemIndexwallet = cache.get(realmGet$wallet);
                    if (cacheItemIndexwallet == null) {
                        cacheItemIndexwallet = com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.insert(realm, realmGet$wallet, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.walletColKey, rowIndex, cacheItemIndexwallet, false);
                }

                // The phone and email settings each look up cache separately. One shared settings
                // object is therefore inserted once and linked from both columns.
                RealmUserNotificationSettings realmGet$userNotificationPhoneSettings = object.realmGet$userNotificationPhoneSettings();
                if (realmGet$userNotificationPhoneSettings != null) {
                    Long cacheItemIndexuserNotificationPhoneSettings = cache.get(realmGet$userNotificationPhoneSettings);
                    if (cacheItemIndexuserNotificationPhoneSettings == null) {
                        cacheItemIndexuserNotificationPhoneSettings = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.insert(realm, realmGet$userNotificationPhoneSettings, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userNotificationPhoneSettingsColKey, rowIndex, cacheItemIndexuserNotificationPhoneSettings, false);
                }

                RealmUserNotificationSettings realmGet$userNotificationEmailSettings = object.realmGet$userNotificationEmailSettings();
                if (realmGet$userNotificationEmailSettings != null) {
                    Long cacheItemIndexuserNotificationEmailSettings = cache.get(realmGet$userNotificationEmailSettings);
                    if (cacheItemIndexuserNotificationEmailSettings == null) {
                        cacheItemIndexuserNotificationEmailSettings = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.insert(realm, realmGet$userNotificationEmailSettings, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userNotificationEmailSettingsColKey, rowIndex, cacheItemIndexuserNotificationEmailSettings, false);
                }
                // Primitive int and boolean columns are written without a null check, because
                // their getters cannot return null.
                Table.nativeSetLong(tableNativePtr, columnInfo.newNotificationsCountColKey, rowIndex, object.realmGet$newNotificationsCount(), false);
                String realmGet$landingPage = object.realmGet$landingPage();
                if (realmGet$landingPage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.landingPageColKey, rowIndex, realmGet$landingPage, false);
                }

                // A null list leaves the row's list untouched. Otherwise each item is resolved to
                // a row key, inserted if it is new, and appended in source order.
                RealmList<RealmFeatureItem> realmGet$features = object.realmGet$features();
                if (realmGet$features != null) {
                    OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
                    for (RealmFeatureItem realmFeatureItemsItem : realmGet$features) {
                        Long cacheItemIndexfeatures = cache.get(realmFeatureItemsItem);
                        if (cacheItemIndexfeatures == null) {
                            cacheItemIndexfeatures = com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.insert(realm, realmFeatureItemsItem, cache);
                        }
                        featuresOsList.addRow(cacheItemIndexfeatures);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.favouriteRetailerTotalColKey, rowIndex, object.realmGet$favouriteRetailerTotal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.favouriteSpecialOfferTotalColKey, rowIndex, object.realmGet$favouriteSpecialOfferTotal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.favouriteRestaurantTotalColKey, rowIndex, object.realmGet$favouriteRestaurantTotal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.favouriteDealTotalColKey, rowIndex, object.realmGet$favouriteDealTotal(), false);
                String realmGet$locale = object.realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeColKey, rowIndex, realmGet$locale, false);
                }
                // Booleans are written directly, like the int columns above.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSharedAccountColKey, rowIndex, object.realmGet$isSharedAccount(), false);

                // effectiveSettings is linked in the same way: insert it if it is unseen, then
                // store its key.
                RealmEffectiveSettings realmGet$effectiveSettings = object.realmGet$effectiveSettings();
                if (realmGet$effectiveSettings != null) {
                    Long cacheItemIndexeffectiveSettings = cache.get(realmGet$effectiveSettings);
                    if (cacheItemIndexeffectiveSettings == null) {
                        cacheItemIndexeffectiveSettings = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.insert(realm, realmGet$effectiveSettings, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.effectiveSettingsColKey, rowIndex, cacheItemIndexeffectiveSettings, false);
                }

                // wellnessCategories follow the same append scheme as features, with items
                // inserted by the wellness category proxy when needed.
                RealmList<RealmWellnessCategory> realmGet$wellnessCategories = object.realmGet$wellnessCategories();
                if (realmGet$wellnessCategories != null) {
                    OsList wellnessCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wellnessCategoriesColKey);
                    for (RealmWellnessCategory realmWellnessCategoriesItem : realmGet$wellnessCategories) {
                        Long cacheItemIndexwellnessCategories = cache.get(realmWellnessCategoriesItem);
                        if (cacheItemIndexwellnessCategories == null) {
                            cacheItemIndexwellnessCategories = com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.insert(realm, realmWellnessCategoriesItem, cache);
                        }
                        wellnessCategoriesOsList.addRow(cacheItemIndexwellnessCategories);
                    }
                }

                // user is handled like the other single links: insert it if it is unseen, then
                // store its key.
                RealmUser realmGet$user = object.realmGet$user();
                if (realmGet$user != null) {
                    Long cacheItemIndexuser = cache.get(realmGet$user);
                    if (cacheItemIndexuser == null) {
                        cacheItemIndexuser = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.insert(realm, realmGet$user, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheItemIndexuser, false);
                }
                String realmGet$originator = object.realmGet$originator();
                if (realmGet$originator != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originatorColKey, rowIndex, realmGet$originator, false);
                }
                String realmGet$tokenExpiryTimeUnit = object.realmGet$tokenExpiryTimeUnit();
                if (realmGet$tokenExpiryTimeUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenExpiryTimeUnitColKey, rowIndex, realmGet$tokenExpiryTimeUnit, false);
                }
                // The int is stored as a long column value.
                Table.nativeSetLong(tableNativePtr, columnInfo.tokenExpiryTimeAmountColKey, rowIndex, object.realmGet$tokenExpiryTimeAmount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.taggingColKey, rowIndex, object.realmGet$tagging(), false);
                String realmGet$anonymousId = object.realmGet$anonymousId();
                if (realmGet$anonymousId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.anonymousIdColKey, rowIndex, realmGet$anonymousId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.imageProfileDefaultColKey, rowIndex, object.realmGet$imageProfileDefault(), false);
                String realmGet$notificationEmailField = object.realmGet$notificationEmailField();
                if (realmGet$notificationEmailField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notificationEmailFieldColKey, rowIndex, realmGet$notificationEmailField, false);
                }
                String realmGet$secondaryEmailAddress = object.realmGet$secondaryEmailAddress();
                if (realmGet$secondaryEmailAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.secondaryEmailAddressColKey, rowIndex, realmGet$secondaryEmailAddress, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSSOLoginColKey, rowIndex, object.realmGet$isSSOLogin(), false);
            }
        }
    }

    /**
     * Follows the same steps as insert but writes every column. Null strings are stored as
     * explicit nulls, null links are cleared, and linked objects go through their proxies'
     * insertOrUpdate. There is no key lookup, so each object that reaches row creation gets a new
     * row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmProfile.class);
        long tableNativePtr = table.getNativePtr();
        RealmProfileColumnInfo columnInfo = (RealmProfileColumnInfo) realm.getSchema().getColumnInfo(RealmProfile.class);
        RealmProfile object;
        while (objects.hasNext()) {
            object = (RealmProfile) objects.next();
            // The same cache rules as insert apply: seen objects are skipped, and objects already
            // managed by this realm keep their key.
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // A new row is created for every object that reaches this point, as in insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$referralCode = object.realmGet$referralCode();
                if (realmGet$referralCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.referralCodeColKey, rowIndex, realmGet$referralCode, false);
                } else {
                    // Unlike insert, a null string is written as an explicit null instead of being
                    // skipped.
                    Table.nativeSetNull(tableNativePtr, columnInfo.referralCodeColKey, rowIndex, false);
                }
                String realmGet$countryCode = object.realmGet$countryCode();
                if (realmGet$countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, false);
                }

                // Linked objects not yet in cache go through the wallet proxy's insertOrUpdate,
                // and the row key it returns is stored.
                RealmWallet realmGet$wallet = object.realmGet$wallet();
                if (realmGet$wallet != null) {
                    Long cacheItemIndexwallet = cache.get(realmGet$wallet);
                    if (cacheItemIndexwallet == null) {
                        cacheItemIndexwallet = com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.insertOrUpdate(realm, realmGet$wallet, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.walletColKey, rowIndex, cacheItemIndexwallet, false);
                } else {
                    // A null link is cleared explicitly instead of being skipped.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.walletColKey, rowIndex);
                }

                RealmUserNotificationSettings realmGet$userNotificationPhoneSettings = object.realmGet$userNotificationPhoneSettings();
                if (realmGet$userNotificationPhoneSettings != null) {
                    Long cacheItemIndexuserNotificationPhoneSettings = cache.get(realmGet$userNotificationPhoneSettings);
                    if (cacheItemIndexuserNotificationPhoneSettings == null) {
                        cacheItemIndexuserNotificationPhoneSettings = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.insertOrUpdate(realm, realmGet$userNotificationPhoneSettings, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userNotificationPhoneSettingsColKey, rowIndex, cacheItemIndexuserNotificationPhoneSettings, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userNotificationPhoneSettingsColKey, rowIndex);
                }

                RealmUserNotificationSettings realmGet$userNotificationEmailSettings = object.realmGet$userNotificationEmailSettings();
                if (realmGet$userNotificationEmailSettings != null) {
                    Long cacheItemIndexuserNotificationEmailSettings = cache.get(realmGet$userNotificationEmailSettings);
                    if (cacheItemIndexuserNotificationEmailSettings == null) {
                        cacheItemIndexuserNotificationEmailSettings = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.insertOrUpdate(realm, realmGet$userNotificationEmailSettings, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userNotificationEmailSettingsColKey, rowIndex, cacheItemIndexuserNotificationEmailSettings, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userNotificationEmailSettingsColKey, rowIndex);
                }
                // Integers are written unconditionally, as in insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.newNotificationsCountColKey, rowIndex, object.realmGet$newNotificationsCount(), false);
                String realmGet$landingPage = object.realmGet$landingPage();
                if (realmGet$landingPage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.landingPageColKey, rowIndex, realmGet$landingPage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.landingPageColKey, rowIndex, false);
                }
                // The list view is opened before the source is read, so that its current size can
                // be compared.
                OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
                RealmList<RealmFeatureItem> realmGet$features = object.realmGet$features();
                // Equal sizes overwrite entries in place by index, and any other size clears the
                // list and appends. On this new row the list is empty. A source with three items
                // therefore takes the else branch and ends with three appended rows, while an
                // empty source takes this branch with zero iterations.
                if (realmGet$features != null && realmGet$features.size() == featuresOsList.size()) {
                    int featuresSize = realmGet$features.size();
                    for (int i = 0; i < featuresSize; i++) {
                        RealmFeatureItem realmFeatureItem = realmGet$features.get(i);
                        Long cacheItemIndexfeatures = cache.get(realmFeatureItem);
                        if (cacheItemIndexfeatures == null) {
                            cacheItemIndexfeatures = com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.insertOrUpdate(realm, realmFeatureItem, cache);
                        }
                        featuresOsList.setRow(i, cacheItemIndexfeatures);
                    }
                } else {
                    // Clearing first means a null source leaves the list empty.
                    featuresOsList.removeAll();
                    if (realmGet$features != null) {
                        for (RealmFeatureItem realmFeatureItemsItem : realmGet$features) {
                            Long cacheItemIndexfeatures = cache.get(realmFeatureItemsItem);
                            if (cacheItemIndexfeatures == null) {
                                cacheItemIndexfeatures = com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.insertOrUpdate(realm, realmFeatureItemsItem, cache);
                            }
                            featuresOsList.addRow(cacheItemIndexfeatures);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.favouriteRetailerTotalColKey, rowIndex, object.realmGet$favouriteRetailerTotal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.favouriteSpecialOfferTotalColKey, rowIndex, object.realmGet$favouriteSpecialOfferTotal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.favouriteRestaurantTotalColKey, rowIndex, object.realmGet$favouriteRestaurantTotal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.favouriteDealTotalColKey, rowIndex, object.realmGet$favouriteDealTotal(), false);
                String realmGet$locale = object.realmGet$locale();
                if (realmGet$locale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localeColKey, rowIndex, realmGet$locale, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localeColKey, rowIndex, false);
                }
                // Boolean columns are written unconditionally.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSharedAccountColKey, rowIndex, object.realmGet$isSharedAccount(), false);

                RealmEffectiveSettings realmGet$effectiveSettings = object.realmGet$effectiveSettings();
                if (realmGet$effectiveSettings != null) {
                    Long cacheItemIndexeffectiveSettings = cache.get(realmGet$effectiveSettings);
                    if (cacheItemIndexeffectiveSettings == null) {
                        cacheItemIndexeffectiveSettings = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.insertOrUpdate(realm, realmGet$effectiveSettings, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.effectiveSettingsColKey, rowIndex, cacheItemIndexeffectiveSettings, false);
                } else {
                    // Clears the effectiveSettings link when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.effectiveSettingsColKey, rowIndex);
                }
                // wellnessCategories use the same overwrite-or-rebuild scheme as features.
                OsList wellnessCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wellnessCategoriesColKey);
                RealmList<RealmWellnessCategory> realmGet$wellnessCategories = object.realmGet$wellnessCategories();
                if (realmGet$wellnessCategories != null && realmGet$wellnessCategories.size() == wellnessCategoriesOsList.size()) {
                    int wellnessCategoriesSize = realmGet$wellnessCategories.size();
                    for (int i = 0; i < wellnessCategoriesSize; i++) {
                        RealmWellnessCategory realmWellnessCategory = realmGet$wellnessCategories.get(i);
                        Long cacheItemIndexwellnessCategories = cache.get(realmWellnessCategory);
                        if (cacheItemIndexwellnessCategories == null) {
                            cacheItemIndexwellnessCategories = com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.insertOrUpdate(realm, realmWellnessCategory, cache);
                        }
                        wellnessCategoriesOsList.setRow(i, cacheItemIndexwellnessCategories);
                    }
                } else {
                    // Clearing first means a null source leaves the list empty.
                    wellnessCategoriesOsList.removeAll();
                    if (realmGet$wellnessCategories != null) {
                        for (RealmWellnessCategory realmWellnessCategoriesItem : realmGet$wellnessCategories) {
                            Long cacheItemIndexwellnessCategories = cache.get(realmWellnessCategoriesItem);
                            if (cacheItemIndexwellnessCategories == null) {
                                cacheItemIndexwellnessCategories = com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.insertOrUpdate(realm, realmWellnessCategoriesItem, cache);
                            }
                            wellnessCategoriesOsList.addRow(cacheItemIndexwellnessCategories);
                        }
                    }
                }

                // user link: the target goes through insertOrUpdate if it is unseen; a null clears
                // the column.
                RealmUser realmGet$user = object.realmGet$user();
                if (realmGet$user != null) {
                    Long cacheItemIndexuser = cache.get(realmGet$user);
                    if (cacheItemIndexuser == null) {
                        cacheItemIndexuser = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.insertOrUpdate(realm, realmGet$user, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheItemIndexuser, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
                }
                String realmGet$originator = object.realmGet$originator();
                if (realmGet$originator != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originatorColKey, rowIndex, realmGet$originator, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originatorColKey, rowIndex, false);
                }
                String realmGet$tokenExpiryTimeUnit = object.realmGet$tokenExpiryTimeUnit();
                if (realmGet$tokenExpiryTimeUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenExpiryTimeUnitColKey, rowIndex, realmGet$tokenExpiryTimeUnit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenExpiryTimeUnitColKey, rowIndex, false);
                }
                // The remaining primitives are written unconditionally; the strings below get an
                // explicit null when they are missing.
                Table.nativeSetLong(tableNativePtr, columnInfo.tokenExpiryTimeAmountColKey, rowIndex, object.realmGet$tokenExpiryTimeAmount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.taggingColKey, rowIndex, object.realmGet$tagging(), false);
                String realmGet$anonymousId = object.realmGet$anonymousId();
                if (realmGet$anonymousId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.anonymousIdColKey, rowIndex, realmGet$anonymousId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.anonymousIdColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.imageProfileDefaultColKey, rowIndex, object.realmGet$imageProfileDefault(), false);
                String realmGet$notificationEmailField = object.realmGet$notificationEmailField();
                if (realmGet$notificationEmailField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notificationEmailFieldColKey, rowIndex, realmGet$notificationEmailField, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.notificationEmailFieldColKey, rowIndex, false);
                }
                String realmGet$secondaryEmailAddress = object.realmGet$secondaryEmailAddress();
                if (realmGet$secondaryEmailAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.secondaryEmailAddressColKey, rowIndex, realmGet$secondaryEmailAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.secondaryEmailAddressColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSSOLoginColKey, rowIndex, object.realmGet$isSSOLogin(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed RealmProfile and its graph, cutting off links deeper
     * than maxDepth. Single links and list items are copied at currentDepth + 1 by their own
     * proxies. cache maps each managed object to its copy and the shallowest depth it was reached
     * at, so a shared object becomes one unmanaged instance. With maxDepth 1 and a start at depth
     * 0, wallet and each features item are copied at depth 1, and their own links at depth 2 come
     * back null.
     */
    public static RealmProfile createDetachedCopy(RealmProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a missing link, the result is null, and that null becomes
        // the parent's field value.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A managed object seen earlier in this copy has an entry holding its unmanaged copy and
        // the smallest depth it was reached at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmProfile unmanagedObject;
        if (cachedObject == null) {
            // On the first visit a fresh RealmProfile is registered before its fields are filled.
            // A link cycle back to this object then finds it in cache.
            unmanagedObject = new RealmProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // With maxDepth 2, suppose an object was first reached at depth 2, so its links
                // were cut. If it is reached again at depth 1, it is refilled below and its links
                // at depth 2 are kept. If it is reached again at depth 2, the cached copy is
                // returned as it is.
                return (RealmProfile) cachedObject.object;
            }
            unmanagedObject = (RealmProfile) cachedObject.object;
            // Recording the shallower depth stops later visits at this depth or deeper from
            // filling the object again.
            cachedObject.minDepth = currentDepth;
        }
        RealmProfile realmObjectSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$referralCode(realmObjectSource.realmGet$referralCode());
        unmanagedObject.realmSet$countryCode(realmObjectSource.realmGet$countryCode());

        // Deep copy of wallet
        unmanagedObject.realmSet$wallet(com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.createDetachedCopy(realmObjectSource.realmGet$wallet(), currentDepth + 1, maxDepth, cache));

        // Deep copy of userNotificationPhoneSettings
        unmanagedObject.realmSet$userNotificationPhoneSettings(com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$userNotificationPhoneSettings(), currentDepth + 1, maxDepth, cache));

        // Deep copy of userNotificationEmailSettings
        unmanagedObject.realmSet$userNotificationEmailSettings(com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$userNotificationEmailSettings(), currentDepth + 1, maxDepth, cache));
        // Scalars are copied across by value.
        unmanagedObject.realmSet$newNotificationsCount(realmObjectSource.realmGet$newNotificationsCount());
        unmanagedObject.realmSet$landingPage(realmObjectSource.realmGet$landingPage());

        // Deep copy of features
        if (currentDepth == maxDepth) {
            // At the depth limit the list field is set to null rather than an empty list. Single
            // links at this depth also come back null from the child calls, because currentDepth +
            // 1 exceeds maxDepth.
            unmanagedObject.realmSet$features(null);
        } else {
            // Reads the live managed list and copies its items one by one into a new unmanaged
            // RealmList owned by the copy.
            RealmList<RealmFeatureItem> managedfeaturesList = realmObjectSource.realmGet$features();
            RealmList<RealmFeatureItem> unmanagedfeaturesList = new RealmList<RealmFeatureItem>();
            unmanagedObject.realmSet$features(unmanagedfeaturesList);
            // Items sit one level below this object. Because currentDepth is less than maxDepth
            // here, nextDepth is at most maxDepth, so each item is copied rather than cut off.
            int nextDepth = currentDepth + 1;
            int size = managedfeaturesList.size();
            for (int i = 0; i < size; i++) {
                // An item already in cache comes back as the same unmanaged instance. An item
                // repeated in the list therefore appears several times as one object.
                RealmFeatureItem item = com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.createDetachedCopy(managedfeaturesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfeaturesList.add(item);
            }
        }
        // The favourite totals and the account flag are copied by value.
        unmanagedObject.realmSet$favouriteRetailerTotal(realmObjectSource.realmGet$favouriteRetailerTotal());
        unmanagedObject.realmSet$favouriteSpecialOfferTotal(realmObjectSource.realmGet$favouriteSpecialOfferTotal());
        unmanagedObject.realmSet$favouriteRestaurantTotal(realmObjectSource.realmGet$favouriteRestaurantTotal());
        unmanagedObject.realmSet$favouriteDealTotal(realmObjectSource.realmGet$favouriteDealTotal());
        unmanagedObject.realmSet$locale(realmObjectSource.realmGet$locale());
        unmanagedObject.realmSet$isSharedAccount(realmObjectSource.realmGet$isSharedAccount());

        // Deep copy of effectiveSettings
        unmanagedObject.realmSet$effectiveSettings(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.createDetachedCopy(realmObjectSource.realmGet$effectiveSettings(), currentDepth + 1, maxDepth, cache));

        // Deep copy of wellnessCategories
        if (currentDepth == maxDepth) {
            // Same depth rule as features: the list is null at the limit.
            unmanagedObject.realmSet$wellnessCategories(null);
        } else {
            RealmList<RealmWellnessCategory> managedwellnessCategoriesList = realmObjectSource.realmGet$wellnessCategories();
            RealmList<RealmWellnessCategory> unmanagedwellnessCategoriesList = new RealmList<RealmWellnessCategory>();
            unmanagedObject.realmSet$wellnessCategories(unmanagedwellnessCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedwellnessCategoriesList.size();
            for (int i = 0; i < size; i++) {
                RealmWellnessCategory item = com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.createDetachedCopy(managedwellnessCategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedwellnessCategoriesList.add(item);
            }
        }

        // Deep copy of user
        unmanagedObject.realmSet$user(com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.createDetachedCopy(realmObjectSource.realmGet$user(), currentDepth + 1, maxDepth, cache));
        // The remaining strings, ints and booleans are copied by value; nulls in string columns
        // stay null.
        unmanagedObject.realmSet$originator(realmObjectSource.realmGet$originator());
        unmanagedObject.realmSet$tokenExpiryTimeUnit(realmObjectSource.realmGet$tokenExpiryTimeUnit());
        unmanagedObject.realmSet$tokenExpiryTimeAmount(realmObjectSource.realmGet$tokenExpiryTimeAmount());
        unmanagedObject.realmSet$tagging(realmObjectSource.realmGet$tagging());
        unmanagedObject.realmSet$anonymousId(realmObjectSource.realmGet$anonymousId());
        unmanagedObject.realmSet$imageProfileDefault(realmObjectSource.realmGet$imageProfileDefault());
        unmanagedObject.realmSet$notificationEmailField(realmObjectSource.realmGet$notificationEmailField());
        unmanagedObject.realmSet$secondaryEmailAddress(realmObjectSource.realmGet$secondaryEmailAddress());
        unmanagedObject.realmSet$isSSOLogin(realmObjectSource.realmGet$isSSOLogin());
        // Returns the same instance that was registered in cache at the start.
        return unmanagedObject;
    }

    /**
     * Fills columnInfo and proxyState from the thread-local context set by newProxyInstance. The
     * early return makes repeated calls harmless: once proxyState exists, later calls do not
     * replace its realm or row.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must be filled before this runs. The cast requires that it holds
        // RealmProfileColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmProfileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmProfile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the default-value flag and the excluded field names that the under-construction
        // branch of each setter reads.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * String getter pattern: checkIfValid throws if the realm is closed or used from another
     * thread; otherwise the column is read from the row, and a null column comes back as null.
     */
    @SuppressWarnings("all")
    public String realmGet$referralCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.referralCodeColKey);
    }

    /**
     * String setter pattern shared by every nullable string field. During construction it writes
     * only when defaults are accepted, going through the table with a trailing true flag that
     * marks a default-value write. After construction it validates the realm and writes through
     * the row. Null is stored as a null column in both phases.
     */
    @SuppressWarnings("all")
    public void realmSet$referralCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // Under construction with defaults refused, which is the state newProxyInstance sets,
            // the value is discarded and the row keeps what it holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referralCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.referralCodeColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction every write first validates the realm, so a closed realm or the
            // wrong thread fails before the row is touched.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.referralCodeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.referralCodeColKey, value);
            }
        }
    }

    /**
     * Reads countryCode the same way as referralCode.
     */
    @SuppressWarnings("all")
    public String realmGet$countryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryCodeColKey);
    }

    /**
     * Writes countryCode in the same two phases as referralCode.
     */
    @SuppressWarnings("all")
    public void realmSet$countryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.countryCodeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.countryCodeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.countryCodeColKey, value);
            }
        }
    }

    /**
     * Link getter: a null link returns null. Otherwise the target's object key is read from the
     * column, and realm.get returns a RealmWallet for that row.
     */
    @SuppressWarnings("all")
    public RealmWallet realmGet$wallet() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.walletColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmWallet.class, proxyState.getRow$realm().getLink(columnInfo.walletColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter pattern. Under construction it respects both the default-value flag and
     * excludeFields, and copies an unmanaged value into the realm first so that there is a row key
     * to link to. After construction the value must be a managed object that checkValidObject
     * accepts for this realm.
     */
    @SuppressWarnings("all")
    public void realmSet$wallet(RealmWallet value) {
        // The cast to Realm is needed for copyToRealm, which only the under-construction branch
        // calls.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists every link key present in its JSON here and sets
            // the field itself afterwards. Skipping the field now means no linked default object
            // is created only to be replaced.
            if (proxyState.getExcludeFields$realm().contains("wallet")) {
                return;
            }
            // Unmanaged defaults are copied in first; the link stores the managed copy's row key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link column instead of writing a key.
                row.nullifyLink(columnInfo.walletColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.walletColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction the realm is validated, and the link is then written directly on
            // the row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.walletColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.walletColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same link read as for wallet, on the phone settings column.
     */
    @SuppressWarnings("all")
    public RealmUserNotificationSettings realmGet$userNotificationPhoneSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userNotificationPhoneSettingsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmUserNotificationSettings.class, proxyState.getRow$realm().getLink(columnInfo.userNotificationPhoneSettingsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same setter pattern as wallet. The excludeFields entry checked is the name
     * userNotificationPhoneSettings.
     */
    @SuppressWarnings("all")
    public void realmSet$userNotificationPhoneSettings(RealmUserNotificationSettings value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userNotificationPhoneSettings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userNotificationPhoneSettingsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userNotificationPhoneSettingsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.userNotificationPhoneSettingsColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.userNotificationPhoneSettingsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same link read as for wallet, on the email settings column.
     */
    @SuppressWarnings("all")
    public RealmUserNotificationSettings realmGet$userNotificationEmailSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userNotificationEmailSettingsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmUserNotificationSettings.class, proxyState.getRow$realm().getLink(columnInfo.userNotificationEmailSettingsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same setter pattern as wallet, checking the excludeFields entry
     * userNotificationEmailSettings.
     */
    @SuppressWarnings("all")
    public void realmSet$userNotificationEmailSettings(RealmUserNotificationSettings value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userNotificationEmailSettings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userNotificationEmailSettingsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userNotificationEmailSettingsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.userNotificationEmailSettingsColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.userNotificationEmailSettingsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * int getter pattern: the column is read as a long and cast. A stored value outside the int
     * range wraps, for example 2147483648 reads back as -2147483648.
     */
    @SuppressWarnings("all")
    public int realmGet$newNotificationsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.newNotificationsCountColKey);
    }

    /**
     * int setter pattern: the same two phases as the string setters, without a null case because
     * the parameter is primitive.
     */
    @SuppressWarnings("all")
    public void realmSet$newNotificationsCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.newNotificationsCountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.newNotificationsCountColKey, value);
        }
    }

    /**
     * Reads landingPage like the other nullable strings.
     */
    @SuppressWarnings("all")
    public String realmGet$landingPage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.landingPageColKey);
    }

    /**
     * Writes landingPage in the usual two phases; null clears the column.
     */
    @SuppressWarnings("all")
    public void realmSet$landingPage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.landingPageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.landingPageColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.landingPageColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.landingPageColKey, value);
            }
        }
    }

    /**
     * List getter: the first call wraps the row's link list in a RealmList and keeps it in
     * featuresRealmList. Later calls return that same live instance, so changes made through it
     * show on the row.
     */
    @SuppressWarnings("all")
    public RealmList<RealmFeatureItem> realmGet$features() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (featuresRealmList != null) {
            return featuresRealmList;
        } else {
            // getModelList returns the native list bound to this row's features column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featuresColKey);
            featuresRealmList = new RealmList<RealmFeatureItem>(RealmFeatureItem.class, osList, proxyState.getRealm$realm());
            return featuresRealmList;
        }
    }

    /**
     * List setter: rebuilds the row's features list from value. During construction it respects
     * the default flag and excludeFields, and replaces an unmanaged list with one whose unmanaged
     * items have been copied into the realm. Unlike the scalar setters, the construction branch
     * then falls through to the same write code used afterwards.
     */
    @SuppressWarnings("all")
    public void realmSet$features(RealmList<RealmFeatureItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("features")) {
                return;
            }
            // A managed list is used directly; only an unmanaged list needs its items converted.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmFeatureItem> original = value;
                value = new RealmList<RealmFeatureItem>();
                for (RealmFeatureItem item : original) {
                    // Nulls and managed items are kept unchanged, and each other item is copied
                    // in. The new list has the same length and order.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both phases reach this point; the realm is validated before the list is touched.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featuresColKey);
        // With the same length, each position is overwritten in place; with a different length,
        // the list is cleared and refilled. With 3 stored items, a 3-item value rewrites indexes 0
        // to 2, while a 2-item value clears the list and then appends two items.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a managed object that checkValidObject accepts for this
                // realm, or it throws.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is emptied before refilling, and a null value leaves it empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads favouriteRetailerTotal with the same long-to-int cast as newNotificationsCount.
     */
    @SuppressWarnings("all")
    public int realmGet$favouriteRetailerTotal() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.favouriteRetailerTotalColKey);
    }

    /**
     * Writes favouriteRetailerTotal in the same two phases as the other int setters.
     */
    @SuppressWarnings("all")
    public void realmSet$favouriteRetailerTotal(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.favouriteRetailerTotalColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.favouriteRetailerTotalColKey, value);
        }
    }

    /**
     * Reads favouriteSpecialOfferTotal as a long and casts it to int.
     */
    @SuppressWarnings("all")
    public int realmGet$favouriteSpecialOfferTotal() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.favouriteSpecialOfferTotalColKey);
    }

    /**
     * Writes favouriteSpecialOfferTotal using the usual int setter pattern.
     */
    @SuppressWarnings("all")
    public void realmSet$favouriteSpecialOfferTotal(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.favouriteSpecialOfferTotalColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.favouriteSpecialOfferTotalColKey, value);
        }
    }

    /**
     * Reads favouriteRestaurantTotal as a long and casts it to int.
     */
    @SuppressWarnings("all")
    public int realmGet$favouriteRestaurantTotal() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.favouriteRestaurantTotalColKey);
    }

    /**
     * Writes favouriteRestaurantTotal using the usual int setter pattern.
     */
    @SuppressWarnings("all")
    public void realmSet$favouriteRestaurantTotal(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.favouriteRestaurantTotalColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.favouriteRestaurantTotalColKey, value);
        }
    }

    /**
     * Reads favouriteDealTotal as a long and casts it to int.
     */
    @SuppressWarnings("all")
    public int realmGet$favouriteDealTotal() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.favouriteDealTotalColKey);
    }

    /**
     * Writes favouriteDealTotal using the usual int setter pattern.
     */
    @SuppressWarnings("all")
    public void realmSet$favouriteDealTotal(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.favouriteDealTotalColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.favouriteDealTotalColKey, value);
        }
    }

    /**
     * Reads locale like the other nullable strings.
     */
    @SuppressWarnings("all")
    public String realmGet$locale() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localeColKey);
    }

    /**
     * Writes locale in two phases; null clears the column.
     */
    @SuppressWarnings("all")
    public void realmSet$locale(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.localeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.localeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.localeColKey, value);
            }
        }
    }

    /**
     * Boolean getter: the realm is checked and the column is read straight from the row.
     */
    @SuppressWarnings("all")
    public boolean realmGet$isSharedAccount() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSharedAccountColKey);
    }

    /**
     * Boolean setter: the same two phases as the int setters, with no null case.
     */
    @SuppressWarnings("all")
    public void realmSet$isSharedAccount(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSharedAccountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSharedAccountColKey, value);
        }
    }

    /**
     * Returns null for an empty effectiveSettings link; otherwise returns the linked
     * RealmEffectiveSettings through realm.get.
     */
    @SuppressWarnings("all")
    public RealmEffectiveSettings realmGet$effectiveSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.effectiveSettingsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmEffectiveSettings.class, proxyState.getRow$realm().getLink(columnInfo.effectiveSettingsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link setter pattern as wallet, checking the excludeFields entry effectiveSettings.
     */
    @SuppressWarnings("all")
    public void realmSet$effectiveSettings(RealmEffectiveSettings value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("effectiveSettings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.effectiveSettingsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.effectiveSettingsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.effectiveSettingsColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.effectiveSettingsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Cached live list over the wellnessCategories column, built on the first call in the same way
     * as features.
     */
    @SuppressWarnings("all")
    public RealmList<RealmWellnessCategory> realmGet$wellnessCategories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (wellnessCategoriesRealmList != null) {
            return wellnessCategoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.wellnessCategoriesColKey);
            wellnessCategoriesRealmList = new RealmList<RealmWellnessCategory>(RealmWellnessCategory.class, osList, proxyState.getRealm$realm());
            return wellnessCategoriesRealmList;
        }
    }

    /**
     * Same list setter as features: during construction unmanaged items are copied in, then the
     * list is overwritten in place when the length matches, or cleared and refilled.
     */
    @SuppressWarnings("all")
    public void realmSet$wellnessCategories(RealmList<RealmWellnessCategory> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("wellnessCategories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmWellnessCategory> original = value;
                value = new RealmList<RealmWellnessCategory>();
                for (RealmWellnessCategory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.wellnessCategoriesColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an empty user link; otherwise returns the linked RealmUser through
     * realm.get.
     */
    @SuppressWarnings("all")
    public RealmUser realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmUser.class, proxyState.getRow$realm().getLink(columnInfo.userColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link setter pattern as wallet, checking the excludeFields entry user.
     */
    @SuppressWarnings("all")
    public void realmSet$user(RealmUser value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.userColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.userColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads originator like the other nullable strings.
     */
    @SuppressWarnings("all")
    public String realmGet$originator() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originatorColKey);
    }

    /**
     * Writes originator in the usual two phases.
     */
    @SuppressWarnings("all")
    public void realmSet$originator(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originatorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.originatorColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.originatorColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.originatorColKey, value);
            }
        }
    }

    /**
     * Reads tokenExpiryTimeUnit like the other nullable strings.
     */
    @SuppressWarnings("all")
    public String realmGet$tokenExpiryTimeUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tokenExpiryTimeUnitColKey);
    }

    /**
     * Writes tokenExpiryTimeUnit in the usual two phases; null clears the column.
     */
    @SuppressWarnings("all")
    public void realmSet$tokenExpiryTimeUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenExpiryTimeUnitColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tokenExpiryTimeUnitColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tokenExpiryTimeUnitColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tokenExpiryTimeUnitColKey, value);
            }
        }
    }

    /**
     * Reads tokenExpiryTimeAmount as a long and casts it to int.
     */
    @SuppressWarnings("all")
    public int realmGet$tokenExpiryTimeAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tokenExpiryTimeAmountColKey);
    }

    /**
     * Writes tokenExpiryTimeAmount using the int setter pattern.
     */
    @SuppressWarnings("all")
    public void realmSet$tokenExpiryTimeAmount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tokenExpiryTimeAmountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.tokenExpiryTimeAmountColKey, value);
        }
    }

    /**
     * Reads the tagging column straight from the row.
     */
    @SuppressWarnings("all")
    public boolean realmGet$tagging() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.taggingColKey);
    }

    /**
     * Writes tagging using the boolean setter pattern.
     */
    @SuppressWarnings("all")
    public void realmSet$tagging(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.taggingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.taggingColKey, value);
        }
    }

    /**
     * Reads anonymousId like the other nullable strings.
     */
    @SuppressWarnings("all")
    public String realmGet$anonymousId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.anonymousIdColKey);
    }

    /**
     * Writes anonymousId in the usual two phases.
     */
    @SuppressWarnings("all")
    public void realmSet$anonymousId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.anonymousIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.anonymousIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.anonymousIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.anonymousIdColKey, value);
            }
        }
    }

    /**
     * Reads imageProfileDefault straight from the row.
     */
    @SuppressWarnings("all")
    public boolean realmGet$imageProfileDefault() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.imageProfileDefaultColKey);
    }

    /**
     * Writes imageProfileDefault using the boolean setter pattern.
     */
    @SuppressWarnings("all")
    public void realmSet$imageProfileDefault(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.imageProfileDefaultColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.imageProfileDefaultColKey, value);
        }
    }

    /**
     * Reads notificationEmailField like the other nullable strings.
     */
    @SuppressWarnings("all")
    public String realmGet$notificationEmailField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.notificationEmailFieldColKey);
    }

    /**
     * Writes notificationEmailField in the usual two phases.
     */
    @SuppressWarnings("all")
    public void realmSet$notificationEmailField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notificationEmailFieldColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.notificationEmailFieldColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.notificationEmailFieldColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.notificationEmailFieldColKey, value);
            }
        }
    }

    /**
     * Reads secondaryEmailAddress like the other nullable strings.
     */
    @SuppressWarnings("all")
    public String realmGet$secondaryEmailAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.secondaryEmailAddressColKey);
    }

    /**
     * Writes secondaryEmailAddress in the usual two phases.
     */
    @SuppressWarnings("all")
    public void realmSet$secondaryEmailAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.secondaryEmailAddressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.secondaryEmailAddressColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.secondaryEmailAddressColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.secondaryEmailAddressColKey, value);
            }
        }
    }

    /**
     * Reads isSSOLogin straight from the row.
     */
    @SuppressWarnings("all")
    public boolean realmGet$isSSOLogin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSSOLoginColKey);
    }

    /**
     * Writes isSSOLogin using the boolean setter pattern.
     */
    @SuppressWarnings("all")
    public void realmSet$isSSOLogin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSSOLoginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSSOLoginColKey, value);
        }
    }

    /**
     * Text form of the row for logs. Strings print verbatim or as null, links print only their
     * type name, and lists print their size. A profile with two features prints
     * {features:RealmList<RealmFeatureItem>[2]} in that position.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose realm is closed, is reported without calling any getter,
        // since the getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmProfile = proxy[");
        stringBuilder.append("{referralCode:");
        // When a value is non-null its getter runs twice, once for the check and once for the
        // append.
        stringBuilder.append(realmGet$referralCode() != null ? realmGet$referralCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(realmGet$countryCode() != null ? realmGet$countryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wallet:");
        // Only the target's type name is printed, so linked objects are not described in the text.
        stringBuilder.append(realmGet$wallet() != null ? "RealmWallet" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userNotificationPhoneSettings:");
        stringBuilder.append(realmGet$userNotificationPhoneSettings() != null ? "RealmUserNotificationSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userNotificationEmailSettings:");
        stringBuilder.append(realmGet$userNotificationEmailSettings() != null ? "RealmUserNotificationSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newNotificationsCount:");
        stringBuilder.append(realmGet$newNotificationsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{landingPage:");
        stringBuilder.append(realmGet$landingPage() != null ? realmGet$landingPage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{features:");
        // On a proxy realmGet$features always returns a list, so size() can be called without a
        // null check.
        stringBuilder.append("RealmList<RealmFeatureItem>[").append(realmGet$features().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favouriteRetailerTotal:");
        stringBuilder.append(realmGet$favouriteRetailerTotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favouriteSpecialOfferTotal:");
        stringBuilder.append(realmGet$favouriteSpecialOfferTotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favouriteRestaurantTotal:");
        stringBuilder.append(realmGet$favouriteRestaurantTotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favouriteDealTotal:");
        stringBuilder.append(realmGet$favouriteDealTotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locale:");
        stringBuilder.append(realmGet$locale() != null ? realmGet$locale() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSharedAccount:");
        stringBuilder.append(realmGet$isSharedAccount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{effectiveSettings:");
        stringBuilder.append(realmGet$effectiveSettings() != null ? "RealmEffectiveSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wellnessCategories:");
        stringBuilder.append("RealmList<RealmWellnessCategory>[").append(realmGet$wellnessCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        stringBuilder.append(realmGet$user() != null ? "RealmUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originator:");
        stringBuilder.append(realmGet$originator() != null ? realmGet$originator() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tokenExpiryTimeUnit:");
        stringBuilder.append(realmGet$tokenExpiryTimeUnit() != null ? realmGet$tokenExpiryTimeUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tokenExpiryTimeAmount:");
        stringBuilder.append(realmGet$tokenExpiryTimeAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagging:");
        stringBuilder.append(realmGet$tagging());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anonymousId:");
        stringBuilder.append(realmGet$anonymousId() != null ? realmGet$anonymousId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageProfileDefault:");
        stringBuilder.append(realmGet$imageProfileDefault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationEmailField:");
        stringBuilder.append(realmGet$notificationEmailField() != null ? realmGet$notificationEmailField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondaryEmailAddress:");
        stringBuilder.append(realmGet$secondaryEmailAddress() != null ? realmGet$secondaryEmailAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSSOLogin:");
        stringBuilder.append(realmGet$isSSOLogin());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other code access to this object's realm and row, for example the static helpers that
     * compare paths and read object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they address the same object: the same realm file, the same
     * frozen state, the same version, the same table and the same object key. Objects of any other
     * class, including unmanaged RealmProfile instances, are not equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy aRealmProfile = (com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aRealmProfile.proxyState.getRealm$realm();

        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // A frozen view and a live view of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both must also be at the same version, so snapshots of one row taken at different
        // versions are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmProfile.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared as longs; the key identifies the row within its table.
        if (proxyState.getRow$realm().getObjectKey() != aRealmProfile.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the realm path, the table name and the object key with the usual 17 and 31 scheme,
     * so proxies for the same row of the same file hash alike. Frozen state and version are left
     * out. Objects that differ only in those are unequal but still share a hash, which the equals
     * contract allows.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key to 32 bits. Key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Holds the table's class name as a constant for code that needs it without an instance.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmProfile";

    }

    /**
     * Returns the same table class name as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "RealmProfile";
    }

    /**
     * Creates a new managed RealmProfile and fills it from a JSONObject. A key missing from json
     * leaves that field as created. A JSON null clears a nullable field but throws
     * IllegalArgumentException for int and boolean fields. Linked objects and list items are built
     * by their own proxies' parsers with the same update flag, and no existing profile is looked
     * up, so each call adds a row.
     */
    @SuppressWarnings("cast")
    public static RealmProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 7 matches the seven link and list keys that can be added below.
        final List<String> excludeFields = new ArrayList<String>(7);
        // Link and list fields present in json are excluded from default handling. Their setters
        // then skip them during construction, and the parsing below supplies their values.
        if (json.has("wallet")) {
            excludeFields.add("wallet");
        }
        if (json.has("userNotificationPhoneSettings")) {
            excludeFields.add("userNotificationPhoneSettings");
        }
        if (json.has("userNotificationEmailSettings")) {
            excludeFields.add("userNotificationEmailSettings");
        }
        if (json.has("features")) {
            excludeFields.add("features");
        }
        if (json.has("effectiveSettings")) {
            excludeFields.add("effectiveSettings");
        }
        if (json.has("wellnessCategories")) {
            excludeFields.add("wellnessCategories");
        }
        if (json.has("user")) {
            excludeFields.add("user");
        }
        // The object is managed from this point, so each realmSet$ call below writes to its row at
        // once.
        RealmProfile obj = realm.createObjectInternal(RealmProfile.class, true, excludeFields);

        // String fields: an absent key is left alone, a JSON null writes null, and any other value
        // is read with getString.
        if (json.has("referralCode")) {
            if (json.isNull("referralCode")) {
                obj.realmSet$referralCode(null);
            } else {
                obj.realmSet$referralCode((String) json.getString("referralCode"));
            }
        }
        if (json.has("countryCode")) {
            if (json.isNull("countryCode")) {
                obj.realmSet$countryCode(null);
            } else {
                obj.realmSet$countryCode((String) json.getString("countryCode"));
            }
        }
        // A non-null nested object is parsed into a RealmWallet first and then linked. The nested
        // parser receives the same update flag.
        if (json.has("wallet")) {
            if (json.isNull("wallet")) {
                obj.realmSet$wallet(null);
            } else {
                RealmWallet walletObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("wallet"), update);
                obj.realmSet$wallet(walletObj);
            }
        }
        // Each settings key is parsed separately, so the phone and email links get separate
        // objects even when the JSON values are identical.
        if (json.has("userNotificationPhoneSettings")) {
            if (json.isNull("userNotificationPhoneSettings")) {
                obj.realmSet$userNotificationPhoneSettings(null);
            } else {
                RealmUserNotificationSettings userNotificationPhoneSettingsObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userNotificationPhoneSettings"), update);
                obj.realmSet$userNotificationPhoneSettings(userNotificationPhoneSettingsObj);
            }
        }
        if (json.has("userNotificationEmailSettings")) {
            if (json.isNull("userNotificationEmailSettings")) {
                obj.realmSet$userNotificationEmailSettings(null);
            } else {
                RealmUserNotificationSettings userNotificationEmailSettingsObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userNotificationEmailSettings"), update);
                obj.realmSet$userNotificationEmailSettings(userNotificationEmailSettingsObj);
            }
        }
        if (json.has("newNotificationsCount")) {
            if (json.isNull("newNotificationsCount")) {
                // int fields do not accept null, so JSON null is rejected. Fields parsed before
                // this key have already been written to the object.
                throw new IllegalArgumentException("Trying to set non-nullable field 'newNotificationsCount' to null.");
            } else {
                obj.realmSet$newNotificationsCount((int) json.getInt("newNotificationsCount"));
            }
        }
        if (json.has("landingPage")) {
            if (json.isNull("landingPage")) {
                obj.realmSet$landingPage(null);
            } else {
                obj.realmSet$landingPage((String) json.getString("landingPage"));
            }
        }
        // A JSON null leaves the list empty; an array replaces the list's contents.
        if (json.has("features")) {
            if (json.isNull("features")) {
                obj.realmSet$features(null);
            } else {
                // Cleared first so the array's items replace, rather than add to, whatever the
                // list held.
                obj.realmGet$features().clear();
                JSONArray array = json.getJSONArray("features");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, or getJSONObject throws
                    // JSONException. Items are parsed and appended in array order.
                    JSONObject item = array.getJSONObject(i);
                    RealmFeatureItem realmFeatureItemsItem = com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$features().add(realmFeatureItemsItem);
                }
            }
        }
        if (json.has("favouriteRetailerTotal")) {
            if (json.isNull("favouriteRetailerTotal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'favouriteRetailerTotal' to null.");
            } else {
                obj.realmSet$favouriteRetailerTotal((int) json.getInt("favouriteRetailerTotal"));
            }
        }
        if (json.has("favouriteSpecialOfferTotal")) {
            if (json.isNull("favouriteSpecialOfferTotal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'favouriteSpecialOfferTotal' to null.");
            } else {
                obj.realmSet$favouriteSpecialOfferTotal((int) json.getInt("favouriteSpecialOfferTotal"));
            }
        }
        if (json.has("favouriteRestaurantTotal")) {
            if (json.isNull("favouriteRestaurantTotal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'favouriteRestaurantTotal' to null.");
            } else {
                obj.realmSet$favouriteRestaurantTotal((int) json.getInt("favouriteRestaurantTotal"));
            }
        }
        if (json.has("favouriteDealTotal")) {
            if (json.isNull("favouriteDealTotal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'favouriteDealTotal' to null.");
            } else {
                obj.realmSet$favouriteDealTotal((int) json.getInt("favouriteDealTotal"));
            }
        }
        if (json.has("locale")) {
            if (json.isNull("locale")) {
                obj.realmSet$locale(null);
            } else {
                obj.realmSet$locale((String) json.getString("locale"));
            }
        }
        // Boolean fields follow the same rule as ints: null throws, and any other value is read
        // with getBoolean.
        if (json.has("isSharedAccount")) {
            if (json.isNull("isSharedAccount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSharedAccount' to null.");
            } else {
                obj.realmSet$isSharedAccount((boolean) json.getBoolean("isSharedAccount"));
            }
        }
        if (json.has("effectiveSettings")) {
            if (json.isNull("effectiveSettings")) {
                obj.realmSet$effectiveSettings(null);
            } else {
                RealmEffectiveSettings effectiveSettingsObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("effectiveSettings"), update);
                obj.realmSet$effectiveSettings(effectiveSettingsObj);
            }
        }
        // Same replace rule as features: null empties the list, and an array is parsed item by
        // item into it.
        if (json.has("wellnessCategories")) {
            if (json.isNull("wellnessCategories")) {
                obj.realmSet$wellnessCategories(null);
            } else {
                obj.realmGet$wellnessCategories().clear();
                JSONArray array = json.getJSONArray("wellnessCategories");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    RealmWellnessCategory realmWellnessCategoriesItem = com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$wellnessCategories().add(realmWellnessCategoriesItem);
                }
            }
        }
        // The user link is built from the nested object by the user proxy's parser and then set.
        if (json.has("user")) {
            if (json.isNull("user")) {
                obj.realmSet$user(null);
            } else {
                RealmUser userObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                obj.realmSet$user(userObj);
            }
        }
        if (json.has("originator")) {
            if (json.isNull("originator")) {
                obj.realmSet$originator(null);
            } else {
                obj.realmSet$originator((String) json.getString("originator"));
            }
        }
        if (json.has("tokenExpiryTimeUnit")) {
            if (json.isNull("tokenExpiryTimeUnit")) {
                obj.realmSet$tokenExpiryTimeUnit(null);
            } else {
                obj.realmSet$tokenExpiryTimeUnit((String) json.getString("tokenExpiryTimeUnit"));
            }
        }
        if (json.has("tokenExpiryTimeAmount")) {
            if (json.isNull("tokenExpiryTimeAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tokenExpiryTimeAmount' to null.");
            } else {
                obj.realmSet$tokenExpiryTimeAmount((int) json.getInt("tokenExpiryTimeAmount"));
            }
        }
        if (json.has("tagging")) {
            if (json.isNull("tagging")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagging' to null.");
            } else {
                obj.realmSet$tagging((boolean) json.getBoolean("tagging"));
            }
        }
        if (json.has("anonymousId")) {
            if (json.isNull("anonymousId")) {
                obj.realmSet$anonymousId(null);
            } else {
                obj.realmSet$anonymousId((String) json.getString("anonymousId"));
            }
        }
        if (json.has("imageProfileDefault")) {
            if (json.isNull("imageProfileDefault")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageProfileDefault' to null.");
            } else {
                obj.realmSet$imageProfileDefault((boolean) json.getBoolean("imageProfileDefault"));
            }
        }
        if (json.has("notificationEmailField")) {
            if (json.isNull("notificationEmailField")) {
                obj.realmSet$notificationEmailField(null);
            } else {
                obj.realmSet$notificationEmailField((String) json.getString("notificationEmailField"));
            }
        }
        if (json.has("secondaryEmailAddress")) {
            if (json.isNull("secondaryEmailAddress")) {
                obj.realmSet$secondaryEmailAddress(null);
            } else {
                obj.realmSet$secondaryEmailAddress((String) json.getString("secondaryEmailAddress"));
            }
        }
        if (json.has("isSSOLogin")) {
            if (json.isNull("isSSOLogin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSSOLogin' to null.");
            } else {
                obj.realmSet$isSSOLogin((boolean) json.getBoolean("isSSOLogin"));
            }
        }
        // The returned object is the managed object created above.
        return obj;
    }

    /**
     * TargetApi(11) records the API level that android.util.JsonReader needs. Parses one JSON
     * object from reader into an unmanaged RealmProfile, then copies it into the realm in one step
     * at the end. Unknown keys are skipped. A null for an int or boolean key throws
     * IllegalArgumentException after the null token has been consumed.
     */
    @TargetApi(11)
    public static RealmProfile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain RealmProfile, not a proxy, so nothing is written to the database until
        // copyToRealm at the end.
        final RealmProfile obj = new RealmProfile();
        // The reader must be positioned at the start of an object; beginObject and endObject
        // enclose the loop.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may come in any order; each name is matched against the known fields in turn.
            String name = reader.nextName();
            if (name.equals("referralCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$referralCode((String) reader.nextString());
                } else {
                    // The null token is consumed before the field is cleared, so the reader is
                    // positioned at the next name.
                    reader.skipValue();
                    obj.realmSet$referralCode(null);
                }
            } else if (name.equals("countryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$countryCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$countryCode(null);
                }
            } else if (name.equals("wallet")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$wallet(null);
                } else {
                    // The wallet proxy parses the nested object from the current reader position
                    // and consumes all of it.
                    RealmWallet walletObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$wallet(walletObj);
                }
            } else if (name.equals("userNotificationPhoneSettings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userNotificationPhoneSettings(null);
                } else {
                    RealmUserNotificationSettings userNotificationPhoneSettingsObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$userNotificationPhoneSettings(userNotificationPhoneSettingsObj);
                }
            } else if (name.equals("userNotificationEmailSettings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userNotificationEmailSettings(null);
                } else {
                    RealmUserNotificationSettings userNotificationEmailSettingsObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$userNotificationEmailSettings(userNotificationEmailSettingsObj);
                }
            } else if (name.equals("newNotificationsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue runs before the throw, so the reader has already moved past the
                    // null when the exception is raised.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'newNotificationsCount' to null.");
                } else {
                    obj.realmSet$newNotificationsCount((int) reader.nextInt());
                }
            } else if (name.equals("landingPage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$landingPage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$landingPage(null);
                }
            } else if (name.equals("features")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$features(null);
                } else {
                    // A new unmanaged list replaces any earlier value, so if the key appears twice
                    // in the stream only its last array is kept.
                    obj.realmSet$features(new RealmList<RealmFeatureItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by the item's proxy and appended in stream order
                        // until the array ends.
                        RealmFeatureItem item = com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$features().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("favouriteRetailerTotal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'favouriteRetailerTotal' to null.");
                } else {
                    obj.realmSet$favouriteRetailerTotal((int) reader.nextInt());
                }
            } else if (name.equals("favouriteSpecialOfferTotal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'favouriteSpecialOfferTotal' to null.");
                } else {
                    obj.realmSet$favouriteSpecialOfferTotal((int) reader.nextInt());
                }
            } else if (name.equals("favouriteRestaurantTotal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'favouriteRestaurantTotal' to null.");
                } else {
                    obj.realmSet$favouriteRestaurantTotal((int) reader.nextInt());
                }
            } else if (name.equals("favouriteDealTotal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'favouriteDealTotal' to null.");
                } else {
                    obj.realmSet$favouriteDealTotal((int) reader.nextInt());
                }
            } else if (name.equals("locale")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$locale((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$locale(null);
                }
            } else if (name.equals("isSharedAccount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSharedAccount' to null.");
                } else {
                    obj.realmSet$isSharedAccount((boolean) reader.nextBoolean());
                }
            } else if (name.equals("effectiveSettings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$effectiveSettings(null);
                } else {
                    RealmEffectiveSettings effectiveSettingsObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$effectiveSettings(effectiveSettingsObj);
                }
            } else if (name.equals("wellnessCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$wellnessCategories(null);
                } else {
                    obj.realmSet$wellnessCategories(new RealmList<RealmWellnessCategory>());
                    // Same array handling as features: a fresh list, then one parsed
                    // RealmWellnessCategory per element.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmWellnessCategory item = com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$wellnessCategories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$user(null);
                } else {
                    RealmUser userObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$user(userObj);
                }
            } else if (name.equals("originator")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$originator((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$originator(null);
                }
            } else if (name.equals("tokenExpiryTimeUnit")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tokenExpiryTimeUnit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tokenExpiryTimeUnit(null);
                }
            } else if (name.equals("tokenExpiryTimeAmount")) {
                // A null here is rejected in the same way as the other int fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tokenExpiryTimeAmount' to null.");
                } else {
                    obj.realmSet$tokenExpiryTimeAmount((int) reader.nextInt());
                }
            } else if (name.equals("tagging")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tagging' to null.");
                } else {
                    obj.realmSet$tagging((boolean) reader.nextBoolean());
                }
            } else if (name.equals("anonymousId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$anonymousId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$anonymousId(null);
                }
            } else if (name.equals("imageProfileDefault")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'imageProfileDefault' to null.");
                } else {
                    obj.realmSet$imageProfileDefault((boolean) reader.nextBoolean());
                }
            } else if (name.equals("notificationEmailField")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$notificationEmailField((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$notificationEmailField(null);
                }
            } else if (name.equals("secondaryEmailAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$secondaryEmailAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$secondaryEmailAddress(null);
                }
            } else if (name.equals("isSSOLogin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSSOLogin' to null.");
                } else {
                    obj.realmSet$isSSOLogin((boolean) reader.nextBoolean());
                }
            } else {
                // Any key this class does not know is skipped together with its whole value,
                // nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The whole parsed graph is written here, and the caller gets the managed copy rather than
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Describes the table layout this class expects: 26 persisted properties in declaration order,
     * 7 of them links or lists. The last flag of each plain property is true for every int and
     * boolean column and false for every string column. It marks those columns as non-nullable,
     * which matches the JSON readers that reject null only for ints and booleans.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 26 passed here matches the number of properties added below; the 0 is for properties
        // that are not persisted, of which there are none.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmProfile", false, 26, 0);
        // The three flags are false for every string column; only the required flag changes for
        // ints and booleans below.
        builder.addPersistedProperty(NO_ALIAS, "referralCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "countryCode", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class. OBJECT holds one target, and LIST holds an
        // ordered list of targets.
        builder.addPersistedLinkProperty(NO_ALIAS, "wallet", RealmFieldType.OBJECT, "RealmWallet");
        builder.addPersistedLinkProperty(NO_ALIAS, "userNotificationPhoneSettings", RealmFieldType.OBJECT, "RealmUserNotificationSettings");
        builder.addPersistedLinkProperty(NO_ALIAS, "userNotificationEmailSettings", RealmFieldType.OBJECT, "RealmUserNotificationSettings");
        builder.addPersistedProperty(NO_ALIAS, "newNotificationsCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "landingPage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "features", RealmFieldType.LIST, "RealmFeatureItem");
        builder.addPersistedProperty(NO_ALIAS, "favouriteRetailerTotal", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "favouriteSpecialOfferTotal", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "favouriteRestaurantTotal", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "favouriteDealTotal", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "locale", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isSharedAccount", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "effectiveSettings", RealmFieldType.OBJECT, "RealmEffectiveSettings");
        builder.addPersistedLinkProperty(NO_ALIAS, "wellnessCategories", RealmFieldType.LIST, "RealmWellnessCategory");
        builder.addPersistedLinkProperty(NO_ALIAS, "user", RealmFieldType.OBJECT, "RealmUser");
        builder.addPersistedProperty(NO_ALIAS, "originator", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tokenExpiryTimeUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tokenExpiryTimeAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "tagging", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "anonymousId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "imageProfileDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "notificationEmailField", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "secondaryEmailAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isSSOLogin", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys from the realm's actual schema.
     */
    public static RealmProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmProfileColumnInfo(schemaInfo);
    }

    /**
     * Inserts one unmanaged RealmProfile and returns its row key, skipping null strings and null
     * links like the iterator version. An object already managed by this realm returns its
     * existing key, and nothing is written or added to cache.
     */
    public static long insert(Realm realm, RealmProfile object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmProfile.class);
        long tableNativePtr = table.getNativePtr();
        RealmProfileColumnInfo columnInfo = (RealmProfileColumnInfo) realm.getSchema().getColumnInfo(RealmProfile.class);
        // A new row is created for the object, with no lookup of an existing one.
        long rowIndex = OsObject.createRow(table);
        // Cached before links are followed, as in the iterator version, so a link that leads back
        // to this profile reuses this row.
        cache.put(object, rowIndex);
        String realmGet$referralCode = object.realmGet$referralCode();
        if (realmGet$referralCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referralCodeColKey, rowIndex, realmGet$referralCode, false);
        }
        String realmGet$countryCode = object.realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
        }

        RealmWallet realmGet$wallet = object.realmGet$wallet();
        if (realmGet$wallet != null) {
            Long cachewallet = cache.get(realmGet$wallet);
            if (cachewallet == null) {
                cachewallet = com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.insert(realm, realmGet$wallet, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.walletColKey, rowIndex, cachewallet, false);
        }

        RealmUserNotificationSettings realmGet$userNotificationPhoneSettings = object.realmGet$userNotificationPhoneSettings();
        if (realmGet$userNotificationPhoneSettings != null) {
            Long cacheuserNotificationPhoneSettings = cache.get(realmGet$userNotificationPhoneSettings);
            if (cacheuserNotificationPhoneSettings == null) {
                cacheuserNotificationPhoneSettings = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.insert(realm, realmGet$userNotificationPhoneSettings, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userNotificationPhoneSettingsColKey, rowIndex, cacheuserNotificationPhoneSettings, false);
        }

        RealmUserNotificationSettings realmGet$userNotificationEmailSettings = object.realmGet$userNotificationEmailSettings();
        if (realmGet$userNotificationEmailSettings != null) {
            Long cacheuserNotificationEmailSettings = cache.get(realmGet$userNotificationEmailSettings);
            if (cacheuserNotificationEmailSettings == null) {
                cacheuserNotificationEmailSettings = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.insert(realm, realmGet$userNotificationEmailSettings, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userNotificationEmailSettingsColKey, rowIndex, cacheuserNotificationEmailSettings, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.newNotificationsCountColKey, rowIndex, object.realmGet$newNotificationsCount(), false);
        String realmGet$landingPage = object.realmGet$landingPage();
        if (realmGet$landingPage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.landingPageColKey, rowIndex, realmGet$landingPage, false);
        }

        // The features list on the new row is filled by appending each resolved item key in source
        // order.
        RealmList<RealmFeatureItem> realmGet$features = object.realmGet$features();
        if (realmGet$features != null) {
            OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
            for (RealmFeatureItem realmFeatureItemsItem : realmGet$features) {
                Long cacheItemIndexfeatures = cache.get(realmFeatureItemsItem);
                if (cacheItemIndexfeatures == null) {
                    cacheItemIndexfeatures = com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.insert(realm, realmFeatureItemsItem, cache);
                }
                featuresOsList.addRow(cacheItemIndexfeatures);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.favouriteRetailerTotalColKey, rowIndex, object.realmGet$favouriteRetailerTotal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.favouriteSpecialOfferTotalColKey, rowIndex, object.realmGet$favouriteSpecialOfferTotal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.favouriteRestaurantTotalColKey, rowIndex, object.realmGet$favouriteRestaurantTotal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.favouriteDealTotalColKey, rowIndex, object.realmGet$favouriteDealTotal(), false);
        String realmGet$locale = object.realmGet$locale();
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeColKey, rowIndex, realmGet$locale, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSharedAccountColKey, rowIndex, object.realmGet$isSharedAccount(), false);

        RealmEffectiveSettings realmGet$effectiveSettings = object.realmGet$effectiveSettings();
        if (realmGet$effectiveSettings != null) {
            Long cacheeffectiveSettings = cache.get(realmGet$effectiveSettings);
            if (cacheeffectiveSettings == null) {
                cacheeffectiveSettings = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.insert(realm, realmGet$effectiveSettings, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.effectiveSettingsColKey, rowIndex, cacheeffectiveSettings, false);
        }

        RealmList<RealmWellnessCategory> realmGet$wellnessCategories = object.realmGet$wellnessCategories();
        if (realmGet$wellnessCategories != null) {
            OsList wellnessCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wellnessCategoriesColKey);
            for (RealmWellnessCategory realmWellnessCategoriesItem : realmGet$wellnessCategories) {
                Long cacheItemIndexwellnessCategories = cache.get(realmWellnessCategoriesItem);
                if (cacheItemIndexwellnessCategories == null) {
                    cacheItemIndexwellnessCategories = com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.insert(realm, realmWellnessCategoriesItem, cache);
                }
                wellnessCategoriesOsList.addRow(cacheItemIndexwellnessCategories);
            }
        }

        RealmUser realmGet$user = object.realmGet$user();
        if (realmGet$user != null) {
            Long cacheuser = cache.get(realmGet$user);
            if (cacheuser == null) {
                cacheuser = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.insert(realm, realmGet$user, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        }
        String realmGet$originator = object.realmGet$originator();
        if (realmGet$originator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originatorColKey, rowIndex, realmGet$originator, false);
        }
        String realmGet$tokenExpiryTimeUnit = object.realmGet$tokenExpiryTimeUnit();
        if (realmGet$tokenExpiryTimeUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenExpiryTimeUnitColKey, rowIndex, realmGet$tokenExpiryTimeUnit, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tokenExpiryTimeAmountColKey, rowIndex, object.realmGet$tokenExpiryTimeAmount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.taggingColKey, rowIndex, object.realmGet$tagging(), false);
        String realmGet$anonymousId = object.realmGet$anonymousId();
        if (realmGet$anonymousId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anonymousIdColKey, rowIndex, realmGet$anonymousId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.imageProfileDefaultColKey, rowIndex, object.realmGet$imageProfileDefault(), false);
        String realmGet$notificationEmailField = object.realmGet$notificationEmailField();
        if (realmGet$notificationEmailField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationEmailFieldColKey, rowIndex, realmGet$notificationEmailField, false);
        }
        String realmGet$secondaryEmailAddress = object.realmGet$secondaryEmailAddress();
        if (realmGet$secondaryEmailAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryEmailAddressColKey, rowIndex, realmGet$secondaryEmailAddress, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSSOLoginColKey, rowIndex, object.realmGet$isSSOLogin(), false);
        // The new row's key, which a caller can store as a link value.
        return rowIndex;
    }

    /**
     * Single-object version of insertOrUpdate. It writes explicit nulls and clears null links, and
     * returns the new row's key, or the existing key for an object already managed by this realm.
     */
    public static long insertOrUpdate(Realm realm, RealmProfile object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmProfile.class);
        long tableNativePtr = table.getNativePtr();
        RealmProfileColumnInfo columnInfo = (RealmProfileColumnInfo) realm.getSchema().getColumnInfo(RealmProfile.class);
        // Each call that gets past the managed check creates a new row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$referralCode = object.realmGet$referralCode();
        if (realmGet$referralCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referralCodeColKey, rowIndex, realmGet$referralCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referralCodeColKey, rowIndex, false);
        }
        String realmGet$countryCode = object.realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, false);
        }

        RealmWallet realmGet$wallet = object.realmGet$wallet();
        if (realmGet$wallet != null) {
            Long cachewallet = cache.get(realmGet$wallet);
            if (cachewallet == null) {
                cachewallet = com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.insertOrUpdate(realm, realmGet$wallet, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.walletColKey, rowIndex, cachewallet, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.walletColKey, rowIndex);
        }

        RealmUserNotificationSettings realmGet$userNotificationPhoneSettings = object.realmGet$userNotificationPhoneSettings();
        if (realmGet$userNotificationPhoneSettings != null) {
            Long cacheuserNotificationPhoneSettings = cache.get(realmGet$userNotificationPhoneSettings);
            if (cacheuserNotificationPhoneSettings == null) {
                cacheuserNotificationPhoneSettings = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.insertOrUpdate(realm, realmGet$userNotificationPhoneSettings, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userNotificationPhoneSettingsColKey, rowIndex, cacheuserNotificationPhoneSettings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userNotificationPhoneSettingsColKey, rowIndex);
        }

        RealmUserNotificationSettings realmGet$userNotificationEmailSettings = object.realmGet$userNotificationEmailSettings();
        if (realmGet$userNotificationEmailSettings != null) {
            Long cacheuserNotificationEmailSettings = cache.get(realmGet$userNotificationEmailSettings);
            if (cacheuserNotificationEmailSettings == null) {
                cacheuserNotificationEmailSettings = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.insertOrUpdate(realm, realmGet$userNotificationEmailSettings, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userNotificationEmailSettingsColKey, rowIndex, cacheuserNotificationEmailSettings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userNotificationEmailSettingsColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.newNotificationsCountColKey, rowIndex, object.realmGet$newNotificationsCount(), false);
        String realmGet$landingPage = object.realmGet$landingPage();
        if (realmGet$landingPage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.landingPageColKey, rowIndex, realmGet$landingPage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.landingPageColKey, rowIndex, false);
        }
        // Same overwrite-or-rebuild list scheme as the iterator version; on this new row the list
        // starts empty.
        OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
        RealmList<RealmFeatureItem> realmGet$features = object.realmGet$features();
        // Equal sizes overwrite by index; otherwise the list is cleared and appended to, so a null
        // source leaves it empty.
        if (realmGet$features != null && realmGet$features.size() == featuresOsList.size()) {
            int objects = realmGet$features.size();
            for (int i = 0; i < objects; i++) {
                RealmFeatureItem realmFeatureItem = realmGet$features.get(i);
                Long cacheItemIndexfeatures = cache.get(realmFeatureItem);
                if (cacheItemIndexfeatures == null) {
                    cacheItemIndexfeatures = com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.insertOrUpdate(realm, realmFeatureItem, cache);
                }
                featuresOsList.setRow(i, cacheItemIndexfeatures);
            }
        } else {
            featuresOsList.removeAll();
            if (realmGet$features != null) {
                for (RealmFeatureItem realmFeatureItemsItem : realmGet$features) {
                    Long cacheItemIndexfeatures = cache.get(realmFeatureItemsItem);
                    if (cacheItemIndexfeatures == null) {
                        cacheItemIndexfeatures = com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.insertOrUpdate(realm, realmFeatureItemsItem, cache);
                    }
                    featuresOsList.addRow(cacheItemIndexfeatures);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.favouriteRetailerTotalColKey, rowIndex, object.realmGet$favouriteRetailerTotal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.favouriteSpecialOfferTotalColKey, rowIndex, object.realmGet$favouriteSpecialOfferTotal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.favouriteRestaurantTotalColKey, rowIndex, object.realmGet$favouriteRestaurantTotal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.favouriteDealTotalColKey, rowIndex, object.realmGet$favouriteDealTotal(), false);
        String realmGet$locale = object.realmGet$locale();
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeColKey, rowIndex, realmGet$locale, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSharedAccountColKey, rowIndex, object.realmGet$isSharedAccount(), false);

        RealmEffectiveSettings realmGet$effectiveSettings = object.realmGet$effectiveSettings();
        if (realmGet$effectiveSettings != null) {
            Long cacheeffectiveSettings = cache.get(realmGet$effectiveSettings);
            if (cacheeffectiveSettings == null) {
                cacheeffectiveSettings = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.insertOrUpdate(realm, realmGet$effectiveSettings, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.effectiveSettingsColKey, rowIndex, cacheeffectiveSettings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.effectiveSettingsColKey, rowIndex);
        }
        OsList wellnessCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wellnessCategoriesColKey);
        RealmList<RealmWellnessCategory> realmGet$wellnessCategories = object.realmGet$wellnessCategories();
        if (realmGet$wellnessCategories != null && realmGet$wellnessCategories.size() == wellnessCategoriesOsList.size()) {
            int objects = realmGet$wellnessCategories.size();
            for (int i = 0; i < objects; i++) {
                RealmWellnessCategory realmWellnessCategory = realmGet$wellnessCategories.get(i);
                Long cacheItemIndexwellnessCategories = cache.get(realmWellnessCategory);
                if (cacheItemIndexwellnessCategories == null) {
                    cacheItemIndexwellnessCategories = com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.insertOrUpdate(realm, realmWellnessCategory, cache);
                }
                wellnessCategoriesOsList.setRow(i, cacheItemIndexwellnessCategories);
            }
        } else {
            wellnessCategoriesOsList.removeAll();
            if (realmGet$wellnessCategories != null) {
                for (RealmWellnessCategory realmWellnessCategoriesItem : realmGet$wellnessCategories) {
                    Long cacheItemIndexwellnessCategories = cache.get(realmWellnessCategoriesItem);
                    if (cacheItemIndexwellnessCategories == null) {
                        cacheItemIndexwellnessCategories = com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.insertOrUpdate(realm, realmWellnessCategoriesItem, cache);
                    }
                    wellnessCategoriesOsList.addRow(cacheItemIndexwellnessCategories);
                }
            }
        }

        RealmUser realmGet$user = object.realmGet$user();
        if (realmGet$user != null) {
            Long cacheuser = cache.get(realmGet$user);
            if (cacheuser == null) {
                cacheuser = com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.insertOrUpdate(realm, realmGet$user, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
        }
        String realmGet$originator = object.realmGet$originator();
        if (realmGet$originator != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originatorColKey, rowIndex, realmGet$originator, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originatorColKey, rowIndex, false);
        }
        String realmGet$tokenExpiryTimeUnit = object.realmGet$tokenExpiryTimeUnit();
        if (realmGet$tokenExpiryTimeUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenExpiryTimeUnitColKey, rowIndex, realmGet$tokenExpiryTimeUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenExpiryTimeUnitColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tokenExpiryTimeAmountColKey, rowIndex, object.realmGet$tokenExpiryTimeAmount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.taggingColKey, rowIndex, object.realmGet$tagging(), false);
        String realmGet$anonymousId = object.realmGet$anonymousId();
        if (realmGet$anonymousId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anonymousIdColKey, rowIndex, realmGet$anonymousId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.anonymousIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.imageProfileDefaultColKey, rowIndex, object.realmGet$imageProfileDefault(), false);
        String realmGet$notificationEmailField = object.realmGet$notificationEmailField();
        if (realmGet$notificationEmailField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationEmailFieldColKey, rowIndex, realmGet$notificationEmailField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notificationEmailFieldColKey, rowIndex, false);
        }
        String realmGet$secondaryEmailAddress = object.realmGet$secondaryEmailAddress();
        if (realmGet$secondaryEmailAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryEmailAddressColKey, rowIndex, realmGet$secondaryEmailAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondaryEmailAddressColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSSOLoginColKey, rowIndex, object.realmGet$isSSOLogin(), false);
        // Returns the key of the row just written.
        return rowIndex;
    }

    /**
     * Column keys for every RealmProfile property, looked up by name in the realm's schema. The
     * copy constructor and copy(src, dst) carry all 26 keys across. A property added to the model
     * needs a field here, a lookup in the schema constructor and a line in copy(src, dst), or its
     * key stays unset.
     */
    static final class RealmProfileColumnInfo extends ColumnInfo {
        /**
         * Each key addresses one column of the RealmProfile table. The values come from the schema
         * lookup in the constructor, not from constants.
         */
        long referralCodeColKey;
        long countryCodeColKey;
        long walletColKey;
        long userNotificationPhoneSettingsColKey;
        long userNotificationEmailSettingsColKey;
        long newNotificationsCountColKey;
        long landingPageColKey;
        long featuresColKey;
        long favouriteRetailerTotalColKey;
        long favouriteSpecialOfferTotalColKey;
        long favouriteRestaurantTotalColKey;
        long favouriteDealTotalColKey;
        long localeColKey;
        long isSharedAccountColKey;
        long effectiveSettingsColKey;
        long wellnessCategoriesColKey;
        long userColKey;
        long originatorColKey;
        long tokenExpiryTimeUnitColKey;
        long tokenExpiryTimeAmountColKey;
        long taggingColKey;
        long anonymousIdColKey;
        long imageProfileDefaultColKey;
        long notificationEmailFieldColKey;
        long secondaryEmailAddressColKey;
        long isSSOLoginColKey;

        RealmProfileColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the 26 columns registered below.
            super(26);
            // Looks up this class's table description by name; the keys read below belong to that
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmProfile");
            // Each call records the column details under the Java name and the internal name,
            // which are the same here, and returns the column key stored in the matching field.
            this.referralCodeColKey = addColumnDetails("referralCode", "referralCode", objectSchemaInfo);
            this.countryCodeColKey = addColumnDetails("countryCode", "countryCode", objectSchemaInfo);
            this.walletColKey = addColumnDetails("wallet", "wallet", objectSchemaInfo);
            this.userNotificationPhoneSettingsColKey = addColumnDetails("userNotificationPhoneSettings", "userNotificationPhoneSettings", objectSchemaInfo);
            this.userNotificationEmailSettingsColKey = addColumnDetails("userNotificationEmailSettings", "userNotificationEmailSettings", objectSchemaInfo);
            this.newNotificationsCountColKey = addColumnDetails("newNotificationsCount", "newNotificationsCount", objectSchemaInfo);
            this.landingPageColKey = addColumnDetails("landingPage", "landingPage", objectSchemaInfo);
            this.featuresColKey = addColumnDetails("features", "features", objectSchemaInfo);
            this.favouriteRetailerTotalColKey = addColumnDetails("favouriteRetailerTotal", "favouriteRetailerTotal", objectSchemaInfo);
            this.favouriteSpecialOfferTotalColKey = addColumnDetails("favouriteSpecialOfferTotal", "favouriteSpecialOfferTotal", objectSchemaInfo);
            this.favouriteRestaurantTotalColKey = addColumnDetails("favouriteRestaurantTotal", "favouriteRestaurantTotal", objectSchemaInfo);
            this.favouriteDealTotalColKey = addColumnDetails("favouriteDealTotal", "favouriteDealTotal", objectSchemaInfo);
            this.localeColKey = addColumnDetails("locale", "locale", objectSchemaInfo);
            this.isSharedAccountColKey = addColumnDetails("isSharedAccount", "isSharedAccount", objectSchemaInfo);
            this.effectiveSettingsColKey = addColumnDetails("effectiveSettings", "effectiveSettings", objectSchemaInfo);
            this.wellnessCategoriesColKey = addColumnDetails("wellnessCategories", "wellnessCategories", objectSchemaInfo);
            this.userColKey = addColumnDetails("user", "user", objectSchemaInfo);
            this.originatorColKey = addColumnDetails("originator", "originator", objectSchemaInfo);
            this.tokenExpiryTimeUnitColKey = addColumnDetails("tokenExpiryTimeUnit", "tokenExpiryTimeUnit", objectSchemaInfo);
            this.tokenExpiryTimeAmountColKey = addColumnDetails("tokenExpiryTimeAmount", "tokenExpiryTimeAmount", objectSchemaInfo);
            this.taggingColKey = addColumnDetails("tagging", "tagging", objectSchemaInfo);
            this.anonymousIdColKey = addColumnDetails("anonymousId", "anonymousId", objectSchemaInfo);
            this.imageProfileDefaultColKey = addColumnDetails("imageProfileDefault", "imageProfileDefault", objectSchemaInfo);
            this.notificationEmailFieldColKey = addColumnDetails("notificationEmailField", "notificationEmailField", objectSchemaInfo);
            this.secondaryEmailAddressColKey = addColumnDetails("secondaryEmailAddress", "secondaryEmailAddress", objectSchemaInfo);
            this.isSSOLoginColKey = addColumnDetails("isSSOLogin", "isSSOLogin", objectSchemaInfo);
        }

        /**
         * Copies src's details and keys; mutable is passed to the base class together with src.
         */
        RealmProfileColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info holding the same keys, created through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmProfileColumnInfo(this, mutable);
        }

        /**
         * Copies every column key field from src to dst. Both must be RealmProfileColumnInfo, or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmProfileColumnInfo src = (RealmProfileColumnInfo) rawSrc;
            final RealmProfileColumnInfo dst = (RealmProfileColumnInfo) rawDst;
            dst.referralCodeColKey = src.referralCodeColKey;
            dst.countryCodeColKey = src.countryCodeColKey;
            dst.walletColKey = src.walletColKey;
            dst.userNotificationPhoneSettingsColKey = src.userNotificationPhoneSettingsColKey;
            dst.userNotificationEmailSettingsColKey = src.userNotificationEmailSettingsColKey;
            dst.newNotificationsCountColKey = src.newNotificationsCountColKey;
            dst.landingPageColKey = src.landingPageColKey;
            dst.featuresColKey = src.featuresColKey;
            dst.favouriteRetailerTotalColKey = src.favouriteRetailerTotalColKey;
            dst.favouriteSpecialOfferTotalColKey = src.favouriteSpecialOfferTotalColKey;
            dst.favouriteRestaurantTotalColKey = src.favouriteRestaurantTotalColKey;
            dst.favouriteDealTotalColKey = src.favouriteDealTotalColKey;
            dst.localeColKey = src.localeColKey;
            dst.isSharedAccountColKey = src.isSharedAccountColKey;
            dst.effectiveSettingsColKey = src.effectiveSettingsColKey;
            dst.wellnessCategoriesColKey = src.wellnessCategoriesColKey;
            dst.userColKey = src.userColKey;
            dst.originatorColKey = src.originatorColKey;
            dst.tokenExpiryTimeUnitColKey = src.tokenExpiryTimeUnitColKey;
            dst.tokenExpiryTimeAmountColKey = src.tokenExpiryTimeAmountColKey;
            dst.taggingColKey = src.taggingColKey;
            dst.anonymousIdColKey = src.anonymousIdColKey;
            dst.imageProfileDefaultColKey = src.imageProfileDefaultColKey;
            dst.notificationEmailFieldColKey = src.notificationEmailFieldColKey;
            dst.secondaryEmailAddressColKey = src.secondaryEmailAddressColKey;
            dst.isSSOLoginColKey = src.isSSOLoginColKey;
        }
    }
}

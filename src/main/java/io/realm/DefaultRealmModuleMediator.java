/*
 * Sends every per-class request from the Realm runtime to the proxy class for one of 26 model
 * classes. These requests cover schema and column lookup, copy and update, detached copies, JSON
 * import, inserts and new instances. Each dispatching method first gets a Class, either from its
 * argument, from a simple name string, or from an object's runtime class. It then walks an if/else
 * chain of exact equals tests, always in the same order, and calls the matching proxy's static
 * method. A class outside the set ends in getMissingProxyClassException. MODEL_CLASSES,
 * getExpectedObjectSchemaInfoMap and every chain list the same 26 classes, so adding or removing a
 * model means changing all of them together.
 */
package io.realm;

import android.util.JsonReader;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmApiImage;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmBadge;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompany;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettings;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettingsGrouping;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettingsNotification;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmConsent;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmEapCategories;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmEapCategory;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmEapPhoneNumber;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettings;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettingsServices;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettingsUrls;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmFeatureItem;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmGroup;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmMedal;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmPrice;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmProfile;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmProgressionItem;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmString;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmTenancy;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmUser;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmUserNotificationSettings;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmWallet;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmWalletMethod;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmWellnessCategory;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class has no instance fields, so each method depends only on its arguments, the static
 * MODEL_CLASSES set and the proxy classes it calls. One instance can therefore serve any number of
 * calls. The helpers checkClass, checkClassName, getMissingProxyClassException and
 * getNotEmbeddedClassException used below are inherited from the Realm library's
 * RealmProxyMediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This is the read-only set of the 26 model classes this mediator serves. It is filled once
     * when the class is loaded, and getModelClasses hands it out as is. Its contents must match
     * the branches of every dispatch chain below. A class listed here but left out of a chain
     * would be reported as a model, yet reach getMissingProxyClassException when that operation is
     * used on it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 26 is a sizing hint, not a limit. HashSet passes it to a
        // HashMap, which rounds it up to a 32-slot table with a resize threshold of 32 × 0.75 =
        // 24. Adding the 25th class therefore grows the table to 64 slots, once, during static
        // initialization.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(26);
        // The order of these adds has no effect on the finished set, because HashSet keeps no
        // order. A class added twice would be stored once, leaving 25 entries, so each model must
        // appear exactly once in this list.
        modelClasses.add(RealmCompanySettingsGrouping.class);
        modelClasses.add(RealmUserNotificationSettings.class);
        modelClasses.add(RealmBadge.class);
        modelClasses.add(RealmCompanySettingsNotification.class);
        modelClasses.add(RealmCompanySettings.class);
        modelClasses.add(RealmCompany.class);
        modelClasses.add(RealmGroup.class);
        modelClasses.add(RealmApiImage.class);
        modelClasses.add(RealmPrice.class);
        modelClasses.add(RealmWalletMethod.class);
        modelClasses.add(RealmString.class);
        modelClasses.add(RealmUser.class);
        modelClasses.add(RealmProgressionItem.class);
        modelClasses.add(RealmEapCategories.class);
        modelClasses.add(RealmMedal.class);
        modelClasses.add(RealmWallet.class);
        modelClasses.add(RealmFeatureItem.class);
        modelClasses.add(RealmWellnessCategory.class);
        modelClasses.add(RealmEapCategory.class);
        modelClasses.add(RealmEffectiveSettings.class);
        modelClasses.add(RealmEffectiveSettingsUrls.class);
        modelClasses.add(RealmConsent.class);
        modelClasses.add(RealmEffectiveSettingsServices.class);
        modelClasses.add(RealmTenancy.class);
        modelClasses.add(RealmProfile.class);
        modelClasses.add(RealmEapPhoneNumber.class);
        // Wrapping the set in Collections.unmodifiableSet makes every mutating call on
        // MODEL_CLASSES throw UnsupportedOperationException. The backing modelClasses set is a
        // local that goes out of scope when this block ends, so nothing can change the contents
        // afterwards.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies obj into realm, or, when update is true, lets the proxy update a matching stored
     * object, and returns the proxy's result as E. The model class is taken from obj, and the
     * ColumnInfo for that class is fetched from realm.getSchema(). The update, cache and flags
     * arguments go to the proxy unchanged. A null obj fails the instanceof test and then throws
     * NullPointerException at obj.getClass(), before any branch is tried.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // For a managed object the runtime class is the proxy, e.g.
        // com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxy, and its
        // superclass RealmBadge is what these comparisons see. An unmanaged RealmBadge is compared
        // as itself. A subclass of a model class that is not a proxy matches no branch, because
        // equals requires the exact class.
        if (clazz.equals(RealmCompanySettingsGrouping.class)) {
            // The ColumnInfo from the schema is narrowed to this proxy's own ColumnInfo subtype.
            // If getColumnInfo returned any other ColumnInfo type, the cast would throw
            // ClassCastException before the proxy runs. This pairing must match what
            // createColumnInfo builds for the same class. The clazz.cast on the result checks at
            // runtime that the proxy returned an instance of E or of a subclass of E.
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.RealmCompanySettingsGroupingColumnInfo) realm.getSchema().getColumnInfo(RealmCompanySettingsGrouping.class), (RealmCompanySettingsGrouping) obj, update, cache, flags));
        } else if (clazz.equals(RealmUserNotificationSettings.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.RealmUserNotificationSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmUserNotificationSettings.class), (RealmUserNotificationSettings) obj, update, cache, flags));
        } else if (clazz.equals(RealmBadge.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxy.RealmBadgeColumnInfo) realm.getSchema().getColumnInfo(RealmBadge.class), (RealmBadge) obj, update, cache, flags));
        } else if (clazz.equals(RealmCompanySettingsNotification.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.RealmCompanySettingsNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmCompanySettingsNotification.class), (RealmCompanySettingsNotification) obj, update, cache, flags));
        } else if (clazz.equals(RealmCompanySettings.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.RealmCompanySettingsColumnInfo) realm.getSchema().getColumnInfo(RealmCompanySettings.class), (RealmCompanySettings) obj, update, cache, flags));
        } else if (clazz.equals(RealmCompany.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy.RealmCompanyColumnInfo) realm.getSchema().getColumnInfo(RealmCompany.class), (RealmCompany) obj, update, cache, flags));
        } else if (clazz.equals(RealmGroup.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmGroupRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmGroupRealmProxy.RealmGroupColumnInfo) realm.getSchema().getColumnInfo(RealmGroup.class), (RealmGroup) obj, update, cache, flags));
        } else if (clazz.equals(RealmApiImage.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.RealmApiImageColumnInfo) realm.getSchema().getColumnInfo(RealmApiImage.class), (RealmApiImage) obj, update, cache, flags));
        } else if (clazz.equals(RealmPrice.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.RealmPriceColumnInfo) realm.getSchema().getColumnInfo(RealmPrice.class), (RealmPrice) obj, update, cache, flags));
        } else if (clazz.equals(RealmWalletMethod.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletMethodRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletMethodRealmProxy.RealmWalletMethodColumnInfo) realm.getSchema().getColumnInfo(RealmWalletMethod.class), (RealmWalletMethod) obj, update, cache, flags));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmStringRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) obj, update, cache, flags));
        } else if (clazz.equals(RealmUser.class)) {
            // Example: a managed object whose runtime class is the RealmUser proxy resolves to
            // RealmUser. It fails the eleven tests above, from RealmCompanySettingsGrouping
            // through RealmString, and is dispatched here with RealmUser's column info.
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), (RealmUser) obj, update, cache, flags));
        } else if (clazz.equals(RealmProgressionItem.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmProgressionItemRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmProgressionItemRealmProxy.RealmProgressionItemColumnInfo) realm.getSchema().getColumnInfo(RealmProgressionItem.class), (RealmProgressionItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmEapCategories.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoriesRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoriesRealmProxy.RealmEapCategoriesColumnInfo) realm.getSchema().getColumnInfo(RealmEapCategories.class), (RealmEapCategories) obj, update, cache, flags));
        } else if (clazz.equals(RealmMedal.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmMedalRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmMedalRealmProxy.RealmMedalColumnInfo) realm.getSchema().getColumnInfo(RealmMedal.class), (RealmMedal) obj, update, cache, flags));
        } else if (clazz.equals(RealmWallet.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.RealmWalletColumnInfo) realm.getSchema().getColumnInfo(RealmWallet.class), (RealmWallet) obj, update, cache, flags));
        } else if (clazz.equals(RealmFeatureItem.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.RealmFeatureItemColumnInfo) realm.getSchema().getColumnInfo(RealmFeatureItem.class), (RealmFeatureItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmWellnessCategory.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.RealmWellnessCategoryColumnInfo) realm.getSchema().getColumnInfo(RealmWellnessCategory.class), (RealmWellnessCategory) obj, update, cache, flags));
        } else if (clazz.equals(RealmEapCategory.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoryRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoryRealmProxy.RealmEapCategoryColumnInfo) realm.getSchema().getColumnInfo(RealmEapCategory.class), (RealmEapCategory) obj, update, cache, flags));
        } else if (clazz.equals(RealmEffectiveSettings.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.RealmEffectiveSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmEffectiveSettings.class), (RealmEffectiveSettings) obj, update, cache, flags));
        } else if (clazz.equals(RealmEffectiveSettingsUrls.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.RealmEffectiveSettingsUrlsColumnInfo) realm.getSchema().getColumnInfo(RealmEffectiveSettingsUrls.class), (RealmEffectiveSettingsUrls) obj, update, cache, flags));
        } else if (clazz.equals(RealmConsent.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmConsentRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmConsentRealmProxy.RealmConsentColumnInfo) realm.getSchema().getColumnInfo(RealmConsent.class), (RealmConsent) obj, update, cache, flags));
        } else if (clazz.equals(RealmEffectiveSettingsServices.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.RealmEffectiveSettingsServicesColumnInfo) realm.getSchema().getColumnInfo(RealmEffectiveSettingsServices.class), (RealmEffectiveSettingsServices) obj, update, cache, flags));
        } else if (clazz.equals(RealmTenancy.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy.RealmTenancyColumnInfo) realm.getSchema().getColumnInfo(RealmTenancy.class), (RealmTenancy) obj, update, cache, flags));
        } else if (clazz.equals(RealmProfile.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy.RealmProfileColumnInfo) realm.getSchema().getColumnInfo(RealmProfile.class), (RealmProfile) obj, update, cache, flags));
        } else if (clazz.equals(RealmEapPhoneNumber.class)) {
            // RealmEapPhoneNumber is tested last, so an object of this class is compared 26 times
            // before dispatch. A class outside the set is also compared 26 times before reaching
            // the throw below.
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEapPhoneNumberRealmProxy.copyOrUpdate(realm, (com_lanmelix_android_lifeworksdata_core_database_models_RealmEapPhoneNumberRealmProxy.RealmEapPhoneNumberColumnInfo) realm.getSchema().getColumnInfo(RealmEapPhoneNumber.class), (RealmEapPhoneNumber) obj, update, cache, flags));
        } else {
            // Reached when clazz equals none of the 26 model classes. The base-class helper
            // supplies the exception and it is thrown here. No proxy method has run at that point,
            // so no copy or update has been made for obj.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the ColumnInfo for one model class by passing schemaInfo to that class's proxy. It
     * reads no realm and no cached state, so each call returns whatever the proxy builds from the
     * schemaInfo given. copyOrUpdate later narrows its column info to this same proxy-specific
     * type, so each proxy and its ColumnInfo subtype must stay paired in both methods.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the chain, so an argument the base class rejects fails there
        // rather than at the first clazz.equals. copyOrUpdate, createDetachedCopy, both insert
        // forms, both insertOrUpdate forms, isEmbedded and updateEmbeddedObject do not call it.
        checkClass(clazz);

        // Every test is an exact equals against a different class, so at most one branch can
        // match. The order changes only how many comparisons run, never which proxy is chosen.
        // Keeping the same order in every method lets the chains be compared side by side.
        if (clazz.equals(RealmCompanySettingsGrouping.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUserNotificationSettings.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmBadge.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCompanySettingsNotification.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCompanySettings.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmCompany.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmGroup.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmApiImage.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmPrice.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmWalletMethod.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletMethodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmString.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmUser.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmProgressionItem.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmProgressionItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmEapCategories.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoriesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmMedal.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmMedalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmWallet.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmFeatureItem.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmWellnessCategory.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmEapCategory.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmEffectiveSettings.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmEffectiveSettingsUrls.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmConsent.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmConsentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmEffectiveSettingsServices.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmTenancy.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmProfile.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmEapPhoneNumber.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEapPhoneNumberRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Any class outside the 26 lands here. createColumnInfo never returns null for an
            // unknown class; it throws instead.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns an unmanaged copy of a managed object. The copy is built by the object's proxy,
     * starting at depth 0 and limited by maxDepth, with cache passed through for the proxy's use.
     * The class is always taken from the superclass of the runtime class, without the
     * RealmObjectProxy test that copyOrUpdate uses. realmObject must therefore be a proxy: an
     * unmanaged model object would resolve to its model class's parent instead of the model class.
     * A null realmObject throws NullPointerException at getClass().
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is a managed proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(RealmCompanySettingsGrouping.class)) {
            // The literal 0 is the starting depth handed to the proxy together with maxDepth, so
            // depth counting for every detached copy begins at the object passed in here.
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.createDetachedCopy((RealmCompanySettingsGrouping) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUserNotificationSettings.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.createDetachedCopy((RealmUserNotificationSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmBadge.class)) {
            // Example: a managed RealmBadge has the RealmBadge proxy as its runtime class. Its
            // superclass, RealmBadge, matches after two failed tests, and the RealmBadge proxy
            // receives it for copying.
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxy.createDetachedCopy((RealmBadge) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCompanySettingsNotification.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.createDetachedCopy((RealmCompanySettingsNotification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCompanySettings.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.createDetachedCopy((RealmCompanySettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCompany.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy.createDetachedCopy((RealmCompany) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmGroup.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmGroupRealmProxy.createDetachedCopy((RealmGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmApiImage.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.createDetachedCopy((RealmApiImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPrice.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.createDetachedCopy((RealmPrice) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmWalletMethod.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletMethodRealmProxy.createDetachedCopy((RealmWalletMethod) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.createDetachedCopy((RealmUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmProgressionItem.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmProgressionItemRealmProxy.createDetachedCopy((RealmProgressionItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmEapCategories.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoriesRealmProxy.createDetachedCopy((RealmEapCategories) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmMedal.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmMedalRealmProxy.createDetachedCopy((RealmMedal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmWallet.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.createDetachedCopy((RealmWallet) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmFeatureItem.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.createDetachedCopy((RealmFeatureItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmWellnessCategory.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.createDetachedCopy((RealmWellnessCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmEapCategory.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoryRealmProxy.createDetachedCopy((RealmEapCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmEffectiveSettings.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.createDetachedCopy((RealmEffectiveSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmEffectiveSettingsUrls.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.createDetachedCopy((RealmEffectiveSettingsUrls) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmConsent.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmConsentRealmProxy.createDetachedCopy((RealmConsent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmEffectiveSettingsServices.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.createDetachedCopy((RealmEffectiveSettingsServices) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTenancy.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy.createDetachedCopy((RealmTenancy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmProfile.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy.createDetachedCopy((RealmProfile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmEapPhoneNumber.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEapPhoneNumberRealmProxy.createDetachedCopy((RealmEapPhoneNumber) realmObject, 0, maxDepth, cache));
        } else {
            // Reached only when the superclass of realmObject's runtime class is none of the 26
            // model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of the requested class from a JSONObject, or, when update is true, lets
     * the proxy update an existing one, and returns it as E. Unlike copyOrUpdate, there is no
     * cache or flags argument, and the class comes directly from the caller instead of from an
     * object. Any JSONException raised while the proxy reads json is not caught here and reaches
     * the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class is checked before any proxy is called, so a rejected argument fails before
        // json is read at all.
        checkClass(clazz);

        if (clazz.equals(RealmCompanySettingsGrouping.class)) {
            // clazz.cast checks the proxy's return value at runtime. For
            // RealmCompanySettingsGrouping, the result must be a RealmCompanySettingsGrouping or a
            // subclass of it, such as its proxy, or ClassCastException is thrown.
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUserNotificationSettings.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmBadge.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCompanySettingsNotification.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCompanySettings.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCompany.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmGroup.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmApiImage.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPrice.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmWalletMethod.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmProgressionItem.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmProgressionItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmEapCategories.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoriesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmMedal.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmMedalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmWallet.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmFeatureItem.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmWellnessCategory.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmEapCategory.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmEffectiveSettings.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmEffectiveSettingsUrls.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmConsent.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmConsentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmEffectiveSettingsServices.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTenancy.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmProfile.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmEapPhoneNumber.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEapPhoneNumberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unknown class fails before the JSON is touched, so nothing is created or updated
            // in realm.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new object of clazz by letting its proxy read from the android.util.JsonReader.
     * There is no update flag, unlike createOrUpdateUsingJsonObject. This method neither advances
     * nor closes the reader itself; all reading is done by the chosen proxy. Any IOException from
     * that reading propagates to the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Checking the class first means a rejected class fails before the reader is consumed,
        // leaving the stream where the caller left it.
        checkClass(clazz);

        if (clazz.equals(RealmCompanySettingsGrouping.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmUserNotificationSettings.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmBadge.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCompanySettingsNotification.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCompanySettings.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCompany.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmGroup.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmApiImage.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPrice.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmWalletMethod.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletMethodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmUser.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmProgressionItem.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmProgressionItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmEapCategories.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoriesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmMedal.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmMedalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmWallet.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmFeatureItem.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmWellnessCategory.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmEapCategory.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmEffectiveSettings.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmEffectiveSettingsUrls.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmConsent.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmConsentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmEffectiveSettingsServices.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTenancy.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmProfile.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmEapPhoneNumber.class)) {
            return clazz.cast(com_lanmelix_android_lifeworksdata_core_database_models_RealmEapPhoneNumberRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Because the throw comes before any proxy call, an unknown class leaves the reader
            // unread.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a simple class name to its model class using case-sensitive String.equals. Only the
     * unqualified name matches. "RealmBadge" returns RealmBadge.class, while the package-qualified
     * name or "realmbadge" reaches getMissingProxyClassException. For all 26 classes this is the
     * inverse of getSimpleClassNameImpl.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs first, so a name the base class rejects fails there. Without it, a
        // null className would throw NullPointerException at the first className.equals.
        checkClassName(className);

        // Example: "RealmEffectiveSettingsUrls" fails the twenty tests before its own and returns
        // RealmEffectiveSettingsUrls.class. The similar "RealmEffectiveSettings" is tested
        // earlier, and equals compares whole strings, so neither name can pick up the other's
        // class.
        if (className.equals("RealmCompanySettingsGrouping")) {
            return RealmCompanySettingsGrouping.class;
        } else if (className.equals("RealmUserNotificationSettings")) {
            return RealmUserNotificationSettings.class;
        } else if (className.equals("RealmBadge")) {
            return RealmBadge.class;
        } else if (className.equals("RealmCompanySettingsNotification")) {
            return RealmCompanySettingsNotification.class;
        } else if (className.equals("RealmCompanySettings")) {
            return RealmCompanySettings.class;
        } else if (className.equals("RealmCompany")) {
            return RealmCompany.class;
        } else if (className.equals("RealmGroup")) {
            return RealmGroup.class;
        } else if (className.equals("RealmApiImage")) {
            return RealmApiImage.class;
        } else if (className.equals("RealmPrice")) {
            return RealmPrice.class;
        } else if (className.equals("RealmWalletMethod")) {
            return RealmWalletMethod.class;
        } else if (className.equals("RealmString")) {
            return RealmString.class;
        } else if (className.equals("RealmUser")) {
            return RealmUser.class;
        } else if (className.equals("RealmProgressionItem")) {
            return RealmProgressionItem.class;
        } else if (className.equals("RealmEapCategories")) {
            return RealmEapCategories.class;
        } else if (className.equals("RealmMedal")) {
            return RealmMedal.class;
        } else if (className.equals("RealmWallet")) {
            return RealmWallet.class;
        } else if (className.equals("RealmFeatureItem")) {
            return RealmFeatureItem.class;
        } else if (className.equals("RealmWellnessCategory")) {
            return RealmWellnessCategory.class;
        } else if (className.equals("RealmEapCategory")) {
            return RealmEapCategory.class;
        } else if (className.equals("RealmEffectiveSettings")) {
            return RealmEffectiveSettings.class;
        } else if (className.equals("RealmEffectiveSettingsUrls")) {
            return RealmEffectiveSettingsUrls.class;
        } else if (className.equals("RealmConsent")) {
            return RealmConsent.class;
        } else if (className.equals("RealmEffectiveSettingsServices")) {
            return RealmEffectiveSettingsServices.class;
        } else if (className.equals("RealmTenancy")) {
            return RealmTenancy.class;
        } else if (className.equals("RealmProfile")) {
            return RealmProfile.class;
        } else if (className.equals("RealmEapPhoneNumber")) {
            return RealmEapPhoneNumber.class;
        } else {
            // This overload takes the name string instead of a Class, because no Class exists for
            // an unmatched name.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Builds a new HashMap on every call, with one entry per model class. Each value comes from
     * that class's proxy getExpectedObjectSchemaInfo. Callers receive their own map, so adding or
     * removing entries in it does not affect MODEL_CLASSES or later calls. The keys must be
     * exactly the classes in MODEL_CLASSES so the two views of the model set agree.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 26 again rounds up to a 32-slot table with threshold 24, so the 25th put
        // triggers one resize to 64 slots. Because the map is rebuilt on each call, that resize
        // happens on every call.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(26);
        // Each value comes from a static call on a proxy class. Building this map therefore
        // initializes all 26 proxy classes, if they are not initialized already.
        infoMap.put(RealmCompanySettingsGrouping.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmUserNotificationSettings.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmBadge.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCompanySettingsNotification.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCompanySettings.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCompany.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmGroup.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmApiImage.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPrice.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmWalletMethod.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletMethodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmString.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmUser.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmProgressionItem.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmProgressionItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmEapCategories.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoriesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmMedal.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmMedalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmWallet.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmFeatureItem.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmWellnessCategory.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmEapCategory.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmEffectiveSettings.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmEffectiveSettingsUrls.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmConsent.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmConsentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmEffectiveSettingsServices.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTenancy.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmProfile.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmEapPhoneNumber.class, com_lanmelix_android_lifeworksdata_core_database_models_RealmEapPhoneNumberRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as built and not wrapped as read-only, unlike the set that
        // getModelClasses returns.
        return infoMap;
    }

    /**
     * Returns the same unmodifiable MODEL_CLASSES instance on every call, so all callers share one
     * set. Any add or remove through it throws UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the unqualified name for a model class, which is exactly the string getClazzImpl
     * accepts. RealmEapPhoneNumber.class gives "RealmEapPhoneNumber", and passing that back to
     * getClazzImpl gives RealmEapPhoneNumber.class again. The names are fixed literals, not
     * clazz.getSimpleName(). Renaming a model class therefore means changing its string here and
     * in getClazzImpl to keep the pair consistent.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(RealmCompanySettingsGrouping.class)) {
            return "RealmCompanySettingsGrouping";
        } else if (clazz.equals(RealmUserNotificationSettings.class)) {
            return "RealmUserNotificationSettings";
        } else if (clazz.equals(RealmBadge.class)) {
            return "RealmBadge";
        } else if (clazz.equals(RealmCompanySettingsNotification.class)) {
            return "RealmCompanySettingsNotification";
        } else if (clazz.equals(RealmCompanySettings.class)) {
            return "RealmCompanySettings";
        } else if (clazz.equals(RealmCompany.class)) {
            return "RealmCompany";
        } else if (clazz.equals(RealmGroup.class)) {
            return "RealmGroup";
        } else if (clazz.equals(RealmApiImage.class)) {
            return "RealmApiImage";
        } else if (clazz.equals(RealmPrice.class)) {
            return "RealmPrice";
        } else if (clazz.equals(RealmWalletMethod.class)) {
            return "RealmWalletMethod";
        } else if (clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(RealmUser.class)) {
            return "RealmUser";
        } else if (clazz.equals(RealmProgressionItem.class)) {
            return "RealmProgressionItem";
        } else if (clazz.equals(RealmEapCategories.class)) {
            return "RealmEapCategories";
        } else if (clazz.equals(RealmMedal.class)) {
            return "RealmMedal";
        } else if (clazz.equals(RealmWallet.class)) {
            return "RealmWallet";
        } else if (clazz.equals(RealmFeatureItem.class)) {
            return "RealmFeatureItem";
        } else if (clazz.equals(RealmWellnessCategory.class)) {
            return "RealmWellnessCategory";
        } else if (clazz.equals(RealmEapCategory.class)) {
            return "RealmEapCategory";
        } else if (clazz.equals(RealmEffectiveSettings.class)) {
            return "RealmEffectiveSettings";
        } else if (clazz.equals(RealmEffectiveSettingsUrls.class)) {
            return "RealmEffectiveSettingsUrls";
        } else if (clazz.equals(RealmConsent.class)) {
            return "RealmConsent";
        } else if (clazz.equals(RealmEffectiveSettingsServices.class)) {
            return "RealmEffectiveSettingsServices";
        } else if (clazz.equals(RealmTenancy.class)) {
            return "RealmTenancy";
        } else if (clazz.equals(RealmProfile.class)) {
            return "RealmProfile";
        } else if (clazz.equals(RealmEapPhoneNumber.class)) {
            return "RealmEapPhoneNumber";
        } else {
            // A class outside the set throws instead of falling back to clazz.getSimpleName().
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its proxy and returns the long that the proxy's insert produces.
     * The class comes from obj, and a null obj throws NullPointerException at obj.getClass().
     * cache is handed to the proxy unchanged, so a caller can pass one map across several calls.
     * The collection overloads below create one map per call and pass it to every proxy call they
     * make.
     */
    @Override
    public long insert(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(RealmCompanySettingsGrouping.class)) {
            // The object is cast to its model type, not to the proxy type. Managed proxies and
            // unmanaged instances both reach the same proxy insert.
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.insert(realm, (RealmCompanySettingsGrouping) obj, cache);
        } else if (clazz.equals(RealmUserNotificationSettings.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.insert(realm, (RealmUserNotificationSettings) obj, cache);
        } else if (clazz.equals(RealmBadge.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxy.insert(realm, (RealmBadge) obj, cache);
        } else if (clazz.equals(RealmCompanySettingsNotification.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.insert(realm, (RealmCompanySettingsNotification) obj, cache);
        } else if (clazz.equals(RealmCompanySettings.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.insert(realm, (RealmCompanySettings) obj, cache);
        } else if (clazz.equals(RealmCompany.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy.insert(realm, (RealmCompany) obj, cache);
        } else if (clazz.equals(RealmGroup.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmGroupRealmProxy.insert(realm, (RealmGroup) obj, cache);
        } else if (clazz.equals(RealmApiImage.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insert(realm, (RealmApiImage) obj, cache);
        } else if (clazz.equals(RealmPrice.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.insert(realm, (RealmPrice) obj, cache);
        } else if (clazz.equals(RealmWalletMethod.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletMethodRealmProxy.insert(realm, (RealmWalletMethod) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmStringRealmProxy.insert(realm, (RealmString) obj, cache);
        } else if (clazz.equals(RealmUser.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.insert(realm, (RealmUser) obj, cache);
        } else if (clazz.equals(RealmProgressionItem.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmProgressionItemRealmProxy.insert(realm, (RealmProgressionItem) obj, cache);
        } else if (clazz.equals(RealmEapCategories.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoriesRealmProxy.insert(realm, (RealmEapCategories) obj, cache);
        } else if (clazz.equals(RealmMedal.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmMedalRealmProxy.insert(realm, (RealmMedal) obj, cache);
        } else if (clazz.equals(RealmWallet.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.insert(realm, (RealmWallet) obj, cache);
        } else if (clazz.equals(RealmFeatureItem.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.insert(realm, (RealmFeatureItem) obj, cache);
        } else if (clazz.equals(RealmWellnessCategory.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.insert(realm, (RealmWellnessCategory) obj, cache);
        } else if (clazz.equals(RealmEapCategory.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoryRealmProxy.insert(realm, (RealmEapCategory) obj, cache);
        } else if (clazz.equals(RealmEffectiveSettings.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.insert(realm, (RealmEffectiveSettings) obj, cache);
        } else if (clazz.equals(RealmEffectiveSettingsUrls.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.insert(realm, (RealmEffectiveSettingsUrls) obj, cache);
        } else if (clazz.equals(RealmConsent.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmConsentRealmProxy.insert(realm, (RealmConsent) obj, cache);
        } else if (clazz.equals(RealmEffectiveSettingsServices.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.insert(realm, (RealmEffectiveSettingsServices) obj, cache);
        } else if (clazz.equals(RealmTenancy.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy.insert(realm, (RealmTenancy) obj, cache);
        } else if (clazz.equals(RealmProfile.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy.insert(realm, (RealmProfile) obj, cache);
        } else if (clazz.equals(RealmEapPhoneNumber.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEapPhoneNumberRealmProxy.insert(realm, (RealmEapPhoneNumber) obj, cache);
        } else {
            // Reached when the resolved class is not one of the 26. No proxy insert has run, so
            // nothing has been written for obj.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses the same dispatch as the single-object insert, but calls each proxy's insertOrUpdate,
     * so the proxy decides whether to add an object or update a stored one. The long the proxy
     * returns is passed straight back. A null obj fails at obj.getClass() here as well.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(RealmCompanySettingsGrouping.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.insertOrUpdate(realm, (RealmCompanySettingsGrouping) obj, cache);
        } else if (clazz.equals(RealmUserNotificationSettings.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.insertOrUpdate(realm, (RealmUserNotificationSettings) obj, cache);
        } else if (clazz.equals(RealmBadge.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxy.insertOrUpdate(realm, (RealmBadge) obj, cache);
        } else if (clazz.equals(RealmCompanySettingsNotification.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.insertOrUpdate(realm, (RealmCompanySettingsNotification) obj, cache);
        } else if (clazz.equals(RealmCompanySettings.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.insertOrUpdate(realm, (RealmCompanySettings) obj, cache);
        } else if (clazz.equals(RealmCompany.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy.insertOrUpdate(realm, (RealmCompany) obj, cache);
        } else if (clazz.equals(RealmGroup.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmGroupRealmProxy.insertOrUpdate(realm, (RealmGroup) obj, cache);
        } else if (clazz.equals(RealmApiImage.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insertOrUpdate(realm, (RealmApiImage) obj, cache);
        } else if (clazz.equals(RealmPrice.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.insertOrUpdate(realm, (RealmPrice) obj, cache);
        } else if (clazz.equals(RealmWalletMethod.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletMethodRealmProxy.insertOrUpdate(realm, (RealmWalletMethod) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) obj, cache);
        } else if (clazz.equals(RealmUser.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) obj, cache);
        } else if (clazz.equals(RealmProgressionItem.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmProgressionItemRealmProxy.insertOrUpdate(realm, (RealmProgressionItem) obj, cache);
        } else if (clazz.equals(RealmEapCategories.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoriesRealmProxy.insertOrUpdate(realm, (RealmEapCategories) obj, cache);
        } else if (clazz.equals(RealmMedal.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmMedalRealmProxy.insertOrUpdate(realm, (RealmMedal) obj, cache);
        } else if (clazz.equals(RealmWallet.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.insertOrUpdate(realm, (RealmWallet) obj, cache);
        } else if (clazz.equals(RealmFeatureItem.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.insertOrUpdate(realm, (RealmFeatureItem) obj, cache);
        } else if (clazz.equals(RealmWellnessCategory.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.insertOrUpdate(realm, (RealmWellnessCategory) obj, cache);
        } else if (clazz.equals(RealmEapCategory.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoryRealmProxy.insertOrUpdate(realm, (RealmEapCategory) obj, cache);
        } else if (clazz.equals(RealmEffectiveSettings.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.insertOrUpdate(realm, (RealmEffectiveSettings) obj, cache);
        } else if (clazz.equals(RealmEffectiveSettingsUrls.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.insertOrUpdate(realm, (RealmEffectiveSettingsUrls) obj, cache);
        } else if (clazz.equals(RealmConsent.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmConsentRealmProxy.insertOrUpdate(realm, (RealmConsent) obj, cache);
        } else if (clazz.equals(RealmEffectiveSettingsServices.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.insertOrUpdate(realm, (RealmEffectiveSettingsServices) obj, cache);
        } else if (clazz.equals(RealmTenancy.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy.insertOrUpdate(realm, (RealmTenancy) obj, cache);
        } else if (clazz.equals(RealmProfile.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy.insertOrUpdate(realm, (RealmProfile) obj, cache);
        } else if (clazz.equals(RealmEapPhoneNumber.class)) {
            return com_lanmelix_android_lifeworksdata_core_database_models_RealmEapPhoneNumberRealmProxy.insertOrUpdate(realm, (RealmEapPhoneNumber) obj, cache);
        } else {
            // An unknown class throws before any write, matching the single-object insert.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers false for every one of the 26 model classes, so none of them is treated as embedded.
     * A class outside the set throws instead of returning false. No checkClass call comes first,
     * so a null clazz throws NullPointerException at the first clazz.equals.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(RealmCompanySettingsGrouping.class)) {
            return false;
        } else if (clazz.equals(RealmUserNotificationSettings.class)) {
            return false;
        } else if (clazz.equals(RealmBadge.class)) {
            return false;
        } else if (clazz.equals(RealmCompanySettingsNotification.class)) {
            return false;
        } else if (clazz.equals(RealmCompanySettings.class)) {
            return false;
        } else if (clazz.equals(RealmCompany.class)) {
            return false;
        } else if (clazz.equals(RealmGroup.class)) {
            return false;
        } else if (clazz.equals(RealmApiImage.class)) {
            return false;
        } else if (clazz.equals(RealmPrice.class)) {
            return false;
        } else if (clazz.equals(RealmWalletMethod.class)) {
            return false;
        } else if (clazz.equals(RealmString.class)) {
            return false;
        } else if (clazz.equals(RealmUser.class)) {
            return false;
        } else if (clazz.equals(RealmProgressionItem.class)) {
            return false;
        } else if (clazz.equals(RealmEapCategories.class)) {
            return false;
        } else if (clazz.equals(RealmMedal.class)) {
            return false;
        } else if (clazz.equals(RealmWallet.class)) {
            return false;
        } else if (clazz.equals(RealmFeatureItem.class)) {
            return false;
        } else if (clazz.equals(RealmWellnessCategory.class)) {
            return false;
        } else if (clazz.equals(RealmEapCategory.class)) {
            return false;
        } else if (clazz.equals(RealmEffectiveSettings.class)) {
            return false;
        } else if (clazz.equals(RealmEffectiveSettingsUrls.class)) {
            return false;
        } else if (clazz.equals(RealmConsent.class)) {
            return false;
        } else if (clazz.equals(RealmEffectiveSettingsServices.class)) {
            return false;
        } else if (clazz.equals(RealmTenancy.class)) {
            return false;
        } else if (clazz.equals(RealmProfile.class)) {
            return false;
        } else if (clazz.equals(RealmEapPhoneNumber.class)) {
            return false;
        } else {
            // An unknown class is an error here, not a false answer. This keeps isEmbedded in line
            // with the other lookups, which also reject classes outside MODEL_CLASSES.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a new proxy for clazz bound to the given realm, row and column info. These values
     * are not constructor arguments: they are placed in the context object from
     * BaseRealm.objectContext before the no-argument proxy constructor runs, and cleared
     * afterwards. That context is the only route from here by which they can reach the new object.
     * baseRealm is typed Object and cast to BaseRealm, which throws ClassCastException for any
     * other type.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and used both for set and in the finally block, so
        // the object that was filled is exactly the one that gets cleared.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // set runs inside the try, before checkClass and the chain. The finally block
            // therefore clears the context even when the BaseRealm cast fails, checkClass rejects
            // clazz, or no branch matches.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass comes after set, which is harmless: if it throws, the finally block still
            // undoes the set.
            checkClass(clazz);

            if (clazz.equals(RealmCompanySettingsGrouping.class)) {
                // The constructor runs while the context still holds realm, row and columnInfo.
                // The value of the return expression is computed before finally runs, so clear
                // happens only after construction has finished.
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy());
            } else if (clazz.equals(RealmUserNotificationSettings.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy());
            } else if (clazz.equals(RealmBadge.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxy());
            } else if (clazz.equals(RealmCompanySettingsNotification.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy());
            } else if (clazz.equals(RealmCompanySettings.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy());
            } else if (clazz.equals(RealmCompany.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy());
            } else if (clazz.equals(RealmGroup.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmGroupRealmProxy());
            } else if (clazz.equals(RealmApiImage.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy());
            } else if (clazz.equals(RealmPrice.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy());
            } else if (clazz.equals(RealmWalletMethod.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletMethodRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmStringRealmProxy());
            } else if (clazz.equals(RealmUser.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy());
            } else if (clazz.equals(RealmProgressionItem.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmProgressionItemRealmProxy());
            } else if (clazz.equals(RealmEapCategories.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoriesRealmProxy());
            } else if (clazz.equals(RealmMedal.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmMedalRealmProxy());
            } else if (clazz.equals(RealmWallet.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy());
            } else if (clazz.equals(RealmFeatureItem.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy());
            } else if (clazz.equals(RealmWellnessCategory.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy());
            } else if (clazz.equals(RealmEapCategory.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoryRealmProxy());
            } else if (clazz.equals(RealmEffectiveSettings.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy());
            } else if (clazz.equals(RealmEffectiveSettingsUrls.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy());
            } else if (clazz.equals(RealmConsent.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmConsentRealmProxy());
            } else if (clazz.equals(RealmEffectiveSettingsServices.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy());
            } else if (clazz.equals(RealmTenancy.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy());
            } else if (clazz.equals(RealmProfile.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy());
            } else if (clazz.equals(RealmEapPhoneNumber.class)) {
                return clazz.cast(new com_lanmelix_android_lifeworksdata_core_database_models_RealmEapPhoneNumberRealmProxy());
            } else {
                // Throwing from inside the try still passes through finally, so the context is
                // cleared on this path too.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit stops values from this call from being seen by a later
            // construction that reads the same context. Without the finally, an exception would
            // leave them in place.
            objectContext.clear();
        }
    }

    /**
     * Returns a constant true that does not depend on any class or argument.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Never returns normally. Each of the 26 model classes throws the not-embedded exception, and
     * any other class throws the missing-proxy exception, which agrees with isEmbedded answering
     * false for all of them. realm, unmanagedRealmObject, cache and flags are not read. The class
     * comes from realmObject's superclass, so realmObject must be a proxy for its model class to
     * be found.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedRealmObject, E realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(RealmCompanySettingsGrouping.class)) {
            // The exception is given the package-qualified class name as a literal string.
            // getClazzImpl and getSimpleClassNameImpl work with the unqualified name instead.
            // Moving or renaming a model class means updating this string by hand.
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettingsGrouping");
        } else if (clazz.equals(RealmUserNotificationSettings.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmUserNotificationSettings");
        } else if (clazz.equals(RealmBadge.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmBadge");
        } else if (clazz.equals(RealmCompanySettingsNotification.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettingsNotification");
        } else if (clazz.equals(RealmCompanySettings.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettings");
        } else if (clazz.equals(RealmCompany.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmCompany");
        } else if (clazz.equals(RealmGroup.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmGroup");
        } else if (clazz.equals(RealmApiImage.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmApiImage");
        } else if (clazz.equals(RealmPrice.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmPrice");
        } else if (clazz.equals(RealmWalletMethod.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmWalletMethod");
        } else if (clazz.equals(RealmString.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmString");
        } else if (clazz.equals(RealmUser.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmUser");
        } else if (clazz.equals(RealmProgressionItem.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmProgressionItem");
        } else if (clazz.equals(RealmEapCategories.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmEapCategories");
        } else if (clazz.equals(RealmMedal.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmMedal");
        } else if (clazz.equals(RealmWallet.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmWallet");
        } else if (clazz.equals(RealmFeatureItem.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmFeatureItem");
        } else if (clazz.equals(RealmWellnessCategory.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmWellnessCategory");
        } else if (clazz.equals(RealmEapCategory.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmEapCategory");
        } else if (clazz.equals(RealmEffectiveSettings.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettings");
        } else if (clazz.equals(RealmEffectiveSettingsUrls.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettingsUrls");
        } else if (clazz.equals(RealmConsent.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmConsent");
        } else if (clazz.equals(RealmEffectiveSettingsServices.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettingsServices");
        } else if (clazz.equals(RealmTenancy.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmTenancy");
        } else if (clazz.equals(RealmProfile.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmProfile");
        } else if (clazz.equals(RealmEapPhoneNumber.class)) {
            throw getNotEmbeddedClassException("com.lanmelix.android.lifeworksdata.core.database.models.RealmEapPhoneNumber");
        } else {
            // Reached when the superclass of realmObject's class is outside the set, so the caller
            // gets the missing-proxy error, not the not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection with one shared cache, choosing the proxy from the first element
     * only. The first element goes through the proxy's single-object insert. If more elements
     * remain, the partly used iterator goes to the same proxy's iterator-based insert, so the rest
     * are handled by the first element's proxy whatever their own class. Example: three RealmBadge
     * objects produce one single insert for the first and one iterator call that receives the
     * other two, both with the same cache.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends  RealmModel> iterator = objects.iterator();
        // The cache is sized from objects.size() and created even for an empty collection, since 0
        // is a valid HashMap capacity. The first-element call and the iterator call both receive
        // this same map.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips everything. Nothing is inserted, no proxy is chosen and no
        // exception is raised.
        if (iterator.hasNext()) {
            // Only this first element decides the proxy. Later elements are not inspected by this
            // method.
            RealmModel object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(RealmCompanySettingsGrouping.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.insert(realm, (RealmCompanySettingsGrouping) object, cache);
            } else if (clazz.equals(RealmUserNotificationSettings.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.insert(realm, (RealmUserNotificationSettings) object, cache);
            } else if (clazz.equals(RealmBadge.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxy.insert(realm, (RealmBadge) object, cache);
            } else if (clazz.equals(RealmCompanySettingsNotification.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.insert(realm, (RealmCompanySettingsNotification) object, cache);
            } else if (clazz.equals(RealmCompanySettings.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.insert(realm, (RealmCompanySettings) object, cache);
            } else if (clazz.equals(RealmCompany.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy.insert(realm, (RealmCompany) object, cache);
            } else if (clazz.equals(RealmGroup.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmGroupRealmProxy.insert(realm, (RealmGroup) object, cache);
            } else if (clazz.equals(RealmApiImage.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insert(realm, (RealmApiImage) object, cache);
            } else if (clazz.equals(RealmPrice.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.insert(realm, (RealmPrice) object, cache);
            } else if (clazz.equals(RealmWalletMethod.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletMethodRealmProxy.insert(realm, (RealmWalletMethod) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
            } else if (clazz.equals(RealmUser.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.insert(realm, (RealmUser) object, cache);
            } else if (clazz.equals(RealmProgressionItem.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmProgressionItemRealmProxy.insert(realm, (RealmProgressionItem) object, cache);
            } else if (clazz.equals(RealmEapCategories.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoriesRealmProxy.insert(realm, (RealmEapCategories) object, cache);
            } else if (clazz.equals(RealmMedal.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmMedalRealmProxy.insert(realm, (RealmMedal) object, cache);
            } else if (clazz.equals(RealmWallet.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.insert(realm, (RealmWallet) object, cache);
            } else if (clazz.equals(RealmFeatureItem.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.insert(realm, (RealmFeatureItem) object, cache);
            } else if (clazz.equals(RealmWellnessCategory.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.insert(realm, (RealmWellnessCategory) object, cache);
            } else if (clazz.equals(RealmEapCategory.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoryRealmProxy.insert(realm, (RealmEapCategory) object, cache);
            } else if (clazz.equals(RealmEffectiveSettings.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.insert(realm, (RealmEffectiveSettings) object, cache);
            } else if (clazz.equals(RealmEffectiveSettingsUrls.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.insert(realm, (RealmEffectiveSettingsUrls) object, cache);
            } else if (clazz.equals(RealmConsent.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmConsentRealmProxy.insert(realm, (RealmConsent) object, cache);
            } else if (clazz.equals(RealmEffectiveSettingsServices.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.insert(realm, (RealmEffectiveSettingsServices) object, cache);
            } else if (clazz.equals(RealmTenancy.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy.insert(realm, (RealmTenancy) object, cache);
            } else if (clazz.equals(RealmProfile.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy.insert(realm, (RealmProfile) object, cache);
            } else if (clazz.equals(RealmEapPhoneNumber.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmEapPhoneNumberRealmProxy.insert(realm, (RealmEapPhoneNumber) object, cache);
            } else {
                // An unknown first element throws here, before the iterator branch, so the
                // remaining elements are not passed to any proxy.
                throw getMissingProxyClassException(clazz);
            }
            // With exactly one element, the iterator is already exhausted and the second chain is
            // skipped. The iterator has also moved past the first element, so the proxy's iterator
            // insert starts at the second element and does not insert the first one twice.
            if (iterator.hasNext()) {
                // clazz is unchanged since the first chain, so this chain selects the same proxy
                // that handled the first element.
                if (clazz.equals(RealmCompanySettingsGrouping.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUserNotificationSettings.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmBadge.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCompanySettingsNotification.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCompanySettings.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCompany.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGroup.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmApiImage.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmPrice.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmWalletMethod.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletMethodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUser.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProgressionItem.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmProgressionItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmEapCategories.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoriesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmMedal.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmMedalRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmWallet.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmFeatureItem.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmWellnessCategory.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmEapCategory.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmEffectiveSettings.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmEffectiveSettingsUrls.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmConsent.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmConsentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmEffectiveSettingsServices.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTenancy.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmProfile.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmEapPhoneNumber.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmEapPhoneNumberRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Works like the collection insert, but every call goes to the proxies' insertOrUpdate. The
     * first element decides the proxy for all of them, and one cache is shared by the
     * single-object call and the iterator call. Example: two RealmString objects give
     * insertOrUpdate for the first, then an iterator call that handles the second with the same
     * map. Nothing is returned, so the longs from the single-object call are not passed back.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Created per call and sized to the collection. Entries do not carry over from one call of
        // this method to the next.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection returns without choosing a proxy or throwing.
        if (iterator.hasNext()) {
            // The first element alone fixes the class used for the whole collection.
            RealmModel object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(RealmCompanySettingsGrouping.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.insertOrUpdate(realm, (RealmCompanySettingsGrouping) object, cache);
            } else if (clazz.equals(RealmUserNotificationSettings.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.insertOrUpdate(realm, (RealmUserNotificationSettings) object, cache);
            } else if (clazz.equals(RealmBadge.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxy.insertOrUpdate(realm, (RealmBadge) object, cache);
            } else if (clazz.equals(RealmCompanySettingsNotification.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.insertOrUpdate(realm, (RealmCompanySettingsNotification) object, cache);
            } else if (clazz.equals(RealmCompanySettings.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.insertOrUpdate(realm, (RealmCompanySettings) object, cache);
            } else if (clazz.equals(RealmCompany.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy.insertOrUpdate(realm, (RealmCompany) object, cache);
            } else if (clazz.equals(RealmGroup.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmGroupRealmProxy.insertOrUpdate(realm, (RealmGroup) object, cache);
            } else if (clazz.equals(RealmApiImage.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insertOrUpdate(realm, (RealmApiImage) object, cache);
            } else if (clazz.equals(RealmPrice.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.insertOrUpdate(realm, (RealmPrice) object, cache);
            } else if (clazz.equals(RealmWalletMethod.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletMethodRealmProxy.insertOrUpdate(realm, (RealmWalletMethod) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
            } else if (clazz.equals(RealmUser.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) object, cache);
            } else if (clazz.equals(RealmProgressionItem.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmProgressionItemRealmProxy.insertOrUpdate(realm, (RealmProgressionItem) object, cache);
            } else if (clazz.equals(RealmEapCategories.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoriesRealmProxy.insertOrUpdate(realm, (RealmEapCategories) object, cache);
            } else if (clazz.equals(RealmMedal.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmMedalRealmProxy.insertOrUpdate(realm, (RealmMedal) object, cache);
            } else if (clazz.equals(RealmWallet.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.insertOrUpdate(realm, (RealmWallet) object, cache);
            } else if (clazz.equals(RealmFeatureItem.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.insertOrUpdate(realm, (RealmFeatureItem) object, cache);
            } else if (clazz.equals(RealmWellnessCategory.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.insertOrUpdate(realm, (RealmWellnessCategory) object, cache);
            } else if (clazz.equals(RealmEapCategory.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoryRealmProxy.insertOrUpdate(realm, (RealmEapCategory) object, cache);
            } else if (clazz.equals(RealmEffectiveSettings.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.insertOrUpdate(realm, (RealmEffectiveSettings) object, cache);
            } else if (clazz.equals(RealmEffectiveSettingsUrls.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.insertOrUpdate(realm, (RealmEffectiveSettingsUrls) object, cache);
            } else if (clazz.equals(RealmConsent.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmConsentRealmProxy.insertOrUpdate(realm, (RealmConsent) object, cache);
            } else if (clazz.equals(RealmEffectiveSettingsServices.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.insertOrUpdate(realm, (RealmEffectiveSettingsServices) object, cache);
            } else if (clazz.equals(RealmTenancy.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy.insertOrUpdate(realm, (RealmTenancy) object, cache);
            } else if (clazz.equals(RealmProfile.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy.insertOrUpdate(realm, (RealmProfile) object, cache);
            } else if (clazz.equals(RealmEapPhoneNumber.class)) {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmEapPhoneNumberRealmProxy.insertOrUpdate(realm, (RealmEapPhoneNumber) object, cache);
            } else {
                // Thrown before any remaining element is handed to a proxy.
                throw getMissingProxyClassException(clazz);
            }
            // With one element the iterator call is skipped. Otherwise the iterator has already
            // passed the first element, so the proxy does not process it again.
            if (iterator.hasNext()) {
                // Picks the same proxy as the first chain, because clazz is reused without being
                // recomputed.
                if (clazz.equals(RealmCompanySettingsGrouping.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUserNotificationSettings.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmUserNotificationSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmBadge.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmBadgeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCompanySettingsNotification.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCompanySettings.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCompany.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGroup.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmApiImage.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmApiImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmPrice.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmPriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmWalletMethod.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletMethodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUser.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProgressionItem.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmProgressionItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEapCategories.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMedal.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmMedalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmWallet.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmWalletRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmFeatureItem.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmFeatureItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmWellnessCategory.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmWellnessCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEapCategory.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmEapCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEffectiveSettings.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEffectiveSettingsUrls.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmConsent.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmConsentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEffectiveSettingsServices.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTenancy.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmProfile.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmEapPhoneNumber.class)) {
                    com_lanmelix_android_lifeworksdata_core_database_models_RealmEapPhoneNumberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Answers false for every argument without checking it. A class outside MODEL_CLASSES, or
     * null, returns false instead of throwing, unlike isEmbedded and the other lookups.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return false;
    }
}

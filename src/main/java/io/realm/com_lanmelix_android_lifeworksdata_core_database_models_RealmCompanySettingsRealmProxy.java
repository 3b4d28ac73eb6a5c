/*
 * Maps RealmCompanySettings objects onto a Realm table row that holds two single-object links and
 * one required boolean column, and moves data between unmanaged objects, managed rows and JSON. A
 * managed proxy is built through newProxyInstance, which fills a thread-local context that
 * realm$injectObjectContext reads to bind the proxy to its realm, row and column keys. After that,
 * the getters and setters read and write the row through the keys in
 * RealmCompanySettingsColumnInfo. copyOrUpdate, copy, insert, insertOrUpdate and
 * createDetachedCopy follow both links by calling the matching static methods of the grouping and
 * notification proxy classes. Each of these passes one identity cache down the whole graph, so a
 * shared or cyclic reference maps to a single row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettings;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettingsGrouping;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompanySettingsNotification;

import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public  class com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy extends RealmCompanySettings
    implements RealmObjectProxy{

    /**
     * Holds the column keys of this table in the open schema. Every getter, setter and native
     * write below addresses the row through these keys, so the fields registered here must name
     * the same properties as createExpectedObjectSchemaInfo.
     */
    static final class RealmCompanySettingsColumnInfo extends ColumnInfo {
        long companySettingsGroupingColKey;
        long companySettingsNotificationColKey;
        long twitterIntegrationColKey;

        RealmCompanySettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base column map for the three columns registered below. Adding a persisted
            // field means raising this count and adding another addColumnDetails call and key
            // field.
            super(3);
            // Looks the table up by its internal name "RealmCompanySettings", the same name that
            // ClassNameHelper and getSimpleClassName return. Each addColumnDetails call resolves a
            // property name to the column key stored in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmCompanySettings");
            this.companySettingsGroupingColKey = this.addColumnDetails("companySettingsGrouping", "companySettingsGrouping", objectSchemaInfo);
            this.companySettingsNotificationColKey = this.addColumnDetails("companySettingsNotification", "companySettingsNotification", objectSchemaInfo);
            this.twitterIntegrationColKey = this.addColumnDetails("twitterIntegration", "twitterIntegration", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). super(src, mutable) copies the base state, and
         * copy(src, this) then copies the three keys, so any new key field must also be added to
         * that copy method.
         */
        RealmCompanySettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmCompanySettingsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmCompanySettingsColumnInfo src = (RealmCompanySettingsColumnInfo) rawSrc;
            final RealmCompanySettingsColumnInfo dst = (RealmCompanySettingsColumnInfo) rawDst;
            dst.companySettingsGroupingColKey = src.companySettingsGroupingColKey;
            dst.companySettingsNotificationColKey = src.companySettingsNotificationColKey;
            dst.twitterIntegrationColKey = src.twitterIntegrationColKey;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmCompanySettings";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, then returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor below dereferences these fields
     * without a null check.
     */
    private RealmCompanySettingsColumnInfo columnInfo;
    private ProxyState<RealmCompanySettings> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run when it
     * executes. newProxyInstance prepares the thread-local context that method reads. Once
     * construction is marked finished, the setters take their normal branch instead of the
     * construction-time one.
     */
    com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard makes injection run at most once per proxy, so a later call cannot rebind it
        // to another row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the realm, row, column info and default-value settings from the thread-local
        // context. The caller must fill that context on this same thread just before the proxy is
        // built, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmCompanySettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmCompanySettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are only consulted by the setters while the proxy
        // is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmCompanySettingsGrouping realmGet$companySettingsGrouping() {
        // Checks the realm before touching the row, so a closed or misused realm fails here rather
        // than inside the native read.
        proxyState.getRealm$realm().checkIfValid();
        // An empty link column yields null and no lookup is made.
        if (proxyState.getRow$realm().isNullLink(columnInfo.companySettingsGroupingColKey)) {
            return null;
        }
        // Wraps the linked row's object key in a managed RealmCompanySettingsGrouping from the
        // same realm. The false flag and the empty exclude list mean no default values are applied
        // while that proxy is built.
        return (RealmCompanySettingsGrouping) proxyState.getRealm$realm().get(RealmCompanySettingsGrouping.class, proxyState.getRow$realm().getLink(columnInfo.companySettingsGroupingColKey), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmCompanySettingsNotification realmGet$companySettingsNotification() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.companySettingsNotificationColKey)) {
            return null;
        }
        // Same lookup as the grouping getter, applied to the notification link column.
        return (RealmCompanySettingsNotification) proxyState.getRealm$realm().get(RealmCompanySettingsNotification.class, proxyState.getRow$realm().getLink(columnInfo.companySettingsNotificationColKey), false, Collections.<String>emptyList());
    }

    @Override
    public boolean realmGet$twitterIntegration() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is declared required, so the value is read directly with no null case.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.twitterIntegrationColKey);
    }

    @Override
    public void realmSet$companySettingsGrouping(RealmCompanySettingsGrouping value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        // This branch handles writes made before setConstructionFinished runs. After that point,
        // only the else branch is taken.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set by Realm, do not overwrite it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } // or field already set with a value
            else if (proxyState.getExcludeFields$realm().contains("companySettingsGrouping")) {
                return;
            }
            RealmModel $realmUnmanaged = value;
            // A link can only point at a stored row, so an unmanaged value is first copied into
            // this realm and the returned copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                $realmUnmanaged = ((Realm) realm).copyToRealm(value);
            }
            Row row = this.proxyState.getRow$realm();
            if ($realmUnmanaged == null) {
                row.nullifyLink(this.columnInfo.companySettingsGroupingColKey);
                return;
            }
            this.proxyState.checkValidObject($realmUnmanaged);
            // Writes through the table with the final flag true, which marks the write as a
            // default value rather than an ordinary set.
            row.getTable().setLink(this.columnInfo.companySettingsGroupingColKey, row.getObjectKey(), ((RealmObjectProxy) $realmUnmanaged).realmGet$proxyState().getRow$realm().getObjectKey(), true);

        } else {
            // Unlike the construction branch, an unmanaged value is not copied into the realm
            // here. It is handed straight to checkValidObject and then cast to RealmObjectProxy to
            // get its object key.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.companySettingsGroupingColKey);
                return;
            }
            this.proxyState.checkValidObject(value);
            this.proxyState.getRow$realm().setLink(this.columnInfo.companySettingsGroupingColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public void realmSet$companySettingsNotification(RealmCompanySettingsNotification value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        // Same rules as the grouping setter, applied to the notification link: defaults are
        // dropped, excluded fields are skipped, and an unmanaged value is copied in first.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set by Realm, do not overwrite it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } // or field already set with a value
            else if (proxyState.getExcludeFields$realm().contains("companySettingsNotification")) {
                return;
            }
            RealmModel $realmUnmanaged = value;
            if (value != null && !RealmObject.isManaged(value)) {
                $realmUnmanaged = ((Realm) realm).copyToRealm(value);
            }
            Row row = this.proxyState.getRow$realm();
            if ($realmUnmanaged == null) {
                row.nullifyLink(this.columnInfo.companySettingsNotificationColKey);
                return;
            }
            this.proxyState.checkValidObject($realmUnmanaged);
            row.getTable().setLink(this.columnInfo.companySettingsNotificationColKey, row.getObjectKey(), ((RealmObjectProxy) $realmUnmanaged).realmGet$proxyState().getRow$realm().getObjectKey(), true);

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.companySettingsNotificationColKey);
                return;
            }
            this.proxyState.checkValidObject(value);
            this.proxyState.getRow$realm().setLink(this.columnInfo.companySettingsNotificationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public void realmSet$twitterIntegration(boolean value) {
        // During construction, this setter checks only acceptDefaultValue. excludeFields is never
        // consulted because the JSON object importer lists only the two link fields.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set by Realm, do not overwrite it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.twitterIntegrationColKey, row.getObjectKey(), value, true);

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.twitterIntegrationColKey, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid is reported without reading the row, since the getters
        // below would fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmCompanySettings = proxy[");
        stringBuilder.append("{companySettingsGrouping:");
        // Links print only as their type name or null, never their contents. For example:
        // RealmCompanySettings =
        // proxy[{companySettingsGrouping:null},{companySettingsNotification:RealmCompanySettingsNotification},{twitterIntegration:true}].
        stringBuilder.append(realmGet$companySettingsGrouping() != null ? "RealmCompanySettingsGrouping" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companySettingsNotification:");
        stringBuilder.append(realmGet$companySettingsNotification() != null ? "RealmCompanySettingsNotification" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{twitterIntegration:");
        stringBuilder.append(realmGet$twitterIntegration());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and object key with the usual 17/31 scheme. equals
        // also compares frozen state and version, so two equal objects always share a hash, but
        // two objects with the same hash need not be equal.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its two halves. Key 5 gives 5. Key 4294967297
        // (2^32+1) gives 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a plain unmanaged RealmCompanySettings is never equal
        // to a proxy.
        if (getClass() != o.getClass()) return false;

        com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy aRealmCompanySettings = (com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRealmCompanySettings.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object of the same row are unequal. So are two objects of
        // the same row read at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmCompanySettings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only the same file path, frozen state, version, table and object key make two proxies
        // equal.
        if (proxyState.getRow$realm().getObjectKey() != aRealmCompanySettings.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @SuppressWarnings("cast")
    private static  OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this class expects: room for 3 persisted and 0 computed properties,
        // matching the three fields that RealmCompanySettingsColumnInfo registers.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmCompanySettings", false, 3, 0);
        // Both links are single OBJECT links to the named target tables, and either may be empty.
        builder.addPersistedLinkProperty("", "companySettingsGrouping", RealmFieldType.OBJECT, "RealmCompanySettingsGrouping");
        builder.addPersistedLinkProperty("", "companySettingsNotification", RealmFieldType.OBJECT, "RealmCompanySettingsNotification");
        // The three trailing flags mark the boolean as not a primary key, not indexed and
        // required. This is why both JSON importers reject a null value for it.
        builder.addPersistedProperty("", "twitterIntegration", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmCompanySettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCompanySettingsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmCompanySettings";
    }

    @SuppressWarnings("cast")
    public static RealmCompanySettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 2 covers the two link fields, the only fields this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("companySettingsGrouping")) {
            excludeFields.add("companySettingsGrouping");
        }
        if (json.has("companySettingsNotification")) {
            excludeFields.add("companySettingsNotification");
        }
        // Links named in the JSON are excluded so that creation does not set defaults for them.
        // The object is created without looking for an existing row, and update is only passed on
        // to the nested importers.
        RealmCompanySettings obj = realm.createObjectInternal(RealmCompanySettings.class, true, excludeFields);
        if (json.has("companySettingsGrouping")) {
            // An explicit JSON null clears the link. A missing key leaves the link as creation set
            // it.
            if (json.isNull("companySettingsGrouping")) {
                obj.realmSet$companySettingsGrouping(null);
            } else {
                // The nested JSON object is created or updated by the linked type's own importer
                // before being linked. Because obj has finished construction, the setter takes its
                // normal branch.
                RealmCompanySettingsGrouping companySettingsGroupingObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("companySettingsGrouping"), update);
                obj.realmSet$companySettingsGrouping(companySettingsGroupingObj);
            }
        }
        if (json.has("companySettingsNotification")) {
            if (json.isNull("companySettingsNotification")) {
                obj.realmSet$companySettingsNotification(null);
            } else {
                RealmCompanySettingsNotification companySettingsNotificationObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("companySettingsNotification"), update);
                obj.realmSet$companySettingsNotification(companySettingsNotificationObj);
            }
        }
        // A missing key leaves the created value. An explicit null is rejected because the column
        // is required.
        if (json.has("twitterIntegration")) {
            if (json.isNull("twitterIntegration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'twitterIntegration' to null.");
            } else {
                obj.realmSet$twitterIntegration((boolean) json.getBoolean("twitterIntegration"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmCompanySettings createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are collected on an unmanaged instance. It is copied into the realm only after
        // the whole JSON object has been read without error.
        RealmCompanySettings obj = new RealmCompanySettings();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("companySettingsGrouping")) {
                // peek tests for null without consuming it. skipValue then consumes the null token
                // so the reader stays positioned at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$companySettingsGrouping(null);
                } else {
                    RealmCompanySettingsGrouping companySettingsGroupingObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$companySettingsGrouping(companySettingsGroupingObj);
                }
            } else if (name.equals("companySettingsNotification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$companySettingsNotification(null);
                } else {
                    RealmCompanySettingsNotification companySettingsNotificationObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$companySettingsNotification(companySettingsNotificationObj);
                }
            } else if (name.equals("twitterIntegration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the exception still ends the
                    // whole read.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'twitterIntegration' to null.");
                } else {
                    obj.realmSet$twitterIntegration((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy made by copyToRealm, not the unmanaged obj that was filled
        // above.
        return realm.copyToRealm(obj);
    }

    static com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // realm$injectObjectContext reads this context during the constructor call below. The
        // false flag is what makes the setters drop construction-time writes.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmCompanySettings.class), false, Collections.<String>emptyList());
        com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy obj = new com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    public static RealmCompanySettings copyOrUpdate(Realm realm, RealmCompanySettingsColumnInfo columnInfo, RealmCompanySettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed proxy may need no copy at all. Frozen objects skip this check and are
        // copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((BaseRealm) cachedRealmObject.realmGet$proxyState().getRealm$realm());
                // An object owned by a realm on another thread is refused before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already stored in this realm, so it is
                // returned as is. A managed object from a different realm file falls through and
                // is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its copy for the whole operation, so an object
        // reached twice through links is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCompanySettings) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    @SuppressWarnings("cast")
    public static RealmCompanySettings copy(Realm realm, RealmCompanySettingsColumnInfo columnInfo, RealmCompanySettings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked here as well, so a direct call to copy still reuses copies made earlier in the
        // same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmCompanySettings) cachedRealmObject;
        }

        // Only the boolean goes into the builder. The links can only be set after the new row
        // exists.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmCompanySettings.class), flags);
        builder.addBoolean(columnInfo.twitterIntegrationColKey, newObject.realmGet$twitterIntegration());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        RealmCompanySettingsGrouping companySettingsGroupingObj = newObject.realmGet$companySettingsGrouping();
        // A missing source link is written as an explicit null on the copy.
        if (companySettingsGroupingObj == null) {
            realmObjectCopy.realmSet$companySettingsGrouping(null);
        } else {
            // Reuses a copy already made in this operation, which also ends any cycle that leads
            // back to an object copied earlier.
            RealmCompanySettingsGrouping cachecompanySettingsGrouping = (RealmCompanySettingsGrouping) cache.get(companySettingsGroupingObj);
            if (cachecompanySettingsGrouping != null) {
                realmObjectCopy.realmSet$companySettingsGrouping(cachecompanySettingsGrouping);
            } else {
                // Otherwise, the linked object goes through its own type's copyOrUpdate, using
                // that type's column info from the schema and sharing the same cache and flags.
                com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.RealmCompanySettingsGroupingColumnInfo companySettingsGroupingColumnInfo = (com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.RealmCompanySettingsGroupingColumnInfo) realm.getSchema().getColumnInfo(RealmCompanySettingsGrouping.class);
                realmObjectCopy.realmSet$companySettingsGrouping(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.copyOrUpdate(realm, companySettingsGroupingColumnInfo, companySettingsGroupingObj, update, cache, flags));
            }
        }

        RealmCompanySettingsNotification companySettingsNotificationObj = newObject.realmGet$companySettingsNotification();
        if (companySettingsNotificationObj == null) {
            realmObjectCopy.realmSet$companySettingsNotification(null);
        } else {
            // Same cache-then-copy handling as the grouping link, applied to the notification
            // link.
            RealmCompanySettingsNotification cachecompanySettingsNotification = (RealmCompanySettingsNotification) cache.get(companySettingsNotificationObj);
            if (cachecompanySettingsNotification != null) {
                realmObjectCopy.realmSet$companySettingsNotification(cachecompanySettingsNotification);
            } else {
                com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.RealmCompanySettingsNotificationColumnInfo companySettingsNotificationColumnInfo = (com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.RealmCompanySettingsNotificationColumnInfo) realm.getSchema().getColumnInfo(RealmCompanySettingsNotification.class);
                realmObjectCopy.realmSet$companySettingsNotification(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.copyOrUpdate(realm, companySettingsNotificationColumnInfo, companySettingsNotificationObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing key for an object already stored in this realm. Otherwise, it writes a
     * new row through direct native calls, without building proxies, and returns that row's object
     * key.
     */
    public static long insert(Realm realm, RealmCompanySettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmCompanySettings.class);
        long tableNativePtr = table.getNativePtr();
        RealmCompanySettingsColumnInfo columnInfo = (RealmCompanySettingsColumnInfo) realm.getSchema().getColumnInfo(RealmCompanySettings.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before links are followed, so a cycle back to this object resolves to
        // this row instead of recursing forever.
        cache.put(object, objKey);
        RealmCompanySettingsGrouping companySettingsGroupingObj = object.realmGet$companySettingsGrouping();
        // A null link is simply not written on the new row.
        if (companySettingsGroupingObj != null) {
            Long cachecompanySettingsGrouping = cache.get(companySettingsGroupingObj);
            if (cachecompanySettingsGrouping == null) {
                cachecompanySettingsGrouping = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.insert(realm, companySettingsGroupingObj, cache);
            }
            // The trailing false marks the write as an ordinary value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.companySettingsGroupingColKey, objKey, cachecompanySettingsGrouping, false);
        }
        RealmCompanySettingsNotification companySettingsNotificationObj = object.realmGet$companySettingsNotification();
        if (companySettingsNotificationObj != null) {
            Long cachecompanySettingsNotification = cache.get(companySettingsNotificationObj);
            if (cachecompanySettingsNotification == null) {
                cachecompanySettingsNotification = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.insert(realm, companySettingsNotificationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companySettingsNotificationColKey, objKey, cachecompanySettingsNotification, false);
        }
        // The boolean is written last, after any linked rows have been created.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.twitterIntegrationColKey, objKey, object.realmGet$twitterIntegration(), false);
        return objKey;
    }

    /**
     * Batch form of insert. It resolves the table, native pointer and column info once for all
     * objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmCompanySettings.class);
        long tableNativePtr = table.getNativePtr();
        RealmCompanySettingsColumnInfo columnInfo = (RealmCompanySettingsColumnInfo) realm.getSchema().getColumnInfo(RealmCompanySettings.class);
        RealmCompanySettings object = null;
        while (objects.hasNext()) {
            object = (RealmCompanySettings) objects.next();
            // Objects already in the cache, whether from earlier in this batch or reached through
            // a link, are skipped, so each object gets at most one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm is recorded under its existing key, so
                        // later links in the batch can point at it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                RealmCompanySettingsGrouping companySettingsGroupingObj = object.realmGet$companySettingsGrouping();
                if (companySettingsGroupingObj != null) {
                    Long cachecompanySettingsGrouping = cache.get(companySettingsGroupingObj);
                    if (cachecompanySettingsGrouping == null) {
                        cachecompanySettingsGrouping = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.insert(realm, companySettingsGroupingObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.companySettingsGroupingColKey, objKey, cachecompanySettingsGrouping, false);
                }
                RealmCompanySettingsNotification companySettingsNotificationObj = object.realmGet$companySettingsNotification();
                if (companySettingsNotificationObj != null) {
                    Long cachecompanySettingsNotification = cache.get(companySettingsNotificationObj);
                    if (cachecompanySettingsNotification == null) {
                        cachecompanySettingsNotification = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.insert(realm, companySettingsNotificationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.companySettingsNotificationColKey, objKey, cachecompanySettingsNotification, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.twitterIntegrationColKey, objKey, object.realmGet$twitterIntegration(), false);
            }
        }
    }

    /**
     * Follows the same steps as insert. The differences are that linked objects go through
     * insertOrUpdate and that an empty source link is cleared explicitly.
     */
    public static long insertOrUpdate(Realm realm, RealmCompanySettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmCompanySettings.class);
        long tableNativePtr = table.getNativePtr();
        RealmCompanySettingsColumnInfo columnInfo = (RealmCompanySettingsColumnInfo) realm.getSchema().getColumnInfo(RealmCompanySettings.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        RealmCompanySettingsGrouping companySettingsGroupingObj = object.realmGet$companySettingsGrouping();
        if (companySettingsGroupingObj != null) {
            Long cachecompanySettingsGrouping = cache.get(companySettingsGroupingObj);
            if (cachecompanySettingsGrouping == null) {
                cachecompanySettingsGrouping = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.insertOrUpdate(realm, companySettingsGroupingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companySettingsGroupingColKey, objKey, cachecompanySettingsGrouping, false);
        } else {
            // Clears the link column when the source object has no grouping.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.companySettingsGroupingColKey, objKey);
        }
        RealmCompanySettingsNotification companySettingsNotificationObj = object.realmGet$companySettingsNotification();
        if (companySettingsNotificationObj != null) {
            Long cachecompanySettingsNotification = cache.get(companySettingsNotificationObj);
            if (cachecompanySettingsNotification == null) {
                cachecompanySettingsNotification = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.insertOrUpdate(realm, companySettingsNotificationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companySettingsNotificationColKey, objKey, cachecompanySettingsNotification, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.companySettingsNotificationColKey, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.twitterIntegrationColKey, objKey, object.realmGet$twitterIntegration(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same cache and same-realm skip rules as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmCompanySettings.class);
        long tableNativePtr = table.getNativePtr();
        RealmCompanySettingsColumnInfo columnInfo = (RealmCompanySettingsColumnInfo) realm.getSchema().getColumnInfo(RealmCompanySettings.class);
        RealmCompanySettings object = null;
        while (objects.hasNext()) {
            object = (RealmCompanySettings) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                RealmCompanySettingsGrouping companySettingsGroupingObj = object.realmGet$companySettingsGrouping();
                if (companySettingsGroupingObj != null) {
                    Long cachecompanySettingsGrouping = cache.get(companySettingsGroupingObj);
                    if (cachecompanySettingsGrouping == null) {
                        cachecompanySettingsGrouping = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.insertOrUpdate(realm, companySettingsGroupingObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.companySettingsGroupingColKey, objKey, cachecompanySettingsGrouping, false);
                } else {
                    // Clears the link column when the source object has no grouping, matching the
                    // single-object form.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.companySettingsGroupingColKey, objKey);
                }
                RealmCompanySettingsNotification companySettingsNotificationObj = object.realmGet$companySettingsNotification();
                if (companySettingsNotificationObj != null) {
                    Long cachecompanySettingsNotification = cache.get(companySettingsNotificationObj);
                    if (cachecompanySettingsNotification == null) {
                        cachecompanySettingsNotification = com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.insertOrUpdate(realm, companySettingsNotificationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.companySettingsNotificationColKey, objKey, cachecompanySettingsNotification, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.companySettingsNotificationColKey, objKey);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.twitterIntegrationColKey, objKey, object.realmGet$twitterIntegration(), false);
            }
        }
    }

    /**
     * Turns a managed object graph into unmanaged copies down to maxDepth. It returns null for
     * null input or beyond that depth, so deeper links come back empty. For example, maxDepth 0
     * copies only the boolean and leaves both links null, because the children are requested at
     * depth 1, which exceeds 0.
     */
    public static RealmCompanySettings createDetachedCopy(RealmCompanySettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCompanySettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmCompanySettings();
            // Records each source object with the depth at which it was first copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already copied at the same or a shallower depth, so its copy
                // reaches at least as deep and is returned unchanged.
                return (RealmCompanySettings)cachedObject.object;
            }
            // The object is now reached at a shallower depth, for example first copied at depth 2
            // and now found at depth 1. The same copy is refilled below so its links can go one
            // level deeper.
            unmanagedObject = (RealmCompanySettings)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of companySettingsGrouping
        unmanagedObject.realmSet$companySettingsGrouping(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsGroupingRealmProxy.createDetachedCopy(realmObject.realmGet$companySettingsGrouping(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of companySettingsNotification
        unmanagedObject.realmSet$companySettingsNotification(com_lanmelix_android_lifeworksdata_core_database_models_RealmCompanySettingsNotificationRealmProxy.createDetachedCopy(realmObject.realmGet$companySettingsNotification(), (currentDepth + 1), maxDepth, cache));

        // Standard field(s)
        unmanagedObject.realmSet$twitterIntegration(realmObject.realmGet$twitterIntegration());
        // The returned copy is unmanaged, and both links hold detached copies or null.
        return unmanagedObject;
    }


}

/*
 * Maps the five string fields of RealmTenancy onto one row of a Realm table and moves their values
 * between unmanaged objects, JSON, native table rows and managed proxies. The nested column-info
 * class turns each field name into a native column key, and the accessors use those keys to read
 * and write the Row held in ProxyState. newProxyInstance puts the realm, row and column info into
 * a thread-local object context just before it constructs a proxy, realm$injectObjectContext reads
 * them during construction, and the context is cleared afterwards. The static helpers pass
 * identity maps through each call so that a source object met twice is written or copied only
 * once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmTenancy;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are usable only once bound to a row: proxyState is assigned only in
 * realm$injectObjectContext, so that method must have run before this class's constructor body,
 * which dereferences it. Getters and setters here override the plain field accessors of
 * RealmTenancy so that field access goes to the database row instead.
 */
public class com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy extends RealmTenancy
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the five columns, looked up by name in the
     * "RealmTenancy" object schema. Every accessor and static writer indexes the row through these
     * keys, so they must be resolved against the schema of the Realm actually open.
     */
    static final class RealmTenancyColumnInfo extends ColumnInfo {
        long ssoUrlColKey;
        long customerServiceUrlColKey;
        long waApiUrlColKey;
        long wellbeingUrlColKey;
        long hippoUrlColKey;

        RealmTenancyColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five addColumnDetails calls below; a new persisted
            // field needs both a larger capacity and its own call.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmTenancy");
            // The Java field name and the stored column name are the same here, and the returned
            // key is what the accessors later pass to Row and Table.
            this.ssoUrlColKey = addColumnDetails("ssoUrl", "ssoUrl", objectSchemaInfo);
            this.customerServiceUrlColKey = addColumnDetails("customerServiceUrl", "customerServiceUrl", objectSchemaInfo);
            this.waApiUrlColKey = addColumnDetails("waApiUrl", "waApiUrl", objectSchemaInfo);
            this.wellbeingUrlColKey = addColumnDetails("wellbeingUrl", "wellbeingUrl", objectSchemaInfo);
            this.hippoUrlColKey = addColumnDetails("hippoUrl", "hippoUrl", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutability flag, then copy moves all five
         * keys across so the new instance resolves the same columns.
         */
        RealmTenancyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmTenancyColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmTenancyColumnInfo src = (RealmTenancyColumnInfo) rawSrc;
            final RealmTenancyColumnInfo dst = (RealmTenancyColumnInfo) rawDst;
            dst.ssoUrlColKey = src.ssoUrlColKey;
            dst.customerServiceUrlColKey = src.customerServiceUrlColKey;
            dst.waApiUrlColKey = src.waApiUrlColKey;
            dst.wellbeingUrlColKey = src.wellbeingUrlColKey;
            dst.hippoUrlColKey = src.hippoUrlColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises and handed out unchanged by
     * getExpectedObjectSchemaInfo, so the expected schema is not rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; it comes from the object context, not from a
     * fresh schema lookup.
     */
    private RealmTenancyColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and Row; every accessor, hashCode and equals dereference it.
     */
    private ProxyState<RealmTenancy> proxyState;

    com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps injection idempotent: a second call cannot rebind an already built
        // proxy to a different row.
        if (this.proxyState != null) {
            return;
        }
        // The context read here is the one newProxyInstance filled with objectContext.set just
        // before calling the constructor, so the realm, row and column info all describe the same
        // object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmTenancyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmTenancy>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, which makes every setter call made during
        // construction, such as field initialisers in RealmTenancy, return without touching the
        // stored row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$ssoUrl() {
        // The realm is checked before the row is read, so a Realm that can no longer be used fails
        // here instead of inside the native read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ssoUrlColKey);
    }

    @Override
    public void realmSet$ssoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ssoUrl' to null.");
            }
            // The final true marks this write as a default value rather than a value the caller
            // set explicitly.
            row.getTable().setString(columnInfo.ssoUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ssoUrl' to null.");
        }
        // Only reached once construction has finished, after the validity check, so the write goes
        // through the bound row.
        proxyState.getRow$realm().setString(columnInfo.ssoUrlColKey, value);
    }

    @Override
    public String realmGet$customerServiceUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customerServiceUrlColKey);
    }

    @Override
    public void realmSet$customerServiceUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerServiceUrl' to null.");
            }
            row.getTable().setString(columnInfo.customerServiceUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'customerServiceUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.customerServiceUrlColKey, value);
    }

    @Override
    public String realmGet$waApiUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.waApiUrlColKey);
    }

    @Override
    public void realmSet$waApiUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'waApiUrl' to null.");
            }
            row.getTable().setString(columnInfo.waApiUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'waApiUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.waApiUrlColKey, value);
    }

    @Override
    public String realmGet$wellbeingUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.wellbeingUrlColKey);
    }

    @Override
    public void realmSet$wellbeingUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wellbeingUrl' to null.");
            }
            row.getTable().setString(columnInfo.wellbeingUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'wellbeingUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.wellbeingUrlColKey, value);
    }

    @Override
    public String realmGet$hippoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.hippoUrlColKey);
    }

    @Override
    public void realmSet$hippoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hippoUrl' to null.");
            }
            row.getTable().setString(columnInfo.hippoUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hippoUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.hippoUrlColKey, value);
    }

    /**
     * Describes the table the code expects: class "RealmTenancy", not embedded, with room for five
     * persisted and zero computed properties. Column names here must match those used by
     * RealmTenancyColumnInfo, or the key lookups there find no column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmTenancy", false, 5, 0);
        // The trailing flags declare each string column as not a primary key, not indexed, and
        // required, which matches the setters refusing null.
        builder.addPersistedProperty(NO_ALIAS, "ssoUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "customerServiceUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "waApiUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "wellbeingUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "hippoUrl", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves live column keys from the schema actually opened, as opposed to the expected schema
     * above.
     */
    public static RealmTenancyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmTenancyColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmTenancy";
    }

    /**
     * Exposes the same table name as getSimpleClassName as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmTenancy";
    }

    /**
     * Creates the managed row first, then sets only the keys present in the JSON, so an absent key
     * leaves that column at whatever the new row holds. A key present with JSON null goes to the
     * setter, which throws IllegalArgumentException because the columns are required. Example:
     * {"ssoUrl":"a"} sets ssoUrl and leaves the other four untouched.
     */
    public static RealmTenancy createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmTenancy obj = realm.createObjectInternal(RealmTenancy.class, true, Collections.<String>emptyList());
        if (json.has("ssoUrl")) {
            if (json.isNull("ssoUrl")) {
                obj.realmSet$ssoUrl(null);
            } else {
                // getString is used only after isNull has ruled out JSON null; other JSON values
                // are converted to a string by getString.
                obj.realmSet$ssoUrl(json.getString("ssoUrl"));
            }
        }
        if (json.has("customerServiceUrl")) {
            if (json.isNull("customerServiceUrl")) {
                obj.realmSet$customerServiceUrl(null);
            } else {
                obj.realmSet$customerServiceUrl(json.getString("customerServiceUrl"));
            }
        }
        if (json.has("waApiUrl")) {
            if (json.isNull("waApiUrl")) {
                obj.realmSet$waApiUrl(null);
            } else {
                obj.realmSet$waApiUrl(json.getString("waApiUrl"));
            }
        }
        if (json.has("wellbeingUrl")) {
            if (json.isNull("wellbeingUrl")) {
                obj.realmSet$wellbeingUrl(null);
            } else {
                obj.realmSet$wellbeingUrl(json.getString("wellbeingUrl"));
            }
        }
        if (json.has("hippoUrl")) {
            if (json.isNull("hippoUrl")) {
                obj.realmSet$hippoUrl(null);
            } else {
                obj.realmSet$hippoUrl(json.getString("hippoUrl"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmTenancy createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject path, the stream is read into an unmanaged RealmTenancy and only
        // persisted at the end, so a parse error leaves nothing written to the Realm.
        RealmTenancy obj = new RealmTenancy();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ssoUrl")) {
                // A null token is consumed with skipValue before the setter runs, so the reader
                // stays positioned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$ssoUrl(null);
                } else {
                    obj.realmSet$ssoUrl(reader.nextString());
                }
            } else if (name.equals("customerServiceUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customerServiceUrl(null);
                } else {
                    obj.realmSet$customerServiceUrl(reader.nextString());
                }
            } else if (name.equals("waApiUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$waApiUrl(null);
                } else {
                    obj.realmSet$waApiUrl(reader.nextString());
                }
            } else if (name.equals("wellbeingUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$wellbeingUrl(null);
                } else {
                    obj.realmSet$wellbeingUrl(reader.nextString());
                }
            } else if (name.equals("hippoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hippoUrl(null);
                } else {
                    obj.realmSet$hippoUrl(reader.nextString());
                }
            } else {
                // Unknown names still have their value skipped; without this the next nextName
                // call would land on a value token and fail.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller receives the managed copy returned by copyToRealm, not the unmanaged object
        // filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * A live proxy owned by a Realm on another thread raises IllegalArgumentException, and one
     * already in a Realm with the same path is returned unchanged. Frozen objects bypass this
     * check and are always copied. Otherwise the cache is consulted before copy, so a source met
     * earlier in the same operation maps to the proxy already made for it.
     */
    public static RealmTenancy copyOrUpdate(Realm realm, RealmTenancyColumnInfo columnInfo, RealmTenancy object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmTenancy) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all five values from the source, builds one new row through OsObjectBuilder, wraps it
     * in a new proxy and records source to proxy in the cache. The schema has no primary key, so
     * every call that gets past the cache adds a row. Example: copying a list holding the same
     * unmanaged object twice gives one row, because the second lookup hits the cache.
     */
    public static RealmTenancy copy(Realm realm, RealmTenancyColumnInfo columnInfo, RealmTenancy newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmTenancy) cachedRealmObject;
        }

        // The import flags travel with the builder, so they govern how the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmTenancy.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.ssoUrlColKey, newObject.realmGet$ssoUrl());
        builder.addString(columnInfo.customerServiceUrlColKey, newObject.realmGet$customerServiceUrl());
        builder.addString(columnInfo.waApiUrlColKey, newObject.realmGet$waApiUrl());
        builder.addString(columnInfo.wellbeingUrlColKey, newObject.realmGet$wellbeingUrl());
        builder.addString(columnInfo.hippoUrlColKey, newObject.realmGet$hippoUrl());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching by the source object ties each source to exactly one managed copy for the rest
        // of this copy operation.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to native table calls without creating a proxy. A live proxy
     * already in a Realm with this path is not rewritten; its existing object key is returned.
     * Otherwise a new row is created and only non-null fields are set, so a null field leaves the
     * column at the value the new row was created with.
     */
    public static long insert(Realm realm, RealmTenancy object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmTenancy.class);
        long tableNativePtr = table.getNativePtr();
        RealmTenancyColumnInfo columnInfo = (RealmTenancyColumnInfo) realm.getSchema().getColumnInfo(RealmTenancy.class);
        long objKey = OsObject.createRow(table);
        // The key is recorded in the cache as soon as the row exists, before any field is written.
        cache.put(object, objKey);
        String realmGet$ssoUrl = object.realmGet$ssoUrl();
        if (realmGet$ssoUrl != null) {
            // The final false writes the value as an explicit value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.ssoUrlColKey, objKey, realmGet$ssoUrl, false);
        }
        String realmGet$customerServiceUrl = object.realmGet$customerServiceUrl();
        if (realmGet$customerServiceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerServiceUrlColKey, objKey, realmGet$customerServiceUrl, false);
        }
        String realmGet$waApiUrl = object.realmGet$waApiUrl();
        if (realmGet$waApiUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.waApiUrlColKey, objKey, realmGet$waApiUrl, false);
        }
        String realmGet$wellbeingUrl = object.realmGet$wellbeingUrl();
        if (realmGet$wellbeingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wellbeingUrlColKey, objKey, realmGet$wellbeingUrl, false);
        }
        String realmGet$hippoUrl = object.realmGet$hippoUrl();
        if (realmGet$hippoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hippoUrlColKey, objKey, realmGet$hippoUrl, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, pointer and column info are resolved once outside the loop.
     * Objects already in the cache are skipped, so a duplicate in the iterator gets one row, and
     * same-Realm proxies are recorded under their existing key without being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmTenancy.class);
        long tableNativePtr = table.getNativePtr();
        RealmTenancyColumnInfo columnInfo = (RealmTenancyColumnInfo) realm.getSchema().getColumnInfo(RealmTenancy.class);
        RealmTenancy object = null;
        while (objects.hasNext()) {
            // Every element is cast to RealmTenancy; any other model type in the iterator throws
            // ClassCastException.
            object = (RealmTenancy) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$ssoUrl = object.realmGet$ssoUrl();
            if (realmGet$ssoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ssoUrlColKey, objKey, realmGet$ssoUrl, false);
            }
            String realmGet$customerServiceUrl = object.realmGet$customerServiceUrl();
            if (realmGet$customerServiceUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerServiceUrlColKey, objKey, realmGet$customerServiceUrl, false);
            }
            String realmGet$waApiUrl = object.realmGet$waApiUrl();
            if (realmGet$waApiUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.waApiUrlColKey, objKey, realmGet$waApiUrl, false);
            }
            String realmGet$wellbeingUrl = object.realmGet$wellbeingUrl();
            if (realmGet$wellbeingUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wellbeingUrlColKey, objKey, realmGet$wellbeingUrl, false);
            }
            String realmGet$hippoUrl = object.realmGet$hippoUrl();
            if (realmGet$hippoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hippoUrlColKey, objKey, realmGet$hippoUrl, false);
            }
        }
    }

    /**
     * Like insert, but a null field is written as an explicit null with nativeSetNull instead of
     * being skipped. With no primary key in the schema there is no existing row to match, so an
     * object not already managed in this Realm always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, RealmTenancy object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmTenancy.class);
        long tableNativePtr = table.getNativePtr();
        RealmTenancyColumnInfo columnInfo = (RealmTenancyColumnInfo) realm.getSchema().getColumnInfo(RealmTenancy.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$ssoUrl = object.realmGet$ssoUrl();
        if (realmGet$ssoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ssoUrlColKey, objKey, realmGet$ssoUrl, false);
        } else {
            // Keeps the null and non-null branches symmetric: each of the five columns is written
            // exactly once per row.
            Table.nativeSetNull(tableNativePtr, columnInfo.ssoUrlColKey, objKey, false);
        }
        String realmGet$customerServiceUrl = object.realmGet$customerServiceUrl();
        if (realmGet$customerServiceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerServiceUrlColKey, objKey, realmGet$customerServiceUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerServiceUrlColKey, objKey, false);
        }
        String realmGet$waApiUrl = object.realmGet$waApiUrl();
        if (realmGet$waApiUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.waApiUrlColKey, objKey, realmGet$waApiUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.waApiUrlColKey, objKey, false);
        }
        String realmGet$wellbeingUrl = object.realmGet$wellbeingUrl();
        if (realmGet$wellbeingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wellbeingUrlColKey, objKey, realmGet$wellbeingUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wellbeingUrlColKey, objKey, false);
        }
        String realmGet$hippoUrl = object.realmGet$hippoUrl();
        if (realmGet$hippoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hippoUrlColKey, objKey, realmGet$hippoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hippoUrlColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: same cache skip and same-Realm shortcut as the batch insert,
     * with explicit nulls for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmTenancy.class);
        long tableNativePtr = table.getNativePtr();
        RealmTenancyColumnInfo columnInfo = (RealmTenancyColumnInfo) realm.getSchema().getColumnInfo(RealmTenancy.class);
        RealmTenancy object = null;
        while (objects.hasNext()) {
            object = (RealmTenancy) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$ssoUrl = object.realmGet$ssoUrl();
            if (realmGet$ssoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ssoUrlColKey, objKey, realmGet$ssoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ssoUrlColKey, objKey, false);
            }
            String realmGet$customerServiceUrl = object.realmGet$customerServiceUrl();
            if (realmGet$customerServiceUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerServiceUrlColKey, objKey, realmGet$customerServiceUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerServiceUrlColKey, objKey, false);
            }
            String realmGet$waApiUrl = object.realmGet$waApiUrl();
            if (realmGet$waApiUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.waApiUrlColKey, objKey, realmGet$waApiUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.waApiUrlColKey, objKey, false);
            }
            String realmGet$wellbeingUrl = object.realmGet$wellbeingUrl();
            if (realmGet$wellbeingUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wellbeingUrlColKey, objKey, realmGet$wellbeingUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wellbeingUrlColKey, objKey, false);
            }
            String realmGet$hippoUrl = object.realmGet$hippoUrl();
            if (realmGet$hippoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hippoUrlColKey, objKey, realmGet$hippoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hippoUrlColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain RealmTenancy, stopping once currentDepth exceeds
     * maxDepth or the input is null. The cache keeps the shallowest depth each object was met at:
     * first met at depth 2, then at depth 1, the same unmanaged object is refilled and minDepth
     * drops to 1; met again at depth 3, it is returned untouched.
     */
    public static RealmTenancy createDetachedCopy(RealmTenancy realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmTenancy unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmTenancy();
            // The new object is cached before its fields are filled, so a later visit of the same
            // source reuses it instead of creating a second copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth, the earlier copy is already complete
                // enough and is returned as is.
                return (RealmTenancy) cachedObject.object;
            }
            unmanagedObject = (RealmTenancy) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All five values are read through the managed getters, so each read checks that the
        // source Realm is still usable.
        unmanagedObject.realmSet$ssoUrl(realmObject.realmGet$ssoUrl());
        unmanagedObject.realmSet$customerServiceUrl(realmObject.realmGet$customerServiceUrl());
        unmanagedObject.realmSet$waApiUrl(realmObject.realmGet$waApiUrl());
        unmanagedObject.realmSet$wellbeingUrl(realmObject.realmGet$wellbeingUrl());
        unmanagedObject.realmSet$hippoUrl(realmObject.realmGet$hippoUrl());
        return unmanagedObject;
    }

    /**
     * Fills the thread-local context with the realm, row and this class's column info, default
     * values refused and no excluded fields, and then constructs the proxy, whose injection step
     * reads that context. Clearing it afterwards keeps a later construction on this thread from
     * picking up this row.
     */
    static com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmTenancy.class), false, Collections.<String> emptyList());
        com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy obj = new com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy aRealmTenancy = (com_lanmelix_android_lifeworksdata_core_database_models_RealmTenancyRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmTenancy.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the version IDs of the underlying shared Realms, so a frozen snapshot and a
        // live view of the same row compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmTenancy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmTenancy.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTenancy = proxy[");
        stringBuilder.append("{ssoUrl:");
        stringBuilder.append(realmGet$ssoUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerServiceUrl:");
        stringBuilder.append(realmGet$customerServiceUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{waApiUrl:");
        stringBuilder.append(realmGet$waApiUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wellbeingUrl:");
        stringBuilder.append(realmGet$wellbeingUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hippoUrl:");
        stringBuilder.append(realmGet$hippoUrl());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}

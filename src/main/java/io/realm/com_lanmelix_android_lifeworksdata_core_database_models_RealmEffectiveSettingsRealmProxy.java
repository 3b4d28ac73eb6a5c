/*
 * Maps the RealmEffectiveSettings model to rows of a Realm table that hold two optional to-one
 * links, urls and services. Each proxy reads and writes those links through a ProxyState whose
 * realm, row and flags come from the thread-local object context. newProxyInstance fills that
 * context, runs the constructor and clears it again. Static helpers declare the expected schema,
 * import from a JSONObject or a JsonReader, copy unmanaged graphs into a Realm, write rows
 * directly without building proxies, and build detached copies. The linked objects are handed to
 * the Urls and Services proxies, with a shared cache map so an object reached twice is handled
 * only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettings;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettingsServices;
import com.lanmelix.android.lifeworksdata.core.database.models.RealmEffectiveSettingsUrls;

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

/**
 * Proxy of the {@link RealmEffectiveSettings} model that manages it and binds it to a {@link Realm}.
 */
@SuppressWarnings("all")
public class com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy extends RealmEffectiveSettings
    implements RealmObjectProxy {

  /**
   * Holds the column keys of the two link columns, resolved by name from the schema's
   * "RealmEffectiveSettings" object info, which must therefore already exist in the OsSchemaInfo.
   * super(2) sizes the base class for exactly two columns.
   */
  static final class RealmEffectiveSettingsColumnInfo extends ColumnInfo {
    long urlsColKey;
    long servicesColKey;

    RealmEffectiveSettingsColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmEffectiveSettings");
      // The Java field name and the internal column name are both "urls", so the field is stored
      // under its own name.
      this.urlsColKey = addColumnDetails("urls", "urls", objectSchemaInfo);
      this.servicesColKey = addColumnDetails("services", "services", objectSchemaInfo);
    }

    /**
     * Used by copy(boolean) to clone the info: the base constructor copies shared state, and
     * copy(src, this) then fills the two keys.
     */
    RealmEffectiveSettingsColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new RealmEffectiveSettingsColumnInfo(this, mutable);
    }

    /**
     * Both sides are cast, so passing any other ColumnInfo subclass throws ClassCastException
     * instead of copying the wrong keys.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmEffectiveSettingsColumnInfo src = (RealmEffectiveSettingsColumnInfo) rawSrc;
      final RealmEffectiveSettingsColumnInfo dst = (RealmEffectiveSettingsColumnInfo) rawDst;
      dst.urlsColKey = src.urlsColKey;
      dst.servicesColKey = src.servicesColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and returned by getExpectedObjectSchemaInfo on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor below
   * dereferences them.
   */
  private RealmEffectiveSettingsColumnInfo columnInfo;
  private ProxyState<RealmEffectiveSettings> proxyState;

  /**
   * proxyState must already have been set by realm$injectObjectContext when this body runs;
   * otherwise the call throws NullPointerException.
   */
  com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes injection idempotent: a second call keeps the realm and row bound by the first.
    if (this.proxyState != null) {
      return;
    }

    // Has to run while newProxyInstance has the context set, since the proxy keeps whatever realm,
    // row, column info, default-value flag and exclusion list it finds there at that moment.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RealmEffectiveSettingsColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RealmEffectiveSettings>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public RealmEffectiveSettingsServices realmGet$services() {
    // Validates the realm before the row is touched, so reading from an unusable realm fails here
    // and not inside the native row.
    proxyState.getRealm$realm().checkIfValid();
    // A null link yields null rather than a proxy for a missing row.
    if (proxyState.getRow$realm().isNullLink(columnInfo.servicesColKey)) {
      return null;
    }
    // Builds a proxy for the linked row from its object key, with default values off and no
    // excluded fields, the same settings newProxyInstance uses.
    return proxyState.getRealm$realm().get(RealmEffectiveSettingsServices.class, proxyState.getRow$realm().getLink(columnInfo.servicesColKey), false, Collections.<String> emptyList());
  }

  /**
   * Has two paths. While the proxy is still under construction, for example during a field
   * initializer, a value is written only when default values are accepted and the field is not
   * excluded, and an unmanaged value is first copied into the realm so there is a row to link to.
   * After construction the value is linked directly.
   */
  @Override
  public void realmSet$services(RealmEffectiveSettingsServices value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      // newProxyInstance passes false, so proxies made by copy or by get ignore construction-time
      // defaults. createObjectInternal in the JSON import passes true, so defaults apply there
      // unless excluded.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The JSON import lists a field here when the JSON supplies it, so a default does not create
      // a linked object that the import would overwrite at once.
      if (!proxyState.getExcludeFields$realm().contains("services")) {
        if (value != null && !RealmObject.isManaged(value)) {
          value = realm.copyToRealm(value);
        }

        final Row row = proxyState.getRow$realm();
        if (value == null) {
          row.nullifyLink(columnInfo.servicesColKey);
          return;
        }
        proxyState.checkValidObject(value);
        // The final true marks the link as a default value.
        row.getTable().setLink(columnInfo.servicesColKey, row.getObjectKey(), (((RealmObjectProxy) value).realmGet$proxyState()).getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // Unlike the construction path, an unmanaged value is not copied into the realm here;
    // checkValidObject must accept it before its row's object key is read.
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.servicesColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.servicesColKey, (((RealmObjectProxy) value).realmGet$proxyState()).getRow$realm().getObjectKey());
  }

  /**
   * Reads the urls link the same way realmGet$services reads services: null for an empty link,
   * otherwise a proxy for the linked row.
   */
  @Override
  public RealmEffectiveSettingsUrls realmGet$urls() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.urlsColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(RealmEffectiveSettingsUrls.class, proxyState.getRow$realm().getLink(columnInfo.urlsColKey), false, Collections.<String> emptyList());
  }

  /**
   * Same two-phase logic as realmSet$services, with "urls" as the name checked against the
   * exclusion list.
   */
  @Override
  public void realmSet$urls(RealmEffectiveSettingsUrls value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (!proxyState.getExcludeFields$realm().contains("urls")) {
        if (value != null && !RealmObject.isManaged(value)) {
          value = realm.copyToRealm(value);
        }

        final Row row = proxyState.getRow$realm();
        if (value == null) {
          row.nullifyLink(columnInfo.urlsColKey);
          return;
        }
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.urlsColKey, row.getObjectKey(), (((RealmObjectProxy) value).realmGet$proxyState()).getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.urlsColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.urlsColKey, (((RealmObjectProxy) value).realmGet$proxyState()).getRow$realm().getObjectKey());
  }

  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the class with capacity for two persisted properties and no computed ones. The
    // class name must match the one used in the column info constructor, getSimpleClassName and
    // ClassNameHelper.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmEffectiveSettings", false, 2, 0);
    // Both properties are OBJECT links, and their target names must match the class names declared
    // by the Urls and Services proxies.
    builder.addPersistedLinkProperty("", "urls", RealmFieldType.OBJECT, "RealmEffectiveSettingsUrls");
    builder.addPersistedLinkProperty("", "services", RealmFieldType.OBJECT, "RealmEffectiveSettingsServices");
    return builder.build();
  }

  /**
   * Returns the expected object schema information.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static RealmEffectiveSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RealmEffectiveSettingsColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "RealmEffectiveSettings";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "RealmEffectiveSettings";
  }

  @Override
  public String toString() {
    // An invalid object would make the getters throw, so it is reported without reading any links.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmEffectiveSettings = proxy[");
    stringBuilder.append("{urls:");
    // Linked objects are shown only by type name or "null", never by their contents.
    stringBuilder.append(realmGet$urls() != null ? "RealmEffectiveSettingsUrls" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{services:");
    stringBuilder.append(realmGet$services() != null ? "RealmEffectiveSettingsServices" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes the same identity that equals compares: realm path, table name and object key. Equal
    // proxies therefore always hash alike. The fold mixes both halves of the 64-bit key: for
    // objKey 0x100000002, objKey ^ (objKey >>> 32) is 0x100000003, and the int cast keeps 3.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy aRealmEffectiveSettings = (com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aRealmEffectiveSettings.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // Proxies for the same row are unequal if one realm is frozen and the other is not, or if they
    // sit at different versions, even though their hashCode values are the same.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName1 = proxyState.getRow$realm().getTable().getName();
    String tableName2 = aRealmEffectiveSettings.proxyState.getRow$realm().getTable().getName();
    if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

    // Compares object keys last, so two rows are equal only when path, frozen state, version and
    // table already match.
    if (proxyState.getRow$realm().getObjectKey() != aRealmEffectiveSettings.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }

  public static RealmEffectiveSettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Keys present in the JSON are excluded before the object is created. Default values then
    // apply only to fields the JSON leaves out, and supplied fields are set once below.
    final List<String> excludeFields = new ArrayList<String>(2);
    if (json.has("urls")) {
      excludeFields.add("urls");
    }
    if (json.has("services")) {
      excludeFields.add("services");
    }
    // The true argument accepts default values, which lets construction-time defaults through for
    // the fields not excluded above.
    RealmEffectiveSettings obj = realm.createObjectInternal(RealmEffectiveSettings.class, true, excludeFields);

    if (json.has("urls")) {
      // An explicit JSON null clears the link. A missing key leaves the field as construction made
      // it.
      if (json.isNull("urls")) {
        obj.realmSet$urls(null);
      } else {
        // The nested object is built by the Urls proxy in the same realm, with the update flag
        // passed on unchanged.
        RealmEffectiveSettingsUrls urlsObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("urls"), update);
        obj.realmSet$urls(urlsObj);
      }
    }
    if (json.has("services")) {
      if (json.isNull("services")) {
        obj.realmSet$services(null);
      } else {
        RealmEffectiveSettingsServices servicesObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("services"), update);
        obj.realmSet$services(servicesObj);
      }
    }
    return obj;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static RealmEffectiveSettings createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Builds an unmanaged object first and copies it into the realm only after the whole JSON
    // object has been read.
    RealmEffectiveSettings obj = new RealmEffectiveSettings();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("urls")) {
        if (reader.peek() == JsonToken.NULL) {
          // A null token still has to be consumed so the reader stays aligned with the next name.
          reader.skipValue();
          obj.realmSet$urls(null);
        } else {
          RealmEffectiveSettingsUrls urlsObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$urls(urlsObj);
        }
      } else if (name.equals("services")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$services(null);
        } else {
          RealmEffectiveSettingsServices servicesObj = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$services(servicesObj);
        }
      } else {
        // Unknown names are skipped along with their whole value, so extra JSON fields are
        // ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  public static RealmEffectiveSettings copyOrUpdate(Realm realm,
      RealmEffectiveSettingsColumnInfo columnInfo, RealmEffectiveSettings object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live managed object is returned unchanged when it already belongs to a realm with the same
    // path. It is rejected when its realm is on another thread. Frozen objects, unmanaged objects
    // and objects from a different path fall through to a copy.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already copied during this operation resolves to the same copy, so shared or
    // cyclic references are not duplicated.
    RealmModel realmObject = cache.get(object);
    if (realmObject != null) {
      return (RealmEffectiveSettings) realmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static RealmEffectiveSettings copy(Realm realm,
      RealmEffectiveSettingsColumnInfo columnInfo, RealmEffectiveSettings newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (RealmEffectiveSettings) realmObjectProxy;
    }

    // The import flags are handed to the builder that creates the new row.
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RealmEffectiveSettings.class), flags);
    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // For each link, null clears it, an object already in the cache reuses its copy, and anything
    // else is copied or updated through the linked class's proxy with that class's column info.
    // The proxy is past construction here, so realmSet$ takes the direct linking path with managed
    // values.
    RealmEffectiveSettingsUrls urlsObj = newObject.realmGet$urls();
    if (urlsObj == null) {
      realmObjectCopy.realmSet$urls(null);
    } else {
      RealmEffectiveSettingsUrls cachedurls = (RealmEffectiveSettingsUrls) cache.get(urlsObj);
      if (cachedurls != null) {
        realmObjectCopy.realmSet$urls(cachedurls);
      } else {
        com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.RealmEffectiveSettingsUrlsColumnInfo
            realmEffectiveSettingsUrlsColumnInfo = (com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.RealmEffectiveSettingsUrlsColumnInfo) realm.getSchema().getColumnInfo(RealmEffectiveSettingsUrls.class);
        realmObjectCopy.realmSet$urls(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.copyOrUpdate(realm, realmEffectiveSettingsUrlsColumnInfo, urlsObj, update, cache, flags));
      }
    }

    RealmEffectiveSettingsServices servicesObj = newObject.realmGet$services();
    if (servicesObj == null) {
      realmObjectCopy.realmSet$services(null);
    } else {
      RealmEffectiveSettingsServices cachedservices = (RealmEffectiveSettingsServices) cache.get(servicesObj);
      if (cachedservices != null) {
        realmObjectCopy.realmSet$services(cachedservices);
      } else {
        com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.RealmEffectiveSettingsServicesColumnInfo
            realmEffectiveSettingsServicesColumnInfo = (com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.RealmEffectiveSettingsServicesColumnInfo) realm.getSchema().getColumnInfo(RealmEffectiveSettingsServices.class);
        realmObjectCopy.realmSet$services(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.copyOrUpdate(realm, realmEffectiveSettingsServicesColumnInfo, servicesObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  public static long insert(Realm realm, RealmEffectiveSettings object, Map<RealmModel, Long> cache) {
    // A live object from a realm with the same path is not written again; its existing object key
    // is returned, and it is not added to the cache.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy)object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RealmEffectiveSettings.class);
    long tableNativePtr = table.getNativePtr();
    RealmEffectiveSettingsColumnInfo columnInfo = (RealmEffectiveSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmEffectiveSettings.class);
    // Writes straight to the table without creating proxies. The new key goes into the cache
    // before links are followed, so a linked object that refers back to this one resolves to this
    // row rather than inserting another.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);

    RealmEffectiveSettingsUrls urlsObj = object.realmGet$urls();
    if (urlsObj != null) {
      Long cacheurls = cache.get(urlsObj);
      if (cacheurls == null) {
        cacheurls = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.insert(realm, urlsObj, cache);
      }
      // Links are set through native calls with the default flag false. A null link is skipped,
      // which leaves the new row's link empty.
      Table.nativeSetLink(tableNativePtr, columnInfo.urlsColKey, objKey, cacheurls, false);
    }

    RealmEffectiveSettingsServices servicesObj = object.realmGet$services();
    if (servicesObj != null) {
      Long cacheservices = cache.get(servicesObj);
      if (cacheservices == null) {
        cacheservices = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.insert(realm, servicesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.servicesColKey, objKey, cacheservices, false);
    }

    return objKey;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(RealmEffectiveSettings.class);
    long tableNativePtr = table.getNativePtr();
    RealmEffectiveSettingsColumnInfo columnInfo = (RealmEffectiveSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmEffectiveSettings.class);
    RealmEffectiveSettings object = null;
    while (objects.hasNext()) {
      object = (RealmEffectiveSettings) objects.next();
      // Objects already in the cache, whether inserted earlier in this batch or by a linked
      // insert, are skipped. A live object from the same realm path only records its existing key.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objProxy = (RealmObjectProxy)object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        RealmEffectiveSettingsUrls urlsObj = object.realmGet$urls();
        if (urlsObj != null) {
          Long cacheurls = cache.get(urlsObj);
          if (cacheurls == null) {
            cacheurls = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.insert(realm, urlsObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.urlsColKey, objKey, cacheurls, false);
        }

        RealmEffectiveSettingsServices servicesObj = object.realmGet$services();
        if (servicesObj != null) {
          Long cacheservices = cache.get(servicesObj);
          if (cacheservices == null) {
            cacheservices = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.insert(realm, servicesObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.servicesColKey, objKey, cacheservices, false);
        }

      }
    }
  }

  public static long insertOrUpdate(Realm realm, RealmEffectiveSettings object,
      Map<RealmModel, Long> cache) {
    // A new row is created every time, since no existing row is looked up. It differs from insert
    // only in clearing null links explicitly and in calling the linked proxies' insertOrUpdate.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy)object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RealmEffectiveSettings.class);
    long tableNativePtr = table.getNativePtr();
    RealmEffectiveSettingsColumnInfo columnInfo = (RealmEffectiveSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmEffectiveSettings.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);

    RealmEffectiveSettingsUrls urlsObj = object.realmGet$urls();
    if (urlsObj != null) {
      Long cacheurls = cache.get(urlsObj);
      if (cacheurls == null) {
        cacheurls = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.insertOrUpdate(realm, urlsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.urlsColKey, objKey, cacheurls, false);
    } else {
      // Clears the link explicitly instead of relying on the new row's empty value.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.urlsColKey, objKey);
    }

    RealmEffectiveSettingsServices servicesObj = object.realmGet$services();
    if (servicesObj != null) {
      Long cacheservices = cache.get(servicesObj);
      if (cacheservices == null) {
        cacheservices = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.insertOrUpdate(realm, servicesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.servicesColKey, objKey, cacheservices, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.servicesColKey, objKey);
    }

    return objKey;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(RealmEffectiveSettings.class);
    long tableNativePtr = table.getNativePtr();
    RealmEffectiveSettingsColumnInfo columnInfo = (RealmEffectiveSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmEffectiveSettings.class);
    RealmEffectiveSettings object = null;
    while (objects.hasNext()) {
      object = (RealmEffectiveSettings) objects.next();
      // Applies the same rules as the single-object insertOrUpdate to each object not yet in the
      // cache; managed objects from the same path only record their key.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objProxy = (RealmObjectProxy)object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        RealmEffectiveSettingsUrls urlsObj = object.realmGet$urls();
        if (urlsObj != null) {
          Long cacheurls = cache.get(urlsObj);
          if (cacheurls == null) {
            cacheurls = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.insertOrUpdate(realm, urlsObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.urlsColKey, objKey, cacheurls, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.urlsColKey, objKey);
        }

        RealmEffectiveSettingsServices servicesObj = object.realmGet$services();
        if (servicesObj != null) {
          Long cacheservices = cache.get(servicesObj);
          if (cacheservices == null) {
            cacheservices = com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.insertOrUpdate(realm, servicesObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.servicesColKey, objKey, cacheservices, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.servicesColKey, objKey);
        }

      }
    }
  }

  public static RealmEffectiveSettings createDetachedCopy(RealmEffectiveSettings realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Depth counts links from the root. With maxDepth 1, the root at depth 0 and its links at
    // depth 1 are copied, and links at depth 2 become null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already in the cache.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmEffectiveSettings unmanagedObject;
    // Each source object maps to one unmanaged copy and the smallest depth at which it was
    // reached.
    if (cachedObject == null) {
      unmanagedObject = new RealmEffectiveSettings();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (RealmEffectiveSettings)cachedObject.object;
      }
      unmanagedObject = (RealmEffectiveSettings)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
    RealmEffectiveSettingsUrls realmGet$urls = realmObject.realmGet$urls();
    // Links are copied one level deeper through the linked class's proxy, sharing the same cache
    // so the depth bookkeeping spans the whole graph.
    unmanagedObject.realmSet$urls(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsUrlsRealmProxy.createDetachedCopy(realmGet$urls, currentDepth + 1, maxDepth, cache));
    RealmEffectiveSettingsServices realmGet$services = realmObject.realmGet$services();
    unmanagedObject.realmSet$services(com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsServicesRealmProxy.createDetachedCopy(realmGet$services, currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  static com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Default values are off and no fields are excluded, so a new proxy never writes field
    // initializers into an existing row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmEffectiveSettings.class), false, Collections.<String> emptyList());
    com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy obj = new com_lanmelix_android_lifeworksdata_core_database_models_RealmEffectiveSettingsRealmProxy();
    // Clearing the context afterwards keeps a later construction on this thread from binding to
    // this realm and row.
    objectContext.clear();
    return obj;
  }
}

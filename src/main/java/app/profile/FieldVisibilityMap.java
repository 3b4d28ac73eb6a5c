/*
 * Holds a per-field visibility flag for profile fields, keyed by the ProfileField enum. fromMap
 * builds it from a map of API field names to string lists: names are resolved through a registry
 * that the enum constants fill while they are constructed. Unknown names are dropped. Each known
 * field is stored as true exactly when its list is empty. isFieldEnabled then reads a field, and
 * treats a field that is absent or holds a null value as false. The final Map overrides reject
 * keys and values of the wrong type by returning false, and pass everything else through to
 * HashMap.
 */
package app.profile;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FieldVisibilityMap extends HashMap<FieldVisibilityMap.ProfileField, Boolean> {
  /**
   * Shared factory behind the static empty and fromMap helpers.
   */
  public static final VisibilityMapFactory Companion = new VisibilityMapFactory(null);

  public FieldVisibilityMap() {}

  public boolean containsField(FieldVisibilityMap.ProfileField key) {
    return super.containsKey(key);
  }

  /**
   * A non-null key of another type returns false instead of throwing on the cast; a null key
   * passes through to HashMap, which permits null keys.
   */
  @Override
  public final boolean containsKey(Object key) {
    return key != null && !(key instanceof FieldVisibilityMap.ProfileField) ? false : this.containsField((FieldVisibilityMap.ProfileField)key);
  }

  public boolean containsEnabled(Boolean value) {
    return super.containsValue(value);
  }

  @Override
  public final boolean containsValue(Object value) {
    // Like containsKey, a wrong-typed value gives false and null is passed to HashMap.
    return value != null && !(value instanceof Boolean) ? false : this.containsEnabled((Boolean)value);
  }

  /**
   * Each final override below routes through a get-style method that calls the HashMap
   * implementation, so both names return the same backing views and counts.
   */
  @Override
  public final Set<Map.Entry<FieldVisibilityMap.ProfileField, Boolean>> entrySet() {
    return this.getEntries();
  }

  public Set<Map.Entry<FieldVisibilityMap.ProfileField, Boolean>> getEntries() {
    return super.entrySet();
  }

  public Set<FieldVisibilityMap.ProfileField> getKeys() {
    return super.keySet();
  }

  @Override
  public final Set<FieldVisibilityMap.ProfileField> keySet() {
    return this.getKeys();
  }

  public int getSize() {
    return super.size();
  }

  public Collection<Boolean> getValues() {
    return super.values();
  }

  /**
   * Example: EMAIL mapped to true gives true, while EMAIL mapped to false, GENDER absent, or a key
   * stored with a null value all give false.
   */
  public final boolean isFieldEnabled(FieldVisibilityMap.ProfileField key) {
    boolean enabled;
    if(this.containsKey(key)) {
      Boolean value = this.get(key);
      enabled = value == null?false:value.booleanValue();
    } else {
      enabled = false;
    }

    return enabled;
  }

  public boolean removeField(FieldVisibilityMap.ProfileField key, Boolean value) {
    return super.remove(key, value);
  }

  /**
   * A wrong-typed key or value makes the call return false without touching the map; nulls go
   * through to HashMap.remove.
   */
  @Override
  public final boolean remove(Object key, Object value) {
    boolean result;
    if(key != null && !(key instanceof FieldVisibilityMap.ProfileField)) {
      result = false;
    } else if(value == null?false:!(value instanceof Boolean)) {
      result = false;
    } else {
      result = this.removeField((FieldVisibilityMap.ProfileField)key, (Boolean)value);
    }

    return result;
  }

  @Override
  public final int size() {
    return this.getSize();
  }

  @Override
  public final Collection<Boolean> values() {
    return this.getValues();
  }

  public static FieldVisibilityMap empty() {
    return Companion.create();
  }

  /**
   * A null argument yields an empty map; see VisibilityMapFactory.fromMap.
   */
  public static FieldVisibilityMap fromMap(Map<String, ? extends List<String>> map) {
    return Companion.fromMap(map);
  }

  /**
   * Enumerates profile fields, each with the name the API uses for it.
   */
  public static enum ProfileField {
    UNKNOWN(""),
    EMAIL("email"),
    TELEPHONE_MOBILE("telephone_mobile"),
    TELEPHONE_WORK("telephone_work"),
    DATE_BIRTH("date_birth"),
    YEAR_BIRTH("year_birth"),
    DATE_JOIN("date_join"),
    GENDER("gender"),
    ABOUT("about"),
    FIRST_NAME("first_name"),
    LAST_NAME("last_name"),
    JOB_TITLE("job_title"),
    SECONDARY_EMAIL_ADDRESS("secondary_email_address");

    private final String apiName;
    public static final FieldVisibilityMap.ProfileField.ProfileFieldCompanion Companion = new FieldVisibilityMap.ProfileField.ProfileFieldCompanion((DefaultConstructorMarker)null);

    private ProfileField(String apiName) {
      this.apiName = apiName;
      // The registry lives in its own nested class, so it is initialised on first access here,
      // before the first constant is stored. Each constant overwrites any entry with the same
      // name.
      app.profile.FieldVisibilityMap.ProfileField.ProfileFieldRegistry.INSTANCE.getRegistry().put(apiName, this);
    }

    public static final class ProfileFieldCompanion {
      private ProfileFieldCompanion() {}

      /**
       * Example: "job_title" resolves to JOB_TITLE, while a name not in the registry resolves to
       * UNKNOWN; null is rejected by the parameter check.
       */
      public final FieldVisibilityMap.ProfileField fromApiName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        FieldVisibilityMap.ProfileField.ProfileFieldRegistry registry = FieldVisibilityMap.ProfileField.ProfileFieldRegistry.INSTANCE;
        FieldVisibilityMap.ProfileField field;
        if(registry.getRegistry().containsKey(name)) {
          field = registry.getRegistry().get(name);
          // Covers a key present but mapped to null, so the method never returns null.
          if(field == null) {
            field = FieldVisibilityMap.ProfileField.UNKNOWN;
          }
          Intrinsics.checkNotNullExpressionValue(field, "{\n                    St…UNKNOWN\n                }");
        } else {
          field = FieldVisibilityMap.ProfileField.UNKNOWN;
        }
        return field;
      }

      public ProfileFieldCompanion(DefaultConstructorMarker marker) {
         this();
      }
    }

    private static final class ProfileFieldRegistry {
      public static final FieldVisibilityMap.ProfileField.ProfileFieldRegistry INSTANCE = new FieldVisibilityMap.ProfileField.ProfileFieldRegistry();
      /**
       * Filled only by ProfileField constructors; reading ProfileField.Companion initialises the
       * enum, so lookups made through it see every constant.
       */
      private static HashMap<String, FieldVisibilityMap.ProfileField> registry = new HashMap<>();

      public final HashMap<String, FieldVisibilityMap.ProfileField> getRegistry() {
        return registry;
      }
    }
  }

  public static final class VisibilityMapFactory {
    private VisibilityMapFactory() {}

    public final FieldVisibilityMap create() {
      return new FieldVisibilityMap();
    }

    /**
     * Example: {"email": [], "gender": ["x"], "nickname": []} gives EMAIL true and GENDER false,
     * and drops nickname. A null list for a known name throws NullPointerException at isEmpty.
     */
    public final FieldVisibilityMap fromMap(Map<String, ? extends List<String>> visibilityMap) {
      FieldVisibilityMap.ProfileField.ProfileFieldCompanion companion;
      if(visibilityMap == null) {
        return this.create();
      } else {
        FieldVisibilityMap result = new FieldVisibilityMap();
        Iterator<? extends Map.Entry<String, ? extends List<String>>> iterator = visibilityMap.entrySet().iterator();

        while(iterator.hasNext()) {
          Map.Entry<String, ? extends List<String>> entry = iterator.next();
          String key = entry.getKey();
          List<String> value = entry.getValue();
          companion = FieldVisibilityMap.ProfileField.Companion;
          // field names that are not known are skipped
          if(companion.fromApiName(key) != FieldVisibilityMap.ProfileField.UNKNOWN) {
            // The value is true when the list is empty and false when it has entries.
            result.put(companion.fromApiName(key), value.isEmpty());
          }
        }

        return result;
      }
    }

    public VisibilityMapFactory(DefaultConstructorMarker marker) {
      this();
    }
  }
}

// Stands in for Realm Java's io.realm.RealmObjectSchema: one class of a DynamicRealm; adding or
// removing a field changes every object of the class.
package io.realm;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {
    private final DynamicRealm realm;
    private final String className;
    final Map<String, Object> defaults = new HashMap<>();

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    RealmObjectSchema(DynamicRealm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    /** Adds a field holding 0 or false for a primitive type, "" for a required String, else null. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        Object value = null;
        if (fieldType == boolean.class) {
            value = false;
        } else if (fieldType == int.class) {
            value = 0;
        } else if (fieldType == long.class) {
            value = 0L;
        } else if (fieldType == String.class && Arrays.asList(attributes).contains(FieldAttribute.REQUIRED)) {
            value = "";
        }
        return add(fieldName, value);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, null);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, new RealmList<DynamicRealmObject>());
    }

    public RealmObjectSchema removeField(String fieldName) {
        defaults.remove(fieldName);
        return transform(obj -> obj.values.remove(fieldName));
    }

    /** Applies the function to every object of the class. */
    public RealmObjectSchema transform(Function function) {
        List<DynamicRealmObject> objects = realm.objects.get(className);
        if (objects != null) {
            for (DynamicRealmObject obj : objects) {
                function.apply(obj);
            }
        }
        return this;
    }

    private RealmObjectSchema add(String fieldName, Object value) {
        defaults.put(fieldName, value);
        return transform(obj -> obj.values.put(fieldName, fresh(value)));
    }

    /** A list default gives each object its own empty list. */
    static Object fresh(Object value) {
        return value instanceof RealmList ? new RealmList<DynamicRealmObject>() : value;
    }
}

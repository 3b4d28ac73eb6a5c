// Stands in for Realm Java's io.realm.DynamicRealmObject: an object of a DynamicRealm, its field
// values kept by name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    final Map<String, Object> values = new HashMap<>();

    /**
     * A missing field gives null in this stub, unlike Realm, which throws
     * IllegalArgumentException.
     */
    public String getString(String field) {
        return (String) values.get(field);
    }

    public DynamicRealmObject getObject(String field) {
        return (DynamicRealmObject) values.get(field);
    }

    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String field) {
        return (RealmList<DynamicRealmObject>) values.get(field);
    }

    public void set(String field, Object value) {
        values.put(field, value);
    }

    public void setString(String field, String value) {
        values.put(field, value);
    }

    public void setInt(String field, int value) {
        values.put(field, value);
    }

    public void setObject(String field, DynamicRealmObject value) {
        values.put(field, value);
    }
}

// Stands in for Realm Java's io.realm.DynamicRealm: the untyped view a migration works on, here a
// schema and objects held as maps.
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema(this);
    final Map<String, List<DynamicRealmObject>> objects = new HashMap<>();

    public RealmSchema getSchema() {
        return schema;
    }

    /** A new object of the class, holding the default value of each field its schema declares. */
    public DynamicRealmObject createObject(String className) {
        DynamicRealmObject object = new DynamicRealmObject();
        RealmObjectSchema classSchema = schema.get(className);
        if (classSchema != null) {
            classSchema.defaults.forEach((k, v) -> object.values.put(k, RealmObjectSchema.fresh(v)));
        }
        objects.computeIfAbsent(className, c -> new ArrayList<>()).add(object);
        return object;
    }
}

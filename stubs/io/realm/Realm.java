// Stands in for Realm Java's io.realm.Realm (realm-android-library, whose native library does not
// load on the JVM). Every instance works on one process-wide store kept in memory: the objects
// made by createObject, listed per class in creation order. Nothing is written to disk, so a new
// process starts empty and no migration ever runs.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static final Map<Class<?>, List<RealmObject>> STORE = new LinkedHashMap<>();
    private static final Map<Class<?>, List<Field>> LINKS = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /** Runs transactions one at a time across all threads. */
    public void executeTransaction(Transaction transaction) {
        synchronized (STORE) {
            transaction.execute(this);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** A new stored object; its list fields start as empty lists, as on a managed object. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
            for (Field f : links(clazz)) {
                if (f.getType() == RealmList.class && f.get(object) == null) {
                    f.set(object, new RealmList<>());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not create " + clazz.getName(), e);
        }
        synchronized (STORE) {
            STORE.computeIfAbsent(clazz, c -> new ArrayList<>()).add(object);
        }
        return object;
    }

    public void deleteAll() {
        synchronized (STORE) {
            STORE.clear();
        }
    }

    @Override
    public void close() {
    }

    @SuppressWarnings("unchecked")
    static <E> List<E> all(Class<E> clazz) {
        synchronized (STORE) {
            List<RealmObject> objects = STORE.get(clazz);
            return objects == null ? new ArrayList<>() : new ArrayList<>((List<E>) objects);
        }
    }

    /**
     * Removes a stored object (the same instance) and drops it from every list and link of the
     * other stored objects, as a deleted row disappears from lists and leaves links null.
     */
    static void delete(Object object) {
        synchronized (STORE) {
            List<RealmObject> objects = STORE.get(object.getClass());
            if (objects == null || !objects.removeIf(o -> o == object)) {
                return;
            }
            try {
                for (List<RealmObject> list : STORE.values()) {
                    for (RealmObject o : list) {
                        for (Field f : links(o.getClass())) {
                            Object value = f.get(o);
                            if (value instanceof RealmList) {
                                ((RealmList<?>) value).removeIf(e -> e == object);
                            } else if (value == object) {
                                f.set(o, null);
                            }
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The instance fields of a model class that hold lists or other objects. */
    private static List<Field> links(Class<?> clazz) {
        synchronized (LINKS) {
            List<Field> fields = LINKS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(f.getModifiers()) && (f.getType() == RealmList.class
                                || RealmObject.class.isAssignableFrom(f.getType()))) {
                            f.setAccessible(true);
                            fields.add(f);
                        }
                    }
                }
                LINKS.put(clazz, fields);
            }
            return fields;
        }
    }
}

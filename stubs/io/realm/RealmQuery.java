// Stands in for Realm Java's io.realm.RealmQuery: a query over all stored objects of one class.
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(Realm.all(clazz));
    }

    /** The first stored object of the class in creation order, or null when there is none. */
    public E findFirst() {
        List<E> all = Realm.all(clazz);
        return all.isEmpty() ? null : all.get(0);
    }
}

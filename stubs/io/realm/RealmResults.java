// Stands in for Realm Java's io.realm.RealmResults: the stored objects a query found, taken when
// it ran (the stored objects themselves, not copies).
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    RealmResults(Collection<E> objects) {
        super(objects);
    }

    /** Deletes every found object from the store; returns whether there was any. */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        for (E e : this) {
            Realm.delete(e);
        }
        clear();
        return any;
    }
}

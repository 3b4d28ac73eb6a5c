// Stands in for Realm Java's io.realm.RealmList: a plain list of model objects; a stored object's
// lists lose an element when that element is deleted from the store.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    /** Deletes every element from the store and empties the list; returns whether there was any. */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        for (E e : new ArrayList<>(this)) {
            Realm.delete(e);
        }
        clear();
        return any;
    }
}

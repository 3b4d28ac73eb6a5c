// Stands in for Realm Java's io.realm.RealmObject: base class of the stored model classes; their
// objects live in the in-memory store of the stand-in Realm.
package io.realm;

public abstract class RealmObject {
    /** Removes this object from the store and from the lists and links of other stored objects. */
    public final void deleteFromRealm() {
        Realm.delete(this);
    }
}

// Stands in for Realm Java's io.realm.internal.RealmObjectProxy, the interface of generated managed
// proxies. The in-memory stand-in Realm stores the model objects themselves, so no class implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}

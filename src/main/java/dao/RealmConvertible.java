package dao;

import io.realm.Realm;

/**
 * A stored Realm class paired with its model: toModel reads the stored values back as a model,
 * updateDAO copies a model into the stored object (nested objects through the given realm).
 */
public interface RealmConvertible<T> {
    T toModel();

    void updateDAO(T model, Realm realm);
}

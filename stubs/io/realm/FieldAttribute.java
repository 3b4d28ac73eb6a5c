// Stands in for Realm Java's io.realm.FieldAttribute: extra properties of a schema field.
package io.realm;

public enum FieldAttribute {
    REQUIRED
}

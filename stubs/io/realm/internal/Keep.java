// Stands in for Realm Java's io.realm.internal.Keep: marks classes to keep when shrinking.
package io.realm.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}

/*
 * Closeable row cursor: next() advances, and the getters read columns by index.
 */
package app.db;

import java.io.Closeable;

public interface ResultCursor extends Closeable {
    String getString(int index);

    Long getLong(int index);

    boolean next();
}

/*
 * Closeable database driver that runs SQL with an optional binder function, either returning a
 * cursor or returning nothing. It also exposes the current transaction. The nested Migrator
 * describes schema upgrades between versions, and MigrationHelper drives it in chained segments.
 * SqlDriverDefaults fill in omitted arguments from a bit mask before forwarding to execute or
 * executeQuery.
 */
package app.db;

import kotlin.Unit;

import java.io.Closeable;

import transaction.Transactions;

import kotlin.jvm.functions.Function1;

public interface SqlDriver extends Closeable {
    /**
     * Executes a query, returning a cursor.
     */
    ResultCursor executeQuery(
            Integer identifier,
            String sql,
            int parameters,
            Function1<? super MigrationListener, Unit> binders
    );

    /**
     * Executes a query with [identifier] and optional [binders].
     */
    void execute(
            Integer identifier,
            String sql,
            int parameters,
            Function1<? super MigrationListener, Unit> binders
    );

    Transactions.Transaction getTransaction();

    Transactions.Transaction getCurrentTransaction();

    /**
     * beforeMigrate receives the driver before migration, and migrate moves the schema from
     * oldVersion to newVersion.
     */
    interface Migrator {
        int getVersion();

        void beforeMigrate(SqlDriver db);

        void migrate(SqlDriver driver, int oldVersion, int newVersion);
    }

    final class SqlDriverDefaults {
        public static void executeWithDefaults(
                SqlDriver $this, Integer identifier, String sql, int parameters, Function1 binders, int defaultsMask, Object handler) {
            // A non-null handler is rejected before any argument is examined.
            if (handler != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: execute");
            }
            // Bit 8 of the mask marks binders as omitted, so null is forwarded. No other bit is
            // checked, so identifier, sql and parameters always pass through unchanged.
            if ((defaultsMask & 8) != 0) {
                binders = null;
            }

            $this.execute(identifier, sql, parameters, binders);
        }

        public static ResultCursor executeQueryWithDefaults(
                SqlDriver $this, Integer identifier, String sql, int parameters, Function1 binders, int defaultsMask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: executeQuery");
            }
            // Same rule as executeWithDefaults: bit 8 means binders are omitted and become null.
            if ((defaultsMask & 8) != 0) {
                binders = null;
            }

            return $this.executeQuery(identifier, sql, parameters, binders);
        }
    }
}

/*
 * Single-method interface that takes an integer state and a description string.
 */
package app.db;

public interface MigrationListener {
    void onStep(int currentState, String description);
}

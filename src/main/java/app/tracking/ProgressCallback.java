/*
 * Single-method callback that implementers run when some action happens, without arguments.
 */
package app.tracking;

public interface ProgressCallback {

    void onAction();
}

/*
 * Screen a caller comes from; EapTileProvider leaves out tiles for it, and DEFAULT leaves out
 * none.
 */
package galranor;

public enum ComingFromScreen {
    EAP_LANDING,
    EAP_NATIVE_HOME,
    PROGRAMS,
    APPOINTMENTS,
    DEFAULT
}

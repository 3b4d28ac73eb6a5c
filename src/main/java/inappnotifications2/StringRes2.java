/*
 * Holds three string resource ids as plain int constants.
 */
package inappnotifications2;

public final class StringRes2 {
    public static final int primary = 2131887300;
    public static final int secondary = 2131887588;
    public static final int tertiary = 2131887589;
}

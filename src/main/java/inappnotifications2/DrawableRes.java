/*
 * Holds a drawable resource id as a plain int constant.
 */
package inappnotifications2;

public final class DrawableRes {
    public static final int icon = 2131231357;
}

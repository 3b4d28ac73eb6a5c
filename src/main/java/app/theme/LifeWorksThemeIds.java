/*
 * Holds one Android theme resource id as a compile-time constant.
 */
package app.theme;

public final class LifeWorksThemeIds {
    public static final int themeResId = 2131952008;
}

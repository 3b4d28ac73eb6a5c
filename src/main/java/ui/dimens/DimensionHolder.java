/*
 * Declares an empty package-private class with only a public no-argument constructor.
 */
package ui.dimens;

class DimensionHolder {

    public DimensionHolder() {
    }
}

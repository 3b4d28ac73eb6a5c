/*
 * Callback that ScrollPageComponent calls each time the page is attached.
 */
package app.scroll;

public interface PageListener {
    void onPageShown();
}

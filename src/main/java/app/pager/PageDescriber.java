/*
 * Contract for an object that takes a Context and then describes a page's view by its position.
 */
package app.pager;

import android.content.Context;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface PageDescriber {
    void setContext(@NotNull Context context);
    void describePage(@NotNull View view, int position);
}

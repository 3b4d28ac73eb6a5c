package app.routing;

import android.content.Context;

/**
 * Each instance is polled from its queue, so the handler calls it at most once.
 */
public interface RouterFunction {

  /**
   * Call the function with the given context + any arguments
   *
   * @param context The context to call the function with
   */
  void call(Context context);
}

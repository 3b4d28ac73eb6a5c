/*
 * Keeps a queue of router-method calls for each routing request and hands them out one at a time.
 * UriRouter registers the resolved methods under a fresh random key, then polls and runs the first
 * call itself. Each later call runs when handleArguments receives a Bundle carrying that same key,
 * and the key is also passed to every invoked router method.
 */
package app.routing;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.UUID;

import logging.Logger2;

public class RouterFunctionHandler {

  /**
   * Created by getInstance on first use; this one instance holds every queue.
   */
  private static RouterFunctionHandler instance;

  private RouterFunctionHandler() {
  }

  /**
   * @return The singleton instance.
   */
  public static RouterFunctionHandler getInstance() {
    if (instance == null) {
      instance = new RouterFunctionHandler();
    }
    return instance;
  }

  private final Map<String, Deque<RouterFunction>> functionQueues =
    new HashMap<>();

  private String generateUniqueKey() {
    return UUID.randomUUID().toString();
  }

  public String registerRouterFunctions(
    Map<String, UriRoutingInfo> routerFunctionMap) {
    final String uniqueKey = generateUniqueKey();
    Logger2.log("Generated unique key: " + uniqueKey);
    functionQueues.put(uniqueKey, new LinkedList<>());
    // Queue order follows the map's iteration order; for the map UriRouter builds that is the
    // reverse of insertion, so the stack route collected last is run first.
    for (Map.Entry<String, UriRoutingInfo> path : routerFunctionMap.entrySet()) {
      final RouterFunctionImpl fun;
      final Method method = path.getValue().getMethod();
      final boolean hasDetailInfo = path.getValue().getDetailInfo() != null;
      // Non-null detail info means values were extracted from the uri, so the function must pass
      // them as an extra argument.
      if (hasDetailInfo) {
        fun = new ExtraIdRouterFunction(
          path.getValue().getRouter(), method, uniqueKey,
          path.getValue().getDetailInfo()
        );
      } else {
        fun = new RouterFunctionImpl(
          path.getValue().getRouter(), method, uniqueKey);
      }
      functionQueues.get(uniqueKey).add(fun);
    }
    for (String key : functionQueues.keySet()) {
      Logger2.log("Key: " + key + " has router functions: "
        + Arrays.toString(functionQueues.get(key).toArray()));
    }
    return uniqueKey;
  }

  public void handleArguments(Context context, Bundle arguments) {
    if (arguments != null &&
      arguments.getString("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER") != null) {
      String uniqueKey = arguments.getString("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER");
      // With the key removed, handing the same Bundle in again does not poll a second call.
      arguments.remove("com.lanmelix.routing.internal.uri.RouterFunctionHandler;KEY_ROUTER_FUNCTION_HELPER");
      Logger2.log("Removed unique key: " + uniqueKey + " from arguments");
      RouterFunction fun = pollRouterFunction(uniqueKey);
      if (fun != null) {
        fun.call(context);
      }
    }
  }

  RouterFunction pollRouterFunction(String uniqueKey) {
    Deque<RouterFunction> functionQueue = functionQueues.get(uniqueKey);
    // For an unknown key the error is logged with every known key, and nothing runs.
    if (functionQueue == null) {
      Logger2.logError(new RuntimeException(
        "RouterFunctionHandler.poll() ran into an error!"
          + " Requested key: " + uniqueKey
          + ", known keys: "
          + Arrays.toString(functionQueues.keySet().toArray())));
      return null;
    }
    // Null once the queue is empty; the emptied queue stays in the map.
    return functionQueue.poll();
  }
}

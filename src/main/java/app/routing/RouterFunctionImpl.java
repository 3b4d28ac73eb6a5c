/*
 * Runs one queued router method by reflection, passing it the context and the routing key.
 */
package app.routing;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import logging.Logger2;

import logging.LogTags;

import app.routing2.Router;

/**
 * Package-private fields let ExtraIdRouterFunction reuse the router, method and key.
 */
class RouterFunctionImpl implements RouterFunction {

  Router router;
  Method method;
  String uniqueKey;

  // prevent external instantiation
  RouterFunctionImpl(Router router, Method method, String uniqueKey) {
    this.router = router;
    this.method = method;
    this.uniqueKey = uniqueKey;
  }

  @Override
  public void call(Context context) {
    Logger2.log(RouterFunctionImpl.class.getSimpleName()
      + " About to call router function " + toString());
    try {
      // The target must take a Context then a String; exceptions it throws arrive wrapped in
      // InvocationTargetException and are only logged.
      method.invoke(router, context, uniqueKey);
    } catch (IllegalAccessException | InvocationTargetException e) {
      LogTags.LOG.logThrowable(e);
    }
  }

  @Override
  public String toString() {
    return "RouterFunctionImpl{"
      + "mRouter=" + router.getClass()
      + ", mMethod=" + method.getName()
      + ", mUniqueKey='" + uniqueKey + '\''
      + '}';
  }
}

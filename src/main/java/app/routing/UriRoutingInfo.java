/*
 * Pairs a router method with the router it is invoked on and the values extracted from the uri.
 */
package app.routing;

import java.lang.reflect.Method;

import app.routing2.Router;

public class UriRoutingInfo {

  private final Router router;
  private final Method method;
  /**
   * Null when extractArgs finds no values; RouterFunctionHandler then builds a plain
   * RouterFunctionImpl instead of an ExtraIdRouterFunction.
   */
  private final String[] detailInfo;

  public UriRoutingInfo(Router router, Method method, String... detailInfo) {
    this.router = router;
    this.method = method;
    this.detailInfo = detailInfo;
  }

  public String[] getDetailInfo() {
    return detailInfo;
  }

  public Method getMethod() {
    return method;
  }

  public Router getRouter() {
    return router;
  }

  @Override
  public String toString() {
    return "UriRoutingInfo{" +
      "mRouter=" + router.getClass().getName() +
      ", mMethod=" + method.getName() +
      ", mDetailInfo='" + detailInfo +
      '\'' +
      '}';
  }
}

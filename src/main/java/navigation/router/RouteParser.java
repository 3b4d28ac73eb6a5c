/*
 * Turns a reflected router method into its screen configuration.
 */
package navigation.router;

import java.lang.reflect.Method;

import app.routing2.ScreenConfig;

public interface RouteParser {

    ScreenConfig parse(Method method);

}

/*
 * Annotation for types or methods holding a required Route, an optional Route array that is empty
 * by default, and originator tabs that default to a single NavigationTab.NONE.
 */
package app.navigation4;

import app.navigation.NavigationTab;
import app.routing.Route;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Dispatch {
    Route value();
    Route[] stack() default {};

    NavigationTab[] originator() default { NavigationTab.NONE };
}

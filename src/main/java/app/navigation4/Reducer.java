/*
 * Runtime method annotation binding a method to one NavigationTab value, which has no default and
 * must be given.
 */
package app.navigation4;

import app.navigation.NavigationTab;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Reducer {
    NavigationTab value();
}

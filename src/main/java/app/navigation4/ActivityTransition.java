/*
 * Runtime method annotation carrying three animation values: the entrance and exit animations for
 * a new activity and the exit animation for the previous one.
 */
package app.navigation4;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ActivityTransition {
    int newActivityEntranceAnimation();
    int newActivityExitAnimation();
    int previousActivityExitAnimation();
}

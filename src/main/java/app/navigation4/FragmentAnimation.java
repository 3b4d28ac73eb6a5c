package app.navigation4;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The four animations of a fragment transaction (enter, exit, pop enter, pop exit) for a method
 * that opens a fragment.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FragmentAnimation {
    int enter();

    int exit();

    int popEnter();

    int popExit();
}

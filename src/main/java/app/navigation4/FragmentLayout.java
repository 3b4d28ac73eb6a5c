/*
 * Runtime method annotation pairing an int layout value with a Fragment subclass; both members are
 * required because neither has a default.
 */
package app.navigation4;

import androidx.fragment.app.Fragment;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FragmentLayout {
    int layout();
    Class<? extends Fragment> fragment();
}

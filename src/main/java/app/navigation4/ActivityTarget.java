/*
 * Runtime-retained method annotation that names an Activity subclass, readable by reflection from
 * the annotated method.
 */
package app.navigation4;

import android.app.Activity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ActivityTarget {
  Class<? extends Activity> value();
}

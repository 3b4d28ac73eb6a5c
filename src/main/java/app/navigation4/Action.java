/*
 * Method annotation kept at run time, so reflection can read the feature flags and toggle class it
 * names.
 */
package app.navigation4;

import app.routing2.FeatureToggle;
import feature.FeatureFlag;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Action {
  FeatureFlag[] value() default {};

  /**
   * Defaults to NullFeatureToggle when no toggle class is given.
   */
  Class<? extends FeatureToggle> function() default FeatureToggle.NullFeatureToggle.class;
}

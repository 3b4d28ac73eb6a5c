/*
 * Runtime method annotation naming a BundleProvider implementation class, a type that supplies a
 * Bundle through getArgs.
 */
package app.navigation4;

import app.routing2.BundleProvider;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Interceptor {
  Class<? extends BundleProvider> value();
}

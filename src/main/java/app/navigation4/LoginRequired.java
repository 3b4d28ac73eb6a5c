/*
 * Runtime method annotation whose LoginState value, LOGGED_IN unless set, marks a method for
 * logged-in users, logged-out users or either.
 */
package app.navigation4;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface LoginRequired {

  enum LoginState {LOGGED_IN, LOGGED_OUT, EITHER}

  LoginState value() default LoginState.LOGGED_IN;
}

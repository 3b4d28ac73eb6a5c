/*
 * Runtime method annotation that attaches one required ConsentType to a method, so reflective code
 * can read which consent applies to it.
 */
package app.navigation4;

import com.lanmelix.android.lifeworksdata.termsofuse.responses.ConsentType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ConsentRequired {
  ConsentType value();
}

/*
 * Runtime method annotation naming a required Fragment class and a BaseTransitionActivity subclass
 * to host it; the activity falls back to NewSecondaryActivity when omitted.
 */
package app.navigation4;

import androidx.fragment.app.Fragment;

import app.activity.BaseTransitionActivity;
import com.lanmelix.android.commonui.activitytemplates.NewSecondaryActivity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Screen {
    Class<? extends Fragment> value();
    Class<? extends BaseTransitionActivity> activity() default NewSecondaryActivity.class;
}

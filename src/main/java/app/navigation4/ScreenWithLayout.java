/*
 * Runtime method annotation pairing a required Fragment class with a BaseTransitionActivity
 * subclass that defaults to NewSecondaryActivity, plus an int layout value that falls back to a
 * fixed numeric default when omitted.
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
public @interface ScreenWithLayout {
    Class<? extends Fragment> fragment();
    Class<? extends BaseTransitionActivity> activity() default NewSecondaryActivity.class;
    int layout() default 2131361902;
}

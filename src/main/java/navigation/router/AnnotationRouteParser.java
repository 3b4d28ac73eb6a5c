/*
 * Turns a router interface method into a ScreenConfig by reflection. Annotations on the method
 * fill most fields. Annotations on each parameter record which argument position plays which role.
 * Annotations on the declaring class add the secondary action. Each parse call starts from a new
 * ScreenConfig, so nothing carries over between methods, and annotation types not matched here are
 * ignored.
 */
package navigation.router;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import logging.Logger;
import app.navigation4.Action;
import app.navigation4.ActivityTarget;
import app.navigation4.ActivityTransition;
import app.navigation4.ConsentRequired;
import app.navigation4.Dispatch;
import app.navigation4.Dispatched;
import app.navigation4.FragmentAnimation;
import app.navigation4.FragmentLayout;
import app.navigation4.Ignored;
import app.navigation4.Interceptor;
import app.navigation4.Named;
import app.navigation4.Order;
import app.navigation4.Reducer;
import app.navigation4.RequestCode;
import app.navigation4.Screen;
import app.navigation4.ScreenWithLayout;
import app.navigation4.Tracked;

import app.routing2.ScreenConfig;

public class AnnotationRouteParser implements RouteParser {

    /**
     * Matches each annotation by type and skips the rest. FragmentLayout, Screen and
     * ScreenWithLayout all set the fragment class, and two of them also set the title resource id
     * or the presenter class. When several are present, the one later in the array decides.
     */
    private void applyMethodAnnotations(ScreenConfig config, Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof FragmentLayout) {
                FragmentLayout fragmentLayout = (FragmentLayout) annotation;
                config.setFragmentClass(fragmentLayout.fragment());
                config.setTitleResId(fragmentLayout.layout());
            } else if (annotation instanceof Screen) {
                Screen screen = (Screen) annotation;
                config.setFragmentClass(screen.value());
                config.setPresenterClass(screen.activity());
            } else if (annotation instanceof ScreenWithLayout) {
                ScreenWithLayout screen = (ScreenWithLayout) annotation;
                config.setFragmentClass(screen.fragment());
                config.setTitleResId(screen.layout());
                config.setPresenterClass(screen.activity());
            } else if (annotation instanceof ActivityTarget) {
                config.setActivityClass(((ActivityTarget) annotation).value());
            } else if (annotation instanceof Order) {
                config.setRequestCode(((Order) annotation).value());
            } else if (annotation instanceof Action) {
                Action action = (Action) annotation;
                config.setProcessors(action.value());
                config.setFeatureToggleClass(action.function());
            } else if (annotation instanceof Reducer) {
                config.setTransition(((Reducer) annotation).value());
            } else if (annotation instanceof Dispatched) {
                config.setScreenName(((Dispatched) annotation).value().getName());
            } else if (annotation instanceof Tracked) {
                // Tracked has no value that is read here; its presence alone sets addToBackStack.
                config.setAddToBackStack(true);
            } else if (annotation instanceof FragmentAnimation) {
                // FragmentAnimation always marks the config dismissible, besides copying its four
                // animation values.
                config.setDismissible(true);
                FragmentAnimation animation = (FragmentAnimation) annotation;
                config.setEnterAnim(animation.enter());
                config.setExitAnim(animation.exit());
                config.setLaunchFlags(animation.popEnter());
                config.setClearFlags(animation.popExit());
            } else if (annotation instanceof ActivityTransition) {
                ActivityTransition transition = (ActivityTransition) annotation;
                config.setStartDelay(transition.newActivityEntranceAnimation());
                config.setEndDelay(transition.newActivityExitAnimation());
                config.setAnimType(transition.previousActivityExitAnimation());
            } else if (annotation instanceof Interceptor) {
                config.setArgsProviderClass(((Interceptor) annotation).value());
            } else if (annotation instanceof Dispatch) {
                // The same Dispatch annotation fills the primary action here, but the secondary
                // action when it is found on the class.
                config.setPrimaryAction(((Dispatch) annotation).value());
            } else if (annotation instanceof RequestCode) {
                // On the method, RequestCode supplies a title override; on a parameter it records
                // that parameter's position instead.
                config.setTitleOverride(((RequestCode) annotation).value());
            } else if (annotation instanceof ConsentRequired) {
                config.setConsentType(((ConsentRequired) annotation).value());
            }
        }
    }

    private void applyParameterAnnotations(ScreenConfig config, Annotation[][] annotations) {
        for (int index = 0; index < annotations.length; index++) {
            for (Annotation annotation : annotations[index]) {
                if (annotation instanceof Named) {
                    config.putArgIndex(((Named) annotation).value(), index);
                } else if (annotation instanceof RequestCode) {
                    config.setTitleArgIndex(index);
                } else if (annotation instanceof Ignored) {
                    // One position is added for each parameter marked Ignored.
                    config.addIndex(index);
                }
            }
        }
    }

    private void applyClassAnnotations(ScreenConfig config, Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof Dispatch) {
                config.setSecondaryAction(((Dispatch) annotation).value());
            }
        }
    }

    /**
     * Runs in the order method, parameters, class; the three steps call different setters.
     */
    @Override
    public ScreenConfig parse(Method method) {
        // Logs at debug level once per parsed method, naming it as Class#method().
        Logger.d("navigation: router method: " +
                method.getDeclaringClass().getName() + "#" + method.getName() + "()");
        Annotation[] methodAnnotations = method.getAnnotations();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        Annotation[] classAnnotations = method.getDeclaringClass().getAnnotations();
        ScreenConfig config = new ScreenConfig();
        applyMethodAnnotations(config, methodAnnotations);
        applyParameterAnnotations(config, parameterAnnotations);
        applyClassAnnotations(config, classAnnotations);
        return config;
    }

}

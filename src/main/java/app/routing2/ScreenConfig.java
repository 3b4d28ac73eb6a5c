/*
 * Holds the settings for opening one screen: the activity, fragment or presenter class, animations
 * and delays, launch and clear flags, request code, title, primary and secondary actions, feature
 * toggle and consent type. Most values pass straight through setters and getters. Three methods
 * derive results: buildBundle maps positional call arguments into a Bundle by key, resolveTitle
 * picks a title from an override or an argument, and createArgs and createArgsProvider build the
 * configured BundleProvider reflectively.
 */
package app.routing2;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.activity.BaseTransitionActivity;
import app.navigation.NavigationTab;
import app.routing.Route;
import app.routing.resolve.BundleArguments;

import com.lanmelix.android.lifeworksdata.termsofuse.responses.ConsentType;

import feature.FeatureFlag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ScreenConfig implements Serializable {
    private NavigationTab transition;
    private String screenName;
    /**
     * Kept separate from titleResId; resolveTitle returns it ahead of any argument and never reads
     * titleResId.
     */
    private Integer titleOverride;
    private Route primaryAction;
    private Route secondaryAction;
    private int titleResId;
    private int enterAnim;
    private Class<? extends FeatureToggle> featureToggleClass;
    private int requestCode;
    private int exitAnim;
    private Integer titleArgIndex;
    /**
     * addIndex appends to it and getIndexes returns it; duplicates are kept, and this class only
     * stores the list.
     */
    private ArrayList<Integer> indexes = new ArrayList();
    private boolean addToBackStack;
    private boolean dismissible;
    private boolean animated;
    /**
     * Needs an accessible no-argument constructor, because both args methods call newInstance on
     * it.
     */
    private Class<? extends BundleProvider> argsProviderClass;
    private Class<? extends BaseTransitionActivity> presenterClass;
    /**
     * Starts as an empty array; the setter stores the given array and the getter returns that same
     * array.
     */
    private FeatureFlag[] processors = {};
    private Class<? extends Fragment> fragmentClass;
    private Class<? extends Activity> activityClass;
    /**
     * Maps a Bundle key to a position in the args array given to buildBundle; putting a key again
     * replaces its index.
     */
    private HashMap<String, Integer> argIndexes = new HashMap<>();
    private int startDelay = 0;
    private int endDelay = 0;
    private int launchFlags = 0;
    private int clearFlags = 0;
    private int animType = 0;
    private ConsentType consentType = null;

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Route getPrimaryAction() {
        return primaryAction;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public void setAddToBackStack(boolean addToBackStack) {
        this.addToBackStack = addToBackStack;
    }

    public void setArgsProviderClass(Class<? extends BundleProvider> argsProviderClass) {
        this.argsProviderClass = argsProviderClass;
    }

    public void setEnterAnim(int enterAnimation) {
        this.enterAnim = enterAnimation;
    }

    public void setExitAnim(int exitAnim) {
        this.exitAnim = exitAnim;
    }

    public void setFeatureToggleClass(Class<? extends FeatureToggle> featureToggleClass) {
        this.featureToggleClass = featureToggleClass;
    }

    public void setProcessors(FeatureFlag[] processors) {
        this.processors = processors;
    }

    public void setFragmentClass(Class<? extends Fragment> fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    public void setPresenterClass(Class<? extends BaseTransitionActivity> presenterClass) {
        this.presenterClass = presenterClass;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    public void setConsentType(ConsentType consentType) {
        this.consentType = consentType;
    }

    public void setTransition(NavigationTab transition) {
        this.transition = transition;
    }

    public void setStartDelay(int delayStart) {
        this.startDelay = delayStart;
    }

    public void setEndDelay(int delayEnd) {
        this.endDelay = delayEnd;
    }

    public void setLaunchFlags(int launchFlags) {
        this.launchFlags = launchFlags;
    }

    public void setClearFlags(int clearFlags) {
        this.clearFlags = clearFlags;
    }

    public void setAnimType(int animType) {
        this.animType = animType;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setTitleOverride(Integer titleResId) {
        this.titleOverride = titleResId;
    }

    public void setTitleArgIndex(Integer titleArgIndex) {
        this.titleArgIndex = titleArgIndex;
    }

    public void setSecondaryAction(Route secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public void putArgIndex(String key, Integer index) {
        this.argIndexes.put(key, index);
    }

    public void setActivityClass(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }

    public void addIndex(int i) {
        this.indexes.add(i);
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public boolean isAddToBackStack() {
        return addToBackStack;
    }

    public void setPrimaryAction(Route primaryAction) {
        this.primaryAction = primaryAction;
    }

    /**
     * For each key reads args at the mapped position and stores the value under that key, skipping
     * null keys and null values. Every mapped index must be within args, or
     * ArrayIndexOutOfBoundsException is thrown. Example: {"id"→0, "name"→2} with args ["42", 7,
     * null] yields a Bundle holding only id. HashMap order is unspecified, which does not matter
     * because the keys are distinct.
     */
    public Bundle buildBundle(Object[] args) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Integer> entry : argIndexes.entrySet()) {
            String key = entry.getKey();
            Object value = args[entry.getValue()];
            if (key != null && value != null) {
                BundleArguments.putArgument(bundle, key, value);
            }
        }
        return bundle;
    }

    /**
     * On InstantiationException or IllegalAccessException it prints the stack trace and returns a
     * provider whose getArgs gives Bundle.EMPTY, so a failed instantiation still yields a usable
     * provider.
     */
    public BundleProvider createArgsProvider() {
        try {
            return argsProviderClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return ScreenConfig::emptyBundle;
        }
    }

    /**
     * Returns the field itself, so changes made by callers alter this config.
     */
    public ArrayList<Integer> getIndexes() {
        return indexes;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public Class<? extends FeatureToggle> getFeatureToggleClass() {
        return featureToggleClass;
    }

    public FeatureFlag[] getProcessors() {
        return processors;
    }

    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }

    public Class<? extends BaseTransitionActivity> getPresenterClass() {
        return presenterClass;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public String getScreenName() {
        return screenName;
    }

    public ConsentType getConsentType() {
        return consentType;
    }

    public NavigationTab getTransition() {
        return transition;
    }

    public int getStartDelay() {
        return startDelay;
    }

    public int getEndDelay() {
        return endDelay;
    }

    /**
     * Target of the fallback method reference in createArgsProvider.
     */
    private static Bundle emptyBundle() {
        return Bundle.EMPTY;
    }

    public int getLaunchFlags() {
        return launchFlags;
    }

    public int getClearFlags() {
        return clearFlags;
    }

    public int getAnimType() {
        return animType;
    }

    public boolean isAnimated() {
        return animated;
    }

    /**
     * The override wins. Otherwise titleArgIndex selects an entry of args, which must be an
     * Integer or null or the cast throws ClassCastException. With neither set the result is null.
     * Example: no override, index 1, args ["x", 42] gives 42.
     */
    public Integer resolveTitle(Object[] args) {
        if (titleOverride != null) {
            return titleOverride;
        } else if (titleArgIndex == null) {
            return null;
        } else {
            return (Integer)args[titleArgIndex];
        }
    }

    public Route getSecondaryAction() {
        return secondaryAction;
    }

    /**
     * Builds a new provider on each call and returns its Bundle; a missing class or a failed
     * instantiation both give Bundle.EMPTY, the latter without any logging.
     */
    public Bundle createArgs() {
        if (argsProviderClass == null) {
            return Bundle.EMPTY;
        } else {
            try {
                return argsProviderClass.newInstance().getArgs();
            } catch (InstantiationException | IllegalAccessException e) {
                return Bundle.EMPTY;
            }
        }
    }
}

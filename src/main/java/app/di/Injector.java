/*
 * Looks up the application's component from a Context or a Fragment. Every method ends in
 * from(Context), which goes to the application context and casts it to AppComponentProvider. The
 * Fragment overloads first take the fragment's context through requireContext. A call always
 * returns whatever getAppComponent returns, whichever name or overload is used.
 */
package app.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.helpers.AppComponentProvider;
import di.AppComponent;

/**
 * Hands screens, views, services, workers and receivers the application's component, which the
 * application object builds once and keeps. Every name below is the same look-up; the screens
 * call it under different names.
 */
public final class Injector {

    /**
     * Only static look-ups are offered, so no instance is ever made.
     */
    private Injector() {
    }

    /**
     * If the application object does not implement AppComponentProvider, this cast throws
     * ClassCastException.
     */
    public static AppComponent from(Context context) {
        return ((AppComponentProvider) context.getApplicationContext()).getAppComponent();
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached, so call this
     * only while it is attached.
     */
    public static AppComponent from(Fragment fragment) {
        return from(fragment.requireContext());
    }

    public static AppComponent get(Context context) {
        return from(context);
    }

    public static AppComponent get(Fragment fragment) {
        return from(fragment);
    }

    public static AppComponent getComponent(Context context) {
        return from(context);
    }

    public static AppComponent getComponent(Fragment fragment) {
        return from(fragment);
    }

    public static AppComponent component(Context context) {
        return from(context);
    }

    public static AppComponent component(Fragment fragment) {
        return from(fragment);
    }

    public static AppComponent componentFor(Context context) {
        return from(context);
    }

    public static AppComponent componentFor(Fragment fragment) {
        return from(fragment);
    }

    public static AppComponent fragmentComponent(Fragment fragment) {
        return from(fragment);
    }

    public static AppComponent fromFragment(Fragment fragment) {
        return from(fragment);
    }

    public static AppComponent forFragment(Fragment fragment) {
        return from(fragment);
    }

    public static AppComponent appComponentForFragment(Fragment fragment) {
        return from(fragment);
    }

    public static AppComponent of(Fragment fragment) {
        return from(fragment);
    }

    public static AppComponent appComponent(Context context) {
        return from(context);
    }

    public static AppComponent getAppComponent(Context context) {
        return from(context);
    }

    public static AppComponent getAppComponent(Fragment fragment) {
        return from(fragment);
    }

    public static AppComponent activityComponent(Context context) {
        return from(context);
    }

    public static AppComponent fromContext(Context context) {
        return from(context);
    }
}

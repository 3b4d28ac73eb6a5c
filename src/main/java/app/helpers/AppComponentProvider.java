package app.helpers;

import di.AppComponent;

/**
 * Implemented by the application, which builds the one AppComponent and hands it out.
 */
public interface AppComponentProvider {
    AppComponent getAppComponent();
}

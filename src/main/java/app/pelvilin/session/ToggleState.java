/*
 * Holds an injectable on/off flag. observeEnabled wraps the value current at call time, so a later
 * setEnabled does not reach an earlier Single.
 */
package app.pelvilin.session;

import io.reactivex.Single;

import javax.inject.Inject;

public class ToggleState {

    private boolean enabled;

    @Inject
    public ToggleState() {

    }

    public Single<Boolean> observeEnabled() {
        return Single.just(enabled);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

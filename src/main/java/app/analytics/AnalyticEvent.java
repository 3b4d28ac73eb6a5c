/*
 * Holds one analytics event as a name plus a map of parameter names to values. It gives the event
 * value semantics, so two events built from equal names and equal maps compare equal and hash
 * alike. The builder classes in this package create it with their fixed keys.
 */
package app.analytics;

import java.util.Map;
import util.Checks;

public final class AnalyticEvent {
    private final String eventName;
    private final Map<String, Object> parameters;

    public AnalyticEvent(String mEventName, Map<String, ? extends Object> mParameters) {
        this.eventName = mEventName;
        // The map reference is kept as given, not copied, and getParameters hands that same
        // reference back.
        this.parameters = (Map<String, Object>) mParameters;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final Map<String, Object> getParameters() {
        return this.parameters;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (!(obj instanceof AnalyticEvent)) {
            result = false;
        } else {
            AnalyticEvent analyticEvent = (AnalyticEvent) obj;
            if (!Checks.nullSafeEquals(this.eventName, analyticEvent.eventName)) {
                result = false;
            } else if (!Checks.nullSafeEquals(this.parameters, analyticEvent.parameters)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Mixes both fields as 31 times the name's hash plus the map's hash; with hashes 5 and 7
        // that gives 162.
        return (this.eventName.hashCode() * 31) + this.parameters.hashCode();
    }

    @Override
    public String toString() {
        return "AnalyticEvent(mEventName=" + this.eventName + ", mParameters=" + this.parameters + ")";
    }
}

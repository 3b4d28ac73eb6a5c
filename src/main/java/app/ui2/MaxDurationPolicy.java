/*
 * Ignores the requested code and returns Integer.MAX_VALUE as the duration.
 */
package app.ui2;

public class MaxDurationPolicy implements DurationPolicy {
    @Override
    public int resolveDuration(int constant) {
        return Integer.MAX_VALUE;
    }
}

package app.ui2;

/**
 * Maps an app duration code (-1, -2 or -3) to the duration value used by one kind of message.
 */
public interface DurationPolicy {

    /**
     * Codes outside -1 to -3 get a value chosen by each implementation.
     */
    int resolveDuration(int duration);

}

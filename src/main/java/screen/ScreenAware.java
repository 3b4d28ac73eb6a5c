package screen;

/**
 * An activity that reports its screen view to analytics when it is shown.
 */
public interface ScreenAware {

    void trackScreenView();
}

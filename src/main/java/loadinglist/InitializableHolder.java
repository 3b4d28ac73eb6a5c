package loadinglist;

/**
 * A holder that sets itself up once, right after the adapter creates it.
 */
public interface InitializableHolder {

    void initialize();
}

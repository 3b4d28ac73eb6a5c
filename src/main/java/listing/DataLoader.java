package listing;

/**
 * Loads the next page of a loading list; the same contract as the adapter's loader.
 */
public interface DataLoader extends items.DataLoader {
}

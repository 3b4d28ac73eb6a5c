package items;

/**
 * Loads the next page of a list; the loading adapter asks for it once the bound position nears
 * the end of the list.
 */
public interface DataLoader {

    void loadData();
}

package presenter;

/**
 * A hub presenter whose screen has a search field; it is told every change of the query.
 */
public interface SearchablePresenter {

    void onSearchQueryChanged(String query);
}

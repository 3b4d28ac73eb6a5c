package transaction;

/**
 * Transaction types of app.db.SqlDriver.
 */
public final class Transactions {
    private Transactions() {
    }

    /** A transaction opened on a SqlDriver. */
    public interface Transaction {
    }
}

package unnamed;

/**
 * Single-method supplier of a QueryResult2.
 */
public interface Provider6 {
    QueryResult2 provide();
}

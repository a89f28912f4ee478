/*
 * Contract for a store that accepts values keyed by long ids, can be reset, and returns one value.
 */
package store;

public interface DataStore {
    void put(long id, String value);

    void reset();

    String getValue();
}

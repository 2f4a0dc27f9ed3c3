/*
 * Plain holder whose items field stays null until a caller assigns it.
 */
package lists;

/**
 * Holds the items MultiSourceIterator walks.
 */
public class CollectionHolder {
    public Iterable items;
}

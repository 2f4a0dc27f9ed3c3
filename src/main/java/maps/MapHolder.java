/*
 * Plain holder whose map field stays null until a caller assigns it.
 */
package maps;

import java.util.Map;

/**
 * Holds the map whose keys MultiSourceIterator walks.
 */
public class MapHolder {
    public Map map;
}

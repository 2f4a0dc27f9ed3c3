/*
 * Tests MultiSourceIterator over three kinds of source. A plain Iterable is walked lazily, and its
 * remove reaches the backing list. A CollectionHolder or a MapHolder is walked as strings, through
 * the items or through the map keys, and remove is refused.
 */
package collection;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import lists.CollectionHolder;
import maps.MapHolder;

import org.junit.Test;

public class MultiSourceIteratorTest {
    @Test
    public void iterableModeWalksAndRemoves() {
        List<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        MultiSourceIterator<String> it = new MultiSourceIterator<>(list);
        // Nothing is asked of the Iterable before the first call.
        assertNull(it.iterator);
        assertEquals("a", it.next());
        // Removing "a" here changes the list itself, which the last assertion confirms by leaving
        // only "b".
        it.remove();
        assertTrue(it.hasNext());
        assertEquals("b", it.next());
        assertFalse(it.hasNext());
        assertEquals(Arrays.asList("b"), list);
    }

    @Test
    public void holderModesWalkStringsAndRefuseRemove() {
        CollectionHolder holder = new CollectionHolder();
        holder.items = Arrays.asList("x", 1);
        MultiSourceIterator<String> items = new MultiSourceIterator<>(holder);
        assertEquals("x", items.next());
        // Holder sources reject remove even right after a successful next.
        assertThrows(UnsupportedOperationException.class, items::remove);
        // The second item is the Integer 1, so next fails casting it to String instead of skipping
        // it.
        assertThrows(ClassCastException.class, items::next);

        MapHolder mapHolder = new MapHolder();
        // LinkedHashMap keeps insertion order, so the keys come back as k1 and then k2.
        mapHolder.map = new LinkedHashMap<>();
        mapHolder.map.put("k1", 1);
        mapHolder.map.put("k2", 2);
        MultiSourceIterator<String> keys = new MultiSourceIterator<>(mapHolder);
        assertEquals("k1", keys.next());
        assertEquals("k2", keys.next());
        assertFalse(keys.hasNext());
        assertThrows(UnsupportedOperationException.class, keys::remove);
    }
}

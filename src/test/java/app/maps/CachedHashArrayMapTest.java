/*
 * Checks that CachedHashArrayMap equals a HashMap holding the same entries, and has the same
 * hashCode, after each kind of change: put, putAll, setValueAt, removeAt, remove and clear.
 */
package app.maps;

import static org.junit.Assert.assertEquals;

import androidx.collection.SimpleArrayMap;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CachedHashArrayMapTest {

    @Test
    public void hashMatchesAnEqualMapAfterEveryChange() {
        CachedHashArrayMap<String, Integer> map = new CachedHashArrayMap<>();
        Map<String, Integer> expected = new HashMap<>();
        map.put("a", 1);
        expected.put("a", 1);
        check(expected, map);
        SimpleArrayMap<String, Integer> more = new SimpleArrayMap<>();
        more.put("b", 2);
        more.put("c", 3);
        map.putAll(more);
        expected.put("b", 2);
        expected.put("c", 3);
        check(expected, map);
        map.setValueAt(map.indexOfKey("a"), 5);
        expected.put("a", 5);
        check(expected, map);
        map.removeAt(map.indexOfKey("b"));
        expected.remove("b");
        check(expected, map);
        map.remove("c");
        expected.remove("c");
        check(expected, map);
        map.clear();
        expected.clear();
        check(expected, map);
    }

    private static void check(Map<String, Integer> expected, CachedHashArrayMap<String, Integer> map) {
        // HashMap.equals accepts only a java.util.Map, so CachedHashArrayMap must implement Map
        // for this to pass.
        assertEquals(expected, map);
        // A Map's hash is the sum over entries of key hash XOR value hash: after the first put it
        // is 97 ^ 1 = 96, after clear it is 0.
        assertEquals(expected.hashCode(), map.hashCode());
    }
}

/*
 * Caches an ArrayMap's hash code between calls. Each overridden mutating method resets the cache
 * before delegating, so hashCode recomputes only after a change made through these methods.
 */
package app.maps;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachedHashArrayMap<K, V> extends ArrayMap<K, V> {

    // Cached hash code; 0 means it must be recomputed.
    public int hashCache;

    @Override
    public void clear() {
        hashCache = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        // Zero doubles as the not-yet-computed marker, so the superclass hash is computed lazily
        // on the first call after any reset.
        if (hashCache == 0) {
            hashCache = super.hashCode();
        }
        return hashCache;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        hashCache = 0;
        super.putAll(map);
    }

    @Override
    public V removeAt(int index) {
        hashCache = 0;
        return super.removeAt(index);
    }

    @Override
    public V setValueAt(int index, V value) {
        hashCache = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public V put(K key, V value) {
        hashCache = 0;
        return super.put(key, value);
    }
}

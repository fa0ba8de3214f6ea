// Stand-in for the company's utility library (com.evmedor.utils), which no registry serves.
package com.evmedor.utils.lang;

import java.util.HashMap;
import java.util.Map;

/** Builds a map by chained puts; null values are kept. */
public class FluentMap<K, V> {
    private final Map<K, V> data = new HashMap<>();

    public static <K, V> FluentMap<K, V> create(K key, V value) {
        return new FluentMap<K, V>().put(key, value);
    }

    public FluentMap<K, V> put(K key, V value) {
        data.put(key, value);
        return this;
    }

    public Map<K, V> data() {
        return data;
    }
}

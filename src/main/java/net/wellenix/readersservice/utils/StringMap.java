/*
 * A lock-guarded map that stores every value as a String and parses it back into the requested
 * type on read. Writes take the write lock and reads take the shared read lock.
 */
package net.wellenix.readersservice.utils;

import androidx.core.util.ObjectsCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class StringMap {

    private final ReadWriteLock mLock;
    /**
     * Holds only Strings or null, because putValue converts everything before storing it.
     */
    private final Map<String, ? super Object> mMap;

    public StringMap() {
        mLock = new ReentrantReadWriteLock();
        mMap = new HashMap<>();
    }

    /**
     * Boolean.valueOf yields false for any stored text other than "true" in any case, e.g. "1".
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return readValue(key, defaultValue, Boolean::valueOf);
    }

    /**
     * A stored non-numeric string, such as one written by putString("k", "abc"), makes this throw
     * NumberFormatException.
     */
    public int getInt(String key, int defaultValue) {
        return readValue(key, defaultValue, Integer::valueOf);
    }

    public long getLong(String key, long defaultValue) {
        return readValue(key, defaultValue, Long::valueOf);
    }

    public String getString(String key) {
        return readValue(key, null, String::valueOf);
    }

    /**
     * The view is backed by the live map, so later puts show through it; the lock covers only the
     * creation of the view.
     */
    public Map<String, ?> getAll() {
        mLock.readLock().lock();
        try {
            return Collections.unmodifiableMap(mMap);
        } finally {
            mLock.readLock().unlock();
        }
    }

    /**
     * Keeps the key mapped to null, which readValue treats as missing, so getters return their
     * default.
     */
    public void putNull(String key) {
        putValue(key, null);
    }

    public void putBoolean(String key, boolean value) {
        putValue(key, value);
    }

    public void putInt(String key, int value) {
        putValue(key, value);
    }

    public void putLong(String key, long value) {
        putValue(key, value);
    }

    public void putString(String key, String value) {
        putValue(key, value);
    }

    /**
     * Stores the given values as-is without converting them to strings, so readValue later
     * converts them with String.valueOf.
     */
    public void putAll(Map<String, ?> values) {
        mLock.writeLock().lock();
        try {
            mMap.putAll(values);
        } finally {
            mLock.writeLock().unlock();
        }
    }

    /**
     * A missing key or null value returns defaultValue without calling func. Otherwise the text is
     * parsed: putInt("n", 5) stores "5", which getInt reads as 5 and getLong as 5L.
     */
    private <T> T readValue(String key, T defaultValue, Function<String, T> func) {
        mLock.readLock().lock();
        try {
            Object obj = mMap.get(key);
            return obj == null ? defaultValue : func.apply(String.valueOf(obj));
        } finally {
            mLock.readLock().unlock();
        }
    }

    private void putValue(String key, Object value) {
        mLock.writeLock().lock();
        try {
            mMap.put(key, (value == null) ? null : String.valueOf(value));
        } finally {
            mLock.writeLock().unlock();
        }
    }

    /**
     * Two maps are equal when they hold the same keys with the same stored strings.
     */
    @Override
    public boolean equals(Object other) {
        return (other instanceof StringMap) && mMap.equals(((StringMap) other).mMap);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(mMap);
    }
}

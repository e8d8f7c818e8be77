/*
 * Keeps every reader's settings in one private preferences file as entries named key, then "/",
 * then the setting name. getSettings filters by that prefix and strips it; mergeSettings writes or
 * deletes entries under it. Both are synchronized on the single instance, so a read never
 * interleaves with a merge.
 */
package net.wellenix.readersservice.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import net.wellenix.readersservice.base.SettingsStorage;

import static net.wellenix.readersservice.utils.Preconditions.checkNotNull;

/**
 * Keeps each key's settings in shared preferences, values as strings.
 */
public final class SettingsStorageImpl implements SettingsStorage {

    private static final String PREFERENCES = "net.wellenix.readersservice.settings";

    private static volatile SettingsStorageImpl sStorage;

    private final SharedPreferences mPreferences;

    private SettingsStorageImpl(Context appContext) {
        mPreferences = appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized Settings getSettings(String key) {
        // The slash keeps keys apart: for key "usb", the entry "usb/is_enabled" becomes
        // "is_enabled", while "usb2/is_enabled" does not match.
        final String prefix = checkNotNull(key) + "/";
        final Settings settings = new Settings();
        for (Map.Entry<String, ?> entry : mPreferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                // Stored values of any type come back as their String.valueOf text.
                settings.putString(entry.getKey().substring(prefix.length()), String.valueOf(entry.getValue()));
            }
        }
        return settings;
    }

    @Override
    public synchronized void mergeSettings(String key, Settings settings) {
        final String prefix = checkNotNull(key) + "/";
        final SharedPreferences.Editor editor = mPreferences.edit();
        for (Map.Entry<String, ?> entry : settings.getAll().entrySet()) {
            // A null value deletes that setting, any other value is stored as text, and settings
            // missing from the map are left alone.
            if (entry.getValue() == null) {
                editor.remove(prefix + entry.getKey());
            } else {
                editor.putString(prefix + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later getSettings already sees the change.
        editor.apply();
    }

    public static SettingsStorage getInstance(Context appContext) {
        SettingsStorageImpl storage = sStorage;
        if (storage == null) {
            synchronized (SettingsStorageImpl.class) {
                storage = sStorage;
                if (storage == null) {
                    sStorage = storage = new SettingsStorageImpl(checkNotNull(appContext));
                }
            }
        }
        return storage;
    }
}

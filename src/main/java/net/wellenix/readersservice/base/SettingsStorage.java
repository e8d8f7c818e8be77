/*
 * SettingsStorageImpl backs it with shared preferences; a merge updates or removes single entries
 * rather than replacing the whole set.
 */
package net.wellenix.readersservice.base;

import net.wellenix.readersservice.common.Settings;

/**
 * Settings kept per key (a reader id's string form).
 */
public interface SettingsStorage {

    Settings getSettings(String key);

    void mergeSettings(String key, Settings settings);
}

/*
 * A named subtype of StringMap, so storage and callbacks pass a distinct settings type.
 */
package net.wellenix.readersservice.common;

import net.wellenix.readersservice.utils.StringMap;

/**
 * Settings of one reader, e.g. "is_enabled".
 */
public class Settings extends StringMap {

    public Settings() {
        super();
    }
}

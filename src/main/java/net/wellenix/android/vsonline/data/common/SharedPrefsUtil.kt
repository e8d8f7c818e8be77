/*
 * Extension helpers open a named SharedPreferences store and read or write typed values in it.
 * Reads hand the key and a default to the store's matching typed getter through getValue. Writes
 * go through putIfNotNull to the Editor's typed put, and only when the value is non-null. These
 * functions only stage changes on the Editor; the caller must still call commit or apply.
 */
package net.wellenix.android.vsonline.data.common

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

fun Context.getPreferences(key: String, mode: Int = Context.MODE_PRIVATE): SharedPreferences {
    return getSharedPreferences(key, mode)
}

// Read functions

fun SharedPreferences.readBoolean(
    key: String,
    defValue: Boolean = false
): Boolean {
    return getValue(key, defValue, this::getBoolean)
}

fun SharedPreferences.readInt(
    key: String,
    defValue: Int = 0
): Int {
    return getValue(key, defValue, this::getInt)
}

fun SharedPreferences.readLong(
    key: String,
    defValue: Long = 0L
): Long {
    return getValue(key, defValue, this::getLong)
}

fun SharedPreferences.readFloat(
    key: String,
    defValue: Float = 0f
): Float {
    return getValue(key, defValue, this::getFloat)
}

fun SharedPreferences.readString(
    key: String,
    defValue: String = ""
): String {
    // The default is non-null, so a missing key yields that default, and the !! turns getString's
    // platform type into a non-null String.
    return getValue(key, defValue, this::getString)!!
}

// Write functions

fun Editor.writeBoolean(key: String, value: Boolean?) {
    putIfNotNull(value, key, this::putBoolean)
}

fun Editor.writeInt(key: String, value: Int?) {
    putIfNotNull(value, key, this::putInt)
}

fun Editor.writeLong(key: String, value: Long?) {
    putIfNotNull(value, key, this::putLong)
}

fun Editor.writeFloat(key: String, value: Float?) {
    putIfNotNull(value, key, this::putFloat)
}

fun Editor.writeString(key: String, value: String?) {
    putIfNotNull(value, key, this::putString)
}

// Base functions

private fun <T> getValue(
    key: String,
    defValue: T,
    block: (String, T) -> T
): T {
    return block(key, defValue)
}

private fun <T> putIfNotNull(
    value: T?,
    key: String,
    block: (String, T) -> Editor
): Editor? {
    // A null value skips the put entirely, so any existing entry for the key stays as it was
    // rather than being removed. The write functions ignore the returned Editor.
    return if (value != null) block(key, value) else null
}

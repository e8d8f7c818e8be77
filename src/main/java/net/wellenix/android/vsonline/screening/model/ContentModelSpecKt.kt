/*
 * Looks up a child spec by key and throws IllegalArgumentException when that key has no child.
 */
@file:JvmName("ContentModelSpecKt")

package net.wellenix.android.vsonline.screening.model

fun ContentModelSpec.getChildSpecSafe(key: String) =
    requireNotNull(childrenSpecs[key])

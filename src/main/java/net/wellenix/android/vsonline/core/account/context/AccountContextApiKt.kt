/*
 * Hands out the Dagger-generated component factory, which builds AccountContextApi from
 * AccountContextDependencies.
 */
@file:JvmName("AccountContextApiKt")

package net.wellenix.android.vsonline.core.account.context

import net.wellenix.android.vsonline.core.account.context.di.DaggerAccountContextComponent

fun AccountContextApi.Companion.factory(): AccountContextApi.Factory {
    return DaggerAccountContextComponent.factory()
}

/*
 * Exposes a CloudWatchDog, made in one step by Factory.create from CloudWatchDogDependencies.
 */
package net.wellenix.android.vsonline.di.api.common

import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog

interface CloudWatchDogApi {

    fun cloudWatchDog(): CloudWatchDog

    interface Factory {

        fun create(
            dependencies: CloudWatchDogDependencies
        ): CloudWatchDogApi
    }

    companion object
}

/*
 * The location service needs only an Android Context from outside.
 */
package net.wellenix.android.vsonline.di.api.common

import android.content.Context
import net.wellenix.android.vsonline.di.api.ApiDependencies

interface LocationServiceDependencies : ApiDependencies {

    fun context(): Context
}

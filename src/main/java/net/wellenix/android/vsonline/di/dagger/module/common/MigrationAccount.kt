/*
 * Qualifier marking the fully chained account migration use case in the graph.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MigrationAccount

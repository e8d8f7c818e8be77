/*
 * Qualifier marking the DatabaseMigration that already has its table migrations added.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MigrationDatabase

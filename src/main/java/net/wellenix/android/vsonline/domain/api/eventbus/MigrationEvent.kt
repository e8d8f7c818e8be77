/*
 * Open base for migration events, which can be subclassed for specific migrations.
 */
package net.wellenix.android.vsonline.domain.api.eventbus

open class MigrationEvent : Event()

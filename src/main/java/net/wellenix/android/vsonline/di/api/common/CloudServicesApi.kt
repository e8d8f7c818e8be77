/*
 * Exposes eight cloud service interfaces from one object, covering accounts, attachments, the
 * cloud itself, counters, customers, history, references and scans. Unlike the builder-based APIs
 * here, it is made in one step by Factory.create, which takes CloudServicesDependencies.
 * HistoryStorageDependencies and ScanParserDependencies each draw one of these services, and
 * CloudWatchDogDependencies draws the CloudService.
 */
package net.wellenix.android.vsonline.di.api.common

import net.wellenix.android.vsonline.domain.api.vscloud.services.AccountService
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService
import net.wellenix.android.vsonline.domain.api.vscloud.services.CloudService
import net.wellenix.android.vsonline.domain.api.vscloud.services.CounterService
import net.wellenix.android.vsonline.domain.api.vscloud.services.CustomerService
import net.wellenix.android.vsonline.domain.api.vscloud.services.HistoryService
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService

interface CloudServicesApi {

    fun accountService(): AccountService

    fun attachmentService(): AttachmentService

    fun cloudService(): CloudService

    fun counterService(): CounterService

    fun customerService(): CustomerService

    fun historyService(): HistoryService

    fun referenceService(): ReferenceService

    fun scanService(): ScanService

    interface Factory {

        fun create(
            dependencies: CloudServicesDependencies
        ): CloudServicesApi
    }

    companion object
}
